/*
 * Turns two audio/video messages into callbacks. getMessageList names the mic-mute and USB-switch
 * plug IDs. notifyMessage reads the payload for that message from the Parcel and calls either
 * onMicMuteStateChange or onUsbswPlugChange. The first is abstract, so subclasses must handle it;
 * the second does nothing unless overridden.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.utils.CLog;

public abstract class OnAvCtrlListener implements IVmanListener {

    public OnAvCtrlListener() {
    }

    /**
     * Mic mute status has changed
     * @param isMute mute state
     */
    public abstract void onMicMuteStateChange(boolean isMute);

	/**
	 * usbsw plug state has changed
	 * @param deviceType plug device type
	 */
	public void onUsbswPlugChange(int deviceType){
	}

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_AV_MANAGER_MUTE_MIC_CHANGE:
                CLog.i("MSG_AV_MANAGER_MUTE_MIC_CHANGE get !!!!");
                // Rewinds to the start so the flag is read from the first payload position,
                // wherever the Parcel was left.
                parcel.setDataPosition(0);
                boolean isMute = parcel.readBoolean();
                onMicMuteStateChange(isMute);
                break;
			case VmanMessage.MSG_AV_MANAGER_USBSW_PLUG_CHANGE:
				CLog.i("MSG_AV_MANAGER_USBSW_PLUG_CHANGE get !!!!");
				parcel.setDataPosition(0);
				int deviceType = parcel.readInt();
				onUsbswPlugChange(deviceType);
				break;
            default:
                // IDs outside mMessageList only produce this error log, and no callback runs.
                CLog.e("register post event callback error");

        }
    }

    private int[] mMessageList = {
            VmanMessage.MSG_AV_MANAGER_MUTE_MIC_CHANGE,
			VmanMessage.MSG_AV_MANAGER_USBSW_PLUG_CHANGE
    };

    @Override
    public int[] getMessageList() {
        return mMessageList;
    }
}
