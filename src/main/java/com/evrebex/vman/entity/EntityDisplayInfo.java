/*
 * Carries three display descriptors as strings so they can cross a Binder boundary as a
 * Parcelable. writeToParcel and readFromParcel handle the fields in the same order
 * (connector_type, crtc_id, connect_state). The Parcel constructor used by CREATOR depends on that
 * order to rebuild an instance.
 */
package com.evrebex.vman.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EntityDisplayInfo implements Parcelable{
    public String connector_type;
    public String crtc_id;
    public String connect_state;

    /**
     * Leaves all three fields null; Parcel.writeString accepts null, so an empty instance still
     * parcels and reads back as nulls.
     */
    public EntityDisplayInfo() {

    }

    public EntityDisplayInfo(Parcel in){
        super();
        readFromParcel(in);
    }

    public static final Creator<EntityDisplayInfo> CREATOR = new Creator<EntityDisplayInfo>() {
        @Override
        public EntityDisplayInfo createFromParcel(Parcel in) {
            return new EntityDisplayInfo(in);
        }

        @Override
        public EntityDisplayInfo[] newArray(int size) {
            return new EntityDisplayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // 写对象进行传输
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.connector_type);
        out.writeString(this.crtc_id);
        out.writeString(this.connect_state);
    }

    // 读对象进行传输
    public void readFromParcel(Parcel in){
        this.connector_type = in.readString();
        this.crtc_id = in.readString();
        this.connect_state = in.readString();
    }

}
