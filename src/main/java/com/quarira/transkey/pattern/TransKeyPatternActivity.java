/*
 * Collects a pattern on the inherited pattern view and returns it as encrypted key material.
 * onCreate reads intent extras into a TransKeyCipher and KeypadConfig, hands both to the view, and
 * applies colors, sizes and background. It then finishes with an error result if the license check
 * fails. A finished pattern shorter than the configured minimum shows an invalid status; otherwise
 * finishWithResult builds an Intent holding hex, hashed, RSA and padded forms of the cipher data.
 * Results go to the config's actionListener when one is set, and otherwise through setResult and
 * finish.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.LogTagPrefix;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.Utils;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity2;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternCell2;
import com.quarira.transkey.pattern.zhanghai.PatternListener2;
import com.quarira.transkey.pattern.zhanghai.PatternLiterals;
import com.quarira.transkey.pattern.zhanghai.PatternStatus;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.InputMode;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.util.List;

public class TransKeyPatternActivity extends BasePatternActivity2 implements PatternListener2 {
    public static final int REQUEST_PATTERN = 1;
    TransKeyCipher cipher;
    KeypadConfig viewData;
    private final String tag = getClass().getSimpleName();

    protected boolean isPatternValid(List<PatternCell2> pattern) {
        return true;
    }

    /**
     * This is only the initial setting; onCreate replaces it with the config's stealthMode when
     * extras are present.
     */
    protected boolean isStealthEnabled() {
        return false;
    }

    /**
     * With a listener present, a second, separate Intent is built and passed to done. In that case
     * the activity is neither given a result nor finished here.
     */
    protected void finishWithResult() {
        Intent intent = buildResultIntent();
        if (this.viewData.actionListener != null) {
            this.viewData.actionListener.done(buildResultIntent());
            return;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the cipher and config back from the pattern view, where onCreate stored them.
     * mTK_cipherDataEx is the hex of HashUtil.hash over the lowercased hex cipher and the secure
     * key, followed by that hex.
     */
    private Intent buildResultIntent() {
        Intent data = new Intent();
        TransKeyCipher usecipher = this.patternView.getTransKeyCipher();
        KeypadConfig tkViewData = this.patternView.getTransKeyViewData();
        data.putExtra("mTK_secureKey", usecipher.getSecureKey());
        data.putExtra("mTK_dataLength", tkViewData.dataLength);
        String resultEx = TransKeyCipher.asHexString(tkViewData.cipherBytes);
        data.putExtra("mTK_cipherData", resultEx);
        byte[] secureKey = usecipher.getSecureKey();
        String resultEx2 = TransKeyCipher.asHexString(HashUtil.hash(resultEx.toLowerCase(), secureKey, 16)) + resultEx;
        data.putExtra("mTK_cipherDataEx", resultEx2);
        String securedata = PatternLiterals.resolve("") + TransKeyCipher.asHexString(usecipher.getSecureKey()) + TransKeyCipher.asHexString(tkViewData.cipherBytes);
        data.putExtra("mTK_secureData", securedata);
        data.putExtra("mTK_secureDataWithTimestamp", LogTagPrefix.resolve("") + usecipher.getEncHexTimestamp() + securedata);
        // The RSA payload wraps the secure key and carries the hashed cipherDataEx form. It can be
        // null if building it failed.
        if (!(tkViewData.rsaPublicKey == null || tkViewData.rsaPublicKey.equals(""))) {
            String rsadata = RsaPayloadBuilder.buildEncryptedPayload(tkViewData.rsaPublicKey, resultEx2, secureKey);
            data.putExtra("mTK_rsa_data_format", rsadata);
            data.putExtra("mTK_rsa_data_format_with_timestamp", PatternLiterals.resolve("") + usecipher.getEncHexTimestamp() + rsadata);
        }
        // Append encrypted filler blocks up to the padded length
        if (tkViewData.dataLength > 0 && tkViewData.dataLength < tkViewData.maxLength) {
            int paddingLength = tkViewData.maxLength - tkViewData.dataLength;
            for (int i = 0; i < paddingLength; i++) {
                byte[] paddata = new byte[16];
                paddata[0] = 0;
                paddata[1] = 0;
                if (tkViewData.randomPadding) {
                    RandomSource rsource = RandomSource.getInstance();
                    byte[] temp = new byte[(paddata.length - 2)];
                    rsource.fillRandomBytes(temp);
                    System.arraycopy(temp, 0, paddata, 2, paddata.length - 2);
                } else {
                    System.arraycopy(new byte[paddata.length - 2], 0, paddata, 2, paddata.length - 2);
                }
                resultEx = resultEx + Utils.byteArrayToHex(usecipher.encryptData(paddata, 16));
            }
        }
        // The padded form is hashed over the extended hex. With no padding added, it equals
        // mTK_cipherDataEx.
        data.putExtra("mTK_cipherDataExPadding", TransKeyCipher.asHexString(HashUtil.hash(resultEx.toLowerCase(), secureKey, 16)) + resultEx);
        return data;
    }

    /**
     * Result code 1 is Activity.RESULT_FIRST_USER. Unlike success and cancel, no actionListener is
     * consulted.
     */
    public void finishWithError() {
        setResult(1);
        finish();
    }

    /**
     * When an actionListener exists, cancel(null) replaces setResult and finish; this method then
     * neither sets a result nor finishes.
     */
    protected void cancelPattern() {
        if (this.viewData.actionListener != null) {
            this.viewData.actionListener.cancel(null);
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lines run regardless of extras. Everything inside the extras check is skipped when
        // the Intent has none, which leaves cipher and viewData null.
        this.patternView.setInStealthMode(isStealthEnabled());
        this.patternView.setOnPatternListener(this);
        this.cancelButton.setContentDescription(PatternLiterals.resolve(""));
        this.cancelButton.setOnClickListener(new PatternActivityClickListener(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.cipher = new TransKeyCipher(extras.getString("mTK_cryptAlgorithm"));
            // The secure key is set through the PBKDF variant, with an initial-vector value that
            // defaults to 0, before the cipher is handed to the view.
            this.cipher.setSecureKeyWithPBKDF(extras.getByteArray("mTK_secureKey"), extras.getByteArray(""), extras.getByteArray(""), extras.getInt("mTK_Pbkdf_initalVector", 0));
            this.viewData = new KeypadConfig(extras);
            // Stores the night-mode bits from getUIMode. The value 32 is
            // Configuration.UI_MODE_NIGHT_YES, and together with useCustomColor it swaps in fixed
            // pattern and text colors below.
            this.viewData.lengthListener = getUIMode(this.context);
            this.patternView.setTransKeyViewData(this.viewData);
            this.patternView.setTalkBack(this.viewData.talkBack);
            this.patternView.setTransKeyCipher(this.cipher);
            if (this.viewData.lengthListener == 32 && this.viewData.useCustomColor) {
                this.viewData.patternColor = Color.parseColor(LogTagPrefix.resolve(""));
            }
            this.patternView.setPatternColor(this.viewData.patternColor, this.viewData.wrongColor, this.viewData.correctColor, this.viewData.animateColor, this.viewData.pathColor);
            this.patternView.setInStealthMode(this.viewData.stealthMode);
            this.patternView.setDotSizeRatio(this.viewData.dotSizeRatio);
            this.patternView.setLineSizeRatio(this.viewData.lineSizeRatio);
            this.patternView.setHitFactor(this.viewData.hitFactor);
            this.clearDelayMillis = this.viewData.clearDelayMillis;
            // minCells becomes the minimum pattern size checked in onPatternDetected.
            this.currentKeyName = this.viewData.minCells;
            this.density = this.viewData.density;
            this.extraFlags = this.viewData.extraFlags;
            this.textColor = this.viewData.textColor;
            this.callbackListener = this.viewData.callbackListener;
            // textColor is applied only after the night-mode override, so the override takes
            // effect.
            this.titleView.setText(this.density);
            if (this.viewData.lengthListener == 32 && this.viewData.useCustomColor) {
                this.textColor = Color.parseColor(PatternLiterals.resolve(""));
            }
            this.titleView.setTextColor(this.textColor);
            if (this.viewData.useAnimatedBackground) {
                // The background must be an AnimationDrawable for the cast below; any other
                // drawable throws ClassCastException.
                this.backgroundView.setBackgroundResource(this.backgroundResource);
                ((AnimationDrawable) this.backgroundView.getBackground()).start();
            } else {
                // The static background is looked up by resource name in the app's package;
                // getIdentifier returns 0 when no match exists.
                this.backgroundView.setBackgroundResource(this.context.getResources().getIdentifier(LogTagPrefix.resolve(""), PatternLiterals.resolve(""), this.context.getPackageName()));
            }
            // A negative result puts the code in mTK_errorMessage and a toast, sets result 0
            // (RESULT_CANCELED) and finishes. All setup above has already run by then.
            int checkFeature = new LicenseManager(this.context.getApplicationContext(), this.viewData.licenseDir).checkFeature(InputMode.PATTERN);
            if (checkFeature < 0) {
                Intent data = new Intent();
                data.putExtra("mTK_errorMessage", LogTagPrefix.resolve("") + checkFeature);
                setResult(0, data);
                Toast.makeText(this.context, PatternLiterals.resolve("") + checkFeature, 1).show();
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
        // Each new stroke clears the previous pattern and resets the display mode to CORRECT.
        clearPattern();
        this.patternView.setDisplayMode(DisplayMode.CORRECT);
    }

    @Override
    public void onPatternCleared() {
        clearPattern();
    }

    @Override
    public void onPatternDetected(List<PatternCell2> pattern) {
        // A pattern with fewer cells than minCells, such as 3 when minCells is 4, is announced and
        // shown as invalid. The activity stays open for another try.
        if (pattern.size() < this.currentKeyName) {
            TransKeyUtils.announceForAccessibility(this.patternView, LogTagPrefix.resolve(""));
            TransKeyLog.debug(this.tag, PatternLiterals.resolve(""));
            showStatus(PatternStatus.INVALID_PATTERN);
            return;
        }
        TransKeyUtils.announceForAccessibility(this.patternView, LogTagPrefix.resolve(""));
        finishWithResult();
    }

    @Override
    public void onPatternCellAdded(List<PatternCell2> pattern) {
        // Vibrates once per added cell, using the duration and strength from the config.
        if (this.viewData.vibrateEnabled) {
            Utils.vibrate(this.context, this.viewData.vibrateDuration, this.viewData.vibrateStrength);
        }
    }

    /**
     * Masks uiMode with 48 (Configuration.UI_MODE_NIGHT_MASK), giving 16 when not in night mode,
     * 32 in night mode, or 0 when undefined.
     */
    public static int getUIMode(Context context) {
        return context.getResources().getConfiguration().uiMode & 48;
    }
}
