package com.evrebex.vman;

import com.evrebex.vman.entity.EntityInputSource;
import com.evrebex.vman.entity.EntityResolution;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumSignalStatus;

import java.util.List;

//This class tvinput control services.
public abstract class TvInputCtrl {

    //signal channel,eg:atv,hdmi1,hdmi2,dp
    public abstract List<EntityInputSource> getInputSourceList();

    public abstract EntityInputSource getCurInputSource();

    public abstract boolean setCurInputSource(int id);

    //signal resolution
    public abstract EntityResolution getSignalResolution();

    public abstract EnumSignalStatus getSignalStatus();

    //enable state of signal monitor
    public abstract boolean isNosignalPoweroffEnabled();

    public abstract boolean setNosignalPoweroffEnabled(boolean enable);

    public abstract int getNosignalPoweroffCount();

    public abstract boolean setNosignalPoweroffCount(int timeout);

    //for current signal if or not dvi mode,just for HDMI Interface
    public abstract boolean isCurSignalDviMode();

    //for current signal if or not HDCP encrypt,just for HDMI Interface
    public abstract boolean isSignalHdcpEncrypted();

    //the source channel you want to output
    public abstract EntityInputSource getForceInputSource();

    /**
     * Takes an EnumInputSourceId, but getForceInputSource returns an EntityInputSource, so a round
     * trip needs a conversion between the two types.
     */
    public abstract boolean setForceInputSource(EnumInputSourceId id);

    //if the source that we starup is what we config
    public abstract boolean isBootSourceInAndroid();

    //if the input source need to support customed name
    public abstract boolean isUseCustomSourceNameEnable();

    public abstract boolean setUseCustomSourceNameEnable(boolean enable);

    public abstract boolean setCustomSourceName(EnumInputSourceId id, String name);

    public abstract String getCustomSourceName(EnumInputSourceId id);

    /**
     * Two-argument overload; a call with a single int always resolves to setCurInputSource(int)
     * above.
     */
    public abstract boolean setCurInputSource(int inputid,boolean enable);

    // save the last input source id to system properties.
    public abstract boolean saveShutdownInputSourceId(EnumInputSourceId id);
}
