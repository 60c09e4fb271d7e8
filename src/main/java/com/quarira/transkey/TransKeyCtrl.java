/*
 * Drives an on-screen keypad for protected input. One of the init overloads stores the host views,
 * then applyIntent turns the intent extras into a normalized KeypadConfig and a TransKeyCipher.
 * After that, showKeypad and showKeypadOfType build a keypad view that reports presses back
 * through onKey and onDrawPopup. Each accepted character key becomes a 16 byte block that is
 * encrypted and appended to config.cipherBytes, while the input field only gets masking views in
 * cursorLayout and a random placeholder character in config.inputText; handleKeyInput,
 * removeLastKey and clearAllData keep cipherBytes, dataLength and inputText in step. Finishing
 * goes through finishInternal, which hides the keypad and hands the hex ciphertext, hashes and key
 * material from fillIntent to the action listener. An init overload must run before any method
 * that reads config or cipher.
 */
package com.quarira.transkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Main control class of the TransKey secure keypad.
 *
 * <p>It shows the keypad, handles key input, keeps the encrypted input
 * blocks and delivers the results through the registered listeners.</p>
 */
@SuppressWarnings("deprecation")
public class TransKeyCtrl implements View.OnClickListener, IKeypadActionListener {
    private static final String EMPTY_CONSTANT = "";

    /**
     * Drawable resource name looked up for the custom cursor in addCursorView.
     */
    static String cursorImageName = "";
    /**
     * Drawable resource name of the masking image that replaces key images in addNavImage,
     * buildImageKeys and addImageKey, and that sits invisibly beside the default cursor.
     */
    static String naviImageName = "";
    /**
     * Resource name prefixes for key images; buildImageKeys uses entry 0 for lowercase letters, 1
     * for uppercase letters, 2 for digits and key indexes 10 to 20, and 3 for the remaining keys.
     */
    static String[] keyImagePrefixes = {
            TransKeyProvider.xorDecode(EMPTY_CONSTANT),
            Strings.get(EMPTY_CONSTANT),
            TransKeyProvider.xorDecode(EMPTY_CONSTANT),
            Strings.get(EMPTY_CONSTANT),
            TransKeyProvider.xorDecode(EMPTY_CONSTANT)
    };

    /**
     * Text size of the input field, read in applyIntent before the hint size is applied;
     * buildTextKeys and addMaskedChar size masked characters from it.
     */
    private float textSize;
    private RelativeLayout popupLayout;
    private View editLayout;
    private Drawable popupRightDrawable;
    private LinearLayout.LayoutParams cursorLayoutParams;
    /**
     * Created in applyIntent; encrypts every key block and supplies the secure key that the result
     * hashes and intents use.
     */
    private TransKeyCipher cipher;
    ITransKeyActionListener actionListener;
    private SoundPool soundPool;
    private Drawable popupCenterDrawable;
    private Drawable popupBorderDrawable;
    LinearLayout cursorLayout;
    /**
     * Holds the options read from the intent and also the running input state (cipherBytes,
     * dataLength, inputText), so clearing and finishing work on this object.
     */
    private KeypadConfig config;
    private ImageView naviImageView;
    /**
     * Animation resource id loaded with the popup drawables when popupBorder is set, and started
     * on each border popup in drawKeyPopup.
     */
    private int popupAnimationId;
    ITransKeyCallbackListener callbackListener;
    private FrameLayout keypadLayout;
    /**
     * Type of the last keypad shown; showKeypad_changeOrientation rebuilds this type.
     */
    private int keypadType;
    ITransKeyActionListenerEx actionListenerEx;
    private HorizontalScrollView scrollView;
    private Animation popupAnimation;
    /**
     * Current keypad view; showKeypadOfType either rearranges it in place or recycles it and
     * builds a new one.
     */
    private KeypadViewBase keypadView;
    private Drawable popupLeftDrawable;
    /**
     * Popup background for keypad type 4, optionally stretched by scaleDrawable.
     */
    private Drawable imageKeyPopupDrawable;
    EditText editText;
    ITransKeyLengthListener lengthListener;
    /**
     * Sound id from SoundPool.load; 0 means no sound was loaded, and playKeySound then stays
     * silent.
     */
    private int soundId;
    private final String className = getClass().getSimpleName();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the controller; maskRunnable is scheduled and cancelled on it.
     */
    private final Handler handler = new Handler();
    final CallbackBridge callbackBridge = new CallbackBridge(this);
    /** Replaces the last shown key image with the navigation image. */
    private final Runnable maskRunnable = () -> addNavImage();
    /**
     * Position reported to actionListenerEx: raised by one per accepted key, lowered by one on
     * backspace and reset to 0 when the input is cleared.
     */
    private int currentIndex = 0;
    /**
     * Pixel height read from a dimension resource in applyIntent; drawKeyPopup subtracts it from
     * key y positions when popups go to the absolute popup layout.
     */
    private int downwardOffset = 0;
    private boolean spareFlag = false;
    private String naviImagePrefix = "";
    /**
     * Image name of the latest key, reused for the navigation image and for the label of the
     * enlarged key popup.
     */
    private String lastKeyImageName = "";
    /**
     * Set by the rearrange key (-1) so that the next showKeypadOfType shuffles the existing keypad
     * instead of rebuilding it; showKeypadOfType clears it again.
     */
    private boolean rearrangeRequested = false;
    private Window window = null;
    private Toast toast = null;
    private ImageButton clearButton = null;
    /**
     * Shift lock: while true, handleKeyInput does not drop an upper case keypad back to lower case
     * after a key.
     */
    private boolean keypadLocked = false;
    /**
     * Scale rate of the keypad view, read after every showKeypadOfType; it stays 0 until a keypad
     * has been shown, and it multiplies the sizes of masks, images and the cursor.
     */
    private float keypadScale = 0.0F;
    /**
     * Preference handed to TransKeyUtils.setReArrangeKeypad before each keypad build.
     */
    private boolean reArrangeKeypad = true;
    /**
     * When true, reaching the maximum length calls callbackListener.maxTextSizeCallback instead of
     * showing a toast.
     */
    private boolean maxLengthCallbackEnabled = false;
    /**
     * When true, a too short input calls callbackListener.minTextSizeCallback instead of
     * showAlert.
     */
    private boolean minLengthCallbackEnabled = false;
    /**
     * True until the first cursor is added; with a custom cursor the wrap-content layout params
     * are created only on that first call and reused afterwards.
     */
    private boolean firstCursorAdd = true;
    /**
     * Copied from keypadScale the first time an image key is sized and kept afterwards, so later
     * images keep the size of earlier ones.
     */
    private float scaleRate = 0.0F;
    private boolean[] keyFlags = new boolean[5];
    /**
     * Set by the host; while nonzero, drawKeyPopup draws nothing for keypad type 4.
     */
    private int heightOnKeypress = 0;
    private int cursorHeight = 0;
    private int spareValue = 0;
    private final String tagPrefix;
    /**
     * Gates onKey and onDrawPopup; slideOut turns it off, and showKeypad and showKeypadOfType turn
     * it on.
     */
    private boolean touchEnabled;
    /**
     * License feature status read in applyIntent; a negative value makes showKeypadOfType cancel
     * instead of showing a keypad.
     */
    private int licenseStatus;
    /**
     * Hold 0 and 1, the same values that cancelWith and doneWith pass to finishInternal.
     */
    private final int cancelCode;
    private final int doneCode;
    Context context;
    private Resources resources;
    /**
     * Scaled density, so dp values converted with it also follow the user's font scale.
     */
    private float density;

    /**
     * Reads the keypad configuration from the intent and prepares the
     * cipher, the input views and the optional sound.
     */
    private void applyIntent(Intent intent) {
        // Every key flag starts enabled for a new configuration.
        setAllKeyFlags(true);

        // The field's parent receives the spoken description in setEditLayoutContentDescription.
        if (editText != null) {
            editLayout = (View) editText.getParent();
        }

        // getIdentifier returns 0 for a missing resource, and downwardOffset then keeps its old
        // value (0 on a new controller).
        int offsetId = context.getResources()
                .getIdentifier(Strings.get(""), TransKeyProvider.xorDecode(""), Strings.get(""));
        if (offsetId > 0) {
            downwardOffset = context.getResources().getDimensionPixelSize(offsetId);
        }

        // The cipher is built and keyed first. Config is created after it and must exist before
        // clearAllData and refreshEditText below, which read it.
        cipher = new TransKeyCipher(intent.getStringExtra(""));
        cipher.setSecureKeyWithPBKDF(intent.getByteArrayExtra(""),
                intent.getByteArrayExtra(""),
                intent.getByteArrayExtra(""),
                intent.getIntExtra("", 0));

        config = new KeypadConfig(intent.getExtras());

        maxLengthCallbackEnabled = config.useCustomMaxAlert;
        minLengthCallbackEnabled = config.useCustomMinAlert;

        // Normalizes the limits: a maximum of 0 or less becomes 16 keys and a negative minimum
        // becomes 0; minCells 0 turns the minimum check off.
        if (config.maxLength <= 0) {
            config.maxLength = 16;
        }
        if (config.minCells < 0) {
            config.minCells = 0;
        }
        // Unknown input types fall back to 0; later code treats type 1 as masked text and types 0,
        // 2, 3 and 4 as key images.
        if (config.inputType != 0 && config.inputType != 1 && config.inputType != 2
                && config.inputType != 3 && config.inputType != 4) {
            config.inputType = 0;
        }
        if (config.inputLabel == null) {
            config.inputLabel = "";
        }
        // Only 1 turns on the device hash in fillIntent; any other value is stored as 0.
        config.deviceHashOption = intent.getIntExtra("", 0);
        if (config.deviceHashOption != 1) {
            config.deviceHashOption = 0;
        }
        // Margins arrive in dp and become pixels here, e.g. 10 at a scaled density of 3 gives 30
        // px.
        config.keypadMargin = (int) (config.keypadMargin * density);
        config.keypadTopMargin = (int) (config.keypadTopMargin * density);
        config.keypadHighestTopMargin = (int) (config.keypadHighestTopMargin * density);

        // Percentage by which masks and the cursor shrink. A missing extra gives 40, while any
        // value outside 30 to 100 is replaced by 30, so 20 and 120 both become 30.
        config.editCharReduceRate = intent.getIntExtra("", 40);
        if (config.editCharReduceRate < 30 || config.editCharReduceRate > 100) {
            config.editCharReduceRate = 30;
        }

        if (clearButton != null) {
            clearButton.setOnClickListener(this);
        }

        // Without the navigation bar the clear button disappears and the scroll view gets 8 dp
        // side margins instead.
        if (!config.showNavBar) {
            if (clearButton != null) {
                clearButton.setVisibility(View.GONE);
            }
            if (scrollView != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                        context.getResources().getDisplayMetrics());
                params.setMargins(margin, 0, margin, 0);
            }
        }

        // Starts from an empty input and removes any views left in cursorLayout.
        clearAllData();

        if (editText != null) {
            // The text size is captured before the hint size changes it. The field's own text is
            // deleted because entered keys appear only as views in cursorLayout.
            textSize = editText.getTextSize();
            Utils.setTextSizeFromString(editText, config.hintTextSize);
            editText.setHintTextColor(0xFF888888);
            Editable text = editText.getText();
            int length = text.length();
            if (length > 0) {
                text.delete(0, length);
            }
        }

        // Fullscreen platform themes force config.fullScreen; readThemeResId returns 0 on failure,
        // which matches none of them.
        int styleId = readThemeResId();
        if (styleId == android.R.style.Theme_Black_NoTitleBar_Fullscreen
                || styleId == android.R.style.Theme_NoTitleBar_Fullscreen
                || styleId == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                || styleId == android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen
                || styleId == android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
            config.fullScreen = true;
        }

        if (config.inputText.length() > 0) {
            if (config.inputType != 0 && config.inputType != 2 && config.inputType != 4
                    && config.inputType != 3) {
                buildTextKeys();
            } else {
                buildImageKeys();
            }
        }

        // Both views stay invisible until showKeypad makes them visible.
        if (keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }
        if (keypadLayout != null) {
            keypadLayout.setVisibility(View.INVISIBLE);
        }

        // The sound is loaded once here and played by playKeySound on each key.
        if (config.playButtonSound) {
            loadSound(context);
        }

        LicenseManager licenseManager = new LicenseManager(context.getApplicationContext(), config.licenseDir);
        licenseStatus = licenseManager.getFeatureStatus();

        // FLAG_SECURE keeps the host window's content out of screenshots and non-secure displays
        // while the keypad is in use.
        if (config != null && config.preventCapture) {
            Activity activity = TransKeyUtils.unwrapActivity(context);
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            TransKeyLog.info("", TransKeyProvider.xorDecode(""));
        } else {
            TransKeyLog.info("", Strings.get(""));
        }

        setEditLayoutContentDescription();
    }

    private int readThemeResId() {
        // Looks up a public no-argument method of Context by name, calls it on the host context
        // and casts the result to int. Any exception, including a missing method or a non-integer
        // result, gives 0.
        try {
            Method method = Context.class.getMethod(TransKeyProvider.xorDecode(""));
            method.setAccessible(true);
            return (int) method.invoke(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public TransKeyCtrl(Context context) {
        // The window of the Activity that unwrapActivity finds for the context is read here, so
        // construction needs that Activity; resources and density are cached for the controller's
        // lifetime.
        tagPrefix = "";
        touchEnabled = false;
        licenseStatus = 0;
        cancelCode = 0;
        doneCode = 1;
        this.context = context;
        this.resources = context.getResources();
        this.window = TransKeyUtils.unwrapActivity(this.context).getWindow();
        this.density = context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Initializes the secure keypad with the given views and applies the
     * configuration from the intent.
     */
    public void init(Intent intent,
                     FrameLayout keypadLayout,
                     EditText editText,
                     HorizontalScrollView scrollView,
                     LinearLayout cursorLayout,
                     ImageButton clearButton,
                     RelativeLayout popupLayout) {

        // Views are stored before applyIntent runs because it sizes, clears and wires them. A null
        // view makes applyIntent skip the steps for that view.
        this.keypadLayout = keypadLayout;
        this.editText = editText;
        this.cursorLayout = cursorLayout;
        if (cursorLayout != null) {
            cursorLayout.setContentDescription(TransKeyProvider.xorDecode(EMPTY_CONSTANT));
        }
        this.scrollView = scrollView;
        if (scrollView != null) {
            scrollView.setContentDescription(Strings.get(EMPTY_CONSTANT));
        }
        this.popupLayout = popupLayout;
        this.clearButton = clearButton;

        applyIntent(intent);
    }

    public void init(Intent intent,
                     int keypadLayoutId,
                     int editTextId,
                     int scrollViewId,
                     int cursorLayoutId,
                     int clearButtonId,
                     int popupLayoutId,
                     int naviImageViewId) {
        // The navigation image view is stored before delegating; the overloads called from here
        // never assign naviImageView, so the value survives.
        this.naviImageView = (ImageView) TransKeyUtils.unwrapActivity(this.context).findViewById(naviImageViewId);
        init(intent, keypadLayoutId, editTextId, scrollViewId, cursorLayoutId, clearButtonId, popupLayoutId);
    }

    public void init(Intent intent,
                     FrameLayout keypadLayout,
                     EditText editText,
                     HorizontalScrollView scrollView,
                     LinearLayout cursorLayout,
                     ImageButton clearButton,
                     RelativeLayout popupLayout,
                     ImageView naviImageView) {

        // Stored before delegating for the same reason: the seven-argument overload leaves
        // naviImageView untouched.
        this.naviImageView = naviImageView;
        init(intent, keypadLayout, editText, scrollView, cursorLayout, clearButton, popupLayout);
    }

    /**
     * Initializes the secure keypad with views looked up by resource ID in
     * the host activity.
     */
    public void init(Intent intent,
                     int keypadLayoutId,
                     int editTextId,
                     int scrollViewId,
                     int cursorLayoutId,
                     int clearButtonId,
                     int popupLayoutId) {
        // All views are found in the content of the Activity behind the context. An id with no
        // match yields null, which the view-based overload accepts.
        Activity hostActivity = TransKeyUtils.unwrapActivity(context);
        init(
                intent,
                (FrameLayout) hostActivity.findViewById(keypadLayoutId),
                (EditText) hostActivity.findViewById(editTextId),
                (HorizontalScrollView) hostActivity.findViewById(scrollViewId),
                (LinearLayout) hostActivity.findViewById(cursorLayoutId),
                (ImageButton) hostActivity.findViewById(clearButtonId),
                (RelativeLayout) hostActivity.findViewById(popupLayoutId)
        );
    }

    public void init(Intent intent,
                     FrameLayout keypadLayout,
                     RelativeLayout popupLayout) {
        // Only the keypad container is set here. editText, cursorLayout and the other view fields
        // keep their previous values (null on a fresh controller), so applyIntent skips the input
        // field steps.
        this.keypadLayout = keypadLayout;
        applyIntent(intent);
    }

    /**
     * Shows the keypad of the given type.
     *
     * @param keypadTypeCode the keypad type to show
     */
    public void showKeypad(int keypadTypeCode) {
        // Popups from an earlier session are removed and touch is re-enabled before anything is
        // drawn.
        clearKeypadOverlay();
        setOnTouchEnable(true);
        this.keypadType = keypadTypeCode;

        // A secure key is generated only when none was set through applyIntent or setSecureKey, so
        // a key set by the host is kept.
        byte[] secureKey = cipher.getSecureKey();
        if ((secureKey == null) || (secureKey.length == 0)) {
            cipher.generateSecureKey();
        }

        if (keypadLayout != null) {
            // slideIn animates only when config asks for it; the visibility is set either way.
            slideIn(keypadLayout);
            keypadLayout.setVisibility(View.VISIBLE);
        }
        if (keypadView != null) {
            keypadView.setVisibility(View.VISIBLE);
        }
        // Each call starts with an empty input, unlike showKeypad_changeOrientation, which keeps
        // it.
        clearAllData();
        showKeypadOfType(keypadTypeCode);
        refreshEditText();
        resumeCursor();
    }

    /**
     * @param description     text used as hint and content description of the input field
     * @param maxLengthMessage message shown when the maximum input length is reached
     */
    public void setOption(String description, String maxLengthMessage) {
        // Changes take effect at once through refreshEditText, which shows the hint only while
        // nothing is entered.
        config.hintText = description;
        config.maxLengthMessage = maxLengthMessage;
        refreshEditText();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        // Needs the keypad container from init.
        keypadLayout.setPadding(left, top, right, bottom);
    }

    public byte[] getSecureKey() {
        return cipher.getSecureKey();
    }

    public void setSecureKey(byte[] secureKey) {
        cipher.setSecureKey(secureKey);
    }

    public void showKeypad(int keypadTypeCode, int currentIdx) {
        // Presets the index reported to actionListenerEx; showKeypad itself does not reset it.
        currentIndex = currentIdx;
        showKeypad(keypadTypeCode);
    }

    @Override
    public void onKey(KeyInput key) {
        // Presses are ignored while touch is disabled, e.g. during slideOut. Code -9 returns
        // before any sound or vibration.
        if (!isTouchEnabled()) {
            return;
        }
        if (key.keyCode == -9) {
            return;
        }
        // Sound, vibration and removal of the key's highlight happen for every other code, special
        // keys included.
        playKeySound();
        vibrateKey();
        key.clearColorFilter();
        // Backspace removes the last key, then tells actionListenerEx (input code 1) and
        // lengthListener the new state.
        if (key.keyCode == -8) {
            removeLastKey();
            if (actionListenerEx != null) {
                currentIndex--;
                actionListenerEx.input(1);
            }
            if (lengthListener != null) {
                lengthListener.onLengthChanged(config.dataLength);
            }
            setEditLayoutContentDescription();
        } else if (key.keyCode == -6) {
            // Shift toggles case or the lock through switchKeypadType.
            switchKeypadType();
        } else {
            if (key.keyCode == -5) {
                // With autoDone the done key clears the whole input instead of finishing, because
                // finishing happens by itself at the end of onKey once the maximum length is
                // reached. Listeners get input code 2, as with the clear button.
                if (config.autoDone) {
                    if (naviImageView != null) {
                        naviImageView.setImageDrawable(null);
                    }
                    if (toast != null) {
                        toast.cancel();
                    }
                    handler.removeCallbacks(maskRunnable);
                    clearAllData();
                    resumeCursor();
                    refreshEditText();
                    if (actionListenerEx != null) {
                        currentIndex = 0;
                        actionListenerEx.input(2);
                    }
                    if (lengthListener != null) {
                        lengthListener.onLengthChanged(config.dataLength);
                    }
                    setEditLayoutContentDescription();
                    return;
                }
                // Done with too few keys: e.g. minCells 4 and dataLength 2 shows the built-in
                // alert, or calls minTextSizeCallback in callback mode. In callback mode with no
                // listener registered, nothing happens.
                if (config.minCells > 0 && config.dataLength < config.minCells) {
                    if (!minLengthCallbackEnabled) {
                        showAlert();
                        return;
                    }
                    if (callbackListener != null) {
                        callbackListener.minTextSizeCallback();
                        return;
                    }
                } else {
                    // The cursor is removed before the result is reported, so the field shows only
                    // key views.
                    if (config.showCursor) {
                        removeCursorView(cursorLayout);
                    }
                    doneWith(null);
                }
                return;
            }
            // Cancel key: the cursor is removed, then the result goes to actionListener.cancel.
            if (key.keyCode == -10) {
                if (config.showCursor) {
                    removeCursorView(cursorLayout);
                }
                cancelWith(null);
                return;
            }
            // Rearrange key: without sequentialKey the current type is rebuilt with
            // rearrangeRequested set, which shuffles the existing keys. With sequentialKey it
            // switches the letter set instead: types 5 and 6 go to 7, types 7 and 8 go to 5, and
            // other types stay unchanged.
            if (key.keyCode == -1) {
                rearrangeRequested = true;
                if (!config.sequentialKey) {
                    showKeypadOfType(keypadView.keyPadType);
                } else if (keypadView.keyPadType != 5 && keypadView.keyPadType != 6) {
                    if (keypadView.keyPadType == 7 || keypadView.keyPadType == 8) {
                        showKeypadOfType(5);
                    }
                } else {
                    showKeypadOfType(7);
                }
            } else if (key.keyCode == -2) {
                // Symbol key: the current type is remembered so the -3 key can return to it;
                // pressing it on the symbol keypad (type 9) does nothing.
                if (!config.disableSymbol) {
                    if (keypadView.keyPadType != 9) {
                        config.previousKeypadType = keypadView.keyPadType;
                        showKeypadOfType(9);
                    }
                } else {
                    String message = TransKeyProvider.xorDecode("");
                    if (config.disableSymbolMessage != null && config.disableSymbolMessage.length() > 0) {
                        message = config.disableSymbolMessage;
                    }
                    // config.language picks the button text: 0 and 2 select their own texts and
                    // any other value keeps the first one.
                    String buttonText = Strings.get("");
                    int dialogStyle = config.language;
                    if (dialogStyle != 0) {
                        if (dialogStyle == 2) {
                            buttonText = TransKeyProvider.xorDecode("");
                        }
                    } else {
                        buttonText = Strings.get("");
                    }
                    // With a title the message goes into the body; otherwise the message itself
                    // becomes the dialog title.
                    if (config.alertTitle.length() > 0) {
                        new TransKeyAlertDialog(context)
                                .setTitle(config.alertTitle)
                                .setMessage(message)
                                .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                                .show();
                    } else {
                        new TransKeyAlertDialog(context)
                                .setTitle(message)
                                .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                }
            } else if (key.keyCode == -3) {
                // previousKeypadType 0 means no keypad was remembered, so the return key falls
                // back to type 5.
                if (config.previousKeypadType == 0) {
                    config.previousKeypadType = 5;
                }
                showKeypadOfType(config.previousKeypadType);
            } else {
                // -4 is the space key, dropped entirely when disableSpace is set.
                if (config.disableSpace && key.keyCode == -4) {
                    return;
                }
                // Listeners are told only when handleKeyInput reports acceptance; input code 0
                // marks an added key.
                if (handleKeyInput(key)) {
                    if (actionListenerEx != null) {
                        currentIndex++;
                        actionListenerEx.input(0);
                    }
                    if (lengthListener != null) {
                        lengthListener.onLengthChanged(config.dataLength);
                    }
                }
                setEditLayoutContentDescription();
            }
        }
        // Runs after every handled key, so the hint, the clear button and key clickability follow
        // the new length.
        refreshEditText();
        // autoDone finishes as soon as the length reaches the maximum, e.g. on the sixth key with
        // maxLength 6.
        if (config.autoDone && config.maxLength == config.dataLength) {
            if (config.showCursor) {
                removeCursorView(cursorLayout);
            }
            doneWith(null);
        }
    }

    /** Disables touch and slides the given view out downwards. */
    private void slideOut(ViewGroup group) {
        TransKeyLog.debug(className, TransKeyProvider.xorDecode(""));
        // Touch is disabled before the animation so no key can be entered while the keypad leaves.
        setOnTouchEnable(false);
        if (config.useKeypadAnimation && !config.keepKeypadVisible) {
            AnimationSet set = new AnimationSet(true);
            // Moves the view down by its full height (Y from 0 to 1.0 of its own size) over 300
            // ms; changing the visibility is left to the caller.
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 1.0F);
            animation.setDuration(300L);
            set.addAnimation(animation);
            group.startAnimation(set);
        }
    }

    /**
     * Creates (or rearranges) the keypad view of the given type and puts it
     * into the keypad container.
     */
    private void showKeypadOfType(int type) {
        // A negative license status stops here. The status is sent to actionListener in a cancel
        // intent, the session is finished through cancelWith, and a toast shows the status; no
        // keypad is built.
        if (licenseStatus < 0) {
            Intent intent = new Intent();
            intent.putExtra("", Strings.get("") + licenseStatus);
            actionListener.cancel(intent);
            cancelWith(TransKeyProvider.xorDecode("") + licenseStatus);
            Toast.makeText(context, Strings.get("") + licenseStatus, Toast.LENGTH_LONG).show();
            return;
        }
        setOnTouchEnable(true);
        this.keypadType = type;
        config.keypadType = type;
        if (keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }
        // The rearrange preference is pushed before the view is created or shuffled.
        TransKeyUtils.setReArrangeKeypad(context, reArrangeKeypad);
        // The existing view is only reshuffled when a rearrange was requested, keys are not
        // sequential and the type is not 4. Every other case recycles the old view and builds a
        // new one for the type, with this controller as its listener.
        if (keypadView != null && rearrangeRequested && !config.sequentialKey && type != 4) {
            keypadView.reArrangeKey();
        } else {
            recycleView(keypadView);
            keypadView = TransKeyUtils.getKeypadView(config.keypadTheme, context, config, rearrangeRequested, null);
            keypadView.keyPadType = type;
            keypadView.setKeypadActionListener(this);
        }
        // With popupAbsolute, key popups are drawn into the host's popup layout instead of the
        // keypad's own overlay.
        if (config.popupAbsolute) {
            keypadView.overlayLayout = popupLayout;
        }
        // Popup drawables are reloaded for every build because the wide-layout suffix depends on
        // the new view.
        loadKeypadDrawables();
        keypadScale = keypadView.getScaleRate();
        // The container holds only the current keypad view.
        keypadLayout.removeAllViews();
        keypadLayout.addView(keypadView);
        // Accessibility focus moves to the first key unless the configuration skips it.
        if (!config.skipAccessibilityFocus) {
            keypadView.keyViews[0].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        // Cleared so the next build is a fresh one unless the rearrange key is pressed again.
        rearrangeRequested = false;
        keypadView.setVisibility(View.VISIBLE);
        // In landscape with shrinkInLandscape, every type except 4 is scaled to 70 %. Otherwise
        // the companion view found by resource name is reset to scale 1 at 0,0, and in portrait a
        // portraitScaleX other than 1 resizes both views horizontally.
        if (config.shrinkInLandscape
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && keypadView.keyPadType != 4) {
            scaleKeypad(0.7F);
        } else {
            try {
                int identifier = context.getResources()
                        .getIdentifier(TransKeyProvider.xorDecode(""), Strings.get(""), context.getPackageName());
                View companionView = TransKeyUtils.unwrapActivity(context).findViewById(identifier);
                if (companionView != null) {
                    companionView.setScaleX(1.0F);
                    companionView.setScaleY(1.0F);
                    companionView.setY(0.0F);
                    companionView.setX(0.0F);
                    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                            && config.portraitScaleX != 1.0F) {
                        keypadView.setScaleX(config.portraitScaleX);
                        companionView.setScaleX(config.portraitScaleX);
                        companionView.setX(keypadView.getX());
                    }
                }
            } catch (Exception e) {
                // the companion view is optional
            }
        }
        TransKeyLog.debug("", TransKeyProvider.xorDecode("") + type + Strings.get("") + keypadView);
    }

    /** Slides the given view in from the bottom. */
    private void slideIn(ViewGroup group) {
        // Mirrors slideOut: Y goes from 1.0 of its own height to 0, so the view rises into place
        // over 300 ms; touch is enabled only in this animated branch.
        if (config != null && config.useKeypadAnimation && !config.keepKeypadVisible) {
            setOnTouchEnable(true);
            AnimationSet set = new AnimationSet(true);
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F);
            animation.setDuration(300L);
            set.addAnimation(animation);
            group.startAnimation(set);
        }
    }

    /** Scales the keypad and keeps it aligned to the bottom. */
    private void scaleKeypad(float scale) {
        // Scaling pivots on the view's center by default, so shrinking also lifts the bottom edge;
        // moving the view down by half the lost height puts the bottom back. E.g. a height of 800
        // at scale 0.7 loses 240 px, and the view moves down 120 px.
        keypadView.measure(-2, -2);
        float height = keypadView.getMeasuredHeight();
        keypadView.setScaleX(scale);
        keypadView.setScaleY(scale);
        // Only a view still at Y 0 is shifted, so calling this again on an already shifted keypad
        // does not move it further.
        if (keypadView.getY() == 0.0F) {
            float shrink = 1.0F - scale;
            float offset = height * shrink;
            keypadView.setY(keypadView.getY() + offset / 2.0F);
            int identifier = context.getResources()
                    .getIdentifier(TransKeyProvider.xorDecode(""), Strings.get(""), context.getPackageName());
            View companionView = TransKeyUtils.unwrapActivity(context).findViewById(identifier);
            // The companion view gets the same scale. Its Y is the full keypad offset plus half
            // its own lost height, e.g. 240 + 15 for a 100 px view, and its X follows the keypad.
            if (companionView != null) {
                companionView.measure(-2, -2);
                float viewOffset = companionView.getMeasuredHeight() * shrink;
                companionView.setScaleX(scale);
                companionView.setScaleY(scale);
                companionView.setY(offset + viewOffset / 2.0F);
                companionView.setX(keypadView.getX());
            }
        }
    }

    public void resumeCursor() {
        // Both cursor methods do nothing unless config.showCursor is set; addCursorView may
        // postpone the cursor until the field has a height.
        if (config.showCursor) {
            addCursorView(cursorLayout, context);
        }
    }

    public void pauseCursor() {
        if (config.showCursor) {
            removeCursorView(cursorLayout);
        }
    }

    /**
     * Hides the keypad if needed and reports the result to the action listener.
     *
     * @param result 1 for done, otherwise cancel
     * @param error  optional error message
     */
    private void finishInternal(int result, String error) {
        if (keypadView != null) {
            TransKeyLog.debug("", TransKeyProvider.xorDecode("") + keypadView.keyPadType + Strings.get("")
                    + result + TransKeyProvider.xorDecode("") + keypadView);
        }
        // && binds tighter than ||, so cancel (0) always hides the keypad and done (1) hides it
        // unless keepKeypadOnDone is set.
        if (result == 0 || result == 1 && !config.keepKeypadOnDone) {
            // The slide-out plays only for a visible keypad; keepKeypadVisible leaves the keypad
            // shown.
            if (keypadLayout.getVisibility() == View.VISIBLE) {
                slideOut(keypadLayout);
            }
            if (!config.keepKeypadVisible) {
                keypadLayout.setVisibility(View.GONE);
            }
            // The navigation image, the clear button and any popups are cleared together with
            // hiding.
            if (naviImageView != null) {
                naviImageView.setImageDrawable(null);
            }
            if (clearButton != null && config.useClearButton) {
                clearButton.setVisibility(View.INVISIBLE);
            }
            if (keypadView != null && keypadView.overlayLayout != null) {
                keypadView.overlayLayout.removeAllViews();
            }
        }
        // Nothing is reported when no action listener is registered.
        if (actionListener != null) {
            Intent intent = new Intent();
            // An error message adds a 0 code and the message to the intent, ahead of the normal
            // result extras.
            if (error != null && error.length() > 0) {
                intent.putExtra("", 0);
                intent.putExtra("", error);
            }
            fillIntent(intent);
            // done and cancel receive the same intent contents; only the callback differs.
            if (result == 1) {
                actionListener.done(intent);
                return;
            }
            actionListener.cancel(intent);
        }
    }

    /**
     * Finishes the keypad input.
     *
     * @return {@code false} if the minimum input length was checked and not met
     */
    public boolean finishTransKey(boolean isDone, boolean checkMinLength) {
        // The minimum is checked only when asked, and here always with the built-in alert, even
        // when minLengthCallbackEnabled is set. The method then returns false without finishing.
        clearKeypadOverlay();
        if (checkMinLength && config.minCells > 0
                && config.dataLength < config.minCells) {
            showAlert();
            return false;
        }

        // The shift lock is released so the next session starts unlocked.
        keypadLocked = false;
        if (config.showCursor) {
            removeCursorView(cursorLayout);
        }
        refreshEditText();
        if (isDone) {
            doneWith(null);
        } else {
            cancelWith(null);
        }
        // The shared rearrange setting goes back to true after finishing; the reArrangeKeypad
        // field is left as it was.
        TransKeyUtils.setReArrangeKeypad(context, true);
        return true;
    }

    /** Updates hint, content description and the clear button for the current input length. */
    private void refreshEditText() {
        // The hint is shown only while the input is empty, because entered keys live in
        // cursorLayout, not in the field's text.
        if (editText != null) {
            editText.setContentDescription(config.hintText);
            editText.setHint((config.dataLength == 0) ? config.hintText : "");
        }

        if (clearButton != null) {
            // The clear button appears only when there is at least one key and useClearButton is
            // set.
            clearButton.setVisibility((config.dataLength > 0 && config.useClearButton) ?
                    View.VISIBLE : View.INVISIBLE);
        }

        if (config.maxLength > config.dataLength) {
            refreshKeyClickable();
        }
    }

    /**
     * Re-shows the keypad after a screen orientation change, keeping the
     * current keypad type.
     */
    public void showKeypad_changeOrientation() {
        setAllKeyFlags(true);
        // Works only while the keypad is shown. Unlike showKeypad it neither slides in nor clears
        // the input, so entered keys survive the rebuild.
        if (isShown()) {
            byte[] secureKey = cipher.getSecureKey();
            if ((secureKey == null) || (secureKey.length == 0)) {
                cipher.generateSecureKey();
            }
            if (keypadLayout != null) {
                keypadLayout.setVisibility(View.VISIBLE);
            }
            showKeypadOfType(keypadType);
            refreshEditText();
        }
    }

    /**
     * @deprecated superseded by {@link #finishTransKey(boolean)}
     */
    @Deprecated
    public void FinishTransKey(boolean isDone) {
        finishTransKey(isDone);
    }

    /**
     * Same as finishTransKey(isDone, false), so no minimum length check is made.
     */
    public boolean finishTransKey(boolean isDone) {
        return finishTransKey(isDone, false);
    }

    /** Removes the last entered key from the views and from the encrypted buffer. */
    private void removeLastKey() {
        // The first branch covers input types 1 and 4, the second types 0, 2 and 3. Both cancel a
        // pending mask and take the cursor out so the key view is the last child, remove that
        // child and put the cursor back at the end.
        if (config.inputType != 0 && config.inputType != 2 && config.inputType != 3) {
            handler.removeCallbacks(maskRunnable);
            if (config.showCursor) {
                removeCursorView(cursorLayout);
            }

            int count = cursorLayout.getChildCount();
            if (count > 0) {
                cursorLayout.removeViewAt(count - 1);
                if (config.showCursor) {
                    addCursorView(cursorLayout, context);
                }
                scrollToEnd();
            } else if (count == 0 && config.showCursor) {
                addCursorView(cursorLayout, context);
            }
            System.gc();
        } else {
            handler.removeCallbacks(maskRunnable);
            if (config.showCursor) {
                removeCursorView(cursorLayout);
            }

            int count;
            // cursorLayout may be null in this branch, and the count is then taken as 0.
            if (cursorLayout != null) {
                count = cursorLayout.getChildCount();
            } else {
                count = 0;
            }
            if (count > 0) {
                cursorLayout.removeViewAt(count - 1);
                if (config.showCursor) {
                    addCursorView(cursorLayout, context);
                }
                scrollToEnd();
            } else if (count == 0 && config.showCursor) {
                addCursorView(cursorLayout, context);
            }
        }

        // The ciphertext loses its last 16 byte block: e.g. with dataLength 3 the first 32 bytes
        // are kept. With one key left, the buffer becomes null and the length 0.
        if (config.inputText.length() > 0) {
            try {
                if (config.dataLength > 1) {
                    byte[] shortened = new byte[(config.dataLength - 1) * 16];
                    System.arraycopy(config.cipherBytes, 0, shortened, 0, (config.dataLength - 1) * 16);
                    config.cipherBytes = shortened;
                    config.dataLength--;
                } else {
                    config.cipherBytes = null;
                    config.dataLength = 0;
                }
            } catch (Exception e) {
                // A failure finishes the session as done with the exception message and leaves
                // inputText unchanged.
                doneWith(e.getMessage());
                TransKeyLog.debug(Strings.get(""), Arrays.toString(e.getStackTrace()));
                return;
            }
            // The placeholder string is shortened in step with the ciphertext, one character per
            // key.
            config.inputText = config.inputText.substring(0, config.inputText.length() - 1);
        }

        // The navigation image of the removed key is cleared.
        if (naviImageView != null) {
            naviImageView.setImageDrawable(null);
        }
    }

    /** Adds one masked text view per already entered key. */
    private void buildTextKeys() {
        // Adds one masked text view per placeholder character, sized like in addMaskedChar. E.g.
        // textSize 40, reduce rate 40 and scale 1 give 40 * 60 / 100 = 24, times 0.75 = 18, which
        // setTextSize reads as sp.
        if (config.inputText.length() > 0) {
            for (int i = 0; i < config.inputText.length(); i++) {
                TextView tv = new MaskedTextView(this, context);
                tv.setText("");
                tv.setTextColor(Color.BLACK);

                float ff = textSize;
                if (config.editCharReduceRate > 0) {
                    double scaled = ff * (100 - config.editCharReduceRate) / 100.0F * keypadScale;
                    tv.setTextSize((float) (scaled * 0.75));
                } else {
                    tv.setTextSize(ff);
                }

                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 3 dp gap to the next mask, based on scaledDensity.
                lp1.rightMargin = (int) (density * 3.0F);
                lp1.gravity = Gravity.CENTER;
                tv.setLayoutParams(lp1);

                cursorLayout.addView(tv);

                int resourceId = context.getResources()
                        .getIdentifier("", Strings.get(""), context.getPackageName());
                Drawable backimg = context.getResources().getDrawable(resourceId);
                if (naviImageView != null) {
                    naviImageView.setImageDrawable(backimg);
                    naviImageView.setFocusable(false);
                }
            }

            // The cursor is appended once after all masks so it sits at the end.
            if (config.showCursor) {
                addCursorView(cursorLayout, context);
            }
        }
    }

    /**
     * Adds one image view per already entered key. The key image is taken
     * from the decrypted block; depending on the input mode only the last
     * key shows its image and the others show the navigation image.
     */
    private void buildImageKeys() {
        // Input type 0 shows each stored key's own image; the other image types show it only for
        // the last key and the masking image for the rest.
        byte[] block = new byte[16];
        if (config.dataLength > 0) {
            for (int i = 0; i < config.dataLength; i++) {
                Drawable imgDrawable;
                if (config.inputType != 2 && config.inputType != 3 && config.inputType != 4
                        && config.inputType != 1 || i == config.dataLength - 1) {
                    // Each key is the i-th 16 byte slice of cipherBytes, decrypted back to the
                    // layout written by handleKeyInput.
                    System.arraycopy(config.cipherBytes, i * 16, block, 0, 16);
                    byte[] key = cipher.decryptData(block, 16);
                    // Byte 0 holds the keypad type + 1 and byte 1 the key code + 1, so both are
                    // shifted back here; e.g. bytes 5 and 4 give type 4 and index 3. The type
                    // picks a key table in TransKeyActivity and the index picks its entry; unknown
                    // types give 0.
                    int padType = key[0] - 1;
                    byte keyByte = key[1];
                    int keyIndex = keyByte - 1;
                    int encodedValue;
                    switch (padType) {
                        case 4:
                            encodedValue = TransKeyActivity.numberKeyCodes[keyIndex];
                            break;
                        case 5:
                            encodedValue = TransKeyActivity.lowerKeyCodes[keyIndex];
                            break;
                        case 6:
                            encodedValue = TransKeyActivity.upperKeyCodes[keyIndex];
                            break;
                        case 7:
                            encodedValue = TransKeyActivity.secondLowerKeyCodes[keyIndex];
                            break;
                        case 8:
                            encodedValue = TransKeyActivity.secondUpperKeyCodes[keyIndex];
                            break;
                        case 9:
                            encodedValue = TransKeyActivity.symbolKeyCodes[keyIndex];
                            break;
                        default:
                            encodedValue = 0;
                            break;
                    }

                    // The decoded character picks the image name. A letter uses its alphabet
                    // position, e.g. 'c' gives prefix 0 + 2. A digit, or a key index from 10 to
                    // 20, uses the key index, and whitespace uses a fixed name. Any other key uses
                    // prefix 3, with indexes of 21 and above shifted down by 11 (keyByte - 12), so
                    // index 25 becomes 14.
                    char ch = (char) TransKeyCipher.DEC_WORD(encodedValue);
                    String s;
                    if (Character.isLowerCase(ch)) {
                        int offset = ch - 97;
                        s = keyImagePrefixes[0] + offset;
                    } else if (Character.isUpperCase(ch)) {
                        int offset = ch - 65;
                        s = keyImagePrefixes[1] + offset;
                    } else if (Character.isDigit(ch)) {
                        s = keyImagePrefixes[2] + keyIndex;
                    } else if (Character.isWhitespace(ch)) {
                        s = Strings.get("");
                    } else if (keyIndex >= 10 && keyIndex < 21) {
                        s = keyImagePrefixes[2] + keyIndex;
                    } else {
                        if (keyIndex >= 21) {
                            keyIndex = keyByte - 12;
                        }
                        s = keyImagePrefixes[3] + keyIndex;
                    }
                    // Remembered so the navigation image below can be derived from the last key.
                    lastKeyImageName = s;
                    int resourceId = context.getResources()
                            .getIdentifier(s, TransKeyProvider.xorDecode(""), context.getPackageName());
                    imgDrawable = context.getResources().getDrawable(resourceId);
                } else {
                    int resourceId = context.getResources()
                            .getIdentifier(naviImageName, TransKeyProvider.xorDecode(""), context.getPackageName());
                    imgDrawable = context.getResources().getDrawable(resourceId);
                }

                ImageView imgView = new KeyImageView(this, context);
                // The image size is the intrinsic size reduced by editCharReduceRate and
                // multiplied by keypadScale, e.g. 100 px at rate 40 and scale 1.5 gives 90 px; a
                // rate of 0 or less keeps the default layout.
                if (config.editCharReduceRate > 0) {
                    int intrinsicWidth = (int) (imgDrawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0F * keypadScale);
                    int intrinsicHeight = (int) (imgDrawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0F * keypadScale);
                    imgView.setLayoutParams(new LinearLayout.LayoutParams(intrinsicWidth, intrinsicHeight));
                }
                imgView.setImageDrawable(imgDrawable);
                cursorLayout.addView(imgView);

                // The navigation view shows naviImagePrefix plus the last key's image name.
                if (naviImageView != null) {
                    String msg = Strings.get("") + naviImagePrefix + ""
                            + TransKeyProvider.xorDecode("") + context.getPackageName();
                    TransKeyLog.debug(Strings.get(""), msg);
                    int resourceId = context.getResources()
                            .getIdentifier(naviImagePrefix + lastKeyImageName,
                                    TransKeyProvider.xorDecode(""), context.getPackageName());
                    Drawable imgSubDrawable = context.getResources().getDrawable(resourceId);
                    naviImageView.setImageDrawable(imgSubDrawable);
                    naviImageView.setFocusable(false);
                }
            }
        }
    }

    /**
     * Encrypts the pressed key into a 16 byte block (keypad type, key code,
     * optional random padding), appends it to the input buffer and shows it.
     *
     * @return {@code false} if the key was not accepted
     */
    private boolean handleKeyInput(KeyInput key) throws NullPointerException {
        TransKeyLog.debug(className, TransKeyProvider.xorDecode(""));

        // Only character keys (code 0 and up) and space (-4) are stored; any other code skips the
        // block and still returns true.
        if (key.keyCode >= 0 || key.keyCode == -4) {
            // At the maximum the key is rejected. A null or empty maxLengthMessage rejects it
            // silently; otherwise a toast or maxTextSizeCallback reports it.
            if (config.maxLength <= config.dataLength) {
                if (config.maxLengthMessage == null) {
                    return false;
                }
                if (config.maxLengthMessage.length() == 0) {
                    return false;
                }
                if (!maxLengthCallbackEnabled) {
                    // One toast is reused, so repeated presses update its text instead of stacking
                    // toasts. It sits above the center by a tenth of the keypad height, e.g. -60
                    // for a 600 px keypad.
                    if (toast != null) {
                        toast.setText(config.maxLengthMessage);
                    } else {
                        toast = Toast.makeText(context, config.maxLengthMessage, Toast.LENGTH_LONG);
                    }
                    int yOffset = -keypadView.keypadMetrics.keypadHeight / 10;
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yOffset);
                    toast.show();
                } else {
                    if (callbackListener != null) {
                        callbackListener.maxTextSizeCallback();
                    }
                }
                clearKeypadOverlay();
                return false;
            }

            // Block layout: byte 0 is the keypad type + 1 and byte 1 the key code + 1; bytes 2 to
            // 15 are random with randomPadding and zero otherwise. The +1 keeps real keys apart
            // from the zero headers of the padding blocks in fillIntent; e.g. type 4, code 3 gives
            // 5 and 4.
            byte[] block = new byte[16];
            block[0] = (byte) (keypadView.keyPadType + 1);
            block[1] = (byte) (key.keyCode + 1);

            if (config.randomPadding) {
                RandomSource r = RandomSource.getInstance();
                byte[] tmpBuf = new byte[14];
                r.fillRandomBytes(tmpBuf);
                System.arraycopy(tmpBuf, 0, block, 2, 14);
            }

            // Space gets a fixed header whatever keypad is active; it is set after the padding, so
            // the random bytes stay.
            if (key.keyCode == -4) {
                block[0] = 6;
                block[1] = 37;
            }

            try {
                byte[] encrypted = cipher.encryptData(block, 16);
                // The new block is appended by copying into a buffer one block longer, e.g. 32
                // stored bytes grow to 48; dataLength counts blocks, not bytes.
                if (config.dataLength > 0) {
                    byte[] merged = new byte[(config.dataLength + 1) * 16];
                    System.arraycopy(config.cipherBytes, 0, merged, 0, config.cipherBytes.length);
                    System.arraycopy(encrypted, 0, merged, config.cipherBytes.length, encrypted.length);
                    config.cipherBytes = merged;
                } else {
                    config.cipherBytes = encrypted;
                }
                config.dataLength++;
            } catch (Exception e) {
                // A cipher failure finishes the session as done with the exception message and
                // rejects the key.
                doneWith(e.getMessage());
                TransKeyLog.debug(Strings.get(""), Arrays.toString(e.getStackTrace()));
                return false;
            }

            // Only a random placeholder character is kept in clear text.
            char kk = randomPadChar(key.keyCode);
            config.inputText = config.inputText + kk;

            // Input type 1 shows a masked text character; the image types 0, 2, 3 and 4 add a key
            // image.
            if (config.inputType != 0 && config.inputType != 2 && config.inputType != 4
                    && config.inputType != 3) {
                addMaskedChar(key);
            } else {
                addImageKey(key);
            }

            // With useShiftOption, a single upper case key drops back to lower case (6 to 5, 8 to
            // 7) unless shift is locked.
            if (config.useShiftOption && !keypadLocked) {
                if (keypadView.keyPadType == 6) {
                    showKeypadOfType(5);
                } else if (keypadView.keyPadType == 8) {
                    showKeypadOfType(7);
                }
            }
        }
        return true;
    }

    private void addMaskedChar(KeyInput key) {
        // The cursor is removed first so the new mask lands after the earlier ones and the cursor
        // can be appended after it.
        if (config.showCursor) {
            removeCursorView(cursorLayout);
        }
        TextView tv = new MaskedTextView(this, context);
        tv.setText("");
        tv.setTextColor(Color.BLACK);

        float ff = textSize;
        if (config.editCharReduceRate > 0) {
            double scaled = ff * (100 - config.editCharReduceRate) / 100.0F * keypadScale;
            tv.setTextSize((float) (scaled * 0.75));
        } else {
            tv.setTextSize(ff);
        }

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.rightMargin = (int) (density * 3.0F);
        lp1.gravity = Gravity.CENTER;
        tv.setLayoutParams(lp1);

        cursorLayout.addView(tv);

        int resourceId = context.getResources()
                .getIdentifier("", TransKeyProvider.xorDecode(""), context.getPackageName());
        Drawable backImg = context.getResources().getDrawable(resourceId);
        if (naviImageView != null) {
            naviImageView.setImageDrawable(backImg);
            naviImageView.setFocusable(false);
        }

        if (config.showCursor) {
            addCursorView(cursorLayout, context);
        }
        // Key popups are removed once the character is shown.
        clearKeypadOverlay();
        // Unless hideDelay is set, a mask timer of hideTimerDelay seconds is restarted, e.g. 2
        // gives 2000 ms; input type 4 never starts it. addNavImage changes views only for input
        // types 2 and 4, so for text masks the timer only clears popups.
        if (!config.hideDelay) {
            handler.removeCallbacks(maskRunnable);
            if (config.inputType != 4) {
                handler.postDelayed(maskRunnable, config.hideTimerDelay * 1000);
            }
        }
    }

    /** Replaces the last key image in the cursor layout with the navigation image. */
    private void addNavImage() {
        // Only input types 2 and 4 are masked. The cursor is taken out first so the last child is
        // the newest key image, and it is put back only if it was removed.
        if (config.inputType == 2 || config.inputType == 4) {
            boolean cursorRemoved = config.showCursor ? removeCursorView(cursorLayout) : false;

            int cnt = 0;
            if (cursorLayout != null) {
                cnt = cursorLayout.getChildCount();
            }
            // Nothing is replaced until the layout holds more than navItemCount children; after
            // that the last child gives way to the masking image.
            if (cnt > config.navItemCount) {
                if (cursorLayout != null) {
                    cursorLayout.removeViewAt(cnt - 1);
                }

                int resourceId = context.getResources()
                        .getIdentifier(naviImageName, TransKeyProvider.xorDecode(""), context.getPackageName());
                Drawable imgDrawable = context.getResources().getDrawable(resourceId);
                ImageView imgView = new KeyImageView(this, context);
                // scaleRate is frozen at the first image, so every mask shares one scale.
                if (scaleRate == 0.0F) {
                    scaleRate = keypadScale;
                }

                if (config.editCharReduceRate > 0) {
                    // Size is reduced like the key images and then capped: an image taller than
                    // the field is scaled to 75 % of the field height, keeping its aspect. E.g.
                    // 100 x 120 at rate 40 and scale 1 gives 60 x 72; in a 50 px field the ratio
                    // is 37.5 / 72 = 0.52, giving 31 x 37.
                    int intrinsicWidth = (int) (imgDrawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0F * scaleRate);
                    int intrinsicHeight = (int) (imgDrawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0F * scaleRate);
                    float editHeight = editText.getHeight();
                    float heightF = intrinsicHeight;
                    if (heightF > editHeight) {
                        double editHeightD = editHeight;
                        float ratio = (float) (editHeightD * 0.75 / (double) intrinsicHeight);
                        intrinsicWidth = (int) (intrinsicWidth * ratio);
                        intrinsicHeight = (int) (ratio * heightF);
                    }
                    imgView.setLayoutParams(new LinearLayout.LayoutParams(intrinsicWidth, intrinsicHeight));
                }
                imgView.setImageDrawable(imgDrawable);
                // For type 4 the mask is inserted at the index of the removed view.
                if (config.inputType == 4) {
                    cnt--;
                    cursorLayout.addView(imgView, cnt);
                } else {
                    cursorLayout.addView(imgView);
                }

                if (config.showCursor && cursorRemoved) {
                    addCursorView(cursorLayout, context);
                }
            }
        }
        clearKeypadOverlay();
    }

    /** Returns a random printable character used as placeholder for an entered key. */
    private char randomPadChar(int keyCode) {
        // keyCode plays no part; the random value is shifted by 33, the code of '!', so the
        // placeholder depends only on RandomSource.
        return (char) (RandomSource.getInstance().nextRandomInt(93) + 33);
    }

    /**
     * Sets the prefix of the navigation image resource names.
     *
     * @param prefix resource name prefix, or {@code null}/empty for none
     */
    public void setCustomNaviImagePrefix(String prefix) {
        // A non-empty prefix gets a fixed separator appended; null or empty clears it, so image
        // names are then used without a prefix.
        if (prefix != null && prefix.length() != 0) {
            naviImagePrefix = prefix + Strings.get("");
            return;
        }
        naviImagePrefix = "";
    }

    private void cancelWith(String error) {
        finishInternal(0, error);
    }

    /** Appends a cursor view to the given layout. */
    void addCursorView(LinearLayout parent, Context viewContext) {
        // No cursor is added without an input field, since the field's height sizes the cursor.
        if (editText == null) {
            return;
        }
        float fheight = editText.getHeight();

        // The input field is not laid out yet, so retry later.
        if (fheight == 0.0F) {
            new LayoutWaitThread(this).start();
            return;
        }
        // The cursor is a CursorView. In default mode an invisible ImageView holding the masking
        // image follows it, and removeCursorView removes the two as a pair.
        CursorView cv = new CursorView(viewContext);
        ImageView img = new ImageView(viewContext);

        // Custom cursors create wrap-content params on the first call only and reuse them; the
        // default cursor gets fresh params, 2 px wide and as tall as the layout.
        if (firstCursorAdd && config.useCustomCursor) {
            cursorLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } else if (!config.useCustomCursor) {
            cursorLayoutParams = new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        cv.setLayoutParams(cursorLayoutParams);

        if (config.useCustomCursor) {
            cv.customCursor = true;
            int resourceId = viewContext.getResources()
                    .getIdentifier(cursorImageName, Strings.get(""), viewContext.getPackageName());
            Drawable id = viewContext.getResources().getDrawable(resourceId);
            cv.setBackgroundDrawable(id);

            // The height comes from the drawable reduced by editCharReduceRate and keypadScale. If
            // it exceeds the field height minus 20 px, it becomes 65 % of the field height: a 100
            // px field and a computed 90 px gives 90 > 80, so (100 * 0.65 / 90) * 90 = 65 px.
            if (config.editCharReduceRate > 0) {
                int intrinsicHeight = (int) (id.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0F * keypadScale);
                float heightF = intrinsicHeight;
                if (heightF > fheight - 20.0F) {
                    double as = fheight;
                    if (as != 0.0) {
                        intrinsicHeight = (int) ((float) (as * 0.65 / (double) intrinsicHeight) * heightF);
                    }
                }

                // When the computed height is 0, e.g. while keypadScale is still 0, the layout's
                // own height is used instead.
                cursorHeight = parent.getHeight();
                LinearLayout.LayoutParams layoutParams = intrinsicHeight != 0
                        ? new LinearLayout.LayoutParams(2, intrinsicHeight)
                        : new LinearLayout.LayoutParams(2, cursorHeight);
                layoutParams.gravity = Gravity.CENTER;
                cv.setLayoutParams(layoutParams);
            }
        } else {
            cv.customCursor = false;
            int resourceId = context.getResources()
                    .getIdentifier(naviImageName, TransKeyProvider.xorDecode(""), context.getPackageName());
            Drawable id = context.getResources().getDrawable(resourceId);
            img.setImageDrawable(id);

            // The same height rule applies to the default cursor; the invisible image shares the
            // same params object, so both take the same 2 px slot.
            if (config.editCharReduceRate > 0) {
                int intrinsicHeight = (int) (id.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0F * keypadScale);
                float heightF = intrinsicHeight;
                if (heightF > fheight - 20.0F) {
                    double as = fheight;
                    if (as != 0.0) {
                        intrinsicHeight = (int) ((float) (as * 0.65 / (double) intrinsicHeight) * heightF);
                    }
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(2, intrinsicHeight);
                layoutParams.gravity = Gravity.CENTER;
                cv.setLayoutParams(layoutParams);
                img.setLayoutParams(layoutParams);
            }
            // The image only reserves space and stays invisible.
            img.setVisibility(View.INVISIBLE);
        }

        parent.addView(cv);
        if (!config.useCustomCursor) {
            parent.addView(img);
        }
        firstCursorAdd = false;
    }

    /** Scrolls the input field to its end. */
    final void scrollToEnd() {
        // Scrolls fully to the right edge, where new keys and the cursor are appended.
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }

    /**
     * @deprecated superseded by {@link #setCustomNaviImagePrefix(String)}
     */
    public void setCustumNaviImagePrefix(String prefix) {
        setCustomNaviImagePrefix(prefix);
    }

    private void doneWith(String error) {
        finishInternal(1, error);
    }

    /**
     * Removes the first cursor view and the view following it from the layout.
     *
     * @return {@code true} if a cursor view was removed
     */
    boolean removeCursorView(LinearLayout parent) {
        // A null layout reports that nothing was removed.
        if (parent == null) {
            return false;
        }
        int cnt = parent.getChildCount();
        for (int i = 0; i < cnt; ++i) {
            View view = parent.getChildAt(i);
            // getChildAt returns null past the last child, so a cursor at the end has no partner
            // to remove.
            View nextView = parent.getChildAt(i + 1);

            // Only the first cursor is removed, together with the child after it, which in default
            // mode is the invisible image that addCursorView added.
            if (view instanceof CursorView) {
                parent.removeView(view);
                TransKeyLog.debug(Strings.get(""), TransKeyProvider.xorDecode(""));
                if (nextView != null) {
                    parent.removeView(nextView);
                    ((ImageView) nextView).setImageDrawable(null);
                    TransKeyLog.debug(Strings.get(""), TransKeyProvider.xorDecode(""));
                }
                return true;
            }
        }
        return false;
    }

    private void addImageKey(KeyInput key) {
        // Masks the previous key first (input types 2 and 4, once beyond navItemCount), so the new
        // key is the one left showing its image.
        addNavImage();

        int value = key.keyCode;
        // The image name comes from the keypad type and the key code, and is kept for the
        // navigation image and the popups.
        String kName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, value);
        lastKeyImageName = kName;
        int resourceId = context.getResources()
                .getIdentifier(kName, Strings.get(""), context.getPackageName());
        Drawable imgDrawable = context.getResources().getDrawable(resourceId);

        // Input type 3 shows the masking image for each key once the layout already holds
        // navItemCount children.
        if (config.inputType == 3) {
            if (cursorLayout != null && cursorLayout.getChildCount() >= config.navItemCount) {
                int navResourceId = context.getResources()
                        .getIdentifier(naviImageName, TransKeyProvider.xorDecode(""), context.getPackageName());
                imgDrawable = context.getResources().getDrawable(navResourceId);
            }
        }

        if (config.showCursor) {
            removeCursorView(cursorLayout);
        }

        ImageView imgView = new KeyImageView(this, context);
        // Sized by the same rule as in addNavImage (reduced, then capped at 75 % of the field
        // height); without editText, or with a rate of 0, the default layout params stay.
        if (editText != null && config.editCharReduceRate > 0) {
            if (scaleRate == 0.0F) {
                scaleRate = keypadScale;
            }
            int intrinsicWidth = (int) (imgDrawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0F * scaleRate);
            int intrinsicHeight = (int) (imgDrawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0F * scaleRate);
            float editHeight = editText.getHeight();
            float heightF = intrinsicHeight;
            if (heightF > editHeight) {
                double editHeightD = editHeight;
                float ratio = (float) (editHeightD * 0.75 / (double) intrinsicHeight);
                intrinsicWidth = (int) (intrinsicWidth * ratio);
                intrinsicHeight = (int) (ratio * heightF);
            }
            imgView.setLayoutParams(new LinearLayout.LayoutParams(intrinsicWidth, intrinsicHeight));
        }

        imgView.setImageDrawable(imgDrawable);

        if (cursorLayout != null) {
            cursorLayout.addView(imgView);
        }
        // The navigation view gets naviImagePrefix plus the key's image name.
        if (naviImageView != null) {
            int navResourceId = context.getResources()
                    .getIdentifier(naviImagePrefix + kName, Strings.get(""), context.getPackageName());
            Drawable drawable = context.getResources().getDrawable(navResourceId);
            naviImageView.setImageDrawable(drawable);
            naviImageView.setFocusable(false);
        }

        // hideDelay masks the new key at once; otherwise the mask timer restarts, except for input
        // type 4.
        if (config.hideDelay) {
            addNavImage();
        } else {
            handler.removeCallbacks(maskRunnable);
            if (config.inputType != 4) {
                handler.postDelayed(maskRunnable, config.hideTimerDelay * 1000);
            }
        }
        // The cursor goes back at the end, after the new image.
        if (config.showCursor) {
            addCursorView(cursorLayout, context);
        }
    }

    private boolean hasCursorView(LinearLayout parent) {
        int cnt = parent.getChildCount();
        for (int i = 0; i < cnt; ++i) {
            if (parent.getChildAt(i) instanceof CursorView) {
                return true;
            }
        }
        return false;
    }

    /** Loads the drawables used for the key popups. */
    private void loadKeypadDrawables() {
        String suffix;
        // Wide layouts use drawable names with an extra suffix.
        if (keypadView.isWideLayout()) {
            suffix = Strings.get("");
        } else {
            suffix = "";
        }
        String packageName = context.getPackageName();
        int identifier;
        // Theme 2 falls back to the unsuffixed popup image when the suffixed one is missing
        // (getIdentifier returns 0).
        if (config.keypadTheme == 2) {
            identifier = resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName);
            if (identifier == 0) {
                identifier = resources.getIdentifier(TransKeyProvider.xorDecode(""), Strings.get(""), packageName);
            }
        } else {
            identifier = resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName);
        }
        imageKeyPopupDrawable = resources.getDrawable(identifier);
        // Outside landscape, a nonzero popupHeightScale stretches the type 4 popup through
        // scaleDrawable.
        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && config.popupHeightScale != 0.0F) {
            imageKeyPopupDrawable = scaleDrawable(imageKeyPopupDrawable);
        }

        int leftId = resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName);
        popupLeftDrawable = resources.getDrawable(leftId);

        // The center popup tries a first name, then a second one when the first is missing, and a
        // third one if loading still throws.
        int centerId = resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName);
        int drawableId = centerId == 0
                ? resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName)
                : centerId;
        try {
            popupCenterDrawable = resources.getDrawable(drawableId);
        } catch (Exception e) {
            int fallbackId = resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName);
            popupCenterDrawable = resources.getDrawable(fallbackId);
        }

        int rightId = resources.getIdentifier(TransKeyProvider.xorDecode("") + suffix, Strings.get(""), packageName);
        popupRightDrawable = resources.getDrawable(rightId);

        // Border mode loads a border drawable and the animation id that drawKeyPopup starts on
        // each press.
        if (config.popupBorder) {
            int borderId = resources.getIdentifier(TransKeyProvider.xorDecode(""), Strings.get(""), packageName);
            popupBorderDrawable = resources.getDrawable(borderId);
            int animationId = popupAnimationId = resources.getIdentifier(TransKeyProvider.xorDecode(""),
                    Strings.get(""), packageName);
            AnimationUtils.loadAnimation(context, animationId);
        }
    }

    /**
     * Puts the encrypted input, its hashes, the secure key and the input
     * length into the result intent. Missing blocks up to the block size are
     * filled with encrypted dummy blocks for the padded variant.
     */
    private void fillIntent(Intent intent) {
        // With no key entered only the else branch runs; otherwise every extra is built from the
        // hex of cipherBytes.
        if (config.inputText.length() > 0) {
            String cipherdata = TransKeyCipher.asHexString(config.cipherBytes);
            intent.putExtra("", cipherdata);

            byte[] secureKey = cipher.getSecureKey();
            // The hash of the lower-cased hex, computed with the secure key and 16, is put in
            // front of the hex; the padded data and the device hash use the same pattern.
            String hashString = TransKeyCipher.asHexString(HashUtil.hash(cipherdata.toLowerCase(), secureKey, 16));
            String hashedData = hashString + cipherdata;
            intent.putExtra("", hashedData);

            // An RSA payload over the hashed data is added only when a public key is configured,
            // once on its own and once behind the encrypted timestamp.
            if (config.rsaPublicKey != null && !config.rsaPublicKey.equals("")) {
                String rsa = RsaPayloadBuilder.buildEncryptedPayload(config.rsaPublicKey, hashedData, secureKey);
                intent.putExtra("", rsa);
                intent.putExtra("", TransKeyProvider.xorDecode("") + cipher.getEncHexTimestamp() + rsa);
            }

            // Inputs shorter than maxLength are padded with encrypted blocks whose header bytes
            // are 0, so padding cannot match a real key block; e.g. 6 keys with maxLength 16 add
            // 10 blocks. cipherBytes itself is not changed.
            if (config.dataLength > 0 && config.dataLength < config.maxLength) {
                int missing = config.maxLength - config.dataLength;
                int j = 0;
                while (j < missing) {
                    byte[] block = new byte[16];
                    block[0] = 0;
                    block[1] = 0;
                    // randomPadding decides whether padding bytes 2 to 15 are random or zero.
                    if (config.randomPadding) {
                        RandomSource r = RandomSource.getInstance();
                        byte[] tmpBuf = new byte[14];
                        r.fillRandomBytes(tmpBuf);
                        System.arraycopy(tmpBuf, 0, block, 2, 14);
                    } else {
                        System.arraycopy(new byte[14], 0, block, 2, 14);
                    }
                    String tmpInputData = Utils.byteArrayToHex(cipher.encryptData(block, 16));
                    j++;
                    cipherdata = cipherdata + tmpInputData;
                }
            }

            // The padded extra gets its own hash over the padded hex, so it differs from the
            // unpadded hashed data above.
            String paddedHash = TransKeyCipher.asHexString(HashUtil.hash(cipherdata.toLowerCase(), secureKey, 16));
            intent.putExtra("", paddedHash + cipherdata);
            // Also returned: the placeholder string, the secure key and the block count.
            intent.putExtra("", config.inputText);
            intent.putExtra("", cipher.getSecureKey());
            intent.putExtra("", config.dataLength);

            // The integrity string joins a fixed prefix, the hex secure key and the hex
            // ciphertext; it is added once on its own and once behind the encrypted timestamp.
            String integrityData = Strings.get("")
                    + TransKeyCipher.asHexString(cipher.getSecureKey())
                    + TransKeyCipher.asHexString(config.cipherBytes);
            intent.putExtra("", integrityData);
            intent.putExtra("", TransKeyProvider.xorDecode("") + cipher.getEncHexTimestamp() + integrityData);

            // deviceHashOption 1 adds the device hash and its hash-prefixed form.
            if (config.deviceHashOption == 1) {
                String deviceHash = readDeviceHash();
                String deviceHashString = TransKeyCipher.asHexString(HashUtil.hash(deviceHash.toLowerCase(), secureKey, 16));
                String hashedDeviceHash = deviceHashString + deviceHash;
                intent.putExtra("", deviceHash);
                intent.putExtra("", hashedDeviceHash);
            }
        } else {
            // The empty case still sends the secure key and a length of 0, with empty strings for
            // the data extras.
            intent.putExtra("", "");
            intent.putExtra("", cipher.getSecureKey());
            intent.putExtra("", "");
            intent.putExtra("", 0);
            intent.putExtra("", "");
            intent.putExtra("", "");
            intent.putExtra("", "");

            if (config.deviceHashOption == 1) {
                byte[] secureKey = cipher.getSecureKey();
                String deviceHash = readDeviceHash();
                String deviceHashString = TransKeyCipher.asHexString(HashUtil.hash(deviceHash.toLowerCase(), secureKey, 16));
                String hashedDeviceHash = deviceHashString + deviceHash;
                intent.putExtra("", deviceHash);
                intent.putExtra("", hashedDeviceHash);
            }
        }
    }

    /** Draws the press feedback (border, color filter or enlarged popup) for the given key. */
    private void drawKeyPopup(KeyInput key) {
        // Character keys record their image name first; the enlarged popup later draws it as its
        // label.
        if (key.keyCode >= 0) {
            lastKeyImageName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, key.keyCode);
        }

        // A nonzero heightOnKeypress suppresses popups on keypad type 4.
        if (getHeightOnKeypress() != 0 && keypadView.keyPadType == 4) {
            return;
        }

        int[] keyposition = new int[2];
        key.getLocationOnScreen(keyposition);

        int[] mainPosition = new int[2];
        // Positions are relative to the overlay: x against the popup layout or the keypad layout,
        // and y against downwardOffset in absolute mode or the keypad layout top otherwise.
        if (config.popupAbsolute) {
            popupLayout.getLocationOnScreen(mainPosition);
        } else {
            keypadView.keypadLayout.getLocationOnScreen(mainPosition);
        }

        int x = keyposition[0] - mainPosition[0];
        int y = keyposition[1] - (config.popupAbsolute ? downwardOffset : mainPosition[1]);
        // getWidth and getHeight ignore the view scale, so they are multiplied by the keypad's
        // scale to match what is drawn.
        int keyWidth = (int) (key.getWidth() * keypadView.getScaleX());
        int keyHeight = (int) (key.getHeight() * keypadView.getScaleY());

        // Border mode draws a square of the key's shorter side, centered on the key and animated;
        // e.g. a 120 x 90 key gets a 90 px square offset 15 px to the right.
        if (config.popupBorder) {
            int borderSize = Math.min(keyWidth, keyHeight);
            RelativeLayout.LayoutParams borderLay = new RelativeLayout.LayoutParams(borderSize, borderSize);
            int halfBorder = borderSize / 2;
            borderLay.setMargins(x + (keyWidth / 2 - halfBorder), y + (keyHeight / 2 - halfBorder), 0, 0);

            View bgView = new View(context);
            bgView.setBackground(popupBorderDrawable);
            keypadView.overlayLayout.addView(bgView, borderLay);

            Animation anim = AnimationUtils.loadAnimation(context, popupAnimationId);
            anim.setFillAfter(true);
            bgView.startAnimation(anim);
            return;
        }

        // Color mode tints the key itself, with entry 1 of highlightColors in night mode and entry
        // 0 otherwise; onKey clears the filter when the key is handled.
        if (config.highlightColors != null) {
            int isDarkMode = (context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
            key.setColorFilter(new PorterDuffColorFilter(config.highlightColors[isDarkMode],
                    PorterDuff.Mode.SRC_ATOP));
            return;
        }

        // Keypad type 4 gets a plain popup placed exactly over the key.
        if (keypadView.keyPadType == 4) {
            RelativeLayout.LayoutParams keyParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
            keyParams.setMargins(x, y, 0, 0);
            View bgView = new View(context);
            bgView.setBackground(imageKeyPopupDrawable);
            keypadView.overlayLayout.addView(bgView, keyParams);
            return;
        }

        // Balloon popup: 62.5 % wider than the key, 2 key heights tall (portrait, narrow layout)
        // or 3.3 otherwise, and raised by 70 % of its height. E.g. an 80 x 100 key at y 500 in
        // portrait gives a buffer of 50, a 130 x 200 popup and popupY 360.
        int buffer = (int) (keyWidth * 0.625);
        int popupWidth = keyWidth + buffer;
        boolean portraitLayout = context.getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE && !keypadView.isWideLayout();
        double ratio = portraitLayout ? 2.0 : 3.3;
        int popupHeight = (int) (keyHeight * ratio);
        int popupY = (int) (y - popupHeight * 0.7);

        Drawable bgImg;
        // Column 0 uses the left-edge image at the key's x, and column 10 uses the right-edge
        // image shifted left by the whole buffer. Other columns use the centered image shifted
        // left by half the buffer.
        if (key.column != 0) {
            if (key.column != 10) {
                bgImg = popupCenterDrawable;
                x -= buffer / 2;
            } else {
                bgImg = popupRightDrawable;
                x -= buffer;
            }
        } else {
            bgImg = popupLeftDrawable;
        }

        RelativeLayout.LayoutParams keyParams = new RelativeLayout.LayoutParams(popupWidth, popupHeight);
        keyParams.setMargins(x, popupY, 0, 0);
        View bgView = new View(context);
        bgView.setBackground(bgImg);
        keypadView.overlayLayout.addView(bgView, keyParams);

        int labelWidth;
        int labelHeight;
        double offsetRatio;
        // The label takes 70 % x 30 % of the popup in portrait. Otherwise it takes 40 % x 25 %,
        // with column 0 moved a quarter buffer left and column 10 a quarter buffer right.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && !keypadView.isWideLayout()) {
            labelWidth = (int) (popupWidth * 0.7);
            labelHeight = (int) (popupHeight * 0.3);
            offsetRatio = 0.2;
        } else {
            offsetRatio = 0.4;
            labelWidth = (int) (popupWidth * 0.4);
            labelHeight = (int) (popupHeight * 0.25);
            if (key.column == 0) {
                x -= buffer / 4;
            } else if (key.column == 10) {
                x += buffer / 4;
            } else {
                offsetRatio = 0.4;
            }
        }

        // The label is centered horizontally and placed offsetRatio of the way into the free
        // vertical space; e.g. a 130 x 200 popup in portrait gives a 91 x 60 label with margins 19
        // and 70 * 0.2 = 14.
        int marginX = (popupWidth - labelWidth) / 2;
        int marginY = (popupHeight - labelHeight) / 2;
        RelativeLayout.LayoutParams keyParamsText = new RelativeLayout.LayoutParams(labelWidth, labelHeight);
        keyParamsText.setMargins(x + marginX, popupY + (int) (marginY * offsetRatio), 0, 0);

        // The label is a Button whose background is the key image named by lastKeyImageName.
        Button btnText = new Button(context);
        int value = resources.getIdentifier(lastKeyImageName, TransKeyProvider.xorDecode(""), context.getPackageName());
        btnText.setBackground(resources.getDrawable(value));
        keypadView.overlayLayout.addView(btnText, keyParamsText);
    }

    /** Switches between lower/upper case and the lock states of the letter and symbol keypads. */
    private void switchKeypadType() {
        // Types 5/6 and 7/8 are the lower/upper pairs of two letter keypads; other types ignore
        // shift.
        switch (keypadView.keyPadType) {
            case 5:
                showKeypadOfType(6);
                break;
            case 6:
                // With useShiftOption, shift on the upper case keypad first locks it, and a
                // further press unlocks it and returns to lower case; without the option it simply
                // returns to lower case.
                if (config.useShiftOption) {
                    if (!keypadLocked) {
                        keypadLocked = true;
                        config.shiftLocked = true;
                        showKeypadOfType(6);
                    } else {
                        keypadLocked = false;
                        config.shiftLocked = false;
                        showKeypadOfType(5);
                    }
                } else {
                    showKeypadOfType(5);
                }
                break;
            case 7:
                showKeypadOfType(8);
                break;
            case 8:
                if (config.useShiftOption) {
                    if (!keypadLocked) {
                        keypadLocked = true;
                        config.shiftLocked = true;
                        showKeypadOfType(8);
                    } else {
                        keypadLocked = false;
                        config.shiftLocked = false;
                        showKeypadOfType(7);
                    }
                } else {
                    showKeypadOfType(7);
                }
                break;
        }
    }

    @Override
    public void onDrawPopup(KeyInput keyView) {
        if (!isTouchEnabled()) {
            return;
        }
        // Old popups are removed first, so a null key only clears them; at the maximum length no
        // new popup is drawn.
        clearKeypadOverlay();
        if (keyView == null) {
            return;
        }
        if (config.maxLength <= config.dataLength) {
            return;
        }
        drawKeyPopup(keyView);
    }

    private Drawable scaleDrawable(Drawable drawable) {
        // Requires a BitmapDrawable; keeps the width and scales the height without filtering, e.g.
        // 200 px at 1.2 gives 240.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                Math.round(bitmap.getHeight() * config.popupHeightScale), false);
        return new BitmapDrawable(resources, scaledBitmap);
    }

    private String readDeviceHash() {
        return ITranskeyCommon.getDeviceHash(context);
    }

    /** Recursively recycles the view hierarchy and requests garbage collection. */
    private void recycleView(View view) {
        RecycleUtils.recursiveRecycle(view);
        System.gc();
    }

    /** Clears the whole input when the clear button is clicked. */
    @Override
    public void onClick(View view) {
        // Only the clear button counts, and only while an action listener is registered. It clears
        // the input the same way as the autoDone done key and reports input code 2.
        if (actionListener != null && clearButton != null && view.getId() == clearButton.getId()) {
            if (naviImageView != null) {
                naviImageView.setImageDrawable(null);
            }
            if (toast != null) {
                toast.cancel();
            }
            handler.removeCallbacks(maskRunnable);
            clearAllData();
            resumeCursor();
            refreshEditText();
            if (actionListenerEx != null) {
                currentIndex = 0;
                actionListenerEx.input(2);
            }
            if (lengthListener != null) {
                lengthListener.onLengthChanged(config.dataLength);
            }
        }
    }

    public void done() {
        // Public form of the done key: popups are removed, then onKey's minimum length rule (alert
        // or callback) applies before finishing as done.
        clearKeypadOverlay();
        if (config.minCells > 0 && config.dataLength < config.minCells) {
            if (!minLengthCallbackEnabled) {
                showAlert();
                return;
            }
            if (callbackListener != null) {
                callbackListener.minTextSizeCallback();
                return;
            }
        } else {
            if (config.showCursor) {
                removeCursorView(cursorLayout);
            }
            doneWith(null);
        }
    }

    public void backSpace() {
        // Same as the backspace key in onKey, but without the touch check, sound or vibration.
        removeLastKey();
        if (actionListenerEx != null) {
            currentIndex--;
            actionListenerEx.input(1);
        }
        if (lengthListener != null) {
            lengthListener.onLengthChanged(config.dataLength);
        }
        setEditLayoutContentDescription();
    }

    public void setEditLayoutContentDescription() {
        if (editLayout != null) {
            String description;
            // The accessibility text is built from the key count and the hint only, never from the
            // placeholder characters.
            if (config.dataLength > 0) {
                description = TransKeyProvider.xorDecode("")
                        + config.dataLength
                        + Strings.get("")
                        + config.hintText
                        + TransKeyProvider.xorDecode("");
            } else {
                description = config.hintText + Strings.get("");
            }
            editLayout.setContentDescription(description);
        }
    }

    private void setAllKeyFlags(boolean enabled) {
        for (int i = 0; i < 5; i++) {
            keyFlags[i] = enabled;
        }
    }

    /**
     * @return hash + cipher data, padded with random encrypted blocks up to the block size
     */
    public String getCipherDataExWithPadding() {
        StringBuilder rc = new StringBuilder();
        // Empty input returns an empty string rather than null.
        if (config.inputText.length() > 0) {
            StringBuilder tmpStr = new StringBuilder();
            tmpStr.append(TransKeyCipher.asHexString(config.cipherBytes));
            byte[] secureKey = cipher.getSecureKey();

            // Padding up to maxLength uses random bytes here whatever randomPadding says, and the
            // hash covers the padded hex.
            if (config.dataLength > 0 && config.dataLength < config.maxLength) {
                int missing = config.maxLength - config.dataLength;
                int j = 0;
                while (j < missing) {
                    byte[] block = new byte[16];
                    block[0] = 0;
                    block[1] = 0;
                    RandomSource r = RandomSource.getInstance();
                    byte[] tmpBuf = new byte[14];
                    r.fillRandomBytes(tmpBuf);
                    System.arraycopy(tmpBuf, 0, block, 2, 14);
                    String tmpInputData = Utils.byteArrayToHex(cipher.encryptData(block, 16));
                    j++;
                    tmpStr.append(tmpInputData);
                }
            }

            rc.append(TransKeyCipher.asHexString(HashUtil.hash(tmpStr.toString().toLowerCase(), secureKey, 16)));
            rc.append(tmpStr);
        }
        return rc.toString();
    }

    /** Shows a dialog about the minimum input length. */
    private void showAlert() {
        // The default message is the minimum count followed by a fixed text; minLengthMessage
        // replaces it.
        String msg = config.minCells + Strings.get("");
        if (config.minLengthMessage != null && config.minLengthMessage.length() > 0) {
            msg = config.minLengthMessage;
        }

        String buttonText = TransKeyProvider.xorDecode("");
        int dialogStyle = config.language;
        // The button text follows config.language as in onKey.
        if (dialogStyle != 0) {
            if (dialogStyle == 2) {
                buttonText = Strings.get("");
            }
        } else {
            buttonText = TransKeyProvider.xorDecode("");
        }

        if (config.alertTitle != null && config.alertTitle.length() > 0) {
            new TransKeyAlertDialog(context)
                    .setTitle(config.alertTitle)
                    .setMessage(msg)
                    .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            new TransKeyAlertDialog(context)
                    .setTitle(msg)
                    .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                    .show();
        }

        clearKeypadOverlay();
    }

    /** Plays the key sound if sound is enabled and the ringer mode is normal. */
    private void playKeySound() {
        if (!config.playButtonSound) {
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Strings.get(""));
        // Plays only in normal ringer mode, so silent and vibrate modes mute the key sound; both
        // channels at volume 1.0, no loop, normal rate.
        if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            TransKeyLog.debug(TransKeyProvider.xorDecode(""), Strings.get(""));
            if (soundId != 0) {
                soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
            }
        }
    }

    /** Enters the digits of the given string as number key presses. */
    public void inputTransKeyStr(String str) {
        // Each digit presses the key view at its position: '1' to '9' map to indexes 0 to 8 and
        // '0' to 9, so "105" presses indexes 0, 9 and 4; other characters are skipped.
        // handleKeyInput still enforces the maximum length, but the touch gate, sound and per-key
        // listener calls are bypassed.
        for (int i = 0; i < str.length(); ++i) {
            char ch = str.charAt(i);
            if (isDigitChar(ch)) {
                int index = Character.getNumericValue(ch) - 1;
                if (index == -1) {
                    index = 9;
                }
                handleKeyInput(keypadView.getKeyView(index));
            }
        }

        refreshEditText();

        // Listeners are told once for the whole string, with input code 3.
        if (actionListenerEx != null) {
            actionListenerEx.input(3);
        }
        if (lengthListener != null) {
            lengthListener.onLengthChanged(config.dataLength);
        }
        setEditLayoutContentDescription();
    }

    /**
     * @deprecated superseded by {@link #clearAllData()}
     */
    @Deprecated
    public void ClearAllData() {
        clearAllData();
    }

    /** Disables the first key once the maximum length is reached, except on keypad type 4. */
    private void refreshKeyClickable() {
        if (keypadView != null && config != null) {
            // The key from getSpaceKey is clickable on type 4 keypads or while the length is not
            // at the maximum.
            KeyInput firstKey = keypadView.getSpaceKey();
            if (firstKey != null) {
                firstKey.setClickable(keypadView.keyPadType == 4 || config.maxLength != config.dataLength);
            }
        }
    }

    /**
     * @deprecated superseded by {@link #setReArrangeKeypad(boolean)}
     */
    @Deprecated
    public void setReArrangeKeapad(boolean rearrange) {
        setReArrangeKeypad(rearrange);
    }

    public int getInputLength() {
        return config.dataLength;
    }

    /**
     * @return hash + cipher data as hex string, or {@code null} if nothing was entered
     */
    public String getCipherDataEx() {
        StringBuffer tmpStr;
        // Hash-prefixed hex of the unpadded ciphertext, built the same way as the hashed data
        // extra in fillIntent.
        if (config.inputText.length() > 0) {
            String tmp = TransKeyCipher.asHexString(config.cipherBytes);
            byte[] secureKey = cipher.getSecureKey();
            String hashString = TransKeyCipher.asHexString(HashUtil.hash(tmp.toLowerCase(), secureKey, 16));
            tmpStr = new StringBuffer();
            tmpStr.append(hashString).append(tmp);
        } else {
            tmpStr = null;
        }

        if (tmpStr != null) {
            return tmpStr.toString();
        }
        return null;
    }

    public boolean isShown() {
        // false before any keypad view exists.
        if (keypadView != null) {
            return keypadView.isShown();
        }
        return false;
    }

    /** Converts a hex string to a byte array. */
    public byte[] toByteArray(String s) {
        // Two hex digits per byte, high nibble first, e.g. "0aff" gives 0x0a and 0xff; the string
        // must have an even length.
        int len = s.length();
        byte[] b = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            b[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return b;
    }

    public void setOnTouchEnable(Boolean b) {
        // A null argument leaves the state unchanged.
        if (b != null) {
            touchEnabled = b;
        }
    }

    public void cancel() {
        // Does nothing when no keypad is shown, so no cancel result is sent then.
        if (!isShown()) {
            return;
        }
        if (config.showCursor) {
            removeCursorView(cursorLayout);
        }
        cancelWith(null);
    }

    private boolean hasActionBar() {
        // Checks the platform action bar first, then, if the class named by the string loads, the
        // AppCompat support action bar; any exception counts as no bar.
        try {
            if (TransKeyUtils.unwrapActivity(context).getActionBar() != null
                    && TransKeyUtils.unwrapActivity(context).getActionBar().isShowing()) {
                return true;
            }
        } catch (Exception e) {
            // no platform action bar
        }
        try {
            if (Class.forName(Strings.get("")) == null) {
                return false;
            }
            if (((AppCompatActivity) context).getSupportActionBar() != null
                    && ((AppCompatActivity) context).getSupportActionBar().isShowing()) {
                return true;
            }
        } catch (Exception e) {
            // no support action bar
        }
        return false;
    }

    /** Removes all key views and clears the encrypted input. */
    public void clearAllData() {
        // Key views and the cursor are removed and recycled; callers add the cursor back with
        // resumeCursor where needed.
        if (cursorLayout != null && cursorLayout.getChildCount() > 0) {
            cursorLayout.removeAllViews();
            recycleView(cursorLayout);
        }

        // Ciphertext, block count and placeholder string are reset together so they stay in step.
        config.cipherBytes = null;
        config.dataLength = 0;
        config.inputText = "";
        refreshEditText();
        setEditLayoutContentDescription();
    }

    private void logKeyEvent(KeyInput key) {
        if (!config.playButtonSound) {
            TransKeyLog.debug(Strings.get(""), TransKeyProvider.xorDecode(""));
        }
    }

    public void clearKeypad() {
        recycleView(keypadView);
    }

    /**
     * @return the cipher data as hex string, or {@code null} if nothing was entered
     */
    public String getCipherData() {
        // Plain hex of the ciphertext without hash or padding; null when nothing was entered.
        return config.inputText.length() > 0 ? TransKeyCipher.asHexString(config.cipherBytes) : null;
    }

    public int getCurrentKeypadHeight() {
        // 0 before a keypad exists or before it has been laid out.
        if (keypadView != null && keypadView.keypadLayout != null) {
            return keypadView.keypadLayout.getHeight();
        }
        return 0;
    }

    /** Removes all popup views from the keypad overlay. */
    private void clearKeypadOverlay() {
        if (keypadView != null && keypadView.overlayLayout != null) {
            keypadView.overlayLayout.removeAllViews();
        }
    }

    private void vibrateKey() {
        // Duration and strength come from config.
        if (config.vibrateEnabled) {
            Utils.vibrate(context, config.vibrateDuration, config.vibrateStrength);
        }
    }

    /**
     * @deprecated superseded by {@link #backSpace()}
     */
    @Deprecated
    public void BackSpace() {
        backSpace();
    }

    public void setReArrangeKeypad(boolean rearrange) {
        // Stored for later builds and pushed to the shared setting at once.
        reArrangeKeypad = rearrange;
        TransKeyUtils.setReArrangeKeypad(context, rearrange);
    }

    private void loadSound(Context soundContext) {
        // A pool of up to 5 simultaneous streams on the music stream; soundId stays 0 when the
        // sound resource is missing.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int resourceId = context.getResources().getIdentifier(Strings.get(""), TransKeyProvider.xorDecode(""),
                soundContext.getPackageName());
        if (resourceId != 0) {
            soundId = soundPool.load(soundContext, resourceId, 1);
        }
    }

    public void setCompleteBtnHide(boolean hide) {
        // Needs a keypad view, so showKeypad must have run.
        keypadView.setCompleteButtonHidden(hide);
    }

    private boolean isDigitChar(char c) {
        try {
            // A single character counts as a digit when Double.parseDouble accepts it on its own,
            // which is true for the ASCII digits 0 to 9.
            Double.parseDouble(Character.toString(c));
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public void setHeightOnKeypress(int height) {
        TransKeyLog.debug(TransKeyProvider.xorDecode(""),
                Strings.get("") + height + TransKeyProvider.xorDecode("") + this);
        // Read by drawKeyPopup to suppress type 4 popups.
        this.heightOnKeypress = height;
    }

    private int getHeightOnKeypress() {
        return heightOnKeypress;
    }

    private boolean isTouchEnabled() {
        return touchEnabled;
    }

    public int getCurrentIdx() {
        return currentIndex;
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        // The action listener receives the done and cancel results; without it, onClick ignores
        // the clear button.
        actionListener = listener;
    }

    public void setTransKeyListenerCallback(ITransKeyCallbackListener listener) {
        // Used for the maximum and minimum length callbacks when the matching custom alert options
        // are set.
        callbackListener = listener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listener) {
        // Receives input codes 0 (add), 1 (delete), 2 (clear) and 3 (string input); currentIndex
        // is updated before the add, delete and clear calls.
        actionListenerEx = listener;
    }

    public void setTransKeyListenerLength(ITransKeyLengthListener listener) {
        // Told the new key count after each change.
        lengthListener = listener;
    }
}
