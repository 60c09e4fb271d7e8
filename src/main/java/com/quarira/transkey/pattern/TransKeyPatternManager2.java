/*
 * Hosts a TransKeyPatternView2 inside a caller-supplied ViewGroup and turns each finished pattern
 * into a result Intent of encrypted extras. The constructor reads keypad settings and cipher key
 * material from the launching Intent's extras and pushes them into the view. addPatternCtrlView
 * then attaches the view once a license check passes. As the view's PatternListener2, the start
 * callback marks a gesture active, and the detect callback builds the result, reports done or
 * cancel to the registered ITransKeyActionListener, and posts a delayed clear that is skipped if
 * another gesture has begun.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.Utils;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternCell2;
import com.quarira.transkey.pattern.zhanghai.PatternListener2;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.InputMode;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.util.List;

public class TransKeyPatternManager2 implements PatternListener2 {

    TransKeyPatternView2 patternView;
    private boolean attached = false;
    private ViewGroup parentView;
    private Context context;
    /**
     * Static, so every manager shares it, and each applyCipherExtras call overwrites it with its
     * clearDelayMillis; the last manager configured sets the delay for all.
     */
    public static int CLEAR_PATTERN_DELAY_MILLI = 700;
    protected KeypadConfig config;
    private ITransKeyActionListener actionListener;
    private final String tag = this.getClass().getSimpleName();
    /**
     * Set in onPatternStart and cleared in onPatternDetected; PatternManager2ClearTask reads it so
     * a late clear does not erase a gesture already being drawn again.
     */
    boolean patternActive = false;
    final private Runnable clearPatternTask = new PatternManager2ClearTask(this);

    /**
     * With no extras in the Intent this does nothing and config stays null. Otherwise it builds
     * the cipher from the named algorithm, keys it through setSecureKeyWithPBKDF from the secure
     * key bytes and the int under mTK_Pbkdf_initalVector, and builds config from the same bundle.
     * The cipher must reach the view before any cell is drawn, since the view encrypts each cell
     * with it.
     */
    private void applyCipherExtras(Intent extras) {
        Bundle bundle = extras.getExtras();
        if (bundle != null) {
            TransKeyCipher cipher = new TransKeyCipher(bundle
                    .getString("mTK_cryptAlgorithm"));
            cipher.setSecureKeyWithPBKDF(bundle.getByteArray("mTK_secureKey"),
                    bundle.getByteArray(""),
                    bundle.getByteArray(""),
                    bundle.getInt("mTK_Pbkdf_initalVector", 0));
            config = new KeypadConfig(bundle);
            // Holds the night-mode bits from getUIMode; the dark-theme colors below apply only
            // when these equal UI_MODE_NIGHT_YES and useCustomColor is set.
            config.lengthListener = TransKeyPatternManager2.getUIMode(context);
            TransKeyLog.debug(tag, HashUtil.decodeText("") + config.talkBack);
            patternView.setTalkBack(config.talkBack);
            patternView.setTransKeyViewData(config);
            if (config.lengthListener == Configuration.UI_MODE_NIGHT_YES && config.useCustomColor) {
                patternView.setBackgroundColor(Color.parseColor(TransKeyProvider.xorDecode("")));
            }
            patternView.setTransKeyCipher(cipher);

            if (config.lengthListener == Configuration.UI_MODE_NIGHT_YES && config.useCustomColor) {
                // This parsed color replaces textSize, which is passed as the first (default)
                // color to setPatternColor.
                config.textSize = Color.parseColor(HashUtil.decodeText(""));
            }

            // Arguments map by position onto the view's default, correct dot, correct line, error
            // dot and error line parameters.
            patternView.setPatternColor(config.textSize, config.correctColor, config.errorColor, config.inactiveColor, config.activeColor);

            patternView.setInStealthMode(config.stealthMode);
            patternView.setDotSizeRatio(config.dotSizeRatio);
            patternView.setLineSizeRatio(config.lineSizeRatio);
            patternView.setHitFactor(config.hitFactor);
            CLEAR_PATTERN_DELAY_MILLI = config.clearDelayMillis;
        }
    }

    public void setiTransKeyActionListener(ITransKeyActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Reads the cipher and the KeypadConfig that the view filled while drawing. Every extra before
     * the padding loop is built from the unpadded cipher text; only mTK_cipherDataExPadding
     * includes filler blocks.
     */
    private Intent buildResultIntent() {
        Intent data = new Intent();

        TransKeyCipher cipher = patternView.getTransKeyCipher();
        KeypadConfig viewData = patternView.getTransKeyViewData();

        data.putExtra("mTK_secureKey", cipher.getSecureKey());
        // 전달된 입력의 길이
        data.putExtra("mTK_dataLength", viewData.dataLength);

        String strCipherData = TransKeyCipher
                .asHexString(viewData.cipherBytes);
        data.putExtra("mTK_cipherData", strCipherData);

        byte[] secureKey = cipher.getSecureKey();
        // The keyed hash is taken over the lowercased hex text, not the raw bytes, and its hex is
        // placed in front of the cipher hex.
        String strCipherDataEx = TransKeyCipher.asHexString(HashUtil.computeHash(strCipherData
                        .toLowerCase(), secureKey, 16))
                + strCipherData;
        data.putExtra("mTK_cipherDataEx", strCipherDataEx);

        String strSecureData = TransKeyProvider.xorDecode("")
                + TransKeyCipher.asHexString(cipher.getSecureKey())
                + TransKeyCipher.asHexString(viewData.cipherBytes);
        data.putExtra("mTK_secureData", strSecureData);
        // timestamp 데이터를 포함하여 암호화된 데이터를 Hex String으로 전달
        data.putExtra("mTK_secureDataWithTimestamp", HashUtil.decodeText("")
                + cipher.getEncHexTimestamp() + strSecureData);

        // RSA 암호화를 지원 - mTK_rsa_data_format 추가
        if (!(viewData.rsaPublicKey == null || viewData.rsaPublicKey.equals(""))) {
            // Runs only for a non-null, non-empty rsaPublicKey, and uses the unpadded
            // hash-prefixed text with the secure key.
            String data_format = RsaPayloadBuilder.buildEncryptedPayload(viewData.rsaPublicKey, strCipherDataEx, secureKey);
            data.putExtra("mTK_rsa_data_format", data_format);
            data.putExtra("mTK_rsa_data_format_with_timestamp", TransKeyProvider.xorDecode("") + cipher.getEncHexTimestamp() + data_format);
        }

        // 길이 부족 패딩을 추가할 경우
        if (viewData.dataLength > 0 && viewData.dataLength < viewData.maxLength) {

            // 필요한 길이만큼 추가 패딩 생성
            int additionalDataLen = viewData.maxLength - viewData.dataLength;

            // Example: maxLength 8 and dataLength 5 append 3 encrypted filler blocks; nothing is
            // appended when dataLength is 0 or already reaches maxLength.
            for (int i = 0; i < additionalDataLen; i++) {
                // Filler plaintext starts with bytes 0 and 0, unlike the view's real cells (0x0b,
                // cellId+1) and decoys (0xff, 0xff).
                byte[] cellData = new byte[16];

                // Type
                cellData[0] = (byte) 0x00;

                // EmptyCell Data
                cellData[1] = (byte) 0x00;

                // Random Padding 사용 유무
                if (viewData.randomPadding) {
                    RandomSource _random = RandomSource.getInstance();

                    byte[] rand = new byte[cellData.length - 2];
                    _random.fillRandomBytes(rand);

                    System.arraycopy(rand, 0, cellData, 2, rand.length);
                } else {
                    System.arraycopy(new byte[cellData.length - 2], 0, cellData, 2, cellData.length - 2);
                }

                // 생성한 cellData 암호화
                String strCellData = Utils.byteArrayToHex(cipher.encryptData(cellData, 16));
                // 암호화된 데이터를 Ciphertext에 추가
                strCipherData += strCellData;
            }
        }

        // Rehashes the cipher hex including filler blocks; when no padding was added this matches
        // mTK_cipherDataEx.
        strCipherDataEx = TransKeyCipher.asHexString(HashUtil.computeHash(strCipherData.toLowerCase(), secureKey, 16));
        strCipherDataEx = strCipherDataEx + strCipherData;
        data.putExtra("mTK_cipherDataExPadding", strCipherDataEx);
        return data;
    }

    public int addPatternCtrlView() {
        return addPatternCtrlView(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
    }

    /**
     * Needs config, for licenseDir. A negative code from checkFeature shows a toast with that code
     * and is returned; any code of zero or more returns 0. The attached flag keeps repeated calls
     * from adding the view twice.
     */
    public int addPatternCtrlView(RelativeLayout.LayoutParams param) {
        LicenseManager m = new
                LicenseManager(context.getApplicationContext(), config.licenseDir);

        int errorCode = m.checkFeature(InputMode.PATTERN);
        if (errorCode >= 0) {
            if (attached == false) {
                patternView.setLayoutParams(param);
                parentView.addView(patternView);
                attached = true;
            }
        } else {
            Toast.makeText(context,
                    TransKeyProvider.xorDecode("")
                            + errorCode, Toast.LENGTH_LONG).show();
            return errorCode;
        }
        return 0;
    }

    /**
     * Clears the drawn pattern before detaching; a call while detached does nothing.
     */
    public void removePatternCtrlView() {
        if (attached == true) {
            patternView.clearPattern();
            parentView.removeView(patternView);
            attached = false;
        }
    }

    /**
     * patternView must exist before applyCipherExtras, which configures it. With no extras, config
     * stays null and the view gets null view data. Registering this object as listener routes the
     * view's gesture callbacks here.
     */
    public TransKeyPatternManager2(Context context, Intent extras,
                                   ViewGroup parent) {
        this.context = context;
        this.patternView = new TransKeyPatternView2(context);

        this.parentView = parent;
        applyCipherExtras(extras);
        this.patternView.setTransKeyViewData(config);
        this.patternView.setOnPatternListener(this);

    }

    @Override
    public void onPatternStart() {
        TransKeyLog.debug(tag, HashUtil.decodeText(""));
        patternActive = true;
    }

    @Override
    public void onPatternCleared() {
        TransKeyLog.debug(tag, TransKeyProvider.xorDecode(""));
    }

    @Override
    public void onPatternCellAdded(List<PatternCell2> pattern) {
        TransKeyLog.debug(tag, HashUtil.decodeText(""));
        if (config.vibrateEnabled) {
            Utils.vibrate(context, config.vibrateDuration,
                    config.vibrateStrength);
        }
    }

    @Override
    public void onPatternDetected(List<PatternCell2> pattern) {
        TransKeyLog.debug(tag, TransKeyProvider.xorDecode(""));
        patternActive = false;

        // Example: with minCells 4, a three-cell gesture shows the error state and goes to cancel,
        // still with a full result Intent; four or more cells go to done. The check counts the
        // listener's cell list, not dataLength or decoy blocks.
        if (pattern.size() < config.minCells) {
            TransKeyLog.debug(tag, HashUtil.decodeText(""));
            patternView.setDisplayMode(DisplayMode.ERROR);
            if (actionListener != null) {
                // pattern was cancelled because it is too small
                actionListener.cancel(buildResultIntent());
            }
        } else {
            if (actionListener != null) {
                // pattern entered successfully
                actionListener.done(buildResultIntent());
            }
        }
        // Posted in both outcomes; if onPatternStart runs before the delay ends, the task sees
        // patternActive and leaves the new gesture alone.
        patternView.postDelayed(clearPatternTask, CLEAR_PATTERN_DELAY_MILLI);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        patternView.setPadding(left, top, right, bottom);
    }

    /**
     * Masks uiMode down to its night bits, giving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
     * UI_MODE_NIGHT_UNDEFINED.
     */
    public static int getUIMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
