/*
 * Forwards electronic PTZ and SoundScreen requests from the EptzCtrl API to VmanMiddleWare, one
 * numeric command code per operation, through a single lazily created instance. Enum choices are
 * sent as their ordinal(). Mode and status getters map the returned int back onto an enum by
 * comparing it with each constant's ordinal, and fall back to a fixed default when nothing
 * matches. The zoom-status query is the only call that builds a Parcel request and parses a status
 * int, a length and an int array from the reply. The class holds no state besides the instance.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;

import com.evrebex.vman.EptzCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.types.EnumEptzMode;
import com.evrebex.vman.types.EnumEptzMove;
import com.evrebex.vman.types.EnumEptzMoveStatus;
import com.evrebex.vman.types.EnumSoundScreen;
import com.evrebex.vman.utils.CLog;

public class EptzCtrlManager extends EptzCtrl {

    public final static String TAG = "Cvte@EptzCtrlManager";

    /**
     * The one instance handed out by getInstance; it stays null until the first call.
     */
    private static EptzCtrlManager mEptzCtrlManager = null;

    /**
     * The method and the inner block both lock on the class, so concurrent first calls still
     * construct exactly one instance and every later call returns it.
     */
    public synchronized static EptzCtrlManager getInstance(){
        if (mEptzCtrlManager == null){
            synchronized (EptzCtrlManager.class){
                if (mEptzCtrlManager == null){
                    mEptzCtrlManager = new EptzCtrlManager();
                }
            }
        }

        return mEptzCtrlManager;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private EptzCtrlManager(){

    }

    /**
     * 获取是否开启电子 PTZ
     *
     * @return 返回true, 开启
     * 返回false, 关闭
     */
    @Override
    public boolean getEptzEnable() {

        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6913);
    }

    /**
     * 设置是否开启电子 PTZ
     *
     * @param enabled true:开启
     *                false:关闭
     * @return 设置结果
     */
    @Override
    public boolean setEptzEnable(boolean enabled) {
        int value;

        // The middleware takes the flag as an int: true becomes 1 and false becomes 0.
        value = enabled ? 1 : 0;
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6914, value);
    }

    /**
     * 重置电子 PTZ
     *
     */
    @Override
    public boolean resetEptz() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6917);
    }

    /**
     * 设置电子 PTZ 移动
     *
     * @param value 移动方向
     * @param speed 步长，用于控制移动速度或者每次调用移动的距离
     * @return 返回 true，移动成功或到达边界
     *      返回 false：移动失败
     */
    @Override
    @Deprecated
    public boolean setEptzManualMove(EnumEptzMove value, int speed) {
        int ret;
        // Starts false, so a reply matching none of the three status ordinals reports failure.
        boolean ret_bool = false;

        // Sends the enum's ordinal, so reordering EnumEptzMove constants changes the direction the
        // middleware receives. The reply is compared with EnumEptzMoveStatus ordinals.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6920, value.ordinal(), speed);
        // NORMAL and BORDER both count as success, so a move that stops at the edge still returns
        // true. Only FAILED or an unknown reply gives false.
        if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL.ordinal()){
            ret_bool = true;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER.ordinal()){
            ret_bool = true;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED.ordinal()){
            ret_bool = false;
        }
        return ret_bool;
    }

    /**
     * 设置电子 PTZ 缩放
     *
     * @param value 缩放方向
     * @param speed 步长
     * @return 返回 true，缩放成功或到达边界
     *  返回 false，缩放失败
     *
     */
    @Override
    @Deprecated
    public boolean setEptzManualZoom(EnumEptzMove value, int speed) {
        int ret;
        boolean ret_bool = false;

        // Same shape as setEptzManualMove but uses zoom command 6921. The speed int is forwarded
        // unchanged.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6921, value.ordinal(), speed);
        if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL.ordinal()){
            ret_bool = true;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER.ordinal()){
            ret_bool = true;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED.ordinal()){
            ret_bool = false;
        }
        return ret_bool;
    }

    /**
     * 设置电子 PTZ 移动
     *
     * @param value 移动方向
     * @param speed 步长，用于控制移动速度或者每次调用移动的距离
     * @return     类型：EnumEptzMoveStatus
     * 返回 EPTZ_MOVE_STATUS_NORMAL，移动成功
     * 返回 EPTZ_MOVE_STATUS_BORDER，到达边界
     * 返回 EPTZ_MOVE_STATUS_FAILED，移动失败
     */
    @Override
    public EnumEptzMoveStatus setEptzManualMoveStatus(EnumEptzMove value, int speed) {
        int ret;
        // Defaults to NORMAL, so an unrecognised reply is reported as success rather than FAILED,
        // unlike the boolean variant.
        EnumEptzMoveStatus status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL;

        // Uses the same command 6920 as setEptzManualMove; only the mapping of the reply differs.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6920, value.ordinal(), speed);
        if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL.ordinal()){
            status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER.ordinal()){
            status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED.ordinal()){
            status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED;
        }
        CLog.d("setEptzManualMove " + status.ordinal());
        return status;
    }

    /**
     * 获取电子 PTZ 的缩放值
     *
     * @return 如果获取失败会返回长度为 0 的 int array([])
     * 否则返回中间件给出的 int array
     */
    @Override
    public int[] getEptzManualZoomStatus() {
        Parcel request, reply;
        int[] re_int_array = null;
        int ret = -1;

        request = Parcel.obtain();
        // The command code is the request's only content.
        request.writeInt(6924);

        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        // The reply starts with a status int. A value of -1 means failure, and nothing further is
        // read.
        ret = reply.readInt();
        if (ret != -1) {
            // After a status other than -1, the next int sizes the array, and readIntArray fills
            // it from the remaining reply data. A negative size would throw
            // NegativeArraySizeException here.
            re_int_array = new int[reply.readInt()];
            reply.readIntArray(re_int_array);
            // The reply is recycled on both branches before returning, since nothing reads it
            // after parsing.
            reply.recycle();
            CLog.d("getEptzManualZoomStatus  " + ret);
            return re_int_array;
        } else {
            reply.recycle();
            CLog.d("getEptzManualZoomStatus  " + ret);
            // Failure yields an empty array rather than null, so callers can test the length
            // without a null check.
            return new int[0];
        }
    }

    /**
     * 设置电子 PTZ 缩放状态
     *
     * @param value 缩放方向
     * @param speed 步长
     * @return 类型：EnumEptzMoveStatus
     * 返回 EPTZ_MOVE_STATUS_NORMAL，缩放成功
     * 返回 EPTZ_MOVE_STATUS_BORDER，到达边界
     * 返回 EPTZ_MOVE_STATUS_FAILED，缩放失败
     */
    @Override
    public EnumEptzMoveStatus setEptzManualZoomStatus(EnumEptzMove value, int speed) {
        int ret;
        EnumEptzMoveStatus status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL;

        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6921, value.ordinal(), speed);
        if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL.ordinal()){
            status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER.ordinal()){
            status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER;
        }else if (ret == EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED.ordinal()){
            status = EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED;
        }
        CLog.d("setEptzManualZoom  " + status.ordinal());
        return status;
    }

    /**
     * 自动调光的参数采集接口
     *
     * @return 采集结果字符串
     */
    @Override
    public String getEnergyCollection() {
        String ret;
        // Returns whatever string the middleware gives for 6923 after logging it; no parsing is
        // done here.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_Str(6923);
        CLog.d("return "+ ret);
        return ret;
    }

    /**
     * 获取摄像头信息
     *
     * @return 返回摄像头信息字符串
     */
    @Override
    public String getCameraInfo() {
        String ret;
        // Same pattern as getEnergyCollection, with command 6922.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_Str(6922);
        CLog.d("return " + ret);
        return ret;
    }

    /**
     * 设置电子 PTZ 的模式
     *
     * @param value 电子 PTZ 的模式
     * @return 设置结果
     */
    @Override
    public boolean setEptzMode(EnumEptzMode value) {
        // The mode goes out as its ordinal, so the constant order of EnumEptzMode must match what
        // the middleware expects.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6916, value.ordinal());
    }

    /**
     * 获取当前的电子 PTZ 的模式
     *
     * @return 当前的电子 PTZ 的模式，无法识别时返回 EPTZ_MANUAL
     */
    @Override
    public EnumEptzMode getEptzMode() {
        int ret;
        // Fallback when the reply matches none of the four known ordinals.
        EnumEptzMode mode = EnumEptzMode.EPTZ_MANUAL;

        // Each branch below compares the int with one constant's ordinal. For example, a reply
        // equal to EPTZ_HOST.ordinal() returns EPTZ_HOST, and any other unmatched value keeps
        // EPTZ_MANUAL.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6915);
        if (ret == EnumEptzMode.EPTZ_AUTO.ordinal()){
            mode = EnumEptzMode.EPTZ_AUTO;
        }else if (ret == EnumEptzMode.EPTZ_MANUAL.ordinal()){
            mode = EnumEptzMode.EPTZ_MANUAL;
        }else if (ret == EnumEptzMode.EPTZ_HOST.ordinal()){
            mode = EnumEptzMode.EPTZ_HOST;
        }else if (ret == EnumEptzMode.EPTZ_SMART_GALLERY.ordinal()){
            mode = EnumEptzMode.EPTZ_SMART_GALLERY;
        }

        return mode;
    }

    /**
     * 获取 SoundScreen 当前的模式
     *
     * @return 当前的 SoundScreen 模式，无法识别时返回 SOUND_SCREEN_OFF
     */
    @Override
    public EnumSoundScreen getSoundScreenMode() {
        int ret;
        // Default when the reply matches none of the five SoundScreen ordinals checked below.
        EnumSoundScreen mode = EnumSoundScreen.SOUND_SCREEN_OFF;

        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(6918);
        if (ret == EnumSoundScreen.SOUND_SCREEN_OFF.ordinal()){
            mode = EnumSoundScreen.SOUND_SCREEN_OFF;
        }else if (ret == EnumSoundScreen.SOUND_SCREEN_30.ordinal()){
            mode = EnumSoundScreen.SOUND_SCREEN_30;
        }else if (ret == EnumSoundScreen.SOUND_SCREEN_60.ordinal()){
            mode = EnumSoundScreen.SOUND_SCREEN_60;
        }else if (ret == EnumSoundScreen.SOUND_SCREEN_90.ordinal()){
            mode = EnumSoundScreen.SOUND_SCREEN_90;
        }else if (ret == EnumSoundScreen.SOUND_SCREEN_AUTO.ordinal()){
            mode = EnumSoundScreen.SOUND_SCREEN_AUTO;
        }

        return mode;
    }

    /**
     * 设置 SoundScreen 的模式
     *
     * @param value     SoundScreen的模式
     * @return 设置结果
     */
    @Override
    public boolean setSoundScreenMode(EnumSoundScreen value) {
        // Sends the ordinal of the chosen SoundScreen mode with command 6919 and returns the
        // middleware's boolean.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(6919, value.ordinal());
    }
}
