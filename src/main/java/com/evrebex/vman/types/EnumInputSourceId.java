/*
 * Identifies the input sources by position, since both the Parcel form and valueOf(int) use the
 * ordinal as the source number. With SOURCE_ID_NULL_18 to SOURCE_ID_NULL_23 in place,
 * SOURCE_ID_ANDROID sits at ordinal 24, so removing or reordering any constant shifts every later
 * number.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumInputSourceId implements Parcelable{
    SOURCE_ID_ATV,
    SOURCE_ID_AV1,
    SOURCE_ID_AV2,
    SOURCE_ID_DTV,//Digital TV
    SOURCE_ID_VGA1,//VGA
    SOURCE_ID_HDMI1,
    SOURCE_ID_HDMI2,
    SOURCE_ID_HDMI3,//HDMI
    SOURCE_ID_PC,
    SOURCE_ID_HDMI5,//HDMI
    SOURCE_ID_HDMI6,
    SOURCE_ID_HDMI7,
    SOURCE_ID_HDMI8,
    SOURCE_ID_ADTV,
    SOURCE_ID_TYPEC1,
    SOURCE_ID_TYPEC2,
    SOURCE_ID_DP,
    SOURCE_ID_HDMI4,//HDMI
    SOURCE_ID_NULL_18,
    SOURCE_ID_NULL_19,
    SOURCE_ID_NULL_20,
    SOURCE_ID_NULL_21,
    SOURCE_ID_NULL_22,
    SOURCE_ID_NULL_23,
    SOURCE_ID_ANDROID,
    SOURCE_ID_MAX;

    public static final Parcelable.Creator<EnumInputSourceId> CREATOR =
            new Parcelable.Creator<EnumInputSourceId>(){

        @Override
        public EnumInputSourceId createFromParcel(Parcel source) {
            // Unlike valueOf(int), an out-of-range int read here throws
            // ArrayIndexOutOfBoundsException.
            return EnumInputSourceId.values()[source.readInt()];
        }

        @Override
        public EnumInputSourceId[] newArray(int size) {
            return new EnumInputSourceId[size];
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

    private static EnumInputSourceId[] values = null;

    public static EnumInputSourceId valueOf(int ordinal){
        // SOURCE_ID_MAX (ordinal 25) bounds the range, so 24 gives SOURCE_ID_ANDROID, 17 gives
        // SOURCE_ID_HDMI4, and 25, 30 or -1 give SOURCE_ID_MAX.
        if((ordinal < 0) || (ordinal >= SOURCE_ID_MAX.ordinal())){
            return SOURCE_ID_MAX;
        }

        if(values == null){
            values = EnumInputSourceId.values();
        }

        return values[ordinal];
    }
}
