/*
 * Sets a screen test pattern colour by sending the EnumColor ordinal under command 5633 to the
 * VmanMiddleWare singleton and returning its boolean reply. getInstance serves one shared
 * instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.ScreenCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.types.EnumColor;

public class ScreenCtrlManager extends ScreenCtrl {
    public final static String TAG = "Cvte@ScreenCtrlManager";

    private static ScreenCtrlManager mScreenCtrlManager = null;

    private ScreenCtrlManager() {}

    public static synchronized ScreenCtrlManager getInstance()
    {
        if (mScreenCtrlManager == null) {
            synchronized (ScreenCtrlManager.class) {
                if (mScreenCtrlManager == null) {
                    mScreenCtrlManager = new ScreenCtrlManager();
                }
            }
        }
        return mScreenCtrlManager;
    }

    @Override
    public boolean setScreenPattern(EnumColor value) {

        // Reordering the EnumColor constants changes the ordinal and so changes the pattern
        // requested.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5633, value.ordinal());

    }

}
