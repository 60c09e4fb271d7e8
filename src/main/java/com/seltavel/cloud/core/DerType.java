package com.seltavel.cloud.core;

/**
 * What a Der parser read: ret is the bytes consumed, len the content length, dest the content, num
 * an INTEGER's value, spec a context tag's number, bool a BOOLEAN, unusedBit a BIT STRING's pad.
 */
public class DerType {
    public int ret;
    public int len;
    public byte[] dest;
    public int num;
    public int spec;
    public boolean bool;
    public int unusedBit;
}
