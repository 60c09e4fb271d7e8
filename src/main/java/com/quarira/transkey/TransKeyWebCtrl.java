/*
 * Runs a secure on-screen keypad inside a caller-supplied FrameLayout and collects each key press
 * as an encrypted block instead of plain text. init reads options from an Intent into a
 * KeypadConfig and a TransKeyCipher. showKeypad builds or rearranges a KeypadView through
 * changeKeypad, and that view reports presses back through onKey and onDrawPopup. appendKey
 * encrypts each accepted key into a 16-byte block appended to settings.cipherBytes, and adds one
 * random printable character to settings.inputText, so dataLength and the length of inputText grow
 * and shrink together. On done or cancel, putResultExtras packs hex ciphertext, hash-prefixed and
 * padded variants, the key and optional RSA-wrapped data into an Intent for the action listener;
 * init must run first because settings and cipher are created there.
 */
package com.quarira.transkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Implements IKeypadActionListener so the KeypadView created in changeKeypad can deliver key
 * presses (onKey) and popup requests (onDrawPopup) back to this controller.
 */
@Deprecated
public class TransKeyWebCtrl implements IKeypadActionListener {


    static String cursorResName = "transkey_cursor";
    /**
     * Drawable name that updateKeyLabels uses for every entry except the last one when inputType
     * is 1 to 4, so earlier characters appear as a generic password mark.
     */
    static String inputPasswordResName = "transkey_input_password";
    private static final String logTag = "TransKeyCtrl";
    /**
     * Prefixes that updateKeyLabels joins with a key index to form drawable names: index 0 for
     * lowercase letters, 1 for uppercase letters, 2 for digits and the symbol labels 10 to 20, and
     * 3 for the remaining symbols.
     */
    static String[] labelPrefixes = { WebCtrlStrings.decode(""),
            WebCtrlStrings.decode(""), WebCtrlStrings.decode(""),
            WebCtrlStrings.decode(""), WebCtrlStrings.decode("") };
    /**
     * Static, so it is shared by every instance; when true the done key clears the input instead
     * of finishing, and reaching maxLength finishes input automatically.
     */
    protected static boolean reArrangeDone = false;

    private Drawable leftPopupDrawable;
    /**
     * Holds the symmetric key and does the block encryption for every key press; it is created
     * anew by each applyIntentExtras call.
     */
    private TransKeyCipher cipher;
    private Drawable centerPopupDrawable;
    /**
     * Holds the last keypad type passed to showKeypad or changeKeypad, so
     * showKeypad_changeOrientation can rebuild the same layout after rotation.
     */
    int keyRepeatCount;
    /**
     * Holds both the options read from the Intent and the running input state (cipherBytes,
     * dataLength, inputText); each init replaces it and so discards any earlier input.
     */
    private KeypadConfig settings;
    /**
     * Current keypad; stays null until the first successful changeKeypad, and several public
     * methods dereference it without a check.
     */
    private KeypadView keypadView;
    ITransKeyActionListenerEx actionListenerEx;
    ITransKeyActionListener actionListener;
    private Drawable rightPopupDrawable;
    private SoundPool soundPool;
    private int soundId;
    private Drawable numberPopupDrawable;
    ITransKeyLengthListener lengthListener;
    /**
     * Parent of the keypad; changeKeypad empties it and adds the current keypadView, and finish
     * methods hide it.
     */
    private FrameLayout keypadFrame;
    ITransKeyCallbackListener callbackListener;
    private LinearLayout.LayoutParams keypadLayoutParams;
    private final String className = this.getClass().getSimpleName();
    private Handler handler = new Handler();
    /**
     * Counts inputs reported to actionListenerEx: incremented per accepted key and on the
     * reArrangeDone clear, decremented only by BackSpace, and reset by showKeypad(int, int).
     */
    private int currentIndex = 0;
    /**
     * Top of the visible window frame, subtracted from popup positions; measured once when
     * topMeasured is still false.
     */
    int topOffset = 0;
    boolean topMeasured = false;
    String naviImagePrefix = "";
    /* 팝업에 표시할 현재 키의 이름 */
    String currentKeyName = "";
    int hideTimerDelay = 2;
    /**
     * One-shot flag: when true the next changeKeypad rearranges the existing view instead of
     * building a new one, and changeKeypad resets it afterwards.
     */
    boolean reuseKeypad = false;
    int keyPressCount = 0;
    boolean keypadClickable = true;
    Window windowRef = null;
    /**
     * Single toast reused for the maximum-length message, so repeated presses update its text
     * rather than queueing new toasts.
     */
    Toast errorToast = null;
    /**
     * Overlay that holds the key popups: one child tagged Integer 0 for the popup background and
     * one tagged 1 for the key label image.
     */
    RelativeLayout keypadContainer = null;
    /**
     * Locked-shift state used when useShiftOption is on; while true, appendKey leaves the shifted
     * keypad in place after each character.
     */
    boolean shiftState = false;
    /**
     * Copied from keypadView on each changeKeypad and multiplied into every popup width and
     * height.
     */
    float scaleRate = 0;
    boolean preventCapture = false;
    /**
     * Both slide animations run only when this is true and slideDisabled is false.
     */
    boolean animationEnabled = false;
    boolean reArrangeKeypad = true;
    /**
     * When true, the slide animations are skipped and the finish methods leave keypadFrame visible
     * instead of setting it GONE.
     */
    boolean slideDisabled = false;
    boolean dialogShowing = false;
    /**
     * When non-empty, alert dialogs use it as the title and put the message in the body; otherwise
     * the message itself becomes the title.
     */
    String customTitle = "";
    boolean dummyEnabled = false;
    boolean useCustomMaxAlert = false;
    boolean useCustomMinAlert = false;
    private boolean isVisible = false;
    private boolean isVisibleFlag = true;
    private float dummyHeight = 0;
    /**
     * Added to the popup's y position; a non-zero value also suppresses popups entirely on keypad
     * type 4.
     */
    private int keypressHeight = 0;
    private int soundIndex = 0;
    private final String imagePrefix;
    private KeypadView[] keypadViews;
    /**
     * Five flags, all set together by setAllFlags from applyIntentExtras and
     * showKeypad_changeOrientation.
     */
    private boolean[] actionFlags;
    private Context context;
    Resources resources;
    /**
     * Read in the constructor and multiplied into the margin extras in applyIntentExtras, so the
     * constructor must run before init.
     */
    private float scaledDensity;

    /**
     * Trans_Key Ctrl을 초기화합니다.
     *
     * @param intent
     *            Intent로부터 설정 값들을 읽어들입니다.
     * @param keypadFrame
     * @param keypadContainer
     */
    @Deprecated
    public void init(Intent intent, FrameLayout keypadFrame, RelativeLayout keypadContainer) {
        // Frame and container are stored before applyIntentExtras, because that method clears the
        // container's background and hides the frame.
        this.keypadFrame = keypadFrame;
        this.keypadContainer = keypadContainer;
        applyIntentExtras(intent);
        // FLAG_SECURE on the Activity window keeps its contents out of screenshots and non-secure
        // displays while set; the context must be an Activity or the cast throws.
        if (settings.preventCapture) {
            ((Activity) context).getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            TransKeyLog.info(logTag,
                    WebCtrlStrings.decode(""));
        } else {
            TransKeyLog.info(logTag,
                    WebCtrlStrings.decode(""));
        }
    }

    /**
     * Rebuilds settings and cipher from the Intent extras, applies defaults and range limits,
     * hides the views until showKeypad, and loads the click sound when requested.
     */
    private void applyIntentExtras(Intent intent) {
        // A fresh KeypadConfig also resets cipherBytes, dataLength and inputText, so calling init
        // again discards earlier input.
        settings = new KeypadConfig();
        if (keypadContainer != null)
            keypadContainer.setBackground(null);
        cipher = new TransKeyCipher(intent.getStringExtra("mTK_cryptAlgorithm"));
        // Key material and derivation parameters go to setSecureKeyWithPBKDF; when no key results,
        // each showKeypad call generates one through generateSecureKey.
        cipher.setSecureKeyWithPBKDF(intent.getByteArrayExtra("mTK_secureKey"), intent.getByteArrayExtra(""), intent.getByteArrayExtra(""), intent.getIntExtra("mTK_Pbkdf_initalVector", 0));
        // Without the extra the keypad opens as type 5; onKey's shift and sequential-key logic
        // treat 5 to 8 as the letter layouts and 9 as symbols.
        settings.keypadType = intent.getIntExtra("mTK_keypadType", 5);
        settings.inputType = intent.getIntExtra("mTK_inputType", 0);
        settings.maxLength = intent.getIntExtra("mTK_maxLength", 16);
        settings.minCells = intent.getIntExtra("mTK_minLength", 0);
        settings.inputLabel = intent.getStringExtra("mTK_label");
        settings.disableSymbol = intent.getBooleanExtra("mTK_disableSymbol", false);
        settings.disableSymbolMessage = intent.getStringExtra("mTK_disableSymbolMessage");
        settings.disableSpace = intent.getBooleanExtra("mTK_disableSpace", false);
        settings.sequentialKey = intent.getBooleanExtra("mTK_sequencialkey", false);
        settings.showCursor = intent.getBooleanExtra("mTK_showCursor", false);
        settings.useAutoFocusing = intent.getBooleanExtra("mTK_use_auto_focusing", false);
        settings.useCustomCursor = intent.getBooleanExtra("mTK_use_custom_cursor", false);
        settings.qwertyButtonMargin = intent.getFloatExtra("mTK_qwerty_button_margin", 1);
        settings.numberButtonMargin = intent.getFloatExtra("mTK_number_button_margin", 1);
        settings.randomNumpad = intent.getBooleanExtra("mTK_random_numpad", false);
        hideTimerDelay = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);
        useCustomMaxAlert = intent.getBooleanExtra("mTK_use_custom_max_alert", false);
        useCustomMinAlert = intent.getBooleanExtra("mTK_use_custom_min_alert", false);
        setAllFlags(true);
        // A missing or non-positive maximum falls back to 16, e.g. 0 or -3 becomes 16, which also
        // sets how many dummy blocks padding adds.
        if (settings.maxLength <= 0) {
            settings.maxLength = 16;
        }
        // Negative minimums become 0, and every minimum check requires minCells > 0, so 0 disables
        // the check.
        if (settings.minCells < 0) {
            settings.minCells = 0;
        }
        // Only input types 0 to 4 are kept; anything else becomes 0. Type 1 sends accepted keys to
        // handleMaskedKey in appendKey, and the others update currentKeyName.
        if (settings.inputType != 0 &&
                settings.inputType != 1 &&
                settings.inputType != 2 &&
                settings.inputType != 3 &&
                settings.inputType != 4) {
            settings.inputType = 0;
        }
        // A missing label becomes an empty string, so later code can treat the label as a string.
        if (settings.inputLabel == null) {
            settings.inputLabel = "";
        }
        settings.deviceHashOption = intent.getIntExtra("", 0);
        // Collapsed to 0 or 1; only 1 makes putResultExtras add the device-hash extras.
        if (settings.deviceHashOption != 1) {
            settings.deviceHashOption = 0;
        }
        settings.hintText = intent.getStringExtra("mTK_setHint");
        // toStringSize converts whatever object was stored under the hint-size key, which lets
        // callers pass a number or a string.
        settings.hintTextSize = TransKeyUtils.toStringSize(intent.getExtras().get("mTK_setHintTextSize"));
        settings.maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");
        settings.minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");
        settings.keypadMargin = intent.getIntExtra("mTK_SetKeypadMargin", 0);
        settings.keypadTopMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
        settings.keypadHighestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);
        // The three margins are given in scaled pixels and multiplied by scaledDensity, e.g. 10 at
        // a scaledDensity of 2.0 becomes 20.
        settings.keypadMargin *= scaledDensity;
        settings.keypadTopMargin *= scaledDensity;
        settings.keypadHighestTopMargin *= scaledDensity;
        // Defaults to 40, but any value outside 30 to 100 is replaced by 30, e.g. 25 or 120 both
        // become 30.
        settings.editCharReduceRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);
        if (settings.editCharReduceRate < 30 || settings.editCharReduceRate > 100)
            settings.editCharReduceRate = 30;
        settings.playButtonSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);
        settings.leftRightMargin = intent.getIntExtra("mTK_LeftRightMargin", 0);
        settings.talkBack = intent.getBooleanExtra("mTK_UseTalkBack", false);
        settings.buttonEventListenerType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);
        settings.supportSpeakPassword = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);
        settings.extraOption = intent.getBooleanExtra("", false);
        settings.language = intent.getIntExtra("mTK_Language", 0);
        settings.useClearButton = intent.getBooleanExtra("mTK_Use_ClearButton", true);
        settings.preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);
        settings.useKeypadAnimation = intent.getBooleanExtra("mTK_Use_Keypad_Animation", false);
        // When true, bytes 2 to 15 of each plaintext block are random, so two presses of the same
        // key produce different plaintext blocks; when false they stay zero.
        settings.randomPadding = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
        settings.numpadUseCancelButton = intent.getBooleanExtra("mTK_NumpadUseCancelBtn", false);
        settings.alertTitle = intent.getStringExtra("mTK_alertdialog_title");
        settings.disableButtonEffect = intent.getBooleanExtra("mTK_DisableButtonEffect", false);
        settings.rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key");
        settings.qwertyHeight = intent.getFloatExtra("mTK_qwerty_height", 0);
        settings.numberHeight = intent.getFloatExtra("mTK_number_height", 0);
        settings.qwertyHorizontalHeight = intent.getFloatExtra("mTK_qwerty_horizontal_height", 0);
        settings.numberHorizontalHeight = intent.getFloatExtra("mTK_number_horizontal_height", 0);
        settings.useCustomDummy = intent.getBooleanExtra("mTK_use_custom_dummy", false);
        settings.disableDragEffect = intent.getBooleanExtra("mTK_disable_drag_effect", false);
        settings.useShiftOption = intent.getBooleanExtra("mTK_UseShiftOption", false);
        settings.dummyString = intent.getStringExtra("mTK_use_dummy_string");
        settings.vibrateEnabled = intent.getBooleanExtra("mTK_keypad_use_vibration", false);
        // -1 is passed through unchanged to Utils.vibrate as the amplitude when the caller does
        // not set one.
        settings.vibrateStrength = intent.getIntExtra("mTK_keypad_vibration_amplitude", -1);
        settings.vibrateDuration = intent.getIntExtra("mTK_keypad_vibration_milliseconds", 50);
        // Both views start hidden; showKeypad makes them visible again.
        if (keypadView != null)
            keypadView.setVisibility(View.INVISIBLE);
        if (keypadFrame != null)
            keypadFrame.setVisibility(View.INVISIBLE);
        // The sound is loaded only when requested; playKeySound checks the same flag and skips
        // playback while soundId is 0.
        if (settings.playButtonSound)
            loadSound(context);
    }

    @Deprecated
    public TransKeyWebCtrl(Context context) {
        // Five-slot arrays matching the loop bound in setAllFlags; the context must be an Activity
        // because its Window is captured here.
        imagePrefix = "";
        keypadViews = new KeypadView[5];
        actionFlags = new boolean[5];

        this.context = context;
        resources = context.getResources();
        windowRef = ((Activity)this.context).getWindow();

        // Captured once here, so a later density change is not picked up by applyIntentExtras.
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * Stores the first argument as hintText and the second as maxLengthMessage, the text shown
     * once input reaches maxLength; settings must already exist, so call after init.
     */
    public void setOption(String clearLabelValue, String timestampOffset) {
        settings.hintText = clearLabelValue;
        settings.maxLengthMessage = timestampOffset;
        refreshInputKey();
    }

    /**
     * 대칭키를 직접 설정하는 메소드 입니다.
     *
     *
     * @param secureKey
     *            직접 설정할 대칭키의 byte 배열
     */
    public void setSecureKey(byte[] secureKey) {
        // Replaces the key used for later blocks; blocks already in cipherBytes stay encrypted
        // under the previous key.
        cipher.setSecureKey(secureKey);
    }


    /**
     * 대칭키를 반환하는 메소드입니다.
     *
     * @return 대칭키의 byte 배열 반환
     */
    public byte[] getSecureKey() {
        return cipher.getSecureKey();
    }

    /**
     * 키패드의 타입과 현재 Index를 설정해주고 키패드를 호출합니다.
     *
     * @param repCnt
     *            설정할 키패드의 타입
     * @param index
     *            현재 Index
     */
    public void showKeypad(int repCnt, int index) {
        if (keypadView != null && keypadView.keyPadType == 4) {
            TransKeyLog.debug(logTag,
                    new StringBuilder().append(WebCtrlStrings.decode(""))
                            .append(keypadView).toString());
        } else {
            TransKeyLog.debug(logTag,
                    new StringBuilder().append(WebCtrlStrings.decode(""))
                            .append(keypadView).toString());
        }

        // Both the keypad type and the caller's index are recorded before building, so
        // getCurrentIdx and orientation rebuilds see the new values.
        keyRepeatCount = repCnt;
        currentIndex = index;

        // The key is generated lazily on first show when neither the Intent nor setSecureKey
        // supplied one.
        byte[] secureKey = cipher.getSecureKey();
        if (secureKey == null || secureKey.length == 0) {
            cipher.generateSecureKey();
        }

        // The slide-in animation starts before the frame becomes visible, so the first frame is
        // already offset.
        startShowAnimation(keypadFrame);

        if (keypadFrame != null)
            keypadFrame.setVisibility(View.VISIBLE);
        if (keypadView != null)
            keypadView.setVisibility(View.VISIBLE);

        // Input is cleared before building, so each show starts at length 0; changeKeypad returns
        // early without a view when the license status is negative.
        ClearAllData();
        changeKeypad(repCnt);

        refreshInputKey();
    }

    /**
     * Rebuilds the last keypad type after a rotation without clearing input, and does nothing
     * unless the keypad is currently shown.
     */
    public void showKeypad_changeOrientation() {
        setAllFlags(true);

        if (isShown() == true) {
            byte[] secureKey = cipher.getSecureKey();
            if (secureKey == null || secureKey.length == 0) {
                cipher.generateSecureKey();
            }

            if (keypadFrame != null)
                keypadFrame.setVisibility(View.VISIBLE);

            changeKeypad(keyRepeatCount);
            refreshInputKey();
        }
    }

    /**
     * Dispatches on key codes: -9 is ignored, -8 deletes, -6 shifts, -5 finishes, -10 cancels, -1
     * rearranges or switches letter sets, -2 opens symbols, -3 returns from symbols, and any other
     * code is input. The -9, -5 and -10 paths return before the common tail of sound, vibration,
     * refresh and the auto-finish check.
     */
    @Override
    public void onKey(KeyInput key) {
        if (key.keyCode == -9) {
            return;
        } else if (key.keyCode == -8) {
            removeLastInput();
            if (actionListenerEx != null) {
                actionListenerEx.input(1);
            }

            if (lengthListener != null) {
                lengthListener.onLengthChanged(settings.dataLength);
            }
        } else if (key.keyCode == -6) {
            toggleShift();
        } else if (key.keyCode == -5) {
            // With reArrangeDone the done key clears everything, increments currentIndex and
            // reports input(2), and the keypad stays open.
            if (reArrangeDone == true) {
                if (errorToast != null)
                    errorToast.cancel();

                ClearAllData();
                refreshInputKey();

                if (actionListenerEx != null) {
                    currentIndex++;
                    actionListenerEx.input(2);
                }
                if (lengthListener != null) {
                    lengthListener.onLengthChanged(settings.dataLength);
                }
            } else {
                // With minCells 4 and dataLength 3, the user gets the alert or the caller gets
                // minTextSizeCallback, and the keypad stays open; otherwise input finishes.
                if (settings.minCells > 0 && settings.dataLength < settings.minCells) {
                    if (useCustomMinAlert == false) {
                        showMinLengthAlert();
                    } else {
                        if (callbackListener != null)
                            callbackListener.minTextSizeCallback();
                    }
                } else {
                    startHideAnimation(keypadFrame);
                    finishDone((String) null);
                }
            }


            // The done key plays its sound but returns before vibrate and refreshInputKey.
            playKeySound(key);
            return;
        } else if (key.keyCode == -10) {
            finishCancel(null);
            return;
        } else if (key.keyCode == -1) {
            // Without sequentialKey the same type is rebuilt with reuseKeypad set, so keys are
            // reshuffled in place. With sequentialKey the 5/6 and 7/8 families swap, e.g. type 6
            // goes to 7; for other types no changeKeypad runs and reuseKeypad stays set until the
            // next one.
            reuseKeypad = true;

            if (settings.sequentialKey == false) {
                changeKeypad(keypadView.keyPadType);
            } else {
                if (keypadView.keyPadType == 5 || keypadView.keyPadType == 6) {
                    changeKeypad(7);
                } else if (keypadView.keyPadType == 7 || keypadView.keyPadType == 8) {
                    changeKeypad(5);
                }
            }
        } else if (key.keyCode == -2) {
            // Opens symbols (type 9) and remembers the current type for -3; pressing it on type 9
            // does nothing.
            if (settings.disableSymbol == false) {
                if (keypadView.keyPadType != 9) {
                    settings.previousKeypadType = keypadView.keyPadType;
                    changeKeypad(9);
                }
            } else {
                // When symbols are disabled, a dialog shows disableSymbolMessage if set, with a
                // button label chosen for language 0 or 2.
                String strMsg = WebCtrlStrings.decode("");
                if ((settings.disableSymbolMessage != null) && (settings.disableSymbolMessage.length() > 0)) {
                    strMsg = settings.disableSymbolMessage;
                }
                String btnMsg = WebCtrlStrings.decode("");
                switch (settings.language) {
                    case 0:
                        btnMsg = WebCtrlStrings.decode("");
                        break;
                    case 2:
                        btnMsg = WebCtrlStrings.decode("");
                        break;
                }

                if (customTitle.length() > 0) {
                    new TransKeyAlertDialog(context).setTitle(customTitle).setMessage(strMsg).setPositiveButton(btnMsg, (alertDialog, which) -> {
                        alertDialog.dismiss();
                    }).show();
                } else {
                    new TransKeyAlertDialog(context).setTitle(strMsg).setPositiveButton(btnMsg, (alertDialog, which) -> {
                        alertDialog.dismiss();
                    }).show();
                }

            }
        } else if (key.keyCode == -3) {
            // Returns to the remembered layout; 0 means none was recorded, so it falls back to 5.
            if (settings.previousKeypadType == 0) {
                settings.previousKeypadType = 5;
            }
            changeKeypad(settings.previousKeypadType);
        } else {
            // With disableSpace, the space key (-4) is dropped before any sound or refresh.
            if (settings.disableSpace == true && key.keyCode == -4) {
                return;
            }

            // appendKey returns true without storing anything for negative codes other than -4, so
            // such a code still increments currentIndex and fires input(0).
            if (appendKey(key) == true) {
                if (actionListenerEx != null) {
                    currentIndex++;
                    actionListenerEx.input(0);
                }

                if (lengthListener != null) {
                    lengthListener.onLengthChanged(settings.dataLength);
                }
            }
        }

        playKeySound(key);
        vibrate();
        refreshInputKey();

        // Auto-finishes only in reArrangeDone mode, the moment the stored block count equals
        // maxLength.
        if (reArrangeDone && settings.maxLength == settings.dataLength) {
            startHideAnimation(keypadFrame);
            finishDone((String) null);
        }
    }

    /**
     * 키패드를 아래로 내리는 애니메이션을 시작합니다.
     */
    private void startHideAnimation(ViewGroup group) {
        // Slides the group down by its own height over 300 ms; visibility is left to the caller.
        if (animationEnabled && !slideDisabled) {
            AnimationSet set = new AnimationSet(true);
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 1.0F);
            animation.setDuration(300L);
            set.addAnimation(animation);
            group.startAnimation(set);
        }
    }

    /**
     * 대칭키가 없는 경우 새로 생성하여 키패드를 보여줍니다.
     *
     *
     * @param repCnt
     *            키패드 타입
     */
    public void showKeypad(int repCnt) {
        // Same as the two-argument form except that currentIndex is left unchanged.
        keyRepeatCount = repCnt;
        byte[] secureKey = cipher.getSecureKey();

        if (secureKey == null || secureKey.length == 0) {
            cipher.generateSecureKey();
        }

        startShowAnimation(keypadFrame);
        if (keypadFrame != null)
            keypadFrame.setVisibility(View.VISIBLE);
        if (keypadView != null)
            keypadView.setVisibility(View.VISIBLE);

        ClearAllData();
        changeKeypad(repCnt);
        refreshInputKey();
    }

    /**
     * Checks the license, records the type, reloads popup images, then builds a new KeypadView or
     * rearranges the existing one and attaches it to keypadFrame.
     */
    private void changeKeypad(int repCnt) {
        LicenseManager check = new LicenseManager(context.getApplicationContext(), settings.licenseDir);
        int result = check.getFeatureStatus();
        // A negative license status shows a toast ending in that number and returns before
        // keyRepeatCount, settings.keypadType or any view changes.
        if (result < 0) {
            Toast.makeText(context, WebCtrlStrings.decode("") + result, Toast.LENGTH_LONG).show();
            return;
        }

        // settings.keypadType is set before a new KeypadView is built, because that view is
        // constructed from settings.
        keyRepeatCount = repCnt;
        settings.keypadType = repCnt;
        loadPopupDrawables();

        if (keypadView != null)
            keypadView.setVisibility(View.INVISIBLE);

        TransKeyUtils.setReArrangeKeypad(context, reArrangeKeypad);
        // The old view is recycled before replacement, and the new one registers this controller
        // for key callbacks.
        if (reuseKeypad == false) {
            releaseView((View) keypadView);

            keypadView = new KeypadView(context, settings, reuseKeypad, null);
            keypadView.setKeypadActionListener(this);
        } else {
            if (keypadView != null) {
                keypadView.reArrangeKey();
            }
        }
        // Refreshed on every build, because popup sizes in showKeyPopup depend on the current
        // layout's scale.
        scaleRate = keypadView.getScaleRate();

        // Emptying the frame first keeps exactly one keypad in it, whether the view is new or
        // reused.
        keypadFrame.removeAllViews();
        keypadFrame.addView(keypadView);
        // Clears the one-shot flag so the next change builds a new view unless -1 sets it again.
        reuseKeypad = false;

        keypadView.setVisibility(View.VISIBLE);

        TransKeyLog.debug(logTag, new StringBuilder().append(WebCtrlStrings.decode(""))
                .append(repCnt).append(WebCtrlStrings.decode("")).append(keypadView).toString());
    }

    /**
     * 키패드를 아래에서 위로 올리는 애니메이션을 시작합니다.
     */
    private void startShowAnimation(ViewGroup group) {
        // Slides the group up from one own height below to its resting place over 300 ms.
        if (animationEnabled && !slideDisabled) {
            AnimationSet set = new AnimationSet(true);
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F);
            animation.setDuration(300L);
            set.addAnimation(animation);
            group.startAnimation(set);
        }
    }

    /**
     * 키패드를 종료합니다.
     *
     * @param keepKeypad
     *            true이면 done 콜백을, false이면 cancel 콜백을 호출합니다.
     */
    public void finishTransKey(boolean keepKeypad) {
        // Clears locked shift first, then delivers done or cancel with the current data.
        shiftState = false;

        refreshInputKey();

        if (keepKeypad) {
            finishDone((String) null);
        } else {
            finishCancel((String) null);
        }

        // Rearranging is switched back on afterwards, regardless of any earlier
        // setReArrangeKeypad(false).
        TransKeyUtils.setReArrangeKeypad(context, true);
    }

    /**
     * 마지막으로 입력된 암호 블록과 더미 문자를 하나 지웁니다.
     */
    private void removeLastInput() {
        // inputText is the guard because it holds one character per stored block.
        if (settings.inputText.length() > 0) {
            try {
                // Drops the last 16-byte block, e.g. dataLength 3 copies the first 32 bytes and
                // leaves 2.
                if (settings.dataLength > 1) {
                    byte[] cpParts = new byte[(settings.dataLength - 1) * 16];
                    System.arraycopy(settings.cipherBytes, 0, cpParts, 0, (settings.dataLength - 1) * 16);
                    settings.cipherBytes = cpParts;
                    settings.dataLength--;
                } else {
                    settings.cipherBytes = null;
                    settings.dataLength = 0;
                }
            } catch (Exception e) {
                // On failure, input finishes with the exception message, and inputText is left
                // untrimmed because the method returns here.
                finishDone(e.getMessage());
                TransKeyLog.debug(WebCtrlStrings.decode(""),
                        e.getStackTrace().toString());
                return;
            }

            // Drops the matching dummy character, keeping inputText's length equal to dataLength.
            settings.inputText = settings.inputText
                    .substring(0, settings.inputText.length() - 1);
        }
    }

    /**
     * 입력 결과(암호문, 대칭키 등)를 Intent에 담습니다.
     */
    private void putResultExtras(Intent reIntent) {
        // Empty input takes the else branch, which writes empty placeholders and adds no padded or
        // RSA extras.
        if (settings.inputText.length() > 0) {
            String cipherData = TransKeyCipher
                    .asHexString(settings.cipherBytes);
            reIntent.putExtra("mTK_cipherData", cipherData);
            byte[] secureKey = cipher.getSecureKey();

            // HashUtil.computeHash runs over the lowercase hex ciphertext with the secure key and
            // 16, and its hex result is prefixed to the ciphertext to form mTK_cipherDataEx.
            String cipherDataExpect = TransKeyCipher.asHexString(HashUtil.computeHash(cipherData.toLowerCase(), secureKey, 16));
            String cipherDataEx = cipherDataExpect + cipherData;

            reIntent.putExtra("mTK_cipherDataEx", cipherDataEx);
            // RSA formats are added only when a public key string was supplied; the timestamped
            // variant puts getEncHexTimestamp before the same data.
            if (settings.rsaPublicKey != null && !settings.rsaPublicKey.equals("")) {
                String rsaData = buildRsaDataFormat(cipherDataEx, secureKey);
                reIntent.putExtra("mTK_rsa_data_format", rsaData);
                reIntent.putExtra("mTK_rsa_data_format_with_timestamp",
                        WebCtrlStrings.decode("") + cipher.getEncHexTimestamp() + rsaData);
            }
            // 최대 길이까지 더미 블록을 덧붙입니다.
            if (settings.dataLength > 0 && settings.dataLength < settings.maxLength) {
                // Adds maxLength - dataLength blocks, e.g. 16 - 5 gives 11; bytes 0 and 1 of each
                // are zero, whereas appendKey writes keyPadType+1 and keyCode+1 there.
                int diffVal = settings.maxLength - settings.dataLength;
                for (int i = 0; i < diffVal; i++) {
                    byte[] plainData = new byte[16];
                    plainData[0] = 0;
                    plainData[1] = 0;

                    if (settings.randomPadding) {
                        RandomSource rng = RandomSource.getInstance();
                        byte[] rand = new byte[14];
                        rng.fillRandomBytes(rand);
                        System.arraycopy(rand, 0, plainData, 2, 14);
                    } else {
                        // Without randomPadding every dummy block has the same all-zero plaintext.
                        System.arraycopy(new byte[14], 0, plainData, 2, 14);
                    }

                    String dummySetString = Utils.byteArrayToHex(cipher.encryptData(plainData, plainData.length));
                    cipherData = cipherData + dummySetString;
                }
            }
            // The hash is recomputed over the extended ciphertext, so the padded value does not
            // share its prefix with mTK_cipherDataEx.
            String strDummyExpect = TransKeyCipher.asHexString(HashUtil.computeHash(cipherData.toLowerCase(),
                    secureKey, 16));

            reIntent.putExtra("mTK_cipherDataExPadding", strDummyExpect
                    + cipherData);
            // mTK_dummyData holds the random placeholder characters, one per block, not the typed
            // characters.
            reIntent.putExtra("mTK_dummyData", settings.inputText);

            reIntent.putExtra("mTK_secureKey",
                    cipher.getSecureKey());
            reIntent.putExtra("mTK_dataLength",
                    settings.dataLength);

            // Built from the key hex followed by the unpadded ciphertext hex.
            String strKey = WebCtrlStrings.decode("")
                    + TransKeyCipher
                    .asHexString(cipher.getSecureKey())
                    + TransKeyCipher
                    .asHexString(settings.cipherBytes);

            reIntent.putExtra("mTK_secureData", strKey);

            reIntent.putExtra("mTK_secureDataWithTimestamp",
                    WebCtrlStrings.decode("") + cipher.getEncHexTimestamp() + strKey);

            // The device hash gets the same keyed-hash prefix as the ciphertext.
            if (settings.deviceHashOption == 1) {
                String deviceHash = getDeviceHash();
                String deviceHashExpect = TransKeyCipher.asHexString(HashUtil.computeHash(deviceHash.toLowerCase(), secureKey, 16));
                String strDeviceHash = deviceHashExpect + deviceHash;

                reIntent.putExtra("", deviceHash);
                reIntent.putExtra("", strDeviceHash);
            }
        } else {
            // The key is still returned even with no input, so the caller can pair it with later
            // data.
            reIntent.putExtra("mTK_cipherData", "");
            reIntent.putExtra("mTK_secureKey",
                    cipher.getSecureKey());
            reIntent.putExtra("mTK_dummyData", "");
            reIntent.putExtra("mTK_dataLength", 0);
            reIntent.putExtra("mTK_secureData", "");
            reIntent.putExtra("mTK_secureDataWithTimestamp",
                    "");
            reIntent.putExtra("mTK_cipherDataEx", "");

            if (settings.deviceHashOption == 1) {
                byte[] secureKey = cipher.getSecureKey();
                String deviceHash = getDeviceHash();
                String deviceHashExpect = TransKeyCipher.asHexString(HashUtil.computeHash(deviceHash.toLowerCase(), secureKey, 16));
                String strDeviceHash = deviceHashExpect + deviceHash;

                reIntent.putExtra("", deviceHash);
                reIntent.putExtra("", strDeviceHash);
            }
        }
    }

    private void finishDone(String errorMsg) {
        // Without a keypad nothing happens, not even the done callback.
        if (keypadView == null) {
            return;
        }

        TransKeyLog.debug(logTag, new StringBuilder().append(WebCtrlStrings.decode(""))
                .append(keypadView.keyPadType).append(WebCtrlStrings.decode("")).append(keypadView).toString());

        startHideAnimation(keypadFrame);

        // The frame is set GONE right after the animation starts, unless slideDisabled keeps it
        // visible.
        if (slideDisabled == false)
            keypadFrame.setVisibility(View.GONE);

        if (actionListener != null) {
            Intent reIntent = new Intent();
            // Error extras are added only for a non-empty message, and the collected data is still
            // packed alongside them.
            if (errorMsg != null && errorMsg.length() > 0) {
                reIntent.putExtra("mTK_error", 0);
                reIntent.putExtra("mTK_errorMessage", errorMsg);
            }

            putResultExtras(reIntent);
            actionListener.done(reIntent);
        }
    }

    /**
     * 입력된 키를 암호화하여 저장합니다.
     *
     * @return 입력이 반영되지 않았으면 false
     */
    private boolean appendKey(KeyInput key) throws NullPointerException {
        TransKeyLog.debug(className, WebCtrlStrings.decode("") + key.keyCode);
        TransKeyLog.debug(className, WebCtrlStrings.decode("") + settings.maxLength + WebCtrlStrings.decode("") + settings.dataLength);

        // Control codes other than space (-4) are reported as accepted without storing a block.
        if (key.keyCode < 0 && key.keyCode != -4) {
            return true;
        }
        // Any popup still on screen is hidden before the length check.
        hidePopups();

        // At the limit, input is refused silently when no message is set; otherwise a toast or
        // maxTextSizeCallback is used.
        if (settings.maxLength <= settings.dataLength) {
            if (settings.maxLengthMessage == null) {
                return false;
            }
            if (settings.maxLengthMessage.length() == 0) {
                return false;
            }

            if (useCustomMaxAlert == false) {
                if (errorToast != null) {
                    errorToast.setText(settings.maxLengthMessage);
                } else {
                    errorToast = Toast.makeText(context, settings.maxLengthMessage,
                            Toast.LENGTH_LONG);
                }

                int yOffset = 0;

                // The toast is shifted up by a tenth of the keypad height, e.g. a height of 800
                // gives a yOffset of -80.
                yOffset -= (keypadView.keypadMetrics.keypadHeight / 10);
                errorToast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yOffset);
                errorToast.show();
            } else {
                if (callbackListener != null)
                    callbackListener.maxTextSizeCallback();
            }
            return false;
        }

        // Block layout: byte 0 is keyPadType+1, byte 1 is keyCode+1, and bytes 2 to 15 are random
        // or zero; e.g. type 5 and key 12 give 6 and 13.
        byte[] plainData = new byte[16];
        plainData[0] = (byte) (keypadView.keyPadType+1);
        plainData[1] = (byte) (key.keyCode+1);
        if (settings.randomPadding) {
            RandomSource rng = RandomSource.getInstance();
            byte[] rand = new byte[14];
            rng.fillRandomBytes(rand);
            System.arraycopy(rand, 0, plainData, 2, 14);
        }

        byte[] encryptData;

        // Space is written as 6 and 37 whatever keypad is showing, so updateKeyLabels decodes it
        // as type 5 with label 36.
        if (key.keyCode == -4) {
            plainData[0] = 6;
            plainData[1] = 37;

        }

        try {
            encryptData = cipher.encryptData(plainData, plainData.length);
            // Grows the buffer by one block, e.g. dataLength 2 gives 48 bytes; this relies on
            // encryptData returning 16 bytes, matching the 16-byte slicing elsewhere.
            if (settings.dataLength > 0) {
                byte[] ba = new byte[(settings.dataLength + 1) * 16];
                System.arraycopy(settings.cipherBytes, 0, ba, 0, settings.cipherBytes.length);
                System.arraycopy(encryptData, 0, ba, settings.cipherBytes.length, encryptData.length);
                settings.cipherBytes = ba;
            } else {
                settings.cipherBytes = encryptData;
            }
            // dataLength increases only after encryption succeeds, so a failure leaves earlier
            // blocks intact.
            settings.dataLength++;
        } catch (Exception e1) {
            finishDone(e1.getMessage());
            TransKeyLog.debug(WebCtrlStrings.decode(""),
                    e1.getStackTrace().toString());
            return false;
        }

        logSoundDisabled(key);
        // One random printable character per stored block keeps inputText's length in step with
        // dataLength.
        char inputChar = randomDummyChar(key.keyCode);
        settings.inputText = settings.inputText + inputChar;
        // Input type 1 only hides popups; types 0, 2, 3 and 4 record the key's label in
        // currentKeyName.
        if (settings.inputType != 0 && settings.inputType != 2 &&
                settings.inputType != 4 && settings.inputType != 3) {
            handleMaskedKey(key);
        } else {
            updateKeyName(key);
        }

        // Without a locked shift, a shifted keypad (6 or 8) drops back to 5 or 7 after one
        // character, so shift acts for one key only.
        if (settings.useShiftOption && shiftState == false) {
            if (keypadView.keyPadType == 6) {
                changeKeypad(5);
            } else if (keypadView.keyPadType == 8) {
                changeKeypad(7);
            }
        }


        return true;
    }

    /**
     * 저장된 암호 블록을 복호화하여 키 이름과 이미지 리소스를 찾습니다.
     */
    private void updateKeyLabels() {
        // Decrypts stored blocks to rebuild drawable names: every block for inputType 0, but only
        // the last one for types 1 to 4, because of && binding before ||.
        byte[] bytes = new byte[16];
        if (settings.dataLength > 0) {
            for (int i = 0; i < settings.dataLength; i++) {
                if ((settings.inputType != 2) &&
                        (settings.inputType != 3) &&
                        (settings.inputType != 4) &&
                        (settings.inputType != 1) || i == settings.dataLength - 1) {
                    System.arraycopy(settings.cipherBytes, i * 16, bytes, 0, 16);
                    byte[] plain = cipher.decryptData(bytes, 16);
                    // Undoes appendKey's +1 on both bytes to recover the keypad type and the key
                    // index.
                    int op = plain[0] - 1;
                    byte labelByte = plain[1];
                    int label = labelByte - 1;
                    int offset;

                    // The type selects the matching code table; unknown types use offset 0.
                    switch (op) {
                        case 4:
                            offset = TransKeyActivity.numberKeyCodes[label];
                            break;
                        case 5:
                            offset = TransKeyActivity.lowerKeyCodes[label];
                            break;
                        case 6:
                            offset = TransKeyActivity.upperKeyCodes[label];
                            break;
                        case 7:
                            offset = TransKeyActivity.secondLowerKeyCodes[label];
                            break;
                        case 8:
                            offset = TransKeyActivity.secondUpperKeyCodes[label];
                            break;
                        case 9:
                            offset = TransKeyActivity.symbolKeyCodes[label];
                            break;
                        default:
                            offset = 0;
                            break;
                    }

                    // DEC_WORD turns the table entry into the character code classified below.
                    int keyCode = (char) TransKeyCipher.DEC_WORD(offset);
                    String keyName;

                    // Letters index from 'a' or 'A', e.g. 'c' gives 2; digits use the key index
                    // itself.
                    if (Character.isLowerCase((char) keyCode)) {
                        keyCode -= 97;
                        keyName = labelPrefixes[0] + keyCode;
                    } else if (Character.isUpperCase((char) keyCode)) {
                        keyCode -= 65;
                        keyName = labelPrefixes[1] + keyCode;
                    } else if (Character.isDigit((char) keyCode)) {
                        keyName = labelPrefixes[2] + (label);
                    } else if (Character.isWhitespace((char) keyCode)) {
                        keyName = WebCtrlStrings.decode("");
                    } else {
                        // Labels 10 to 20 take the digit prefix. From 21 up the index becomes
                        // labelByte - 12, i.e. label - 11, e.g. label 25 gives 14 under the symbol
                        // prefix.
                        if (label >= 10 && label < 21) {
                            keyName = labelPrefixes[2] + (label);
                        } else {
                            if (label >= 21) {
                                label = labelByte - 12;
                            }
                            keyName = labelPrefixes[3] + (label);
                        }
                    }

                    currentKeyName = keyName;
                    // getIdentifier returns 0 when no drawable has this name.
                    int resourceID = context.getResources().getIdentifier(keyName,
                            WebCtrlStrings.decode(""),
                            context.getPackageName());

                    context.getResources()
                            .getDrawable(resourceID);
                } else {
                    int resourceID = context.getResources().getIdentifier(
                            inputPasswordResName, WebCtrlStrings.decode(""),
                            context.getPackageName());

                    context.getResources()
                            .getDrawable(resourceID);
                }
            }
        }
    }

    private void finishCancel(String errorMsg) {
        // Unlike finishDone, this proceeds without a keypad view and skips only the log line.
        if (keypadView != null)
            TransKeyLog.debug(logTag, new StringBuilder().append(WebCtrlStrings.decode(""))
                    .append(keypadView.keyPadType).append(WebCtrlStrings.decode("")).append(keypadView).toString());

        startHideAnimation(keypadFrame);

        if (slideDisabled == false)
            keypadFrame.setVisibility(View.GONE);

        if (actionListener != null) {
            Intent reIntent = new Intent();
            if (errorMsg != null && errorMsg.length() > 0) {
                reIntent.putExtra("mTK_error", 0);
                reIntent.putExtra("mTK_errorMessage", errorMsg);
            }

            // Cancel still packs the same result extras as done, so the caller receives whatever
            // was typed.
            putResultExtras(reIntent);
            actionListener.cancel(reIntent);
        }
    }

    /**
     * 키 팝업에 쓸 배경 이미지들을 불러옵니다.
     */
    private void loadPopupDrawables() {
        // Reloads all four popup backgrounds on each keypad change, because orientation and
        // numberHeight decide the number-pad image.
        String packageName = context.getPackageName();
        int numberId = resources.getIdentifier(WebCtrlStrings.decode(""),
                WebCtrlStrings.decode(""), packageName);
        numberPopupDrawable = resources.getDrawable(numberId);
        // The number-pad popup is stretched only in portrait and only when numberHeight is
        // non-zero.
        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && settings.numberHeight != 0.0F) {
            numberPopupDrawable = scaleDrawable(numberPopupDrawable);
        }
        int leftId = resources.getIdentifier(WebCtrlStrings.decode(""), WebCtrlStrings.decode(""),
                packageName);
        leftPopupDrawable = resources.getDrawable(leftId);
        int centerId = resources.getIdentifier(WebCtrlStrings.decode(""),
                WebCtrlStrings.decode(""), packageName);
        // A missing center image (id 0) falls back to a second resource name.
        if (centerId == 0) {
            centerId = resources.getIdentifier(WebCtrlStrings.decode(""), WebCtrlStrings.decode(""), packageName);
        }
        centerPopupDrawable = resources.getDrawable(centerId);
        int rightId = resources.getIdentifier(WebCtrlStrings.decode(""),
                WebCtrlStrings.decode(""), packageName);
        rightPopupDrawable = resources.getDrawable(rightId);
    }

    private void handleMaskedKey(KeyInput key) {
        // Masked input shows no popup for the accepted key.
        TransKeyLog.debug(className, WebCtrlStrings.decode(""));
        hidePopups();
    }

    private void toggleShift() {
        // 5 goes to 6 and 7 goes to 8. From 6 or 8 without useShiftOption it goes back to 5 or 7;
        // with it, the first press locks shift and rebuilds the same type, and the second unlocks.
        // shiftLocked is updated only for type 6.
        switch (keypadView.keyPadType) {
            case 5:
                changeKeypad(6);
                break;
            case 6:
                if (settings.useShiftOption) {
                    if (shiftState == false) {
                        shiftState = true;
                        settings.shiftLocked = true;
                        changeKeypad(6);
                    } else {
                        shiftState = false;
                        settings.shiftLocked = false;
                        changeKeypad(5);
                    }
                } else {
                    changeKeypad(5);
                }
                break;
            case 7:
                changeKeypad(8);
                break;
            case 8:
                if (settings.useShiftOption) {
                    if (shiftState == false) {
                        shiftState = true;
                        changeKeypad(8);
                    } else {
                        shiftState = false;
                        changeKeypad(7);
                    }
                } else {
                    changeKeypad(7);
                }
                break;
            default:
                break;
        }
    }

    private void updateKeyName(KeyInput key) {
        int keyCode = key.keyCode;
        // Keeps the label of the last accepted key for display.
        currentKeyName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, keyCode);
    }

    @Override
    public void onDrawPopup(KeyInput key) {
        // Measures the top offset once, then hides the previous popup; a null key only hides.
        measureTopOffset();
        hidePopups();

        if (key == null) {
            return;
        }

        // No popup appears once input is full, since the key would be refused.
        if (settings.maxLength <= settings.dataLength) {
            return;
        }

        int keyCode = key.keyCode;
        currentKeyName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, keyCode);
        // The key's label doubles as the drawable name for the popup image.
        int keyId = resources.getIdentifier(currentKeyName, WebCtrlStrings.decode(""), context.getPackageName());

        showKeyPopup(keyId, key);
    }

    public void setCustumNaviImagePrefix(String val) {
        // Delegates to setCustomNaviImagePrefix.
        setCustomNaviImagePrefix(val);
    }

    /**
     * 화면에 보이는 영역의 왼쪽 좌표를 얻습니다.
     */
    private int getWindowLeft() {
        // Popup x positions are reduced by this value so they line up with the container's left
        // edge.
        Rect rect = new Rect();
        windowRef.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.left;
    }

    /**
     * @return Device 해시 값
     */
    private String getDeviceHash() {
        return ITranskeyCommon.getDeviceHash(context);
    }

    /**
     * 이미지 접두어를 직접 설정해 줄수 있습니다.
     *
     * @param prefixName
     *            이미지 접두어
     */
    public void setCustomNaviImagePrefix(String prefixName) {
        // A non-empty prefix is stored with a fixed suffix appended; null or empty clears it.
        if (prefixName != null && prefixName.length() != 0) {
            this.naviImagePrefix = prefixName + WebCtrlStrings.decode("");
            return;
        }
        this.naviImagePrefix = "";
    }

    /**
     * 상태바의 Top Offset을 구합니다. (최초 1번만)
     */
    private void measureTopOffset() {
        // Runs only on the first call, so later status-bar changes do not move popups.
        if (topMeasured == true)
            return;
        else {
            topMeasured = true;
            Rect rect = new Rect();
            windowRef.getDecorView().getWindowVisibleDisplayFrame(rect);
            topOffset = rect.top;
        }
    }

    /**
     * key Drawable의 높이를 resize 합니다.
     *
     * @param drawable
     *            리사이즈 할 Drawable 객체
     * @return Resize 된 Drawable 객체
     */
    private Drawable scaleDrawable(Drawable drawable) {
        // Requires a BitmapDrawable; keeps the width and scales the height, e.g. 100 px at 1.2
        // becomes 120.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                Math.round(bitmap.getHeight() * settings.numberHeight), false);
        Drawable d = new BitmapDrawable(resources, bitmap2);
        return d;
    }

    private void refreshInputKey() {
        // Does nothing once input is full; otherwise updateInputKeyClickable runs.
        if (settings.maxLength <= settings.dataLength) {
            return;
        }

        updateInputKeyClickable();
    }

    /**
     * 입력값 대신 저장할 임의의 출력 가능 문자를 만듭니다.
     */
    private char randomDummyChar(int keyCode) {
        int buf;
        try {
            // nextInt(93) gives 0 to 92, so the result is 33 to 125 ('!' to '}'); if the algorithm
            // is unavailable, '\0' is returned and still appended.
            buf = SecureRandom.getInstance(WebCtrlStrings.decode("")).nextInt(93);
        } catch (NoSuchAlgorithmException e) {
            TransKeyLog.debug(WebCtrlStrings.decode(""),
                    e.getStackTrace().toString());
            return '\0';
        }
        return (char) (buf + 33);
    }

    /**
     * 눌린 키 위에 팝업 배경과 키 이미지를 표시합니다.
     *
     * @param resId
     *            키 이미지 리소스 ID
     * @param key
     *            눌린 키
     */
    private void showKeyPopup(int resId, KeyInput key) {
        // Number-pad popups are suppressed while a keypress height is set.
        if (getKeypressHeight() != 0 && keypadView.keyPadType == 4) {
            return;
        }
        int centerX = key.centerX;
        int top = key.top;
        int column = key.column;
        Drawable background;
        // The number pad uses its own background; column 0 uses the left image, column 10 the
        // right one, and any other column the center one.
        if (keypadView.keyPadType == 4) {
            background = numberPopupDrawable;
        } else if (column != 0) {
            if (column != 10) {
                background = centerPopupDrawable;
            } else {
                background = rightPopupDrawable;
            }
        } else {
            background = leftPopupDrawable;
        }

        // Reuses the background button tagged 0 and makes it visible again, creating it only when
        // none is present.
        int childCount = keypadContainer.getChildCount();
        Button button = null;
        for (int i = 0; i < childCount; i++) {
            View child = keypadContainer.getChildAt(i);
            Object tag = child.getTag();
            if (tag != null && ((Integer) tag).intValue() == 0) {
                button = (Button) child;
                button.setVisibility(View.VISIBLE);
            }
        }
        if (button == null) {
            button = new Button(context);
            button.setTag(Integer.valueOf(0));
        }
        // A missing background stops here, after the existing button may have been made visible
        // again.
        if (background == null) {
            return;
        }
        button.setBackgroundDrawable(background);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int width = (int) (background.getIntrinsicWidth() * scaleRate);
        int height = (int) (background.getIntrinsicHeight() * scaleRate);
        // The popup rises 80% of its height above the key, e.g. top 500, height 100, topOffset 50
        // and no keypress height give y = 370.
        int y = top - (int) (height * 0.8) - topOffset + getKeypressHeight();
        // Edge popups align to the key's outer edge; others are centered, e.g. centerX 300 and
        // width 120 give x = 240.
        int x = column == 0 ? key.left : column == 10 ? key.right - width : centerX - width / 2;

        // The number pad shows only the background at the key's corner, with no label button.
        if (keypadView.keyPadType == 4) {
            params.width = width;
            params.height = height;
            params.setMargins(key.left, top - topOffset, 0, 0);
            // An empty container means first use, so the button is added; otherwise only its
            // layout changes.
            if (childCount == 0) {
                keypadContainer.addView(button, params);
                return;
            }
            button.setLayoutParams(params);
            return;
        }

        // x is converted from window coordinates to the container's coordinates.
        int left = x - getWindowLeft();
        params.width = width;
        params.height = height;
        params.setMargins(left, y, 0, 0);
        if (childCount == 0) {
            keypadContainer.addView(button, params);
        } else {
            button.setLayoutParams(params);
        }

        // The label button carries tag 1 and is found or created the same way as the background.
        int labelChildCount = keypadContainer.getChildCount();
        Button labelButton = null;
        for (int i = 0; i < labelChildCount; i++) {
            View child = keypadContainer.getChildAt(i);
            Object tag = child.getTag();
            if (tag != null && ((Integer) tag).intValue() == 1) {
                labelButton = (Button) child;
                labelButton.setVisibility(View.VISIBLE);
            }
        }
        if (labelButton == null) {
            labelButton = new Button(context);
            labelButton.setTag(Integer.valueOf(1));
        }

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Drawable labelDrawable = resources.getDrawable(resId);
        labelButton.setBackgroundDrawable(labelDrawable);
        double labelWidth = labelDrawable.getIntrinsicWidth();
        double labelHeight = labelDrawable.getIntrinsicHeight();
        // The label is drawn at 1.5 times its intrinsic size, then scaled, e.g. 40 px at scaleRate
        // 1.0 gives 60.
        int scaledLabelWidth = (int) ((int) (labelWidth * 1.5) * scaleRate);
        labelParams.width = scaledLabelWidth;
        labelParams.height = (int) ((int) (labelHeight * 1.5) * scaleRate);

        double widthRatio;
        double shiftRatio;
        double heightRatio;
        // Landscape and portrait use different ratios to place the label inside the edge popups.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            widthRatio = 0.7;
            shiftRatio = 0.3;
            heightRatio = 1.1;
        } else {
            shiftRatio = 0.38;
            heightRatio = 1.5;
            widthRatio = 0.65;
        }

        int offsetX;
        // Center popups center the label across the full width. Edge popups center it within
        // widthRatio of the width, e.g. (200*0.65 - 60)/2 = 35.
        if (background != leftPopupDrawable && background != rightPopupDrawable) {
            offsetX = (width - scaledLabelWidth) / 2;
        } else {
            offsetX = (int) (width * widthRatio - scaledLabelWidth) / 2;
        }
        // The vertical offset reuses the width difference, e.g. (200 - 60)/2 = 70, later
        // multiplied by heightRatio (1.5 in portrait gives 105).
        int offsetY = (width - scaledLabelWidth) / 2;
        int labelX;
        // On the right popup the label moves over by shiftRatio of the width, e.g. 0.38*200 = 76.
        if (background == rightPopupDrawable) {
            labelX = left + offsetX + (int) (width * shiftRatio);
        } else {
            labelX = left + offsetX;
        }
        labelParams.setMargins(labelX, y + (int) (offsetY * heightRatio), 0, 0);
        // When the container holds only the background button, the label is added; afterwards only
        // its layout changes.
        if (labelChildCount == 1) {
            keypadContainer.addView(labelButton, labelParams);
            return;
        }
        labelButton.setLayoutParams(labelParams);
    }

    private void updateInputKeyClickable() {
        if (keypadView != null && settings != null) {
            // Except on the number pad, the space key is disabled at full length and re-enabled
            // otherwise.
            if (keypadView.keyPadType != 4 && settings.maxLength == settings.dataLength) {
                KeyInput inputKey = keypadView.getSpaceKey();
                if (inputKey != null) {
                    inputKey.setClickable(false);
                    return;
                }
            } else {
                KeyInput inputKey = keypadView.getSpaceKey();
                if (inputKey != null) {
                    inputKey.setClickable(true);
                }
            }
        }
    }

    public void ClearAllData() {
        // Resets all three input-state fields together and fires no listeners.
        settings.cipherBytes = null;
        settings.dataLength = 0;
        settings.inputText = "";
        refreshInputKey();
    }

    private void hidePopups() {
        // Hides rather than removes popups, so showKeyPopup can find them by tag and reuse them.
        int childCount = keypadContainer.getChildCount();
        TransKeyLog.debug(this.className, WebCtrlStrings.decode("") + childCount);
        for (int i = 0; i < childCount; i++) {
            TransKeyLog.debug(this.className, WebCtrlStrings.decode(""));
            keypadContainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * 입력 길이가 최소 길이보다 짧을 때 경고창을 띄웁니다.
     */
    private void showMinLengthAlert() {
        // The default message starts with minCells; a non-empty minLengthMessage replaces it.
        String strMsg = settings.minCells + WebCtrlStrings.decode("");
        if (settings.minLengthMessage != null && settings.minLengthMessage.length() > 0) {
            strMsg = settings.minLengthMessage;
        }
        String btnMsg = WebCtrlStrings.decode("");
        switch (settings.language) {
            case 0:
                btnMsg = WebCtrlStrings.decode("");
                break;
            case 2:
                btnMsg = WebCtrlStrings.decode("");
                break;
        }

        if (customTitle != null && customTitle.length() > 0) {
            new TransKeyAlertDialog(context).setTitle(customTitle).setMessage(strMsg).setPositiveButton(btnMsg, (alertDialog, which) -> {
                alertDialog.dismiss();
            }).show();
            return;
        }
        new TransKeyAlertDialog(context).setTitle(strMsg).setPositiveButton(btnMsg, (alertDialog, which) -> {
            alertDialog.dismiss();
        }).show();
    }

    private String randomAlphanumeric(int length) {
        RandomSource rng = RandomSource.getInstance();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            // Each position is a coin flip between a letter 'a' to 'z' and a digit 0 to 9, so n
            // calls produce exactly n characters.
            boolean isChar = rng.nextRandomBoolean();

            if (isChar)
                sb.append((char) (rng.nextRandomInt(26) + 97));
            else
                sb.append(rng.nextRandomInt(10));
        }

        return sb.toString();
    }

    /**
     * 표시할 난수 키패드를 다시 생성할지 여부를 설정합니다.
     *
     * @param flag
     *            true or false
     */
    public void setReArrangeKeypad(boolean flag) {
        // Stored for changeKeypad, which pushes it to TransKeyUtils on each build, and also
        // applied at once.
        reArrangeKeypad = flag;
        TransKeyUtils.setReArrangeKeypad(context, flag);
    }

    /**
     * 최대 길이까지 더미 블록을 덧붙인 암호문 앞에 해시값을 붙여 반환합니다.
     * 데이터가 없을 경우 빈 문자열을 리턴합니다.
     *
     * @return 해시값과 패딩된 암호문
     */
    public String getCipherDataExWithPadding() {
        // Padding here always uses random bytes whatever randomPadding says, so the result differs
        // on each call; empty input yields an empty string.
        StringBuffer cDataWithDummy = new StringBuffer();
        if (settings.inputText.length() > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append(TransKeyCipher.asHexString(settings.cipherBytes));
            byte[] secureKey = cipher.getSecureKey();
            if (settings.dataLength > 0 && settings.dataLength < settings.maxLength) {
                int diffLength = settings.maxLength
                        - settings.dataLength;
                for (int i = 0; i < diffLength; i++) {
                    byte[] plainData = new byte[16];
                    plainData[0] = 0;
                    plainData[1] = 0;
                    RandomSource rng = RandomSource.getInstance();
                    byte[] rand = new byte[14];
                    rng.fillRandomBytes(rand);
                    System.arraycopy(rand, 0, plainData, 2, 14);
                    String dummySetString = Utils
                            .byteArrayToHex(cipher
                                    .encryptData(plainData, plainData.length));
                    sb.append(dummySetString);
                }
            }

            String strDummyExpect = TransKeyCipher.asHexString(HashUtil.computeHash(sb
                    .toString().toLowerCase(), secureKey, 16));

            cDataWithDummy.append(strDummyExpect).append(sb);
        }

        return cDataWithDummy.toString();
    }

    private void loadSound(Context context) {
        // Allows up to five overlapping streams; a missing resource leaves soundId at 0, so
        // nothing plays.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int resourceId = this.context.getResources().getIdentifier(WebCtrlStrings.decode(""), WebCtrlStrings.decode(""), context.getPackageName());
        if (resourceId != 0)
            soundId = soundPool.load(context, resourceId, 1);
    }

    private void playKeySound(KeyInput key) {
        AudioManager audioManager = (AudioManager) context.getSystemService(WebCtrlStrings.decode(""));

        // Sound plays only in normal ringer mode and when the option is on.
        if ((audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) && settings.playButtonSound) {
            TransKeyLog.debug(WebCtrlStrings.decode(""), WebCtrlStrings.decode(""));
            if (soundId != 0)
                soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 대칭키를 RSA 공개키로 암호화하고 길이 정보와 함께 데이터 앞에 붙입니다.
     */
    private String buildRsaDataFormat(String data, byte[] secretKey) {
        // Output layout: the encrypted key's length in four characters, the RSA-encrypted key in
        // Base64, alphanumeric filler so key plus filler total 256, the data length in four
        // characters, then the data. For example, a 172-character key gets 84 filler characters.
        try {
            PublicKey pubKey = KeyFactory.getInstance(WebCtrlStrings.decode(""))
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(settings.rsaPublicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(WebCtrlStrings.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] encKey = cipher.doFinal(secretKey);
            String strEncKey = Base64.encodeToString(encKey, Base64.DEFAULT);
            // The Base64 text is reformatted and stripped of a fixed substring before its length
            // is measured.
            strEncKey = String.format(WebCtrlStrings.decode(""), strEncKey);
            strEncKey = strEncKey.replace(WebCtrlStrings.decode(""), "");

            // A key longer than 256 characters gives a negative count, and the loop then adds no
            // filler.
            String rndStr = randomAlphanumeric((256 - strEncKey.length()));
            String encLength = String.valueOf(strEncKey.length());
            String ctLength = String.valueOf(data.length());

            int len = encLength.length();
            int ctLen = ctLength.length();

            // Both length fields are left-padded with a fixed character to four characters, e.g.
            // "172" gets one.
            for (int i = 0; i < (4 - len); i++)
                encLength = WebCtrlStrings.decode("") + encLength;
            for (int i = 0; i < (4 - ctLen); i++)
                ctLength = WebCtrlStrings.decode("") + ctLength;

            return encLength + strEncKey + rndStr + ctLength + data;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    private void setAllFlags(boolean flag) {
        for (int i = 0; i < 5; ++i) {
            actionFlags[i] = flag;
        }
    }

    /**
     * 레이아웃에 설정된 view를 해제해줍니다.
     * @param view releaseView
     */
    private void releaseView(View view) {
        // Recycles the view tree and then asks for garbage collection.
        RecycleUtils.recursiveRecycle(view);
        System.gc();
    }

    public boolean isShown() {
        // View.isShown is true only when the view and all its ancestors are visible and attached.
        if (keypadView != null) {
            return keypadView.isShown();
        }
        return false;
    }

    public void clearKeypad() {
        // Recycles the view but keeps the reference, so later calls still reach the recycled
        // object.
        releaseView((View) keypadView);
    }

    private void vibrate() {
        // Vibrates only when enabled, passing the strength and duration from the Intent.
        if (settings.vibrateEnabled) {
            Utils.vibrate(context, settings.vibrateStrength, settings.vibrateDuration);
        }
    }

    /**
     * 키패드를 닫으며, 입력된 암호화 데이터를 Intent에 담아 done 콜백을 호출합니다.
     * 최소 길이보다 짧으면 경고창을 띄웁니다.
     */
    public void done() {
        // Public form of the -5 path without the reArrangeDone branch: enforces the minimum
        // length, then finishes.
        if (settings.minCells > 0 && settings.dataLength < settings.minCells) {
            if (useCustomMinAlert == false) {
                showMinLengthAlert();
            } else {
                if (callbackListener != null)
                    callbackListener.minTextSizeCallback();
            }
        } else {
            startHideAnimation(keypadFrame);
            finishDone((String) null);
        }
        // A -5 key is built only to play the click, which also happens when the alert is shown.
        playKeySound(new KeyInput(context, -5));
    }

    public void BackSpace() {
        // Unlike onKey's -8 path, this also decrements currentIndex; it plays no sound and does
        // not refresh the keys.
        removeLastInput();
        if (actionListenerEx != null) {
            currentIndex--;
            actionListenerEx.input(1);
        }
        if (lengthListener != null) {
            lengthListener.onLengthChanged(settings.dataLength);
        }
    }

    /**
     * 16진수 문자열을 byte 배열로 변환합니다.
     */
    public byte[] toByteArray(String s) {
        // Two hex digits make one byte, e.g. "0aff" gives 10 and -1. An odd length makes charAt
        // throw, and a non-hex digit counts as -1.
        int length = s.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * 암호문 앞에 해시값을 붙여 반환합니다. 데이터가 없을 경우 null을 리턴합니다.
     *
     * @return 해시값과 암호문
     */
    public String getCipherDataEx() {
        // Same unpadded hash-prefixed value as mTK_cipherDataEx, or null when nothing was typed.
        StringBuffer cDataWithDummy = null;
        if (settings.inputText.length() > 0) {
            String cipherData = TransKeyCipher
                    .asHexString(settings.cipherBytes);
            byte[] secureKey = cipher.getSecureKey();

            String strDummyExpect = TransKeyCipher.asHexString(HashUtil.computeHash(cipherData.toLowerCase(),
                    secureKey, 16));
            cDataWithDummy = new StringBuffer();
            cDataWithDummy.append(strDummyExpect).append(cipherData);
        }

        if (cDataWithDummy != null) {
            return cDataWithDummy.toString();
        }

        return null;
    }

    /**
     * 현재 입력된 값의 길이를 확인하는 메소드입니다.
     *
     * @return 입력된 Data 의 길이 반환
     *
     */
    public int getInputLength() {
        // Counts stored blocks, which equals the number of accepted keys.
        return settings.dataLength;
    }

    public void setReArrangeKeapad(boolean flag) {
        setReArrangeKeypad(flag);
    }

    public int getCurrentKeypadHeight() {
        // Measuring with zero specs (UNSPECIFIED) gives the layout's natural height, even while
        // hidden.
        keypadView.measure(0, 0);
        return keypadView.keypadLayout.getMeasuredHeight();
    }

    public void setCompleteBtnHide(boolean hide) {
        keypadView.setCompleteButtonHidden(hide);
    }

    public void cancel() {
        // Cancels with no error message; the typed data still goes to actionListener.cancel.
        finishCancel(null);
    }

    /**
     * 생성된 대칭키로 암호화한 암호문을 문자열로 생성하는 메소드입니다. 데이터가 없을 경우 null을 리턴합니다.
     *
     * @return 생성된 대칭키로 암호화한 데이터 리턴
     */
    public String getCipherData() {
        // Hex of the stored blocks without padding or hash, or null when inputText is empty.
        if (settings.inputText.length() > 0) {
            return TransKeyCipher.asHexString(settings.cipherBytes);
        }
        return null;
    }

    private void logSoundDisabled(KeyInput key) {
        // Only logs that button sound is off.
        if (!settings.playButtonSound) {
            TransKeyLog.debug(WebCtrlStrings.decode(""), WebCtrlStrings.decode(""));
        }
    }

    /**
     * @param t
     *            키 팝업의 Y 위치에 더해질 높이
     */
    public void setHeightOnKeypress(int t) {

        TransKeyLog.debug(WebCtrlStrings.decode(""),
                new StringBuilder().append(WebCtrlStrings.decode("")).append(t).append(WebCtrlStrings.decode("")).append(this).toString());
        // Read by showKeyPopup, which adds it to the popup y and suppresses number-pad popups
        // while it is non-zero.
        this.keypressHeight = t;
    }

    private int getKeypressHeight() {
        return keypressHeight;
    }

    /**
     * Reflects the increments and decrements described on currentIndex.
     */
    public int getCurrentIdx() {
        return currentIndex;
    }

    /**
     * done, cancel 시 호출되는 콜백을 설정합니다.
     *
     * @param listener
     *            사용자 정의 콜백 리스너
     */
    public void setTransKeyListener(ITransKeyActionListener listener) {
        // Receives done and cancel with the result Intent built by putResultExtras.
        actionListener = listener;
    }

    /**
     * 최대/최소 에러 콜백 리스너
     *
     * @param listener
     *            사용자 정의 콜백 리스너
     */
    public void setTransKeyListenerCallback(ITransKeyCallbackListener listener) {
        // Used instead of the built-in toast or dialog only when useCustomMaxAlert or
        // useCustomMinAlert was set in the Intent.
        callbackListener = listener;
    }

    /**
     * 키 입력, 백스페이스, 다시 입력 시 호출되는 콜백을 설정합니다.
     *
     * @param listener
     *            사용자 정의 콜백 리스너
     */
    public void setTransKeyListenerEx(ITransKeyActionListenerEx listener) {
        // Receives input(0) for each accepted key, input(1) for deletes, and input(2) for the
        // reArrangeDone clear.
        actionListenerEx = listener;
    }

    /**
     * 입력 길이가 바뀔 때 호출되는 콜백을 설정합니다.
     *
     * @param listener
     *            사용자 정의 콜백 리스너
     */
    public void setTransKeyListenerLength(ITransKeyLengthListener listener) {
        // Receives dataLength after each add, delete or clear made through onKey or BackSpace.
        lengthListener = listener;
    }
}
