/*
 * Declares abstract Eptz controls: enable, mode, reset, sound-screen mode, manual move and zoom,
 * plus energy-collection and camera-info Strings.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumEptzMode;
import com.evrebex.vman.types.EnumEptzMove;
import com.evrebex.vman.types.EnumEptzMoveStatus;
import com.evrebex.vman.types.EnumSoundScreen;

public abstract class EptzCtrl {

    public abstract boolean getEptzEnable();
    public abstract boolean setEptzEnable(boolean mode);

    public abstract EnumEptzMode getEptzMode();
    public abstract boolean setEptzMode(EnumEptzMode mode);

    public abstract boolean resetEptz();

    public abstract EnumSoundScreen getSoundScreenMode();
    public abstract boolean setSoundScreenMode(EnumSoundScreen mode);

    /**
     * Returns an EnumEptzMoveStatus, giving a typed outcome; the deprecated methods below take the
     * same arguments but report only a boolean.
     */
    public abstract EnumEptzMoveStatus setEptzManualMoveStatus(EnumEptzMove mode, int degree);
    public abstract EnumEptzMoveStatus setEptzManualZoomStatus(EnumEptzMove mode, int step);
    /**
     * Zoom state comes back as an int array whose layout is fixed by the implementation.
     */
    public abstract int[] getEptzManualZoomStatus();

    @Deprecated
    public abstract boolean setEptzManualMove(EnumEptzMove mode, int degree);
    @Deprecated
    public abstract boolean setEptzManualZoom(EnumEptzMove mode, int step);

    public abstract String getEnergyCollection();

    public abstract String getCameraInfo();
}
