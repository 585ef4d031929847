/*
 * Declares an abstract DSP and codec-board control contract: per-source volume and mute, balance,
 * tone and sound mode, microphone settings, output device, USB switch mode and a serial-number
 * string. init/release and the codec-board init, connect, disconnect and deinit calls appear as
 * paired lifecycle methods, but this class enforces no order between them. Return conventions
 * differ: some setters return int, some boolean, and setDspMute returns nothing.
 */
package com.evrebex.vman;

import com.evrebex.vman.entity.EunmAvCtrlHdmiout;

public abstract class AvCtrl {

    public abstract void init();
    public abstract void release();

    /**
     * Takes the target HDMI output as an EunmAvCtrlHdmiout and a raw byte payload, and returns an
     * int status defined by the subclass.
     */
    public abstract int send_metadata_process(EunmAvCtrlHdmiout device, byte[] data);
    public abstract int setDspVolume(int Source, int volume);
    public abstract int getDspVolume(int source);
    public abstract void setDspMute(int Source, boolean mute);
    public abstract boolean getDspMute(int Source);
    public abstract boolean setDspBalance(int value);
    public abstract int getDspBalance();
    public abstract int getDspPerStat(int index);
    public abstract boolean setDspSoundMode(int value);
    public abstract int getDspSoundMode();
    public abstract boolean setDspTreble(int value);
    public abstract int getDspTreble();
    public abstract boolean setDspBass(int value);
    public abstract int getDspBass();

    public abstract int init_codecBoard(int num,int address);
    public abstract int deinit_codecBoard();
    public abstract boolean connect_codecBoard();
    public abstract boolean disconnect_codecBoard();

    public abstract boolean setOutputDevice(int dev);
    public abstract int getOutputDevice();
    public abstract boolean setPowerDown();
    public abstract boolean setDspUsbEnable(boolean mode);
    public abstract boolean getDspUsbEnable();

    public abstract boolean setMicMute(boolean state);
    public abstract boolean getMicMute();
    public abstract boolean setSpkOutPutMode(int output_mode);
    public abstract int getSpkOutPutMode();
    public abstract boolean setMicAlgorithm(int value);
    public abstract int getMicAlgorithm();
    /**
     * Overloads the int form: this pair addresses one algorithm by index with an on/off flag,
     * whereas the other pair sets or reads a single int value.
     */
    public abstract boolean setMicAlgorithm(int idx, boolean enable);
    public abstract boolean getMicAlgorithm(int idx);
    public abstract boolean setSN(String sn);
    public abstract String getSN();
    public abstract boolean setMicVolume(int value);
    public abstract int getMicVolume();
    public abstract boolean isMicAvailable();

    public abstract int setUsbswMode(int mUsbHostMode);
    public abstract int getUsbswMode();
}
