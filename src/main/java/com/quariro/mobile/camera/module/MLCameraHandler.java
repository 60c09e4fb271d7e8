package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Main-thread state machine for focus and capture. mCameraState holds one of IDLE, FOCUSING,
 * MOVED_FOCUSING or TAKE_CAPTURE. Every request checks it first, and every completion message sets
 * it back to IDLE.
 */
public abstract class MLCameraHandler extends Handler {
	private static final int MSG_BASE = 100;
	protected static final int MSG_AUTOFOCUS = MSG_BASE + 1;
	protected static final int MSG_MOVED_AUTOFOCUS = MSG_BASE + 2;
	protected static final int MSG_TAKE_PICTURE = MSG_BASE + 3;
	protected static final int MSG_SENSOR_MSG = MSG_BASE + 4;
	protected static final int MSG_PREVIEW_PICTURE = MSG_BASE + 5;
	protected static final int MSG_ONESHOT_PREVIEW_PICTURE = MSG_BASE + 6;
	protected static final int MSG_PREVIEW_PICTURE_RECOG = MSG_BASE + 7;
	
	/**
	 * TAKE_CAPTURE (0) is also a value of mCameraState, so these four state values must stay
	 * distinct.
	 */
	protected static final int IDLE = 2;
	protected static final int FOCUSING = 1;
	protected static final int MOVED_FOCUSING = 3;

	protected static final int STATE_FOCUS_AUTO = 10;
	protected static final int STATE_CAPTURE = 11;

	protected static final int TAKE_CAPTURE = 0;
	protected static final int PREPARE_TAKE_PICTURE_LEVEL_1 = 1;
	protected static final int PREPARE_TAKE_PICTURE_LEVEL_2 = 2;
	
	protected static final int MAX_FOCUS_COUNT = 3;
	
	protected CameraManagerAccessor mCameraMgr;
	protected Activity mActivity;
	protected MLCameraModule mListener;
	protected CameraCallBack.CameraSensorCallback.SensorMessage mSensorMsg;
	/**
	 * This is static, so every handler instance shares one state. Write it only through
	 * setCameraState, which keeps CameraStatus.cameraState in step. Reads here take no lock.
	 */
	public static int mCameraState = IDLE;
	
	private static Object stateLock = new Object();
	private boolean focusTakePicture = false;
	protected CameraConstants.SensorSide mCurrentSide = null;
	
	private String flashMode;
	private Handler delayHandler = new Handler();
	private boolean shakeEnabled;
	
	private Handler focusHandler = new Handler() {
		public void handleMessage(Message message) {
			if(message.what == FOCUSING)
				setCameraState(IDLE);
			
			removeMessages(message.what);
		}
	};
	private Handler sensorHandler = new Handler() {
		public void handleMessage(Message message) {
			if(message.what == MSG_SENSOR_MSG)
				handleSensorMessage(message);
			
			removeMessages(message.what);
		}
	};
	

	public MLCameraHandler(Activity activity, MLCameraModule listener) {
		this.mActivity = activity;
		this.mListener = listener;
		
		mCameraMgr = CameraManagerAccessor.newInstance(activity, listener, Camera.CameraInfo.CAMERA_FACING_BACK);
	
		LibInfo.printInfo();
	}
	
	public MLCameraHandler(Activity activity, MLCameraModule listener, int fackingType) {
		this.mActivity = activity;
		this.mListener = listener;
		mCameraMgr = CameraManagerAccessor.newInstance(activity, listener, fackingType);
		
		LibInfo.printInfo();
	}
	
	/**
	 * A request while focusing is rejected and reported to the listener. A request while a capture
	 * is running is dropped without any callback. The shake check runs only if shakeEnabled is set
	 * and a sensor reading has arrived.
	 */
	private void startTakePicture() {
		if (mCameraState == FOCUSING || mCameraState == MOVED_FOCUSING) {
			CameraUtilities.log("d", "Take picture failed. Focusing is now in progress.");
			
			mListener.responseTakePictureFailed();
			
			return;
		}
		
		if (mCameraState == TAKE_CAPTURE) {
			CameraUtilities.log("d", "Take picture failed. Capturing is now in progress.");
			
			return;
		}
		
		if(mSensorMsg != null && shakeEnabled) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mActivity);
			int anti_shake_level = sp.getInt(CameraConstants.PREF_SENSOR_LEVEL, 5);
			
			CameraUtilities.log("d", "anti shake level = " + anti_shake_level);
			
			// This check is strict. With the default level 5, a reading of 6 blocks the shot and a
			// reading of 5 lets it through.
			if(mSensorMsg.sensitiveLevel > anti_shake_level) {
				// 손떨림이 감지되었으므로 촬영 기능 disable
				
				mListener.responseTakePictureFailed();
				
				CameraUtilities.log("d", "=========== sensitive high ==========");
				CameraUtilities.showSafetyToast(mActivity, "손떨림이 감지 되었습니다. 다시 촬영해 주세요.");
				
				setCameraState(IDLE);
				
				return;
			}
			
			// State moves to TAKE_CAPTURE before the request, so repeated taps are ignored. A -1
			// return rolls back to IDLE and reports the failure.
			setCameraState(TAKE_CAPTURE);
			mListener.prepareTakePicture(PREPARE_TAKE_PICTURE_LEVEL_2);
			if(mCameraMgr.takePicture(this, MSG_TAKE_PICTURE) == -1) {
				setCameraState(IDLE);
				mListener.responseTakePictureFailed();
			}
		} else {
			setCameraState(TAKE_CAPTURE);
			mListener.prepareTakePicture(PREPARE_TAKE_PICTURE_LEVEL_2);
			if(mCameraMgr.takePicture(this, MSG_TAKE_PICTURE) == -1) {
				setCameraState(IDLE);
				mListener.responseTakePictureFailed();
			}
		}
	}

	private void setCameraState(int state) {
		synchronized(stateLock) {
			mCameraState = state;
			CameraStatus.cameraState = state;
		}
	}
	
	private void retryAreaFocus(Context activity, int x, int y) {
		// On the API 21 path this returns without focusing, and focusTakePicture stays as set.
		if(CameraAPILevelHelper.isSupportAPI21()) {
			return;
		}
		
		CameraManager.AreaFocusData focusData = new CameraManager.AreaFocusData();
		focusData.point = new android.graphics.Point(x, y);
		CameraUtilities.log("e", "area point (" + x + ", " + y + ")");
		
		// focus 범위값 설정
		focusData.focusRange = 128;
		
		// focus mode macro 강제 활성
		focusData.enableFocusModeMacro = true;
		
		focusData.posX = focusData.point.x ;
		focusData.posY = focusData.point.y;
		
		CameraUtilities.log("d", "Retry focus area point (" + focusData.posX + " ," + focusData.posY + " )");
		
		if (mCameraState == FOCUSING || 
			mCameraState == TAKE_CAPTURE ||
			mCameraState == MOVED_FOCUSING) {
			
			CameraUtilities.log("d", "area focusing camera state = " + mCameraState);
			String focusing = "area focusing....";			
			if(mCameraState == MOVED_FOCUSING) {
				focusing = "area moved focusing....";
			} else if(mCameraState == TAKE_CAPTURE) {
				focusing = "area focus take picture....2014";
			}
			
			CameraUtilities.log("d", focusing);
			
			// The capture tied to this focus will never run, so the caller is told it failed.
			if(focusTakePicture) {
				mListener.responseTakePictureFailed();
			}
			
			return;
		}
			
		// State is set before the request so overlapping calls are rejected. A -1 return reverts
		// to IDLE.
		setCameraState(FOCUSING);
		if (mCameraMgr.focusOnArea(this, MSG_AUTOFOCUS, focusData) == -1) {
			setCameraState(IDLE);
		}
	}
	
	private void handleSensorMessage(Message msg) {
		// A null obj clears mSensorMsg, which turns off the shake check in startTakePicture until
		// the next reading.
		mSensorMsg = (CameraCallBack.CameraSensorCallback.SensorMessage) msg.obj;
		
		if(mSensorMsg != null) {
			CameraConstants.SensorSide side = mSensorMsg.currentSide;
			// The listener hears only real side changes, plus the first reading.
			if(mCurrentSide == null || mCurrentSide != side) {
				mCurrentSide = side;
				mListener.responseSensorSideChange(side);
			}
			
			mCurrentSide = mSensorMsg.currentSide;
			
			if(mSensorMsg.bNeedFocus) {
				CameraUtilities.log("d", "== Sensor Shake ==");
				
				// Shake notices are sent only while idle, so they do not interrupt focus or
				// capture.
				if(mCameraState == IDLE) {
					mListener.responseShake();
				}
			}
		}
	}
	
	/**
	 * Unlike takePicture, this has no focus, shake or failure callback. It only starts when the
	 * state is IDLE.
	 */
	private void takePictureNow() {
		if (mCameraState != IDLE)
			return;
		
		setCameraState(TAKE_CAPTURE);
		if(mCameraMgr.takePicture(this, MSG_TAKE_PICTURE) == -1) {
			setCameraState(IDLE);
		}
	}
	
	private void applyPreviewOrientation(int cameraOrientation) {
		mCameraMgr.changePreviewOrientation(cameraOrientation);
	}
	
	private void handleMovedAutoFocus(Message msg) {
		setCameraState(IDLE);
		mListener.responseMovedAutoFocus(msg);
	}
	
	private void requestPreviewPicture() {
		mCameraMgr.setPreviewCallback(this, MSG_PREVIEW_PICTURE);
	}
	
	private void handleAutoFocus(Message msg) {
		if(focusTakePicture) {
			// The listener sees arg1 == STATE_CAPTURE as the signal to capture now. This
			// overwrites whatever arg1 the camera sent, and the flag is used up once.
			msg.arg1 = STATE_CAPTURE;
			focusTakePicture = false;
		}
		
		setCameraState(IDLE);
		mListener.responseAutoFocus(msg);
	}
	
	private void requestOneShotPreview() {
		mCameraMgr.setOneShotPreviewCallback(this, MSG_ONESHOT_PREVIEW_PICTURE);
	}
	
	private void handleTakePicture(Message msg) {
		setCameraState(IDLE);
		
		mListener.responseTakePicture(msg);
	}
	
	private void requestPreviewPictureRecog() {
		mCameraMgr.setPreviewCallback(this, MSG_PREVIEW_PICTURE_RECOG);
	}
	
	private void handlePreviewPicture(Message msg) {
		mListener.responsePreviewPicture(msg);
	}
	
	private void cancelAutoFocus() {
		// On SDK 21 Samsung devices, a cancel during focusing is ignored and the state is left
		// unchanged.
		if(Build.VERSION.SDK_INT == 21 && 
		   Build.BRAND.equalsIgnoreCase("samsung")) 
		{
			if(mCameraState == FOCUSING ||
			   mCameraState == MOVED_FOCUSING) {
				return;
			}
		}
		
		if(!CameraAPILevelHelper.isSupportAPI21()) {
			mCameraMgr.release();
		}
		
		setCameraState(IDLE);
	}
	
	private void handleOneShotPreview(Message msg) {
		mListener.responseOneShotPreviewPicture(msg);
	}
	
	private void startMovedAutoFocus() {
		if(CameraAPILevelHelper.isSupportAPI21()) {
			return;
		}
		
		if (mCameraState == FOCUSING || 
			mCameraState == TAKE_CAPTURE ||
			mCameraState == MOVED_FOCUSING) {
			
			CameraUtilities.log("d", "moved focusing camera state = " + mCameraState);
			String focusing = "moved focusing....";
			if(mCameraState == FOCUSING) {
				focusing = "focusing....";
			} else if(mCameraState == TAKE_CAPTURE) {
				focusing = "moved focus take picture....2014";
			}
			
			CameraUtilities.log("d", focusing);
			return;
		}
		
		// Flash is turned off for the focus pass. handleMessage restores the mode last given to
		// setFlashMode when MSG_MOVED_AUTOFOCUS arrives.
		if(!CameraConstants.USE_MOVED_AUTO_FOCUS_FLASH) {
			mCameraMgr.setFlashMode("off");
		}
		
		setCameraState(MOVED_FOCUSING);
		// The focus starts 300 ms later. The runnable checks the state again, so a cancel, stop or
		// orientation change in the meantime drops it.
		delayHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(mCameraState != MOVED_FOCUSING) {
					return;
				}
				
				if(mCameraMgr.autoFocus(MLCameraHandler.this, MSG_MOVED_AUTOFOCUS) == -1) {
					setCameraState(IDLE);
				}
			}
		}, 300);
	}
	
	private void handlePreviewPictureRecog(Message msg) {
		mListener.responseTakePreviewPictureRecog(msg);
	}
	
	private void startAutoFocus() {
		if(CameraAPILevelHelper.isSupportAPI21()) {
			return;
		}
		
		if (mCameraState == FOCUSING || 
			mCameraState == TAKE_CAPTURE ||
			mCameraState == MOVED_FOCUSING) {
			
			CameraUtilities.log("d", "auto focusing camera state = " + mCameraState);
			String focusing = "auto focusing....";			
			if(mCameraState == MOVED_FOCUSING) {
				focusing = "area moved focusing....";
			} else if(mCameraState == TAKE_CAPTURE) {
				focusing = "autu focus take picture....2014";
			}
			
			CameraUtilities.log("d", focusing);
			
			if(focusTakePicture) {
				mListener.responseTakePictureFailed();
			}
			
			return;
		}
			
		setCameraState(FOCUSING);
		if (mCameraMgr.autoFocus(this, MSG_AUTOFOCUS) == -1) {
			setCameraState(IDLE);
		}
	}
	
	
	private byte[] rotatePictureData(Message msg) {
		byte[] buffer = null;
		int width = msg.arg1;
		int height = msg.arg2;
		buffer = (byte[]) msg.obj;
		
		int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
	
		// Only ROTATION_270 is corrected. The JPEG is decoded, turned 180 degrees and re-encoded
		// at quality 100. Other rotations return the camera bytes unchanged.
		if(rotation == Surface.ROTATION_270) {
			Bitmap tempBitmap = CameraUtilities.makeBitmap(buffer, 4915200);
			if(tempBitmap == null) {
				CameraUtilities.log("e", "occur OOM bitmap is null");
				// The caller stores this in msg.obj, so responseTakePicture can receive a null
				// image.
				return null;
			}
			
			tempBitmap = CameraUtilities.rotate(tempBitmap, 180);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			tempBitmap.recycle();
			
			buffer = baos.toByteArray();
			try {
				baos.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		} 
		
		return buffer;
	}
	
	private Bitmap decodeCapturedBitmap(Message msg) {
	 	
		logingOrientation();
		
		int width = msg.arg1;
		int height = msg.arg2;
		byte[] buffer = (byte[]) msg.obj;
		CameraUtilities.log("d", "TakePicture img size w = " + width + " // h = " + height);
		CameraUtilities.log("d", "Exif orientation : " + Exif.getOrientation(buffer));
		
		Exif.getExif(buffer);

		Bitmap tempBitmap = CameraUtilities.makeBitmap(buffer, 4915200);
		if(tempBitmap == null) {
			CameraUtilities.log("e", "occur OOM bitmap is null");
			return null;
		}
		
		CameraConstants.MLCameraMode mode = getCameraMode();
		
		// In the fixed modes, only the aspect decides. A bitmap whose shape does not match the
		// mode is turned 90 degrees, and a square one is left alone.
		if(mode == CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE) {
			if(tempBitmap.getWidth() < tempBitmap.getHeight()) {
				tempBitmap = CameraUtilities.rotate(tempBitmap, 90);
			}
		} else if (mode == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE) {
			if(tempBitmap.getWidth() > tempBitmap.getHeight()) {
				tempBitmap = CameraUtilities.rotate(tempBitmap, 90);
			}
		} else if (mode == CameraConstants.MLCameraMode.NOT_FIXED_MODE) {
			// 센서 정보를 통해 기존 캡쳐 로직과 다른 부분 보정
			CameraConstants.SensorSide side = getCurrentSide();
			// The correction depends on both the device's natural orientation and the sensor side.
			// Portrait-natural devices use RIGHT_UP as 0, TOP_UP 90, LEFT_UP 180 and BOTTOM_UP
			// 270. Other devices use TOP_UP as 0, LEFT_UP 90, BOTTOM_UP 180 and RIGHT_UP 270. A
			// null side leaves the image as it is.
			if(CameraUtilities.isDefaultToPortrait(mActivity)) {
				if(side == CameraConstants.SensorSide.RIGHT_UP) {
					// 아무 동작 필요 없음
				} else if(side == CameraConstants.SensorSide.TOP_UP) {
					
					tempBitmap = CameraUtilities.rotate(tempBitmap, 90);
				} else if(side == CameraConstants.SensorSide.LEFT_UP) {
					// 180도 회전
					tempBitmap = CameraUtilities.rotate(tempBitmap, 180);
				} else if(side == CameraConstants.SensorSide.BOTTOM_UP) {
					// 270도 회전
					tempBitmap = CameraUtilities.rotate(tempBitmap, 270);
				} else {
					// 아무 동작 필요 없음
				}
			} else {
				if(side == CameraConstants.SensorSide.RIGHT_UP) {
					// 270도 회전
					tempBitmap = CameraUtilities.rotate(tempBitmap, 270);
				} else if(side == CameraConstants.SensorSide.TOP_UP) {
					// 아무 동작 필요 없음
				} else if(side == CameraConstants.SensorSide.LEFT_UP) {
					tempBitmap = CameraUtilities.rotate(tempBitmap, 90);
				} else if(side == CameraConstants.SensorSide.BOTTOM_UP) {
					tempBitmap = CameraUtilities.rotate(tempBitmap, 180);
				} else {
					// 아무 동작 필요 없음
				}
			}
		}
		
		return tempBitmap;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_AUTOFOCUS:
			handleAutoFocus(msg);
			break;
		case MSG_MOVED_AUTOFOCUS:
			// The flash is restored only when flash was switched off for the moved focus and a
			// mode was recorded.
			if(mCameraMgr != null && 
			   !CameraConstants.USE_MOVED_AUTO_FOCUS_FLASH && 
			   !TextUtils.isEmpty(flashMode)) {
				
				setFlashMode(flashMode);
			}
			
			handleMovedAutoFocus(msg);
			break;
		case MSG_TAKE_PICTURE:
			// Completion is signalled before the rotation work, then handleTakePicture returns the
			// state to IDLE.
			mListener.responseTakePictureComplete();
			msg.obj = rotatePictureData(msg);
			handleTakePicture(msg);
			break;
		case MSG_SENSOR_MSG:
			//Nothing
			break;
		case MSG_PREVIEW_PICTURE:
			handlePreviewPicture(msg);
			break;
		case MSG_ONESHOT_PREVIEW_PICTURE:
			handleOneShotPreview(msg);
			break;
		case MSG_PREVIEW_PICTURE_RECOG:
			handlePreviewPictureRecog(msg);
			break;
		}
		
		// Pending messages with the same what are discarded, so a burst collapses into the one
		// just handled.
		removeMessages(msg.what);
	}
	
	/**
	 * camera와 관련된 callback을 실행
	 */
	public void registerCallbackHandler() {
		mCameraMgr.registerSensorCallback(sensorHandler, MSG_SENSOR_MSG);
	}

	/**
	 * camera와 관련된 callback을 제거
	 */
	public void unregisterCallbackHandler() {
		mCameraMgr.unregisterSensorCallback();
	}
	
	public boolean isInitCamera() { return mCameraMgr.isInitCamera(); }
	
	/**
	 * Debug를 위한 출력할 Info 설정
	 * true = 모든 Info 출력
	 * false = Debug Info 만 출력
	 * 
	 * @param showInfo all Info print
	 */
	public void setDebugable(boolean showInfo) {
		CameraConstants.DEBUGABLE = showInfo;
	}
	
	/**
	 * Moved Auto Focus 시 flash 사용할 것인가?
	 * 
	 * @param use true = use flash, false = not use flash
	 */
	public void setMovedAutoFocusFlashEnabled(boolean use) {
		CameraConstants.USE_MOVED_AUTO_FOCUS_FLASH = use;
	}
	
	/**
	 * toast message를 지원할 것인가?
	 * 
	 * @param show true = Toast support, false = no Toast
	 */
	public void setToastMessage(boolean show) {
		CameraConstants.SHOW_TOAST_MESSGE = show;
	}
	
	/**
	 * 컬러 정확도를 높이기 위해 UI 설정을 변경할 것 인가?
	 * 
	 * @param use true = new Color Rendering activate, false = default mode
	 */
	public void setUseHighQualityCamera(boolean use) {
		CameraConstants.USE_HIGH_QUALITY_CAMERA = use;
	}
	
	/**
	 * Zoom default 값을 변경할 것 인가? 
	 * 
	 * @param use true = Zoom 초기화 사용, false = default zoom 값
	 */
	public void setUseZoomInit(boolean use) {
		CameraConstants.USE_ZOOM_INIT = use;
	}
	
	/**
	 * 촬영할 프리뷰의 가로 사이즈를 변경할 것인가?
	 * 
	 * @param size 변경할 사이즈 값
	 */
	public void setPreviewSizeMaxWidth(int size) {
		mCameraMgr.setPreviewSizeMaxWidth(size);
	}
	
	/**
	 * 촬영할 사진의 가로 사이즈를 변경할 것인가?
	 * 
	 * @param size 변경할 사이즈 값
	 */
	public void setPictureSizeMaxWith(int size) {
		mCameraMgr.setPictureSizeMaxWidth(size);
	}
	
	public CameraProfile getCameraProfile() {
		return mCameraMgr.getProfile();
	}
	
	/**
	 * 손떨림 기능을 Enable/Disable 할 것인가? (default = false)
	 * 
	 * @param enabled - true 시 손떨림 감지 기능을 Enable 처리
	 */
	public void setShakeEnabled(boolean enabled) {
		this.shakeEnabled = enabled;
	}
	
	/**
	 * 촬영되는 최소 해상도를 설정
	 * @param size - 최소 해상도 설정
	 */
	public void setPictureMinResolution(int size) {
		// Values of zero or less are ignored, and the previous setting stays.
		if(size > 0) {
			mCameraMgr.setPictureMinResolution(size);
		}
	}
	
	/**
	 * 촬영되는 최대 해상도를 설정
	 * @param size - 최대 해상도 설정
	 */
	public void setPictureMaxResolution(int size) {
		if(size > 0) {
			mCameraMgr.setPictureMaxResolution(size);
		}
	}
	
	/**
	 * 촬영되는 기대 해상도를 설정
	 * @param size - 기대 해상도 설정
	 */
	public void setPictureDesireResolution(int size) {
		if(size > 0) {
			mCameraMgr.setPictureDesireResolution(size);
		}
	}
	
	/**
	 * 카메라 모드를 설정 한다.
	 * - LANDSCAPE_FIXED_MODE 모드로 설정할 경우 가로 촬영용
	 *   PORTRAIT_FIXED_MODE로 설정할 경우 세로 촬영 전용
	 *   NOT_FIXED_MODE 로 설정할 경우 가로, 세로, 역 가로, 역세로 자유 방향 모드
	 * @param mode : 카메라 모드
	 */
	public void setCameraOrientation(CameraConstants.MLCameraMode mode) {
		mCameraMgr.setCameraMode(mode);
	}
	
	public CameraConstants.MLCameraMode getCameraMode() {
		return CameraOrientationMode.getInstance().getOrientationFixedMode();
	}
	
	/**
	 * Preview 시작
	 */
	public void startCameraPreview() {
		registerCallbackHandler();
		mCameraMgr.unlockCamera();
	}

	/**
	 * Preview 종료
	 */
	public void stopCameraPreview() {
		mCameraMgr.stopPreview();
		unregisterCallbackHandler();
		
		// release is called only if a plain autofocus is still running. The state goes to IDLE in
		// every case.
		if(mCameraState == FOCUSING) {
			mCameraMgr.release();
			
		}
		
		setCameraState(IDLE);
	}
	
	/**
	 * OneShot Preview 촬영
	 */
	public void takeOneShotPreviewPicture() {
		mListener.prepareOneShotTakePreviewPicture();
		requestOneShotPreview();
	}
	
	/**
	 * Preview 사진을 촬영
	 */
	public void takePreviewPicture() {
		mListener.prepareTakePreviewPicture();
		requestPreviewPicture();
	}
	
	/**
	 * Preview 영상을 recognize 하기 위한 image 
	 * 
	 */
	public void takePreviewPictureRecog() {
		requestPreviewPictureRecog();
	}
	
	public View getPreview() {
		return mCameraMgr.getPreview();
	}
	
	public View getPreviewTexture() {
		return mCameraMgr.getPreviewTexture();
	}
	/**
	 * Flash mode를 설정 한다.
	 * (카메라가 설명되지 않을시 이 API를 사용해서 설정 한다.)
	 * 
	 * @param mode Camera.Parameters.FLASH_MODE_XXXX
	 */
	public void setFlashMode(final String mode) {
		// The mode is remembered so the moved autofocus can put it back afterwards.
		flashMode = mode;
		mCameraMgr.setFlashMode(mode);
	}
	
	/**
	 * Focus mode를 설정 한다.
	 * (카메라가 설명되지 않을시 이 API를 사용해서 설정 한다.)
	 * 
	 * @param mode Camera.Parameters.FOCUS_MODE_XXXX
	 */
	public void setFocusMode(final String mode) {
		mCameraMgr.setFocusMode(mode);
	}
	
	/**
	 * 현재 설정된 Zoom 값을 얻는다.
	 * 
	 * @return Zoom 값
	 */
	public int getZoom() {
		return mCameraMgr.getZoom();
	}
	
	/**
	 * 최대 Zoom 값을 얻는다.
	 * 
	 * @return Zoom 값
	 */
	public int getMaxZoom() {
		return mCameraMgr.getMaxZoom();
	}

	/**
	 * Zoom 값을 설정한다.
	 * 
	 * @param zoom 확대 비율 설정값
	 */
	public void setZoom(final int zoom) {
		mCameraMgr.setZoom(zoom);
	}
	
	/**
	 * 촬영될 그림의 사이즈를 얻는다.
	 * 
	 * @return 가로 세로 사이즈
	 */
	public android.graphics.Point getPictureSize() { 
		return mCameraMgr.getPictureSize();
	}
	
	/**
	 * preview 해상도를 얻는다.
	 * 
	 * @return 해상도 설정값
	 */
	public android.graphics.Point getPreviewResolution() { 
		return mCameraMgr.getPreviewResolution();
	}
	
	/**
	 * 현재 preview 해상도를 얻는다.
	 * 
	 * @return 가로 세로 픽셀값
	 */
	public android.graphics.Point getPreviewSize() { 
		return mCameraMgr.getPreviewViewSize();
	}
	
	/**
	 * previewSize정보를 얻는다.
	 * @return previewSize
	 */
	public Camera.Size getPreviewPictureSize(){
		return mCameraMgr.getPreviewPictureSize();
	}
	
	/**
	 * 현재 orientation 상태를 반환한다.
	 * 
	 * @return int orientation 설정값
	 */
	public int getPreviewOrientation() {
		return mCameraMgr.getPreviewOrientation();
	}

	
	/**
	 * preview orientation 상태를 바꾼다.
	 * 
	 * @param mode orientation 설정값
	 */
	public void changePreviewOrientation(int mode) {
		// Going back to IDLE first also cancels any moved-focus runnable that is still pending.
		setCameraState(IDLE);
		
		applyPreviewOrientation(mode);
	}
	
	/**
	 * 카메라 촬영을 시도한다.
	 */
	public void takePicture() {
		// Level 1 is sent before any check. Level 2 follows only when a capture is really started.
		mListener.prepareTakePicture(PREPARE_TAKE_PICTURE_LEVEL_1);
		startTakePicture();
	}
	
	/**
	 * AutoFocus를 시도한다.
	 * 
	 * @param bCapture autofocus 후 capture 할 것인가? true - capture 실행
	 */
	public void requestAutoFocus(boolean bCapture) {
		mListener.prepareAutoFocus();
		focusTakePicture = bCapture;
		startAutoFocus();
	}
	/**
	 * AutoFocus를 시도한다.
	 * 
	 * @param activity
	 *            context
	 * @param x
	 * 			  you want autofocus point x 
	 * @param y
	 *            you want autofocus point y
	 * @param bCapture
	 *            you can decide whether take picture after area auto focus or
	 *            not. bCapture == true is capture mode.
	 */
	public void requestAreaAutoFocus(final Activity activity, final int x, final int y, boolean bCapture) {
		mListener.prepareAreaAutoFocus(activity, x, y);
		// The flag is set now, but focusing starts 300 ms later and only if the state is IDLE at
		// that moment.
		focusTakePicture = bCapture;
		delayHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				retryAreaFocus(activity, x, y);
			}
		}, 300);
	}
	
	/**
	 * On Camera Paused
	 */
	public void onPause() {
		// Only CameraManager2 receives the lifecycle calls; other managers ignore them.
		if(mCameraMgr instanceof CameraManager2) {
			((CameraManager2)mCameraMgr).onPause();
		}
	}
	
	/**
	 * On Camera Resume
	 */
	public void onResume() {
		if(mCameraMgr instanceof CameraManager2) {
			((CameraManager2)mCameraMgr).onResume();
		}
	}
	
	/**
	 * AutoFocus 도중 취소를 시도한다.
	 */
	public void requestAutoFocusCancel() {
		cancelAutoFocus();
	}
	
	public void takePictureImmediately() {
		mListener.prepareTakePictureImmediately();
		takePictureNow();
	}
	
	public void changeCameraSide() {
		mCameraMgr.changeCameraSide();
	}
	
	/**
	 * Moved AutoFocus 시행
	 */
	public void requestMovedAutoFocus() {
		startMovedAutoFocus();
	}
	
	/**
	 * Orientation 정보를 디버깅용으로 출력
	 */
	public void logingOrientation() {
		if(!CameraAPILevelHelper.isGingerbreadOrEarlier()) {
			int displayRotation = CameraUtilities.getDisplayRotation(mActivity);
			int displayOrientation = CameraUtilities.getDisplayOrientation(displayRotation, mCameraMgr.getSelectedCameraId());
			int cameraDisplayOrientation = CameraUtilities.getDisplayOrientation(0, mCameraMgr.getSelectedCameraId());
			CameraUtilities.log("d", "============ displayRotation : " + displayRotation);
			CameraUtilities.log("d", "============ displayOrientation : " + displayOrientation);
			CameraUtilities.log("d", "============ cameraDisplayOrientation :  " + cameraDisplayOrientation);
			CameraUtilities.log("d", "============ deviceOrientation : " + mCameraMgr.getDeviceOrientation());
		}
	}
	
	public CameraConstants.SensorSide getCurrentSide() {
		return mCurrentSide;
	}
}
