/*
 * Decodes five TV-input messages into callbacks. getMessageList requests the signal-lost
 * power-off, signal status, plug state, input source and service-ready IDs. notifyMessage picks
 * the case by ID, reads the payload from the start of the Parcel and turns ints into enum values
 * through each enum's valueOf(int). Four callbacks are abstract, and onInputServiceReady does
 * nothing unless overridden.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;
import com.evrebex.vman.types.EnumSignalStatus;
import com.evrebex.vman.utils.CLog;

public abstract class OnTVinputListener implements IVmanListener {
    /**
     * Receives the single int read from the signal-lost power-off message, passed on without
     * conversion.
     */
    public abstract void onSignalLostPoweroffRemainCount(int sourceID);

    public abstract void onSignalStatusChange(EnumSignalStatus status);

    public abstract void onInputStatusChange(EnumInputSourceId SourceId, EnumInputStatus InputStatus);

    public abstract void onInputSourceChange(EnumInputSourceId sourceId);

    public void onInputServiceReady() {
    }

    public OnTVinputListener() {
    }

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_FW_TVINPUT_SIGNAL_LOST_POWEROFF:
                CLog.i("MSG_FW_TVINPUT_SIGNAL_LOST_POWEROFF get !!!!");
                parcel.setDataPosition(0);
                int sourceID = parcel.readInt();
                onSignalLostPoweroffRemainCount(sourceID);
                break;
            case VmanMessage.MSG_FW_TVINPUT_SIGNAL_CHANGE:
                CLog.i("MSG_FW_TVINPUT_SIGNAL_CHANGE get !!!!");
                parcel.setDataPosition(0);
                EnumSignalStatus status = EnumSignalStatus.valueOf(parcel.readInt());
                onSignalStatusChange(status);
                break;
            case VmanMessage.MSG_FW_TVINPUT_PLUG_STATE_CHANGE:
                CLog.i("MSG_FW_TVINPUT_PLUG_STATE_CHANGE get !!!!");
                parcel.setDataPosition(0);
                // The plug payload is two ints in a fixed order, source id first and then input
                // status; reading them the other way round would mismatch both enums.
                EnumInputSourceId sourceId = EnumInputSourceId.valueOf(parcel.readInt());
                EnumInputStatus inputStatus = EnumInputStatus.valueOf(parcel.readInt());
                onInputStatusChange(sourceId, inputStatus);
                break;
            case VmanMessage.MSG_FW_TVINPUT_INPUTSOURCE_CHANGE:
                CLog.i("MSG_FW_TVINPUT_INPUTSOURCE_CHANGE get !!!!");
                parcel.setDataPosition(0);
                EnumInputSourceId sourceId_s = EnumInputSourceId.valueOf(parcel.readInt());
                onInputSourceChange(sourceId_s);
                break;
            // This message carries no payload, so the Parcel is neither rewound nor read.
            case VmanMessage.MSG_FW_TVINPUT_SERVICE_READY:
                CLog.i("MSG_FW_TVINPUT_SERVICE_READY get !!!!");
                onInputServiceReady();
                break;
            default:
                // IDs outside mMessageList fall through to this error log without any callback.
                CLog.e("register post event callback error");

        }
    }

    private int[] mMessageList = {
            VmanMessage.MSG_FW_TVINPUT_SIGNAL_LOST_POWEROFF,
            VmanMessage.MSG_FW_TVINPUT_SIGNAL_CHANGE,
            VmanMessage.MSG_FW_TVINPUT_PLUG_STATE_CHANGE,
            VmanMessage.MSG_FW_TVINPUT_INPUTSOURCE_CHANGE,
            VmanMessage.MSG_FW_TVINPUT_SERVICE_READY
    };

    /**
     * Final, which keeps the requested IDs tied to the five cases the switch decodes.
     */
    @Override
    public final int[] getMessageList() {
        return mMessageList;
    }
}
