/*
 * Describes the state of an incoming signal, from normal through lost, unstable, unsupported,
 * scrambled and locked. It is sent over a Parcel as its ordinal and recovered by CREATOR or
 * valueOf(int).
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumSignalStatus implements Parcelable {
    SIGNAL_NORMAL,
    SIGNAL_LOST,
    SIGNAL_UNSTABLE,
    SIGNAL_UNSUPPORT,
    SIGNAL_SCRAMBLE,
    SIGNAL_LOCKED,
    SIGNAL_MAX;

    public static final Parcelable.Creator<EnumSignalStatus> CREATOR =
            new Parcelable.Creator<EnumSignalStatus>(){

        @Override
        public EnumSignalStatus createFromParcel(Parcel source) {
            return EnumSignalStatus.values()[source.readInt()];
        }

        @Override
        public EnumSignalStatus[] newArray(int size) {
            return new EnumSignalStatus[size];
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

    /**
     * This C-style array declaration has the same type as EnumSignalStatus[], and the array is
     * filled on first lookup.
     */
    private static EnumSignalStatus values[] = null;

    public static EnumSignalStatus valueOf(int ordinal) {
        // SIGNAL_MAX is ordinal 6, so 5 gives SIGNAL_LOCKED, and 6 or any negative gives
        // SIGNAL_MAX rather than an exception.
        if (ordinal < 0 || ordinal >= SIGNAL_MAX.ordinal()) {
            return SIGNAL_MAX;
        }

        if (values == null) {
            values = EnumSignalStatus.values();
        }

        return values[ordinal];
    }

}
