/*
 * Holds int codes in three groups: an SELinux state, a product/panel size and a temperature-adjust
 * type. Each group starts at a zero base and builds the rest by adding to it. The same numbers
 * therefore repeat across groups, so a code only means something once you know its group.
 */
package com.evrebex.vman.instance;

public class PraCall {
    /* selinux state */
    public static final int CALL_PRM_SELINUX_UNKNOW = 0x0;
    /**
     * Adding to the UNKNOW base puts the three states at 1, 2 and 3.
     */
    public static final int CALL_PRM_SELINUX_DISABLE = (CALL_PRM_SELINUX_UNKNOW + 0x1);
    public static final int CALL_PRM_SELINUX_PERMISSIVE = (CALL_PRM_SELINUX_UNKNOW + 0x2);
    public static final int CALL_PRM_SELINUX_ENFORCING = (CALL_PRM_SELINUX_UNKNOW + 0x3);

    /* product ID & pannal size  */
    public static final int CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE = 0x0;
    /**
     * Sizes follow the NONE base in steps of one, so CTS is 1 and the 86 entry is 5.
     */
    public static final int CALL_PRM_PROJECE_ID_PANNAL_SIZE_CTS = CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE + 0x1;
    public static final int CALL_PRM_PROJECE_ID_PANNAL_SIZE_55 = CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE + 0x2;
    public static final int CALL_PRM_PROJECE_ID_PANNAL_SIZE_65 = CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE + 0x3;
    public static final int CALL_PRM_PROJECE_ID_PANNAL_SIZE_75 = CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE + 0x4;
    public static final int CALL_PRM_PROJECE_ID_PANNAL_SIZE_86 = CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE + 0x5;

    /* product chip/pannal adjust temperature type */
    public static final int CALL_PRM_TEMP_TYPE_NONE = 0x0;
    public static final int CALL_PRM_TEMP_TYPE_BRIGHT = CALL_PRM_TEMP_TYPE_NONE + 0x1;
    public static final int CALL_PRM_TEMP_TYPE_POWEROFF = CALL_PRM_TEMP_TYPE_NONE + 0x2;
}
