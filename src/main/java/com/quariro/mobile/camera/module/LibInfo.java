/*
 * Holds fixed constants that identify the library: version, vendor, module name, build date and
 * publish count. printInfo sends all but the publish count to the debug log, which only appears
 * when CameraConstants.DEBUGABLE is set.
 */
package com.quariro.mobile.camera.module;

/**
 * Library 정보를 담고 있는 Class
 *
 */
public class LibInfo {
	public static final String version = "1.0.12";
	public static final String vendor = "ExampleVendor";
	public static final String module = "MLCameraLib";
	
	public static final String build_date = "2016.08.23";
	public static final int publish_count = 15;

	public static void printInfo(){
		CameraUtilities.log("d", "ML_CAMERA Verson : " + LibInfo.version);
		CameraUtilities.log("d", "ML_CAMERA Vendor : " + LibInfo.vendor);
		CameraUtilities.log("d", "ML_CAMERA Module Name : " + LibInfo.module);
		CameraUtilities.log("d", "ML_CAMERA Build Date : " + LibInfo.build_date);
	}
}
