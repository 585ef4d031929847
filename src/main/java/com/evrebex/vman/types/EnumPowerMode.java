/*
 * Holds the power modes, written to a Parcel as their ordinal and read back by CREATOR;
 * valueOf(int) maps raw numbers back and returns MODE_MAX for any it cannot map.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumPowerMode implements Parcelable {
    MODE_MIN,
    MODE_OFF,
    MODE_ON,
    MODE_LAST,
    MODE_MAX;

    public static final Parcelable.Creator<EnumPowerMode> CREATOR = new Parcelable.Creator<EnumPowerMode>() {

        @Override
        public EnumPowerMode createFromParcel(Parcel source) {
            return EnumPowerMode.values()[source.readInt()];
        }

        @Override
        public EnumPowerMode[] newArray(int size) {
            return new EnumPowerMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    private static EnumPowerMode[] values = null;

    public static EnumPowerMode valueOf(int ordinal) {
        // MODE_MIN is ordinal 0 and is a valid result, so 0 to 3 map to constants, with 2 giving
        // MODE_ON, and 4 or beyond gives MODE_MAX.
        if ((ordinal < 0) || (ordinal >= MODE_MAX.ordinal())) {
            return MODE_MAX;
        }

        if (values == null) {
            values = EnumPowerMode.values();
        }

        return values[ordinal];
    }
}
