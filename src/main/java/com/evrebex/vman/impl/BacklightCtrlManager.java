/*
 * Backlight brightness control as a lazily created singleton. The brightness getters and setters
 * forward numbered commands to the VmanMiddleWare singleton, and the setters discard the
 * middleware's int reply.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.BacklightCtrl;
import com.evrebex.vman.VmanMiddleWare;

public class BacklightCtrlManager extends BacklightCtrl {
    public static final String TAG = "Cvte@BacklightCtrlManager";
	private static BacklightCtrlManager mBacklightCtrlManager = null;

	private BacklightCtrlManager() {
        
    }

    /**
     * Get the BacklightCtrlManager instance.
     */
    public static synchronized BacklightCtrlManager getInstance() {
        // Re-checked under the class lock so that only one instance is created.
        if (mBacklightCtrlManager == null) {
            synchronized (BacklightCtrlManager.class) {
                if (mBacklightCtrlManager == null) {
                    mBacklightCtrlManager = new BacklightCtrlManager();
                }
            }
        }
        return mBacklightCtrlManager;
    }

    @Override
    public boolean isBacklightEnabled() {
        return false;
    }

    @Override
    public void setBacklightEnable(boolean value) {
        
    }

    @Override
    public int getScreenBrightness() {
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_int(4865);
    }

    @Override
    public void setScreenBrightness(int value) {
        VmanMiddleWare.getInstance()
                .excuteCommandSet_int(4866, value);
    }

    @Override
    public int getScreenMaxBrightness() {
        // The maximum-brightness pair reverses the usual order: the getter sends 4868 and the
        // setter 4867, whereas current brightness uses 4865 to read and 4866 to write.
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_int(4868);
    }

    @Override
    public void setScreenMaxBrightness(int value) {
        VmanMiddleWare.getInstance()
                .excuteCommandSet_int(4867, value);
    }

}
