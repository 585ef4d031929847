/*
 * Declares abstract Ethernet, NAT, WOL, antenna RSSI and link-rate controls. Per-port methods take
 * an integer index and return an int status, while the WOL pair uses booleans.
 */
package com.evrebex.vman;

public abstract class NetworkCtrl {


    public abstract int SetEthernetEnable(int index, boolean isOpen);

    public abstract int SetEthernetNatEnable(int index, boolean isOpen);

    public abstract boolean SetWOLEnable(boolean Enable);

    public abstract boolean GetWOLEnable();

    public abstract int getAntennaRssi(int mode);

    public abstract String getEthernetIP(String name);

    public abstract int setEthernetRate(int index, int rate);

    public abstract int getEthernetRate(int index);

}
