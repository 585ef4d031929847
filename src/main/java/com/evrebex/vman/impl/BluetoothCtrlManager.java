/*
 * Controls the Bluetooth wake-up setting through a lazily created singleton whose two methods send
 * commands 5889 and 5890 to the VmanMiddleWare singleton and return its boolean.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.BluetoothCtrl;
import com.evrebex.vman.VmanMiddleWare;

/**
 * It's Bluetooth control implementation.
 */
public class BluetoothCtrlManager extends BluetoothCtrl{
    public static final String TAG = "Cvte@BluetoothCtrlManager";
    private static BluetoothCtrlManager mBluetoothCtrlManager = null;

    private BluetoothCtrlManager() {

    }

    /**
     * Get the BluetoothCtrlManager instance.
     */
    public static synchronized BluetoothCtrlManager getInstance() {
        if (mBluetoothCtrlManager == null) {
            synchronized (BluetoothCtrlManager.class) {
                if (mBluetoothCtrlManager == null) {
                    mBluetoothCtrlManager = new BluetoothCtrlManager();
                }
            }
        }
        return mBluetoothCtrlManager;
    }

    @Override
    public boolean isBleWakeup() {
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_bool(5889);
    }

    @Override
    public boolean setBleWakeup(boolean enabled) {
        // The flag becomes 1 or 0, so the int-argument form of excuteCommandSet_bool is used;
        // isBleWakeup reads the setting with 5889.
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_bool(5890, enabled ? 1 : 0);
    }
}
