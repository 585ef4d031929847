/*
 * Lists three temperature types, none, bright and poweroff, with no Parcel support.
 */
package com.evrebex.vman.types;

public enum EnumTempType {
    TEMP_TYPE_NONE,
    TEMP_TYPE_BRIGHT,
    TEMP_TYPE_POWEROFF;
}
