package com.evrebex.vman;

/**
 * Holds no state; both checks return only a boolean, with lookup left to the subclass.
 */
public abstract class KeyboardCtrl {

    //check keyboard model name
    public abstract boolean getKeyboardByName(String name);

    //check external keyboard exists
    public abstract boolean getKeyboardByID(int vid, int pid);

}
