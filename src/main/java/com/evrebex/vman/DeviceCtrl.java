package com.evrebex.vman;

/**
 * Each list comes back as a single int, not a collection, so its encoding is left to the subclass.
 */
public abstract class DeviceCtrl {

    // for get device product list
    public abstract int getDeviceList();

    //for device touchRing
    public abstract int getSecondDeviceList();

    //for device touchButton
    public abstract int getThirdDeviceList();


}
