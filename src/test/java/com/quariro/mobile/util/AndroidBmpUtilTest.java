package com.quariro.mobile.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The BMP that the face photo is handed over in: its header names the picture's own width, also where the rows are
 * padded to four bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidBmpUtilTest {

    @Test
    public void headerGivesThePictureWidthWhenRowsArePadded() {
        // 3 pixels a row are 9 bytes, padded with 3 to 12
        byte[] bmp = AndroidBmpUtil.save(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888));

        ByteBuffer header = ByteBuffer.wrap(bmp).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(3, header.getInt(18)); // biWidth
        assertEquals(2, header.getInt(22)); // biHeight
        assertEquals(54 + 2 * 12, bmp.length);
    }
}
