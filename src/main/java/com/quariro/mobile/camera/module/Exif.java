/*
 * Reads EXIF metadata from JPEG bytes with the module's ExifInterface and turns the orientation
 * tag into rotation degrees. The byte-array getOrientation chains getExif and the ExifInterface
 * overload. Null data or a missing tag gives 0. A read failure is logged, and the ExifInterface is
 * returned anyway.
 */
package com.quariro.mobile.camera.module;

import com.quariro.mobile.camera.module.exif.ExifInterface;

import java.io.IOException;

public class Exif {

	private static final String TAG = "CameraExif";

	public Exif() {
	}

	public static ExifInterface getExif(byte jpegData[]) {
		ExifInterface exif = new ExifInterface();

		try {
			exif.readExif(jpegData);
		} catch (IOException e) {
			e.printStackTrace();
			CameraUtilities.log("e", "CameraExif : Failed to read EXIF data");
		}

		return exif;
	}

	public static int getOrientation(ExifInterface exif) {
		Integer orientation = exif.getTagIntValue(ExifInterface.TAG_ORIENTATION);
		if (orientation == null)
			return 0;
		else
			return ExifInterface.getRotationForOrientationValue(orientation.shortValue());
	}

	public static int getOrientation(byte jpegData[]) {
		if (jpegData == null)
			return 0;
		else
			return getOrientation(getExif(jpegData));
	}
}
