/*
 * Embeds the pattern view in a ViewGroup the caller supplies, instead of opening a separate
 * screen. The constructor creates a TransKeyPatternView, configures it and its cipher from the
 * Intent extras through applyIntent, and registers itself as the view's pattern listener.
 * addPatternCtrlView checks the license and attaches the view, and removePatternCtrlView clears
 * and detaches it; the attached flag makes repeated calls of either do nothing. When a pattern
 * ends, onPatternDetected reports through the listener set by setiTransKeyActionListener, sending
 * cancel for a short pattern and done otherwise, then posts clearPatternTask after the clear
 * delay.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.ObjectStringResolver;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.Utils;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternCell2;
import com.quarira.transkey.pattern.zhanghai.PatternListener2;
import com.quarira.transkey.pattern.zhanghai.PatternLiterals;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.InputMode;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.util.List;

public class TransKeyPatternManager implements PatternListener2 {
    /**
     * Static, so each applyIntent overwrites it and every manager shares the last value; it is 700
     * ms until a config sets it.
     */
    public static int CLEAR_PATTERN_DELAY_MILLI = 700;
    /**
     * Guards against adding the view twice or removing a view that was never added.
     */
    private boolean attached = false;
    private ITransKeyActionListener callbackListener;
    /**
     * Built with this manager and posted after each detected pattern to reset the view.
     */
    private final Runnable clearPatternTask = new PatternManagerClearTask(this);
    protected KeypadConfig config;
    private Context context;
    private ViewGroup parentView;
    /**
     * True from onPatternStart until onPatternDetected.
     */
    boolean patternInProgress = false;
    TransKeyPatternView patternView;
    private final String tag = getClass().getSimpleName();

    // Night mode bits of the current UI configuration (32 = night mode)
    public static int getUIMode(Context context) {
        return context.getResources().getConfiguration().uiMode & 48;
    }

    /**
     * Does nothing when the Intent has no extras, which leaves config null although later methods
     * read it.
     */
    private void applyIntent(Intent intent) {
        Bundle data = intent.getExtras();
        if (data != null) {
            TransKeyCipher cipher = new TransKeyCipher(data.getString("mTK_cryptAlgorithm"));
            cipher.setSecureKeyWithPBKDF(data.getByteArray("mTK_secureKey"), data.getByteArray(""), data.getByteArray(""), data.getInt("mTK_Pbkdf_initalVector", 0));
            this.config = new KeypadConfig(data);
            // Stores the night-mode bits from getUIMode; 32 in the checks below means night mode.
            this.config.lengthListener = getUIMode(this.context);
            TransKeyLog.debug(this.tag, new StringBuilder().append(ObjectStringResolver.resolve("")).append(this.config.talkBack).toString());
            this.patternView.setTalkBack(this.config.talkBack);
            this.patternView.setTransKeyViewData(this.config);
            // In night mode with custom colors enabled, the view background and pattern color are
            // both replaced; the pattern color must change before setPatternColor below.
            if (this.config.lengthListener == 32 && this.config.useCustomColor) {
                this.patternView.setBackgroundColor(Color.parseColor(PatternLiterals.resolve("")));
            }
            this.patternView.setTransKeyCipher(cipher);
            if (this.config.lengthListener == 32 && this.config.useCustomColor) {
                this.config.patternColor = Color.parseColor(ObjectStringResolver.resolve(""));
            }
            this.patternView.setPatternColor(this.config.patternColor, this.config.wrongColor, this.config.correctColor, this.config.animateColor, this.config.pathColor);
            this.patternView.setInStealthMode(this.config.stealthMode);
            this.patternView.setDotSizeRatio(this.config.dotSizeRatio);
            this.patternView.setLineSizeRatio(this.config.lineSizeRatio);
            this.patternView.setHitFactor(this.config.hitFactor);
            // Writes the shared static delay used by every manager's clear task.
            CLEAR_PATTERN_DELAY_MILLI = this.config.clearDelayMillis;
        }
    }

    /**
     * Builds the same set of extras as the activity's result: cipher hex, keyed hash plus cipher,
     * secure data, optional RSA payloads and a padded variant.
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
        // The hash is keyed with the secure key and taken over lower-cased hex, so hex case does
        // not change it.
        String hash2 = TransKeyCipher.asHexString(HashUtil.digest(sCipherData.toLowerCase(), secretKeyRaw, 16));
        String extra = hash2 + sCipherData;
        intent.putExtra("mTK_cipherDataEx", extra);
        String extraSecureData = new StringBuilder().append(PatternLiterals.resolve("")).append(TransKeyCipher.asHexString(transkey.getSecureKey())).append(TransKeyCipher.asHexString(viewData.cipherBytes)).toString();
        intent.putExtra("mTK_secureData", extraSecureData);
        intent.putExtra("mTK_secureDataWithTimestamp", new StringBuilder().append(ObjectStringResolver.resolve("")).append(transkey.getEncHexTimestamp()).append(extraSecureData).toString());
        // The RSA extras are added only when a non-empty public key is configured.
        if (!(viewData.rsaPublicKey == null || viewData.rsaPublicKey.equals(""))) {
            String rsaPayload = RsaPayloadBuilder.buildEncryptedPayload(viewData.rsaPublicKey, extra, secretKeyRaw);
            intent.putExtra("mTK_rsa_data_format", rsaPayload);
            intent.putExtra("mTK_rsa_data_format_with_timestamp", new StringBuilder().append(PatternLiterals.resolve("")).append(transkey.getEncHexTimestamp()).append(rsaPayload).toString());
        }
        // Pad the cipher data with encrypted filler blocks up to the maximum length
        if (viewData.dataLength > 0 && viewData.dataLength < viewData.maxLength) {
            // For example, dataLength 3 and maxLength 6 append 3 encrypted 16-byte filler blocks;
            // a dataLength of 0 appends none.
            int nPadCount = viewData.maxLength - viewData.dataLength;
            for (int i = 0; i < nPadCount; i++) {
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
                // Only this local string grows; mTK_cipherData was already stored unpadded.
                sCipherData = new StringBuilder().append(sCipherData).append(Utils.byteArrayToHex(transkey.encryptData(bPadBuffer, 16))).toString();
            }
        }
        // With no padding this is built like mTK_cipherDataEx, from the same string.
        intent.putExtra("mTK_cipherDataExPadding", new StringBuilder().append(TransKeyCipher.asHexString(HashUtil.digest(sCipherData.toLowerCase(), secretKeyRaw, 16))).append(sCipherData).toString());
        return intent;
    }

    @Override
    public void onPatternDetected(List<PatternCell2> pattern) {
        TransKeyLog.debug(this.tag, PatternLiterals.resolve(""));
        this.patternInProgress = false;
        // With minCells 4, a 3-cell pattern shows ERROR and the listener's cancel still receives
        // the full result Intent.
        if (pattern.size() < this.config.minCells) {
            TransKeyLog.debug(this.tag, ObjectStringResolver.resolve(""));
            this.patternView.setDisplayMode(DisplayMode.ERROR);
            if (this.callbackListener != null) {
                this.callbackListener.cancel(buildResultIntent());
            }
        } else if (this.callbackListener != null) {
            this.callbackListener.done(buildResultIntent());
        }
        // Posted in both branches, and also when no listener is set, so the view always resets
        // after the delay.
        this.patternView.postDelayed(this.clearPatternTask, CLEAR_PATTERN_DELAY_MILLI);
    }

    public int addPatternCtrlView(RelativeLayout.LayoutParams lp) {
        // Checked on every call before attaching; a negative code is returned and the view is not
        // added.
        int licenseCheckResult = new LicenseManager(this.context.getApplicationContext(), this.config.licenseDir).checkFeature(InputMode.PATTERN);
        if (licenseCheckResult < 0) {
            Toast.makeText(this.context, new StringBuilder().append(PatternLiterals.resolve("")).append(licenseCheckResult).toString(), 1).show();
            return licenseCheckResult;
        }
        // A second call while attached does nothing, and lp is ignored.
        if (!this.attached) {
            this.patternView.setLayoutParams(lp);
            this.parentView.addView(this.patternView);
            this.attached = true;
        }
        return 0;
    }

    @Override
    public void onPatternCellAdded(List<PatternCell2> pattern) {
        TransKeyLog.debug(this.tag, ObjectStringResolver.resolve(""));
        if (this.config.vibrateEnabled) {
            Utils.vibrate(this.context, this.config.vibrateDuration, this.config.vibrateStrength);
        }
    }

    @Override
    public void onPatternStart() {
        TransKeyLog.debug(this.tag, ObjectStringResolver.resolve(""));
        this.patternInProgress = true;
    }

    @Override
    public void onPatternCleared() {
        TransKeyLog.debug(this.tag, PatternLiterals.resolve(""));
    }

    public void setPadding(int left, int top, int right, int bottom) {
        // Padding goes on the pattern view itself, not on the parent layout.
        this.patternView.setPadding(left, top, right, bottom);
    }

    public TransKeyPatternManager(Context context, Intent intent, ViewGroup parentView) {
        this.context = context;
        this.patternView = new TransKeyPatternView(context);
        this.parentView = parentView;
        applyIntent(intent);
        // Sets the view data again after applyIntent, with the same config or null when there were
        // no extras.
        this.patternView.setTransKeyViewData(this.config);
        this.patternView.setOnPatternListener(this);
    }

    public void removePatternCtrlView() {
        if (this.attached) {
            // Clears the pattern before removal so a re-attached view starts empty.
            this.patternView.clearPattern();
            this.parentView.removeView(this.patternView);
            this.attached = false;
        }
    }

    public void setiTransKeyActionListener(ITransKeyActionListener iTransKeyActionListener) {
        // Can be set at any time; both callback calls check it for null first.
        this.callbackListener = iTransKeyActionListener;
    }
}
