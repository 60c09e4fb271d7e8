/*
 * Mutable holder for one recognition outcome: document type, a validity flag, a security level, a
 * list of fields, an optional RGB image with its size, and corner points. clear() resets it for
 * reuse, and toString() formats it for logging.
 */
package com.quariro.izmobilereader;

import android.graphics.Point;

import java.util.Vector;

public class IZMobileReaderResult 
{
    public int type;
    public int valid;
    public int securityLevel;
    public Vector<IZMobileReaderResultField> fields;    
    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
    public int rgbBpp;
    public Point edges[];
    
    public IZMobileReaderResult()
    {
        this.clear();
    }
    
    /**
     * Keeps the fields Vector and the edges array but empties or zeroes them, so every edges entry
     * must be non-null. securityLevel and rgbBpp keep their values.
     */
    public void clear()
    {
        type = 0;
        valid = 0;
        if (fields != null)
        {
            for (int i=0; i<fields.size(); i++)
                fields.get(i).clear();
            fields.clear();
        }
        rgbData = null;
        rgbDataLen = 0;
        rgbWidth = 0;
        rgbHeight = 0;
        if (edges != null)
        {
            for (int i=0; i<edges.length; i++)
                edges[i].set(0, 0);
        }
    }
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append("type=");
        sb.append(this.type);
        sb.append(", valid=").append(this.valid);
        sb.append(", fields=[");    
        
        if (this.fields != null)
        {
            for (int i=0; i<this.fields.size(); i++)
                sb.append(this.fields.get(i)).append(",\n");    
        }            
        // Appending the byte array prints its default identity string, not its contents.
        sb.append("], rgdData=").append(this.rgbData);
        sb.append(", rgdDataLen=").append(this.rgbDataLen);
        sb.append(", rgdWidth=").append(this.rgbWidth);
        sb.append(", rgdHeight=").append(this.rgbHeight).append("\n");
        // Reads indexes 0 to 3 unconditionally, so a non-null edges array needs at least four
        // points.
        if (this.edges != null)
        {
            sb.append(", lt=").append(this.edges[0]);
            sb.append(", rt=").append(this.edges[1]);
            sb.append(", rb=").append(this.edges[2]);
            sb.append(", lb=").append(this.edges[3]).append("\n");
        }
        return sb.toString();
    }
}
