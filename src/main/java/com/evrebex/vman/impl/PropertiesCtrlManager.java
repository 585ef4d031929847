/*
 * Forwards property reads and writes to the VmanMiddleWare singleton, using one numeric command
 * code per operation, and returns whatever the middleware call gives back unchanged. getInstance
 * lazily creates the one instance, and the class keeps no other state.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.PropertiesCtrl;
import com.evrebex.vman.VmanMiddleWare;

public class PropertiesCtrlManager extends PropertiesCtrl {

    public final static String TAG = "Cvte@PropertiesCtrlManager";

    private static PropertiesCtrlManager mPropertiesCtrlManager = null;

    private PropertiesCtrlManager() {}

    /**
     * Synchronized on the class, so only the first caller creates the instance and every later
     * caller gets that same object.
     */
    public static synchronized PropertiesCtrlManager getInstance()
    {
        if (mPropertiesCtrlManager == null) {
            synchronized (PropertiesCtrlManager.class) {
                if (mPropertiesCtrlManager == null) {
                    mPropertiesCtrlManager = new PropertiesCtrlManager();
                }
            }
        }
        return mPropertiesCtrlManager;
    }

    @Override
    public int set(String key, String val) {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(2049, key, val);
    }

    @Override
    public String get(String key) {
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(2050, key);
    }

    @Override
    public String get(String key, String val) {
        // The default string is sent along with the key under its own command, 2051, which is
        // separate from the one-argument get that uses 2050.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(2051, key, val);
    }

    @Override
    public int getInt(String key, int val) {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(2052, key, val);
    }

    @Override
    public long getLong(String key, long val) {
        return VmanMiddleWare.getInstance().excuteCommandSet_Long(2053, key, val);
    }

    @Override
    public boolean getBoolean(String key, boolean val) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2054, key, val);
    }
}
