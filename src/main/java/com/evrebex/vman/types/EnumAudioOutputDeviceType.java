/*
 * Lists the audio output devices and maps a raw ordinal back to a constant, with
 * DEVICE_OUTPUT_COUNT_MAX ending the list.
 */
package com.evrebex.vman.types;

public enum EnumAudioOutputDeviceType {
    DEVICE_OUTPUT_AUTO,
    DEVICE_OUTPUT_SPEAKER,
    DEVICE_OUTPUT_HDMI,
    DEVICE_OUTPUT_HEASET,
    DEVICE_OUTPUT_COUNT_MAX;

    private static EnumAudioOutputDeviceType[] values = null;

    public static EnumAudioOutputDeviceType valueOf(int ordinal) {
        // DEVICE_OUTPUT_COUNT_MAX is ordinal 4, so 2 gives DEVICE_OUTPUT_HDMI, while 4, a larger
        // number or a negative gives DEVICE_OUTPUT_COUNT_MAX.
        if (ordinal < 0 || ordinal >= DEVICE_OUTPUT_COUNT_MAX.ordinal()) {
            return DEVICE_OUTPUT_COUNT_MAX;
        }

        if (values == null) {
            values = EnumAudioOutputDeviceType.values();
        }

        return values[ordinal];
    }
}
