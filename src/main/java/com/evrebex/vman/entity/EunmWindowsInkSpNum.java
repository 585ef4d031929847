package com.evrebex.vman.entity;

/**
 * Numbering starts at 1, so 0 matches neither pen type.
 */
public class EunmWindowsInkSpNum {
    /** access sensor num table for Windows Ink **/
    public static final int IR_TOUCH_PEN = 1;
    public static final int CAP_TOUCH_PEN = 2;
}
