/*
 * Carries an image buffer with its valid byte length, width, height and bits per pixel, plus edge
 * points. toString prints the array's identity string, not its bytes.
 */
package com.quariro.izmobilereader;

import android.graphics.Point;

public class IZMobileReaderResultRgb {

	public byte[] rgbData;
	public int rgbDataLen;
	public int rgbWidth;
	public int rgbHeight;
	public int rgbBpp;
		
	public String toString() {
		StringBuffer sb = new StringBuffer("bpp="); 
		sb.append(rgbBpp);
		sb.append(", byte[]=").append(rgbData);
		sb.append(", byteLen=").append(rgbDataLen);
		sb.append(", rgbWidth=").append(rgbWidth);
		sb.append(", rgbHeight=").append(rgbHeight);
		return sb.toString();
	}
	
	public Point[] edges;

}
