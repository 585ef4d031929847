/*
 * Names the EPTZ move commands, written to a Parcel as their ordinal and rebuilt by CREATOR;
 * valueOf(int) converts a stored ordinal back and returns INVALID for anything it does not cover.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumEptzMove implements Parcelable {
    EPTZ_MOVE_UP,
    EPTZ_MOVE_DOWN,
    EPTZ_MOVE_LEFT,
    EPTZ_MOVE_RIGHT,
    EPTZ_MOVE_CENTER,
    EPTZ_MOVE_ZOOM_IN,
    EPTZ_MOVE_ZOOM_OUT,
    EPTZ_MOVE_GO_HOME,
    INVALID;

    public static final Parcelable.Creator<EnumEptzMove> CREATOR = new Parcelable.Creator<EnumEptzMove>() {

        @Override
        public EnumEptzMove createFromParcel(Parcel source) {
            return EnumEptzMove.values()[source.readInt()];
        }

        @Override
        public EnumEptzMove[] newArray(int size) {
            return new EnumEptzMove[size];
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

    private static EnumEptzMove[] values = null;

    public static EnumEptzMove valueOf(int ordinal) {
        // Eight commands sit at ordinals 0 to 7, so 7 gives EPTZ_MOVE_GO_HOME and 8 gives INVALID.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        // values() returns a fresh array on every call, so the first lookup stores one copy here
        // and later lookups reuse it.
        if (values == null) {
            values = EnumEptzMove.values();
        }

        return values[ordinal];
    }
}
