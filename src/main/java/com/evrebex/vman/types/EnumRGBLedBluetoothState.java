/*
 * Lists four Bluetooth states for the RGB LED, from BLUETOOTH_OFF to BLUETOOTH_CONNECTING.
 */
package com.evrebex.vman.types;

public enum EnumRGBLedBluetoothState {
    BLUETOOTH_OFF,
    BLUETOOTH_UNCONNECT,
    BLUETOOTH_CONNECTED,
    BLUETOOTH_CONNECTING;
}
