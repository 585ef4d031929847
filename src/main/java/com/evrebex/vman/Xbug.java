/*
 * Abstract type with no members; getXbug() returns XbugManager's instance as this type.
 */
package com.evrebex.vman;

public abstract class Xbug
{
};
