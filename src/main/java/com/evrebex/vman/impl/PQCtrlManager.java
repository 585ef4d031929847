/*
 * Exposes picture-quality controls by forwarding each getter and setter to the VmanMiddleWare
 * singleton under its own fixed integer code. Simple values go through the int and boolean command
 * calls, with booleans sent as 1 or 0. Preset picture, colour temperature, gamma and 3D LUT data
 * are packed into Android Parcels whose first int is the code, followed by path, index and the
 * payload. Most Parcel replies are read by skipping a leading int and then taking either a result
 * or an element count. No state is kept besides the single lazily created instance.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;

import com.evrebex.vman.PQCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.utils.CLog;

/**
* @Description :画质模块功能管理类
*/
public class PQCtrlManager extends PQCtrl {

	public static final String TAG = "Cvte@PQCtrlManager";
	private static PQCtrlManager mPQCtrlManager = null;

	private PQCtrlManager() {
		//do nothing
	}

	/**
	 * The first call builds the instance; synchronizing the method keeps concurrent first calls
	 * from creating two.
	 */
	public static synchronized PQCtrlManager getInstance() {
		if(mPQCtrlManager == null) {
			synchronized (PQCtrlManager.class) {
				if(mPQCtrlManager == null) {
					mPQCtrlManager = new PQCtrlManager();
				}
			}
		}
		return mPQCtrlManager;
	}

	@Override
	public int getPQBrightness() {
		// Each plain getter passes only its code and returns whatever int the middleware yields;
		// the matching setter passes the code and the new value, with no range check here.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6657);
	}

	@Override
	public int setPQBrightness(int bright_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6658, bright_percent);
	}

	@Override
	public int getPQContrast() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6659);
	}

	@Override
	public int setPQContrast(int contrast_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6660, contrast_percent);
	}

	@Override
	public int getPQSaturation() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6661);
	}

	@Override
	public int setPQSaturation(int saturation_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6662, saturation_percent);
	}

	@Override
	public int setPQSharpness(int sharp_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6710, sharp_percent);
	}

	@Override
	public int getPQSharpness() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6711);
	}

	@Override
	public int getPQHue() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6663);
	}

	@Override
	public int setPQHue(int hue_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6664, hue_percent);
	}

	@Override
	public int getPQRGain() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6665);
	}

	@Override
	public int setPQRGain(int rgain_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6666, rgain_percent);
	}

	@Override
	public int getPQGGain() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6667);
	}

	@Override
	public int setPQGGain(int ggain_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6668, ggain_percent);
	}

	@Override
	public int getPQBGain() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6669);
	}

	@Override
	public int setPQBGain(int bgain_percent) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6670, bgain_percent);
	}

	@Override
	public boolean setPQCscEnable(boolean enable) {
		// The four enable setters map true to 1 and false to 0 and return the middleware's boolean
		// result.
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6671, (enable ? 1:0));
	}

	@Override
	public boolean setPQDciEnable(boolean enable) {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6672, (enable ? 1:0));
	}

	@Override
	public boolean setPQAcmEnable(boolean enable) {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6673, (enable ? 1:0));
	}

	@Override
	public boolean setPQPqEnable(boolean enable) {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6674, (enable ? 1:0));
	}

	/**
	 * index is forwarded unchanged, as it is by the colour temperature, ACM, DCI, gamma and 3D LUT
	 * mode setters that follow.
	 */
	@Override
	public int setPictureMode(int index) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6675, index);
	}

	@Override
	public int getPictureMode() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6676);
	}

	@Override
	public int setColorTempMode(int index) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6677, index);
	}

	@Override
	public int getColorTempMode() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6678);
	}

	@Override
	public int setAcmMode(int index) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6679, index);
	}

	@Override
	public int getAcmMode() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6680);
	}

	@Override
	public int setDciMode(int index) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6681, index);
	}

	@Override
	public int getDciMode() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6682);
	}

	@Override
	public int setGammaMode(int index) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6683, index);
	}

	@Override
	public int getGammaMode() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6684);
	}

	@Override
	public int set3DLutMode(int index) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6685, index);
	}

	@Override
	public int get3DLutMode() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6686);
	}
	
	@Override
	public int setPresetPictureMode(int path, int index, int brightness, int contrast, int saturation, int hue) {
		
		int result = 0;
		// A Parcel is read back in write order, so the sequence code, path, index, brightness,
		// contrast, saturation, hue must stay as written; swapping two writes swaps the values the
		// other side receives.
		Parcel request = Parcel.obtain();
		request.writeInt(6687);
		request.writeInt(path);
		request.writeInt(index);
	    request.writeInt(brightness);
	    request.writeInt(contrast);
	    request.writeInt(saturation);
	    request.writeInt(hue);
	    Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
	    // The first reply int is skipped and the second is taken as the result; a null reply
	    // leaves the result at 0.
	    if (reply != null) {
	    	reply.readInt();
			result = reply.readInt();
			reply.recycle();
		}
		return result;
	}
	
	@Override
	public int[] getPresetPictureMode(int path, int index) {
		// Fixed at four ints; any slots beyond the reply's count stay 0.
		int[] PicMode = new int[4];
		Parcel request = Parcel.obtain();
		Parcel reply;
		request.writeInt(6688);
		request.writeInt(path);
		request.writeInt(index);
		reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		// The reply is rewound to its start, its first int is skipped, and the second int is taken
		// as the number of values that follow.
		reply.setDataPosition(0);
		reply.readInt();
		
		int count = reply.readInt();
		CLog.d("getPresetPictureMode count " + count);
		for (int i = 0; i < count; i++) {
			PicMode[i] = reply.readInt();
		}
		reply.recycle();
		return PicMode;
	}
	
	@Override
	public int setPresetColorTempMode(int path, int index, int rgain, int ggain, int bgain) {
		
		int result = 0;
		Parcel request = Parcel.obtain();
		request.writeInt(6689);
		request.writeInt(path);
		request.writeInt(index);
	    request.writeInt(rgain);
	    request.writeInt(ggain);
	    request.writeInt(bgain);
	    Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
	    if (reply != null) {
	    	reply.readInt();
			result = reply.readInt();
			reply.recycle();
		}
		return result;
	}
	
	@Override
	public int[] getPresetColorTempMode(int path, int index) {
		// Three slots hold the colour temperature values; any slots the reply's count does not
		// reach stay 0, as in the picture mode getter above.
		int[] ColorTemp = new int[3];
		Parcel request = Parcel.obtain();
		Parcel reply;
		request.writeInt(6690);
		request.writeInt(path);
		request.writeInt(index);
		reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		reply.setDataPosition(0);
		reply.readInt();
		
		int count = reply.readInt();
		for (int i = 0; i < count; i++) {
			ColorTemp[i] = reply.readInt();
		}
		reply.recycle();
		return ColorTemp;
	}
	
	@Override
	public int setPresetGammaMode(int path, int index, int size, int[] r, int[] g, int[] b) {
		
		int result = 0;
		Parcel request = Parcel.obtain();
		request.writeInt(6691);
		request.writeInt(path);
		request.writeInt(index);
		// size sets how many entries of each table are written, so r, g and b must each hold at
		// least size entries; r also needs at least two entries because r[1] is logged.
		request.writeInt(size);

		// Each table is sent as its array length followed by its first size entries, in r, g, b
		// order.
		request.writeInt(r.length);
		CLog.d("setPresetGammaMode " + r[1]);
		for (int i = 0; i < size; i++) {
			request.writeInt(r[i]);
		}
		
		request.writeInt(g.length);
		for (int i = 0; i < size; i++) {
			request.writeInt(g[i]);
		}

		request.writeInt(b.length);
		for (int i = 0; i < size; i++) {
			request.writeInt(b[i]);
		}
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		if (reply != null) {
			reply.readInt();
			result = reply.readInt();
			reply.recycle();
		}
		return result;
	}

	@Override
	public int[] getPresetGammaMode(int path, int index) {

		// room for the r, g and b gamma tables
		int[] GammaData = new int[3072];
		Parcel request = Parcel.obtain();
		request.writeInt(6692);
		request.writeInt(path);
		request.writeInt(index);
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		// After rewinding and skipping the first int, the count decides how many entries are
		// copied; the rest of the 3072 slots stay 0, so with a count of 768 only the first 768 are
		// filled.
		reply.setDataPosition(0);
		reply.readInt();

		int count = reply.readInt();
		for (int i = 0; i < count; i++) {
			GammaData[i] = reply.readInt();
		}
		reply.recycle();
		return GammaData;
	}
	
	@Override
	public int setPreset3DLutMode(int path, int index, int size, int[] r, int[] g, int[] b) {
		
		int result = 0;
		Parcel request = Parcel.obtain();
		request.writeInt(6693);
		request.writeInt(path);
		request.writeInt(index);
		request.writeInt(size);

		// Unlike the gamma setter, this one writes every table in full after its length, and size
		// is sent only as its own field.
		request.writeInt(r.length);
		for (int i = 0; i < r.length; i++) {
			request.writeInt(r[i]);
		}

		request.writeInt(g.length);
		for (int i = 0; i < g.length; i++) {
			request.writeInt(g[i]);
		}

		request.writeInt(b.length);
		for (int i = 0; i < b.length; i++) {
			request.writeInt(b[i]);
		}
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		if (reply != null) {
			reply.readInt();
			result = reply.readInt();
			reply.recycle();
		}
		return result;
	}

	
	@Override
	public int[] getPreset3DLutMode(int path, int index) {
		int[] re_int_array = null;
		Parcel request = Parcel.obtain();
		request.writeInt(6694);
		request.writeInt(path);
		request.writeInt(index);
		Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
		if (reply != null) {
			// Here the first reply int is taken directly as the array length, without the skip the
			// other Parcel getters use, and readIntArray fills the array from the data that
			// follows; a null reply gives an empty array rather than null.
			re_int_array = new int[reply.readInt()];
			reply.readIntArray(re_int_array);
			reply.recycle();
			return re_int_array;
		}
		return new int[0];
	}
	
	@Override
	public int resetWhiteBalance() {
		// Sent with no argument; the returned int is the middleware's result as is.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6695);
	}

	@Override
	public boolean setDCREnable(boolean enable) {
		// The DCR enable flag, and further down the DBC flag, is sent as 1 or 0; their getters
		// take no argument and return the middleware's boolean.
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6696, (enable ? 1:0));
	}

	@Override
	public boolean getDCREnable() {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6697);
	}

	@Override
	public int setDcrMaxBacklight(int value) {
		// The DCR backlight limits and step settings each forward a single int value unchanged,
		// and each is read back under the paired getter's code.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6698, value);
	}

	@Override
	public int getDcrMaxBacklight() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6699);
	}

	@Override
	public int setDcrMinBacklight(int value) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6700, value);
	}

	@Override
	public int getDcrMinBacklight() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6701);
	}

	@Override
	public int setDcrStepTime(int value) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6702, value);
	}

	@Override
	public int getDcrStepTime() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6703);
	}

	@Override
	public int setDcrStepValue(int value) {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6704, value);
	}

	@Override
	public int getDcrStepValue() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6705);
	}
	
	@Override
	public int setAuto3DLutConfig() {
		// This call and the 3D LUT reset both send only their code, with no parameters.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6706);
	}
	
	@Override
	public int reset3DlutData() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6707);
	}
	
	@Override
	public int setHdmiColorRange(int value) {
		// value is forwarded without checking; getHdmiColorRange reads it back under the next
		// code.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6708, value);
	}
	
	@Override
	public int getHdmiColorRange() {
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6709);
	}
	
	@Override
	public boolean setDBCEnable(boolean enable) {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6712, (enable ? 1:0));
	}

	@Override
	public boolean getDBCEnable() {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(6713);
	}
	
	@Override
	public boolean setPanelDivision(int value) {
		// Only -1 from the command counts as failure.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6714, value) != -1;
	}
	
	@Override
	public int getPanelDivision() {
		// Returns the raw int from the middleware, so unlike the setter, a -1 is passed through
		// rather than turned into a boolean.
		return VmanMiddleWare.getInstance().excuteCommandSet_int(6715);
	}
}
