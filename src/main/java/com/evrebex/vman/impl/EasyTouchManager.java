/*
 * Single-query singleton that fetches an easy-touch log as an android.os.Parcel by sending command
 * 1537 to the VmanMiddleWare singleton.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;

import com.evrebex.vman.EasyTouch;
import com.evrebex.vman.VmanMiddleWare;

/**
 * It's easy touch control implementation.
 */
public class EasyTouchManager extends EasyTouch {
    public static final String TAG = "Cvte@EasyTouchManager";
	private static EasyTouchManager mEasyTouchManager = null;

	private EasyTouchManager() {
        
    }

    /**
     * Get the EasyTouchManager instance.
     */
    public static synchronized EasyTouchManager getInstance() {
        if (mEasyTouchManager == null) {
            synchronized (EasyTouchManager.class) {
                if (mEasyTouchManager == null) {
                    mEasyTouchManager = new EasyTouchManager();
                }
            }
        }
        return mEasyTouchManager;
    }

    @Override
    public Parcel getEasyTouchLogInfo() {
    	// The reply Parcel is returned without being read or recycled here, so reading and
    	// recycling it is left to the caller.
    	Parcel reply = VmanMiddleWare.getInstance()
    			.excuteCommandSet_Parcel(1537);
    	return reply;
    }

}
