/*
 * Declares abstract per-port resolution controls for physical outputs. getOutputDisplayList yields
 * the EnumOutputDisplayPort values that the resolution methods take, while connection details come
 * back as an EntityDisplayInfo looked up by integer index.
 */
package com.evrebex.vman;

import com.evrebex.vman.entity.EntityDisplayInfo;
import com.evrebex.vman.types.EnumOutputDisplayPort;

import java.util.List;

public abstract class PhysicalDisplayCtrl {

    //current physi resolution
    public abstract List<String> getPhysicalDisplaySuportResolutionList(EnumOutputDisplayPort port);
    public abstract String getPhysicalDisplayResolution(EnumOutputDisplayPort port);
    public abstract boolean setPhysicalDisplayResolution(EnumOutputDisplayPort port, String Resolution);
    public abstract List<EnumOutputDisplayPort> getOutputDisplayList();
    public abstract EntityDisplayInfo getDisplayConnectInfo(int index);

}
