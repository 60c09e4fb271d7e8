/*
 * Reports which camera features the module may use. Most checks return fixed answers; only the API
 * 17 check reads the running SDK level. The preview-texture and area-focus checks delegate to the
 * API 11 and API 14 checks.
 */
package com.quariro.mobile.camera.module;

import android.os.Build;

public class CameraAPILevelHelper
{
	public static boolean isSupportAPI9()
	{
		return true;
	}

	public static boolean isSupportAPI11()
	{
		return true;
	}

	public static boolean isSupportAPI14()
	{
		return true;
	}

	public static boolean isSupportAPI16()
	{
		return true;
	}

	public static boolean isSupportAPI17()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
	}

	public static boolean isSupportAPI21()
	{
		return false;
	}

	public static boolean isGingerbreadOrEarlier()
	{
		return false;
	}

	public static boolean isSupportPreviewTexture()
	{
		return isSupportAPI11();
	}

	public static boolean isSupportAreaFocus()
	{
		return isSupportAPI14();
	}
}
