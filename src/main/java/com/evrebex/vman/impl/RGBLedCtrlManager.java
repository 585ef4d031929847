/*
 * Sets the RGB LED indications for power, IR input, Bluetooth and microphone. Each method logs the
 * request, sends one command code through VmanMiddleWare and returns its boolean reply.
 * getInstance serves one shared instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.RGBLedCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.types.EnumRGBLedBluetoothState;
import com.evrebex.vman.types.EnumRGBLedMicrophoneState;
import com.evrebex.vman.types.EnumRGBLedPowerState;
import com.evrebex.vman.utils.CLog;

public class RGBLedCtrlManager extends RGBLedCtrl {

    public final static String TAG = "Cvte@RGBLedCtrlManager";

    private static RGBLedCtrlManager mRGBLedCtrlManager = null;

    private RGBLedCtrlManager() {}

    /**
     * Synchronized on the class, so concurrent first calls still produce a single shared manager.
     */
    public static synchronized RGBLedCtrlManager getInstance()
    {
        if (mRGBLedCtrlManager == null) {
            synchronized (RGBLedCtrlManager.class) {
                if (mRGBLedCtrlManager == null) {
                    mRGBLedCtrlManager = new RGBLedCtrlManager();
                }
            }
        }
        return mRGBLedCtrlManager;
    }

    @Override
    public boolean setPowerState(EnumRGBLedPowerState value) {
        CLog.d("setBootCompleteState = "+value);
        // The state goes out as its enum ordinal, so the order of the EnumRGBLedPowerState
        // constants fixes the value the middleware sees.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(7425,value.ordinal());
    }

    @Override
    public boolean setIRInputState() {
        CLog.d("setIRInputState");
        // Carries no state value; only command code 7426 is sent.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(7426);
    }

    @Override
    public boolean setBluetoothState(EnumRGBLedBluetoothState value) {
        CLog.d("setBluetoothState = "+value);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(7427,value.ordinal());
    }

    @Override
    public boolean setMicrophoneState(EnumRGBLedMicrophoneState value) {
        CLog.d("setMicrophoneState = "+value);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(7428,value.ordinal());
    }
}
