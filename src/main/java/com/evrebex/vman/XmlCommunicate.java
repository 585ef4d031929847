package com.evrebex.vman;

/**
 * getXmlCommunicateManager returns this type from XmlCommunicateManager.getInstance().
 */
public abstract class XmlCommunicate
{
    public abstract int SetHomeKeyDebounceCnt(int level);
    public abstract int GetHomeKeyDebounceCnt();
};
