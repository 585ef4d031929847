/*
 * Names the EPTZ modes and carries them across a Parcel as their ordinal int; writeToParcel and
 * CREATOR must agree on that encoding, so reordering the constants changes what each stored number
 * means.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumEptzMode implements Parcelable {
    EPTZ_MANUAL,
    EPTZ_AUTO,
    EPTZ_HOST,
    EPTZ_SMART_GALLERY,
    INVALID;

    public static final Parcelable.Creator<EnumEptzMode> CREATOR = new Parcelable.Creator<EnumEptzMode>() {

        @Override
        public EnumEptzMode createFromParcel(Parcel source) {
            // Indexes values() directly, so an int outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException instead of giving INVALID as valueOf(int) does.
            return EnumEptzMode.values()[source.readInt()];
        }

        @Override
        public EnumEptzMode[] newArray(int size) {
            return new EnumEptzMode[size];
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

    private static EnumEptzMode[] values = null;

    public static EnumEptzMode valueOf(int ordinal) {
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            values = EnumEptzMode.values();
        }

        return values[ordinal];
    }
}
