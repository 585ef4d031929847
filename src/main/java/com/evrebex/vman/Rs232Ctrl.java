/*
 * Declares abstract lookups of USB and Ethernet MAC strings by index, plus a boolean AT test
 * result.
 */
package com.evrebex.vman;

public abstract class Rs232Ctrl {
    //get usb sn from fcb
    public abstract String getSmartRs232FrontUsb(int index);
    public abstract String getSmartRs232SideUsb(int index);
    public abstract String getSmartRs232EthMac(int index);

    public abstract boolean getATRs232TestResult();

}
