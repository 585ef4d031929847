/*
 * Names four serial devices and passes them through a Parcel as their ordinal; valueOf(int) maps a
 * raw ordinal back and returns DEV_MAX for any number outside the devices.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumSerialDevice implements Parcelable {
    DEV_TTY1,
    DEV_TTY2,
    DEV_TTY3,
    DEV_TTY4,
    DEV_MAX;

    public static final Parcelable.Creator<EnumSerialDevice> CREATOR = new Parcelable.Creator<EnumSerialDevice>() {

        @Override
        public EnumSerialDevice createFromParcel(Parcel source) {
            return EnumSerialDevice.values()[source.readInt()];
        }

        @Override
        public EnumSerialDevice[] newArray(int size) {
            return new EnumSerialDevice[size];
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

    private static EnumSerialDevice[] values = null;

    public static EnumSerialDevice valueOf(int ordinal) {
        // DEV_MAX is ordinal 4, so valueOf(0) gives DEV_TTY1 and valueOf(4) gives DEV_MAX; each
        // ordinal is one less than the number in the device name.
        if (ordinal < 0 || ordinal >= DEV_MAX.ordinal()) {
            return DEV_MAX;
        }

        if (values == null) {
            values = EnumSerialDevice.values();
        }

        return values[ordinal];
    }
}
