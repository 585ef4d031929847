/*
 * Forwards firmware-upgrade messages to the abstract onFwUpgradeStat. getMessageList requests
 * MSG_FW_UPGRADE, and notifyMessage reads two ints from the start of the Parcel and passes them
 * on.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.utils.CLog;

public abstract class OnFwUpgradeListener implements IVmanListener {

    /**
     * firmware upgrade event
     * @param event the id of the upgrade event
     * @param value the value of the upgrade event
     */
    public abstract void onFwUpgradeStat(int event, int value);

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_FW_UPGRADE:
                CLog.i("MSG_FW_UPGRADE get !!!!");
                parcel.setDataPosition(0);
                // The payload is two ints in a fixed order, event id first and then its value;
                // swapping these reads would swap the callback's arguments.
                int fwStat = parcel.readInt();
                int fwStatValue = parcel.readInt();
                onFwUpgradeStat(fwStat, fwStatValue);
                break;
            default:
                CLog.e("register post event callback error");

        }
    }

    private int[] mMessageList = {
            VmanMessage.MSG_FW_UPGRADE
    };

    @Override
    public int[] getMessageList() {
        return mMessageList;
    }
}
