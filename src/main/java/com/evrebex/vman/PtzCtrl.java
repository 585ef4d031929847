/*
 * Declares abstract Ptz controls: manual move and zoom, storing and going to positions by index,
 * UVC gadget selection, and main and sub cover states. Each move, zoom, position and gadget call
 * returns an EnumPtzMoveStatus rather than a boolean.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumPtzMove;
import com.evrebex.vman.types.EnumPtzMoveStatus;

public abstract class PtzCtrl {

    public abstract EnumPtzMoveStatus setPtzManualMoveStatus(EnumPtzMove mode, int degree);

    public abstract EnumPtzMoveStatus setPtzManualZoomStatus(EnumPtzMove mode, int step);

    public abstract EnumPtzMoveStatus setPtzPositionStatus(int index);

    public abstract EnumPtzMoveStatus goPtzPositionStatus(int index);

    public abstract EnumPtzMoveStatus setUVCGadgetSelectStatus(int index);

    public abstract boolean getMainCoverState();

    public abstract boolean setMainCoverState(boolean State);

    public abstract boolean getSubCoverState();

    public abstract boolean setSubCoverState(boolean Mode);


}
