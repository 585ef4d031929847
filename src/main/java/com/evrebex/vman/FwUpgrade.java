/*
 * Declares abstract firmware upgrade calls keyed by an integer firmware type: start from a file
 * path, poll status, and query versions and MCU binary names. getMcuBinNameToUp is overloaded with
 * and without that type.
 */
package com.evrebex.vman;

public abstract class FwUpgrade {

    public abstract int setFirmwareUpgrade(int fw_type, String file_path);

    public abstract int getFirmwareUpgradestat(int fw_type);

    public abstract String getMcuBinNameToUp();

    public abstract String getMcuBinNameToUp(int fw_type);

    public abstract int getMcuFwNeedUpStat();

    public abstract int clrMcuFwNeedUpStat();

    public abstract String getFwVersion(int fw_ver_type);

    public abstract String catVersionFromTxt(String strPath);
}
