/*
 * Declares an abstract set/get pair for the project ID as an EnumProjectId.
 */
package com.evrebex.vman;

import com.evrebex.vman.types.EnumProjectId;

public abstract class ProJectId {

    public abstract int setProjectIdByIndex(EnumProjectId type);

    public abstract EnumProjectId getProjectIdIndex();

}
