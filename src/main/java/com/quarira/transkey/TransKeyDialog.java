/*
 * Shows a secure on-screen keypad inside a dialog and records each key press only as a 16-byte
 * encrypted block, never as the plain character. The input strip shows key images, placeholder
 * images or masked characters in place of the characters. init(Intent) must run before the dialog
 * is shown: parseIntent fills the KeypadConfig in viewData and builds the cipher, and onCreate and
 * onStart both read them. showKeypad fixes the keypad type and width and calls show(), which runs
 * onCreate (layout and navigation buttons) and onStart (license check and keypad build through
 * createKeypad). Key presses come back through onKey, and handleKeyInput appends an encrypted
 * block to viewData.cipherBytes, increments viewData.dataLength and adds a random character to
 * viewData.inputText, so those three always move together. The done paths end in finishWithData,
 * which builds the result Intent in fillResultIntent for actionListener.done, and the cancel paths
 * end in actionListener.cancel.
 */
package com.quarira.transkey;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.sha.AlgorithmNames;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TransKeyDialog extends Dialog implements android.view.View.OnClickListener
                                                     , IKeypadActionListener
{

    /**
     * Returning true tells the accessibility framework the event is already fully populated, so
     * the dialog's child views, including the key labels, are not asked to add their text to it.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent)
    {
        return true;
    }

    /**
     * Back acts like the cancel key (-10). dismissedByUser must be set before cancelWithMessage,
     * because that flag decides whether the entered blocks are wiped after the listener is told.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if(viewData.showCursor)
            removeCursor(dummyLayout);
        dismissedByUser = true;
        dismiss();
        cancelWithMessage(null);
    }

    /**
     * Runs the first time show() is called, so keypadType, the navigation flags and viewData must
     * already be set by init and showKeypad.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or
        // the window raises an exception.
        requestWindowFeature(1);

        int layoutId = 0;
        // Keypad type 4 gets its own dialog layout and every other type shares a second one. The
        // choice comes from keypadType, which showKeypad sets before calling show().
        if(keypadType == 4)layoutId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
        else layoutId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
        setContentView(layoutId);
        int backgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
        findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName())).setBackgroundResource(backgroundId);
        // initViews binds the strip, the input field and the clear button, and resetInputView
        // depends on those bindings. Swapping these two calls would dereference a null inputField.
        initViews();
        resetInputView();
        // A key is generated only when parseIntent left none in the cipher. Without it, the first
        // encryptData call in handleKeyInput would have no key.
        byte secureKey[] = cipher.getSecureKey();
        if(secureKey == null || secureKey.length == 0)cipher.generateSecureKey();
        View view = findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
        cancelNaviButton = view;
        if(view != null)
        {
            boolean cancelNaviEnabled = this.cancelNaviEnabled;
            view.setEnabled(cancelNaviEnabled);

            // 4 is View.INVISIBLE and 0 is View.VISIBLE. A disabled cancel button keeps its space
            // in the bar instead of collapsing.
            int visibility;
            if (!cancelNaviEnabled) {
                visibility = 4;
            } else {
                visibility = 0;
            }

            this.cancelNaviButton.setVisibility(visibility);
            this.cancelNaviButton.setOnClickListener(this.cancelClickListener);

        }
        View completeView = findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
        completeNaviButton = completeView;
        if(completeView != null)
        {
            completeNaviButton.setEnabled(completeNaviEnabled);

            // Holds the same View visibility constants as above, stored in a byte.
            byte completeNaviButtonVisibility = 4;

            if(completeNaviEnabled)
                completeNaviButtonVisibility = 0;

            completeNaviButton.setVisibility(completeNaviButtonVisibility);
            completeNaviButton.setOnClickListener(completeClickListener);
        }
        // When neither navigation button is enabled, the whole bar that holds them is removed from
        // layout with GONE.
        if(!completeNaviEnabled && !cancelNaviEnabled)
        {
            RelativeLayout relativelayout = (RelativeLayout)findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
            if(relativelayout != null)
                relativelayout.setVisibility(View.GONE);
        }
        int buttonBackgroundId;
        // Languages 1 to 14 each give both navigation buttons their own background resource. Any
        // other value, including the default 0 from parseIntent, keeps the backgrounds the layout
        // defines.
        switch(viewData.language)
        {
        case 1:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 2:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 3:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 4:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 5:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 6:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 7:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 8:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 9:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 10:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 11:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 12:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 13:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;

        case 14:
            if(completeNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                completeNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            if(cancelNaviButton != null)
            {
                buttonBackgroundId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
                cancelNaviButton.setBackgroundResource(buttonBackgroundId);
            }
            break;
        default:
            break;
        }
        // The listener is called last, so it receives a fully configured dialog together with its
        // root view and can adjust either one.
        int rootViewId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
        DialogListener dialogListener = this.dialogListener;
        if(dialogListener != null)
            dialogListener.onCreated(this, findViewById(rootViewId));
    }

    /**
     * Only sets defaults. viewData and cipher stay null until init(Intent) runs parseIntent, so
     * every method that reads them needs init first. scaledDensity is captured once and later
     * converts dp margins to pixels.
     */
    public TransKeyDialog(Context context1)
    {
        super(context1);
        logTag = getClass().getSimpleName();
        emptyString = "";
        handler = new Handler();
        hideRunnable = new HideTimerTask(this);
        pendingMessage = null;
        minLengthMessage = null;
        hintMessage = null;
        viewData = null;
        inputCount = 0;
        keypadMargin = 0;
        toast = null;
        navButton = null;
        dismissedByUser = false;
        keypadWidth = 0;
        navToggle = false;
        cancelButtonVisible = true;
        preventCapture = false;
        hideTimerDelay = 2;
        reArrangeKeypad = true;
        cancelNaviButton = null;
        cancelNaviEnabled = false;
        completeNaviButton = null;
        completeNaviEnabled = false;
        defaultWidthLarge = 600;
        defaultWidthSmall = 300;
        keypadWidthSetting = 0;
        sameKeyEncrypt = true;
        rsaPublicKey = emptyString;
        alertTitle = emptyString;
        cancelClickListener = new CancelClickListener(this);
        completeClickListener = new CompleteClickListener(this);
        context = context1;
        resources = context1.getResources();
        density = context1.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Caches the views that the input-strip methods use. The clear button gets this dialog as its
     * click listener, which routes clicks to onClick. When the clear button is turned off, it is
     * hidden and the scroll view gets 8 dp side margins so the strip does not butt against the
     * dialog edges.
     */
    private void initViews()
    {
        dummyLayout = (LinearLayout)findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
        inputField = (EditText)findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
        scrollView = (HorizontalScrollView)findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
        int navButtonId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
        navButton = (ImageButton)findViewById(navButtonId);
        // A zero id means the layout has no such resource, so the clear-button setup is skipped
        // entirely.
        if(navButtonId != 0)
        {
            if(navButton != null && cancelButtonVisible)
                navButton.setOnClickListener(this);
            if(!cancelButtonVisible)
            {
                if(navButton != null)
                    navButton.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams marginlayoutparams = (ViewGroup.MarginLayoutParams)scrollView.getLayoutParams();
                int marginInPixel = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.getResources().getDisplayMetrics());
                marginlayoutparams.setMargins(marginInPixel, 0, marginInPixel, 0);
            }
        }
        keypadContainer = (FrameLayout)findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
    }

    /**
     * Reads every setting from the intent extras, normalizes out-of-range values, and copies the
     * results into a new KeypadConfig. The derived copies (keypadMargin, cancelButtonVisible and
     * the cipher) are kept in fields, and the method ends by clearing any earlier input.
     */
    private void parseIntent(Intent intent)
    {
        Bundle bundle = intent.getExtras();
        viewData = new KeypadConfig(bundle);
        String algorithm = intent.getStringExtra("mTK_cryptAlgorithm");
        cipher = new TransKeyCipher(algorithm);
        // Builds the cipher for the named algorithm and passes it the key bytes, two further
        // byte-array extras and the initial-vector integer through setSecureKeyWithPBKDF.
        cipher.setSecureKeyWithPBKDF(intent.getByteArrayExtra("mTK_secureKey"), intent.getByteArrayExtra(""), intent.getByteArrayExtra(""), intent.getIntExtra("mTK_Pbkdf_initalVector", 0));
        int requestedKeypadType = intent.getIntExtra("mTK_keypadType", 5);
        int inputType = intent.getIntExtra("mTK_inputType", 0);
        int maxLength = intent.getIntExtra("mTK_maxLength", 16);
        int minLength = intent.getIntExtra("mTK_minLength", 0);
        String label = intent.getStringExtra("mTK_label");
        boolean disableSymbol = intent.getBooleanExtra("mTK_disableSymbol", false);
        String disableSymbolMessage = intent.getStringExtra("mTK_disableSymbolMessage");
        boolean disableSpace = intent.getBooleanExtra("mTK_disableSpace", false);
        boolean sequentialKey = intent.getBooleanExtra("mTK_sequencialkey", false);
        boolean showCursor = intent.getBooleanExtra("mTK_showCursor", false);
        rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key");
        // A non-positive maximum falls back to 16 keys and a negative minimum to 0. For example,
        // maxLength 0 becomes 16, and minLength -3 becomes 0, which means no minimum.
        if(maxLength <= 0)
            maxLength = 16;
        if(minLength < 0)
            minLength = 0;
        // Only input types 0 to 4 are known. Type 1 shows masked text views and the others show
        // images, so any other value falls back to 0.
        if(inputType != 0 && inputType != 1 && inputType != 2 && inputType != 3 && inputType != 4)
            inputType = 0;
        if(label == null)
            label = emptyString;
        int hintMode = intent.getIntExtra("", 0);
        if(hintMode != 1)
            hintMode = 0;
        String hint = intent.getStringExtra("mTK_setHint");
        String hintTextSize = TransKeyUtils.toStringSize(intent.getExtras().get("mTK_setHintTextSize"));
        String maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");
        String minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");
        // A built-in default hint text is used when the caller sets none.
        if(hint == null)
            hint = "\uBCF4\uC548\uC785\uB825\uD544\uB4DC\uC785\uB2C8\uB2E4.";
        int margin = intent.getIntExtra("mTK_SetKeypadMargin", 0);
        int topMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
        int highestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);
        // Margins arrive in dp and are scaled by scaledDensity. For example, a margin of 10 at
        // density 2.0 becomes 20 px.
        int marginPx = (int)((float)margin * density);
        int topMarginPx = (int)((float)topMargin * density);
        int highestTopMarginPx = (int)((float)highestTopMargin * density);
        int reduceRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);
        // Anything outside 30 to 100 resets to 30, not to the nearest bound. A rate of 25 and a
        // rate of 120 both become 30, while 40 stays 40.
        if(reduceRate < 30 || reduceRate > 100)
            reduceRate = 30;
        boolean bPlayResButtonSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);
        int buttonEventListenerType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);
        boolean bUseTalkBack = intent.getBooleanExtra("mTK_UseTalkBack", false);
        boolean bSupportSpeakPassword = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);
        boolean useShiftOption = intent.getBooleanExtra("mTK_UseShiftOption", false);
        int language = intent.getIntExtra("mTK_Language", 0);
        boolean useClearButton = intent.getBooleanExtra("mTK_Use_ClearButton", true);
        preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);
        // The delay is in seconds and is multiplied by 1000 when the hide timer is posted.
        hideTimerDelay = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);
        // The width setting is a dp cap for the automatic width. It defaults to 300 for keypad
        // type 4 and 600 otherwise, and showKeypad(int, int) later clamps it to a range.
        if(requestedKeypadType == 4)
        {
            keypadWidthSetting = intent.getIntExtra("mTK_Dialog_Keypad_Width", 300);
        } else
        {
            keypadWidthSetting = intent.getIntExtra("mTK_Dialog_Keypad_Width", 600);
        }
        sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
        dummyString = intent.getStringExtra("mTK_use_dummy_string");
        alertTitle = intent.getStringExtra("mTK_alertdialog_title");

        viewData.alertTitle = alertTitle;
        viewData.keypadType = requestedKeypadType;
        viewData.inputType = inputType;
        viewData.inputLabel = label;
        viewData.currentKeypadType = requestedKeypadType;
        viewData.maxLength = maxLength;
        viewData.minCells = minLength;
        viewData.hintMode = hintMode;
        viewData.disableSymbol = disableSymbol;
        viewData.disableSpace = disableSpace;
        viewData.sequentialKey = sequentialKey;
        viewData.hintText = hint;
        viewData.hintTextSize = hintTextSize;
        viewData.maxLengthMessage = maxLengthMessage;
        viewData.minLengthMessage = minLengthMessage;
        viewData.keypadMargin = marginPx;
        viewData.keypadTopMargin = topMarginPx;
        viewData.keypadHighestTopMargin = highestTopMarginPx;
        viewData.editCharReduceRate = reduceRate;
        viewData.showCursor = showCursor;
        viewData.disableSymbolMessage = disableSymbolMessage;
        viewData.playButtonSound = bPlayResButtonSound;
        viewData.buttonEventListenerType = buttonEventListenerType;
        viewData.talkBack = bUseTalkBack;
        viewData.supportSpeakPassword = bSupportSpeakPassword;
        viewData.useShiftOption = useShiftOption;
        viewData.language = language;
        viewData.useClearButton = useClearButton;
        keypadMargin = viewData.keypadMargin;
        cancelButtonVisible = viewData.useClearButton;
        // Resets cipherBytes, dataLength and inputText together, so a dialog reused with a new
        // intent starts empty.
        clearAllData();
        if(inputField != null)
        {
            // The field's original pixel text size is saved before setTextSizeFromString changes
            // it for the hint. Masked characters are later sized from this saved value.
            textSize = inputField.getTextSize();
            Utils.setTextSizeFromString(inputField, viewData.hintTextSize);
        }
        if(viewData.inputText.length() > 0)
            if(viewData.inputType == 0 || viewData.inputType == 2 || viewData.inputType == 3 || viewData.inputType == 4)
                addDummyImages();
            else
                addMaskedChars();
        if(navButton != null && cancelButtonVisible)
            navButton.setOnClickListener(this);
        if(!cancelButtonVisible)
        {
            if(navButton != null)
                navButton.setVisibility(View.GONE);
        }
        // The keypad stays hidden until onStart rebuilds and shows it.
        if(keypadDialog != null)
            keypadDialog.setVisibility(View.INVISIBLE);
        if(viewData.playButtonSound)
            initSoundPool(context);
    }

    /**
     * Runs on every show. Entered data is cleared and the keypad is rebuilt from keypadType and
     * keypadWidth, so reopening the dialog always starts with an empty input.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        if(keypadDialog != null)
            keypadDialog.setVisibility(View.VISIBLE);
        clearAllData();
        createKeypad(keypadType, keypadWidth);
        // When the keypad reports a width scale, the container width becomes that scale plus
        // padding on both sides. For example, a scale of 540 with 12 px padding gives 564 px.
        // Otherwise the container uses keypadWidth as computed by showKeypad.
        int width = (int)keypadDialog.getWidthScale();
        if(width > 0)
        {
            int paddingId = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
            int padding = (int)resources.getDimension(paddingId);
            android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(width + padding * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName())).setLayoutParams(layoutparams);
        } else
        {
            findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName())).setLayoutParams(new android.widget.FrameLayout.LayoutParams(keypadWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView textview = (TextView)findViewById(resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName()));
        if(textview != null)
            textview.setText(viewData.inputLabel);
        resumeCursor();
        updateHintVisibility();
        // A keypad that reports touch as disabled gets its data cleared a second time after the
        // cursor and hint are set up.
        boolean touchEnabled = keypadDialog.isTouchEnabled();

        if(!touchEnabled)
            clearAllData();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Public entry point that must run before showKeypad. FLAG_SECURE, when requested, stops the
     * window content from appearing in screenshots and on non-secure displays.
     */
    public void init(Intent intent)
    {
        parseIntent(intent);
        if(preventCapture)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Replaces the current keypad view with a new KeypadViewDialog of the requested type. Every
     * keypad switch goes through here, so layout, listener and width are rebuilt each time. A
     * negative license status aborts instead: the action listener gets a cancel Intent whose error
     * message ends with the status number, a long toast shows a similar text, and no keypad is
     * built.
     */
    private void createKeypad(int keypadType, int keypadWidth)
    {
        LicenseManager licensemanager = new LicenseManager(context.getApplicationContext(), viewData.licenseDir);
        int status = licensemanager.getFeatureStatus();
        if(status < 0)
        {
            Intent intent = new Intent();
            intent.putExtra("mTK_errorMessage", (new StringBuilder()).insert(0, AlgorithmNames.decode("")).append(status).toString());
            actionListener.cancel(intent);
            Toast.makeText(context, (new StringBuilder()).insert(0, Dlog.decodeXorString("")).append(status).toString(), 1).show();
            return;
        }
        // The rearrange flag is pushed to TransKeyUtils on every build, so a value set earlier
        // with setReArrangeKeapad also applies to rebuilt keypads.
        TransKeyUtils.setReArrangeKeypad(context, reArrangeKeypad);
        if(keypadDialog != null)
            keypadDialog.setVisibility(View.INVISIBLE);

        // Type 4 uses the shorter constructor without margins, the symbol flag or the shift state.
        // Types 5 to 9 use the long constructor and also record the keypad's resource type as the
        // current type. Any other type leaves keypadDialog as it was.
        if(keypadType == 4)
        {
            keypadDialog = new KeypadViewDialog(context, 4, 2, viewData.dataLength, viewData.sequentialKey, keypadWidth, viewData.playButtonSound, viewData.buttonEventListenerType, viewData.keypadTopMargin, viewData.keypadHighestTopMargin, viewData.talkBack, viewData.supportSpeakPassword, viewData.language);
            keypadDialog.setActionListener(this);
            // The key texts of the new keypad are published in slot 0 of viewData.keyTexts, but
            // only for types 4 and 5.
            viewData.keyTexts[0] = keypadDialog.keyText;
        } else
        {
            if(keypadType == 5)
            {
                keypadDialog = new KeypadViewDialog(context, 5, 5, viewData.dataLength, viewData.sequentialKey, keypadMargin, viewData.keypadTopMargin, viewData.keypadHighestTopMargin, viewData.disableSymbol, keypadWidth, viewData.playButtonSound, viewData.buttonEventListenerType, viewData.talkBack, viewData.supportSpeakPassword, navToggle, viewData.language, viewData.keypadLayoutFlag);
                keypadDialog.setActionListener(this);
                viewData.keyTexts[0] = keypadDialog.keyText;
            } else
            if(keypadType == 6)
            {
                keypadDialog = new KeypadViewDialog(context, 6, 5, viewData.dataLength, viewData.sequentialKey, keypadMargin, viewData.keypadTopMargin, viewData.keypadHighestTopMargin, viewData.disableSymbol, keypadWidth, viewData.playButtonSound, viewData.buttonEventListenerType, viewData.talkBack, viewData.supportSpeakPassword, navToggle, viewData.language, viewData.keypadLayoutFlag);
                keypadDialog.setActionListener(this);
            } else
            if(keypadType == 7)
            {
                keypadDialog = new KeypadViewDialog(context, 7, 5, viewData.dataLength, viewData.sequentialKey, keypadMargin, viewData.keypadTopMargin, viewData.keypadHighestTopMargin, viewData.disableSymbol, keypadWidth, viewData.playButtonSound, viewData.buttonEventListenerType, viewData.talkBack, viewData.supportSpeakPassword, navToggle, viewData.language, viewData.keypadLayoutFlag);
                keypadDialog.setActionListener(this);
            } else
            if(keypadType == 8)
            {
                keypadDialog = new KeypadViewDialog(context, 8, 5, viewData.dataLength, viewData.sequentialKey, keypadMargin, viewData.keypadTopMargin, viewData.keypadHighestTopMargin, viewData.disableSymbol, keypadWidth, viewData.playButtonSound, viewData.buttonEventListenerType, viewData.talkBack, viewData.supportSpeakPassword, navToggle, viewData.language, viewData.keypadLayoutFlag);
                keypadDialog.setActionListener(this);
            } else
            if(keypadType == 9)
            {
                keypadDialog = new KeypadViewDialog(context, 9, 5, viewData.dataLength, viewData.sequentialKey, keypadMargin, viewData.keypadTopMargin, viewData.keypadHighestTopMargin, viewData.disableSymbol, keypadWidth, viewData.playButtonSound, viewData.buttonEventListenerType, viewData.talkBack, viewData.supportSpeakPassword, navToggle, viewData.language, viewData.keypadLayoutFlag);
                keypadDialog.setActionListener(this);
            }
            keypadDialog.setVisibility(View.VISIBLE);
            viewData.currentKeypadType = keypadDialog.keyPadResourceType;
        }
        // removeAllViews runs first, so the container never holds more than one keypad.
        if(keypadContainer != null)
        {
            keypadContainer.removeAllViews();
            keypadContainer.addView(keypadDialog);
        }
    }

    /**
     * Prepares the input strip from onCreate, which is the first point where inputField exists.
     * The field's original text size is saved before the hint size is applied, because masked
     * characters are sized from the saved value.
     */
    private void resetInputView()
    {
        clearAllData();
        textSize = inputField.getTextSize();
        Utils.setTextSizeFromString(inputField, viewData.hintTextSize);
        if(viewData.inputText.length() > 0)
            if(viewData.inputType == 0 || viewData.inputType == 2 || viewData.inputType == 3 || viewData.inputType == 4)
                addDummyImages();
            else
                addMaskedChars();
        if(keypadDialog != null)
            keypadDialog.setVisibility(View.INVISIBLE);
        if(viewData.playButtonSound)
            initSoundPool(context);
    }

    /**
     * widthUnit 1 reads width as dp, 0 reads it as pixels, and any other value computes a default.
     * The default is 90% of the screen width in dp, capped at 300 dp for type 4 or 600 dp
     * otherwise, and it is only computed while keypadWidth is still 0. For example, a 411 dp wide
     * screen gives 369.9 dp, which is under 600 and is used. The license check here mirrors the
     * one in createKeypad and returns before show() on failure.
     */
    public void showKeypad(int keypadType, float width, int widthUnit)
    {
        LicenseManager licensemanager = new LicenseManager(context.getApplicationContext(), viewData.licenseDir);
        int l = licensemanager.getFeatureStatus();
        if(l < 0)
        {
            Intent intent = new Intent();
            intent.putExtra("mTK_errorMessage", (new StringBuilder()).insert(0, Dlog.decodeXorString("")).append(l).toString());
            actionListener.cancel(intent);
            Toast.makeText(context, (new StringBuilder()).insert(0, AlgorithmNames.decode("")).append(l).toString(), 1).show();
            return;
        }
        byte secureKey[] = cipher.getSecureKey();
        if(secureKey == null || secureKey.length == 0)
            cipher.generateSecureKey();
        Display display = ((WindowManager)context.getSystemService(Dlog.decodeXorString(""))).getDefaultDisplay();
        this.keypadType = keypadType;
        // widthUnit 1: dp, 0: px, otherwise a default width derived from the screen
        if(widthUnit == 1)
            keypadWidth = (int)Utils.convertDpToPixel(width, context);
        else
        if(widthUnit == 0)
            keypadWidth = (int)width;
        else
        {
            int targetKeypadDp = keypadType == 4 ? 300 : 600;
            // A width computed on an earlier show is kept, so the default is worked out only once
            // for each dialog instance.
            if(keypadWidth == 0)
            {
                float screenWidthDp = Utils.convertPixelsToDp(display.getWidth(), context) * 0.9F;
                float maxWidthDp = targetKeypadDp;
                keypadWidth = (int)Utils.convertDpToPixel(screenWidthDp > maxWidthDp ? maxWidthDp : screenWidthDp, context);
            }
        }
        show();
        // Reset after show(), so a dismissal that does not come from back, done, cancel or
        // finishTransKey leaves the entered data in place.
        dismissedByUser = false;
    }

    /**
     * Takes a width in pixels. A width of 0 asks for an automatic width capped by
     * keypadWidthSetting, which is clamped first to 200 to 400 dp for type 4 or 500 to 1000 dp
     * otherwise, and the clamped value is written back to the field. For example, a setting of 300
     * with type 5 becomes 500. On a 360 dp screen, 90% is 324 dp, which is below 500, so 324 dp
     * converted to pixels becomes the width.
     */
    public void showKeypad(int keypadType, int keypadWidth)
    {
        LicenseManager licensemanager = new LicenseManager(context.getApplicationContext(), viewData.licenseDir);
        int i = licensemanager.getFeatureStatus();
        if(i < 0)
        {
            Intent intent = new Intent();
            intent.putExtra("mTK_errorMessage", (new StringBuilder()).insert(0, AlgorithmNames.decode("")).append(i).toString());
            actionListener.cancel(intent);
            Toast.makeText(context, (new StringBuilder()).insert(0, Dlog.decodeXorString("")).append(i).toString(), 1).show();
            return;
        }
        byte secureKey[] = cipher.getSecureKey();
        if(secureKey == null || secureKey.length == 0)
            cipher.generateSecureKey();
        Display display = ((WindowManager)context.getSystemService(AlgorithmNames.decode(""))).getDefaultDisplay();
        this.keypadType = keypadType;
        this.keypadWidth = keypadWidth;

        int maxWidth;
        if (keypadType == 4) {
            int setting = keypadWidthSetting;
            if(setting >= 400)
                keypadWidthSetting = 400;
            else if(setting <= 200)
                keypadWidthSetting = 200;
            maxWidth = keypadWidthSetting;
        } else {
            int setting = keypadWidthSetting;
            if(setting >= 1000)
                keypadWidthSetting = 1000;
            else if(setting <= 500)
                keypadWidthSetting = 500;
            maxWidth = keypadWidthSetting;
        }
        TransKeyLog.debug(logTag, (new StringBuilder()).insert(0, Dlog.decodeXorString("")).append(maxWidth).toString());
        if(this.keypadWidth == 0)
        {
            ((WindowManager)context.getSystemService(AlgorithmNames.decode("")))
                    .getDefaultDisplay().getRotation();
            float screenWidthDp = Utils.convertPixelsToDp(display.getWidth(), context) * 0.9F;
            resources.getDisplayMetrics();
            float maxWidthDp = maxWidth;
            this.keypadWidth = (int)Utils.convertDpToPixel(screenWidthDp > maxWidthDp ? maxWidthDp : screenWidthDp, context);
        }
        show();
        dismissedByUser = false;
    }

    /**
     * Replaces the key used for all later encryption. Blocks already stored stay encrypted under
     * the previous key.
     */
    public void setSecureKey(byte secureKey[])
    {
        cipher.setSecureKey(secureKey);
    }

    /**
     * The same key is placed in the result Intent under mTK_secureKey.
     */
    public byte[] getSecureKey()
    {
        return cipher.getSecureKey();
    }

    /**
     * The flag is stored so onCreate applies it if the dialog has not been created yet. An
     * existing button is only enabled or disabled here, while its visibility is set only in
     * onCreate.
     */
    public void setCancelNaviBtnEnable(boolean enabled)
    {
        cancelNaviEnabled = enabled;
        if(cancelNaviButton != null)
            cancelNaviButton.setEnabled(enabled);
    }

    /**
     * A switch always builds a new keypad view at the current width rather than changing the
     * existing one.
     */
    private void switchKeypad(int keypadType)
    {
        createKeypad(keypadType, keypadWidth);
    }

    public void setCompleteNaviBtnEnable(boolean enabled)
    {
        completeNaviEnabled = enabled;
        if(completeNaviButton != null)
            completeNaviButton.setEnabled(enabled);
    }

    public boolean isShowKeypad()
    {
        return isShowing();
    }

    /**
     * Adds the cursor pair at the end of the strip when cursor display is on. Calling it twice
     * without pauseCursor adds a second pair.
     */
    public void resumeCursor()
    {
        if(viewData.showCursor)
            addCursor(dummyLayout, context);
    }

    /**
     * Rebuilds one strip image per stored key by decrypting each 16-byte block. Byte 0 minus 1
     * gives the keypad type and byte 1 minus 1 the key index, and these pick a key-code table. The
     * decoded character then chooses a drawable name from keyLabelPrefixes. For example, bytes 6
     * and 3 give type 5, index 2 and a code from lowerKeyCodes[2]; if that code decodes to 'c',
     * the offset is 99 - 97 = 2 and the name is keyLabelPrefixes[0] followed by 2.
     */
    private void addDummyImages()
    {
        byte block[] = new byte[16];
        if(viewData.dataLength > 0)
        {
            for(int i = 0; i < viewData.dataLength; i++)
            {
                Drawable drawable;
                // input types 2 and 3 show only the last entered key as an image
                if(viewData.inputType != 2 && viewData.inputType != 3 || i == viewData.dataLength - 1)
                {
                    System.arraycopy(viewData.cipherBytes, i * 16, block, 0, 16);
                    byte plain[] = cipher.decryptData(block, 16);
                    int style = plain[0] - 1;
                    byte keyByte = plain[1];
                    // Types 4 to 9 map to the number, lower, upper, second lower, second upper and
                    // symbol tables. Any other type gives code 0.
                    int keyIndex = keyByte - 1;
                    int code;
                    switch(style)
                    {
                    case 4:
                        code = TransKeyActivity.numberKeyCodes[keyIndex];
                        break;

                    case 5:
                        code = TransKeyActivity.lowerKeyCodes[keyIndex];
                        break;

                    case 6:
                        code = TransKeyActivity.upperKeyCodes[keyIndex];
                        break;

                    case 7:
                        code = TransKeyActivity.secondLowerKeyCodes[keyIndex];
                        break;

                    case 8:
                        code = TransKeyActivity.secondUpperKeyCodes[keyIndex];
                        break;

                    case 9:
                        code = TransKeyActivity.symbolKeyCodes[keyIndex];
                        break;

                    default:
                        code = 0;
                        break;
                    }
                    int ch = (char)TransKeyCipher.DEC_WORD(code);
                    String name;
                    if(Character.isLowerCase((char)ch))
                    {
                        ch -= 97;
                        name = (new StringBuilder()).insert(0, keyLabelPrefixes[0]).append(ch).toString();
                    } else
                    if(Character.isUpperCase((char)ch))
                    {
                        ch -= 65;
                        name = (new StringBuilder()).insert(0, keyLabelPrefixes[1]).append(ch).toString();
                    } else
                    if(Character.isDigit((char)ch))
                    {
                        // Digits are named by key index rather than by the digit character.
                        name = (new StringBuilder()).insert(0, keyLabelPrefixes[2]).append(keyIndex).toString();
                    } else
                    if(Character.isSpace((char)ch))
                    {
                        name = AlgorithmNames.decode("");
                    } else
                    if(keyIndex >= 10 && keyIndex < 21)
                    {
                        name = (new StringBuilder()).insert(0, keyLabelPrefixes[2]).append(keyIndex).toString();
                    } else
                    {
                        if(keyIndex >= 21)
                            keyIndex = keyByte - 12;
                        name = (new StringBuilder()).insert(0, keyLabelPrefixes[3]).append(keyIndex).toString();
                    }
                    int drawableId = context.getResources().getIdentifier(name, Dlog.decodeXorString(""), context.getPackageName());
                    drawable = context.getResources().getDrawable(drawableId);
                } else
                {
                    int drawableId = context.getResources().getIdentifier(inputPasswordResName, Dlog.decodeXorString(""), context.getPackageName());
                    drawable = context.getResources().getDrawable(drawableId);
                }
                ImageView imageview = new KeyImageView(this, context);
                // The image is reduced by the rate and scaled by the keypad's key height scale.
                // For example, a 40 px wide drawable at rate 40 and scale 1.5 becomes 40 * 60 /
                // 100 * 1.5 = 36 px wide.
                if(viewData.editCharReduceRate > 0)
                {
                    int width = (int)((float)(drawable.getIntrinsicWidth() * (100 - viewData.editCharReduceRate)) / 100F * keypadDialog.getKeyHeightScale());
                    int height = (int)((float)(drawable.getIntrinsicHeight() * (100 - viewData.editCharReduceRate)) / 100F * keypadDialog.getKeyHeightScale());
                    imageview.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height));
                }
                imageview.setImageDrawable(drawable);
                dummyLayout.addView(imageview);
            }

        }
    }

    /**
     * Dispatches the special codes: -8 deletes, -6 cycles shift, -5 finishes, -10 cancels, -1
     * changes keypad family, -2 opens symbols, -3 returns from symbols and -4 is space. Every
     * other code, including 0 and up, goes to handleKeyInput. Finish, cancel and a failed minimum
     * check return early, so they skip the vibration and hint refresh at the end.
     */
    @Override
    public void onKey(KeyInput keyview)
    {
        TransKeyLog.debug(logTag, AlgorithmNames.decode(""));
        if(keyview.keyCode == -8)
        {
            removeLastChar();
            if(actionListenerEx != null)
                actionListenerEx.input(1);
            if(lengthListener != null)
            {
                // Length listeners always receive the new count of stored blocks, here after a
                // deletion.
                lengthListener.onLengthChanged(viewData.dataLength);
            }
        } else
        if(keyview.keyCode == -6)
        {
            cycleNavState();
        } else
        {
            if(keyview.keyCode == -5)
            {
                // A minimum of 0 means none. For example, with minCells 4 and 3 keys entered, the
                // alert appears and the dialog stays open with the input intact.
                if(viewData.minCells > 0 && viewData.dataLength < viewData.minCells)
                {
                    showErrorDialog();
                    return;
                }
                if(viewData.showCursor)
                    removeCursor(dummyLayout);
                // Set before dismiss so the path through dismissal is treated as user-initiated.
                // Done then delivers the data through finishWithData.
                dismissedByUser = true;
                dismiss();
                finishWithData(null);
                playKeySound(keyview);
                return;
            }
            if(keyview.keyCode == -10)
            {
                if(viewData.showCursor)
                    removeCursor(dummyLayout);
                dismissedByUser = true;
                dismiss();
                cancelWithMessage(null);
                return;
            }
            // Without sequential keys, the same keypad type is rebuilt. With them, the 5/6 family
            // switches to 7 and the 7/8 family switches back to 5.
            if(keyview.keyCode == -1)
            {
                if(!viewData.sequentialKey)
                {
                    switchKeypad(keypadDialog.keyPadResourceType);
                } else
                if(keypadDialog.keyPadResourceType == 5 || keypadDialog.keyPadResourceType == 6)
                {
                    switchKeypad(7);
                } else
                if(keypadDialog.keyPadResourceType == 7 || keypadDialog.keyPadResourceType == 8)
                {
                    switchKeypad(5);
                }
            } else
            if(keyview.keyCode == -2)
            {
                // The keypad type in use is remembered before the symbol keypad (9) opens, so -3
                // can return to it. Pressing -2 on the symbol keypad itself does nothing.
                if(!viewData.disableSymbol)
                {
                    if(keypadDialog.keyPadResourceType != 9)
                    {
                        viewData.previousKeypadType = keypadDialog.keyPadResourceType;
                        switchKeypad(9);
                    }
                } else
                {
                    // The alert's button text is chosen by language (0, 2 or any other), and a
                    // non-empty disableSymbolMessage replaces the default message.
                    String buttonText = Dlog.decodeXorString("");
                    int language = viewData.language;
                    if(language != 0)
                    {
                        if(language == 2)
                            buttonText = AlgorithmNames.decode("");
                    } else
                    {
                        buttonText = Dlog.decodeXorString("");
                    }
                    String message = AlgorithmNames.decode("");
                    if(viewData.disableSymbolMessage != null && viewData.disableSymbolMessage.length() > 0)
                        message = viewData.disableSymbolMessage;
                    (new TransKeyAlertDialog(context)).setTitle(alertTitle).setMessage(message).setPositiveButton(buttonText, new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
                }
            } else
            if(keyview.keyCode == -3)
            {
                // With no remembered keypad, -3 falls back to type 5.
                if(viewData.previousKeypadType == 0)
                    viewData.previousKeypadType = 5;
                switchKeypad(viewData.previousKeypadType);
            } else
            {
                // A disabled space key is ignored completely: no sound, no vibration and no hint
                // refresh.
                if(viewData.disableSpace && keyview.keyCode == -4)
                    return;
                if(handleKeyInput(keyview))
                {
                    if(actionListenerEx != null)
                        actionListenerEx.input(0);
                    if(lengthListener != null)
                    {
                        lengthListener.onLengthChanged(viewData.dataLength);
                    }
                }
            }
        }
        playKeySound(keyview);
        vibrateIfEnabled();
        updateHintVisibility();
    }

    /**
     * Stores one key. The plain block is keypad type + 1, key code + 1, then 14 random bytes when
     * sameKeyEncrypt is on, or 14 zeros when it is off. The block is encrypted and appended to
     * viewData.cipherBytes, and dataLength is incremented. Returns false when the key was refused
     * or encryption failed. Returns true otherwise, including for unhandled negative codes, which
     * store nothing.
     */
    private boolean handleKeyInput(KeyInput keyview)
    {
        if(keyview.keyCode >= 0 || keyview.keyCode == -4)
        {
            // At the maximum length the key is dropped. A toast is shown only when a non-empty
            // max-length message exists, and it is reused if already created. For example,
            // keyMarginAlt 250 raises it by 25 px.
            if(viewData.maxLength <= viewData.dataLength)
            {
                if(viewData.maxLengthMessage == null)
                    return false;
                if(viewData.maxLengthMessage.length() == 0)
                    return false;
                if(toast != null)
                    toast.setText(viewData.maxLengthMessage);
                else
                    toast = Toast.makeText(context, viewData.maxLengthMessage, Toast.LENGTH_LONG);
                int yOffset = 0 - keypadDialog.keyMarginAlt / 10;
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yOffset);
                toast.show();
                return false;
            }
            byte plainTextBuffer[] = new byte[16];
            plainTextBuffer[0] = (byte)(keypadDialog.keyPadResourceType + 1);
            plainTextBuffer[1] = (byte)(keyview.keyCode + 1);
            if(sameKeyEncrypt)
            {
                RandomSource randomsource = RandomSource.getInstance();
                byte randomBytes[] = new byte[14];
                randomsource.fillRandomBytes(randomBytes);
                System.arraycopy(randomBytes, 0, plainTextBuffer, 2, 14);
            }
            // Space is always stored as 6 and 37, whatever keypad is showing, so addDummyImages
            // decodes it as type 5, index 36.
            if(keyview.keyCode == -4)
            {
                plainTextBuffer[0] = 6;
                plainTextBuffer[1] = 37;
            }
            try
            {
                byte cipherTextBuffer[] = cipher.encryptData(plainTextBuffer, 16);
                // The array grows by copying into a new one of (n + 1) * 16 bytes. For example,
                // with 2 keys stored, the old 32 bytes go to offset 0 and the new block to offset
                // 32.
                if(viewData.dataLength > 0)
                {
                    byte encodedTextBuffer[] = new byte[(viewData.dataLength + 1) * 16];
                    System.arraycopy(viewData.cipherBytes, 0, encodedTextBuffer, 0, viewData.cipherBytes.length);
                    System.arraycopy(cipherTextBuffer, 0, encodedTextBuffer, viewData.cipherBytes.length, cipherTextBuffer.length);
                    viewData.cipherBytes = encodedTextBuffer;
                } else
                {
                    viewData.cipherBytes = cipherTextBuffer;
                }
                viewData.dataLength++;
            }
            catch(Exception ex)
            {
                // An encryption failure ends input through finishWithData, carrying the exception
                // message as the error. No block is added and dataLength stays unchanged.
                finishWithData(ex.getMessage());
                TransKeyLog.debug(AlgorithmNames.decode(""), ex.getStackTrace().toString());
                return false;
            }
            noteKeyEvent(keyview);
            // inputText gets a random printable character, not the pressed one. Its length tracks
            // dataLength, and removeLastChar relies on that when deciding whether a block exists
            // to drop.
            char dummyChar = randomChar(keyview.keyCode);
            viewData.inputText = viewData.inputText + dummyChar;
            if(viewData.inputType == 0 || viewData.inputType == 2 || viewData.inputType == 3 || viewData.inputType == 4)
                addKeyImage(keyview);
            else
                addMaskedChar(keyview);
        }
        // With the shift option on and no shift lock, any processed key drops an uppercase keypad
        // back to lowercase (6 to 5, 8 to 7). This runs even for codes that stored nothing.
        if(viewData.useShiftOption && !navToggle)
        {
            if(keypadDialog.keyPadResourceType == 6)
                switchKeypad(5);
            else
            if(keypadDialog.keyPadResourceType == 8)
                switchKeypad(7);
        }
        return true;
    }

    /**
     * Removes the last strip child and the last stored key. The cursor pair is removed first
     * because it sits at the end of the strip; otherwise removeViewAt would take the cursor's
     * placeholder instead of the key's view. The pending hide timer is cancelled so it cannot act
     * on a view that is gone.
     */
    private void removeLastChar()
    {
        if(viewData.inputType == 0 || viewData.inputType == 2 || viewData.inputType == 3 || viewData.inputType == 4)
        {
            handler.removeCallbacks(hideRunnable);
            if(viewData.showCursor)
                removeCursor(dummyLayout);
            int childCount = dummyLayout.getChildCount();
            if(childCount > 0)
            {
                dummyLayout.removeViewAt(childCount - 1);
                if(viewData.showCursor)
                    addCursor(dummyLayout, context);
                scrollToEnd();
            } else
            if(childCount == 0 && viewData.showCursor)
                addCursor(dummyLayout, context);
        } else
        {
            handler.removeCallbacks(hideRunnable);
            if(viewData.showCursor)
                removeCursor(dummyLayout);
            int childCount = dummyLayout.getChildCount();
            if(childCount > 0)
            {
                dummyLayout.removeViewAt(childCount - 1);
                if(viewData.showCursor)
                    addCursor(dummyLayout, context);
                scrollToEnd();
            } else
            if(childCount == 0 && viewData.showCursor)
                addCursor(dummyLayout, context);
        }
        if(viewData.inputText.length() > 0)
        {
            try
            {
                // The last 16-byte block is dropped by copying the rest into a shorter array. For
                // example, 3 keys (48 bytes) become 32 bytes. A single key resets cipherBytes to
                // null and dataLength to 0.
                if(viewData.dataLength > 1)
                {
                    byte remainingBytes[] = new byte[(viewData.dataLength - 1) * 16];
                    System.arraycopy(viewData.cipherBytes, 0, remainingBytes, 0, (viewData.dataLength - 1) * 16);
                    viewData.cipherBytes = remainingBytes;
                    viewData.dataLength--;
                } else
                {
                    viewData.cipherBytes = null;
                    viewData.dataLength = 0;
                }
            }
            catch(Exception ex)
            {
                finishWithData(ex.getMessage());
                TransKeyLog.debug(Dlog.decodeXorString(""), ex.getStackTrace().toString());
                return;
            }
            viewData.inputText = viewData.inputText.substring(0, viewData.inputText.length() - 1);
        }
    }

    /**
     * Tells the action listener that input was cancelled. The Intent carries mTK_error and
     * mTK_errorMessage only for a non-empty message, so a plain cancel sends an empty Intent.
     * Entered data is cleared only when dismissedByUser is set.
     */
    private void cancelWithMessage(String message)
    {
        if(viewData.showCursor)
            removeCursor(dummyLayout);
        handler.removeCallbacks(hideRunnable);
        if(navButton != null && cancelButtonVisible)
        {
            navButton.setVisibility(View.INVISIBLE);
        }
        if(actionListener != null)
        {
            Intent intent = new Intent();
            if(message != null && message.length() > 0)
            {
                intent.putExtra("mTK_error", 0);
                intent.putExtra("mTK_errorMessage", message);
            }
            actionListener.cancel(intent);
        }
        if(dismissedByUser)
            clearAllData();
    }

    /**
     * Adds one masked text view for input type 1 and keeps the cursor pair at the end. The size is
     * the saved field size reduced by the rate and scaled by the keypad's X padding value. For
     * example, 48 at rate 40 and factor 1.0 gives 28.8.
     */
    private void addMaskedChar(KeyInput keyview)
    {
        if(viewData.showCursor)
            removeCursor(dummyLayout);
        TextView textview = new MaskedTextView(this, context);
        textview.setText("");
        textview.setTextColor(Color.BLACK);
        float size = textSize;
        if(viewData.editCharReduceRate > 0)
            textview.setTextSize(size * (float)(100 - viewData.editCharReduceRate) / 100F * keypadDialog.getKeyPaddingX());
        else
            textview.setTextSize(size);
        android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutparams.rightMargin = (int)(density * 3F);
        textview.setLayoutParams(layoutparams);
        dummyLayout.addView(textview);
        if(viewData.showCursor)
            addCursor(dummyLayout, context);
        // Each key cancels the pending hide task and posts a new one, so only the most recent
        // key's timer is live. For example, a delay of 2 posts it after 2000 ms. Input type 4
        // never posts it.
        if(!viewData.hideImmediately)
        {
            handler.removeCallbacks(hideRunnable);
            if(viewData.inputType != 4)
                handler.postDelayed(hideRunnable, hideTimerDelay * 1000);
        }
    }

    /**
     * An empty input shows the hint in grey (-7829368 is 0xFF888888, Color.GRAY) and hides the
     * clear button. Any input clears the hint and shows the clear button. The shift key's
     * clickable state is refreshed only while input is below the maximum.
     */
    private void updateHintVisibility()
    {
        if(viewData.dataLength == 0)
        {
            if(inputField != null)
            {
                inputField.setHint(viewData.hintText);
                inputField.setVisibility(View.VISIBLE);
                inputField.setHintTextColor(-7829368);
            }
            if(navButton != null && cancelButtonVisible)
                navButton.setVisibility(View.INVISIBLE);
        } else
        {
            if(inputField != null)
                inputField.setHint("");
            if(navButton != null && cancelButtonVisible)
                navButton.setVisibility(View.VISIBLE);
        }
        if(viewData.maxLength <= viewData.dataLength)
            return;
        setKeypadClickable();
    }

    /**
     * Produces the filler character added to inputText. nextInt(93) + 33 gives a printable ASCII
     * character from 33 ('!') to 125 ('}'), and keyCode does not affect the result. If the named
     * algorithm is unavailable, the NUL character is returned instead.
     */
    private char randomChar(int keyCode)
    {
        int randomNumber;
        try
        {
            SecureRandom securerandom = SecureRandom.getInstance(Dlog.decodeXorString(""));
            randomNumber = securerandom.nextInt(93);
        }
        catch(NoSuchAlgorithmException nosuchalgorithmexception)
        {
            TransKeyLog.debug(AlgorithmNames.decode(""), nosuchalgorithmexception.getStackTrace().toString());
            return '\0';
        }
        return (char)(randomNumber + 33);
    }

    /**
     * Delivers the result to the action listener's done callback. addDummyImage runs first, so for
     * input types 2 and 4 the last visible key image is replaced by the placeholder before the
     * dialog reports. A non-empty message adds mTK_error and mTK_errorMessage alongside the data.
     */
    private void finishWithData(String message)
    {
        if(viewData.showCursor)
            removeCursor(dummyLayout);
        addDummyImage();
        handler.removeCallbacks(hideRunnable);
        if(navButton != null && cancelButtonVisible)
            navButton.setVisibility(View.INVISIBLE);
        if(actionListener != null)
        {
            Intent intent = new Intent();
            if(message != null && message.length() > 0)
            {
                intent.putExtra("mTK_error", 0);
                intent.putExtra("mTK_errorMessage", message);
            }
            fillResultIntent(intent);
            actionListener.done(intent);
        }
    }

    /**
     * Lets the host end input from outside. true delivers the data through done, and false cancels
     * and clears it, because dismissedByUser is set first.
     */
    public void finishTransKey(boolean isShowKey)
    {
        updateHintVisibility();
        dismissedByUser = true;
        dismiss();
        if(isShowKey)
            finishWithData(null);
        else
            cancelWithMessage(null);
    }

    public void pauseCursor()
    {
        if(viewData.showCursor)
            removeCursor(dummyLayout);
    }

    /**
     * 66 is View.FOCUS_RIGHT, which scrolls the strip to its end so the newest entry stays
     * visible.
     */
    final void scrollToEnd()
    {
        scrollView.fullScroll(66);
    }

    /**
     * For input types 2 and 4, once the strip holds more children than plainCharCount, the last
     * child is replaced by the placeholder image. The cursor pair is removed first so the last
     * child is a key view, and it is put back only if it was actually removed here.
     */
    final void addDummyImage()
    {
        if(viewData.inputType == 2 || viewData.inputType == 4)
        {
            boolean showCursor = viewData.showCursor;
            int count = 0;
            boolean cursorRemoved = showCursor ? removeCursor(dummyLayout) : false;
            if(dummyLayout != null)
                count = dummyLayout.getChildCount();
            if(count > viewData.plainCharCount)
            {
                if(dummyLayout != null)
                    dummyLayout.removeViewAt(count - 1);
                int drawableId = context.getResources().getIdentifier(inputPasswordResName, AlgorithmNames.decode(""), context.getPackageName());
                Drawable drawable = context.getResources().getDrawable(drawableId);
                ImageView extraDummyImageView = new KeyImageView(this, context);
                int width;
                int height;
                if(viewData.editCharReduceRate > 0)
                {
                     width = (int)(drawable.getIntrinsicWidth() * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyHeightScale());
                     height = (int)(drawable.getIntrinsicHeight() * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyHeightScale());

                     // Oversized images shrink to 75% of the input field height with the aspect
                     // ratio kept. For example, a 60 px image in a 50 px field is scaled by 37.5 /
                     // 60 = 0.625 to 37 px high.
                     if(height > inputField.getHeight())
                     {
                         float newScale = (float) ((inputField.getHeight() * 0.75) / height);
                         width = (int) (width * newScale);
                         height = (int) (height * newScale);
                    }
                    extraDummyImageView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height));
                }
                extraDummyImageView.setImageDrawable(drawable);
                // For type 4 the placeholder goes in at index count - 1. After the removal above,
                // that index is the end of the strip.
                if(viewData.inputType == 4)
                {
                    if(count >= 1)
                        dummyLayout.addView(extraDummyImageView, count - 1);
                } else
                {
                    dummyLayout.addView(extraDummyImageView);
                }
                if(viewData.showCursor && cursorRemoved)
                    addCursor(dummyLayout, context);
            }
        }
    }

    /**
     * Rebuilds one masked text view for each character of inputText, sized the same way as
     * addMaskedChar, and adds a single cursor pair at the end.
     */
    private void addMaskedChars()
    {
        if(viewData.inputText.length() > 0)
        {
            for(int j = 0; j < viewData.inputText.length(); j++)
            {
                TextView textView = new MaskedTextView(this, context);
                textView.setText("");
                textView.setTextColor(Color.BLACK);
                float size = textSize;

                if(viewData.editCharReduceRate > 0)
                {
                    textView.setTextSize(size * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyPaddingX());
                }
                else
                {
                    textView.setTextSize(size);
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = (int) (density * 3.0f);
                textView.setLayoutParams(layoutParams);
                dummyLayout.addView(textView);
            }

            if(viewData.showCursor)
                addCursor(dummyLayout, context);
        }
    }

    /**
     * The cursor is always two children: a 2 px wide CursorView and, after it, an invisible
     * placeholder image sized like a key image. The placeholder gives the strip the height of a
     * key image, and removeCursor removes both children together.
     */
    private void addCursor(LinearLayout linearLayout, Context context)
    {
        CursorView cv = new CursorView(context);
        cv.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.addView(cv);

        // invisible placeholder that gives the cursor line its height
        int kr = resources.getIdentifier(inputPasswordResName, Dlog.decodeXorString(""), this.context.getPackageName());
        Drawable dr = this.context.getResources().getDrawable(kr);
        ImageView iv = new ImageView(context);
        iv.setImageDrawable(dr);

        int width;
        int height;
        if(viewData.editCharReduceRate > 0)
        {
            width = (int) (dr.getIntrinsicWidth() * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyHeightScale());
            height = (int) (dr.getIntrinsicHeight() * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyHeightScale());

            if(height > inputField.getHeight())
            {
                float newScale = (float) ((inputField.getHeight() * 0.75) / height);
                width = (int) (width * newScale);
                height = (int) (height * newScale);
            }
            iv.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }

        iv.setVisibility(View.INVISIBLE);
        linearLayout.addView(iv);
    }

    /**
     * Adds the image for the pressed key. addDummyImage first masks the previous last image for
     * types 2 and 4. For type 3, the placeholder is used once the strip holds plainCharCount or
     * more children. With hideImmediately set, the new image is masked at once; otherwise the hide
     * timer is re-armed.
     */
    private void addKeyImage(KeyInput keyview)
    {
        addDummyImage();

        int keyCode = keyview.keyCode;

        String imgIdString = ITranskeyCommon.getKeyLabel(keypadDialog.keyPadResourceType, keyCode);

        int id = context.getResources().getIdentifier(imgIdString, AlgorithmNames.decode(""), context.getPackageName());
        Drawable dr = context.getResources().getDrawable(id);
        if(viewData.inputType == 3)
        {
            if(dummyLayout != null && dummyLayout.getChildCount() >= viewData.plainCharCount)
            {
                id = context.getResources().getIdentifier(inputPasswordResName, Dlog.decodeXorString(""), context.getPackageName());
                dr = context.getResources().getDrawable(id);
            }
        }

        if(viewData.showCursor)
            removeCursor(dummyLayout);

        ImageView iv = new KeyImageView(this, context);

        int width;
        int height;
        if(viewData.editCharReduceRate > 0)
        {
            width = (int) (dr.getIntrinsicWidth() * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyHeightScale());
            height = (int) (dr.getIntrinsicHeight() * (100 - viewData.editCharReduceRate) / 100.0f * keypadDialog.getKeyHeightScale());

            if(height > inputField.getHeight())
            {
                float newScale = (float) ((inputField.getHeight() * 0.75) / height);
                width = (int) (width * newScale);
                height = (int) (height * newScale);
            }
            iv.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }

        iv.setImageDrawable(dr);
        dummyLayout.addView(iv);

        if(viewData.hideImmediately)
        {
            addDummyImage();
        }
        else
        {
            handler.removeCallbacks(hideRunnable);
            if(viewData.inputType != 4)
                handler.postDelayed(hideRunnable, hideTimerDelay * 1000);
        }
        if(viewData.showCursor)
            addCursor(dummyLayout, context);
    }

    /**
     * Fills the result Intent. mTK_cipherData is the hex of all stored blocks, and
     * mTK_cipherDataEx puts the hex of a keyed hash of that lowercase hex in front of it. When an
     * RSA public key is set, an RSA payload and a timestamped form of it are added.
     * mTK_cipherDataExPadding is the same MAC-plus-data layout over the cipher text padded to
     * maxLength. mTK_secureData joins a prefix, the hex key and the hex of the unpadded blocks.
     * With no input, empty strings are sent, along with the key and a length of 0.
     */
    private void fillResultIntent(Intent intent)
    {
        if(viewData.inputText.length() > 0)
        {
            String cipherData = TransKeyCipher.asHexString(viewData.cipherBytes);
            intent.putExtra("mTK_cipherData", cipherData);

            byte secureKey[] = cipher.getSecureKey();
            String cipherDataMac = TransKeyCipher.asHexString(HashUtil.hash(cipherData.toLowerCase(), secureKey, 16));
            String cipherDataEx = (new StringBuilder()).insert(0, cipherDataMac).append(cipherData).toString();
            intent.putExtra("mTK_cipherDataEx", cipherDataEx);

            String publicKey = rsaPublicKey;

            if ((publicKey != null) && !publicKey.equals(""))
            {
                String rsaData = RsaPayloadBuilder.buildEncryptedPayload(rsaPublicKey, cipherDataEx, secureKey);
                intent.putExtra("mTK_rsa_data_format", rsaData);
                intent.putExtra("mTK_rsa_data_format_with_timestamp", (new StringBuilder()).insert(0, AlgorithmNames.decode("")).append(cipher.getEncHexTimestamp()).append(rsaData).toString());
            }
            // pad the cipher text up to the maximum length with encrypted filler blocks
            if(viewData.dataLength > 0 && viewData.dataLength < viewData.maxLength)
            {
                int fillerCount = viewData.maxLength - viewData.dataLength;
                for(int j = 0; j < fillerCount; j++)
                {
                    byte paddingBlock[] = new byte[16];
                    paddingBlock[0] = 0;
                    paddingBlock[1] = 0;
                    if(viewData.randomPadding)
                    {
                        RandomSource randomsource = RandomSource.getInstance();
                        byte randomBytes[] = new byte[14];
                        randomsource.fillRandomBytes(randomBytes);
                        System.arraycopy(randomBytes, 0, paddingBlock, 2, 14);
                    } else
                    {
                        System.arraycopy(new byte[14], 0, paddingBlock, 2, 14);
                    }
                    String encryptedBlock = Utils.byteArrayToHex(cipher.encryptData(paddingBlock, 16));
                    cipherData = (new StringBuilder()).insert(0, cipherData).append(encryptedBlock).toString();
                }

            }
            String paddedMac = TransKeyCipher.asHexString(HashUtil.hash(cipherData.toLowerCase(), secureKey, 16));
            String cipherDataExPadding = (new StringBuilder()).insert(0, paddedMac).append(cipherData).toString();
            intent.putExtra("mTK_cipherDataExPadding", cipherDataExPadding);
            intent.putExtra("mTK_dummyData", viewData.inputText);
            intent.putExtra("mTK_secureKey", cipher.getSecureKey());
            // The reported length is the number of real keys and never includes filler blocks.
            intent.putExtra("mTK_dataLength", viewData.dataLength);

            String secureData = (new StringBuilder()).insert(0, Dlog.decodeXorString("")).append(TransKeyCipher.asHexString(cipher.getSecureKey())).append(TransKeyCipher.asHexString(viewData.cipherBytes)).toString();
            intent.putExtra("mTK_secureData", secureData);
            intent.putExtra("mTK_secureDataWithTimestamp", (new StringBuilder()).insert(0, AlgorithmNames.decode("")).append(cipher.getEncHexTimestamp()).append(secureData).toString());
            // Hint mode 1 adds a device hash and a MAC-prefixed form of it computed with the same
            // key, then returns.
            if(viewData.hintMode == 1)
            {
                String deviceHash = getDeviceHash();
                String deviceHashMac = TransKeyCipher.asHexString(HashUtil.hash(deviceHash.toLowerCase(), secureKey, 16));
                String deviceHashEx = (new StringBuilder()).insert(0, deviceHashMac).append(deviceHash).toString();
                intent.putExtra("", deviceHash);
                intent.putExtra("", deviceHashEx);
                return;
            }
        } else
        {
            intent.putExtra("mTK_cipherData", "");
            intent.putExtra("mTK_secureKey", cipher.getSecureKey());
            intent.putExtra("mTK_dummyData", "");
            intent.putExtra("mTK_dataLength", 0);
            intent.putExtra("mTK_secureData", "");
            intent.putExtra("mTK_secureDataWithTimestamp", "");
            intent.putExtra("mTK_cipherDataEx", "");
            if(viewData.hintMode == 1)
            {
                byte secureKey[] = cipher.getSecureKey();
                String deviceHash = getDeviceHash();
                String deviceHashMac = TransKeyCipher.asHexString(HashUtil.hash(deviceHash.toLowerCase(), secureKey, 16));
                String deviceHashEx = (new StringBuilder()).insert(0, deviceHashMac).append(deviceHash).toString();
                intent.putExtra("", deviceHash);
                intent.putExtra("", deviceHashEx);
            }
        }
    }

    private String getDeviceHash()
    {
        return ITranskeyCommon.getDeviceHash(context);
    }

    /**
     * Empties the strip, cursor pair included, and resets cipherBytes, dataLength and inputText
     * together. The hint refresh then shows the hint and hides the clear button.
     */
    public void clearAllData()
    {
        if(dummyLayout != null && dummyLayout.getChildCount() > 0)
            dummyLayout.removeAllViews();
        viewData.cipherBytes = null;
        viewData.dataLength = 0;
        viewData.inputText = "";
        updateHintVisibility();
    }

    /**
     * Handles only the clear button, and only when an action listener is set. Clearing cancels any
     * toast and the pending hide task, wipes all input, puts the cursor back, and reports code 2
     * and a length of 0 to the listeners.
     */
    @Override
    public void onClick(View view)
    {
        if((actionListener != null) && (navButton != null) && (view.getId() == navButton.getId()))
        {
            if (toast != null) {
                this.toast.cancel();
            }
            this.handler.removeCallbacks(this.hideRunnable);
            clearAllData();
            resumeCursor();
            updateHintVisibility();

            if(actionListenerEx != null)
                actionListenerEx.input(2);
            if(lengthListener != null)
                lengthListener.onLengthChanged(viewData.dataLength);
        }
    }

    /**
     * Handles shift. 5 goes to 6 and 7 goes to 8. With the shift option, a second shift press on 6
     * locks it (navToggle and shiftLocked set) and stays on 6, and a third press unlocks it back
     * to 5. Together with the auto-release in handleKeyInput, one press shifts a single key and
     * two presses hold shift. On 8, an unlocked state rebuilds 8 and a locked state goes to 7,
     * with navToggle left unchanged.
     */
    private void cycleNavState()
    {
        switch(keypadDialog.keyPadResourceType)
        {
        case 5:
            switchKeypad(6);
            break;

        case 6:
            if(viewData.useShiftOption)
            {
                if(!navToggle)
                {
                    navToggle = true;
                    viewData.shiftLocked = true;
                    switchKeypad(6);
                } else
                {
                    navToggle = false;
                    viewData.shiftLocked = false;
                    switchKeypad(5);
                }
            } else
            {
                switchKeypad(5);
            }
            break;

        case 7:
            switchKeypad(8);
            break;

        case 8:
            if(viewData.useShiftOption)
            {
                if(!navToggle)
                {
                    switchKeypad(8);
                } else
                {
                    switchKeypad(7);
                }
            } else
            {
                switchKeypad(7);
            }
            break;
        }
    }

    /**
     * Finds the first CursorView and removes it together with the child right after it, the
     * placeholder addCursor added with it. nextChild is read before any removal. Returns true only
     * when a cursor was found, and callers use that result to decide whether to add the cursor
     * back.
     */
    private boolean removeCursor(LinearLayout linearlayout)
    {
        int childCount = linearlayout.getChildCount();
        int j = 0;
        while(j < childCount)
        {
            View child = linearlayout.getChildAt(j);
            j++;
            View nextChild = linearlayout.getChildAt(j);
            if(child instanceof CursorView)
            {
                linearlayout.removeView(child);
                if(nextChild != null)
                    linearlayout.removeView(nextChild);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDrawPopup(KeyInput keyview)
    {
        TransKeyLog.debug("TransKeyCtrl", Dlog.decodeXorString(""));
    }

    /**
     * Disables the shift key when the input is full on any keypad other than type 4, and enables
     * it otherwise. Nothing happens before a keypad or config exists.
     */
    private void setKeypadClickable()
    {
        if(keypadDialog == null || viewData == null)
            return;
        if(keypadDialog.keyPadResourceType != 4 && viewData.maxLength == viewData.dataLength)
        {
            KeyInput shiftKey = keypadDialog.findShiftKey();
            if(shiftKey != null)
                shiftKey.setClickable(false);
        } else
        {
            KeyInput shiftKey = keypadDialog.findShiftKey();
            if(shiftKey != null)
                shiftKey.setClickable(true);
        }
    }

    /**
     * Plays the loaded key sound only in normal ringer mode with sounds enabled. soundId stays 0
     * until initSoundPool has loaded a resource.
     */
    private void playKeySound(KeyInput keyview)
    {
        if(((AudioManager)context.getSystemService(AlgorithmNames.decode(""))).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && viewData.playButtonSound)
        {
            if(soundId != 0)
                soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }

    /**
     * Alert for too few keys. The default message starts with the minimum count, a non-empty
     * minLengthMessage replaces it, and the button text depends on the language (0, 2 or any
     * other).
     */
    private void showErrorDialog()
    {
        String languageName = AlgorithmNames.decode("");
        int language = viewData.language;
        if(language != 0)
        {
            if(language == 2)
                languageName = Dlog.decodeXorString("");
        } else
        {
            languageName = AlgorithmNames.decode("");
        }

        String msg = viewData.minCells + Dlog.decodeXorString("");
        if(viewData.minLengthMessage != null && viewData.minLengthMessage.length() > 0)
            msg = viewData.minLengthMessage;

        (new TransKeyAlertDialog(context))
            .setTitle(alertTitle)
            .setMessage(msg)
            .setPositiveButton(languageName, new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    dialogInterface.dismiss();
                }

            }).show();
    }

    /**
     * Creates a pool of up to 5 streams on stream type 3 (AudioManager.STREAM_MUSIC) and loads the
     * button sound only when its resource exists.
     */
    private void initSoundPool(Context context)
    {
        soundPool = new SoundPool(5, 3, 0);
        int btnSoundRes = resources.getIdentifier(AlgorithmNames.decode(""), Dlog.decodeXorString(""), context.getPackageName());
        if(btnSoundRes != 0)
            soundId = soundPool.load(context, btnSoundRes, 1);
    }

    private void noteKeyEvent(KeyInput keyview)
    {
        boolean playSound = viewData.playButtonSound;
    }

    /**
     * Counts the stored encrypted blocks, which is the number of keys entered. Filler blocks are
     * never counted.
     */
    public int getInputLength()
    {
        return viewData.dataLength;
    }

    private void vibrateIfEnabled()
    {
        if(viewData.vibrateEnabled)
            Utils.vibrate(context, viewData.vibrateDuration, viewData.vibrateStrength);
    }

    /**
     * Reports whether the keypad view is shown, not whether the dialog is. It returns false before
     * any keypad has been built.
     */
    public boolean isShown()
    {
        KeypadViewDialog keypadViewDialog = this.keypadDialog;
        boolean bshown = false;
        if (keypadViewDialog != null)
            bshown = keypadViewDialog.isShown();

        return bshown;
    }

    /**
     * Converts a hex string to bytes, two digits per byte with the high nibble first. For example,
     * "0aff" becomes {0x0A, (byte)0xFF}. The input is expected to have an even length and contain
     * only hex digits.
     */
    public byte[] toByteArray(String hex) {
        int length = hex.length();
        byte data[] = new byte[length / 2];

        for (int i = 0; i < length; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i+1), 16));
        }

        return data;
    }

    /**
     * Stores the flag for later keypad builds and also applies it right away through
     * TransKeyUtils.
     */
    public void setReArrangeKeapad(boolean reArrangeKeypad)
    {
        this.reArrangeKeypad = reArrangeKeypad;
        TransKeyUtils.setReArrangeKeypad(context, reArrangeKeypad);
    }

    public void setTransKeyDialogListener(DialogListener dialogListener)
    {
        this.dialogListener = dialogListener;
    }

    /**
     * The action listener receives the done and cancel Intents. The clear button works only while
     * one is set.
     */
    public void setTransKeyListener(ITransKeyActionListener itranskeyactionlistener)
    {
        actionListener = itranskeyactionlistener;
    }

    public void setTransKeyListenerCallback(ITransKeyCallbackListener itranskeycallbacklistener)
    {
        callbackListener = itranskeycallbacklistener;
    }

    /**
     * The extended listener receives 0 when a key is stored, 1 on delete and 2 on clear.
     */
    public void setTransKeyListenerEx(ITransKeyActionListenerEx itranskeyactionlistenerex)
    {
        actionListenerEx = itranskeyactionlistenerex;
    }

    /**
     * The length listener receives dataLength after each processed key, delete and clear.
     */
    public void setTransKeyListenerLength(ITransKeyLengthListener itranskeylengthlistener)
    {
        lengthListener = itranskeylengthlistener;
    }

    String pendingMessage;
    private float density;
    /**
     * Keypad width in pixels. 0 means showKeypad still has to compute it from the screen.
     */
    private int keypadWidth;
    /**
     * dp cap for the automatic width, read from the intent and clamped by showKeypad(int, int).
     */
    private int keypadWidthSetting;
    private final int defaultWidthLarge;
    private final int defaultWidthSmall;
    /**
     * Chooses the dialog layout in onCreate and the keypad built in onStart.
     */
    int keypadType;
    private static final String ctrlTag = "TransKeyCtrl";
    /**
     * Shared input state. cipherBytes holds dataLength blocks of 16 bytes, and inputText holds
     * exactly one random character per block.
     */
    private KeypadConfig viewData;
    int inputCount;
    Toast toast;
    private FrameLayout keypadContainer;
    private float textSize;
    /**
     * Input strip: one child per entered key, plus a trailing two-child cursor pair when the
     * cursor is shown.
     */
    private LinearLayout dummyLayout;
    private HorizontalScrollView scrollView;
    private EditText inputField;
    ImageButton navButton;
    private Handler handler;
    /**
     * Hide task that removeLastChar, cancelWithMessage, finishWithData and onClick cancel, and
     * that addKeyImage and addMaskedChar re-post.
     */
    private Runnable hideRunnable;
    ITransKeyCallbackListener callbackListener;
    ITransKeyLengthListener lengthListener;
    ITransKeyActionListener actionListener;
    ITransKeyActionListenerEx actionListenerEx;
    DialogListener dialogListener;
    private final String logTag;
    private Context context;
    Resources resources;
    int keypadMargin;
    /**
     * Drawable name of the placeholder image that stands in for a hidden key.
     */
    static String inputPasswordResName = "transkey_input_password";
    /**
     * Name prefixes used in addDummyImages: index 0 for lowercase, 1 for uppercase, 2 for digits
     * and symbols with index 10 to 20, and 3 for the other symbols.
     */
    static String keyLabelPrefixes[] = {
        Dlog.decodeXorString(""), AlgorithmNames.decode(""), Dlog.decodeXorString(""), AlgorithmNames.decode(""), Dlog.decodeXorString("")
    };
    private KeypadViewDialog keypadDialog;
    int hideTimerDelay;
    private SoundPool soundPool;
    private int soundId;
    /**
     * Shift lock state toggled in cycleNavState. While set, handleKeyInput does not drop back to
     * lowercase.
     */
    boolean navToggle;
    protected static String dummyString = "";
    boolean cancelButtonVisible;
    private final String emptyString;
    String hintMessage;
    String minLengthMessage;
    private String alertTitle;
    private android.view.View.OnClickListener completeClickListener;
    private View completeNaviButton;
    private boolean completeNaviEnabled;
    private android.view.View.OnClickListener cancelClickListener;
    private View cancelNaviButton;
    private boolean cancelNaviEnabled;
    private String rsaPublicKey;
    /**
     * When true, each block gets 14 random bytes, so pressing the same key twice gives different
     * plain blocks.
     */
    boolean sameKeyEncrypt;
    boolean reArrangeKeypad;
    /**
     * Set by back, done, cancel and finishTransKey, and reset by showKeypad. cancelWithMessage
     * wipes input only when it is set.
     */
    private boolean dismissedByUser;
    boolean preventCapture;
    /**
     * Encrypts every key block and supplies the key and timestamp placed in the result Intent. Set
     * only by parseIntent.
     */
    private TransKeyCipher cipher;

}
