/*
 * Controls serial devices by building an Android Parcel per request, writing the command code
 * first and then the arguments, and passing it to VmanMiddleWare. The reply Parcel is read as a
 * leading int that is skipped, then a status, and is then recycled. A null reply leaves the result
 * false. getInstance serves one shared instance.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;

import com.evrebex.vman.SerialCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.types.EnumSerialDevice;

public class SerialCtrlManager extends SerialCtrl {

    public final static String TAG = "Cvte@SourceCtrlManager";

    private static SerialCtrlManager mSerialCtrlManager = null;

    private SerialCtrlManager() {}

    public static synchronized SerialCtrlManager getInstance()
    {
        if (mSerialCtrlManager == null) {
            synchronized (SerialCtrlManager.class) {
                if (mSerialCtrlManager == null) {
                    mSerialCtrlManager = new SerialCtrlManager();
                }
            }
        }
        return mSerialCtrlManager;
    }

	@Override
	public boolean SetSerialSwitch(EnumSerialDevice serialdev, boolean enable, int baudRate)
	{
		Parcel request = Parcel.obtain();
		boolean result = false;
		request.writeInt(4353);
		// The device is sent as its EnumSerialDevice ordinal, followed by the enable flag and the
		// baud rate in a fixed order.
		request.writeInt(serialdev.ordinal());
		request.writeBoolean(enable);
		request.writeInt(baudRate);
		Parcel ret_parcel = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		if(ret_parcel != null)
		{
			ret_parcel.readInt();
			// Success means the status int equals 0; any other value, such as 1, yields false.
			result = (ret_parcel.readInt() == 0);
			ret_parcel.recycle();
		}
		return result;

	}

	@Override
	public boolean SendSerialData(EnumSerialDevice serialdev, byte[] sendbuf)
	{
		Parcel request = Parcel.obtain();
		boolean result = false;
		request.writeInt(4354);
		request.writeInt(serialdev.ordinal());
		// The length goes before the bytes so the reader knows how many follow. A null buffer
		// throws NullPointerException here, before anything is sent.
		request.writeInt(sendbuf.length);
		for(int i=0; i<sendbuf.length; i++)
		{
			request.writeByte(sendbuf[i]);
		}
		Parcel ret_parcel = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		if(ret_parcel != null)
		{
			ret_parcel.readInt();
			// This reply carries a boolean rather than the zero-means-success int read by the
			// other two methods.
			result = ret_parcel.readBoolean();
			ret_parcel.recycle();
		}
		return result;

	}

	@Override
	public boolean SetSerialParamToAutoTest(EnumSerialDevice serialdev)
	{
		Parcel request = Parcel.obtain();
		boolean result = false;
		request.writeInt(4355);
		request.writeInt(serialdev.ordinal());
		Parcel ret_parcel = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		if(ret_parcel != null)
		{
			ret_parcel.readInt();
			result = (ret_parcel.readInt() == 0);
			ret_parcel.recycle();
		}
		return result;

	}
}
