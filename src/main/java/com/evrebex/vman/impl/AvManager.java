/*
 * Exposes DSP audio, microphone, codec board, serial number and USB switch controls as a lazily
 * created singleton that forwards each call as a numbered command to the VmanMiddleWare singleton.
 * Most methods pass their arguments straight through and return the middleware's int or boolean.
 * send_metadata_process, setSN and getSN instead build an android.os.Parcel by hand, writing the
 * command number first and then the fields in a fixed order. No field records whether init has
 * run, and every getter queries the middleware again.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;

import com.evrebex.vman.AvCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.entity.EunmAvCtrlHdmiout;

public class AvManager extends AvCtrl {
    public static final String TAG = "Cvte@AvManager";

    /**
     * Private, so instances come only from getInstance.
     */
    private AvManager() {
    }

    private static AvManager mAvManager = null;

    /**
     * Get the AvCtrl instance.
     *
     * @return AvCtrl
     */
    public static synchronized AvManager getInstance() {
        // Same lazy creation as the other managers: the re-check under the class lock lets only
        // the first caller construct the instance.
        if (mAvManager == null) {
            synchronized (AvManager.class) {
                if (mAvManager == null) {
                    mAvManager = new AvManager();
                }
            }
        }
        return mAvManager;
    }

    /**
     * Int codes for the speaker, DSP and microphone methods below; nothing here validates them,
     * and they reach the middleware as passed.
     */
    public static final int SPK_OUTPUT_MODE_HIGH = 0;
    public static final int SPK_OUTPUT_MODE_MID = 1;
    public static final int SPK_OUTPUT_MODE_LOW = 2;
    public static final int SPK_OUTPUT_MODE_DISABLED = 3;

    public static final int MIC_Noise_Suppression_DISABLED = 0x57;
    public static final int MIC_Non_Linear_Processing_DISABLED = 0b111111;
    public static final int MIC_Acoustic_Cho_Cancellation_DISABLED = 0x6f;
    public static final int MIC_Gain_Control_DISABLED = 0x7e;

    /**
     * Indexes 0 through 6 for the type argument of setMicAlgorithm(int, boolean) and
     * getMicAlgorithm(int).
     */
    public static final int MIC_AGC_EN = 0;
    public static final int MIC_BFBYDOA_EN = 1;
    public static final int MIC_BF_EN = 2;
    public static final int MIC_NR_EN = 3;
    public static final int MIC_AEC_EN = 4;
    public static final int MIC_AINR_EN = 5;
    public static final int MIC_NLP_EN = 6;

    /**
     * Consecutive ids 0 to 5 that mix channel and balance names; they are forwarded unchanged
     * wherever a caller uses them.
     */
    public static final int DSP_CHANNEL_UAC = 0;
    public static final int DSP_CHANNEL_SPDIF = 1;
    public static final int DSP_CHANNEL_MAIN = 2;
    public static final int DSP_BALANCE_LEFT = 3;
    public static final int DSP_BALANCE_RIGHT = 4;
    public static final int DSP_CHANNEL_USB = 5;

    @Override
    public void init() {
        // Sends 4609 and discards its int reply; release does the same with 4610.
        VmanMiddleWare.getInstance().excuteCommandSet_int(4609);
    }

    @Override
    public void release() {
        VmanMiddleWare.getInstance().excuteCommandSet_int(4610);
    }

    @Override
    public int send_metadata_process(EunmAvCtrlHdmiout stream_info, byte[] databuffer) {
        // The middleware reads this Parcel field by field, so the order here must match the
        // receiving side exactly: command 4611, then eight ints from stream_info, then the byte
        // array. Inserting or reordering a write shifts every later field.
        Parcel request = Parcel.obtain();
        request.writeInt(4611);

        request.writeInt(stream_info.streamType);
        request.writeInt(stream_info.TotalLen);
        request.writeInt(stream_info.ThisLen);
        request.writeInt(stream_info.TotalPack);
        request.writeInt(stream_info.ThisPack);
        request.writeInt(stream_info.Rotation);
        request.writeInt(stream_info.Width);
        request.writeInt(stream_info.Height);
        // Parcel.writeByteArray stores the length before the bytes and writes a null array as
        // length -1.
        request.writeByteArray(databuffer);
        return VmanMiddleWare.getInstance().excuteCommandSet_int(request);
    }

    /**
     * Channel and level are sent as two ints with 4612; getDspVolume reads a channel's level back
     * with 4613.
     */
    @Override
    public int setDspVolume(int channel, int index) {//设置音量
        return VmanMiddleWare.getInstance().excuteCommandSet_int(
                4612, channel, index);
    }

    @Override
    public int getDspVolume(int channel) {//获取音量
        return VmanMiddleWare.getInstance().excuteCommandSet_int(
                4613, channel);
    }

    /**
     * The int reply of 4614 is dropped, so this setter reports nothing; getDspMute reads the flag
     * with 4615.
     */
    @Override
    public void setDspMute(int channel, boolean mute) {//设置静音
        VmanMiddleWare.getInstance().excuteCommandSet_int(
                4614, channel, mute);
    }

    @Override
    public boolean getDspMute(int channel) {//获取静音
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4615, channel);
    }

    /**
     * From here to getDspBass, each setter returns a boolean and its getter uses the next number
     * up: balance 4616/4617, sound mode 4619/4620, treble 4621/4622, bass 4623/4624.
     */
    @Override
    public boolean setDspBalance(int bal_val) {//设置左右声道
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4616,bal_val);
    }

    @Override
    public int getDspBalance() {//获取左右声道
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4617);
    }

    /**
     * Takes an id and returns the middleware's int for it with 4618.
     */
    @Override
    public int getDspPerStat(int id) {//获取DSP状态
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4618,id);
    }

    @Override
    public boolean setDspSoundMode(int soundMode) {//设置DSP音效
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4619,soundMode);
    }

    @Override
    public int getDspSoundMode() {//获取DSP音效
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4620);
    }

    @Override
    public boolean setDspTreble(int value) {//高音
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4621,value);
    }

    @Override
    public int getDspTreble() {//高音
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4622);
    }

    @Override
    public boolean setDspBass(int value) {//低音
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4623,value);
    }

    @Override
    public int getDspBass() {//低音
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4624);
    }

    @Override
    public int init_codecBoard(int vid, int pid) {
        // vid and pid are forwarded as two ints with 4625; deinit (4626), connect (4627) and
        // disconnect (4628) take no arguments.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4625,vid,pid);
    }

    @Override
    public int deinit_codecBoard() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4626);
    }

    @Override
    public boolean connect_codecBoard() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4627);
    }

    @Override
    public boolean disconnect_codecBoard() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4628);
    }

    @Override
    public boolean setOutputDevice(int value) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4629,value);
    }

    @Override
    public int getOutputDevice() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4630);
    }

    @Override
    public boolean setPowerDown() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4631);
    }

    @Override
    public boolean setDspUsbEnable(boolean enable) {
        // Converts the flag to 1 or 0 before sending 4632, while setMicMute passes its boolean as
        // is, so the two calls reach different overloads of excuteCommandSet_bool.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4632,enable?1:0);
    }

    @Override
    public boolean getDspUsbEnable() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4633);
    }

    @Override
    public boolean setMicMute(boolean enable) {//DSP麦克风
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4634,enable);
    }

    @Override
    public boolean getMicMute() {//获取麦克风
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4635);
    }

    @Override
    public boolean setSpkOutPutMode(int soundMode) {//扬声器输出模式
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4636,soundMode);
    }

    @Override
    public int getSpkOutPutMode() {//获取扬声器输出模式
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4637);
    }

    @Override
    public boolean setMicAlgorithm(int value) {
        // The int form uses 4638/4639 for a single value, while the (type, enable) overload uses
        // 4642/4643 to switch one algorithm by index.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4638,value);
    }

    @Override
    public int getMicAlgorithm() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4639);
    }

    /**
     * dsp麦克风的算法
     * type 参数：
     *      MIC_AGC_EN
     *      MIC_BFBYDOA_EN
     *      MIC_BF_EN
     *      MIC_NR_EN
     *      MIC_AEC_EN
     *      MIC_AINR_EN
     *      MIC_NLP_EN
     */
    @Override
    public boolean setMicAlgorithm(int type,boolean enable) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4642,type,enable);
    }

    @Override
    public boolean getMicAlgorithm(int type) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4643,type);
    }

    @Override
    public boolean setSN(String data) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        // Command 4640 is written first, then the string. Only the first int of the reply is read,
        // and any value other than -1 counts as success: a reply of 0 returns true, and -1 returns
        // false.
        request.writeInt(4640);
        request.writeString(data);
        // send request(Parcel) and obtain reply(Parcel)
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);

        ret = reply.readInt();
        // The reply is recycled once its int is read, so it must not be used after this point.
        reply.recycle();
        if (ret != -1){
           return true;
        }else{
           return false;
        }
    }

    @Override
    public String getSN() {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        request.writeInt(4641);
        // send request(Parcel) and obtain reply(Parcel)
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        // The leading int is read to move past it, because Parcel reads are sequential and the
        // serial number string follows it.
        ret = reply.readInt();
        String SN = reply.readString();
        reply.recycle();
        return SN;
    }

    @Override
    public boolean setMicVolume(int volumeVal) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4644,volumeVal);
    }

    @Override
    public int getMicVolume() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4645);
    }

    @Override
    public boolean isMicAvailable(){
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(4646);
    }

    @Override
    public int getUsbswMode(){
        // Both USB switch methods return ints, 4647 and 4648, unlike the boolean setters above.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4647);
    }

    @Override
    public int setUsbswMode(int mode){
        return VmanMiddleWare.getInstance().excuteCommandSet_int(4648,mode);
    }
}
