/*
 * Holds one mutable set of camera settings as public fields. Each field gets a default from the
 * no-argument constructor. The fields cover preview and picture size limits and formats, an fps
 * range, JPEG thumbnail width and quality, picture resolution bounds, zoom, preview rotation, and
 * string modes for flash, focus, white balance, color effect, scene and antibanding.
 */
package com.quariro.mobile.camera.module;

import android.graphics.ImageFormat;

/**
 * Camera Profile 을 담고 있는 Class
 *
 */

public class CameraProfile {

	public int previewMaxSize;
	public int previewFormat;
	public int previewFpsMax;
	public int previewFpsMin;
	
	
	public int pictureMaxSize;
	public int pictureFormat;
	public int pictureJpegThumbnailMaxWidth;
	public int pictureJpegQuality;
	
	public int pictureDesireResolution;
	public int pictureMaxResolution;
	public int pictureMinResolution;
	public int zoom; 
	public int previewRotation;
	
	public String flashMode;
	public String focusMode;
	public String whiteBalance;
	
	public String colorEffect;
	public String scene;
	public String antiBanding;

	public CameraProfile(){
		previewMaxSize = CameraConstants.DEFAULT_PREVIEW_SIZE_MAX_WIDTH;
		previewFormat = ImageFormat.NV21;
		// Min and max are set to the same value, so the range allows only a single frame rate.
		previewFpsMax = 30000;
		previewFpsMin = 30000;
		
		pictureMaxSize = CameraConstants.DEFAULT_PICTURE_SIZE_MAX_WIDTH;
		pictureFormat = ImageFormat.JPEG;
		pictureJpegThumbnailMaxWidth = 200;
		pictureJpegQuality = 100;
		pictureDesireResolution = CameraConstants.Resolution.PICTURE_ELEMENT;
		pictureMaxResolution = CameraConstants.Resolution.PICTURE_MAX_ELEMENT;
		pictureMinResolution = CameraConstants.Resolution.PICTURE_MIN_ELEMENT;
		
		zoom = 0;
		previewRotation = 90;
		
		// The mode strings use the lowercase values that Camera.Parameters works with, such as
		// off, auto and none.
		flashMode = "off";
		focusMode = "auto";
		whiteBalance = "auto";
		
		colorEffect = "none";
		scene = "auto";
		antiBanding = "auto";
	}
}
