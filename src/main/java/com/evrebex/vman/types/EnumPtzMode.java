/*
 * Names the PTZ control modes; the Parcel form is the ordinal, written by writeToParcel and
 * decoded by CREATOR, and valueOf(int) decodes a raw ordinal with INVALID as the fallback.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumPtzMode implements Parcelable {
    PTZ_MANUAL,
    PTZ_AUTO,
    PTZ_HOST,
    INVALID;

    public static final Parcelable.Creator<EnumPtzMode> CREATOR = new Parcelable.Creator<EnumPtzMode>() {

        @Override
        public EnumPtzMode createFromParcel(Parcel source) {
            return EnumPtzMode.values()[source.readInt()];
        }

        @Override
        public EnumPtzMode[] newArray(int size) {
            return new EnumPtzMode[size];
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

    private static EnumPtzMode[] values = null;

    public static EnumPtzMode valueOf(int ordinal) {
        // INVALID is ordinal 3, so valueOf(1) gives PTZ_AUTO, while 3, 7 or -2 gives INVALID.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            // Cached once, because values() copies the array on each call.
            values = EnumPtzMode.values();
        }

        return values[ordinal];
    }
}
