/*
 * Lists panel size identifiers, with no Parcel support or int lookup.
 */
package com.evrebex.vman.types;

public enum EnumProjectId {
    PANNAL_SIZE_NONE,
    PANNAL_SIZE_CTS,
    PANNAL_SIZE_55,
    PANNAL_SIZE_65,
    PANNAL_SIZE_75,
    PANNAL_SIZE_86;
}
