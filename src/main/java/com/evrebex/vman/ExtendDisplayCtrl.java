/*
 * Declares abstract extended-display controls: enable state, a resolution chosen from a list of
 * Strings, HDCP, forced DVI, overscan and a screen shake test.
 */
package com.evrebex.vman;

import java.util.List;

public abstract class ExtendDisplayCtrl {
    public abstract boolean getExtendDisplayEnabled();
    public abstract boolean setExtendDisplayEnabled(boolean mode);

    public abstract List<String> getExtendDisplaySuportResolutionList();
    public abstract String getExtendDisplayResolution();
    public abstract boolean setExtendDisplayResolution(String resolution);

    public abstract boolean getExtendDisplayHDCPStatus();
    public abstract boolean setExtendDisplayHDCPStatus(boolean Mode);

    public abstract boolean getExtendDisplayForceDVI();
    public abstract boolean setExtendDisplayForceDVI(boolean mode);
    public abstract boolean setOverscanEnable(boolean enable);

    public abstract boolean getOverscanEnable();
    public abstract boolean setOverscan(int direction,int value);
    /**
     * Takes four ints by value and returns only a boolean, so it cannot hand edge values back
     * through these parameters; their meaning is left to the subclass.
     */
    public abstract boolean getOverscan(int left, int top, int right, int bottom);

    //screen shake test function
    public abstract boolean toDoScreenShake(boolean mode);
}
