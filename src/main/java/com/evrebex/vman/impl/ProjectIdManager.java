/*
 * Translates between EnumProjectId panel-size values and the PraCall integer constants the
 * middleware uses, setting the project id under one command code and reading it under another. The
 * setter maps each known enum value to its constant and returns the middleware's int. The getter
 * maps the int back, falling back to PANNAL_SIZE_NONE.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.ProJectId;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.instance.PraCall;
import com.evrebex.vman.types.EnumProjectId;
import com.evrebex.vman.utils.CLog;

/**
* @Description :项目ID管理类
*/
public class ProjectIdManager extends ProJectId {

	public static final String TAG = "Cvte@SystemCtrlManager";
	private static ProjectIdManager mProjectIdManager = null;

	private ProjectIdManager() {
		//do nothing
	}

	/**
	 * Lazily builds the single instance; the synchronized method keeps concurrent first calls from
	 * making two.
	 */
	public static synchronized ProjectIdManager getInstance() {
		if(mProjectIdManager == null) {
			synchronized (ProjectIdManager.class) {
				if(mProjectIdManager == null) {
					mProjectIdManager = new ProjectIdManager();
				}
			}
		}
		return mProjectIdManager;
	}

	@Override
	public int setProjectIdByIndex(EnumProjectId project_index) {
		int ret = -1;
		// A null argument throws NullPointerException at this switch; an enum value without a case
		// returns -1 and is logged without reaching the middleware.
		switch (project_index) {
		case PANNAL_SIZE_NONE:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE);
			break;
		case PANNAL_SIZE_CTS:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_CTS);
			break;
		case PANNAL_SIZE_55:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_55);
			break;
		case PANNAL_SIZE_65:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_65);
			break;
		case PANNAL_SIZE_75:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_75);
			break;
		case PANNAL_SIZE_86:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_86);
			break;
		default:
			ret = -1;
			CLog.e("have no this pannal id ,set failed !");
			break;
		}
		return ret;
	}

	@Override
	public EnumProjectId getProjectIdIndex() {
		int ret = -1;
		EnumProjectId projectId = EnumProjectId.PANNAL_SIZE_NONE;
		ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1026);
		// Any int other than the six known constants is logged and reported as PANNAL_SIZE_NONE,
		// the same value a stored NONE id gives, so callers cannot tell the two apart.
		switch (ret) {
		case PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_NONE:
			projectId = EnumProjectId.PANNAL_SIZE_NONE;
			break;
		case PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_CTS:
			projectId = EnumProjectId.PANNAL_SIZE_CTS;
			break;
		case PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_55:
			projectId = EnumProjectId.PANNAL_SIZE_55;
			break;
		case PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_65:
			projectId = EnumProjectId.PANNAL_SIZE_65;
			break;
		case PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_75:
			projectId = EnumProjectId.PANNAL_SIZE_75;
			break;
		case PraCall.CALL_PRM_PROJECE_ID_PANNAL_SIZE_86:
			projectId = EnumProjectId.PANNAL_SIZE_86;
			break;	
			
		default:
			projectId = EnumProjectId.PANNAL_SIZE_NONE;
			CLog.e("have no this pannal id ,get failed !");
			break;
		}
		return projectId;
	}
}
