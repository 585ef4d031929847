/*
 * Lazily created singleton that forwards listener registration and removal for a message type
 * straight to VmanMiddleWare and keeps no listener state of its own.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.Xbug;
import com.evrebex.vman.listener.IVmanListener;

public class XbugManager extends Xbug{
	public final static String TAG="Cvte@XbugManager";
	private static XbugManager mXbugManager=null;
	private XbugManager(){}
	public synchronized static XbugManager getInstance(){
		if(mXbugManager==null){
			synchronized (XbugManager.class) {
				if(mXbugManager==null){
					mXbugManager=new XbugManager();
				}
			}
		}
		return mXbugManager;
	}
	/**
	 * message_type and listener are passed through unchanged; storage and matching of listeners
	 * happen in VmanMiddleWare.
	 */
	public void registerXbugListener(int message_type, IVmanListener listener) {
		VmanMiddleWare.getInstance().registerListener(message_type, listener);
	}
	public void unregisterXbugListener(int message_type, IVmanListener listener) {
		VmanMiddleWare.getInstance().unregisterListener(message_type, listener);
		
	}
	
}
