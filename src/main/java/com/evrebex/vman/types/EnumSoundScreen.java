/*
 * Lists the sound screen settings, off, 30, 60, 90 and auto, with INVALID last; each is sent
 * through a Parcel as its ordinal.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumSoundScreen implements Parcelable {
    SOUND_SCREEN_OFF,
    SOUND_SCREEN_30,
    SOUND_SCREEN_60,
    SOUND_SCREEN_90,
    SOUND_SCREEN_AUTO,
    INVALID;

    public static final Parcelable.Creator<EnumSoundScreen> CREATOR = new Parcelable.Creator<EnumSoundScreen>() {

        @Override
        public EnumSoundScreen createFromParcel(Parcel source) {
            // The ordinal is read without a bounds check, so an int past 5 throws.
            return EnumSoundScreen.values()[source.readInt()];
        }

        @Override
        public EnumSoundScreen[] newArray(int size) {
            return new EnumSoundScreen[size];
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

    private static EnumSoundScreen[] values = null;

    public static EnumSoundScreen valueOf(int ordinal) {
        // Ordinals differ from the numbers in the names: valueOf(2) gives SOUND_SCREEN_60, and
        // valueOf(5) or a negative gives INVALID.
        if (ordinal < 0 || ordinal >= INVALID.ordinal()) {
            return INVALID;
        }

        if (values == null) {
            values = EnumSoundScreen.values();
        }

        return values[ordinal];
    }
}
