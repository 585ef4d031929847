/*
 * Reports the outcome of a PTZ move, passed through a Parcel as the constant's ordinal;
 * valueOf(int) turns a raw number back into a status.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumPtzMoveStatus implements Parcelable {
    PTZ_MOVE_STATUS_NORMAL,
    PTZ_MOVE_STATUS_BORDER,
    PTZ_MOVE_STATUS_FAILED,
    INVALID;

    public static final Parcelable.Creator<EnumPtzMoveStatus> CREATOR = new Parcelable.Creator<EnumPtzMoveStatus>() {
        @Override
        public EnumPtzMoveStatus createFromParcel(Parcel source) {
            // An ordinal past the end throws here, since values() is indexed directly.
            return EnumPtzMoveStatus.values()[source.readInt()];
        }

        @Override
        public EnumPtzMoveStatus[] newArray(int size) {
            return new EnumPtzMoveStatus[size];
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

    private static EnumPtzMoveStatus[] values = null;

    public static EnumPtzMoveStatus valueOf(int ordinal) {
        // Valid inputs are 0 to 2, so 1 gives PTZ_MOVE_STATUS_BORDER; 3 or more and any negative
        // give INVALID instead of throwing.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            values = EnumPtzMoveStatus.values();
        }

        return values[ordinal];
    }
}
