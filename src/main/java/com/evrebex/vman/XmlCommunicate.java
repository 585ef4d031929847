/*
 * Abstract int setter and getter for a home-key debounce count; getXmlCommunicateManager() returns
 * XmlCommunicateManager's instance as this type.
 */
package com.evrebex.vman;

public abstract class XmlCommunicate
{
    public abstract int SetHomeKeyDebounceCnt(int cnt);
    public abstract int GetHomeKeyDebounceCnt();
};
