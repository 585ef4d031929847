/*
 * Declares the abstract system-level contract: SELinux mode, temperature thresholds, OTA and
 * factory reset status, boot media replacement, power mode, activation, firmware environment
 * variables, PIR sensor, storage and CPU information, debug UART, IR input port and device reset.
 * The class keeps no state and imposes no call order. Each setter reports its outcome only through
 * the boolean or void its signature declares, and several readers return raw Strings or int codes
 * whose format is fixed by the implementation.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumPowerMode;
import com.evrebex.vman.types.EnumSelinuxMode;
import com.evrebex.vman.types.EnumTempType;

import java.util.List;

public abstract class SystemCtrl {

    //system selinux
    public abstract void setSelinuxMode(EnumSelinuxMode mode);

    public abstract EnumSelinuxMode getSelinuxMode();

    /**
     * Thresholds are keyed by EnumTempType, so each type carries its own int value;
     * getCPUTempThreshold below takes no type.
     */
    public abstract boolean setTempThreshold(EnumTempType type, int temp_value);

    public abstract int getTempThreshold(EnumTempType type);

    public abstract boolean setOtaUpgradeStatus(int stat);

    public abstract int getOtaUpgradeStatus();

    //function to factory reset status of ota
    public abstract boolean setFactoryResetStatus(int stat);

    public abstract int getFactoryResetStatus();

    //for system setting :OTA
    public abstract int getSystemSetting();
    /**
     * Boot logo, animation and video are each replaced from a file path, but only the logo has a
     * matching reset method.
     */
    public abstract boolean replaceBootLogo(String path);
    public abstract boolean resetBootLogo();
    public abstract boolean replaceBootAnimation(String path);
    public abstract boolean replaceBootVideo(String path);

    //get CPU temperature
    public abstract String getCPUtemperature();

    //get power mode:
    public abstract EnumPowerMode getPowerMode();
    public abstract boolean setPowerMode(EnumPowerMode mode);

    public abstract boolean IsCtsRunning();

    public abstract boolean isSignalPluginWakeup();

    public abstract boolean setSignalPluginWakeup(boolean enable);

    //get mac address
    public abstract String getMacAddress(String name);

    //create a suitable read interface for reading nvmem time from vendor storage,if can use other interface to read
    public abstract String readVendorStorageData(int areaIndex);

    public abstract boolean isMachineActivated();
    public abstract boolean setMachineActivated(boolean mode);

    //for touchpen tip & back switch
    public abstract boolean setTouchPensNums(int type, int num);
    public abstract int getTouchPensNums(int type);

    //for rtc
    public abstract boolean getRTCState();

    //poweron light status, include sys-led
    public abstract boolean getPowerLightStatus();

    public abstract boolean setPowerLightStatus(boolean mode);

    //fw_env
    public abstract String getFwEnv(String name);
    /**
     * SetFwEnv writes a named variable as a String and ClearFwEnv removes it by name; getFwEnv
     * reads it as a String.
     */
    public abstract boolean SetFwEnv(String name,String var);
    public abstract boolean ClearFwEnv(String name);

    public abstract boolean setPirDeviceType(int mode);

    public abstract int getPirDeviceType();

    public abstract boolean setPirSensitivity(int level);
    public abstract int getPirSensitivity();

    public abstract boolean IsHasMic();

    //read emmc life time
    public abstract int readEmmclifeTime();

    public abstract int readPwmFrequency();

    public abstract int readPwmDutyCycle();

    public abstract boolean setDebugUartSwitch(int serial_id);

    /**
     * Each CPU frequency reader returns a List<Integer> rather than one int; what each entry
     * stands for is fixed by the implementation.
     */
    public abstract List<Integer> getCurrentCPUfreq();

    public abstract List<Integer> getMaxCPUfreq();

    public abstract List<Integer> getMinCPUfreq();

    public abstract int getCPUTempThreshold();

    public abstract boolean isConsoleEnable();

    public abstract boolean setConsoleEnable(boolean mode);

    /**
     * Returns void, as doDropCaches does, so callers get no success signal.
     */
    public abstract void doDeviceReset();

    public abstract int getDebugUartSwitch();

    /**
     * Time is an int count of seconds, which bounds it to the int range.
     */
    public abstract boolean setAlarmTime(int time_seconds);

    public abstract String getMmcblkCid();

    public abstract String getMmcblkSerial();

    //for ir port switch
    public abstract boolean setIrInPort(int port);

    public abstract int getIrInPort();

    public abstract void setCtsRunningState(boolean mode);

    public abstract void doDropCaches();
}
