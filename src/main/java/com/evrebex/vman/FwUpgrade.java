package com.evrebex.vman;

public abstract class FwUpgrade {

    public abstract int setFirmwareUpgrade(int state, String strFile);

    public abstract int getFirmwareUpgradestat(int state);

    public abstract String getMcuBinNameToUp();

    /**
     * Overload of getMcuBinNameToUp(); any int argument always selects this form.
     */
    public abstract String getMcuBinNameToUp(int i);

    public abstract int getMcuFwNeedUpStat();

    public abstract int clrMcuFwNeedUpStat();

    public abstract String getFwVersion(int mode);

    public abstract String catVersionFromTxt(String strPath);
}
