/*
 * Maps the firmware upgrade and version queries of the FwUpgrade API onto VmanMiddleWare commands
 * 3585 to 3592, through one lazily created instance. An upgrade is started with setFirmwareUpgrade
 * and polled with getFirmwareUpgradestat, whose int is compared with the STAT_FU_UPGRADE_*
 * constants. The file-name, need-upgrade flag and version calls pass their arguments straight
 * through. Two separate sets of int constants select the device: TYPE_FW_UPGRADE_* for upgrade
 * calls and TYPE_FW_*_VERSION for getFwVersion. The same number can name different chips in the
 * two sets.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.FwUpgrade;
import com.evrebex.vman.VmanMiddleWare;

public class FwUpgradeManager extends FwUpgrade {

    /**
     * Single instance from getInstance; it is null until the first call.
     */
    private static FwUpgradeManager mFwUpgradeManager = null;

    /**
     * The static synchronized method and the inner synchronized block both lock the class, so only
     * one instance is created.
     */
    public synchronized static FwUpgradeManager getInstance(){
        if (mFwUpgradeManager == null){
            synchronized (FwUpgradeManager.class){
                if (mFwUpgradeManager == null){
                    mFwUpgradeManager = new FwUpgradeManager();
                }
            }
        }

        return mFwUpgradeManager;
    }

    private FwUpgradeManager(){

    }

    /**
     * 升级固件
     *
     * @param fw_type   升级的固件类型
     * @param file_path 升级固件的路径
     */
    @Override
    public int setFirmwareUpgrade(int fw_type, String file_path) {
        int ret = -1;

        // The middleware receives the path before the type, the reverse of this method's parameter
        // order.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3585, file_path, fw_type);

        return ret;
    }

    /**
     * 获取固件更新的状态
     *
     * @param fw_type 升级的固件类型
     * @return 返回STAT_FU_UPGRADE_*中的状态
     */
    @Override
    public int getFirmwareUpgradestat(int fw_type) {

        // Polling call. A reply of 1 matches STAT_FU_UPGRADE_RUNNING, 0 matches success and 2
        // matches error.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(3586, fw_type);
    }

    /**
     * 获取固件更新的文件名
     */
    @Override
    public String getMcuBinNameToUp() {

        // This no-argument overload uses command 3587, while the typed overload below uses 3591.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(3587);
    }

    /**
     * 获取指定固件类型更新的文件名
     *
     * @param fw_type 固件类型
     */
    @Override
    public String getMcuBinNameToUp(int fw_type) {

        return VmanMiddleWare.getInstance().excuteCommandSet_Str(3591, fw_type);
    }

    /**
     * 获取是否需要升级固件
     */
    @Override
    public int getMcuFwNeedUpStat() {

        // Pairs with clrMcuFwNeedUpStat, which sends 3589 to clear the flag read here. Both return
        // the middleware's int unchanged.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(3588);
    }

    /**
     * 清除固件更新标志位
     */
    @Override
    public int clrMcuFwNeedUpStat() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(3589);
    }

    /**
     * 获取固件版本号
     *
     * @param fw_ver_type 固件版本类型，见 TYPE_FW_*_VERSION
     */
    @Override
    public String getFwVersion(int fw_ver_type) {
        // Expects a TYPE_FW_*_VERSION code, not a TYPE_FW_UPGRADE_* code. For example, 12 asks for
        // the U3HUB version here but names VLI817_103 in the upgrade set.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(3590, fw_ver_type);
    }

    /**
     * 从文本文件中读取版本号
     */
    @Override
    public String catVersionFromTxt(String file) {
        // Sends the file path string with command 3592; this class does no file access itself.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(3592, file);
    }

    /**
     * Result codes returned by getFirmwareUpgradestat.
     */
    public static final int STAT_FU_UPGRADE_SUCCESS = 0;
    public static final int STAT_FU_UPGRADE_RUNNING = 1;
    public static final int STAT_FU_UPGRADE_ERROR = 2;

    /* 升级的固件类型 */
    /* mcu固件 */
    public static final int TYPE_FW_UPGRADE_MCU = 1;
    /**
     * Upgrade type codes run from 1 to 29 with no gaps. They are the fw_type values for
     * setFirmwareUpgrade, getFirmwareUpgradestat and getMcuBinNameToUp(int).
     */
    public static final int TYPE_FW_UPGRADE_IT66311_PC = 2;
    public static final int TYPE_FW_UPGRADE_IT66311_HDMIOUT = 3;
    public static final int TYPE_FW_UPGRADE_LT8711_15W = 4;
    public static final int TYPE_FW_UPGRADE_LT8711_30W = 5;
    public static final int TYPE_FW_UPGRADE_LT8711_65W = 6;

    /**
     * RTS545x 芯片
     */
    public static final int TYPE_FW_UPGRADE_RTS545x = 7;

    /**
     * RTD2172 芯片
     */
    public static final int TYPE_FW_UPGRADE_RTD2172 = 8;

    /**
     * RK3308HS 芯片
     */
    public static final int TYPE_FW_UPGRADE_RK3308HS = 9;

    /**
     * RK3308B 芯片
     */
    public static final int TYPE_FW_UPGRADE_RK3308B = 10;

    /**
     * SRSM_SENSOR  芯片
     */
    public static final int TYPE_FW_UPGRADE_SRSM_SENSOR = 11;

    /**
     * VLI817_103  芯片
     */
    public static final int TYPE_FW_UPGRADE_VLI817_103  = 12;

    /**
     * IT6563 芯片
     */
    public static final int TYPE_FW_UPGRADE_IT6563 = 13;

    /**
     * AX88179A 芯片
     */
    public static final int TYPE_FW_UPGRADE_AX88179A = 14;

    /**
     * LT8668 芯片
     */
    public static final int TYPE_FW_UPGRADE_LT8668 = 15;

    /**
     * MOTOR 板
     */
    public static final int TYPE_FW_UPGRADE_MOTOR = 16;

    /**
     * TXB 固件
     */
    public static final int TYPE_FW_UPGRADE_TXB = 17;

    /**
     * MAIN_1_LT8711UXE1
     */
    public static final int TYPE_FW_UPGRADE_MAIN_1_LT8711UXE1 = 18;

    /**
     * TYPE_FW_UPGRADE_EXT_1_LT8711  芯片
     */
    public static final int TYPE_FW_UPGRADE_EXT_1_LT8711 = 19;

    /**
     * TYPE_FW_UPGRADE_VIEWSONIC_SENSORBOX  固件
     */
    public static final int TYPE_FW_UPGRADE_VIEWSONIC_SENSORBOX = 20;

    /**
     * TYPE_FW_UPGRADE_EXT_1_LT8711UXE1
     */
    public static final int TYPE_FW_UPGRADE_EXT_1_LT8711UXE1 = 21;

    /**
     * TYPE_FW_UPGRADE_LT7911  芯片
     */
    public static final int TYPE_FW_UPGRADE_LT7911 = 22;

    /**
     * TYPE_FW_UPGRADE_LT8668SXC  芯片
     */
    public static final int TYPE_FW_UPGRADE_LT8668SXC = 23;

    /**
     * TYPE_FW_UPGRADE_LT8668SX  芯片
     */
    public static final int TYPE_FW_UPGRADE_LT8668SX = 24;

    /**
     * TYPE_FW_UPGRADE_GSV6715  芯片
     */
    public static final int TYPE_FW_UPGRADE_GSV6715 = 25;

    /**
     * TYPE_FW_UPGRADE_TEA3308  芯片
     */
    public static final int TYPE_FW_UPGRADE_TEA3308 = 26;

    /**
     * TYPE_FW_UPGRADE_VL817_HUB  芯片
     */
    public static final int TYPE_FW_UPGRADE_VL817_HUB = 27;

    /**
     * TYPE_FW_UPGRADE_TYPEC_INTEG_1
     */
    public static final int TYPE_FW_UPGRADE_TYPEC_INTEG_1 = 28;

    /**
     * TYPE_FW_UPGRADE_TYPEC_INTEG_2
     */
    public static final int TYPE_FW_UPGRADE_TYPEC_INTEG_2 = 29;

    /* 获取的固件版本类型 */
    /**
     * rk3308hs 固件版本
     */
    public static final int TYPE_FW_UPGRADE_RK3308HS_VERSION = 9;

    /**
     * rk3308b 固件版本
     */
    public static final int TYPE_FW_UPGRADE_RK3308B_VERSION = 10;

    /**
     * srsm_sensor 固件版本
     */
    public static final int TYPE_FW_SRSM_SENSOR_VERSION = 11;

    /**
     * U3HUB 固件版本
     */
    public static final int TYPE_FW_U3HUB_VERSION = 12;

    /**
     * IT6563 固件版本
     */
    public static final int TYPE_FW_IT6563_VERSION = 13;

    /**
     * AX88179 固件版本
     */
    public static final int TYPE_FW_AX88179_VERSION = 14;

    /**
     * TOUCHDRIVER 固件版本
     */
    public static final int TYPE_FW_TOUCHDRIVER_VERSION = 15;

    /**
     * LT8668 固件版本
     */
    public static final int TYPE_FW_LT8668_VERSION = 16;

    /**
     * MAIN_1_LT8711UXE1 固件版本
     */
    public static final int TYPE_FW_MAIN_1_LT8711UXE1_VERSION = 17;

    /**
     * EXT_1_LT8711 固件版本
     */
    public static final int TYPE_FW_EXT_1_LT8711_VERSION = 18;

    /**
     * TYPE_FW_VIEWSONIC_SENSORBOX 固件版本
     */
    public static final int TYPE_FW_VIEWSONIC_SENSORBOX_VERSION = 20;

    /**
     * TYPE_FW_EXT_1_LT8711UXE1 固件版本
     */
    public static final int TYPE_FW_EXT_1_LT8711UXE1_VERSION = 21;

    /**
     * TYPE_FW_LT7911 固件版本
     */
    public static final int TYPE_FW_LT7911_VERSION = 22;

    /**
     * TYPE_FW_LT8668SXC 固件版本
     */
    public static final int TYPE_FW_LT8668SXC_VERSION = 23;

    /**
     * TYPE_FW_LT8668SX 固件版本
     */
    public static final int TYPE_FW_LT8668SX_VERSION = 24;

    /**
     * TYPE_FW_GSV6715 固件版本
     */
    public static final int TYPE_FW_GSV6715_VERSION = 25;

    /**
     * TYPE_FW_TEA3308 固件版本
     */
    public static final int TYPE_FW_TEA3308_VERSION = 26;

    /**
     * TYPE_FW_VL817_HUB 固件版本
     */
    public static final int TYPE_FW_VL817_HUB_VERSION = 27;

    /**
     * MOTOR 固件版本
     */
    public static final int TYPE_FW_MOTOR_VERSION = 28;

    /**
     * VGA_EDID 固件版本
     */
    public static final int TYPE_FW_VGA_EDID_VERSION = 29;

    /**
     * 获取的固件版本类型（TYPE_FW_TYPEC_INTEG_X_VERSION）
     */
    public static final int TYPE_FW_TYPEC_INTEG_1_VERSION = 30;
    /**
     * Version codes here span 9 to 31. The RK3308HS and RK3308B entries keep the TYPE_FW_UPGRADE_
     * prefix yet belong to the version set, sharing the numbers 9 and 10 with their upgrade codes.
     */
    public static final int TYPE_FW_TYPEC_INTEG_2_VERSION = 31;
}
