/*
 * Lists three microphone states for the RGB LED: off, on and forbidden.
 */
package com.evrebex.vman.types;

public enum EnumRGBLedMicrophoneState {
    MIC_OFF,
    MIC_ON,
    MIC_FORBID;
}
