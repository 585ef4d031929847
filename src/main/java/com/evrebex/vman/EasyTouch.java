/*
 * Declares one abstract method that returns log information packed in an Android Parcel.
 */
package com.evrebex.vman;

import android.os.Parcel;

public abstract class EasyTouch {

    public abstract Parcel getEasyTouchLogInfo();

}
