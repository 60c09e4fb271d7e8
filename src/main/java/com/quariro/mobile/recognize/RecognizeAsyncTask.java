package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.util.CommonUtils;

import java.util.Vector;

/**
 * 실제 인식을 위한 SDK 라이브러리 호출코드가 담겨있는 클래스. 직/간접적으로 이용하기 위해서 abstract 으로 구현함.
 */
public abstract class RecognizeAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * 자동 촬영 영역, AutoCrop 에서 사용
     */
    protected Rect mRoi;
    /**
     * 자동 촬영 바깥 영역, AutoCrop 에서 사용
     */
    protected Rect mOutterRoi;
    /**
     * 자동 촬영 안쪽 영역, AutoCrop 에서 사용
     */
    protected Rect mInnerRoi;
    /**
     * Perspective 좌표 설정, ManualCrop 에서 사용
     */
    protected Point[] mEdgePoints;
    /**
     * IZMobileReaderJNI instance
     */
    protected IZMobileReaderJNI mIZMobileReader;
    /**
     * Context instance
     */
    protected Context mContext;

    /**
     * crmFilePath
     */
    private String crmFilePath;

    /**
     * lexFilePath
     */
    private String lexFilePath;

    /**
     * 사업자등록증 문서 인식을 위해 SDK 라이브러리에서 필요한 Data File path
     */
    private String bizRegiDbFilePath;

    /**
     * 인식타입
     */
    protected int mRecogType;
    /**
     * 자동촬영 여부<br>
     * true 인경우 AutoCrop 이므로 getEdgePoints() 는 null 을 반환한다.
     */
    protected boolean mIsAutoCrop;
    /**
     * 회전 각도
     */
    protected int mRotation;

    /**
     * 인식 완료 콜백
     */
    private IRecognizeCallback callback = null;

    /**
     * AutoCrop 으로 인식할 경우 사용<br>
     *
     * @param  context    context instance
     * @param  roi        auto crop이용 image 인식을 위한 영역.
     * @param  crmPaths   인식에 필요한 CRM 파일 경로
     * @param  lexPath    The path of LEX file.
     * @param  bizRegiDbFilePath    사업자등록증 이미지 인식을 위한 Db 파일 경로
     * @param  recogType  Recognize type.
     * @param  isAutoCrop 자동 Crop 여부
     */
    public RecognizeAsyncTask(Context context, Rect roi, String crmPaths, String lexPath, String bizRegiDbFilePath, int recogType, boolean isAutoCrop) {
        // 파라미터 set
        mContext = context;

        // Every task gets its own reader, and onPostExecute or onCancelled releases it.
        mIZMobileReader = new IZMobileReaderJNI();

        // roi must be non-null, because the inner and outer rectangles are derived from it.
        mRoi = roi;

        // AutoCrop 을 위한 좌표 설정
        mInnerRoi = new Rect();
        // The inner rectangle is the ROI shrunk by 20% on each side. For example, roi
        // (100,200,900,700) gives (260,300,740,600).
        mInnerRoi.left = (int) (mRoi.left + (mRoi.width() * 0.2));
        mInnerRoi.right = (int) (mRoi.right - (mRoi.width() * 0.2));
        mInnerRoi.top = (int) (mRoi.top + (mRoi.height() * 0.2));
        mInnerRoi.bottom = (int) (mRoi.bottom - (mRoi.height() * 0.2));

        mOutterRoi = new Rect();
        // The outer rectangle grows by half the left margin horizontally and half the top margin
        // vertically. For the same roi this gives (50,100,950,800).
        mOutterRoi.left = (int) (mRoi.left - (mRoi.left * 0.5));
        mOutterRoi.right = (int) (mRoi.right + (mRoi.left * 0.5));
        mOutterRoi.top = (int) (mRoi.top - (mRoi.top * 0.5));
        mOutterRoi.bottom = (int) (mRoi.bottom + (mRoi.top * 0.5));

        this.crmFilePath = crmPaths;
        this.lexFilePath = lexPath;
        this.bizRegiDbFilePath = bizRegiDbFilePath;
        mRecogType = recogType;
        mIsAutoCrop = isAutoCrop;
        mRotation = 0;
    }

    /**
     * 사용자 조작에 의한 Crop 인 경우에 사용.
     *
     * @param  context    context instance
     * @param  edgePoints Edge points which has char direction and length is 4.<br>
     * @param  crmPaths   The path of CRM file.
     * @param  lexPath    The path of LEX file.
     * @param  bizRegiDbFilePath    사업자등록증 이미지 인식을 위한 Db 파일 경로
     * @param  recogType  Recognize type.<br>
     * @param  isAutoCrop 자동 Crop 여부
     */
    public RecognizeAsyncTask(Context context, Point[] edgePoints, String crmPaths, String lexPath, String bizRegiDbFilePath, int recogType, boolean isAutoCrop) {
        // 파라미터 set
        mContext = context;

        mIZMobileReader = new IZMobileReaderJNI();

        // mRoi, mInnerRoi and mOutterRoi stay null here, so isAutoCrop must be false for tasks
        // built this way.
        mEdgePoints = edgePoints;

        this.crmFilePath = crmPaths;
        this.lexFilePath = lexPath;
        this.bizRegiDbFilePath = bizRegiDbFilePath;
        mRecogType = recogType;
        mIsAutoCrop = isAutoCrop;
        mRotation = 0;
    }

    /**
     * 실제 인식을 진행하기 위해 호출되며 하위 클래스에서 오버라이드해서 구현함.<br>
     * 사용자 manual crop 이면 점의 좌표는 mEdgePoints 를 가져와야함.
     *
     * @param context application context instance
     */
    abstract protected void recognizeRotate(final Context context);

    /**
     * SDK library 결과 콜백을 설정한다.
     * @param recogCallback 메소드가 구현된 클래스
     */
    public void setRecognizeCallback(IRecognizeCallback recogCallback){
        this.callback = recogCallback;
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    private void initReader() {
        // The init code is only logged, and the task goes on even if init failed.
        int retCode = mIZMobileReader.init(mContext);
        CommonUtils.log("d", "initialize result :" + retCode);
    }

    /**
     * Nulling the reader makes the subclass's null checks skip the engine after release.
     */
    private void releaseReader() {
        if (mIZMobileReader != null) {
            mIZMobileReader.release();
            mIZMobileReader = null;
        }
    }

    /**
     * ManualCrop 인 경우 perspective 보정에 사용할 좌표값을 반환한다.<br>
     * AutoCrop 인 경우에는 null 값을 반환한다.
     *
     * @return ManualCrop 좌표 반환
     */
    protected Point[] getEdgePoints() {
        return mEdgePoints;
    }

    /**
     * 설정된 회전 각도
     * @return 문서의 Angle
     */
    protected int getRotate() {
        return mRotation;
    }

    /**
     * 인식을 위한 도메인을 셋업하는 메소드
     * 구현부의 mRecogType 값에 따라 문서에 적합한 도메인을 지정하는 것이 중요함
     */
    private void setupDomains() {
        Vector<String> crmFileListVector = new Vector<>();
        Vector<String> lexFileListVector = new Vector<String>();
        crmFileListVector.add(this.crmFilePath);
        lexFileListVector.add(this.lexFilePath);
        CommonUtils.log("d", "CRM FILE PATH = " + this.crmFilePath);
        CommonUtils.log("d", "LEX FILE PATH = " + this.lexFilePath);

        // Each recognition type maps to a different engine domain. Types with no branch here, such
        // as 2, set no domain at all.
        if (mRecogType == 1) {
            mIZMobileReader.setDomain(10, crmFileListVector, lexFileListVector);
        } else if (mRecogType == 3 || mRecogType == 8) {
            mIZMobileReader.setDomain(11, crmFileListVector, lexFileListVector);
        } else if (mRecogType == 4) {
            mIZMobileReader.setDomain(20, crmFileListVector, lexFileListVector);
        } else if (mRecogType == 5) {
            mIZMobileReader.setDomain(30, crmFileListVector, lexFileListVector);
        } else if (mRecogType == 6) {	// 사업자등록증
            mIZMobileReader.setDomain(40, crmFileListVector, lexFileListVector);
            // Only type 6 needs the extra Db file, and it is set after its domain.
            mIZMobileReader.setBizRegiDb(this.bizRegiDbFilePath);          // 사업자 등록증 인식을 위한 Db 세팅
        }
    }

    @Override
    protected Void doInBackground(Void... args) {
        // Subclasses get a null context unless NEED_ENC_TEXT_DATA is set, and they pass it on to
        // RecognizeResult.
        if (MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA) {
            recognizeRotate(mContext);
        } else {
            recognizeRotate(null);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // setRecognizeCallback must be called before execute, because the callback is invoked
        // without a null check.
        releaseReader();
        callback.onFinish();
        super.onPostExecute(result);
    }

    @Override
    protected void onCancelled(Void result) {
        releaseReader();
        super.onCancelled(result);
    }

    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground, so init and domain setup finish before
        // recognition starts.
        initReader();
        setupDomains();
        super.onPreExecute();
    }
}
