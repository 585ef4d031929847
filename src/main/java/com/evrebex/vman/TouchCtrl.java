package com.evrebex.vman;

public abstract class TouchCtrl {

    //Touch mouse show & hide
    public abstract int getMouseFadeState();

    public abstract boolean setMouseFadeState(int enable);

    public abstract String getMouseFadeBlacklist();

    /**
     * Takes one whole String, as do add and delete below; the entry format is left to the
     * subclass.
     */
    public abstract boolean setMouseFadeBlacklist(String enable);

    public abstract boolean addMouseFadeBlacklist(String enable);

    public abstract boolean deleteMouseFadeBlacklist(String enable);

    //for pen number
    public abstract int getPenNum();

    public abstract boolean setPenNum(int length);

    //for pen type
    public abstract String getPenType();

    public abstract boolean setPenType(String type);

}
