/*
 * Stand-in for the native OCR engine (ml_initializer, IZMobileReader-jni) behind
 * com.quariro.izmobilereader.IZMobileReaderJNI, as a Robolectric shadow (register it with
 * @Config(shadows = ShadowIZMobileReaderJNI.class)). It reads no text: the library load is
 * skipped, init and the settings succeed, the card's edges are the corners of the frame, the
 * perspective transform hands back the RGB frame as it is, and recognize succeeds with no fields.
 * The other native methods answer 0.
 */
package com.quariro.izmobilereader;

import android.graphics.Point;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IZMobileReaderJNI.class)
public class ShadowIZMobileReaderJNI {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int findEdgePoints(int type, byte[] data, int width, int height, int stride,
            Rect recogRegion, Rect targetRegion, Rect stdAreaFieldRegion, Point[] foundEdgePoints) {
        foundEdgePoints[0] = new Point(0, 0);
        foundEdgePoints[1] = new Point(width - 1, 0);
        foundEdgePoints[2] = new Point(width - 1, height - 1);
        foundEdgePoints[3] = new Point(0, height - 1);
        return IZMobileReaderJNI.MR_SUCCESS;
    }

    private static int copy(byte[] data, int width, int height, IZMobileReaderResultRgb result) {
        result.rgbData = data;
        result.rgbDataLen = data.length;
        result.rgbWidth = width;
        result.rgbHeight = height;
        result.rgbBpp = 24;
        return IZMobileReaderJNI.MR_SUCCESS;
    }

    @Implementation
    protected int transformPerspective(int type, byte[] data, int width, int height, int stride,
            Point[] edgePoints, IZMobileReaderResultRgb result) {
        return copy(data, width, height, result);
    }

    @Implementation
    protected int transformPerspective(int type, byte[] data, int width, int height, int stride,
            Rect roi, Rect stdAreaFieldRegion, Rect recogArea2, IZMobileReaderResultRgb result) {
        return copy(data, width, height, result);
    }
}
