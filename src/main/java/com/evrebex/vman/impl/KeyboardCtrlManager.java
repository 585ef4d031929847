/*
 * Reports whether an external keyboard is connected, looked up either by name through
 * VmanMiddleWare command 3841 or by vendor and product ID through command 3842, using one lazily
 * created instance.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.KeyboardCtrl;
import com.evrebex.vman.VmanMiddleWare;

public class KeyboardCtrlManager extends KeyboardCtrl {

    public final static String TAG = "Cvte@KeyboardCtrlManager";

    private static KeyboardCtrlManager mKeyboardCtrlManager = null;

    public synchronized static KeyboardCtrlManager getInstance(){
        if (mKeyboardCtrlManager == null){
            synchronized (KeyboardCtrlManager.class){
                if (mKeyboardCtrlManager == null){
                    mKeyboardCtrlManager = new KeyboardCtrlManager();
                }
            }
        }

        return mKeyboardCtrlManager;
    }

    private KeyboardCtrlManager(){

    }

    /**
     * 获取外置键盘接入状态
     *
     * @param name 键盘名称
     * @return  true 接入 false 断开
     */
    @Override
    public boolean getKeyboardByName(String name) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(3841, name);
    }

    /**
     * 获取外置键盘接入状态
     *
     * @param vid 厂商ID
     * @param pid 产品ID
     * @return true 接入 false 断开
     */
    @Override
    public boolean getKeyboardByID(int vid, int pid) {
        int ret = -1;
        // The int reply counts as connected only when it equals 1; any other value, including -1,
        // gives false.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3842, vid, pid);

        if (ret == 1){
            return true;
        }else{
            return false;
        }
    }
}
