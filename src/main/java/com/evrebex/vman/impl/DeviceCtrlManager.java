/*
 * Three list queries as a lazily created singleton, each sending one of commands 2817, 2818 or
 * 2819 to the VmanMiddleWare singleton and returning its int.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.DeviceCtrl;
import com.evrebex.vman.VmanMiddleWare;

public class DeviceCtrlManager extends DeviceCtrl {
    public static final String TAG = "Cvte@DeviceCtrlManager";

    private DeviceCtrlManager() {
    }

    private static DeviceCtrlManager mDeviceCtrlManager = null;

    /**
     * Get the {@link DeviceCtrl} instance.
     *
     * @return {@link DeviceCtrl} instance
     */
    public static synchronized DeviceCtrlManager getInstance() {
        if (mDeviceCtrlManager == null) {
            synchronized (DeviceCtrlManager.class) {
                if (mDeviceCtrlManager == null) {
                    mDeviceCtrlManager = new DeviceCtrlManager();
                }
            }
        }
        return mDeviceCtrlManager;
    }
    /**
     * 获取设备列表
     * @return result：根据功能号进行判断，业务逻辑执行结果。
     */
    @Override
    public int getDeviceList() {
        // The -1 start value is overwritten by the middleware's reply on the next line, so the
        // method returns whatever int 2817 yields; the second and third list methods do the same
        // with 2818 and 2819.
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2817);
        return ret;
    }
    /**
     * 获取设备列表
     * @return result：根据功能号进行判断，业务逻辑执行结果。
     */
    @Override
    public int getSecondDeviceList() {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2818);
        return ret;
    }

    /**
     * 获取设备列表
     * @return result：根据功能号进行判断，业务逻辑执行结果。
     */
    @Override
    public int getThirdDeviceList() {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2819);
        return ret;
    }
}
