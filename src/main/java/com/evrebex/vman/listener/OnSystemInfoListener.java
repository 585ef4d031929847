/*
 * Signals a source-name change. notifyMessage reads nothing from the Parcel and just calls
 * onSourceNameChange, which does nothing unless a subclass overrides it.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.utils.CLog;

public abstract class OnSystemInfoListener implements IVmanListener {

    public OnSystemInfoListener() {
    }

    public void onSourceNameChange() {
    }

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_SYSTEMCTR_SOURCE_NAME_CHANGE:
                CLog.i("MSG_FW_UPGRADE get !!!!");
                parcel.setDataPosition(0);
                onSourceNameChange();
                break;
            default:
                // Any other ID is only logged as an error.
                CLog.e("register post event callback error");

        }
    }

    /**
     * Lists only the source-name change, so that is the single ID this listener requests.
     */
    private int[] mMessageList = {
            VmanMessage.MSG_SYSTEMCTR_SOURCE_NAME_CHANGE
    };

    @Override
    public int[] getMessageList() {
        return mMessageList;
    }
}
