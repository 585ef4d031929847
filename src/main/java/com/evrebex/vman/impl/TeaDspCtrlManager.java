/*
 * Provides two tea DSP controls through one lazily created instance: switching its microphone
 * algorithm on or off, and reading the device status. Each method sends a fixed command code, 8449
 * or 8450, to the VmanMiddleWare singleton and returns its boolean reply unchanged. The class
 * holds no state besides its instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.TeaDspCtrl;
import com.evrebex.vman.VmanMiddleWare;

/**
 * @ingroup Device_group
 * Manager for TeaDspCtrl.
 *
 * tea模块的配置,用于设置麦克风算法运行状态
 *
 */
public class TeaDspCtrlManager extends TeaDspCtrl {
    public static final String TAG = "Cvte@TeaDspCtrlManager";

    private static TeaDspCtrlManager mTeaDspCtrlManager = null;

    private TeaDspCtrlManager() {

    }

    /**
     * 获取manager的唯一实例
     */
    public static synchronized TeaDspCtrlManager getInstance() {
        if (mTeaDspCtrlManager == null) {
            synchronized(TeaDspCtrlManager.class) {
                if (mTeaDspCtrlManager == null) {
                    mTeaDspCtrlManager = new TeaDspCtrlManager();
                }
            }
        }
        return mTeaDspCtrlManager;
    }

    /**
     * 设置tea麦克风算法的开启或关闭状态
     */
    @Override
    public boolean setTeaMicAlgorithm(boolean enable) {
        // The flag goes out as a boolean rather than being converted to 1 or 0.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8449, enable);
    }

    /**
     * 获取tea设备状态
     */
    @Override
    public boolean getDeviceStatus() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8450);
    }
}
