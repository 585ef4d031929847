package com.evrebex.vman.types;

/**
 * The constant order must stay aligned with the 0..3 numbering noted below.
 */
public enum EnumRGBLedPowerState {
    // 0:开机启动 1:正常 2:进入待机 3:关机
    POWER_STATE_BOOTING,
    POWER_STATE_NORMAL,
    POWER_STATE_SLEEPING,
    POWER_STATE_SHUTDOWN;
}
