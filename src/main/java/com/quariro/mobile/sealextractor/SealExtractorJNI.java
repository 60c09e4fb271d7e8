/*
 * Declares the static native entry points and shared constants; SealExtractor treats a return of
 * SEALEXTRACTOR_SUCCESS from ExtractSeal as success.
 */
package com.quariro.mobile.sealextractor;

import android.graphics.Bitmap;

public class SealExtractorJNI {

	public static final int EXTRACTION_COLOR_MODE_ORIGINAL = 0;
	public static final int EXTRACTION_COLOR_MODE_RED = 1;
	public static final int SEALEXTRACTOR_SUCCESS = 1;
	
    public static native int ver();
    public static native int ExtractSeal(Bitmap image,
    		int mdw, int mdh, float invScalew, float invScaleh, int startX, int startY,
    		int nSepMode, String pnFileName);
}
