package com.evrebex.vman.impl;

import com.evrebex.vman.ProJectId;
import com.evrebex.vman.VmanMiddleWare;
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
		switch (project_index) {
		case PANNAL_SIZE_NONE:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, 0);
			break;
		case PANNAL_SIZE_CTS:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, 1);
			break;
		case PANNAL_SIZE_55:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, 2);
			break;
		case PANNAL_SIZE_65:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, 3);
			break;
		case PANNAL_SIZE_75:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, 4);
			break;
		case PANNAL_SIZE_86:
			ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1025, 5);
			break;
		// Constants with no mapping return -1 without calling the middleware.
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
		EnumProjectId mEnumProjectId = EnumProjectId.PANNAL_SIZE_NONE;
		ret = VmanMiddleWare.getInstance().excuteCommandSet_int(1026);
		switch (ret) {
		case 0:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_NONE;
			break;
		case 1:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_CTS;
			break;
		case 2:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_55;
			break;
		case 3:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_65;
			break;
		case 4:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_75;
			break;
		case 5:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_86;
			break;	
			
		// Any value outside 0 to 5 is reported as PANNAL_SIZE_NONE, the same result as 0.
		default:
			mEnumProjectId = EnumProjectId.PANNAL_SIZE_NONE;
			CLog.e("have no this pannal id ,get failed !");
			break;
		}
		return mEnumProjectId;
	}
}
