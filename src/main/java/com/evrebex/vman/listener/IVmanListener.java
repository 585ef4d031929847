/*
 * Receivers declare the message IDs they want and get each one with its Parcel payload.
 */
package com.evrebex.vman.listener;

import android.os.Parcel;

public interface IVmanListener{
    public int[] getMessageList();
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel);

}
