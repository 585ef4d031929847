/*
 * Numbers the display output ports, two each of HDMI, Type-C and DP, in the order used both as
 * their Parcel value and by valueOf(int). The last constant closes the list and stands for any
 * number that is not a port.
 */
package com.evrebex.vman.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumOutputDisplayPort implements Parcelable {
    CVTE_SOURCE_HDMI_OUT1,
    CVTE_SOURCE_HDMI_OUT2,
    CVTE_SOURCE_TYPEC_OUT1,
    CVTE_SOURCE_TYPEC_OUT2,
    CVTE_SOURCE_DP_OUT1,
    CVTE_SOURCE_DP_OUT2,
    CVTE_PORT_ID_MAX;

    public static final Parcelable.Creator<EnumOutputDisplayPort> CREATOR =
            new Parcelable.Creator<EnumOutputDisplayPort>() {

                @Override
                public EnumOutputDisplayPort createFromParcel(Parcel source) {
                    // An unknown int here throws ArrayIndexOutOfBoundsException rather than
                    // mapping to the end marker.
                    return EnumOutputDisplayPort.values()[source.readInt()];
                }

                @Override
                public EnumOutputDisplayPort[] newArray(int size) {
                    return new EnumOutputDisplayPort[size];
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

    private static EnumOutputDisplayPort[] values = null;

    public static EnumOutputDisplayPort valueOf(int ordinal) {
        // With six ports at ordinals 0 to 5, valueOf(4) gives the first DP port, while valueOf(6)
        // or valueOf(-1) gives the end marker.
        if ((ordinal < 0) || (ordinal >= CVTE_PORT_ID_MAX.ordinal())) {
            return CVTE_PORT_ID_MAX;
        }

        if (values == null) {
            values = EnumOutputDisplayPort.values();
        }

        return values[ordinal];
    }
}
