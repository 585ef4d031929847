package com.evrebex.vman;

import com.evrebex.vman.types.EnumSerialDevice;

public abstract class SerialCtrl {

    //vendor define some serial functions for set properties for APP,like baudrate.or even more
    public abstract boolean SetSerialSwitch(EnumSerialDevice serial_dev, boolean mode, int baudrate);

    //vendor define some serial functions for push data for APP
    public abstract boolean SendSerialData(EnumSerialDevice serial_dev, byte[]data);

    /**
     * Takes only the serial device, unlike the two calls above that also take a mode or data.
     */
    public abstract boolean SetSerialParamToAutoTest(EnumSerialDevice index);

}
