package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Message;
import android.view.View;

/**
 * Serves both as the listener MLCameraHandler calls back and as the public camera API.
 * prepareTakePicture receives 1 before checks and 2 just before capture. responseAutoFocus has
 * arg1 == STATE_CAPTURE when a capture was requested. responseTakePicture may get a null obj if
 * decoding fails, and gets the image turned 180 degrees when the display is at ROTATION_270.
 * responseTakePictureFailed follows a shake block, a busy focus or a failed request. responseShake
 * fires only while idle, and responseSensorSideChange only on a change.
 */
public interface MLCameraModule {
	/**
	 * 카메라를 초기화 한다.
	 */
	public void initCamera();
	
	/**
	 * onPause 시 정의
	 */
	public void onPause();
	
	/**
	 * onResume 시 정의
	 */
	public void onResume();
	
	/**
	 * 카메라 release
	 */
	public void onReleaseCamera();
	
	/**
	 * 카메라 preview 종료
	 */
	public void onStopCameraPreview();
	
	
	/**
	 * 카메라 에러 발생 시 사용할 로직
	 */
	public void onCameraError();
	
	/**
	 * 카메라가 오픈 되었을 때 처리할 로직
	 */
	public void onCameraOpened();
	
	/**
	 * 카메라 preview 시작
	 */
	public void onStartCameraPreview();
	
	/**
	 * Preview 변경 시 호출
	 */
	public void notifyPreviewChanged(int width, int height);
	
	/**
	 * Auto Focus 시도전 할 작업
	 */
	public void prepareAutoFocus();
	
	/**
	 * 카메라 Preview 사진을 촬영 전 준비할 작업
	 */
	public void prepareTakePreviewPicture();
	
	/**
	 * OneShot Preview 사진 촬영 전 준비할 작업
	 */
	public void prepareOneShotTakePreviewPicture();
	
	/**
	 * 카메라 촬영 시도 전 준비할 작업
	 * @param level 준비 단계
	 */
	public void prepareTakePicture(int level);
	
	/**
	 * 영역 Auto Focus 시도 전 준비할 작업
	 * 
	 * @param activity context
	 * 
	 * @param x 영역화할 x 좌표
	 * @param y 영역화할 y 좌표
	 */
	public void prepareAreaAutoFocus(Activity activity, int x, int y);
	/**
	 * 카메라 즉시 촬영시 준비할 작업
	 */
	public void prepareTakePictureImmediately();
	
	/**
	 * 손떨림 발생시 사용할 작업
	 */
	public void responseShake();

	/**
	 * Auto Focus 시 응답되는 로직
	 * 
	 * @param msg
	 */
	public void responseAutoFocus(Message msg);
	
	/**
	 * Moved Auto Focus 시 응답되는 로직
	 * 
	 * @param msg
	 */
	public void responseMovedAutoFocus(Message msg);
	
	/**
	 * Take Picture 시도 후 응답되는 로직
	 * 
	 * @param msg msg.obj = byte[] data, msg.arg1 = int width, msg.arg2 = int height
	 */
	public void responseTakePicture(Message msg);
	
	/**
	 * 사진 촬영이 실패 시 응답되는 로직
	 */
	public void responseTakePictureFailed();
	
	/**
	 * 사진이 촬영이 된 후 발생하는 로직
	 */
	public void responseTakePictureComplete();
	
	/**
	 * Preview 사진이 촬영 된 후 응답되는 로직
	 * 
	 * @param msg
	 */
	public void responsePreviewPicture(Message msg);
	
	/**
	 * OneShot Preview 사진 촬영 된 후 응답되는 로직
	 * 
	 * @param msg
	 */
	public void responseOneShotPreviewPicture(Message msg);
	
	/**
	 * 센서 방향 변경 시 응답되는 로직
	 * 
	 * @param side 변경된 방향
	 */
	public void responseSensorSideChange(CameraConstants.SensorSide side);
	
	/**
	 * Recognize 용 Preview 사진 촬영 후 응답되는 로직
	 * 
	 * @param msg
	 */
	public void responseTakePreviewPictureRecog(Message msg);
	
	/**
	 * Zoom 설정 함수
	 * 
	 * @param zoom 설정할 Zoom 값
	 */
	public void setZoom(int zoom);
	
	/**
	 * Zoom 값을 얻는다.
	 * 
	 * @return Zoom 값
	 */
	public int getZoom();
	
	/**
	 * 최대 Zoom 값 얻는다
	 * 
	 * @return Zoom 값
	 */
	public int getMaxZoom();
	
	/**
	 * Preview 해상도를 얻는다.
	 * 
	 * @return 해상도
	 */
	public android.graphics.Point getPreviewResolution();
	
	/**
	 * 현재 Preview 해상도를 얻는다.
	 * 
	 * @return 가로 세로 픽셀값
	 */
	public android.graphics.Point getPreviewSize();
	/**
	 * previewSize정보를 얻는다.
	 * 
	 * @return previewSize
	 */
	public Camera.Size getPreviewPictureSize();
	
	/**
	 * 촬영할 사진의 해상도를 얻는다.
	 * 
	 * @return 해상도 값
	 */
	public android.graphics.Point getPictureSize();
	
	/**
	 * 카메라 모드를 설정 한다.
	 * @param mode : 카메라 모드
	 */
	void setCameraOrientation(CameraConstants.MLCameraMode mode);
	
	/**
	 * Captures without focus or shake checks. MLCameraHandler ignores it unless idle and sends no
	 * failure callback.
	 */
	void takePictureImmediately();
	
	/**
	 * Preview 시작
	 */
	public void startCameraPreview();
	
	/**
	 * Preview 종료
	 */
	public void stopCameraPreview();
	
	/**
	 * preview 화면 객체를 얻는다.
	 */
	public View getPreview();
	
	/**
	 * Texture 객체를 얻는다.
	 */
	public View getPreviewTexture();
	
	/**
	 * The result arrives through responseTakePreviewPictureRecog. No prepare hook is called first.
	 */
	void takePreviewPictureRecog();
	
	/**
	 * OneShot Preview 촬영
	 */
	void takeOneShotPreviewPicture();
	
	/**
	 * 카메라 촬영을 시도한다.
	 */
	void takePicture();
	
	/**
	 * 카메라 전면/후면 전환
	 */
	void changeCameraSide();
	
	/**
	 * AutoFocus를 시도한다.
	 * 
	 * @param bCapture autofocus 후 capture 할 것인가? true - capture 실행
	 */
	void requestAutoFocus(boolean bCapture);
	
	/**
	 * 영역 AutoFocus를 시도한다.
	 * 
	 * @param activity context
	 * @param x 영역화할 x 좌표
	 * @param y 영역화할 y 좌표
	 * @param bCapture autofocus 후 capture 할 것인가? true - capture 실행
	 */
	void requestAreaAutoFocus(Activity activity, int x, int y, boolean bCapture);
	
	/**
	 * AutoFocus 도중 취소를 시도한다.
	 */
	void requestAutoFocusCancel();
	
	/**
	 * Moved AutoFocus 시행
	 */
	void requestMovedAutoFocus();
	
	/**
	 * 카메라가 설명되지 않을시 setFlashMode를 호출
	 *  
	 * @param flashMode       
	 * - Camera.Parameters.FLASH_MODE_ON
	 * - Camera.Parameters.FLASH_MODE_OFF
	 * - Camera.Parameters.FLASH_MODE_AUTO
	 * - Camera.Parameters.FLASH_MODE_RED_EYE
	 * - Camera.Parameters.FLASH_MODE_TORCH 
	 */
	void setFlashMode(String flashMode);
	
	/**
	 * Debug를 위한 출력할 Info 설정
	 * true = 모든 Info 출력
	 * false = Debug Info 만 출력
	 * 
	 * @param showInfo all Info print
	 */
	public void setDebugable(boolean showInfo);
	
	/**
	 * Moved Auto Focus 시 flash 사용할 것인가?
	 * 
	 * @param use true = use flash, false = not use flash
	 */
	public void setMovedAutoFocusFlashEnabled(boolean use);
	
	/**
	 * toast message를 지원할 것인가?
	 * 
	 * @param show true = Toast support, false = no Toast
	 */
	public void setToastMessage(boolean show);
	
	/**
	 * 컬러 정확도를 높이기 위해 UI 설정을 변경할 것 인가?
	 * 
	 * @param use true = new Color Rendering activate, false = default mode
	 */
	public void setUseHighQualityCamera(boolean use);
	
	/**
	 * Zoom default 값을 변경할 것 인가? 
	 * 
	 * @param use true = Zoom 초기화 사용, false = default zoom 값
	 */
	public void setUseZoomInit(boolean use);
	
	/**
	 * 촬영할 프리뷰의 가로 사이즈를 변경할 것인가?
	 * 
	 * @param size 변경할 사이즈 값
	 */
	public void setPreviewSizeMaxWidth(int size);
	
	/**
	 * 촬영할 사진의 가로 사이즈를 변경할 것인가?
	 * 
	 * @param size 변경할 사이즈 값
	 */
	public void setPictureSizeMaxWidth(int size);
	
	/**
	 * Profile of the active camera, as reported by the camera manager.
	 */
	public CameraProfile getCameraProfile();
	
	/**
	 * 촬영되는 최소 해상도를 설정
	 * @param size - 최소 해상도 설정
	 */
	public void setPictureMinResolution(int size);
	
	/**
	 * 촬영되는 최대 해상도를 설정
	 * @param size - 최대 해상도 설정
	 */
	public void setPictureMaxResolution(int size);
	
	/**
	 * 촬영되는 기대 해상도를 설정
	 * @param size - 기대 해상도 설정
	 */
	public void setPictureDesireResolution(int size);
}
