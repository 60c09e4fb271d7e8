package com.quariro.mobile.camera.module.exif;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The EXIF reading that Exif needs (the orientation of a JPEG taken by the camera), handed on to
 * androidx's ExifInterface.
 */
public class ExifInterface {

    public static final int TAG_ORIENTATION = 0x0112;

    private androidx.exifinterface.media.ExifInterface exif;

    public void readExif(byte[] jpegData) throws IOException {
        exif = new androidx.exifinterface.media.ExifInterface(new ByteArrayInputStream(jpegData));
    }

    /**
     * The value of a tag that was read, or null when there is none.
     */
    public Integer getTagIntValue(int tag) {
        if (exif == null || tag != TAG_ORIENTATION) {
            return null;
        }
        int value = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, -1);
        return value < 0 ? null : value;
    }

    /**
     * Degrees of rotation for an EXIF orientation value (1: 0, 6: 90, 3: 180, 8: 270).
     */
    public static int getRotationForOrientationValue(short orientation) {
        switch (orientation) {
            case androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
