/*
 * Declares an abstract contract for reading and writing configuration values keyed by String IDs,
 * plus MAC, burn-count, device-channel and key-file operations. No method has a body, so every
 * behavior comes from a concrete subclass. Values are typed by accessor pair (int, int array, byte
 * buffer and String); each setter returns a boolean, while each getter returns the value itself
 * with no separate failure result, so any error convention is left to the implementation.
 */
package com.evrebex.vman;

public abstract class AtCfgControl {

    public abstract boolean setInteger(String ID, int value);
    public abstract int getInteger(String ID);

    public abstract boolean setIntegerArray(String ID, int[] iValueList);
    public abstract int[] getIntegerArray(String ID);

    public abstract boolean setDataBuff(String ID, byte[] value);
    public abstract byte[] getDataBuff(String ID);
    /**
     * Unlike getDataBuff, this takes an explicit int length alongside the ID, so the caller passes
     * the size it wants back.
     */
    public abstract byte[] getDataBuffByLength(String ID, int len);

    public abstract boolean setString(String ID, String value);
    public abstract String getString(String ID);

    public abstract boolean isAvailable(String ID);
    public abstract boolean resetToDef(String ID);
    public abstract boolean resetPublic();
    public abstract boolean resetFactory();
    public abstract boolean eraseAll();

    // for mac
    public abstract boolean setMac(byte[] Mac);
    public abstract byte[] getMac();
    public abstract boolean resetMac();

    public abstract boolean setUsbPhyMac(String USBname, byte[] data);

    //for burn to get and set info
    public abstract int getNumberOfAvailableMACBurns(String ID);

    public abstract int getUsbCount(int iType);
    public abstract int getDeviceVoltage(int iType);
    public abstract int getDeviceChannel(int iType);
    public abstract boolean setDeviceChannel(int iId, int value);
    public abstract boolean setMacBuringMode(int macBuringMode, String NicNameList);

    public abstract byte[] getMacByFuncType(int iFuncIndex);
    /**
     * Pairs with getMacByFuncType: both address a MAC by an integer function index rather than by
     * a String ID.
     */
    public abstract boolean setMacByFuncType(int iFuncIndex, byte[] value);
    public abstract String readWidevinevKey();        // read widevine keybox
    public abstract boolean installWidevineKey(String path);  // install widevine for path
    public abstract boolean deleteWidevineKey();      // delete widevine keybox
}
