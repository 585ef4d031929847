/*
 * Reads strings for front USB, side USB and Ethernet MAC slots, plus a boolean test result, each
 * through a VmanMiddleWare command code, and returns the middleware reply unchanged. Public int
 * constants name slot numbers, and getInstance serves one shared instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.Rs232Ctrl;
import com.evrebex.vman.VmanMiddleWare;

public class Rs232CtrlManager extends Rs232Ctrl {

    public final static String TAG = "Cvte@Rs232CtrlManager";

    /**
     * The side and front constants share the values 1 to 4, so a bare value such as 2 cannot tell
     * the two groups apart.
     */
    public final static int TYPE_RS232_SIDE_USB1 = 1;
    public final static int TYPE_RS232_SIDE_USB2 = 2;
    public final static int TYPE_RS232_SIDE_USB3 = 3;
    public final static int TYPE_RS232_SIDE_USB4 = 4;
    public final static int TYPE_RS232_FRONT_USB1 = 1;
    public final static int TYPE_RS232_FRONT_USB2 = 2;
    public final static int TYPE_RS232_FRONT_USB3 = 3;
    public final static int TYPE_RS232_FRONT_USB4 = 4;
    /**
     * The Ethernet MAC types run from 0 to 2, starting at zero, unlike the USB groups, which start
     * at 1.
     */
    public final static int TYPE_RS232_ANDROID_ETH_MAC = 0;
    public final static int TYPE_RS232_EXT_ETH_MAC = 1;
    public final static int TYPE_RS232_OPS_ETH_MAC = 2;

    private static Rs232CtrlManager mRs232CtrlManager = null;

    private Rs232CtrlManager() {}

    public static synchronized Rs232CtrlManager getInstance()
    {
        if (mRs232CtrlManager == null) {
            synchronized (Rs232CtrlManager.class) {
                if (mRs232CtrlManager == null) {
                    mRs232CtrlManager = new Rs232CtrlManager();
                }
            }
        }
        return mRs232CtrlManager;
    }

    @Override
    public String getSmartRs232FrontUsb(int index) {
        // The index is passed to the middleware as is, with no range check against the constants
        // here.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(6145, index);
    }

    @Override
    public String getSmartRs232SideUsb(int index) {
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(6146, index);
    }

    @Override
    public String getSmartRs232EthMac(int index) {
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(6147, index);
    }

    @Override
    public boolean getATRs232TestResult() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6148);
    }

}
