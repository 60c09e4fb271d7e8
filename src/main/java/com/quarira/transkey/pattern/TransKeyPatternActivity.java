package com.quarira.transkey.pattern;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.quarira.transkey.LogTagPrefix;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.TransKeyViewData;
import com.quarira.transkey.Utils;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.ErrorCode2;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import com.quarira.transkey.pattern.zhanghai.PatternListener;
import com.quarira.transkey.pattern.zhanghai.PatternLiterals;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.InputMode;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.util.List;

public class TransKeyPatternActivity extends BasePatternActivity implements PatternListener {
    public static final int REQUEST_PATTERN = 1;
    TransKeyCipher cipher;
    TransKeyViewData viewData;
    private final String tag = getClass().getSimpleName();

    protected boolean isPatternValid(List<PatternCell> pattern) {
        return true;
    }

    protected boolean isStealthEnabled() {
        return false;
    }

    protected void finishWithResult() {
        Intent intent = buildResultIntent();
        if (this.viewData.callback != null) {
            this.viewData.callback.done(buildResultIntent());
            return;
        }
        setResult(-1, intent);
        finish();
    }

    private Intent buildResultIntent() {
        Intent data = new Intent();
        TransKeyCipher usecipher = this.callbackListener.getTransKeyCipher();
        TransKeyViewData tkViewData = this.callbackListener.getTransKeyViewData();
        data.putExtra("mTK_secureKey", usecipher.getSecureKey());
        data.putExtra("mTK_dataLength", tkViewData.dataLength);
        String resultEx = TransKeyCipher.asHexString(tkViewData.cipherData);
        data.putExtra("mTK_cipherData", resultEx);
        byte[] secureKey = usecipher.getSecureKey();
        String resultEx2 = TransKeyCipher.asHexString(HashUtil.hash(resultEx.toLowerCase(), secureKey, 16)) + resultEx;
        data.putExtra("mTK_cipherDataEx", resultEx2);
        String securedata = PatternLiterals.resolve("") + TransKeyCipher.asHexString(usecipher.getSecureKey()) + TransKeyCipher.asHexString(tkViewData.cipherData);
        data.putExtra("mTK_secureData", securedata);
        data.putExtra("mTK_secureDataWithTimestamp", LogTagPrefix.resolve("") + usecipher.getEncHexTimestamp() + securedata);
        if (!(tkViewData.rsaPublicKey == null || tkViewData.rsaPublicKey.equals(""))) {
            String rsadata = RsaPayloadBuilder.buildEncryptedPayload(tkViewData.rsaPublicKey, resultEx2, secureKey);
            data.putExtra("mTK_rsa_data_format", rsadata);
            data.putExtra("mTK_rsa_data_format_with_timestamp", PatternLiterals.resolve("") + usecipher.getEncHexTimestamp() + rsadata);
        }
        // Append encrypted filler blocks up to the padded length
        if (tkViewData.dataLength > 0 && tkViewData.dataLength < tkViewData.paddedLength) {
            int paddingLength = tkViewData.paddedLength - tkViewData.dataLength;
            for (int i = 0; i < paddingLength; i++) {
                byte[] paddata = new byte[16];
                paddata[0] = 0;
                paddata[1] = 0;
                if (tkViewData.useRandomPadding) {
                    RandomSource rsource = RandomSource.getInstance();
                    byte[] temp = new byte[(paddata.length - 2)];
                    rsource.fillRandomBytes(temp);
                    System.arraycopy(temp, 0, paddata, 2, paddata.length - 2);
                } else {
                    System.arraycopy(new byte[0], 0, paddata, 2, paddata.length - 2);
                }
                resultEx = resultEx + Utils.byteArrayToHex(usecipher.encryptData(paddata, 16));
            }
        }
        data.putExtra("mTK_cipherDataExPadding", TransKeyCipher.asHexString(HashUtil.hash(resultEx.toLowerCase(), secureKey, 16)) + resultEx);
        return data;
    }

    protected void finishWithError() {
        setResult(1);
        finish();
    }

    protected void cancelPattern() {
        if (this.viewData.callback != null) {
            this.viewData.callback.cancel(null);
            return;
        }
        setResult(0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.callbackListener.setInStealthMode(isStealthEnabled());
        this.callbackListener.setOnPatternListener(this);
        this.cancelButton.setContentDescription(PatternLiterals.resolve(""));
        this.cancelButton.setOnClickListener(new PatternActivityClickListener(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.cipher = new TransKeyCipher(extras.getString("mTK_cryptAlgorithm"));
            this.cipher.setSecureKeyWithPBKDF(extras.getByteArray("mTK_secureKey"), extras.getByteArray(""), extras.getByteArray(""), extras.getInt("mTK_Pbkdf_initalVector", 0));
            this.viewData = new TransKeyViewData(extras);
            this.viewData.uiMode = getUIMode(this.hostActivity);
            this.callbackListener.setTransKeyViewData(this.viewData);
            this.callbackListener.setTalkBack(this.viewData.talkBack);
            this.callbackListener.setTransKeyCipher(this.cipher);
            if (this.viewData.uiMode == 32 && this.viewData.useCustomColor) {
                this.viewData.patternColor = Color.parseColor(LogTagPrefix.resolve(""));
            }
            this.callbackListener.setPatternColor(this.viewData.patternColor, this.viewData.lineColor, this.viewData.dotColor, this.viewData.ringColor, this.viewData.errorColor);
            this.callbackListener.setInStealthMode(this.viewData.inStealthMode);
            this.callbackListener.setDotSizeRatio(this.viewData.dotSizeRatio);
            this.callbackListener.setLineSizeRatio(this.viewData.lineSizeRatio);
            this.callbackListener.setHitFactor(this.viewData.hitFactor);
            this.keyValue = this.viewData.keyValue;
            this.currentKeyName = this.viewData.keyName;
            this.displayText = this.viewData.displayText;
            this.hintText = this.viewData.hintText;
            this.textColor = this.viewData.textColor;
            this.labelColor = this.viewData.labelColor;
            this.textView.setText(this.displayText);
            if (this.viewData.uiMode == 32 && this.viewData.useCustomColor) {
                this.textColor = Color.parseColor(PatternLiterals.resolve(""));
            }
            this.textView.setTextColor(this.textColor);
            if (this.viewData.animated) {
                this.backgroundView.setBackgroundResource(this.animationResId);
                ((AnimationDrawable) this.backgroundView.getBackground()).start();
            } else {
                this.backgroundView.setBackgroundResource(this.hostActivity.getResources().getIdentifier(LogTagPrefix.resolve(""), PatternLiterals.resolve(""), this.hostActivity.getPackageName()));
            }
            int checkFeature = new LicenseManager(this.hostActivity.getApplicationContext(), this.viewData.licenseKey).checkFeature(InputMode.PATTERN);
            if (checkFeature < 0) {
                Intent data = new Intent();
                data.putExtra("mTK_errorMessage", LogTagPrefix.resolve("") + checkFeature);
                setResult(0, data);
                Toast.makeText(this.hostActivity, PatternLiterals.resolve("") + checkFeature, 1).show();
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onPatternStart() {
        resetPattern();
        this.callbackListener.setDisplayMode(DisplayMode.CORRECT);
    }

    @Override
    public void onPatternCleared() {
        resetPattern();
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        if (pattern.size() < this.currentKeyName) {
            TransKeyUtils.announceForAccessibility(this.callbackListener, LogTagPrefix.resolve(""));
            TransKeyLog.debug(this.tag, PatternLiterals.resolve(""));
            showErrorCode(ErrorCode2.tooShort);
            return;
        }
        TransKeyUtils.announceForAccessibility(this.callbackListener, LogTagPrefix.resolve(""));
        finishWithResult();
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
        if (this.viewData.vibrateEnabled) {
            Utils.vibrate(this.hostActivity, this.viewData.vibrateMs, this.viewData.vibrateStrength);
        }
    }

    public static int getUIMode(Context context) {
        return context.getResources().getConfiguration().uiMode & 48;
    }
}
