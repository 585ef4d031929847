/*
 * Exposes device-level system controls (SELinux mode, temperature thresholds, OTA and
 * factory-reset status, boot logo, animation and video, power mode, PIR, CPU frequencies, firmware
 * environment keys, IR port and more) through one lazily created instance. Each method forwards a
 * fixed integer command code, plus any arguments, to the VmanMiddleWare singleton. It uses the
 * typed call that matches its return: int, bool, String or Parcel. Only a few methods add logic of
 * their own: enum-to-code mapping for SELinux and temperature type, a reply-of-0-means-success
 * rule in several setters, and parsing of Parcel replies into integer lists. The class keeps no
 * state besides its single instance, so its calls need no particular order.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;
import android.text.TextUtils;

import com.evrebex.vman.SystemCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.instance.PraCall;
import com.evrebex.vman.types.EnumPowerMode;
import com.evrebex.vman.types.EnumSelinuxMode;
import com.evrebex.vman.types.EnumTempType;
import com.evrebex.vman.utils.CLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @ingroup Device_group
 * Manager for SystemCtrl.
 *
 * 程序设置模块当前,可设置的部分配置和相关功能,例如selinux mode
 *
 */
public class SystemCtrlManager extends SystemCtrl {
    public static final String TAG = "Cvte@SystemCtrlManager";

    /**
     * 内部的红外接口
     */
    public static final int TYPE_IR_IN_PORT_INTERNAL = 0;
    /**
     * 扩展的外部红外接口
     */
    public static final int TYPE_IR_IN_PORT_EXTERNAL = 1;

    /**
     * Holds the single instance; it is written only inside getInstance, while the lock is held.
     */
    private static SystemCtrlManager mSystemCtrlManager = null;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SystemCtrlManager() {

    }

    /**
     * 获取manager的唯一实例
     */
    public static synchronized SystemCtrlManager getInstance() {
        // The method is synchronized, so the check and the creation run under a lock; the first
        // call creates the instance and every later call returns that same object.
        if (mSystemCtrlManager == null) {
            synchronized(SystemCtrlManager.class) {
                if (mSystemCtrlManager == null) {
                    mSystemCtrlManager = new SystemCtrlManager();
                }
            }
        }
        return mSystemCtrlManager;
    }

    /**
     * 设置Selinux工作模式
     * 模式值: 1 disable, 2 permissive, 3 enforcing
     */
    @Override
    public void setSelinuxMode(EnumSelinuxMode m) {
        // The PraCall SELinux codes are the ones getSelinuxMode decodes. A null mode throws
        // NullPointerException at the switch, and the default branch only logs and sends nothing.
        switch (m) {
            case DISABLE:
                // Command 1 carries the SELinux code as its only argument; getSelinuxMode reads
                // the current code back with command 2.
                VmanMiddleWare.getInstance().excuteCommandSet_int(1, PraCall.CALL_PRM_SELINUX_DISABLE);
                break;
            case PERMISSIVE:
                VmanMiddleWare.getInstance().excuteCommandSet_int(1, PraCall.CALL_PRM_SELINUX_PERMISSIVE);
                break;
            case ENFORCING:
                VmanMiddleWare.getInstance().excuteCommandSet_int(1, PraCall.CALL_PRM_SELINUX_ENFORCING);
                break;
            default:
                CLog.e("have no this selinux mode ,set failed !");
                break;
        }
    }

    /**
     * 获取Selinux当前工作模式
     */
    @Override
    public EnumSelinuxMode getSelinuxMode() {
        // Starts at ENFORCING, so any reply that matches none of the three PraCall codes is
        // reported as ENFORCING rather than signalled as an error.
        EnumSelinuxMode mode = EnumSelinuxMode.ENFORCING;
        int ret = 0;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2);

        switch (ret) {
            case PraCall.CALL_PRM_SELINUX_DISABLE:
                mode = EnumSelinuxMode.DISABLE;
                break;
            case PraCall.CALL_PRM_SELINUX_PERMISSIVE:
                mode = EnumSelinuxMode.PERMISSIVE;
                break;
            case PraCall.CALL_PRM_SELINUX_ENFORCING:
                mode = EnumSelinuxMode.ENFORCING;
                break;
            default:
                break;
        }
        return mode;
    }

    /**
     * 设置温度阈值
     * 温度类型: 1 亮度, 2 关机
     */
    @Override
    public boolean setTempThreshold(EnumTempType type, int temp) {
        // Stays -1 when type matches neither case, so the method then returns false without any
        // middleware call.
        int ret = -1;

        // Negative thresholds are rejected before anything is sent, while 0 and positive values go
        // through unchanged. E.g. temp -5 returns false; temp 80 with TEMP_TYPE_BRIGHT sends
        // command 3 with the bright code and 80.
        if(temp < 0) {
            return false;
        }
        // A null type throws NullPointerException here, as switching on a null enum does in Java.
        switch (type) {
            case TEMP_TYPE_BRIGHT:
                ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3, PraCall.CALL_PRM_TEMP_TYPE_BRIGHT, temp);
                break;
            case TEMP_TYPE_POWEROFF:
                ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3, PraCall.CALL_PRM_TEMP_TYPE_POWEROFF, temp);
                break;
            default:
                break;
        }
        // Only a reply of exactly 0 counts as success; any other value, including the untouched
        // -1, gives false.
        if (0 == ret) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取温度阈值
     */
    @Override
    public int getTempThreshold(EnumTempType type) {
        // Returned unchanged when no query is made, so callers see -1 for an unmapped type.
        int ret = -1;
        int t_type = -1;

        switch (type) {
            case TEMP_TYPE_BRIGHT:
                t_type = PraCall.CALL_PRM_TEMP_TYPE_BRIGHT;
                break;
            case TEMP_TYPE_POWEROFF:
                t_type = PraCall.CALL_PRM_TEMP_TYPE_POWEROFF;
                break;
            default:
                break;
        }
        // The query is sent only when the mapped PraCall code is positive; otherwise the -1 set
        // above is returned. The reply of command 4 is passed back as is, with no 0-means-success
        // conversion.
        if(t_type > 0) {
            ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4, t_type);
        }
        return ret;
    }

    /**
     * 设置ota升级的状态
     */
    @Override
    public boolean setOtaUpgradeStatus(int status) {
        int ret = -1;
        // Logs the requested status before sending it with command 5; the result is true only when
        // the reply is 0.
        CLog.i("setOtaUpgradeStatus = " + status);
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(5, status);
        if (0 == ret) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取ota升级的状态
     */
    @Override
    public int getOtaUpgradeStatus() {
        int ret = -1;
        // The raw reply of command 6 is returned without interpretation, so the caller sees
        // whatever int the middleware gives.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6);
        return ret;
    }

    /**
     * 设置恢复出厂设置的状态
     */
    @Override
    public boolean setFactoryResetStatus(int status) {
        int ret = -1;
        // Same pattern as setOtaUpgradeStatus: logged, sent with command 7, and true only on a
        // reply of 0.
        CLog.i("setFactoryResetStatus = " + status);
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(7, status);
        if (0 == ret) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取恢复出厂设置的状态
     */
    @Override
    public int getFactoryResetStatus() {
        int ret = -1;
        // Raw reply of command 8, the read side of the status set with command 7.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(8);
        return ret;
    }

    /**
     * 获取系统上电设置
     */
    @Override
    public int getSystemSetting() {
        int ret = -1;
        // The raw int reply of command 9 is returned as is.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(9);
        return ret;
    }

    /**
     * 替换开机logo
     * @param filePath 目标开机logo文件路径
     */
    @Override
    public boolean replaceBootLogo(String filePath) {
        // The path is passed through without any check here, and the middleware's boolean reply
        // becomes the result.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(10, filePath);
    }
    /**
     * Desc: 恢复默认开机logo
     * return true or false
     */
    @Override
    public boolean resetBootLogo() {
        // Takes no argument; the boolean reply of command 54 is returned directly.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(54);
    }

    /**
     * 替换开机动画
     * @param filePath 目标开机动画文件路径
     */
    @Override
    public boolean replaceBootAnimation(String filePath) {
        // Same shape as replaceBootLogo, using command 20.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(20, filePath);
    }

    /**
     * 替换开机视频
     * @param filePath 目标开机视频文件路径
     */
    @Override
    public boolean replaceBootVideo(String filePath) {
        // Same shape as replaceBootLogo, using command 25.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(25, filePath);
    }

    /**
     * 获取当前CPU的温度
     */
    @Override
    public String getCPUtemperature() {
        // The temperature comes back as a String from command 11 and is not parsed or converted
        // here.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(11);
    }

    /**
     * 获取当前工作的电源模式
     */
    @Override
    public EnumPowerMode getPowerMode() {
        // The raw int reply is converted by EnumPowerMode.valueOf(int), so how an unexpected value
        // is handled depends on that method.
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(12);
        return EnumPowerMode.valueOf(ret);
    }

    /**
     * 设置电源工作模式
     */
    @Override
    public boolean setPowerMode(EnumPowerMode mode) {
        // Sends the constant's ordinal, so the declaration order of EnumPowerMode's constants
        // decides the number sent, and reordering them changes what reaches the device. A null
        // mode throws NullPointerException.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(13, mode.ordinal());
    }

    /**
     * 判断lawicel是否在运行cts测试
     */
    @Override
    public boolean IsCtsRunning() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(14);
    }

    /**
     * 是否有来自信号源插入信息
     */
    @Override
    public boolean isSignalPluginWakeup() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(16);
    }

    /**
     * 设置是否允许信号源插入唤醒
     */
    @Override
    public boolean setSignalPluginWakeup(boolean enabled) {
        // The flag is sent as 1 for true and 0 for false through the int-argument call.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(17, enabled ? 1 : 0);
    }

    /**
     * 透传Mac地址
     *
     * @param adapterName 网卡名称(eth0, wlan0)
     */
    @Override
    public String getMacAddress(String adapterName) {
        // The adapter name goes out as a String argument with command 18, and the reply string is
        // returned without parsing.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(18, adapterName);
    }

    /**
     * 读取vendor分区
     */
    @Override
    public String readVendorStorageData(int idx){
        // The index is sent as an int argument with no range check here.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(19, idx);
    }

    /**
     * 判断机器是否已激活
     */
    @Override
    public boolean isMachineActivated() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(21);
    }

    /**
     * 对机器进行激活或者注销
     */
    @Override
    public boolean setMachineActivated(boolean active) {
        // Activation is sent as 1 and deactivation as 0, the same encoding as
        // setSignalPluginWakeup.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(22, active ? 1 : 0);
    }

    @Override
    public boolean setTouchPensNums(int type, int num) {
        // Both ints are forwarded in order, type first and then num; getTouchPensNums reads the
        // count for one type back with command 24.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(23, type, num);
    }

    @Override
    public int getTouchPensNums(int type) {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(24, type);
    }

    @Override
    public boolean getPowerLightStatus() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(26);
    }

    @Override
    public boolean setPowerLightStatus(boolean status) {
        // Unlike setSignalPluginWakeup, the boolean is passed as a boolean rather than converted
        // to 1 or 0.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(27, status);
    }

    @Override
    public String getFwEnv(String key) {
        // Reads the value for key with command 28; SetFwEnv (29) and ClearFwEnv (30) take the same
        // key.
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(28, key);
    }

    @Override
    public boolean SetFwEnv(String key, String value) {
        // key and value are sent in that order as two String arguments.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(29, key, value);
    }
    @Override
    public boolean ClearFwEnv(String key) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(30, key);
    }

    @Override
    public boolean getRTCState() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(31);
    }

    @Override
    public boolean setPirDeviceType(int type) {
        // The PIR type is written with command 32 and read back with 33; the int is not validated
        // here.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(32, type);
    }

    @Override
    public int getPirDeviceType() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(33);
    }

    @Override
    public boolean setPirSensitivity(int level) {
        // Sensitivity follows the same pairing, written with command 34 and read back with 35.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(34, level);
    }

    @Override
    public int getPirSensitivity() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(35);
    }

    @Override
    public boolean IsHasMic() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(36);
    }

    @Override
    public int readEmmclifeTime() {
        // Raw int replies for commands 37, 38 and 39 are returned without scaling or checks.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(37);
    }

    @Override
    public int readPwmFrequency() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(38);
    }

    @Override
    public int readPwmDutyCycle() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(39);
    }

    @Override
    public boolean setDebugUartSwitch(int state) {
        // The state is sent as an int, and getDebugUartSwitch reads it back with command 48.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(40, state);
    }

    @Override
    public List<Integer> getCurrentCPUfreq() {
        List<Integer> result;
        // The reply is rewound to position 0 because Parcel reads start at the current data
        // position. The first int is read and discarded, the second is the entry count, then that
        // many ints follow. E.g. a reply of [x, 2, 1200000, 1800000] yields [1200000, 1800000]; a
        // count of 0 or less yields an empty list.
        Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(41);
        reply.setDataPosition(0);
        reply.readInt();
        int count = reply.readInt();
        result = new ArrayList<Integer>();
        for (int i = 0; i < count; i++) {
            result.add(reply.readInt());
        }
        // recycle hands the Parcel back to the pool, so reply must not be read after this line.
        reply.recycle();
        CLog.d("return " + TextUtils.join("; ", result));
        return result;
    }

    @Override
    public List<Integer> getMaxCPUfreq() {
        List<Integer> result;
        // Same reply layout and parsing as getCurrentCPUfreq, using command 42.
        Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(42);
        reply.setDataPosition(0);
        reply.readInt();
        int count = reply.readInt();
        result = new ArrayList<Integer>();
        for (int i = 0; i < count; i++) {
            result.add(reply.readInt());
        }
        reply.recycle();
        CLog.d("return " +  TextUtils.join("; ", result));
        return result;
    }

    @Override
    public List<Integer> getMinCPUfreq() {
        List<Integer> result;
        // Same reply layout and parsing as getCurrentCPUfreq, using command 43.
        Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(43);
        reply.setDataPosition(0);
        reply.readInt();
        int count = reply.readInt();
        result = new ArrayList<Integer>();
        for (int i = 0; i < count; i++) {
            result.add(reply.readInt());
        }
        reply.recycle();
        CLog.d("return " +  TextUtils.join("; ", result));
        return result;
    }

    @Override
    public int getCPUTempThreshold() {
        // Uses command 44, which is separate from command 4 used by getTempThreshold.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(44);
    }

    @Override
    public boolean isConsoleEnable() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(45);
    }

    @Override
    public boolean setConsoleEnable(boolean enable) {
        // The boolean is passed as a boolean; isConsoleEnable reads the state with command 45.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(46, enable);
    }

    @Override
    public void doDeviceReset() {
        // The boolean reply of command 47 is discarded, so the caller gets no indication of the
        // outcome.
        VmanMiddleWare.getInstance().excuteCommandSet_bool(47);
    }

    @Override
    public int getDebugUartSwitch() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(48);
    }

    @Override
    public boolean setAlarmTime(int time_seconds) {
        // The time in seconds is sent as a single int argument.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(49, time_seconds);
    }

    @Override
    public String getMmcblkCid() {
        // Codes 8705 and 8706 lie outside the 1 to 54 range used by the rest of this class; the
        // String reply is returned unchanged.
        String value = VmanMiddleWare.getInstance().excuteCommandSet_Str(8705);
        return value;
    }

    @Override
    public String getMmcblkSerial() {
        String value = VmanMiddleWare.getInstance().excuteCommandSet_Str(8706);
        return value;
    }

    /**
     * 设置外部的红外接口:内部或者扩展外部红外接口
     */
    @Override
    public boolean setIrInPort(int type) {
        // The type is sent without a range check; TYPE_IR_IN_PORT_INTERNAL (0) and
        // TYPE_IR_IN_PORT_EXTERNAL (1) are the values the class names for it.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(50, type);
    }

    /**
     * 获取外部的红外接口:内部或者扩展外部红外接口
     */
    @Override
    public int getIrInPort() {
        // Returns the raw reply of command 51, for comparison with those two constants.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(51);
    }

    @Override
    public void setCtsRunningState(boolean cts_running) {
        // As in doDeviceReset, the boolean reply of command 52 is discarded.
        VmanMiddleWare.getInstance().excuteCommandSet_bool(52, cts_running);
    }

    @Override
    public void doDropCaches() {
        // Command 53 takes no argument and its reply is discarded.
        VmanMiddleWare.getInstance().excuteCommandSet_bool(53);
    }
}

/* EOF */
