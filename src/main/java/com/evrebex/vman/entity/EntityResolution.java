/*
 * Holds one display mode (width, height, interlace flag, frequency and video-type flag) and
 * parcels it in a fixed order that writeToParcel and readFromParcel share.
 */
package com.evrebex.vman.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EntityResolution implements Parcelable{

    public int horizontal;
    public int vertical;
    public boolean interlace;
    public int frequency;
    public boolean isVideoType;

    public EntityResolution() {
    }

    public EntityResolution(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<EntityResolution> CREATOR = new Creator<EntityResolution>() {
        @Override
        public EntityResolution createFromParcel(Parcel in) {
            return new EntityResolution(in);
        }

        @Override
        public EntityResolution[] newArray(int size) {
            return new EntityResolution[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(horizontal);
        out.writeInt(vertical);
        // Booleans travel as one byte each, with true written as 1 and false as 0; readFromParcel
        // treats any nonzero byte as true.
        out.writeByte((byte) (interlace?1:0));
        out.writeInt(frequency);
        out.writeByte((byte) (isVideoType?1:0));
    }

    /**
     * Reads int, int, byte, int, byte to mirror the write order; swapping any two writes would
     * shift every later field.
     */
    public void readFromParcel(Parcel in) {
        horizontal = in.readInt();
        vertical = in.readInt();
        interlace = in.readByte()!=0;
        frequency = in.readInt();
        isVideoType = in.readByte()!=0;
    }

}
