/*
 * Reads the channel list value and the vendor source service readiness, and sets that readiness,
 * through VmanMiddleWare command codes, returning each reply unchanged. getInstance serves one
 * shared instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.SourceCtrl;
import com.evrebex.vman.VmanMiddleWare;

public class SourceCtrlManager extends SourceCtrl {

    public final static String TAG = "Cvte@SourceCtrlManager";

    private static SourceCtrlManager mSourceCtrlManager = null;

    private SourceCtrlManager() {}

    public static synchronized SourceCtrlManager getInstance()
    {
        if (mSourceCtrlManager == null) {
            synchronized (SourceCtrlManager.class) {
                if (mSourceCtrlManager == null) {
                    mSourceCtrlManager = new SourceCtrlManager();
                }
            }
        }
        return mSourceCtrlManager;
    }

    @Override
    public int getChannelList() {
        int temp = -1;
        // The -1 set above is replaced by the middleware's result, so the caller gets the raw
        // reply to 2561.
        temp = VmanMiddleWare.getInstance().excuteCommandSet_int(2561);
        return temp;
    }

    @Override
    public boolean IsVendorSourceServiceReady() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2572);
    }

    @Override
    public boolean setVendorSourceServiceReadySta(boolean bConnected) {
        // The boolean is passed as is under 2573.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2573, bConnected);
    }
}
