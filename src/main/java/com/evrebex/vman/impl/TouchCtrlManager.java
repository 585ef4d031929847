/*
 * Forwards touch settings to the VmanMiddleWare singleton: mouse fade state, the mouse fade
 * blacklist, pen count and pen type. Each method sends one fixed command code, with its argument
 * if any, and returns the int, String or boolean reply unchanged. Getters and setters use
 * neighbouring codes. For fade state and blacklist the setter has the odd code; for pen number and
 * type the getter does. Instances come only from the synchronized getInstance, which creates the
 * single instance on its first call.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.TouchCtrl;
import com.evrebex.vman.VmanMiddleWare;

/**
 * @ingroup Device_group
 * Manager for TouchCtrl.
 *
 *触摸相关功能
 *
 */
public class TouchCtrlManager extends TouchCtrl {
    public static final String TAG = "Cvte@TouchCtrlManager";

    private static TouchCtrlManager mTouchCtrlManager = null;

    private TouchCtrlManager() {

    }

    /**
     * 获取manager的唯一实例
     */
    public static synchronized TouchCtrlManager getInstance() {
        if (mTouchCtrlManager == null) {
            synchronized(TouchCtrlManager.class) {
                if (null == mTouchCtrlManager) {
                    mTouchCtrlManager = new TouchCtrlManager();
                }
            }
        }
        return mTouchCtrlManager;
    }

    @Override
    public int getMouseFadeState(){
        return VmanMiddleWare.getInstance().excuteCommandSet_int(8194);
    }

    @Override
    public boolean setMouseFadeState(int fade_state) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8193, fade_state);
    }

    @Override
    public String getMouseFadeBlacklist() {
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(8196);
    }

    @Override
    public boolean setMouseFadeBlacklist(String fade_blacklist) {
        // The whole blacklist is sent as one String; addMouseFadeBlacklist (8197) and
        // deleteMouseFadeBlacklist (8198) each send one String with their own code.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8195, fade_blacklist);
    }

    @Override
    public boolean addMouseFadeBlacklist(String add_fade_blacklist) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8197, add_fade_blacklist);
    }

    @Override
    public boolean deleteMouseFadeBlacklist(String delete_fade_blacklist) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8198, delete_fade_blacklist);
    }

	@Override
    public int getPenNum(){
        return VmanMiddleWare.getInstance().excuteCommandSet_int(8199);
    }

    @Override
    public boolean setPenNum(int pen_num){
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8200, pen_num);
    }

    @Override
    public String getPenType(){
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(8201);
    }

    @Override
    public boolean setPenType(String pen_type){
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(8202, pen_type);
    }
}

/* EOF */
