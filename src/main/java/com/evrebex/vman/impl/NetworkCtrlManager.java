/*
 * Wraps network settings as calls into the VmanMiddleWare singleton. Each method sends its own
 * fixed integer code plus its arguments, and returns the middleware's answer unchanged, except the
 * antenna signal read, which is parsed and checked. Booleans are sent as 1 or 0. The class keeps
 * no state besides its lazily created single instance, so calls need no particular order.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.NetworkCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.utils.CLog;

/**
* @Description :网络模块功能管理类
*/
public class NetworkCtrlManager extends NetworkCtrl {

	public static final String TAG = "Cvte@NetworkCtrlManager";
	private static NetworkCtrlManager mNetworkCtrlManager = null;
	public static final int WIFI_ANTENNA_NUM_ONE = 1;
	public static final int WIFI_ANTENNA_NUM_TWO = 2;

	private NetworkCtrlManager() {
		//do nothing
	}

	/**
	 * Creates the instance on the first call; because the method itself is synchronized,
	 * concurrent first callers still receive one shared object.
	 */
	public static synchronized NetworkCtrlManager getInstance() {
		if(mNetworkCtrlManager == null) {
			synchronized (NetworkCtrlManager.class) {
				if(mNetworkCtrlManager == null) {
					mNetworkCtrlManager = new NetworkCtrlManager();
				}
			}
		}
		return mNetworkCtrlManager;
	}

	@Override
	/**
	  *@Description: 设置网口ENABLE
	  *@see com.evrebex.vman.NetworkCtrl#SetEthernetEnable(int, boolean)
	  */
	public int SetEthernetEnable(int deviceId, boolean enable) {
		int ret = -1;
		// The middleware takes the flag as an int, with true becoming 1 and false 0; the NAT and
		// wake-on-LAN setters below use the same mapping.
		int s32Enable = enable ? 1:0;
		ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3073, deviceId, s32Enable);
		return ret;
	}
	
	@Override
	/**
	  *@Description: 设置网口Nat使能
	  *@see com.evrebex.vman.NetworkCtrl#SetEthernetNatEnable(int, boolean)
	  */
	public int SetEthernetNatEnable(int deviceId, boolean enable) {
		int ret = -1;
		int s32Enable = enable ? 1:0;
		ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3074, deviceId, s32Enable);
		return ret;
	}
	
	@Override
	/**
	  *@Description: 设置wol使能
	  *@see com.evrebex.vman.NetworkCtrl#SetWOLEnable(boolean)
	  */
	public boolean SetWOLEnable(boolean enable) {
		int s32Enable = enable ? 1:0;
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(3075, s32Enable);
	}

	@Override
	/**
	  *@Description: 获取wol使能
	  *@see com.evrebex.vman.NetworkCtrl#GetWOLEnable()
	  */
	public boolean GetWOLEnable() {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(3076);
	}

	@Override
	/**
	  *@Description: 获取无线天线的接收信号强度
	  *@see com.evrebex.vman.NetworkCtrl#getAntennaRssi(int)
	  */
	public int getAntennaRssi(int antenna) {
		// Only antennas 1 and 2 are accepted; any other number returns -127 without asking the
		// middleware.
		if (antenna != WIFI_ANTENNA_NUM_ONE && antenna != WIFI_ANTENNA_NUM_TWO) {
			CLog.e("The antenna is invalid, pls change to 1 or 2.");
			return -127;
		}
		
		String ret = VmanMiddleWare.getInstance().excuteCommandSet_Str(3077, antenna);
		int antRssi = -127;
		// A null or empty reply returns the fallback -127, and a reply that does not parse as an
		// integer also keeps -127; a reply of " -48 " is trimmed and gives -48.
		if (null == ret || ret.equals("")) {
			return antRssi;
		}
		try {
			antRssi = Integer.parseInt(ret.trim());  
        } catch (NumberFormatException e) {  
        	e.printStackTrace();
        }  
		
		return antRssi;
	}
	
	@Override
	/**
	  *@Description: 获取指定网口的ip地址
	  *@see com.evrebex.vman.NetworkCtrl#getEthernetIP(java.lang.String)
	  */
	public String getEthernetIP(String EtherName) {
		return VmanMiddleWare.getInstance().excuteCommandSet_Str(3078, EtherName);
	}

	@Override
	/**
	  *@Description: 设置网口连接速率
	  *@see com.evrebex.vman.NetworkCtrl#setEthernetRate(int, int)
	  */
	public int setEthernetRate(int deviceId, int rateMode) {
		// rateMode is forwarded as is, with no range check here.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(3079, deviceId, rateMode);
	}

	@Override
	/**
	  *@Description: 获取网口连接速率
	  *@see com.evrebex.vman.NetworkCtrl#getEthernetRate(int)
	  */
	public int getEthernetRate(int deviceId) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(3080, deviceId);
	}

}
