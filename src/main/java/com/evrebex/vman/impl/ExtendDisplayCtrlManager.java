/*
 * Wraps external display (HDMI out) settings of the ExtendDisplayCtrl API as VmanMiddleWare
 * commands 4097 to 4110, through one lazily created instance. Boolean getters read an int and
 * treat only 1 as true. Every setter sends its arguments (booleans as 1 or 0), does not act on the
 * middleware's reply and returns true. The resolution list is the one call that parses a Parcel
 * reply: a leading int, a count, then that many strings.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;
import android.text.TextUtils;

import com.evrebex.vman.ExtendDisplayCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.utils.CLog;

import java.util.ArrayList;
import java.util.List;

public class ExtendDisplayCtrlManager extends ExtendDisplayCtrl {

    public final static String TAG = "Cvte@ExtendDisplayCtrlManager";

    /**
     * Single instance returned by getInstance; it is null until first use.
     */
    private static ExtendDisplayCtrlManager mExtendDisplayCtrlManager = null;

    /**
     * Class-level locking on both the method and the inner block means only one instance is ever
     * constructed.
     */
    public synchronized static ExtendDisplayCtrlManager getInstance(){
        if (mExtendDisplayCtrlManager == null){
            synchronized (ExtendDisplayCtrlManager.class){
                if (mExtendDisplayCtrlManager == null){
                    mExtendDisplayCtrlManager = new ExtendDisplayCtrlManager();
                }
            }
        }

        return mExtendDisplayCtrlManager;
    }

    private ExtendDisplayCtrlManager(){

    }

    /**
     * 获取扩展输出使能状态
     */
    @Override
    public boolean getExtendDisplayEnabled() {
        int ret;

        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4097);
        CLog.d("return "+ ret);
        // Any reply other than 1, including 0 or a negative value, reads as disabled.
        return (ret == 1);
    }

    /**
     * 设置扩展输出使能/禁用
     */
    @Override
    public boolean setExtendDisplayEnabled(boolean enabled) {
        int value = enabled ? 1 : 0;
        VmanMiddleWare.getInstance().excuteCommandSet_int(4098, value);
        CLog.d("set to "+ value);
        // Returns true whatever the middleware replied, so a false result never signals failure
        // here.
        return true;
    }

    /**
     * 获取HDMI OUT支持的分辨率列表
     *
     * @return 分辨率列表
     */
    @Override
    public List<String> getExtendDisplaySuportResolutionList() {
        Parcel reply;
        int count;
        List<String> result;

        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(4099);
        // Rewinds the reply so that parsing starts at its first int.
        reply.setDataPosition(0);
        // Skips the leading int without checking it; the count follows it.
        reply.readInt();

        count = reply.readInt();
        result = new ArrayList<>();
        // A count of 0 or below runs no iterations and returns an empty list. A count of 2 reads
        // two strings, in reply order.
        for (int i = 0; i < count; ++i) {
            result.add(reply.readString());
        }

        // Recycled only after all strings have been copied into the list.
        reply.recycle();
        CLog.d("return "+ TextUtils.join("; ", result));
        return result;
    }

    /**
     * 获取扩展显示分辨率
     */
    @Override
    public String getExtendDisplayResolution() {
        String ret;

        ret = VmanMiddleWare.getInstance().excuteCommandSet_Str(4100);
        CLog.d("return "+ ret);
        return ret;
    }

    /**
     * 设置扩展显示分辨率
     *
     * @param resolution 分辨率字符串
     */
    @Override
    public boolean setExtendDisplayResolution(String resolution) {
        String ret;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_Str(4101, resolution);
        CLog.d(resolution +" return "+ ret);
        // The string reply is only logged; the method reports true regardless of its value.
        return true;
    }

    /**
     * 获取HDMI OUT的HDCP状态
     *
     * @return hdcp使能状态
     */
    @Override
    public boolean getExtendDisplayHDCPStatus() {
        int ret;
        boolean hdcp_status;

        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4102);
        CLog.d("return "+ ret);
        // Only 1 means HDCP is enabled; any other reply gives false.
        if (ret == 1 ){
            hdcp_status = true;
        }else{
            hdcp_status = false;
        }

        return hdcp_status;
    }

    /**
     * 是否开启HDMI OUT的HDCP
     *
     * @param status true开启
     *               false 关闭
     */
    @Override
    public boolean setExtendDisplayHDCPStatus(boolean status) {
        int value = status ? 1 : 0;
        VmanMiddleWare.getInstance().excuteCommandSet_int(4103, value);
        CLog.d("set to "+ value);
        return true;
    }

    /**
     * 获取是否强制DVI输出
     */
    @Override
    public boolean getExtendDisplayForceDVI() {
        int ret;
        boolean dvi_mode;

        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4104);
        CLog.d("return "+ ret);
        if (ret == 1 ){
            dvi_mode = true;
        }else{
            dvi_mode = false;
        }

        return dvi_mode;
    }

    /**
     * 设置是否强制DVI输出
     *
     * @param enabled true开启
     *                false 关闭
     */
    @Override
    public boolean setExtendDisplayForceDVI(boolean enabled) {
        int value = enabled ? 1 : 0;
        VmanMiddleWare.getInstance().excuteCommandSet_int(4105, value);
        CLog.d("set to "+ value);
        return true;
    }

    /**
     * 获取四边画面黑边的使能状态
     */
    @Override
    public boolean getOverscanEnable() {
        int ret;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4106);
        CLog.d("return "+ ret);
        return (ret == 1);
    }

    /**
     * 开启/禁用四边画面黑边
     */
    @Override
    public boolean setOverscanEnable(boolean enabled) {
        int value = enabled ? 1 : 0;
        VmanMiddleWare.getInstance().excuteCommandSet_int(4107, value);
        CLog.d("set to "+ value);
        return true;
    }

    /**
     * 获取四边画面黑边大小
     */
    @Override
    public boolean getOverscan(int left, int top, int right, int bottom) {
        int ret;

        // The four edge values are sent as arguments with command 4108. The only result is whether
        // the reply equals 1.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4108, left, top, right, bottom);
        CLog.d("return "+ ret);
        return (ret == 1);
    }

    /**
     * 设置某一边画面黑边大小
     *
     * @param direction 边的方向
     * @param value 黑边大小
     */
    @Override
    public boolean setOverscan(int direction, int value) {
        // Direction and size go out as two ints. The log shows the size, not the reply.
        VmanMiddleWare.getInstance().excuteCommandSet_int(4109, direction, value);
        CLog.d("set to "+ value);
        return true;
    }

    /**
     * 抖屏处理
     *
     * @param enabled use shake, true enable, false disable
     */
    @Override
    public boolean toDoScreenShake(boolean enabled) {
        int value = enabled ? 1 : 0;
        // The reply is logged but does not affect the return value.
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(4110, value);
        CLog.d("set to "+ ret);
        return true;
    }
}
