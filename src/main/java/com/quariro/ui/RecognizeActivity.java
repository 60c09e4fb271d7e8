/*
 * Hosts a card recognition screen driven by RecognizeInterface. onCreate reads a target Rect and a
 * run type from the launching intent, then builds the layout with progress shown and both buttons
 * disabled. After that it starts automatic cropping. RecognizeInterface reports each outcome to
 * mRecognizeFinishListener, which either finishes with a result or reveals the manual crop UI.
 * Once that UI is shown, the recognize button starts recognition on the user's crop and reports
 * back to the same listener.
 */
package com.quariro.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quariro.mobile.recogdemolib.RecognizeInterface;
import com.quariro.mobile.view.CardPointView;
import com.prilevio.app.R;

import unnamed.STLst;

public class RecognizeActivity extends Activity implements View.OnClickListener {

    public FrameLayout     mProgressbar;
    public Button          mCloseButton;
    public Button          mRecognizeButton;
    public LinearLayout    mTitleLayout;

    /**
     * Read from the intent with a default of 1. A value of 7 sets RESULT_OK in onCreate, and 1 or
     * 2 decide what the listener returns on success.
     */
    public int                         mCameraRunType;
    public RecognizeInterface          mRecognizeInterface;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Close cancels the screen; recognize shows progress, disables itself against repeated
        // taps, and locks the crop UI while recognition runs on the current crop.
        if (v.getId() == R.id.layout_recog_result_btn_close) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.layout_recog_result_btn_recognize) {
            mProgressbar.setVisibility(View.VISIBLE);
            mRecognizeButton.setEnabled(false);
            mRecognizeInterface.enableCropUI(false);
            mRecognizeInterface.startRecognizeViaManuallyCrop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A screen recreated from saved state closes itself instead of rebuilding recognition
        // state.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Rect objectSize = null;
        if (bundle != null) {
            bundle = intent.getExtras();
            if(bundle != null) {
                // Target rectangle handed to RecognizeInterface; it stays null when the intent
                // carries no extras.
                objectSize = bundle.getParcelable(STLst.STLtn(new byte[]{}, -1506510861,
                        2023029311, 1741630478, 2032218884, false));
                mCameraRunType = bundle.getInt(STLst.STLtp(2019044054, 38044050, new byte[]{},
                        1635111473, 1932935121, false), 1);
                // Run type 7 sets RESULT_OK without running a recognition first.
                if(mCameraRunType == 7) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                Log.e(STLst.STLtj(new byte[]{-2}, -274208857, 1812104278, -1779670390, false),
                        STLst.STLtg(new byte[]{}, 2087252048, 1183133058, false));
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }

        setContentView(R.layout.activity_recognize);
        mTitleLayout = findViewById(R.id.layout_recog_result_top);
        mProgressbar = findViewById(R.id.layout_recog_result_frame_progress);
        mCloseButton = findViewById(R.id.layout_recog_result_btn_close);
        mRecognizeButton = findViewById(R.id.layout_recog_result_btn_recognize);

        // Title, close and recognize stay hidden or disabled until the listener reports that a
        // manual crop is needed.
        mProgressbar.setVisibility(View.VISIBLE);
        mTitleLayout.setVisibility(View.GONE);

        mRecognizeButton.setOnClickListener(this);
        mRecognizeButton.setEnabled(false);

        mCloseButton.setOnClickListener(this);
        mCloseButton.setEnabled(false);

        CardPointView overlay = findViewById(R.id.view_image);
        overlay.setCropDotImage(R.drawable.ml_img_cutting, R.drawable.ml_img_cutting);

        DisplayMetrics disp = getResources().getDisplayMetrics();
        // Stroke width is 4 divided by the screen density, e.g. density 2.0 gives 2.0 and density
        // 4.0 gives 1.0.
        float density = 4.0F / disp.density;
        overlay.setStrokeWidth(density);

        mRecognizeInterface = new RecognizeInterface(this, objectSize, mCameraRunType, mRecognizeFinishListener);
        mRecognizeInterface.initLayout(overlay);
        // Automatic cropping runs first, and its outcome arrives at
        // mRecognizeFinishListener.onFinish.
        mRecognizeInterface.startRecognizeAutoCrop();
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate closed the screen on a restored instance
        // before the interface was created.
        if (mRecognizeInterface != null) {
            mRecognizeInterface.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * For result 0, run type 1 returns RESULT_OK with the run type as an extra, run type 2 returns
     * RESULT_OK without data, and other run types set nothing before finishing.
     */
    public RecognizeInterface.RecognizeFinishListener mRecognizeFinishListener = new RecognizeInterface.RecognizeFinishListener() {
        @Override
        public void onFinish(int result) {
            if(mProgressbar != null) {
                mProgressbar.setVisibility(View.GONE);
            }

            if (result == 0) {
                if (mCameraRunType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra(STLst.STLtn(new byte[]{}, 1083743953,
                            -735993539, -1229472486, 1195213670, false), mCameraRunType);
                    setResult(Activity.RESULT_OK, intent);
                } else if (mCameraRunType == 2) {
                    setResult(Activity.RESULT_OK);
                }
            } else if (result == -2130509791) {
                mTitleLayout.setVisibility(View.VISIBLE);
                mRecognizeInterface.enableCropUI(true);
                mRecognizeButton.setEnabled(true);
                mCloseButton.setEnabled(true);
                return;
            } else {
                // Any other result code still finishes with RESULT_OK.
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    };

}
