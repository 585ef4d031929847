/*
 * Declares the abstract audio-control surface: speaker volume and mute, EQ, balance, treble, bass,
 * output mode, sound mode, amplifier and headphone mute, and DRC. Most settings are getter/setter
 * pairs whose setters return a boolean, but the speaker volume and speaker mute setters return
 * void. The forced output device is typed by EnumAudioOutputDeviceType, while most other settings
 * travel as bare ints whose ranges are fixed by the implementation.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumAudioOutputDeviceType;

public abstract class AudioCtrl {

    public abstract int getSpeakerOutVolume();
    public abstract void setSpeakerOutVolume(int value);

    public abstract boolean isSpeakerOutMute();
    public abstract void setSpeakerOutMute(boolean isMute);

    public abstract int getAudioEQMode();
    public abstract boolean setAudioEQMode(int mode);

    public abstract boolean setForceUseOutputDevice(EnumAudioOutputDeviceType device);
    public abstract boolean playVideoByForceUseOutputDevice(String filename);
    public abstract EnumAudioOutputDeviceType getForceUseOutputDevice();

    public abstract boolean isI2cSwitchToSoc();
    public abstract boolean enableI2cSwitchToSoc(boolean enable);
    /**
     * Amplifier mute is read and written as an int status per int amplifier type, not as a
     * boolean, so the accepted values depend on the subclass.
     */
    public abstract int getAudioAmpMute(int amptype);
    public abstract boolean setAudioAmpMute(int amptype,int status);

    public abstract int getHeadphoneMute();
    public abstract boolean setHeadphoneMute(int Enable);

    public abstract boolean isDrcEnable();
    public abstract boolean enableDrc(boolean mode);

    public abstract boolean isExistOTGCard();

    public abstract int getBalance();// get Speaker Left Right Balance
    public abstract boolean setBalance(int value);// set Speaker Left Right Balance

    public abstract int getTreble();
    public abstract boolean setTreble(int value);

    public abstract int getBass();
    public abstract boolean setBass(int value);

    public abstract int getAudioOutMode();//get IF output mode PCM or Non-PCM

    public abstract boolean setAudioOutMode(int OutputDevice);//set IF output mode

    public abstract int getSoundMode();

    public abstract boolean setSoundMode(int mode);

    //check lineIn plugged-in automatically switch or not
    public abstract boolean isLineInAutoSwitch();

}
