/*
 * Rebuilds received serial bytes from a Parcel and hands them, together with the port and the
 * count, to the abstract onSerialRecData.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

import com.evrebex.vman.types.EnumSerialDevice;
import com.evrebex.vman.utils.CLog;

public abstract class OnSerialDataListener implements IVmanListener {

    public abstract void onSerialRecData(EnumSerialDevice comPort, int len, byte[] recData);

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
            case VmanMessage.MSG_SERIAL_RECEIVE_DATA:
                CLog.i("MSG_SERIAL_RECEIVE_DATA get !!!!");
                parcel.setDataPosition(0);
                EnumSerialDevice device = EnumSerialDevice.valueOf(parcel.readInt());
                int len = parcel.readInt();
                // Each byte takes up a 4-byte int, so len may not exceed the remaining bytes
                // divided by 4; with 40 bytes left, at most 10 are accepted. Negative or larger
                // lengths are logged and no callback runs. A length of zero passes and delivers an
                // empty array.
                if (len < 0 || len > parcel.dataAvail() / 4) {
                    CLog.e("MSG_SERIAL_RECEIVE_DATA invalid length: " + len);
                    break;
                }
                byte[] data = new byte[len];
                // each byte is sent as an int
                for (int i = 0; i < data.length; i++) {
                    // The cast keeps only the low 8 bits of each int.
                    data[i] = (byte) parcel.readInt();

                }
                onSerialRecData(device, data.length, data);
                break;
            default:
                CLog.e("register post event callback error");

        }
    }

    private int[] mMessageList = {
            VmanMessage.MSG_SERIAL_RECEIVE_DATA,
    };

    @Override
    public final int[] getMessageList() {
        return mMessageList;
    }
}
