/*
 * Declares abstract mouse fade and pen settings: fade state as an int, a fade blacklist held as
 * one String that can be replaced whole or changed through add and delete calls, and pen number
 * and pen type.
 */
package com.evrebex.vman;

public abstract class TouchCtrl {

    //Touch mouse show & hide
    public abstract int getMouseFadeState();

    public abstract boolean setMouseFadeState(int fade_state);

    public abstract String getMouseFadeBlacklist();

    public abstract boolean setMouseFadeBlacklist(String fade_blacklist);

    public abstract boolean addMouseFadeBlacklist(String add_fade_blacklist);

    public abstract boolean deleteMouseFadeBlacklist(String delete_fade_blacklist);

    //for pen number
    public abstract int getPenNum();

    public abstract boolean setPenNum(int pen_num);

    //for pen type
    public abstract String getPenType();

    public abstract boolean setPenType(String type);

}
