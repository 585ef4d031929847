/*
 * Drives camera pan, tilt and zoom moves, preset positions, gadget selection and cover states by
 * sending numeric command codes through the VmanMiddleWare singleton. Each of the five movement
 * and position methods sends one command, turns the integer reply into an EnumPtzMoveStatus by
 * comparing it with the ordinals of NORMAL, BORDER and FAILED, and logs the result. The cover
 * methods form a getter and setter pair per cover. getInstance serves one shared instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.PtzCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.types.EnumPtzMove;
import com.evrebex.vman.types.EnumPtzMoveStatus;
import com.evrebex.vman.utils.CLog;

public class PtzCtrlManager extends PtzCtrl {

    public final static String TAG = "Cvte@PtzCtrlManager";

    private static PtzCtrlManager mPtzCtrlManager = null;

    private PtzCtrlManager() {}

    /**
     * The class-level lock means only the first call builds the manager, and every call returns
     * that one instance.
     */
    public static synchronized PtzCtrlManager getInstance()
    {
        if (mPtzCtrlManager == null) {
            synchronized (PtzCtrlManager.class) {
                if (mPtzCtrlManager == null) {
                    mPtzCtrlManager = new PtzCtrlManager();
                }
            }
        }
        return mPtzCtrlManager;
    }


    @Override
    public EnumPtzMoveStatus setPtzManualMoveStatus(EnumPtzMove value, int step) {
		int status;
		// The direction travels as its enum ordinal, so reordering the EnumPtzMove constants
		// changes what the middleware receives.
		status = VmanMiddleWare.getInstance().excuteCommandSet_int(7681, value.ordinal(),step);
		// This default stands when the reply matches none of the three ordinals. For example, -1
		// can never match because ordinals start at 0, so it falls through the chain and is
		// reported as NORMAL.
		EnumPtzMoveStatus res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED;
		}
		CLog.d("setPtzManualMove "+res.ordinal());
		return res; 
       
    }

    @Override
	public EnumPtzMoveStatus setPtzManualZoomStatus(EnumPtzMove value,int step) {
		int status;
		// Follows the same send-and-map pattern as the manual move, but under command 7682; step
		// is passed through exactly as given.
		status = VmanMiddleWare.getInstance().excuteCommandSet_int(7682, value.ordinal(),step);
		EnumPtzMoveStatus res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED;
		}
		CLog.d("setptzManualZoom  "+res.ordinal());
		return res; 
	}

	@Override
	public EnumPtzMoveStatus setPtzPositionStatus(int CameraID) {
		int status;
		// Only the camera ID is sent. The reply is mapped the same way as in the move methods, so
		// unknown codes also come back as NORMAL.
		status = VmanMiddleWare.getInstance().excuteCommandSet_int(7683, CameraID);
		EnumPtzMoveStatus res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED;
		}
		CLog.d("setPtzPositionStatus  "+res.ordinal());
		return res; 
	}

	@Override
	public EnumPtzMoveStatus goPtzPositionStatus(int CameraID) {
		int status;
		status = VmanMiddleWare.getInstance().excuteCommandSet_int(7684, CameraID);
		EnumPtzMoveStatus res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED;
		}
		CLog.d("setPtzPositionStatus  "+res.ordinal());
		return res; 
	}

	@Override
	public EnumPtzMoveStatus setUVCGadgetSelectStatus(int CameraID) {
		int status;
		status = VmanMiddleWare.getInstance().excuteCommandSet_int(7685, CameraID);
		EnumPtzMoveStatus res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER;
		}else if(status==EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED.ordinal()){
			res = EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED;
		}
		CLog.d("setUVCGadgetSelectStatus  "+res.ordinal());
		return res; 
	}
	
	@Override
	public boolean getMainCoverState() {
		// No argument is sent; the boolean comes straight from the reply to 7687, the read partner
		// of setter 7686.
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(7687);
		
	}

	@Override
	public boolean setMainCoverState(boolean State) {
		boolean status;
		// The flag is sent as an int: true becomes 1 and false becomes 0.
		int iState = false==State?0:1;
		status = VmanMiddleWare.getInstance().excuteCommandSet_bool(7686,iState);
		return status; 
	}

	@Override
	public boolean getSubCoverState() {
		return VmanMiddleWare.getInstance().excuteCommandSet_bool(7689);
		
	}

	@Override
	public boolean setSubCoverState(boolean State) {
		boolean status;
		int iState = false==State?0:1;
		status = VmanMiddleWare.getInstance().excuteCommandSet_bool(7688,iState);
		return status; 
	}
}
