/*
 * Exposes one fault-detection query through a lazily created single instance.
 * getFaultDetectStateOfPower sends a power type, one of the TYPE_FAULT_DETECT_POWER_* codes below,
 * to VmanMiddleWare with command 6401 and returns its boolean.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.FaultDetect;
import com.evrebex.vman.VmanMiddleWare;

public class FaultDetectManager extends FaultDetect {

    public final static String TAG = "Cvte@FaultDetectManager";

    private static FaultDetectManager mFaultDetectManager = null;

    public synchronized static FaultDetectManager getInstance(){
        if (mFaultDetectManager == null){
            synchronized (FaultDetectManager.class){
                if (mFaultDetectManager == null){
                    mFaultDetectManager = new FaultDetectManager();
                }
            }
        }

        return mFaultDetectManager;
    }

    private FaultDetectManager(){

    }

    /**
     * 故障检测源的电源状态
     *
     * @param power_type 电源类型
     */
    @Override
    public boolean getFaultDetectStateOfPower(int power_type) {
        // power_type is passed through unchecked, so values outside 1 to 3 reach the middleware as
        // given.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6401, power_type);
    }

    /**
     * 故障检测源的电源类型 1 : mic
     * 2 : 面板
     * 3 : 触屏
     */
    public static final int TYPE_FAULT_DETECT_POWER_MIC = 1;
    public static final int TYPE_FAULT_DETECT_POWER_PANEL = 2;
    public static final int TYPE_FAULT_DETECT_POWER_TOUCH = 3;
}
