/*
 * Connects a card-capture screen to background recognition tasks and reports each outcome as one
 * int to a listener. The constructor saves the CRM, LEX and business-registration DB files through
 * CommonUtils and keeps their paths. It also stores the region of interest, the recognition type
 * and the listener. initLayout must run before enableCropUI or startRecognizeViaManuallyCrop,
 * because both use cardPointView without a null check. Each start method builds a new
 * MemoryBaseRecognizeTask, and every task reports back through the same recognizeCallback.
 */
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.quariro.mobile.data.LibInfo;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recognize.IRecognizeCallback;
import com.quariro.mobile.recognize.MemoryBaseRecognizeTask;
import com.quariro.mobile.recognize.RecognizeAsyncTask;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.util.MemManager;
import com.quariro.mobile.view.CardPointView;

import java.util.Vector;

public class RecognizeInterface {

    public  interface RecognizeFinishListener{
        void onFinish(int result);
    }

    private Rect roi;
    private Activity activity;
    private CardPointView cardPointView;

    private String crmFilePath;
    private String lexFilePath;
    private String bizRegiDbFilePath;

    private RecognizeFinishListener finishListener;
    private int recogType = 1; //default recognize type

    /**
     * Turns the shared RecognizeResult into the listener's code. A missing result, or any nonzero
     * value other than -2130509791, is reported as -2130509824. -2130509791 is passed through
     * unchanged only when SET_USE_MANUAL_CROP is true; otherwise it also becomes -2130509824. A
     * value of 0 is passed through.
     */
    private IRecognizeCallback recognizeCallback = new IRecognizeCallback() {
        @Override
        public void onFinish() {
            RecognizeResult result = RecognizeResult.getInstance();
            if (result == null) {
                finishListener.onFinish(-2130509824);
                return;
            }

            int retValue = result.getRetValue();
            if (retValue == -2130509791) {
                if (MIDReaderProfile.getInstance().SET_USE_MANUAL_CROP == false) {
                    finishListener.onFinish(-2130509824);
                    return;
                }
            }else if (retValue != 0) {
                finishListener.onFinish(-2130509824);
                return;
            }

            finishListener.onFinish(retValue);
            return;
        }
    };

    public RecognizeInterface(final Activity activity, Rect _roi, int _type, final RecognizeFinishListener _finishListener) {
        this.activity = activity;
        this.roi = _roi;

        this.crmFilePath = CommonUtils.saveCrmFile(activity);

        // The LEX name is written to the shared profile before saveLexFile runs. Types other than
        // 4, 5 and 6 keep whatever name the profile already holds.
        if(_type == 4) {
            MIDReaderProfile.getInstance().LEX_FILE_NAME = "InzBrKr.lex";
        }else if(_type == 5 || _type == 6){
            MIDReaderProfile.getInstance().LEX_FILE_NAME = "InzCrKr.lex";
        }
        this.lexFilePath = CommonUtils.saveLexFile(activity);

        this.bizRegiDbFilePath = CommonUtils.saveBizRegiDbFile(activity);

        this.finishListener = _finishListener;
        this.recogType = _type;

        LibInfo.printInfo();
    }

    /**
     * Throws a NullPointerException if initLayout has not run yet, or if onDestroy has already
     * cleared the view. Enabling selects view mode 16 and disabling selects 0.
     */
    public void enableCropUI(boolean isEnable){
        int viewMode = 0;
        if(isEnable){
            viewMode = 16;
        }

        cardPointView.setViewMode(viewMode);
        cardPointView.invalidate();
    }

    /**
     * 利用 Activity 傳入參數呼叫此方法以設定畫面上的元件
     *
     * @param cardPointView
     */
    public void initLayout(final CardPointView cardPointView) {
        this.cardPointView = cardPointView;

        this.cardPointView.setViewMode(0);
        this.cardPointView.setDrawPointType(0);

        // Posting the work delays the size reads and the bitmap setup to a later pass on the
        // view's thread, instead of doing them inside initLayout.
        cardPointView.post(new Runnable() {
            @Override
            public void run() {
                Bitmap originImage = RecognizeResult.getInstance().getOriginImage();
                if (originImage != null) {    // image does exsist.
                    int originImageWidth = originImage.getWidth();
                    int originImageHeight = originImage.getHeight();
                    CommonUtils.log("d", "origin image size : (" + originImageWidth  + ")/(" + originImageHeight + ")");

                    int cardPointViewWidth = RecognizeInterface.this.cardPointView.getWidth();
                    int cardPointViewHeight = RecognizeInterface.this.cardPointView.getHeight();
                    CommonUtils.log("d", "CardPointView size : (" + cardPointViewWidth  + ")/(" + cardPointViewHeight + ")");

                    // Keeps one view side and scales the other to the image's aspect ratio.
                    // Example: view 1080x1920, image 720x1280, portrait. The width 1080 is greater
                    // than 720 and the view is taller than wide, so the height becomes 1280 * 1080
                    // / 720 = 1920.
                    if (cardPointViewWidth > originImageWidth || !MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        if (cardPointViewWidth > cardPointViewHeight) {
                            cardPointViewWidth = (int) (originImageWidth * (float) cardPointViewHeight / originImageHeight);
                        } else {
                            cardPointViewHeight = (int) (originImageHeight * (float) cardPointViewWidth / originImageWidth);
                        }
                    }

                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) RecognizeInterface.this.cardPointView.getLayoutParams();
                    p.width = cardPointViewWidth;
                    p.height = cardPointViewHeight;
                    RecognizeInterface.this.cardPointView.setLayoutParams(p);

                    Matrix matrix = new Matrix();
                    // In portrait the bitmap itself is rotated by 90 plus IMAGE_ROTATE_SUPPLEMENT
                    // before it is shown, so the displayed image is upright for a portrait screen.
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        matrix.postRotate(90 + MIDReaderProfile.getInstance().IMAGE_ROTATE_SUPPLEMENT);
                        originImage = Bitmap.createBitmap(originImage, 0, 0, originImageWidth, originImageHeight, matrix, true);
                        RecognizeInterface.this.cardPointView.setImageBitmap(originImage);
                    } else {
                        matrix.postRotate(90);
                        RecognizeInterface.this.cardPointView.setImageBitmap(originImage);
                    }

                } else {
                    CommonUtils.log("e", "ORIGIN IMAGE DOES NOT EXSIST.");
                }
            }
        });
    }

    /**
     * After this call cardPointView is null, so enableCropUI and startRecognizeViaManuallyCrop
     * must not be called again.
     */
    public void onDestroy() {

        if (cardPointView != null) {
            cardPointView.destroyDrawingCache();
            MemManager.cleanImageView(cardPointView);  // 메모리 릭을 막기위해 강제로 메모리를 해제한다.
            cardPointView = null;
        }
    }

    /**
     * If building or starting the task throws, the stack trace is printed and the listener is
     * never called.
     */
    public void startRecognizeAutoCrop(){
        try {
            RecognizeAsyncTask task = new MemoryBaseRecognizeTask(activity.getApplicationContext(), roi, crmFilePath, lexFilePath, bizRegiDbFilePath, recogType, true /* auto crop */);
            task.setRecognizeCallback(recognizeCallback);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view's point list must hold at least four points, or Vector.get throws. Each point is
     * copied into a new Point so the view's own list is left unchanged.
     */
    public void startRecognizeViaManuallyCrop(){
        Point[] edgePoints = new Point[4];
        Vector<Point> pointList = cardPointView.getPointList();
        for (int i = 0; i < 4; i++) {
            edgePoints[i] = new Point(pointList.get(i).x, pointList.get(i).y);
        }

        // Maps portrait screen coordinates to image coordinates as (x, y) -> (y, contentWidth -
        // x). Example: with contentWidth 1000, the point (200, 300) becomes (300, 800). New values
        // are read from the copied array.
        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT){     // 세로 화면의 좌표를 이미지 좌표로 회전 변환
            Point[] tempEdgePoints = CommonUtils.copyPointArray(edgePoints);
            for (int i = 0; i < 4; i++) {
                edgePoints[i].set(tempEdgePoints[i].y, cardPointView.getContentWidth() - tempEdgePoints[i].x);
            }
        }

        try {
            RecognizeAsyncTask task = new MemoryBaseRecognizeTask(activity.getApplicationContext(), edgePoints, crmFilePath, lexFilePath, bizRegiDbFilePath, recogType, false /* manual crop */);
            task.setRecognizeCallback(recognizeCallback);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
