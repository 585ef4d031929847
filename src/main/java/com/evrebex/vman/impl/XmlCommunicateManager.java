/*
 * Lazily created singleton that reads and writes the home-key debounce count, sending one
 * middleware command for each and returning its int reply.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.XmlCommunicate;
import com.evrebex.vman.utils.CLog;

public class XmlCommunicateManager extends XmlCommunicate{

	public final static String TAG="Cvte@XmlCommunicateManager";
	
	private static XmlCommunicateManager mXmlCommunicateManager=null;
	
	private XmlCommunicateManager(){
		
	}
	
	public synchronized static XmlCommunicateManager getInstance(){
		if(mXmlCommunicateManager==null){
			synchronized (XmlCommunicateManager.class) {
				if(mXmlCommunicateManager==null){
					mXmlCommunicateManager=new XmlCommunicateManager();
				}
			}
		}		
		return mXmlCommunicateManager;
	}
	
	/*
	 * @HomeKeyDebounceCnt
	 * */
	
	@Override
	public int SetHomeKeyDebounceCnt(int cnt) {
		// The -1 start value is always overwritten by the reply, so callers get whatever int the
		// command returns; the success log is written whatever that value is.
		int ret=-1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(5377,cnt);
        CLog.i("devdebug " + "SetHomeKeyDebounceCnt sucess");
		return ret;
	}

	@Override
	public int GetHomeKeyDebounceCnt() {
		int ret=-1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(5378);
        CLog.i("devdebug " + "GetHomeKeyDebounceCnt sucess");
		return ret;
	}
	
		
}
