package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

/**
 * Recognize library 파라미터에 bytes array 가 있는 method 들을 이용, 메모리 베이스로 인식하는 Task
 */
public class MemoryBaseRecognizeTask extends RecognizeAsyncTask {

    /**
     * AutoCrop 으로 인식할 경우 사용<br>
     *
     * @param  context    context instance
     * @param  roi        auto crop이용 image 인식을 위한 영역.
     * @param  crmPaths   인식에 필요한 CRM 파일 경로
     * @param  lexPath    The path of LEX file.
     * @param  bizRegiDbFilePath    사업자등록증 이미지 인식을 위한 Db 파일 경로
     * @param  recogType  recognize type.
     * @param  isAutoCrop 자동 Crop 여부
     */
    public MemoryBaseRecognizeTask(Context context, Rect roi, String crmPaths, String lexPath, String bizRegiDbFilePath, int recogType, boolean isAutoCrop) {
        super(context, roi, crmPaths, lexPath, bizRegiDbFilePath, recogType, isAutoCrop);
    }

    /**
     * 사용자 조작에 의한 Crop 인 경우에 사용.
     *
     * @param  context context instance
     * @param  edgePoints 이미지의 Perspective 변환에 사용할 좌표 (자동 crop 하는 경우 필요 없음.)
     * @param  crmPaths The path of CRM file.
     * @param  lexPath The path of LEX file.
     * @param  bizRegiDbFilePath    사업자등록증 이미지 인식을 위한 Db 파일 경로
     * @param  recogType Recognize type.<br>
     * @param  isAutoCrop 자동 Crop 여부
     */
    public MemoryBaseRecognizeTask(Context context, Point[] edgePoints, String crmPaths, String lexPath, String bizRegiDbFilePath, int recogType, boolean isAutoCrop) {
        super(context, edgePoints, crmPaths, lexPath, bizRegiDbFilePath, recogType, isAutoCrop);
    }

    /**
     * AutoCrop 또는 ManualCrop 좌표로 perspective 변환한다.
     * @param rawImageData
     * @param originImageWidth
     * @param originImageHeight
     * @param recognizeResult
     * @param cropImage
     * @return
     */
    private int transformPerspectiveImage(byte[] rawImageData, int originImageWidth, int originImageHeight, RecognizeResult recognizeResult, IZMobileReaderResultRgb cropImage) {
        // Starting from the failure code means a released or missing reader returns failure
        // without calling the engine.
        int result = -2130509824;
        if (mIZMobileReader != null) {
            if (mIsAutoCrop) {
                // findEdgePoints fills this array, and it is only read when the call returns 0.
                Point[] edgePoints = new Point[4];
                // AutoCrop Logic
                result = mIZMobileReader.findEdgePoints(
                        6,                                                  // 이미지 데이터 타입
                        rawImageData,                                       // to crop image data
                        rawImageData.length,                                // image data byte array length
                        originImageWidth,                                   // image width
                        originImageHeight,                                  // image height
                        mRoi,                                               // Edge detection ROI
                        mOutterRoi,                                         // Edge detection outer ROI
                        mInnerRoi,                                          // Edge detection inner ROI
                        edgePoints);                                        // found four edges

                if (result != 0) {
                    CommonUtils.log("e", "findEdgePoints failed, error code=" + result);
                    if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                        CommonUtils.saveOriginImageForDebug("AutoCropFail");
                    }
                    recognizeResult.setRecognizeResult(result);
                    return result;
                }

                CommonUtils.log("d", "findEdgePoints success, points="
                        + edgePoints[0] + ", " + edgePoints[1] + ", " + edgePoints[2] + ", " + edgePoints[3]);

                // 검출된 4개의 좌표에 유효성 검사. 잘못 인식된 결과 값 방어
                if (edgePoints[0].x <= 1 || edgePoints[3].x <= 1
                        || edgePoints[0].y <= 1 || edgePoints[1].y <= 1 ||
                        edgePoints[1].x >= originImageWidth - 10 || edgePoints[2].x >= originImageWidth - 10
                        || edgePoints[2].y >= originImageHeight - 10 || edgePoints[3].y >= originImageHeight - 10) {
                    CommonUtils.log("e", "findEdgePoints points are not valid, recognize failed ");
                    // This writes the failure into the shared result. recognizeRotate then also
                    // calls setRecognizeResultFail with the same code.
                    recognizeResult.setRecognizeResult(-2130509824);
                    return -2130509824;
                }

                result = mIZMobileReader.transformPerspective(
                        6,
                        rawImageData,
                        rawImageData.length,
                        originImageWidth,
                        originImageHeight,
                        edgePoints,                                 // found four edges
                        cropImage);                                 // transform perspective를 하여 얻을 최종 이미지를 반환함.
            } else {  // manual crop
                Point[] originEdgePoints = getEdgePoints();
                Point[] edgePoints = new Point[4];
                // In portrait, the manual points are shifted by one position so that index 0 takes
                // point 1. The Point objects are shared with the caller's array, not copied.
                if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                    // 기존의 원점은 좌측하단 -> 우측 하단으로 원점변환
                    edgePoints[0] = originEdgePoints[1];
                    edgePoints[1] = originEdgePoints[2];
                    edgePoints[2] = originEdgePoints[3];
                    edgePoints[3] = originEdgePoints[0];
                } else {
                    // This passes the caller's array as it is.
                    edgePoints = originEdgePoints;
                }
                result = mIZMobileReader.transformPerspective(
                        6,
                        rawImageData,
                        rawImageData.length,
                        originImageWidth,
                        originImageHeight,
                        edgePoints,                                 // perspective를 변환하기 위한 좌표를 입력함.
                        cropImage);
            }
        }

        return result;
    }



    /**
     * 사업자등록증 등을 제외한 나머지 인식타입의 인식 처리를 담당하는 메소드
     *
     * @param context
     * @param result
     * @param cropImage
     * @param recognizeResult
     * @param startTime
     */
    private void recognizeRgbImage(Context context, IZMobileReaderResult result, IZMobileReaderResultRgb cropImage, RecognizeResult recognizeResult, long startTime) {
        // A crop that is taller than it is wide gets an extra 90 degrees, so the engine always
        // receives a landscape orientation.
        int degree = 0;
        if (cropImage.rgbWidth < cropImage.rgbHeight) {  // 가로 이미지의 인식을 위해 90도 회전 작업
            degree = 90;
        }

        if (mIZMobileReader != null) {

            // 파라미터로 받은 인식타입을 이용하여 레코그 api 호출
            int recognizeResultCode = mIZMobileReader.recognize(6
                    , cropImage.rgbData, cropImage.rgbDataLen, cropImage.rgbWidth, cropImage.rgbHeight, new Rect(0, 0, 0, 0), degree + MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE + MIDReaderProfile.getInstance().IMAGE_ROTATE_SUPPLEMENT, result);

            // The second attempt adds 180 degrees for a document held upside down. Its code
            // replaces the first attempt's code.
            if (recognizeResultCode != 0) {
                // 문서가 반대 방향으로 회전되어 있을 가능성을 고려하여 180도 더 회전하여 재시도
                recognizeResultCode = mIZMobileReader.recognize(6, cropImage.rgbData, cropImage.rgbDataLen, cropImage.rgbWidth, cropImage.rgbHeight, new Rect(0, 0, 0, 0), degree + 180 + MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE + MIDReaderProfile.getInstance().IMAGE_ROTATE_SUPPLEMENT, result);
            }

            if (recognizeResultCode != 0) {	// 오류 일 경우
                if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                    CommonUtils.saveOriginImageForDebug("RecogFail(" + recognizeResultCode + ")");
                }

                recognizeResult.setRecognizeResult(context, recognizeResultCode, result, 0.0f);
                CommonUtils.log("e", "recognize failed, errorCode = " + recognizeResultCode);
            } else {
                // 번호 유효성 검사에 실패한 경우 인식 실패로 처리
                if ((result.type == 11 || result.type == 10 || result.type == 12) && MIDReaderProfile.getInstance().CHECK_VALIDATION && result.valid != 1) {
                    if(MIDReaderProfile.getInstance().SAVE_IMAGE) {
                        CommonUtils.saveOriginImageForDebug("RecogFail" + "(" + "Invalid ID Number" + ")");
                    }
                    recognizeResult.setRecognizeResult(-2130509824);
                    CommonUtils.log("e", "recognize failed, Invalid ID Number");
                }else {
                    // startTime is taken before the perspective transform, so this time covers the
                    // crop as well.
                    float takeTime = (System.currentTimeMillis() - startTime) / 1000.0f;
                    if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                        CommonUtils.saveOriginImageForDebug("SUCCESS");
                    }

                    CommonUtils.log("d", "recongnize success, take times : " + takeTime);
                    recognizeResult.setRecognizeResult(context, recognizeResultCode, result, takeTime);
                }
            }

        }
    }

    /**
     * 사업자등록증 이미지의 인식 타입만 별도로 처리하는 메소드
     * @param context
     * @param rawImageData
     * @param originImageWidth
     * @param originImageHeight
     * @param result
     * @param recognizeResult
     * @param startTime
     */
    private void recognizeRawImage(Context context, byte[] rawImageData, int originImageWidth, int originImageHeight, IZMobileReaderResult result, RecognizeResult recognizeResult, long startTime) {
        CommonUtils.log("d", "rawImageData.length:" + rawImageData.length);
        CommonUtils.log("d", "originImageWidth:" + originImageWidth);
        CommonUtils.log("d", "originImageHeight:" + originImageHeight);

        if (mIZMobileReader != null) {
            // Only a single attempt is made, with a fixed rotation of 90 degrees plus the
            // supplement, and there is no 180-degree retry.
            int recognizeResultCode = mIZMobileReader.recognize(
                    6,                                                          // 이미지 데이터 타입.
                    rawImageData,                                               // 이미지 데이터
                    rawImageData.length,                                        // 이미지 데이터 길이
                    originImageWidth,                                           // 함수에 넘어오는 이미지 데이터의 가로 Pixel 수
                    originImageHeight,                                          // 함수에 넘어오는 이미지 데이터의 세로 Pixel 수
                    new Rect(0, 0, 0, 0),                                       // 이미지 인식할 영역 지정
                    MIDReaderProfile.getInstance().IMAGE_ROTATE_SUPPLEMENT + 90,          // 전달되는 이미지가 시계방향으로 회전되어 있는 각도
                    result);                                                    // 인식결과를 반환함.

            // The result is stored whatever the code is. With SAVE_IMAGE set, the debug file name
            // carries the failure code.
            float takeTime = (System.currentTimeMillis() - startTime) / 1000.0f;       // 소요시간 측정
            if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                String createFileName = "SUCCESS";
                if (recognizeResultCode != 0) {
                    createFileName = "RecogFail" + "(" + recognizeResultCode + ")";
                }
                CommonUtils.saveOriginImageForDebug(createFileName);
            }
            CommonUtils.log("d", "recongnize success and take times:" + takeTime);

            recognizeResult.setRecognizeResult(context, recognizeResultCode, result, takeTime);     // recognizeResult 에 인식 결과를 설정한다.
        }
    }

    /**
     * 실제 인식을 진행하기 위해 호출되며 RecognizeAsyncTask 에서 오버라이드해서 구현함.<br>
     * 사용자 manual crop 이면 점의 좌표는 getEdgePoints() 로 가져온다.
     *
     * @param context application context instance
     */
    @Override
    protected void recognizeRotate(Context context) {
        RecognizeResult recognizeResult = RecognizeResult.getInstance();
        if (recognizeResult == null) {
            CommonUtils.log("e", "recognizeResult is null!");
            return;
        }
        if (recognizeResult.origin() == null) {
            CommonUtils.log("e", "recognizeResult.origin() is null!");
            return;
        }

        // 실제 이미지 바이너리를 담고 있는 Bitmap
        Bitmap originImage = BitmapFactory.decodeByteArray(recognizeResult.origin(), 0, recognizeResult.origin().length);
        if (originImage == null) {    // 이미지 디코딩 실패 시 error 처리
            CommonUtils.log("e", "originImage is null!");
            return;
        }

        int originImageWidth = originImage.getWidth();
        int originImageHeight = originImage.getHeight();

        // 실제 이미지 바이너리를 담고 있는 Bitmap을 byte array로 변환 한다.(orgin byte array의 압축 해제된 버전)
        byte[] rawImageData = CommonUtils.convertBitmapToRgb(originImage);
        // The bitmap is no longer needed once its pixels have been copied into rawImageData, so it
        // is recycled here.
        if (originImage != null) {
            originImage.recycle();
        }
        if (rawImageData == null) {
            CommonUtils.log("e", "rawImageData is null!");
            return;
        }

        int resultCode;        // transformPerspective return 값을 담기 위한 변수

        /* 인식 진행 루틴
         1. perspective 보정처리 루틴
         2. 인식타입에 따라(신분증, 신용카드 등) 다른 로직
         3. "사업자등록증" 경우 다른로직으로 처리
         */

        IZMobileReaderResultRgb cropedImage = new IZMobileReaderResultRgb();   // transform perspective 후의 raw image 를 담기위한 변수
        IZMobileReaderResult resultMemoryBase = new IZMobileReaderResult();     // rawimage를 지원하는 recognize function의 결과를 담고 있는 변수

        // Timing starts here, so every reported time includes the perspective transform.
        long startTime = System.currentTimeMillis();
        resultCode = transformPerspectiveImage(rawImageData, originImageWidth, originImageHeight, recognizeResult, cropedImage);
        if (resultCode != 0) {          // error 라면 Task 종료
            if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                CommonUtils.saveOriginImageForDebug("AutoCropFail");
            }
            // Crop failures store the code together with whatever cropedImage holds, and
            // recognition is skipped.
            recognizeResult.setRecognizeResultFail(context, resultCode, cropedImage, 0.0f);
            return;
        }

        CommonUtils.log("d", "cropimage width = " + cropedImage.rgbWidth + ", cropimage height = " + cropedImage.rgbHeight);

        // 인식타입 1 인 경우 가로세로 비율을 비교하여 카드 모양이 아닌 이미지는 인식을 거부한다.
        if (cropedImage.rgbWidth > cropedImage.rgbHeight && mRecogType == 1) {        // 가로 이미지인 경우, ratio 체크
            float ratio = (float) cropedImage.rgbHeight / (float) cropedImage.rgbWidth;
            if (ratio > 0.85f || ratio < 0.41f) {
                if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                    CommonUtils.saveOriginImageForDebug("AutoCropFail");
                }
                CommonUtils.log("d", "Fail, ratio = " + ratio);
                recognizeResult.setRecognizeResult(-2130509824);
                return;
            }
        } else if (cropedImage.rgbWidth < cropedImage.rgbHeight && mRecogType == 1) {        // 세로 이미지인 경우, ratio 체크
            float ratio = (float) cropedImage.rgbWidth / (float) cropedImage.rgbHeight;
            if (ratio > 0.85f || ratio < 0.41f) {
                if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                    CommonUtils.saveOriginImageForDebug("AutoCropFail");
                }
                CommonUtils.log("d", "Fail, ratio = " + ratio);
                recognizeResult.setRecognizeResult(-2130509824);
                return;
            }
        }


        // Type 6 recognises the cropped pixels directly. Type 2 stores the crop as a backside
        // result. Type 8 only transforms. Every other type goes through RGB recognition with its
        // rotation retry.
        switch (mRecogType) {
            case 6:
                recognizeRawImage(context, cropedImage.rgbData, cropedImage.rgbWidth, cropedImage.rgbHeight, resultMemoryBase, recognizeResult, startTime);
                CommonUtils.log("d", "BusinessRegi OCR success");
                break;
            case 2:
                // resultCode is always 0 here, because non-zero codes returned above.
                float transformTakeTime = (System.currentTimeMillis() - startTime) / 1000.0f;
                recognizeResult.setRecognizeResultBackside(context, resultCode, cropedImage, transformTakeTime);
                CommonUtils.log("d", "transformPerspective success, take times : " + transformTakeTime);
                break;
            case 8:
                transformTakeTime = (System.currentTimeMillis() - startTime) / 1000.0f;
                recognizeResult.setRecognizeResultFail(context, resultCode, cropedImage, transformTakeTime);    // 변환 전용 타입은 setRecognizeResultFail 로 결과를 설정함.
                CommonUtils.log("d", "transformPerspective success, take times : " + transformTakeTime);
                break;
            default:
                recognizeRgbImage(context, resultMemoryBase, cropedImage, recognizeResult, startTime);
                CommonUtils.log("d", "Recognize success");
                break;
        }


    }
}
