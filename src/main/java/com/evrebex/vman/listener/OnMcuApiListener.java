/*
 * Passes key codes from the MCU keypad message to the abstract onMcuApiKeypad, reading one int
 * from the start of the Parcel.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.utils.CLog;

public abstract class OnMcuApiListener implements IVmanListener {

    /**
     * MCU send keyboard value
     * @param KeyCode the key value
     */
    public abstract void onMcuApiKeypad(int KeyCode);

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_FW_MCUAPI_KEYPAD:
                CLog.i("MSG_FW_MCUAPI_KEYPAD get !!!!");
                parcel.setDataPosition(0);
                int KeyCode = parcel.readInt();
                onMcuApiKeypad(KeyCode);
                break;
            default:
                CLog.e("register post event callback error");

        }
    }

    private int[] mMessageList = {
            VmanMessage.MSG_FW_MCUAPI_KEYPAD
    };

    /**
     * Final, so the requested IDs stay fixed to the one keypad message that notifyMessage decodes.
     */
    @Override
    public final int[] getMessageList() {
        return mMessageList;
    }
}
