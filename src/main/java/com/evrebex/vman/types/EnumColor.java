/*
 * Defines a set of colors that travel between processes as a Parcel int holding the constant's
 * ordinal, written by writeToParcel and read back by CREATOR; valueOf(int) turns a raw ordinal
 * into a constant, with INVALID as the fallback.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumColor implements Parcelable {
    RED,
    GREEN,
    BLUE,
    PURPLE,
    YELLOW,
    CYAN,
    BLACK,
    WHITE,
    GREY,
    INVALID;

    public static final Parcelable.Creator<EnumColor> CREATOR = new Parcelable.Creator<EnumColor>() {

        @Override
        public EnumColor createFromParcel(Parcel source) {
            return EnumColor.values()[source.readInt()];
        }

        @Override
        public EnumColor[] newArray(int size) {
            return new EnumColor[size];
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

    private static EnumColor[] values = null;

    public static EnumColor valueOf(int ordinal) {
        // INVALID (ordinal 9) is the cutoff, so 9 or any negative value yields INVALID, while 3
        // yields PURPLE.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            values = EnumColor.values();
        }

        return values[ordinal];
    }
}
