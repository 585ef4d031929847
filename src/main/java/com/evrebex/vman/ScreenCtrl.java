/*
 * Declares one abstract call that sets a screen pattern from an EnumColor.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumColor;

public abstract class ScreenCtrl {
    public abstract boolean setScreenPattern(EnumColor color);


}
