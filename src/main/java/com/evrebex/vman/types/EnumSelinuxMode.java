package com.evrebex.vman.types;

/**
 * Plain enum without int lookup; UNKNOW takes ordinal 0, ahead of the three SELinux modes.
 */
public enum EnumSelinuxMode {
    UNKNOW, //未知状态
    DISABLE, //SELinux已关闭
    PERMISSIVE, //SELinux为宽容状态
    ENFORCING; //SELinux为强制状态

}
