/*
 * Runs the legacy android.hardware.Camera API for an MLCameraModule. It opens the camera when the
 * preview surface appears, applies the CameraProfile's sizes, formats and modes, starts and stops
 * the preview, and reports each step back to the module. getPreview has to run first, because it
 * builds the CameraPreview and attaches the surface callback. That callback stores the holder,
 * opens the camera and starts the preview, and when the surface is destroyed it stops and releases
 * the camera. Most setters write mCameraProfile first and touch the camera only when it is open,
 * so values set earlier take effect at the next startCameraPreview. Camera selection by facing
 * happens only when CameraAPILevelHelper.isSupportAPI9() is true.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;
import java.util.List;

public class CameraManagerFroyo extends CameraManagerAccessor {

	private static final String TAG = "ML_CAMERA";

	private MLCameraModule cameraModule;

	private Activity activity;

	private Camera camera;

	private View preview;

	private CameraSurfaceCallback surfaceCallback;
	/**
	 * Stays -1 until findCameraId runs, and findCameraId also returns -1 when no camera has the
	 * requested facing.
	 */
	private int cameraId = -1;

	public int mDeviceOrientation = 0;
	/**
	 * Holds a facing constant, not a camera index; the constructor copies its cameraId argument
	 * here and changeCameraSide toggles it between back and front.
	 */
	private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

	public CameraProfile mCameraProfile;

	public CameraManagerFroyo(Activity act, MLCameraModule module,
			int cameraId) {
		this.activity = act;
		this.cameraModule = module;

		// The constructor argument is treated as a facing value, and findCameraId turns it into an
		// index; without API 9 support the index stays -1 and surfaceCreated opens the default
		// camera instead.
		if(CameraAPILevelHelper.isSupportAPI9()) {
			this.cameraFacing = cameraId;
			this.cameraId = findCameraId(cameraFacing);
		}

		mCameraProfile = new CameraProfile();

		// Both sensors are looked up once here and kept so registerSensorCallback can attach one
		// listener to each.
		sensorManager = (SensorManager) act.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	}

	/**
	 * Returns mode when the device lists it, otherwise the first supported entry, and null when
	 * the list itself is null; for example list [auto, macro] with mode "infinity" yields "auto".
	 * Callers skip the setter on a null or empty result.
	 */
	private String chooseSupportedMode(List<String> list, String mode, String type) {
		if(list == null) {
			CameraUtilities.log("d", type+"list null");
			return null;
		}
		if(list.contains(mode)) {
			CameraUtilities.log("d", type+" mode : "+mode);
			return mode;
		}
		else {
			CameraUtilities.log("d", type+" mode not supported : " +mode);
			return list.get(0);
		}
	}

	private void applyParameters(Camera.Parameters params) {
		camera.setParameters(params);
	}

	/**
	 * applyCameraParameters passes the chosen preview size as previewW/previewH, so the picture
	 * size is searched relative to the preview. The profile's max width is stored before the
	 * search because findBestPictureSize reads pictureSizeMaxWidth.
	 */
	private void setPictureSizeAndFormat(Camera.Parameters params, int previewW, int previewH, int desireResolution, int minResolution, int maxResolution) {
		this.setPictureSizeMaxWidth(this.mCameraProfile.pictureMaxSize);
		this.pictureSize = this.findBestPictureSize(params,previewW, previewH, desireResolution, minResolution, maxResolution);
		params.setPictureSize(this.pictureSize.x ,this.pictureSize.y);
		CameraUtilities.log("d", "picture size w = "+this.pictureSize.x+" // h = " +this.pictureSize.y);

		// Supported formats are read from the camera's current parameters rather than from params,
		// and the format is left unchanged, with only an error log, when the profile format is not
		// listed.
		List<Integer> pictureFormats = camera.getParameters().getSupportedPictureFormats();
		if(pictureFormats.contains(this.mCameraProfile.pictureFormat)) {
			params.setPictureFormat(this.mCameraProfile.pictureFormat);
			// For JPEG the thumbnail size is picked from the supported list with a 1600x1200
			// target, bounded by the profile's thumbnail max width.
			if(this.mCameraProfile.pictureFormat == ImageFormat.JPEG) {
				int desiredWidth = 1600;
				int desiredHeight = 1200;
				List<Point> thumbnailSizes = CameraUtilities.convertCameraSizeToPoint(camera.getParameters().getSupportedJpegThumbnailSizes());
				Point ts = CameraUtilities.determineBestThumbnailSize(thumbnailSizes, this.mCameraProfile.pictureJpegThumbnailMaxWidth, this.cameraModule, desiredWidth, desiredHeight);
				params.setJpegThumbnailSize(ts.x,ts.y);
				CameraUtilities.log("d", "jepg thumbnail size w = "+ts.x+" // h = " +ts.y);
			}
		}
		else {
			CameraUtilities.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
		}
	}

	/**
	 * flag is true when the screen is already landscape and is passed to the size search as its
	 * inverse argument. previewSize is stored on this object because the picture-size step and
	 * getPreviewResolution read it later.
	 */
	private void setPreviewSizeAndFormat(Camera.Parameters params, int screenWidth, int screenHeight, boolean flag) {
		this.setPreviewSizeMaxWidth(this.mCameraProfile.previewMaxSize);
		this.previewSize = this.findBestPreviewSize(params, screenWidth, screenHeight, flag);
		params.setPreviewSize(this.previewSize.x ,this.previewSize.y);
		CameraUtilities.log("d", "preview size w = "+this.previewSize.x+" // h = " +this.previewSize.y);

		if(CameraConstants.MAINTAIN_PREVIEW_ASPECT_RATIO) {
			// For example a 1280x720 preview gives 1.777…, which CameraPreview uses to shrink its
			// measured size to that shape.
			double aspectRatio = this.previewSize.x / (double)this.previewSize.y;
			if(this.preview != null) {
				((CameraPreview)this.preview).setAspectRatio(aspectRatio);
			}
		}

		List<Integer> previewFormats = camera.getParameters().getSupportedPreviewFormats();
		if(previewFormats.contains(this.mCameraProfile.previewFormat)) {
			params.setPreviewFormat(this.mCameraProfile.previewFormat);
		}
		else {
			CameraUtilities.log("e", "not support preview image format, check plz getSupportedPreviewFormats()");
		}
	}

	private void setWillNotDraw(boolean on) {
		if(this.preview != null) {
			preview.setWillNotDraw(on);
		}
	}

	/**
	 * Caps only the upper end at the device's max zoom; values below zero pass through unchanged.
	 */
	private int clampZoom(int zoom) {
		Camera.Parameters params = this.camera.getParameters();
		int maxZoom = params.getMaxZoom();
		if(zoom > maxZoom) {
			zoom = maxZoom;
			CameraUtilities.log("e", "max zoom is "+maxZoom);
		}
		return zoom;
	}

	private Point findBestPictureSize(Camera.Parameters params, int screenWidth, int screenHeight, int desiredResolution, int minResolution, int maxResolution) {
		List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
		// With USE_HIGH_QUALITY_CAMERA the largest supported size is returned and the width,
		// resolution and screen bounds are not consulted.
		if(CameraConstants.USE_HIGH_QUALITY_CAMERA) {
			return CameraUtilities.getMaximumPictureSize(CameraUtilities.convertCameraSizeToPoint(pictureSizes));
		}
		else {
			return CameraUtilities.determineBestPictureSize(CameraUtilities.convertCameraSizeToPoint(pictureSizes),
					this.pictureSizeMaxWidth, this.cameraModule,
					screenWidth, screenHeight, desiredResolution, minResolution, maxResolution);
		}
	}

	private Point findBestPreviewSize(Camera.Parameters params, int screenWidth, int screenHeight, boolean inverse) {
		List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
		return CameraUtilities.determineBestPreviewSize(CameraUtilities.convertCameraSizeToPoint(previewSizes),
				this.previewSizeMaxWidth, this.cameraModule,
				screenWidth, screenHeight, inverse);
	}

	/**
	 * Queries every camera's info first, then takes the lowest index whose facing matches; the
	 * cameraId == -1 check keeps that first match. With cameras [back, front] and front requested
	 * the result is 1.
	 */
	private int findCameraId(int facing) {
		int cameraId = -1;
		int numberOfCameras = Camera.getNumberOfCameras();

		Camera.CameraInfo[] cameraInfo = new Camera.CameraInfo[numberOfCameras];
		for(int i=0;i<numberOfCameras;i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			cameraInfo[i] = info;
			Camera.getCameraInfo(i, info);
		}

		for(int i=0;i<numberOfCameras;i++) {
			if(cameraId == -1) {
				if(cameraInfo[i].facing == facing) {
					cameraId = i;
				}
			}
		}

		return cameraId;
	}

	/**
	 * Synchronized with start/stop preview. The null check makes repeated calls harmless, and
	 * onReleaseCamera fires once per opened camera.
	 */
	private synchronized void releaseCamera(){
		if(camera != null) {
			camera.release();
			camera = null;
			this.cameraModule.onReleaseCamera();
		}
	}

	/**
	 * Computes (sensor orientation − display rotation + 360) % 360, where the +360 keeps the
	 * result non-negative. For example, orientation 90 with ROTATION_90 gives (90 − 90 + 360) %
	 * 360 = 0. startCameraPreview then calls applyCameraParameters, which sets the display
	 * orientation again from the profile's previewRotation, so that later value is the one that
	 * stays.
	 */
	private void setCameraDisplayOrientation() {
		CameraUtilities.log("e", "This method is higher than API level 8.");
		if(!CameraAPILevelHelper.isSupportAPI9()) {
			return;
		}

		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(this.cameraId, info);
		int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		Log.e("ORI", "getRotation() : "+rotation);
		switch (rotation) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}

		int result = (info.orientation - degrees + 360) % 360;
		Log.e("ORI", "<<< ("+info.orientation+" - "+degrees+" + 360) %360");
		Log.e("ORI", "setDisplayOrientation() : "+result);
		camera.setDisplayOrientation(result);
	}

	private int getLegacyPreviewOrientation() {
		CameraUtilities.log("e", "This method is higher than API level 8.");
		return 0;
	}

	/**
	 * Reads the display so that width is always the longer side; a 1080x1920 portrait screen
	 * becomes width 1920, height 1080 and flag false. The preview size must be chosen before the
	 * picture size, because the picture search uses previewSize. Every mode then falls back to the
	 * device's first supported value, and everything is sent in one setParameters call.
	 */
	private void applyCameraParameters() {
		Camera.Parameters params = camera.getParameters();

		Resources resources = activity.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		int width = 0;
		int height = 0;
		boolean flag = true;

		if(dm.widthPixels >= dm.heightPixels) {
			width = dm.widthPixels;
			height = dm.heightPixels;
			flag = true;
		}
		else {
			width = dm.heightPixels;
			height = dm.widthPixels;
			flag = false;
		}

		this.setPreviewSizeAndFormat(params, width, height, flag);
		this.setPictureSizeAndFormat(params, this.previewSize.x, this.previewSize.y, this.mCameraProfile.pictureDesireResolution, this.mCameraProfile.pictureMinResolution, this.mCameraProfile.pictureMaxResolution);

		String focusMode = this.chooseSupportedMode(params.getSupportedFocusModes(),this.mCameraProfile.focusMode, "focusMode");
		if(!TextUtils.isEmpty(focusMode)) {
			params.setFocusMode(focusMode);
		}

		String flashMode = this.chooseSupportedMode(params.getSupportedFlashModes(),this.mCameraProfile.flashMode, "flashMode");
		if(!TextUtils.isEmpty(flashMode)) {
			params.setFlashMode(flashMode);
		}
		String whiteBalance = this.chooseSupportedMode(params.getSupportedWhiteBalance(),
				this.mCameraProfile.whiteBalance, "whiteBalance");
		if(!TextUtils.isEmpty(whiteBalance)) {
			params.setWhiteBalance(whiteBalance);
		}

		String antiBanding = this.chooseSupportedMode(params.getSupportedAntibanding(),
				this.mCameraProfile.antiBanding, "antiBanding");
		if(!TextUtils.isEmpty(antiBanding)) {
			params.setAntibanding(antiBanding);
		}
		String scene = this.chooseSupportedMode(params.getSupportedSceneModes(), this.mCameraProfile.scene, "scene");
		if(!TextUtils.isEmpty(scene)) {
			params.setSceneMode(scene);
		}

		if(params.isZoomSupported()) {
			params.setZoom(this.checkZoomValue(params));
		}

		String colorEffect = this.chooseSupportedMode(params.getSupportedColorEffects(), this.mCameraProfile.colorEffect, "colorEffect");
		if(!TextUtils.isEmpty(colorEffect)) {
			params.setColorEffect(colorEffect);
		}

		camera.setParameters(params);
		// previewRotation comes from setCameraMode: 90 for portrait-fixed, 0 for landscape-fixed
		// or not-fixed.
		camera.setDisplayOrientation(this.mCameraProfile.previewRotation);
	}

	private void prepareForPreview() {
	}

	/**
	 * Returns null when no camera is open.
	 */
	private Camera.Parameters getCameraParameters() {
		Camera.Parameters params = null;

		if(camera != null) {
			params = this.camera.getParameters();
		}

		return params;
	}

	/**
	 * Stops and releases the current camera, flips the facing, reopens by the new index and
	 * restarts the preview on the surfaceHolder already stored. If the open fails, camera stays
	 * null and only onCameraError is reported.
	 */
	@Override
	public void changeCameraSide() {
		CameraUtilities.log("e", "This method is higher than API level 8.");
		if(!CameraAPILevelHelper.isSupportAPI9()) {
			return;
		}

		stopCameraPreview();
		releaseCamera();

		if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
			cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		} else {
			cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
		}

		cameraId = findCameraId(cameraFacing);

		try {
			this.camera = Camera.open(cameraId);
		} catch (Exception e) {
			CameraUtilities.log("e", "Can't open camera with id " + cameraId);
			e.printStackTrace();

			this.cameraModule.onCameraError();
			return;
		}
		startCameraPreview();
	}

	/**
	 * The preview is stopped around the orientation change and started again afterwards; this does
	 * nothing when no camera is open.
	 */
	@Override
	public void changePreviewOrientation(int orientation) {
		if(camera!= null){
			CameraUtilities.log("d", "degrees : " + orientation);
			camera.stopPreview();
			camera.setDisplayOrientation(orientation);
			camera.startPreview();		
		}
	}

	/**
	 * Returns 0 when a result callback carrying the handler and workType was attached. It returns
	 * -1 when there is no camera, and also when there is no handler, in which case focusing still
	 * runs without a callback.
	 */
	@Override
	int autoFocus(Handler handler, int workType){
		if(camera == null) {
			CameraUtilities.log("e", "mCamera is null");
			return -1;
		}
		if(handler!=null){
			camera.autoFocus(new CameraCallBack.CameraAutoFocusCallback(handler, workType));
			return 0;
		}
		else{
			camera.autoFocus(null);
			return -1;
		}

	}

	/**
	 * The area data is not used; focusing goes through the same whole-frame autoFocus path.
	 */
	@Override
	int focusOnArea(Handler handler, int workType, CameraManager.AreaFocusData data){
		if(camera == null) {
			CameraUtilities.log("e", "mCamera is null");
			return -1;
		}
		if(handler!=null) {
			return autoFocus(handler,workType);
		}
		else{
			camera.autoFocus(null);
			return - 1;
		}
	}

	/**
	 * Clearing the listener is what lets a later registerSensorCallback register again.
	 */
	@Override
	void unregisterSensorCallback() {

		if(this.sensorManager != null){
			this.sensorManager.unregisterListener(this.sensorListener);
			this.sensorListener = null;
		}

	}

	/**
	 * Attaches shutter and final picture callbacks, with no raw callback. Without a handler the
	 * picture is still taken but nothing is reported, and -1 is returned.
	 */
	@Override
	int takePicture(Handler handler, int workType) {
		if(camera == null) {
			CameraUtilities.log("e", "mCamera is null");
			return -1;
		}
		if(handler!=null){
			camera.takePicture(new CameraCallBack.CameraShutterCallback(handler, workType),null,
					new CameraCallBack.CameraPictureCallback(handler, workType));
			return 0;
		}
		else{
			camera.takePicture(null, null, null);
			return -1;
		}
	}

	/**
	 * Expects an open camera; a null handler clears the one-shot callback.
	 */
	@Override
	void setOneShotPreviewCallback(Handler handler, int workType) {
		if(handler!=null){
			camera.setOneShotPreviewCallback(new CameraCallBack.CameraPreviewCallback(handler, workType));
		}
		else{
			camera.setOneShotPreviewCallback(null);
		}
	}

	/**
	 * Expects an open camera; a null handler clears the per-frame callback.
	 */
	@Override
	void setPreviewCallback(Handler handler, int workType) {
		if(handler!=null){
			camera.setPreviewCallback(new CameraCallBack.CameraPreviewCallback(handler, workType));
		}
		else{
			camera.setPreviewCallback(null);
		}
	}

	/**
	 * The mode goes into the shared CameraOrientationMode singleton, which CameraPreviewTexture
	 * reads when it is built. The rotation written to the profile is applied at the next
	 * applyCameraParameters.
	 */
	@Override
	void setCameraMode(CameraConstants.MLCameraMode mlCameraMode) {

		CameraOrientationMode.getInstance().setOrientationFixedMode(mlCameraMode);
		CameraProfile p = this.getProfile();

		if(mlCameraMode == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE){
			p.previewRotation = 90;
		}
		else if(mlCameraMode == CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE ||
				mlCameraMode == CameraConstants.MLCameraMode.NOT_FIXED_MODE){
			p.previewRotation = 0;
		}

	}

	@Override
	boolean isSmoothZoomSupported() {
		if(this.camera != null) {
			Camera.Parameters params = this.camera.getParameters();
			return params.isSmoothZoomSupported();
		}
		return false;
	}

	@Override
	boolean isZoomSupported() {
		if(this.camera != null) {
			Camera.Parameters params = this.camera.getParameters();
			return params.isZoomSupported();
		}
		return false;
	}

	@Override
	CameraProfile getProfile() {
		return this.mCameraProfile;
	}

	@Override
	void startSmoothZoom(int zoomRatio) {
		// The profile keeps the requested ratio even when clampZoom lowers the value actually sent
		// to the camera.
		this.getProfile().zoom = zoomRatio;
		if(this.camera != null) {
			int zoomValue = this.clampZoom(zoomRatio);
			this.camera.startSmoothZoom(zoomValue);
			this.camera.setZoomChangeListener(new Camera.OnZoomChangeListener() {
				@Override
				public void onZoomChange(int i, boolean b, Camera camera) {

				}
			});
		}
	}

	/**
	 * Unlike setFlashMode, the value is applied without checking the supported focus modes.
	 */
	@Override
	void setFocusMode(String focusMode) {
		this.getProfile().focusMode = focusMode;

		if(this.camera != null) {
			Camera.Parameters params = this.camera.getParameters();
			params.setFocusMode(focusMode);
			this.camera.setParameters(params);
		}
	}

	@Override
	int getZoom() {
		if(this.camera != null) {
			Camera.Parameters params = this.camera.getParameters();
			return params.getZoom();
		}
		else {
			return -1;
		}
	}

	/**
	 * The profile keeps the requested mode, while the camera gets it only if supported, otherwise
	 * the first supported flash mode.
	 */
	@Override
	void setFlashMode(String flashMode) {
		this.getProfile().flashMode = flashMode;

		if(this.camera != null) {
			Camera.Parameters params = this.camera.getParameters();
			String appliedFlashMode = this.chooseSupportedMode(params.getSupportedFlashModes(),this.mCameraProfile.flashMode, "flashMode");
			if(!TextUtils.isEmpty(appliedFlashMode)) {
				params = this.camera.getParameters();
				params.setFlashMode(appliedFlashMode);
				this.camera.setParameters(params);
			}
		}
	}

	/**
	 * One listener serves both sensors at game rate, so a second call while it is registered only
	 * logs.
	 */
	@Override
	void registerSensorCallback(Handler handler, int workType) {
		if(this.sensorListener == null) {
			this.sensorListener = new CameraCallBack.CameraSensorCallback(handler,workType);
			this.sensorManager.registerListener(this.sensorListener, accelerometer,
					SensorManager.SENSOR_DELAY_GAME);
			this.sensorManager.registerListener(this.sensorListener, magnetometer,
					SensorManager.SENSOR_DELAY_GAME);
		}
		else {
			CameraUtilities.log("d", "already register sensor callback !!");
		}
	}

	/**
	 * Restarts the preview through the full startCameraPreview path, which also reapplies all
	 * parameters.
	 */
	@Override
	void unlockCamera() {
		this.startCameraPreview();
	}

	@Override
	void stopPreview() {
		this.stopCameraPreview();
	}

	/**
	 * Only cancels autofocus; the camera object itself is released by surfaceDestroyed.
	 */
	@Override
	void release() {
		if(this.camera != null) {
			this.camera.cancelAutoFocus();
		}
	}

	@Override
	int getMaxZoom() {
		if(this.camera != null) {
			Camera.Parameters params = this.camera.getParameters();
			return params.getMaxZoom();
		}
		else {
			CameraUtilities.log("e", "mCamera is null");
			return -1;
		}
	}

	/**
	 * Requires getPreview to have created the view.
	 */
	@Override
	Point getPreviewViewSize() {
		return new Point(this.preview.getWidth(), this.preview.getHeight());
	}

	@Override
	int getCameraId() {
		return this.cameraId;
	}

	/**
	 * The order matters: the preview is stopped first so orientation and parameters can be
	 * changed, then the holder stored by surfaceCreated is attached and the preview is started. An
	 * IOException from attaching the display is reported as onCameraError.
	 */
	synchronized void startCameraPreview() {
		if(camera == null) {
			CameraUtilities.log("d", "mCamera is null, not ready");
			return;
		}

		camera.stopPreview();
		this.setCameraDisplayOrientation();
		this.applyCameraParameters();
		this.prepareForPreview();

		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			cameraModule.onStartCameraPreview();
		} catch (IOException e) {
			CameraUtilities.log("e", "Can't start camera preview due to IOException");
			e.printStackTrace();

			cameraModule.onCameraError();
		}
	}

	/**
	 * Exceptions from stopPreview are logged and swallowed, so onStopCameraPreview is skipped in
	 * that case.
	 */
	synchronized void stopCameraPreview() {
		if(camera == null) {
			CameraUtilities.log("d", "mCamera is null, not ready or already release");
			return;
		}

		try {
			camera.stopPreview();
			cameraModule.onStopCameraPreview();
		} catch (Exception e) {
			CameraUtilities.log("e", "Exception during stopping camera preview");
		}
	}

	@Override
	public int getPreviewOrientation() {
		return getLegacyPreviewOrientation();
	}

	@Override
	public View getPreviewTexture() {
		CameraUtilities.log("e", "This method is higher than API level 8.");
		return null;
	}

	/**
	 * Requires an open camera, and returns the size the camera reports rather than the stored
	 * previewSize.
	 */
	@Override
	public Camera.Size getPreviewPictureSize() {
		return camera.getParameters().getPreviewSize();
	}

	/**
	 * pictureSize exists only after applyCameraParameters has run at least once.
	 */
	@Override
	Point getPictureSize() {
		return new Point(this.pictureSize.x, this.pictureSize.y);
	}

	/**
	 * Each call builds a new view and callback and replaces the stored ones. The camera opens only
	 * when this view's surface is created.
	 */
	@Override
	public View getPreview() {
		this.preview = new CameraPreview(activity, this.cameraModule);
		this.surfaceCallback = new CameraSurfaceCallback();
		((CameraPreview)this.preview).getHolder().addCallback(this.surfaceCallback);
		((CameraPreview)this.preview).getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		return this.preview;
	}

	@Override
	public boolean isInitCamera() {
		return (camera!=null);
	}

	@Override
	public void setPictureMaxResolution(int maxRes) {
		this.mCameraProfile.pictureMaxResolution = maxRes;
	}

	@Override
	public void setPictureMinResolution(int minRes) {
		this.mCameraProfile.pictureMinResolution = minRes;
	}

	@Override
	public void setPictureDesireResolution(int desireRes) {
		this.mCameraProfile.pictureDesireResolution = desireRes;
	}

	@Override
	public int getJpegQuality() {
		return -1;
	}

	@Override
	public String getFlashMode() {

		String retFlashmode = null;

		if( camera == null )
			return retFlashmode;

		retFlashmode = camera.getParameters().getFlashMode();

		return retFlashmode;
	}

	@Override
	public void setJpegQuality(int quality) {

	}

	@Override
	public int getDeviceOrientation() {
		CameraUtilities.log("e", "This method is higher than API level 8.");
		return 0;
	}

	@Override
	public void setPreviewSizeMaxWidth(int max) {
		this.previewSizeMaxWidth = max;
	}

	/**
	 * Ratios above the max are ignored; with no camera getMaxZoom is -1, so any ratio of 0 or more
	 * returns here. For example, max 30 and ratio 40 leaves the zoom unchanged. Without smooth
	 * zoom the value is written through the "zoom" parameter key.
	 */
	@Override
	public void setZoom(int zoomRatio) {
		if(this.getMaxZoom() < zoomRatio) {
			return;
		}

		if(this.isSmoothZoomSupported()) {
			this.startSmoothZoom(zoomRatio);
		}
		else {
			if(this.isZoomSupported()) {
				Camera.Parameters params = this.getCameraParameters();

				params.set("zoom", zoomRatio);
				this.applyParameters(params);

				CameraUtilities.log("e", "not support smooth zoom !!");
			}
			else {
				this.getProfile().zoom = 0;
				CameraUtilities.log("e", "not support zoom !!");
			}
		}
	}

	/**
	 * Reports the size chosen in the last applyCameraParameters, or null while no camera is open.
	 */
	@Override
	public Point getPreviewResolution() {
		if(camera != null) {
			return new Point(this.previewSize.x, this.previewSize.y);
		}
		else {
			return null;
		}
	}

	@Override
	public void setPictureSizeMaxWidth(int max) {
		this.pictureSizeMaxWidth = max;
	}

	/**
	 * Ties the camera's lifetime to the preview surface: opens and previews on creation, stops and
	 * releases on destruction.
	 */
	private class CameraSurfaceCallback implements SurfaceHolder.Callback {

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// The holder is stored under the manager's lock because startCameraPreview, which
			// reads it, is synchronized on the same object.
			synchronized (CameraManagerFroyo.this) {
				surfaceHolder = holder;
			}

			try {
				if(CameraAPILevelHelper.isSupportAPI9()) {
					camera = Camera.open(cameraId);
				}
				else {
					camera = Camera.open();
				}
				cameraModule.onCameraOpened();
			} catch (Exception e) {
				CameraUtilities.log("e", "Can't open camera");
				e.printStackTrace();

				cameraModule.onCameraError();
				return;
			}

			setWillNotDraw(false);
			CameraManagerFroyo.this.startCameraPreview();
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			stopCameraPreview();
			releaseCamera();
		}
	}

	private Point pictureSize;
	private Point previewSize;
	/**
	 * Defaults until set*SizeAndFormat overwrite them with the profile's max widths.
	 */
	private int pictureSizeMaxWidth = CameraConstants.DEFAULT_PICTURE_SIZE_MAX_WIDTH;
	private int previewSizeMaxWidth = CameraConstants.DEFAULT_PREVIEW_SIZE_MAX_WIDTH;

	private final Sensor accelerometer;
	private final Sensor magnetometer;
	private SensorManager sensorManager;
	/**
	 * Null whenever no listener is registered; registerSensorCallback relies on this.
	 */
	SensorEventListener sensorListener;

	private SurfaceHolder surfaceHolder;
}
