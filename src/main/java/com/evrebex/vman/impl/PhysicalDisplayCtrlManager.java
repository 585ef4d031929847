/*
 * Queries and sets physical display outputs through Parcel commands sent to the VmanMiddleWare
 * singleton. Each request starts with its code, followed where needed by the output port as its
 * enum ordinal and any further arguments. Each reply is read past a leading int before its strings
 * or ints are taken. Results are logged through CLog and returned as lists, a string, a flag or an
 * EntityDisplayInfo.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;
import android.text.TextUtils;

import com.evrebex.vman.PhysicalDisplayCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.entity.EntityDisplayInfo;
import com.evrebex.vman.types.EnumOutputDisplayPort;
import com.evrebex.vman.utils.CLog;

import java.util.ArrayList;
import java.util.List;

/**
* @Description :物理屏模块功能管理类
*/
public class PhysicalDisplayCtrlManager extends PhysicalDisplayCtrl {

	public static final String TAG = "Cvte@PhysicalDisplayCtrlManager";
	private static PhysicalDisplayCtrlManager mPhysicalDisplayCtrlManager = null;
	
	private PhysicalDisplayCtrlManager() {
		//do nothing
	}

	public static synchronized PhysicalDisplayCtrlManager getInstance() {
		if(mPhysicalDisplayCtrlManager == null) {
			synchronized (PhysicalDisplayCtrlManager.class) {
				if(mPhysicalDisplayCtrlManager == null) {
					mPhysicalDisplayCtrlManager = new PhysicalDisplayCtrlManager();
				}
			}
		}
		return mPhysicalDisplayCtrlManager;
	}
	
	
	
	@Override
	public List<String> getPhysicalDisplaySuportResolutionList(EnumOutputDisplayPort displayport) {
		CLog.d("getPhysicalDisplaySuportResolutionList");
		Parcel request = Parcel.obtain();
	    request.writeInt(7937);
	    // The port is sent as its enum ordinal, so the order of the EnumOutputDisplayPort
	    // constants determines what the middleware receives.
	    request.writeInt(displayport.ordinal());
	    Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
	    reply.setDataPosition(0);
	    reply.readInt();
	    // The second int is the number of resolution strings that follow; a count of 0 gives an
	    // empty list.
	    int count = reply.readInt();
	    List<String> result = new ArrayList<>();
	    for(int i = 0 ; i < count;i++)
	    {
	    	String perResolution = reply.readString();
	    	result.add(perResolution);
	    }
	    reply.recycle();
	    
	    CLog.d("return " + TextUtils.join("; ", result));
	    return result;
	}

	@Override
	public String getPhysicalDisplayResolution(EnumOutputDisplayPort displayport) {
		CLog.d("getPhysicalDisplayResolution");
		Parcel request = Parcel.obtain();
		request.writeInt(7938);
		request.writeInt(displayport.ordinal());
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		reply.setDataPosition(0);
		reply.readInt();
		// The resolution comes back as the single string after the skipped first int.
		String ret = reply.readString();
		reply.recycle();
		CLog.d("return " + ret);
		return ret;
	}

	@Override
	public boolean setPhysicalDisplayResolution(EnumOutputDisplayPort displayport, String resolution) {
		CLog.d("setPhysicalDisplayResolution");
		Parcel request = Parcel.obtain();
		request.writeInt(7939);
		request.writeInt(displayport.ordinal());
		request.writeString(resolution);
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		int ret = reply.readInt();
		reply.recycle();
		CLog.d(resolution + " return " + ret);
		//FIXME:reply中的值没有返回，因此一直返回为1，无法判断是否设置成功
		return true;
	}

	@Override
	public List<EnumOutputDisplayPort> getOutputDisplayList() {
		CLog.d("getOutputDisplayList");
		// This command takes no arguments, so the int-code overload is used and no request Parcel
		// is built here.
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(7940);
	    reply.readInt();
	    int count = reply.readInt();
	    List<EnumOutputDisplayPort> outputDisList = new ArrayList<>();
	    for (int i = 0; i < count; i++) {
	    	// Each following int is turned back into a port through
	    	// EnumOutputDisplayPort.valueOf(int), in reply order.
	    	outputDisList.add(EnumOutputDisplayPort.valueOf(reply.readInt()));
	    }
	    reply.recycle();
	    return outputDisList;
	}

	@Override
	public EntityDisplayInfo getDisplayConnectInfo(int id) {
		CLog.d("getDisplayConnectInfo");
	    EntityDisplayInfo display_info = new EntityDisplayInfo();
		Parcel request = Parcel.obtain();
		request.writeInt(7941);
		request.writeInt(id);
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		// After the skipped first int, three strings arrive in a fixed order: connector type, CRTC
		// id, then connection state; the fields are filled in that same order.
		reply.setDataPosition(0);
		reply.readInt();
		display_info.connector_type = reply.readString();
		display_info.crtc_id = reply.readString();
		display_info.connect_state = reply.readString();
		reply.recycle();
		CLog.d("return connector_type " + display_info.connector_type
				+ " crtc_id " + display_info.crtc_id
				+ " connect_state " + display_info.connect_state);
		return display_info;
	}

}
