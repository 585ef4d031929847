/*
 * Declares abstract camera enable get/set and a device-name lookup by integer ID.
 */
package com.evrebex.vman;

public abstract class CameraCtrl {

    //camera module
    public abstract boolean getCameraEnable();

    public abstract boolean setCameraEnable(boolean mode);

    public abstract String getCameraDeviceName(int id);

}
