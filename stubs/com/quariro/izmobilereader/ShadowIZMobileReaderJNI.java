/*
 * Stand-in for the native OCR engine (ml_initializer, IZMobileReader-jni) behind
 * com.quariro.izmobilereader.IZMobileReaderJNI, as a Robolectric shadow (register it with
 * @Config(shadows = ShadowIZMobileReaderJNI.class)). It reads no text: the library load is
 * skipped, init and the settings succeed, the card's edges are the corners of the region it is
 * asked to look in (or of the frame less a tenth on each side), the perspective transform cuts the
 * RGB frame (3 bytes a pixel) to the box of the given edges, and recognize succeeds with no fields.
 * The other native methods answer 0. Callers pass the data's length before width and height.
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
    protected int findEdgePoints(int type, byte[] data, int dataLength, int width, int height,
            Rect recogRegion, Rect targetRegion, Rect stdAreaFieldRegion, Point[] foundEdgePoints) {
        Rect r = recogRegion != null && recogRegion.width() > 0 && recogRegion.height() > 0
                ? recogRegion : new Rect(width / 10, height / 10, width - width / 10, height - height / 10);
        foundEdgePoints[0] = new Point(r.left, r.top);
        foundEdgePoints[1] = new Point(r.right, r.top);
        foundEdgePoints[2] = new Point(r.right, r.bottom);
        foundEdgePoints[3] = new Point(r.left, r.bottom);
        return IZMobileReaderJNI.MR_SUCCESS;
    }

    /** data holds width x height pixels of 3 bytes; the result is the part inside box. */
    private static int crop(byte[] data, int width, int height, Rect box, IZMobileReaderResultRgb result) {
        Rect r = new Rect(box);
        if (!r.intersect(0, 0, width, height) || r.isEmpty()) {
            return IZMobileReaderJNI.ERR_MR_INVALID_PARAMS;
        }
        byte[] out = new byte[r.width() * r.height() * 3];
        for (int y = 0; y < r.height(); y++) {
            System.arraycopy(data, ((r.top + y) * width + r.left) * 3, out, y * r.width() * 3, r.width() * 3);
        }
        result.rgbData = out;
        result.rgbDataLen = out.length;
        result.rgbWidth = r.width();
        result.rgbHeight = r.height();
        result.rgbBpp = 24;
        return IZMobileReaderJNI.MR_SUCCESS;
    }

    @Implementation
    protected int transformPerspective(int type, byte[] data, int dataLength, int width, int height,
            Point[] edgePoints, IZMobileReaderResultRgb result) {
        Rect box = new Rect(edgePoints[0].x, edgePoints[0].y, edgePoints[0].x, edgePoints[0].y);
        for (Point p : edgePoints) {
            box.union(p.x, p.y);
        }
        return crop(data, width, height, box, result);
    }

    @Implementation
    protected int transformPerspective(int type, byte[] data, int dataLength, int width, int height,
            Rect roi, Rect stdAreaFieldRegion, Rect recogArea2, IZMobileReaderResultRgb result) {
        return crop(data, width, height, roi, result);
    }
}
