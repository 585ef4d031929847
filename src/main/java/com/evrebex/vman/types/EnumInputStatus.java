/*
 * Gives the state of an input, carried over a Parcel as its ordinal and recovered either by
 * CREATOR or by valueOf(int), which maps unknown numbers to INPUT_STATUS_MAX.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumInputStatus implements Parcelable {
    INPUT_STATUS_CONNECTED,
    INPUT_STATUS_DISCONNECT,
    INPUT_STATUS_LOCKED,
    INPUT_STATUS_HIDE,
    INPUT_STATUS_MAX;

    public static final Parcelable.Creator<EnumInputStatus> CREATOR = new Parcelable.Creator<EnumInputStatus>() {

        @Override
        public EnumInputStatus createFromParcel(Parcel source) {
            return EnumInputStatus.values()[source.readInt()];
        }

        @Override
        public EnumInputStatus[] newArray(int size) {
            return new EnumInputStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    private static EnumInputStatus[] values = null;

    public static EnumInputStatus valueOf(int ordinal) {
        // INPUT_STATUS_MAX is ordinal 4, so 0 to 3 map to real states, with 2 giving
        // INPUT_STATUS_LOCKED, and every other number gives INPUT_STATUS_MAX.
        if (ordinal < 0 || ordinal >= INPUT_STATUS_MAX.ordinal()) {
            return INPUT_STATUS_MAX;
        }

        if (values == null) {
            values = EnumInputStatus.values();
        }

        return values[ordinal];
    }

}
