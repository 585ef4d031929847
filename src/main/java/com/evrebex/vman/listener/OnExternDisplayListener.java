/*
 * Turns the HDMI-out hot-plug message into a call to the abstract onHdmiOutHpChange, passing the
 * boolean read from the start of the Parcel.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.utils.CLog;

/**
 * Receives hdmiout detect messages
 */
public abstract class OnExternDisplayListener implements IVmanListener {
	/**
	 * HDMI_OUT detect result has changed
	 * @param isHdmiOutHp HDMI_OUT hot plug state
	 */
	public abstract void onHdmiOutHpChange(boolean isHdmiOutHp);

	@Override
	public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
		switch (what) {
			case VmanMessage.MSG_HDMIOUT_HP_CHANGE:
				CLog.i("MSG_HDMIOUT_HP_CHANGE get !!!!");
				parcel.setDataPosition(0);
				boolean isHdmiOutHp = parcel.readBoolean();
				onHdmiOutHpChange(isHdmiOutHp);
				break;
			default:
				CLog.e("register post event callback error");

		}
	}

	private int[] mMessageList = {
			VmanMessage.MSG_HDMIOUT_HP_CHANGE,
	};

	/**
	 * Final, so subclasses cannot change which IDs are requested; this one ID is the only case the
	 * switch in notifyMessage decodes.
	 */
	@Override
	public final int[] getMessageList() {
		return mMessageList;
	}
}
