/*
 * Implements the audio control API as a lazily created singleton whose methods each forward one
 * numbered command, plus any arguments, to the VmanMiddleWare singleton and return its int or
 * boolean result. Each get/set pair uses two adjacent numbers with the getter one below the
 * setter; for example, 5123 reads the EQ mode and 5124 writes it. No field holds audio state, so a
 * value written through one method is seen only by reading it back through the middleware. Most
 * calls also log the value through CLog.
 */
package com.evrebex.vman.impl;

import com.evrebex.vman.AudioCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.types.EnumAudioOutputDeviceType;
import com.evrebex.vman.utils.CLog;

public class AudioCtrlManager extends AudioCtrl {
    public static final String TAG = "Cvte@AudioCtrlManager";

    /**
     * Private, so getInstance is the only way to get an instance; it also fetches the middleware
     * context and discards it.
     */
    private AudioCtrlManager() {
        VmanMiddleWare.getInstance().getContext();
    }

    /**
     * Holds the single instance and stays null until the first getInstance call.
     */
    private static AudioCtrlManager mAudioCtrlManager = null;

    /**
     * Get the AudioCtrl instance.
     *
     * @return AudioCtrl
     */
    public static synchronized AudioCtrlManager getInstance() {
        // The outer null check skips locking once the instance exists, and the re-check under the
        // class lock stops a second caller from building another instance.
        if (mAudioCtrlManager == null) {
            synchronized (AudioCtrlManager.class) {
                if (mAudioCtrlManager == null) {
                    mAudioCtrlManager = new AudioCtrlManager();
                }
            }
        }
        return mAudioCtrlManager;
    }

    /**
     * Plain int codes. No method below checks ranges, so any int the caller passes, these or
     * others, reaches the middleware unchanged.
     */
    public static final int AMP_TYPE_TREBLE = 0;
    public static final int AMP_TYPE_BASS = 1;

    public static final int AMP_MUTE = 1;
    public static final int AMP_UNMUTE = 0;

    public static final int HEADPHONE_MUTE = 1;
    public static final int HEADPHONE_UNMUTE = 0;

    public static final int AUDIOOUT_MODE_HEADSET=0;
    public static final int AUDIOOUT_MODE_LINEOUT=1;
    public static final int AUDIOOUT_MODE_SPEAKER=2;
    public static final int AUDIOOUT_MODE_BOTH=3;

    @Override
    public int getSpeakerOutVolume() {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(5121);
    }

    /**
     * The int reply of command 5122 is discarded, so the caller gets no success signal;
     * getSpeakerOutVolume reads the value with 5121.
     */
    @Override
    public void setSpeakerOutVolume(int value) {
        VmanMiddleWare.getInstance().excuteCommandSet_int(5122, value);
    }

    @Override
    public boolean isSpeakerOutMute() {
        return false;
    }

    @Override
    public void setSpeakerOutMute(boolean value) {

    }

    /**
     * Logs the requested mode, sends command 5124, and returns the middleware's boolean verdict.
     */
    @Override
    public boolean setAudioEQMode(int eq_mode) {
        CLog.i("setAudioEQMode " + eq_mode);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5124, eq_mode);
    }

    @Override
    public int getAudioEQMode() {
        int eq_mode = VmanMiddleWare.getInstance().excuteCommandSet_int(5123);

        CLog.i("getAudioEQMode " + eq_mode);
        return eq_mode;
    }

    @Override
    public EnumAudioOutputDeviceType getForceUseOutputDevice() {
        CLog.i("getForceUseOutputDevice ");
        EnumAudioOutputDeviceType device = EnumAudioOutputDeviceType.DEVICE_OUTPUT_AUTO;
        int ret = VmanMiddleWare.getInstance()
                .excuteCommandSet_int(5125);
        // The int reply of 5125 is mapped back to a constant through
        // EnumAudioOutputDeviceType.valueOf(int), which replaces the AUTO default set two lines
        // above.
        device = EnumAudioOutputDeviceType.valueOf(ret);
        CLog.i("getForceUseOutputDevice " + ", ret:" + ret);
        return device;
    }

    @Override
    public boolean setForceUseOutputDevice(EnumAudioOutputDeviceType outputDevice) {
        // The enum's ordinal, its declaration position, is sent instead of the constant itself, so
        // reordering the enum's constants changes the number the middleware receives.
        int output_device = outputDevice.ordinal();
        CLog.i("setForceUseOutputDevice " + output_device);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5126, output_device);
    }

    /**
     * Passes the path string as the only argument of command 5127.
     */
    @Override
    public boolean playVideoByForceUseOutputDevice(String videoPath) {
        CLog.i("playVideoByForceUseOutputDevice " + videoPath);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5127, videoPath);
    }

    /**
     * Sends the boolean directly as the argument of 5129; isI2cSwitchToSoc reads the state with
     * 5128.
     */
    @Override
    public boolean enableI2cSwitchToSoc(boolean enable) {
        CLog.i("enableI2cSwitchToSoc " + enable);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5129, enable);
    }

    @Override
    public boolean isI2cSwitchToSoc() {
        boolean is_i2cswitch_to_soc = VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5128);
        CLog.i(" is_i2cswitch_to_soc " + is_i2cswitch_to_soc);
        return is_i2cswitch_to_soc;
    }

    /**
     * Both ints go through as separate arguments of 5131, type first and status second;
     * getAudioAmpMute sends only the type with 5130 and returns the status int.
     */
    @Override
    public boolean setAudioAmpMute(int amptype, int status) {
        CLog.i("setAudioAmpMute " + " typt = " + amptype + " status = " + status);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5131, amptype, status);
    }

    @Override
    public int getAudioAmpMute(int amptype) {
        int status = VmanMiddleWare.getInstance().excuteCommandSet_int(
                5130, amptype);
        CLog.i("getAudioAmpMute " + status);
        return status;
    }

    @Override
    public boolean setHeadphoneMute(int status) {
        CLog.i("[setHeadphoneMute] "+" status = " + status);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5147, status);
    }

    @Override
    public int getHeadphoneMute() {
        int status = VmanMiddleWare.getInstance().excuteCommandSet_int(
                5146);
        CLog.i("[getHeadphoneMute] " + "status=" + status);
        return status;
    }

    @Override
    public boolean enableDrc(boolean enable) {
        CLog.i("enableDrc " + enable);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5133,
                enable);
    }

    @Override
    public boolean isDrcEnable() {
        boolean isDrcEnable = VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5132);
        CLog.i(" isDrcEnable " + isDrcEnable);
        return isDrcEnable;
    }

    /**
     * Query-only command 5134, with no setter counterpart in this class.
     */
    @Override
    public boolean isExistOTGCard() {
        boolean isExistOTGCard = VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5134);
        CLog.i(" isExistOTGCard " + isExistOTGCard);
        return isExistOTGCard;
    }

    /**
     * Balance, treble, bass, output mode and sound mode below share one shape: the setter logs and
     * returns the boolean of 5136, 5138, 5140, 5142 or 5144, and the getter reads with the number
     * one below and logs the int.
     */
    @Override
    public boolean setBalance(int balance) {
        CLog.i("setBalance " + balance);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5136,
                balance);
    }

    @Override
    public int getBalance() {
        int balance = VmanMiddleWare.getInstance().excuteCommandSet_int(
                5135);
        CLog.i("getBalance " + balance);
        return balance;
    }

    @Override
    public boolean setTreble(int treble) {
        CLog.i("setTreble " + treble);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5138,
                treble);
    }

    @Override
    public int getTreble() {
        int treble = VmanMiddleWare.getInstance().excuteCommandSet_int(
                5137);
        CLog.i("getTreble " + treble);
        return treble;
    }

    @Override
    public boolean setBass(int bass) {
        CLog.i("setBass " + bass);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5140,
                bass);
    }

    @Override
    public int getBass() {
        int bass = VmanMiddleWare.getInstance().excuteCommandSet_int(5139);
        CLog.i("getBass " + bass);
        return bass;
    }

    @Override
    public boolean setAudioOutMode(int mode) {
        CLog.i("setAudioOutMode " + mode);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5142,
                mode);
    }

    @Override
    public int getAudioOutMode() {
        int mode = VmanMiddleWare.getInstance().excuteCommandSet_int(5141);
        CLog.i("getAudioOutMode " + mode);
        return mode;
    }

    @Override
    public boolean setSoundMode(int mode) {
        CLog.i("setSoundMode " + mode);
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(5144,
                mode);
    }

    @Override
    public int getSoundMode() {
        int mode = VmanMiddleWare.getInstance().excuteCommandSet_int(5143);
        CLog.i("getSoundMode " + mode);
        return mode;
    }

    /**
     * Read-only query 5145; this class has no matching setter.
     */
    @Override
    public boolean isLineInAutoSwitch() {
        boolean isLineInAutoSwitch = VmanMiddleWare.getInstance().excuteCommandSet_bool(
                5145);
        CLog.i("isLineInAutoSwitch " + isLineInAutoSwitch);
        return isLineInAutoSwitch;
    }
}
