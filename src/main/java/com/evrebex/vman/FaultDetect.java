/*
 * Declares one abstract check that returns a fault state for an integer power type.
 */
package com.evrebex.vman;

public abstract class FaultDetect {

    public abstract boolean getFaultDetectStateOfPower(int power_type);

}
