/*
 * Declares abstract access to a channel list returned as an int, and a get/set pair for a vendor
 * source service ready flag.
 */
package com.evrebex.vman;

public abstract class SourceCtrl {

    //for source type
    public abstract int getChannelList();

    public abstract boolean IsVendorSourceServiceReady();

    public abstract boolean setVendorSourceServiceReadySta(boolean Mode);

}
