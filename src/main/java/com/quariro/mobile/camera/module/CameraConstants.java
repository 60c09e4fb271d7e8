/*
 * Holds module-wide camera settings as static members: the log tag, message codes, sensor
 * intervals and thresholds, resolution values, and enums for camera mode, sensitivity and device
 * side. The boolean flags are not final, so any code can change them at run time.
 */
package com.quariro.mobile.camera.module;

public class CameraConstants
{
	/**
	 * Protected, so the class cannot be instantiated from outside its package and subclasses.
	 */
	protected CameraConstants()
	{
	}

	public static final String TAG = "ML_CAMERA";
	public static boolean DEBUGABLE = false;
	public static boolean USE_ZOOM_INIT = false;
	public static boolean USE_MOVED_AUTO_FOCUS_FLASH = false;
	public static boolean USE_HIGH_QUALITY_CAMERA = false;
	public static boolean MAINTAIN_PREVIEW_ASPECT_RATIO = false;
	public static boolean SHOW_TOAST_MESSGE = true;

	public static final int MSG_SUFACE_DESTROYED = 1;

	public static final MLCameraMode DEFAULT_CAMERA_MODE = MLCameraMode.LANDSCAPE_FIXED_MODE;
	public static final int DEFAULT_ZOOM_RATIO = 125;

	/**
	 * Minimum elapsed milliseconds between side reports and motion samples in
	 * CameraSensorCallback.
	 */
	public static final long DEFAULT_SIDE_CHECK_INTERVAL = 500;

	public static final long DEFAULT_ACC_CHECK_INTERVAL = 500;
	public static final long DEFAULT_ACC_CHECK_INTERVAL2 = 100;
	/**
	 * Compared in CameraSensorCallback against the scaled speed and the accumulated squared x and
	 * z changes.
	 */
	public static final float DEFAULT_SPEED_THRESHOLD = 30.f;
	public static final float DEFAULT_DISTANCE_THRESHOLD = 1.5f;
	public static final float DEFAULT_DISTANCE_THRESHOLD_Z = 0.5f;

	/**
	 * Both the picture and preview width caps use RES_3M, 2048.
	 */
	public static final int DEFAULT_PICTURE_SIZE_MAX_WIDTH = Resolution.RES_3M;

	/** 이 해상도 이상으로 디코딩 하지 않음 */
	public static final int DECODE_MAX_RESOLUTION = 4915200;

	public static final int DEFAULT_PREVIEW_SIZE_MAX_WIDTH = Resolution.RES_3M;

	public static final String PREF_SENSOR_LEVEL = "pref_sensor_level";

	public static final class Resolution
	{
		public static final int RES_0_3M = 640;
		public static final int RES_0_7M = 1024;
		public static final int RES_1_2M = 1280;
		public static final int RES_2M = 1920;
		public static final int RES_3M = 2048;
		public static final int RES_5M = 2560;
		public static final int RES_8M = 3264;
		public static final int RES_13M = 4208;

		public static final int PICTURE_MIN_ELEMENT = 900000;
		public static final int PICTURE_ELEMENT = 2000000;
		public static final int PICTURE_MAX_ELEMENT = 8000000;
	}

	public static final class Device
	{
		public static final String Model_LG_NEXUS_5X = "nexus 5x";
	}

	public static enum MLCameraMode
	{
		NOT_FIXED_MODE, LANDSCAPE_FIXED_MODE, PORTRAIT_FIXED_MODE
	}

	public static enum SensitiveLevel
	{
		SENSITIVE_NONE, SENSITIVE_LEVEL_1, SENSITIVE_LEVEL_2, SENSITIVE_LEVEL_3, SENSITIVE_LEVEL_4, SENSITIVE_LEVEL_5
	}

	/**
	 * Sensor Side
	 */
	public static enum SensorSide
	{
		/**
		 * Values CameraSensorCallback puts in SensorMessage.currentSide; AMBIGUOUS is replaced
		 * before a message is sent.
		 */
		AMBIGUOUS, TOP_UP, LEFT_UP, RIGHT_UP, BOTTOM_UP
	}
}
