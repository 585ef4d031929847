/*
 * Declares abstract backlight on/off and screen brightness controls, including a settable maximum
 * brightness. Every setter returns void, so a change can only be confirmed by reading it back.
 */
package com.evrebex.vman;

public abstract class BacklightCtrl {

  //backlight state
    public abstract boolean isBacklightEnabled();
    public abstract void setBacklightEnable(boolean state);

    //screen brightness
    public abstract int getScreenBrightness();
    public abstract void setScreenBrightness(int value);

    //screen max brightness
    public abstract int getScreenMaxBrightness();
    public abstract void setScreenMaxBrightness(int value);

}
