/*
 * Declares an abstract picture-quality contract: brightness, contrast, saturation, hue, sharpness,
 * RGB gains, feature enables, mode selectors, preset tables, Dcr backlight parameters, HDMI color
 * range and panel division. Most setters take and return an int and have a matching int getter.
 * The four feature enables are set-only booleans with no getter. Preset entries are addressed by a
 * path and an index.
 */
package com.evrebex.vman;

public abstract class PQCtrl {

    public abstract int setPQBrightness(int val);
    public abstract int getPQBrightness();
    public abstract int setPQContrast(int val);
    public abstract int getPQContrast();
    public abstract int setPQSaturation(int val);
    public abstract int getPQSaturation();
    public abstract int setPQHue(int val);
    public abstract int getPQHue();
    public abstract int setPQSharpness(int val);
    public abstract int getPQSharpness();

    public abstract int setPQRGain(int val);
    public abstract int getPQRGain();
    public abstract int setPQGGain(int val);
    public abstract int getPQGGain();
    public abstract int setPQBGain(int val);
    public abstract int getPQBGain();

    public abstract boolean setPQCscEnable(boolean enable);
    public abstract boolean setPQDciEnable(boolean enable);
    public abstract boolean setPQAcmEnable(boolean enable);
    public abstract boolean setPQPqEnable(boolean enable);

    public abstract int setPictureMode(int val);
    public abstract int getPictureMode();
    public abstract int setColorTempMode(int val);
    public abstract int getColorTempMode();
    public abstract int setAcmMode(int val);
    public abstract int getAcmMode();
    public abstract int setDciMode(int val);
    public abstract int getDciMode();
    public abstract int setGammaMode(int val);
    public abstract int getGammaMode();
    public abstract int set3DLutMode(int val);
    public abstract int get3DLutMode();

    /**
     * Writes brightness, contrast, saturation and hue into the preset entry chosen by path and
     * index; getPresetPictureMode takes the same path and index and returns an int array.
     */
    public abstract int setPresetPictureMode(int path, int index, int brightness, int contrast, int saturation, int hue);
    public abstract int[] getPresetPictureMode(int path, int index);

    public abstract int setPresetColorTempMode(int path, int index, int rgain, int ggain, int bgain);
    public abstract int[] getPresetColorTempMode(int path, int index);
    /**
     * An explicit size travels alongside three separate r, g and b arrays; the same shape is used
     * for the 3D LUT preset below.
     */
    public abstract int setPresetGammaMode(int path, int index, int size, int r[], int g[], int b[]);
    public abstract int[] getPresetGammaMode(int path, int index);
    public abstract int setPreset3DLutMode(int path, int index, int size, int r[], int g[], int b[]);
    public abstract int[] getPreset3DLutMode(int path, int index);

    public abstract int resetWhiteBalance();
    /**
     * Dcr enable is a boolean pair, while its max and min backlight, step time and step value are
     * int set/get pairs.
     */
    public abstract boolean setDCREnable(boolean enable);
    public abstract boolean getDCREnable();
    public abstract int setDcrMaxBacklight(int val);
    public abstract int getDcrMaxBacklight();

    public abstract int setDcrMinBacklight(int val);
    public abstract int getDcrMinBacklight();

    public abstract int setDcrStepTime(int val);
    public abstract int getDcrStepTime();

    public abstract int setDcrStepValue(int val);
    public abstract int getDcrStepValue();
    /**
     * Both take no arguments and return an int status.
     */
    public abstract int setAuto3DLutConfig();
    public abstract int reset3DlutData();

    public abstract int setHdmiColorRange(int val);
    public abstract int getHdmiColorRange();

    public abstract boolean setDBCEnable(boolean enable);
    public abstract boolean getDBCEnable();

    //for odd even passive 3D panel
    public abstract boolean setPanelDivision(int type);
    public abstract int getPanelDivision();

}
