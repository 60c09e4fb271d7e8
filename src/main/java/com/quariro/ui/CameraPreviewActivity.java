/*
 * Runs the camera capture screen by reading options from the launching Intent, building a
 * CameraPreviewInterface with a listener, and forwarding pause and resume to it. When the listener
 * fires with the region of interest, run type 7 finishes this activity with RESULT_OK. Any other
 * type starts RecognizeActivity with the region and the run type. When that activity returns, a
 * first pass of type 1 with the back side requested switches this screen to type 7 and keeps it
 * open for a second capture. Otherwise the result is passed straight back to the caller.
 */
package com.quariro.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.prilevio.app.R;

import unnamed.StringDecoder;

/**
 * CameraPreviewActivity 카메라 촬영 화면.
 * 패턴 인식 후 화면 전환..
 */
public class CameraPreviewActivity extends Activity implements View.OnClickListener {

    /**
     * Defaults to 1 when the Intent has no such extra. onActivityResult changes it to 7 for the
     * back-side pass, and both the listener and initLayout branch on its value.
     */
    public int mCameraRunType = 1;
    public CameraPreviewInterface mCameraPreviewInterface;

    public Button btCancel;
    public Button btTakePicture;
    public TextView tvCameraGuide;

    public boolean mIsBackSideChecked;

    public CameraPreviewInterface.MoveToRecognizeActivityListener mMoveToRecognizeActivityListener
            = new CameraPreviewInterface.MoveToRecognizeActivityListener() {
        @Override
        public void callback(Rect roiRect) {
            // Run type 7 finishes here without opening RecognizeActivity, so onActivityResult is
            // not reached for this pass.
            if (mCameraRunType == 7) {
                setResult(RESULT_OK);
                finish();
            } else {//CameraRun모드가 7이 아닌경우 RecognizeActivity로 이동
                Intent intent = new Intent(CameraPreviewActivity.this, RecognizeActivity.class);
                intent.putExtra(StringDecoder.decode(1359969951, -11364641, -452752652,
                        new byte[]{}, false), roiRect);
                intent.putExtra(StringDecoder.decrypt(-146509868, 1755159678, -1298439265, 151032118,
                        new byte[]{}, false), mCameraRunType);
                // CLEAR_TOP with SINGLE_TOP brings an existing RecognizeActivity instance forward,
                // clearing the activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // onActivityResult does not check this request code.
                startActivityForResult(intent, 1);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 저장된 상태로 다시 생성된 경우 바로 종료
        if (savedInstanceState != null) {
            // No result is set before finishing, so the caller gets the default RESULT_CANCELED.
            finish();
            return;
        }

        Intent intent = this.getIntent();
        if (intent != null && intent.getExtras() != null) {
            mIsBackSideChecked = intent.getBooleanExtra(StringDecoder.unmask(-503810644,
                    new byte[]{},
                    -581170261, 2123243672, -1845879500, false), false);
            // setting SDK options
            MIDReaderProfile.getInstance().ONLY_CAPTURE_IMAGE_MODE = intent.getBooleanExtra(StringDecoder.unscramble(new byte[]{},
                    -830414756, -1209103893, 392693928, false), false);
            MIDReaderProfile.getInstance().SAVE_IMAGE_MODE = intent.getBooleanExtra(StringDecoder.unscramble(new byte[]{},
                    -830414756, -1209103893, 392693928, false), false);

            // Falls back to 1, the same as the field's default.
            mCameraRunType = intent.getIntExtra(StringDecoder.reveal(-1943439, -219322254,
                    new byte[]{},
                    1260485017, false), 1);

            Log.i(StringDecoder.decode(1589431969, -150957241, 1434730712, new byte[]{}, false),
                    StringDecoder.unmask(-253721475,
                            new byte[]{}, -158593338, -1439401463, -806402988, false) + mCameraRunType);
        }

        // Must exist before initLayout, which hands the capture button and overlay to this object.
        mCameraPreviewInterface = new CameraPreviewInterface(this, mMoveToRecognizeActivityListener);
        //카메라 프리뷰를 얻기 위해 CameraPreviewInterface 생성. 이때 리스너 함께 넘김
        mCameraPreviewInterface.onCreate();
        initLayout();
    }

    /**
     * 화면 레이아웃 구성, 촬영 화면
     */
    private void initLayout() {
        setContentView(R.layout.activity_camera_preview);

        tvCameraGuide = findViewById(R.id.txt_camera_guide);
        if (mCameraRunType == 7) {
            tvCameraGuide.setText(StringDecoder.decipher(1200705996,
                    new byte[]{},
                    114932429, 1133002241, false));
        }
        btTakePicture = findViewById(R.id.button_take_camera);
        // The capture button gets no click listener here. Only the cancel button is wired to
        // onClick.
        mCameraPreviewInterface.initLayout(btTakePicture, new IDCardTypeOverlayView(this));//overlay Draw 직접
        //+ 사진찰영 버튼 지정
        btCancel = findViewById(R.id.button_cancel_camera);
        btCancel.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCameraPreviewInterface.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraPreviewInterface.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel_camera:
                // The result is set before onBackPressed closes the activity, so the caller
                // receives RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Check if backside recognition had been selected.
        if (mIsBackSideChecked && mCameraRunType == 1) {
            mCameraRunType = 7;
            mCameraPreviewInterface.setRecogType(7);
            // The same preview interface is reused: the recognition type, overlay and guide text
            // are replaced in place, and the activity stays open for the back side.
            mCameraPreviewInterface.initLayout(btTakePicture, new IDCardTypeOverlayView(this, true));
            tvCameraGuide.setText(R.string.str_id_back);
        } else {
            // Passes RecognizeActivity's result code and data back unchanged, including when no
            // back side was requested.
            setResult(resultCode, data);
            finish();
        }
    }
}
