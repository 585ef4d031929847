/*
 * Declares abstract RGB LED state setters for power, Bluetooth and microphone, each taking its own
 * enum, plus setIRInputState, which takes no argument; all four return a boolean.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumRGBLedBluetoothState;
import com.evrebex.vman.types.EnumRGBLedMicrophoneState;
import com.evrebex.vman.types.EnumRGBLedPowerState;

public abstract class RGBLedCtrl {

    public abstract boolean setPowerState(EnumRGBLedPowerState mode);

    public abstract boolean setIRInputState();

    public abstract boolean setBluetoothState(EnumRGBLedBluetoothState state);

    public abstract boolean setMicrophoneState(EnumRGBLedMicrophoneState state);

}
