/*
 * Plain holder of int fields for stream type, packet counts, lengths, size and rotation.
 */
package com.evrebex.vman.entity;

public class EunmAvCtrlHdmiout {
    public int  streamType;
    public int  TotalPack;
    public int  ThisPack;
    public int  ThisLen;
    public int  TotalLen;
    public int  Height;
    public int  Width;
    public int  Rotation;
}
