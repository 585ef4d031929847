/*
 * Declares an abstract toggle for a Tea microphone algorithm and a boolean device status check.
 */
package com.evrebex.vman;

public abstract class TeaDspCtrl {

    public abstract boolean setTeaMicAlgorithm(boolean enable);

    public abstract boolean getDeviceStatus();

}
