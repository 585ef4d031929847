/*
 * Camera enable flag and device-name lookup as a lazily created singleton, with each method
 * forwarding one numbered command to the VmanMiddleWare singleton.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.CameraCtrl;
import com.evrebex.vman.VmanMiddleWare;

/**
 * Camera control implementation.
 */
public class CameraCtrlManager extends CameraCtrl{
    public static final String TAG = "Cvte@CameraCtrlManager";
    private static CameraCtrlManager mCameraCtrlManager = null;

    private CameraCtrlManager() {

    }

    /**
     * Get the CameraCtrlManager instance.
     */
    public static synchronized CameraCtrlManager getInstance() {
        if (mCameraCtrlManager == null) {
            synchronized (CameraCtrlManager.class) {
                if (mCameraCtrlManager == null) {
                    mCameraCtrlManager = new CameraCtrlManager();
                }
            }
        }
        return mCameraCtrlManager;
    }
    
    @Override
    public boolean getCameraEnable() {
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_bool(7169);
    }
    
    @Override
    public boolean setCameraEnable(boolean enabled) {
        // Encoded as 1 or 0 before sending 7170; getCameraEnable reads the flag with 7169.
        int value = enabled ? 1 : 0;
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_bool(7170, value);
    }
    
    @Override
    public String getCameraDeviceName(int cameraId) {
        // Returns the string the middleware produces for 7171, with the camera id as its argument;
        // the id is not checked here.
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_Str(7171, cameraId);
    }
}
