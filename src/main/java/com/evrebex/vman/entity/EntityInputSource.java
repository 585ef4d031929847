/*
 * Describes one input source (its id, display name, status and an input id string) and moves it
 * through a Parcel. writeToParcel stores the id as its enum ordinal, then the name, the status as
 * a Serializable and the input id. readFromParcel reads them back in exactly that order, so the
 * two methods must change together.
 */
package com.evrebex.vman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;

public class EntityInputSource implements Parcelable {

    public EnumInputSourceId sourceId;
    public String name;
    public EnumInputStatus status;
    public String inputId;

    /**
     * Sets inputId to an empty string instead of leaving it null as the no-argument constructor
     * does.
     */
    public EntityInputSource(EnumInputSourceId sourceId, String name, EnumInputStatus status) {
        this.sourceId = sourceId;
        this.name = name;
        this.status = status;
        this.inputId = "";
    }

    public EntityInputSource(EnumInputSourceId sourceId, String name, EnumInputStatus status, String inputId) {
        this.sourceId = sourceId;
        this.name = name;
        this.status = status;
        this.inputId = inputId;
    }

    public EntityInputSource() {
    }

    public EntityInputSource(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<EntityInputSource> CREATOR = new Creator<EntityInputSource>() {
        @Override
        public EntityInputSource createFromParcel(Parcel in) {
            return new EntityInputSource(in);
        }

        @Override
        public EntityInputSource[] newArray(int size) {
            return new EntityInputSource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null sourceId throws NullPointerException here, so an instance from the no-argument
        // constructor cannot be written until sourceId is set.
        out.writeInt(sourceId.ordinal());
        out.writeString(name);
        out.writeSerializable(status);
        out.writeString(inputId);
    }

    public void readFromParcel(Parcel in) {
        // The int written from ordinal() is turned back into a constant by
        // EnumInputSourceId.valueOf(int), so that method has to use the same numbering as
        // ordinal().
        sourceId = EnumInputSourceId.valueOf(in.readInt());
        name = in.readString();
        status = (EnumInputStatus) in.readSerializable();
        inputId = in.readString();
    }

}
