/*
 * Runs a full-screen pattern-entry screen that takes keypad settings and cipher key material from
 * the launching Intent's extras, applies them to the pattern view, checks the pattern license and
 * returns the encrypted pattern to the caller. onCreate wires the view, the cancel button and this
 * listener, and copies the settings into base-class fields. When a pattern ends, a pattern that is
 * too short shows an invalid status and the screen stays open. A long enough pattern goes to
 * finishWithResult, which builds the result with buildResultIntent and either passes it to
 * config.actionListener or sets it as the activity result and finishes. Cancel splits between the
 * listener and the activity result in the same way.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.StringResolver;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.Utils;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity2;
import com.quarira.transkey.pattern.zhanghai.PatternListener2;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternCell2;
import com.quarira.transkey.pattern.zhanghai.PatternStatus;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.InputMode;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyHttpConnection;
import com.quarira.transkey.util.TransKeyLog;

import java.util.List;

/**
 * Listens to its own pattern view, so every pattern callback below comes from the view registered
 * in onCreate.
 */
public class TransKeyPatternActivity2 extends BasePatternActivity2 implements PatternListener2 {
    /**
     * Result code set by onFailure; it has the same value as Activity.RESULT_FIRST_USER.
     */
    public static final int RESULT_ERROR = 1;
    /**
     * Built from the launch extras in onCreate and stays null when the Intent carries no extras;
     * onCancel and the other callbacks read it without a null check.
     */
    KeypadConfig config;
    TransKeyCipher cipher;
    private final String tag = getClass().getSimpleName();

    // Night mode bits of the current UI configuration (32 = night mode)
    public static int getUIMode(Context context) {
        // The mask 48 (0x30) keeps only the night bits, so the result is 0 when undefined, 16 when
        // not in night mode and 32 in night mode.
        return context.getResources().getConfiguration().uiMode & 48;
    }

    /**
     * Applied in onCreate before the extras are read, then replaced by config.stealthMode when
     * extras exist.
     */
    protected boolean isStealthEnabled() {
        return false;
    }

    /**
     * With an action listener set, the activity does not finish itself; the listener gets
     * cancel(null) and decides what happens next.
     */
    protected void onCancel() {
        if (this.config.actionListener != null) {
            this.config.actionListener.cancel(null);
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Reads the cipher and the config back from the pattern view, so it reflects whatever the view
     * has stored for the current pattern.
     */
    private Intent buildResultIntent() {
        TransKeyCipher transkey = this.patternView.getTransKeyCipher();
        KeypadConfig viewData = this.patternView.getTransKeyViewData();
        Intent intent = new Intent();
        intent.putExtra("mTK_secureKey", transkey.getSecureKey());
        intent.putExtra("mTK_dataLength", viewData.dataLength);
        String sCipherData = TransKeyCipher.asHexString(viewData.cipherBytes);
        intent.putExtra("mTK_cipherData", sCipherData);
        byte[] secretKeyRaw = transkey.getSecureKey();
        // The keyed digest is taken over the lower-cased hex, so the hash does not depend on the
        // letter case asHexString produces.
        String hash2 = TransKeyCipher.asHexString(HashUtil.digest(sCipherData.toLowerCase(), secretKeyRaw, 16));
        // Hash first, then cipher hex; this string is also the input to the RSA payload below.
        String extra = hash2 + sCipherData;
        intent.putExtra("mTK_cipherDataEx", extra);
        // The secure data is a prefix, the hex secure key and the hex cipher bytes, joined in that
        // order.
        String secureData = new StringBuilder().append(TransKeyHttpConnection.decode("")).append(TransKeyCipher.asHexString(transkey.getSecureKey())).append(TransKeyCipher.asHexString(viewData.cipherBytes)).toString();
        intent.putExtra("mTK_secureData", secureData);
        intent.putExtra("mTK_secureDataWithTimestamp", new StringBuilder().append(StringResolver.resolve("")).append(transkey.getEncHexTimestamp()).append(secureData).toString());
        // The two RSA extras are added only when a non-empty public key is configured; otherwise
        // they are absent from the Intent.
        if (!(viewData.rsaPublicKey == null || viewData.rsaPublicKey.equals(""))) {
            String rsaPayload = RsaPayloadBuilder.buildEncryptedPayload(viewData.rsaPublicKey, extra, secretKeyRaw);
            intent.putExtra("mTK_rsa_data_format", rsaPayload);
            intent.putExtra("mTK_rsa_data_format_with_timestamp", new StringBuilder().append(TransKeyHttpConnection.decode("")).append(transkey.getEncHexTimestamp()).append(rsaPayload).toString());
        }
        // Pad the cipher data with encrypted filler blocks up to the maximum length
        if (viewData.dataLength > 0 && viewData.dataLength < viewData.maxLength) {
            // For example, dataLength 4 and maxLength 8 append 4 filler blocks; a dataLength of 0
            // or at least maxLength appends none.
            int nPadCount = viewData.maxLength - viewData.dataLength;
            for (int i = 0; i < nPadCount; i++) {
                // Each filler block is 16 bytes: two zero bytes, then 14 random or 14 zero bytes.
                byte[] bPadBuffer = new byte[16];
                bPadBuffer[0] = (byte) 0;
                bPadBuffer[1] = (byte) 0;
                if (viewData.randomPadding) {
                    byte[] bRandBuffer = new byte[14];
                    RandomSource.getInstance().fillRandomBytes(bRandBuffer);
                    System.arraycopy(bRandBuffer, 0, bPadBuffer, 2, bRandBuffer.length);
                } else {
                    System.arraycopy(new byte[14], 0, bPadBuffer, 2, 14);
                }
                // Each block is encrypted on its own and its hex appended; mTK_cipherData was
                // stored earlier and keeps the unpadded value.
                sCipherData = new StringBuilder().append(sCipherData).append(Utils.byteArrayToHex(transkey.encryptData(bPadBuffer, 16))).toString();
            }
        }
        // The digest is recomputed over the padded string; with no padding, this value is built
        // like mTK_cipherDataEx from the same string.
        intent.putExtra("mTK_cipherDataExPadding", new StringBuilder().append(TransKeyCipher.asHexString(HashUtil.digest(sCipherData.toLowerCase(), secretKeyRaw, 16))).append(sCipherData).toString());
        return intent;
    }

    protected void onFailure() {
        setResult(1);
        finish();
    }

    @Override
    public void onPatternStart() {
        // Clears the previous attempt and resets the display mode so an earlier invalid state is
        // not shown while drawing.
        clearPattern();
        this.patternView.setDisplayMode(DisplayMode.CORRECT);
    }

    @Override
    public void onPatternDetected(List<PatternCell2> pattern) {
        // currentKeyName holds config.minCells from onCreate; with minCells 4, a 3-cell pattern
        // shows INVALID_PATTERN and the screen stays open.
        if (pattern.size() < this.currentKeyName) {
            TransKeyUtils.announceForAccessibility(this.patternView, StringResolver.resolve(""));
            TransKeyLog.debug(this.tag, TransKeyHttpConnection.decode(""));
            showStatus(PatternStatus.INVALID_PATTERN);
            return ;
        }
        TransKeyUtils.announceForAccessibility(this.patternView, StringResolver.resolve(""));
        finishWithResult();
    }

    protected void finishWithResult() {
        Intent resultData = buildResultIntent();
        if (this.config.actionListener != null) {
            this.config.actionListener.done(buildResultIntent());
            return;
        }
        setResult(RESULT_OK, resultData);
        finish();
    }

    @Override
    public void onPatternCellAdded(List<PatternCell2> list) {
        // Vibrates once for each cell added, using the duration and strength from the extras.
        if (this.config.vibrateEnabled) {
            Utils.vibrate(this.context, this.config.vibrateDuration, this.config.vibrateStrength);
        }
    }

    @Override
    public void onPatternCleared() {
        clearPattern();
    }

    /**
     * Accepts any list.
     */
    protected boolean isValidPattern(List<PatternCell2> list) {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.patternView.setInStealthMode(isStealthEnabled());
        this.patternView.setOnPatternListener(this);
        this.cancelButton.setContentDescription(TransKeyHttpConnection.decode(""));
        // The click listener gets this activity so it can act on it.
        this.cancelButton.setOnClickListener(new PatternActivity2ClickListener(this));
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // Builds the cipher for the named algorithm and derives its key via PBKDF from the
            // secure key, two more byte arrays and an integer extra that defaults to 0.
            this.cipher = new TransKeyCipher(data.getString("mTK_cryptAlgorithm"));
            this.cipher.setSecureKeyWithPBKDF(data.getByteArray("mTK_secureKey"), data.getByteArray(""), data.getByteArray(""), data.getInt("mTK_Pbkdf_initalVector", 0));
            this.config = new KeypadConfig(data);
            // lengthListener holds the night-mode bits from getUIMode; the checks against 32 below
            // test for night mode.
            this.config.lengthListener = getUIMode(this.context);
            this.patternView.setTransKeyViewData(this.config);
            this.patternView.setTalkBack(this.config.talkBack);
            this.patternView.setTransKeyCipher(this.cipher);
            // The night-mode color must replace patternColor before setPatternColor below, or the
            // view keeps the day color.
            if (this.config.lengthListener == 32 && this.config.useCustomColor) {
                this.config.patternColor = Color.parseColor(StringResolver.resolve(""));
            }
            this.patternView.setPatternColor(this.config.patternColor, this.config.wrongColor, this.config.correctColor, this.config.animateColor, this.config.pathColor);
            this.patternView.setInStealthMode(this.config.stealthMode);
            this.patternView.setDotSizeRatio(this.config.dotSizeRatio);
            this.patternView.setLineSizeRatio(this.config.lineSizeRatio);
            this.patternView.setHitFactor(this.config.hitFactor);
            this.clearDelayMillis = this.config.clearDelayMillis;
            // Sets the minimum cell count that onPatternDetected checks.
            this.currentKeyName = this.config.minCells;
            this.density = this.config.density;
            this.extraFlags = this.config.extraFlags;
            this.textColor = this.config.textColor;
            this.callbackListener = this.config.callbackListener;
            // The title text comes from the density field copied from the config just above.
            this.titleView.setText(this.density);
            // Runs after textColor is copied from the config and before it is applied, so the
            // night-mode value wins.
            if (this.config.lengthListener == 32 && this.config.useCustomColor) {
                this.textColor = Color.parseColor(TransKeyHttpConnection.decode(""));
            }
            this.titleView.setTextColor(this.textColor);
            if (this.config.useAnimatedBackground) {
                // The background must be an animation-list drawable, since it is cast to
                // AnimationDrawable and started.
                this.backgroundView.setBackgroundResource(this.backgroundResource);
                ((AnimationDrawable) this.backgroundView.getBackground()).start();
            } else {
                // Looks up the background resource by name in the app package; getIdentifier
                // returns 0 when nothing matches.
                this.backgroundView.setBackgroundResource(this.context.getResources().getIdentifier(StringResolver.resolve(""), TransKeyHttpConnection.decode(""), this.context.getPackageName()));
            }
            // The license is checked after the view is set up; a negative result ends the screen.
            int licenseCheckResult = new LicenseManager(this.context.getApplicationContext(), this.config.licenseDir).checkFeature(InputMode.PATTERN);
            if (licenseCheckResult < 0) {
                Intent data2 = new Intent();
                // The error message carries the negative code; result 0 equals RESULT_CANCELED,
                // and the toast uses duration 1, LENGTH_LONG.
                data2.putExtra("mTK_errorMessage", new StringBuilder().append(StringResolver.resolve("")).append(licenseCheckResult).toString());
                setResult(0, data2);
                Toast.makeText(this.context, new StringBuilder().append(TransKeyHttpConnection.decode("")).append(licenseCheckResult).toString(), 1).show();
                finish();
            }
        }
    }
}
