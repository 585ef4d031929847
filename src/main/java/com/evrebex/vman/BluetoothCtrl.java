/*
 * Declares an abstract get/set pair for a BLE wakeup flag.
 */
package com.evrebex.vman;

public abstract class BluetoothCtrl {

    public abstract boolean isBleWakeup();

    public abstract boolean setBleWakeup(boolean enable);

}
