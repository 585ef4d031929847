/*
 * Reports how an EPTZ move ended, as one of three outcome constants plus INVALID, sent over a
 * Parcel as the constant's ordinal and read back by CREATOR.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumEptzMoveStatus implements Parcelable {
    EPTZ_MOVE_STATUS_NORMAL,
    EPTZ_MOVE_STATUS_BORDER,
    EPTZ_MOVE_STATUS_FAILED,
    INVALID;

    public static final Parcelable.Creator<EnumEptzMoveStatus> CREATOR = new Parcelable.Creator<EnumEptzMoveStatus>() {
        @Override
        public EnumEptzMoveStatus createFromParcel(Parcel source) {
            // An int outside 0 to 3 throws ArrayIndexOutOfBoundsException here, since values() is
            // indexed with no check.
            return EnumEptzMoveStatus.values()[source.readInt()];
        }

        @Override
        public EnumEptzMoveStatus[] newArray(int size) {
            return new EnumEptzMoveStatus[size];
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

    private static EnumEptzMoveStatus[] values = null;

    public static EnumEptzMoveStatus valueOf(int ordinal) {
        // Only 0, 1 and 2 map to real statuses; 2 gives EPTZ_MOVE_STATUS_FAILED, while 3 (INVALID
        // itself) or -1 gives INVALID.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            values = EnumEptzMoveStatus.values();
        }

        return values[ordinal];
    }
}
