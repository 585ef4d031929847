/*
 * Delivers the CTS state message as a boolean. notifyMessage rewinds the Parcel, reads one boolean
 * and passes it to onCtsStateChange, which does nothing unless a subclass overrides it.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.utils.CLog;

public abstract class OnCtsStateChangeListener implements IVmanListener {

    public OnCtsStateChangeListener() {
    }

    public void onCtsStateChange(boolean isCtsState) {
    }

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_SYSTEMCTR_CTS_STATE_CHANGE:
                CLog.i("MSG_SYSTEMCTR_CTS_STATE_CHANGE get !!!!");
                parcel.setDataPosition(0);
                boolean isCtsState = parcel.readBoolean();
                onCtsStateChange(isCtsState);
                break;
            default:
                // Any ID other than the CTS state change is only logged as an error.
                CLog.e("register post event callback error");

        }
    }

    private int[] mMessageList = {
        VmanMessage.MSG_SYSTEMCTR_CTS_STATE_CHANGE,
    };

    @Override
    public int[] getMessageList() {
        return mMessageList;
    }
}
