/*
 * Names the PTZ move commands and encodes each as its ordinal in a Parcel; reordering the
 * constants would change the number that every stored or sent command decodes to.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumPtzMove implements Parcelable {
    PTZ_MOVE_UP,
    PTZ_MOVE_DOWN,
    PTZ_MOVE_LEFT,
    PTZ_MOVE_RIGHT,
    PTZ_MOVE_CENTER,
    PTZ_MOVE_ZOOM_IN,
    PTZ_MOVE_ZOOM_OUT,
    PTZ_MOVE_GO_HOME,
    INVALID;

    public static final Parcelable.Creator<EnumPtzMove> CREATOR = new Parcelable.Creator<EnumPtzMove>() {

        @Override
        public EnumPtzMove createFromParcel(Parcel source) {
            // There is no range check here, so a bad int throws ArrayIndexOutOfBoundsException.
            return EnumPtzMove.values()[source.readInt()];
        }

        @Override
        public EnumPtzMove[] newArray(int size) {
            return new EnumPtzMove[size];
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

    private static EnumPtzMove[] values = null;

    public static EnumPtzMove valueOf(int ordinal) {
        // Eight commands sit at ordinals 0 to 7, so 7 gives PTZ_MOVE_GO_HOME, and 8 (INVALID) or
        // any negative gives INVALID.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            values = EnumPtzMove.values();
        }

        return values[ordinal];
    }
}
