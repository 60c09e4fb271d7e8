/*
 * Runs a secure keypad that pops over an input row. init reads options, key material and views
 * from an Intent into a KeypadConfig and a TransKeyCipher, so it must run before showKeypad, which
 * checks the license, builds a KeypadViewPopover and shows it inside a QuickAction. Each key
 * reaches onKey. A character key is encrypted as a 16-byte block appended to config.cipherBytes, a
 * random dummy char is added to config.inputText, and an image or masked view is added to
 * keyContainer. Delete trims all three together. Done or cancel passes an Intent built by
 * putCipherExtras to the action listener.
 */
package com.quarira.transkey;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.crypto.TextDecoder;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.sha.StringDecoder;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.TransKeyLog;
import com.quarira.transkey.util.RandomSource;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Serves as the clear button's click listener and as the keypad's action listener, so every key
 * pressed on a KeypadViewPopover built here comes back through onKey.
 */
public class TransKeyPopOver implements View.OnClickListener, IKeypadActionListener {
	/**
	 * Name of the drawable that shows a masked character in the row; addCursor also uses it as the
	 * hidden filler after the cursor.
	 */
	static String inputPasswordTag = "transkey_input_password";
	private static final String logTag = "TransKeyCtrl";
	/**
	 * Name prefixes for key images; addKeyImages appends a numeric index to entries 0 to 3 and
	 * looks the result up as a resource name.
	 */
	static String[] keyLabels = {StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode("")};
	/**
	 * Static, so the value loaded by any instance's loadIntentExtras is shared by all instances.
	 */
	protected static String dummyString = "";
	private Context context;
	private Resources resources;
	ITransKeyActionListener actionListener;
	ITransKeyCallbackListener callbackListener;
	ITransKeyActionListenerEx actionListenerEx;
	ITransKeyLengthListener lengthListener;
	/**
	 * Holds the secure key, encrypts every key block and decrypts stored blocks when addKeyImages
	 * redraws the row.
	 */
	private TransKeyCipher cipher;	
	private QuickAction quickAction;
	private KeypadViewPopover keypadView;
	private LinearLayout keyContainer;
	private HorizontalScrollView scrollView;
	private EditText inputField;
	private float scaledDensity;
	/**
	 * Bound to the looper of the thread that constructs this object; hideTask is posted on it.
	 */
	private Handler handler = new Handler();
	/**
	 * Posted hideDelaySec seconds after a key is shown, and removed on every delete, clear, done
	 * and cancel.
	 */
	private Runnable hideTask = new HideTimerTask(this);
	/**
	 * Created in loadIntentExtras; holds both the options and the typed state (cipherBytes,
	 * dataLength, inputText) that every input method reads and writes.
	 */
	private KeypadConfig config = null;
	/**
	 * Stays 0 here; it is passed to the constructors of keypad types 5 to 9.
	 */
	private int keypadOffset = 0;
	private int animStyle;	
	private float textSize;
	/**
	 * Type from the last showKeypad call; changeOrientation rebuilds the keypad with it.
	 */
	private int keypadType;
	/**
	 * Shift-lock state used when useShiftOption is on; only toggleShift on keypad type 6 changes
	 * it.
	 */
	private boolean shiftActive = false;	
	private Toast toast = null;
	private SoundPool soundPool;
	private int soundId;
	private ImageButton clearButton = null;
	private boolean useClearButton = true;
	private boolean preventCapture = false;
	private int hideDelaySec = 2;
	private boolean reArrangeKeypad = true;
	/**
	 * Set to true just before the popover is dismissed by done, cancel or finishTransKey, so
	 * cancelWithError clears the typed data only in those cases; set to false after each show.
	 */
	boolean popoverDismissed = false;
	/**
	 * Pixel width of the last keypad shown; changeKeypad(int) reuses it when shift or a layout key
	 * rebuilds the keypad.
	 */
	private int keypadWidth1 = 0;
	/**
	 * When true, bytes 2 to 15 of each key block are random, so pressing the same key twice gives
	 * different plaintext blocks.
	 */
	private boolean sameKeyEncrypt = true;
	private boolean titleHidden = false;
	private byte[] secureKeyBuffer = null;
	private String alertTitle = "";
	final private String emptyLabel = "";
	private String rsaPublicKey = "";
	/**
	 * Width limits in dp for the computed keypad width: the larger one for full keyboards, the
	 * smaller one for keypad type 4.
	 */
	private final int maxKeypadDp, smallKeypadDp;

	/**
	 * Stores only values derived from the context and creates the QuickAction; views, config and
	 * cipher stay null until init.
	 */
	public TransKeyPopOver(Context context) {

		maxKeypadDp     = 700;
		smallKeypadDp  =  200; 
		this.context = context;
		this.resources = context.getResources();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Used to turn dp margins into pixels and to space the masked text views.
		scaledDensity = displayMetrics.scaledDensity;

		quickAction = new QuickAction(context);
		// The dismiss listener gets this instance so it can react when the popover closes.
		quickAction.setOnDismissListener(new PopOverDismissListener(this));
	}
	
	/**
	 * Resolves the views by id in the Activity, so context must be an Activity whose content view
	 * holds them. The input field, key container and scroll view are later used without null
	 * checks; a clear button that is not found is skipped. The last parameter is not read.
	 */
	public void init(Intent intent, int inputFieldId, int scrollViewId, int keyContainerId, int clearBtnId, int outElementId) {
		
		inputField = (EditText) ((Activity)context).findViewById(inputFieldId);		
		keyContainer = (LinearLayout) ((Activity)context).findViewById(keyContainerId);
		scrollView = (HorizontalScrollView) ((Activity)context).findViewById(scrollViewId);
		clearButton = (ImageButton) ((Activity)context).findViewById(clearBtnId);	
		
		// Must come before the check below, because it is what sets preventCapture.
		loadIntentExtras(intent);
		
		// FLAG_SECURE stops screenshots of the window and its display on non-secure screens.
		if(preventCapture){
			((Activity)context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
		}
	}
	
	/**
	 * Same as the id-based init, but takes the view objects directly.
	 */
	public void init(Intent intent, EditText inputFieldId, HorizontalScrollView scrollViewId, LinearLayout keyContainerId, ImageButton clearBtnId) {
		
		inputField = inputFieldId;		
		keyContainer = keyContainerId;
		scrollView = scrollViewId;
		clearButton = clearBtnId;		
		
		loadIntentExtras(intent);
		
		if(preventCapture){
			((Activity)context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
		}
	}
	
	/**
	 * Reads each option with a default, clamps out-of-range values, and copies them into a new
	 * KeypadConfig. It then empties the row and typed state, applies the hint size, and sets up
	 * the clear button and sound.
	 */
	private void loadIntentExtras(Intent intent) {
		Bundle bundle;
		bundle = intent.getExtras();
		this.config = new KeypadConfig(bundle);		
		String cryptAlg = (String) intent.getStringExtra("mTK_cryptAlgorithm");					
		this.cipher = new TransKeyCipher(cryptAlg);
		// The key is derived from the Intent's byte extras; if no key results, showKeypad and
		// changeOrientation generate one before showing.
		this.cipher.setSecureKeyWithPBKDF(intent.getByteArrayExtra("mTK_secureKey"), 
											intent.getByteArrayExtra(""), 
											intent.getByteArrayExtra(""),
											intent.getIntExtra("mTK_Pbkdf_initalVector", 0));
		int keypadType = intent.getIntExtra("mTK_keypadType", 5);
		int inputType = intent.getIntExtra("mTK_inputType", 0);
		int maxLength = intent.getIntExtra("mTK_maxLength", 16);	
		int minLength = intent.getIntExtra("mTK_minLength", 0);
		String inputLabel = intent.getStringExtra("mTK_label");
		boolean symbolDisable = intent.getBooleanExtra("mTK_disableSymbol", false);
		String symbolDisableMsg = (String) intent.getStringExtra("mTK_disableSymbolMessage");
		boolean spaceDisable = intent.getBooleanExtra("mTK_disableSpace", false);
		boolean sequencialKey = intent.getBooleanExtra("mTK_sequencialkey", false);
		boolean showCursor = intent.getBooleanExtra("mTK_showCursor", false);

		
		// A maxLength of zero or less falls back to 16; for example, 0 becomes 16.
		if(maxLength <= 0){
			maxLength = 16;
		}
		if(minLength < 0){
			minLength = 0;
		}
		
		// Only input types 0 to 4 are kept; any other value becomes 0, the image-per-key mode.
		if(inputType != 0 && inputType != 1 && inputType != 2 && inputType != 3 && inputType != 4) {
			inputType = 0;
		}
		if(inputLabel == null){
			inputLabel = emptyLabel;
		}
		
		int keyCoragePercent = intent.getIntExtra("", 0);
		
		// keyCoverage is kept only as 0 or 1 (for example, 5 becomes 0); 1 makes putCipherExtras
		// add the device-hash extras.
		if(keyCoragePercent != 1){
			keyCoragePercent = 0;
		}
	
		String hintText = intent.getStringExtra("mTK_setHint");
		String hintTextSize = TransKeyUtils.toStringSize(intent.getExtras().get("mTK_setHintTextSize"));
		
		String maxLengthMessage          = intent.getStringExtra("mTK_maxLengthMessage");
		String  minLengthMessage          = intent.getStringExtra("mTK_minLengthMessage");
		
	
		// default hint of the secure input field
		if(hintText == null){
			hintText = "보안입력필드입니다.";
		}
		
		// Keypad Margin
		int keypadMarginSet = intent.getIntExtra("mTK_SetKeypadMargin", 0);
		int keypadTopMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
		int keypadHighestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);		

		// Margins arrive in dp and are scaled to pixels; for example, 10 at a scaled density of
		// 3.0 gives 30.
		float density = scaledDensity;
		keypadMarginSet = (int)(keypadMarginSet * density);
		keypadTopMargin = (int)(keypadTopMargin * density);				
		keypadHighestTopMargin = (int)(keypadHighestTopMargin * density);

		// input char reduce rate
		int reduceCharRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);		
		// The accepted range is 30 to 100; anything outside it becomes 30, not the default of 40.
		// For example, both 20 and 120 become 30.
		if(reduceCharRate < 30 || reduceCharRate > 100){
			reduceCharRate = 30;
		}
		
		// Sound setting
		boolean playResButtonSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);	
		int buttonEventListenerType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);
		
		// TalkBack Service setting
		boolean isTalkBackEnabled = intent.getBooleanExtra("mTK_UseTalkBack", false);
		
		boolean isuseTTSPassword = intent.getBooleanExtra("mTK_SupportSpeakPassword",false);
		// Use Shift Key
		boolean enableShiftKey = intent.getBooleanExtra("mTK_UseShiftOption", false);
		// Language
		int language = intent.getIntExtra("mTK_Language", 0);
		// Use Clear Button
		this.useClearButton = intent.getBooleanExtra("mTK_Use_ClearButton", true);
		// TransKey Popover Title Hidden
		this.titleHidden = intent.getBooleanExtra("mTK_popover_inputLabel_hide", false);
		// Prevent Screen Capture
		this.preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);
		// Hide Timer Delay
		this.hideDelaySec = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);
		// sameKeyEncrypt
		this.sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
		// alertDialogtitle
		this.alertTitle = intent.getStringExtra("mTK_alertdialog_title");
		// dummyString
		this.dummyString = intent.getStringExtra("mTK_use_dummy_string");
		// RSA Public Key
		this.rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key");

		// Config
		this.config.keypadType = keypadType;
		this.config.inputType = inputType;		
		this.config.inputLabel = inputLabel;
		this.config.currentKeypadType = keypadType;
		this.config.maxLength = maxLength;
		this.config.minCells = minLength;
		this.config.keyCoverage = keyCoragePercent;
		this.config.disableSymbol = symbolDisable;
		this.config.disableSpace = spaceDisable;
		this.config.sequentialKey = sequencialKey;
		this.config.hintText = hintText;		
		this.config.hintTextSize = hintTextSize;
		this.config.maxLengthMessage = maxLengthMessage;		
		this.config.minLengthMessage = minLengthMessage;	
		this.config.keypadMargin = keypadMarginSet;
		this.config.keypadTopMargin = keypadTopMargin;
		this.config.keypadHighestTopMargin = keypadHighestTopMargin;
		this.config.editCharReduceRate = reduceCharRate;
		this.config.showCursor = showCursor;
		this.config.disableSymbolMessage = symbolDisableMsg;		
		this.config.playButtonSound = playResButtonSound;
		this.config.buttonEventListenerType  = buttonEventListenerType;
		this.config.talkBack = isTalkBackEnabled;
		this.config.supportSpeakPassword = isuseTTSPassword;
		this.config.useShiftOption = enableShiftKey;		
		this.config.alertTitle= alertTitle;	
		this.config.language = language;
		this.config.useClearButton = useClearButton;
		
		int checkLength = this.config.keypadMargin;
		
		// Starts each init with an empty row and no cipher blocks, no matter what the new
		// KeypadConfig held.
		clearAllData();
		
		// Taken before setTextSizeFromString changes the field, so the masked text views in
		// addCharView are sized from the field's original text size.
		textSize = inputField.getTextSize();
		
		Utils.setTextSizeFromString(inputField, this.config.hintTextSize);
				
		// Redraw of existing input: types 0, 2, 3 and 4 decrypt the blocks back into images; type
		// 1 draws one masked text view per char of inputText.
		if(this.config.inputText.length() > 0){
			if(0 == this.config.inputType || 
					2 == this.config.inputType || 
					3 == this.config.inputType || 
					4 == this.config.inputType) {
				addKeyImages();
			} else {
				addPlaceholders();
			}
		}
		// The click listener is attached only when the clear button is enabled; onClick also needs
		// actionListener to be set.
		if (clearButton != null && useClearButton == true)
			clearButton.setOnClickListener(this);
		if(useClearButton == false) {
			if (clearButton != null) 
				clearButton.setVisibility(android.view.View.GONE);
			// Without a clear button, the scroll view gets 8 dp margins on both sides in place of
			// its layout margins.
			ViewGroup.MarginLayoutParams vMarginLp = (ViewGroup.MarginLayoutParams ) scrollView.getLayoutParams();
			int marginInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
			vMarginLp.setMargins(marginInPixel,0,marginInPixel,0);
		}
		
		// Keeps any keypad from an earlier session hidden until showKeypad shows it.
		if(keypadView!=null){
			keypadView.setVisibility(View.INVISIBLE);
		}
		
		// The sound is loaded only when button sound is on; playKeySound plays only if loading
		// gave a non-zero soundId.
		if(this.config.playButtonSound){
			initSound(context);
		}
	}



	/**
	 * A negative license status is reported through actionListener.cancel and a toast, and the
	 * method returns without showing; actionListener must therefore be set first. Otherwise it
	 * ensures a key, optionally clears old input, computes the width, rebuilds the keypad,
	 * refreshes the cursor and hint, and shows the popover at v.
	 */
	public void showKeypad(int keypadType, int keypadWidth, View v, int xOffset, int animStyle, boolean clearAllData) {
		
		LicenseManager checkLicense = new LicenseManager(context.getApplicationContext(),config.licenseDir);
		
		int result=checkLicense.getFeatureStatus();
		if(result<0){
			
		    Intent intent = new Intent();
			intent.putExtra("mTK_errorMessage", StringDecoder.decode("") + result);
			actionListener.cancel(intent);
			
			Toast toast = Toast.makeText(context, TextDecoder.decode("") + result, Toast.LENGTH_LONG);
			toast.show();
			
			return;
		}
		
		
		// A session can start without a supplied key; one is generated so encryptData has a key
		// for the first block.
		byte[] secureKey = cipher.getSecureKey();
		if(secureKey == null || secureKey.length == 0){
			cipher.generateSecureKey();
		}
		
		if(keypadView!=null){
			keypadView.setVisibility(View.VISIBLE);		
		}
		
		// remove characters left from a previous input
		if(clearAllData == true){
			clearAllData();
		}

		this.keypadType = keypadType;		
		this.animStyle = animStyle;		

		WindowManager wm = (WindowManager)this.context.getSystemService(StringDecoder.decode(""));
		Display display = wm.getDefaultDisplay();			
		int targetKeypadDp = 700;
		
		// Keypad type 4 is capped at smallKeypadDp (200 dp); the others use 700 dp.
		if (keypadType == 4)
			targetKeypadDp = smallKeypadDp ;
		
		// keypad width is 90% of the screen, limited to the target width
		if (keypadWidth == 0)
		{
			// The screen width in dp is truncated to a whole number after taking 90%. For example,
			// 360 dp gives 324 dp, which stays under 700 but is capped to 200 for type 4 before
			// being turned back into pixels.
			float screenWidth = (int) (Utils.convertPixelsToDp(display.getWidth(), this.context) * 0.9f);
			
			if (screenWidth > targetKeypadDp)
				screenWidth = targetKeypadDp;
			
			keypadWidth = (int)Utils.convertDpToPixel(screenWidth, this.context);
		}
		
		// Stored before changeKeypad so later rebuilds for shift or layout keys use the same
		// width.
		this.keypadWidth1 = keypadWidth;
		changeKeypad(keypadType,keypadWidth);

		resumeCursor();
		updateInputState();

		// Only styles 1 to 5 are applied; any other value leaves the QuickAction's current
		// animation in place.
		if (animStyle >= 1 && animStyle <= 5) {
			quickAction.setAnimStyle(animStyle);
		}
		
		// If the new keypad reports its keys disabled, the input is cleared and the popover is not
		// shown.
		if(keypadView.isKeysEnabled() == false) {
			clearAllData();				
			return;
		}
		
		// The title view is looked up by resource name at run time; it is null when no such
		// resource exists, and is then skipped.
		int resID = resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), context.getPackageName());
		TextView titleTextView = (TextView) quickAction.getRootView().findViewById(resID);
		
		if(titleHidden) {
			if(titleTextView!=null){
				titleTextView.setText(config.inputLabel);
				titleTextView.setVisibility(View.GONE);
			}
		} else {
			if(titleTextView!=null){
				titleTextView.setText(config.inputLabel);
			}
		}
		
		quickAction.show(v, xOffset, keypadWidth);
		this.popoverDismissed = false;
	}
	
	/**
	 * Closes the popover from outside. It refreshes the hint and clear button, marks the
	 * dismissal, dismisses, and then reports done or cancel; on cancel, the marked dismissal makes
	 * cancelWithError clear the typed data.
	 */
	public void finishTransKey(boolean isCompleted) {
		this.updateInputState();		
		this.popoverDismissed = true;
		this.quickAction.dismiss();
		
		if (isCompleted) {
			this.finishWithResult((String)null);
		} else {
			this.cancelWithError((String)null);
		}
	}
	
	/**
	 * Stops the pending hide, sends cancel with the current cipher extras, hides the clear button,
	 * and clears input only when the popover was dismissed on purpose.
	 */
	private void cancelWithError(String message) {
		if(config.showCursor){
			removeCursor(keyContainer);
		}
		this.handler.removeCallbacks(this.hideTask);
		if (this.actionListener != null) {
			Intent intent = new Intent();
			if (message != null && message.length() > 0) {
				// An error code of 0 and the message are added only for a non-empty message; a
				// null message gives a plain cancel.
				intent.putExtra("mTK_error", 0);
				intent.putExtra("mTK_errorMessage", message);
				
			}
			// Built before clearAllData below, so the listener still receives whatever had been
			// typed.
			putCipherExtras(intent);
			this.actionListener.cancel(intent);			
		}
		if ( this.clearButton != null && useClearButton == true )
			this.clearButton.setVisibility(android.view.View.INVISIBLE);
		if(this.popoverDismissed) {
			clearAllData();
		}
	}
	
	/**
	 * addKeyIcon first masks the last visible character, then done is sent with the cipher extras.
	 * The typed data is kept, so getInputLength still reports it. It is also the exit path when
	 * encryption or deletion throws.
	 */
	private void finishWithResult(String message) {
		if(config.showCursor){
			removeCursor(keyContainer);
		}
		addKeyIcon();
		this.handler.removeCallbacks(this.hideTask);
		if ( this.clearButton != null && useClearButton == true )
			this.clearButton.setVisibility(android.view.View.INVISIBLE);
		if (this.actionListener != null) {
			Intent intent = new Intent();
			if (message != null && message.length() > 0) {
				intent.putExtra("mTK_error", 0);
				intent.putExtra("mTK_errorMessage", message);
			}
			putCipherExtras(intent);
			this.actionListener.done(intent);
		}
	}
	
	/**
	 * Rebuilds and re-shows the keypad for the new screen size, using the stored keypadType and
	 * animStyle. It skips the license check, input clearing and title hiding done by showKeypad,
	 * and the title view is used without a null check.
	 */
	public void changeOrientation(View v, int xOffset, int keypadWidth) {					
		WindowManager wm = (WindowManager)this.context.getSystemService(StringDecoder.decode(""));
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int screenHeight = wm.getDefaultDisplay().getHeight();
		
		StringBuilder debugStr = new StringBuilder();
		debugStr.append(StringDecoder.decode("")).append(screenWidth).append(TextDecoder.decode("")).append(screenHeight);
		TransKeyLog.debug(TextDecoder.decode(""), debugStr.toString());
		
		byte[] secureKey = cipher.getSecureKey();
		if(secureKey == null || secureKey.length == 0){
			cipher.generateSecureKey();
		}
		
		if(keypadView!=null){
			keypadView.setVisibility(View.VISIBLE);		
		}

		WindowManager wm1 = (WindowManager)this.context.getSystemService(StringDecoder.decode(""));
		Display display = wm1.getDefaultDisplay();	
		
		int targetKeypadDp = this.maxKeypadDp;
		
		if (this.keypadType == 4)
			targetKeypadDp = this.smallKeypadDp;
		
		// keypad width is 90% of the screen, limited to the target width
		if (keypadWidth == 0)
		{
			float screenWidthDp = (int) (Utils.convertPixelsToDp(display.getWidth(), this.context) * 0.9f);
			
			if (screenWidthDp > targetKeypadDp)
				screenWidthDp = targetKeypadDp;
			
			keypadWidth = (int)Utils.convertDpToPixel(screenWidthDp, this.context);
		}
				
		// The width is passed in explicitly here, so storing keypadWidth1 after this call does not
		// change this build.
		changeKeypad(this.keypadType,keypadWidth);
		this.keypadWidth1 =  keypadWidth;
		resumeCursor();
		updateInputState();

		if (this.animStyle >= 1 && this.animStyle <= 5) {
			this.quickAction.setAnimStyle(this.animStyle);
		}
		
		if(this.keypadView.isKeysEnabled() == false) {
			clearAllData();				
			return;
		}
		
		int resID = this.resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), this.context.getPackageName());
		TextView titleTextView = (TextView) this.quickAction.getRootView().findViewById(resID);		
		titleTextView.setText(this.config.inputLabel);
		this.quickAction.show(v, xOffset, keypadWidth);		
		this.popoverDismissed = false;
		
	}
	
	public void pauseCursor() {
		if(config.showCursor){
			removeCursor(keyContainer);
		}
	}
	
	public void setTransKeyListener(ITransKeyActionListener listener) {		
		this.actionListener = listener;
	}
	public void setTransKeyListenerCallback(ITransKeyCallbackListener listener) {
		this.callbackListener = listener;
	}
	
	public void setTransKeyListenerEx(ITransKeyActionListenerEx listenerEx) {
		this.actionListenerEx = listenerEx;
	}
	
	public void setTransKeyListenerLength(ITransKeyLengthListener lengthlistener) {
		this.lengthListener = lengthlistener;
		}
	
	public byte[] getSecureKey() {
		return this.cipher.getSecureKey();		
	}
	
	public void setSecureKey(byte[] secureKey) {
		this.cipher.setSecureKey(secureKey);
	}

	/**
	 * Hides the shown keypad and builds a new KeypadViewPopover on each call, after pushing the
	 * rearrange flag to TransKeyUtils. Type 4 uses the short constructor; types 5 to 9 also take
	 * the margins, symbol flag and shift state. For any other type, the old view is kept and made
	 * visible again below.
	 */
	private void changeKeypad(int keypadType, int keypadWidth1) {
		
		TransKeyUtils.setReArrangeKeypad(this.context, this.reArrangeKeypad);
		
		if(this.keypadView!=null){
			this.keypadView.setVisibility(View.INVISIBLE);
		}
		if(keypadType == 4){
			this.keypadView = new KeypadViewPopover(this.context, 4, 2, this.config.dataLength, this.config.sequentialKey, keypadWidth1, this.config.playButtonSound, this.config.buttonEventListenerType, this.config.keypadTopMargin, this.config.keypadHighestTopMargin, this.config.talkBack, this.config.supportSpeakPassword, this.config.language);

			this.keypadView.setKeypadActionListener(this);
			// Only types 4 and 5 copy the keypad's keyBuffer into keyTexts[0].
			this.config.keyTexts[0] = this.keypadView.keyBuffer;
		}
		else{
			if(keypadType == 5){
				this.keypadView = new KeypadViewPopover(this.context, 5, 5, this.config.dataLength, this.config.sequentialKey, keypadOffset, this.config.keypadTopMargin, this.config.keypadHighestTopMargin, this.config.disableSymbol, keypadWidth1, this.config.playButtonSound, this.config.buttonEventListenerType, this.config.talkBack, this.config.supportSpeakPassword, this.shiftActive, config.language, config.keypadLayoutFlag);
			
			this.keypadView.setKeypadActionListener(this);
			this.config.keyTexts[0] = this.keypadView.keyBuffer;
			}else if(keypadType == 6){
				this.keypadView = new KeypadViewPopover(this.context, 6, 5, this.config.dataLength, this.config.sequentialKey, keypadOffset, this.config.keypadTopMargin, this.config.keypadHighestTopMargin, this.config.disableSymbol, keypadWidth1, this.config.playButtonSound, this.config.buttonEventListenerType, this.config.talkBack, this.config.supportSpeakPassword, this.shiftActive, config.language, config.keypadLayoutFlag);
				
				this.keypadView.setKeypadActionListener(this);
			}else if(keypadType == 7){
				this.keypadView = new KeypadViewPopover(this.context, 7, 5, this.config.dataLength, this.config.sequentialKey, keypadOffset, this.config.keypadTopMargin, this.config.keypadHighestTopMargin, this.config.disableSymbol, keypadWidth1, this.config.playButtonSound, this.config.buttonEventListenerType, this.config.talkBack, this.config.supportSpeakPassword, this.shiftActive,config.language, config.keypadLayoutFlag);
				
				this.keypadView.setKeypadActionListener(this);
			}else if(keypadType == 8){
				this.keypadView = new KeypadViewPopover(this.context, 8, 5, this.config.dataLength, this.config.sequentialKey, keypadOffset, this.config.keypadTopMargin, this.config.keypadHighestTopMargin, this.config.disableSymbol, keypadWidth1, this.config.playButtonSound, this.config.buttonEventListenerType, this.config.talkBack, this.config.supportSpeakPassword, this.shiftActive, config.language, config.keypadLayoutFlag);
				this.keypadView.setKeypadActionListener(this);
			}else if(keypadType == 9){
				this.keypadView = new KeypadViewPopover(this.context, 9, 5, this.config.dataLength, this.config.sequentialKey, keypadOffset, this.config.keypadTopMargin, this.config.keypadHighestTopMargin, this.config.disableSymbol, keypadWidth1, this.config.playButtonSound, this.config.buttonEventListenerType, this.config.talkBack, this.config.supportSpeakPassword, this.shiftActive, config.language, config.keypadLayoutFlag);
				
				this.keypadView.setKeypadActionListener(this);
			}
			this.keypadView.setVisibility(View.VISIBLE);
			// Updated only in the branch for types 5 to 9; a type 4 build leaves currentKeypadType
			// as it was.
			this.config.currentKeypadType = this.keypadView.keypadType;
		}
		
		// The popover holds exactly the one keypad view, so swapping the item replaces the layout
		// in place.
		this.quickAction.removeAllActionItem();
		this.quickAction.addActionItem(this.keypadView);

	}
	
	public boolean isShowKeypad()
	{
		return quickAction.isShowing();
	}
	
	/**
	 * Empty input shows the grey hint and hides the clear button; otherwise the hint is removed
	 * and the clear button shown. When dataLength has reached maxLength, the method returns before
	 * the done key's clickable state is refreshed.
	 */
	private void updateInputState() {
		if(this.config.dataLength == 0){
			if(this.inputField != null){
				this.inputField.setHint(this.config.hintText);	
				this.inputField.setVisibility(View.VISIBLE);
				this.inputField.setHintTextColor(Color.GRAY);
			}
			
			if(clearButton != null && useClearButton == true){
				clearButton.setVisibility(View.INVISIBLE);
			}
		}
		else{
			if(this.inputField != null){
				this.inputField.setHint("");	
			}
			
			if(clearButton != null && useClearButton == true){
				clearButton.setVisibility(View.VISIBLE);
			}
		}
		
		if(this.config.maxLength <= this.config.dataLength){
			return;
		}
		updateKeyClickable();
	}

	/**
	 * Adds a cursor and its filler at the end of the row when showCursor is set; callers remove
	 * any earlier cursor first so only one is shown.
	 */
	public void resumeCursor() {
		if(config.showCursor){
			addCursor(keyContainer, context);
		}
	}

	private void changeKeypad(int keypadType) {
		changeKeypad(keypadType, this.keypadWidth1);		
	}

	/**
	 * Fills the result Intent. mTK_cipherData is the hex of all key blocks (32 hex chars per key),
	 * and mTK_cipherDataEx is that hex with a HashUtil signature in front. An RSA payload is added
	 * when a public key is set. The blocks are then padded to maxLength and signed again, and the
	 * key, dummy text and length are added. Empty input puts empty values and 0 instead, and sets
	 * neither the padded nor the RSA extras.
	 */
	private void putCipherExtras(Intent intent) {

		String kcdsaStr;
		if(this.config.inputText.length() > 0){
						
			String fullCipherData = TransKeyCipher.asHexString(this.config.cipherBytes);			
			
			intent.putExtra("mTK_cipherData", fullCipherData);			
			
			// integrity signature
			byte [] gStoreKey = this.cipher.getSecureKey();
			// The signature key is the same array as the secure key.
			byte [] gSigKey = gStoreKey;
			
						// The hex is lowercased before hashing, so the signature does not depend
						// on the letter case asHexString produces.
						byte[] resultSignature = HashUtil.hash(fullCipherData.toLowerCase(), gSigKey,16);
						
						String originDataSig = TransKeyCipher.asHexString(resultSignature);
						String pwdIntegrityData = originDataSig + fullCipherData;
			
						intent.putExtra("mTK_cipherDataEx", pwdIntegrityData);
				
			
			// RSA
			if(
					!(
							this.rsaPublicKey == null || 
							this.rsaPublicKey.equals("")
				   	  ) 
				 ){
				
				// Built from the signed hex and the secure key; the timestamped variant puts the
				// cipher's encrypted hex timestamp in front of the same payload.
				String formattedCipherData = RsaPayloadBuilder.buildEncryptedPayload(
						this.rsaPublicKey,
						pwdIntegrityData,
						gStoreKey
				);				
				// without TimeStamp
				intent.putExtra("mTK_rsa_data_format", formattedCipherData);
				// with TimeStamp
				intent.putExtra(
						"mTK_rsa_data_format_with_timestamp", 
						StringDecoder.decode("") + this.cipher.getEncHexTimestamp() + formattedCipherData
				);
			}
			// pad the cipher data with dummy blocks up to the max length
			if(this.config.dataLength > 0 && this.config.dataLength < this.config.maxLength){									
				
				// One dummy block per unused position; for example, maxLength 16 and dataLength 3
				// give 13 blocks, adding 13 × 32 = 416 hex chars.
				int dummyLen = this.config.maxLength - this.config.dataLength;
				
				for(int i = 0; i < dummyLen; ++i){
					// Dummy plaintext has its first two bytes set to zero, and its other 14 bytes
					// are random or zero depending on config.randomPadding.
					byte[] buffer = new byte[16];
					buffer[0] = 0x00;
					buffer[1] = 0x00;
					
					if(config.randomPadding){
						RandomSource randomGenerator = RandomSource.getInstance();
						byte[] randomBytes = new byte[14];
						randomGenerator.fillRandomBytes(randomBytes);
						System.arraycopy(randomBytes, 0, buffer, 2, 14);
					}else{
						System.arraycopy(new byte[14], 0, buffer, 2, 14);
					}
					
					byte[] encrypted = this.cipher.encryptData(buffer, 16);
					
					fullCipherData += Utils.byteArrayToHex(encrypted);
				}
			}
			// When no padding was added (input full), the hashed string is unchanged, so
			// mTK_cipherDataExPadding equals mTK_cipherDataEx.
			kcdsaStr = TransKeyCipher.asHexString(HashUtil.hash(fullCipherData.toLowerCase(), gSigKey,16));
			String fullCipherDataPad = kcdsaStr + fullCipherData;
			intent.putExtra("mTK_cipherDataExPadding", fullCipherDataPad);
			// These are the random placeholder chars from randomDummyChar, not the typed
			// characters.
			intent.putExtra("mTK_dummyData", this.config.inputText);
			intent.putExtra("mTK_secureKey", this.cipher.getSecureKey());
			intent.putExtra("mTK_dataLength", this.config.dataLength);
			
			// Carries the hex secure key followed by the hex cipher blocks, after a fixed prefix.
			String fullData = TextDecoder.decode("") + TransKeyCipher.asHexString(this.cipher.getSecureKey()) + TransKeyCipher.asHexString(this.config.cipherBytes);

			intent.putExtra("mTK_secureData", fullData);
			intent.putExtra("mTK_secureDataWithTimestamp", StringDecoder.decode("") + this.cipher.getEncHexTimestamp() + fullData);

			// device hash
			if(this.config.keyCoverage == 1){
				// With keyCoverage 1, the device hash and its signature, made with the same key
				// and method as the cipher data, are added as well.
				String deviceHashIntegrity = getDeviceHash();
				String originDataSig1 = TransKeyCipher.asHexString(HashUtil.hash(deviceHashIntegrity.toLowerCase(), gSigKey, 16));
				String pwdIntegrityData1 = originDataSig1 + deviceHashIntegrity;
				intent.putExtra("",deviceHashIntegrity);
				intent.putExtra("", pwdIntegrityData1);
				return;
			}
		}
		else{
			intent.putExtra("mTK_cipherData", "");
			intent.putExtra("mTK_secureKey", this.cipher.getSecureKey());					
			intent.putExtra("mTK_dummyData", "");
			intent.putExtra("mTK_dataLength", 0);
			intent.putExtra("mTK_secureData", "");
			intent.putExtra("mTK_secureDataWithTimestamp", "");
			intent.putExtra("mTK_cipherDataEx", "");
			// device hash
			if(this.config.keyCoverage == 1){
				byte [] gStoreKey = this.cipher.getSecureKey();
				byte [] gSigKey = gStoreKey;
				String deviceHashIntegrity = getDeviceHash();
				String originDataSig1 = TransKeyCipher.asHexString(HashUtil.hash(deviceHashIntegrity.toLowerCase(), gSigKey, 16));
				String pwdIntegrityData1 = originDataSig1 + deviceHashIntegrity;
				intent.putExtra("",deviceHashIntegrity);
				intent.putExtra("", pwdIntegrityData1);
			}
		}
	}
	
	/**
	 * Rebuilds the row from stored blocks. Byte 0 minus 1 selects the keypad table and byte 1
	 * minus 1 the index, so a block starting 6, 3 maps to lowerKeyCodes[2]. For types 2 and 3,
	 * only the last block is decrypted; earlier keys get the masked image.
	 */
	private void addKeyImages() {
		
		byte[] buffer = new byte[16];
		byte[] decrypted = null;
		
		if(this.config.dataLength <=  0){
			return;
		}
		
		for(int i = 0; i < this.config.dataLength ; ++i){
			Drawable charImage = null;
			
			// masked input types show only the last key as its image
			if((this.config.inputType != 2 && this.config.inputType != 3) || 
					i == this.config.dataLength - 1){
				System.arraycopy(this.config.cipherBytes, i * 16, buffer, 0, 16);
				
				decrypted = this.cipher.decryptData(buffer, 16);
			
				String keyLabel = emptyLabel;
				int keySymbol = 0;
				
				// A keyType outside 4 to 9 matches no case and leaves keySymbol at 0.
				int keyType = decrypted[0] - 1;
				int keyCode = decrypted[1] - 1;
			
				switch(keyType){
					case 4:
						keySymbol = TransKeyActivity.numberKeyCodes[keyCode];
						break;
					case 5:
						keySymbol = TransKeyActivity.lowerKeyCodes[keyCode];
						break;
					case 6:
						keySymbol = TransKeyActivity.upperKeyCodes[keyCode];
						break;
					case 7:
						keySymbol = TransKeyActivity.secondLowerKeyCodes[keyCode];
						break;
					case 8:
						keySymbol = TransKeyActivity.secondUpperKeyCodes[keyCode];
						break;
					case 9:
						keySymbol = TransKeyActivity.symbolKeyCodes[keyCode];
						break;
				}
				char keySymCode = (char) TransKeyCipher.DEC_WORD(keySymbol);						
				
				// Letters are indexed by their offset from 'a' or 'A' (for example, 'c' gives 2),
				// and digits by their keyCode. Among the other keys, a keyCode of 10 to 20 uses
				// the digit prefix, and 21 or more is shifted down by 11 (for example, 23 becomes
				// 12).
				if(Character.isLowerCase(keySymCode)){
					keyLabel = keyLabels[0] + (keySymCode - 'a');
				}
				else if(Character.isUpperCase(keySymCode)){
					keyLabel = keyLabels[1] + (keySymCode - 'A');
				}
				else if(Character.isDigit(keySymCode)){
					keyLabel = keyLabels[2] + keyCode;
				}
				else if(Character.isSpace(keySymCode)){
					keyLabel = StringDecoder.decode("");
				}
				else if(keyCode >= 10 && keyCode < 21){
					keyLabel = keyLabels[2] + keyCode;				
				} else {
					if(keyCode >= 21){
						keyCode -= 11;
					}				
					keyLabel = keyLabels[3] + keyCode;
				}
				
				int testID = this.resources.getIdentifier(keyLabel, TextDecoder.decode(""), this.context.getPackageName());
				charImage = this.resources.getDrawable(testID);
			} else {
				int testID = this.resources.getIdentifier(inputPasswordTag, TextDecoder.decode(""), this.context.getPackageName());
				charImage = this.resources.getDrawable(testID);
			}

			ImageView charImageView = (ImageView)new KeyImageView(this, this.context);
			
			if(config.editCharReduceRate > 0){
				// Shrinks the image by the reduce rate and scales it by the keypad's key scale.
				// For example, a 60 px image at rate 40 and scale 1.0 becomes 36 px; a rate of 100
				// gives 0.
				int width = (int)((100*charImage.getIntrinsicWidth() - config.editCharReduceRate*charImage.getIntrinsicWidth())/100.0f*keypadView.getKeyScale());
				int height = (int)((100*charImage.getIntrinsicHeight() - config.editCharReduceRate*charImage.getIntrinsicHeight())/100.0f*keypadView.getKeyScale());
				charImageView.setLayoutParams(new LinearLayout.LayoutParams(width,height)); 
			
			}
			
			charImageView.setImageDrawable(charImage);
			keyContainer.addView(charImageView);
		}
	}
	
	/**
	 * Input type 1 shows a masked text view per key. The cursor is removed first and re-added
	 * after, so it stays last in the row, and the hide timer restarts unless hideImmediately is
	 * set; type 4 never posts it.
	 */
	private void addCharView(KeyInput keyView) {
		if(this.config.showCursor){
			removeCursor(keyContainer);
		}
		TextView charView = new MaskedTextView(this, this.context);
		charView.setText("");
		charView.setTextColor(Color.BLACK);
		float textSize = this.textSize;
		
		if(config.editCharReduceRate > 0){
			// For example, a captured size of 48 at rate 40 gives 28.8, which is then multiplied
			// by the keypad's density scale.
			charView.setTextSize(textSize*(100 - config.editCharReduceRate)/100.0f*keypadView.getDensityScale());
		}else{
			charView.setTextSize(textSize);
		}
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);			
		
		// Two density-scaled units of side margin; for example, 6 px at a scaled density of 3.0.
		layoutParams.rightMargin = (int)(scaledDensity * 2);
		layoutParams.leftMargin = (int)(scaledDensity * 2);
		layoutParams.gravity = Gravity.CENTER;
		charView.setLayoutParams(layoutParams);
		keyContainer.addView(charView);
		
		if(this.config.showCursor) {		
			addCursor(keyContainer, this.context);	
		}
		if(this.config.hideImmediately == false) {
		
			handler.removeCallbacks(hideTask);
			if(config.inputType!=4){
				handler.postDelayed(hideTask, hideDelaySec*1000);
			}
		}
		
	}

	/**
	 * Draws one masked text view per char of inputText, then the cursor, matching how addCharView
	 * lays out a live entry.
	 */
	private void addPlaceholders() {
		if (this.config.inputText.length() > 0) {
			for(int i = 0; i < this.config.inputText.length(); i++) {
				TextView charView = new MaskedTextView(this, this.context);
				charView.setText("");
				charView.setTextColor(Color.BLACK);
				
				float textSize = this.textSize;
				
				if(config.editCharReduceRate > 0){
					charView.setTextSize(textSize*(100 - config.editCharReduceRate)/100.0f*keypadView.getDensityScale());
				}else{
					charView.setTextSize(textSize);
				}
				
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);			
				
				layoutParams.rightMargin = (int)(scaledDensity * 2);
				layoutParams.leftMargin = (int)(scaledDensity * 2);
				layoutParams.gravity = Gravity.CENTER;
				charView.setLayoutParams(layoutParams);
				keyContainer.addView(charView);			
			}	
			if(this.config.showCursor) {
				addCursor(keyContainer, this.context);	
			}			
		}
	}

	/**
	 * Removes the cursor view and the view that follows it.
	 * @param keyContainer
	 * @return true if a cursor was removed
	 */
	private boolean removeCursor(LinearLayout keyContainer) {

		// getChildAt returns null past the last child, so reading i + 1 on the final index gives
		// no filler rather than an error. The filler is the view addCursor placed right after the
		// cursor.
		int childCount = keyContainer.getChildCount();
		
		View v1 = null;
		View v2 = null;
		for(int i = 0; i < childCount; ++i){	
			
			v1 = keyContainer.getChildAt(i);
	        v2 = keyContainer.getChildAt(i + 1);

		    if (v1 instanceof CursorView) {
		        keyContainer.removeView(v1);
		        if (v2 != null) {
		        	keyContainer.removeView(v2);
		        }
		        return true;
		    }

		}
		
		return false;
		
		
	}

	/**
	 * A 2 px wide, full-height cursor, followed by an invisible masked image sized like a key
	 * image. The image keeps the row's height but is never visible, and removeCursor takes it away
	 * together with the cursor.
	 */
	private void addCursor(LinearLayout keyContainer, Context context) {
		// the cursor is followed by an invisible image that keeps the field height
		CursorView cursorView = new CursorView(context);
		cursorView.setLayoutParams(new LinearLayout.LayoutParams(
				2, ViewGroup.LayoutParams.MATCH_PARENT));
		keyContainer.addView(cursorView);	
		int testID = context.getResources().getIdentifier(inputPasswordTag, TextDecoder.decode(""), context.getPackageName());
		Drawable charImage = context.getResources().getDrawable(testID);			
		ImageView keyImageView = new ImageView(context);
		keyImageView.setImageDrawable(charImage);
		if(config.editCharReduceRate > 0){
			int width = (int)((100*charImage.getIntrinsicWidth() - config.editCharReduceRate*charImage.getIntrinsicWidth())/100.0f*keypadView.getKeyScale());
			int height = (int)((100*charImage.getIntrinsicHeight() - config.editCharReduceRate*charImage.getIntrinsicHeight())/100.0F*keypadView.getKeyScale());
			
			// shrink the image when it is taller than the input field
			float heFloat;

			heFloat = (float) inputField.getHeight();

			// An image taller than the field is scaled to 75% of the field height. For example,
			// with a field of 60 px and an image height of 100, the scale is 0.45, giving a height
			// of 45 with the width scaled the same way.
			if(height > heFloat)
			{
				double someValue = heFloat * 0.75;			
				float resizeScale = (float) (someValue / height);
				
				width  = (int) (width * resizeScale);
				height = (int) (height * resizeScale);
			
			}
			keyImageView.setLayoutParams(new LinearLayout.LayoutParams(width,height)); 
		
		}

		keyImageView.setVisibility(View.INVISIBLE);
		keyContainer.addView(keyImageView);
	}
	
	final void scrollToEnd() {
		this.scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}
	
	//---------------------------------------------------
	// Some View in Main Screen Utils..
	//---------------------------------------------------
	
	final void addKeyIcon() {
		
		if(this.config.inputType == 2 || this.config.inputType == 4){
		
		boolean remove = false;
		if(this.config.showCursor){
			remove = removeCursor(this.keyContainer);			
		}

		
		Drawable charImage = null;
		
		int keyidx = 0;
		
		if(this.keyContainer != null){
			keyidx = this.keyContainer.getChildCount();
		}

		// For example, with plainCharCount 0 and 3 children, the third child is swapped for the
		// masked image.
		if(keyidx > this.config.plainCharCount){
			
			if(this.keyContainer != null){
				this.keyContainer.removeViewAt(keyidx-1);
			}

			int testID = this.context.getResources().getIdentifier(inputPasswordTag, StringDecoder.decode(""), this.context.getPackageName());
			charImage = this.context.getResources().getDrawable(testID);
			
			ImageView keyImageView = new KeyImageView(this, this.context);
			
			if(config.editCharReduceRate > 0){
				int width = (int)((100*charImage.getIntrinsicWidth() - config.editCharReduceRate*charImage.getIntrinsicWidth())/100.0f*keypadView.getKeyScale());
				int height = (int)((100*charImage.getIntrinsicHeight() - config.editCharReduceRate*charImage.getIntrinsicHeight())/100.0F*keypadView.getKeyScale());

				// shrink the image when it is taller than the input field
				float heFloat;
				
				heFloat = (float) inputField.getHeight();
		
				if(height > heFloat)
				{
					double someValue = heFloat * 0.75;			
					float resizeScale = (float) (someValue / height);
					
					width  = (int) (width * resizeScale);
					height = (int) (height * resizeScale);
				
				}

				
				keyImageView.setLayoutParams(new LinearLayout.LayoutParams(width,height)); 

			}				
			
			keyImageView.setImageDrawable(charImage);
			
			
			if(this.config.inputType == 4) {
				if(keyidx >= 1) {
					// After the removal, index keyidx-1 is the end of the row, so type 4 places
					// the image where the old one was.
					this.keyContainer.addView(keyImageView, keyidx-1);
				}
			} else {
				this.keyContainer.addView(keyImageView);		
			}

		if(this.config.showCursor){
			if(remove){
				addCursor(this.keyContainer, context);
			}
		}
		}		
	
		}	
		
	}

	/**
	 * First masks the previous last character through addKeyIcon, then appends the new key's
	 * image, found from the keypad type and key code. The image is then masked at once when
	 * hideImmediately is set, or later by the hide timer.
	 */
	private void addKeyImage(KeyInput keyView) {
		addKeyIcon();
		int keyCode = keyView.keyCode;
		String keyLabel = ITranskeyCommon.getKeyLabel(this.keypadView.keypadType, keyCode);
		int testID = this.context.getResources().getIdentifier(keyLabel, StringDecoder.decode(""), this.context.getPackageName());
		Drawable charImage = this.context.getResources().getDrawable(testID);
		
		if(this.config.inputType == 3){
			// The count is taken before the cursor is removed, so a shown cursor and its filler
			// add 2 toward plainCharCount.
			if(this.keyContainer != null && this.keyContainer.getChildCount() >= this.config.plainCharCount){
				int passwordID = this.context.getResources().getIdentifier(inputPasswordTag, TextDecoder.decode(""), this.context.getPackageName());
				charImage = this.context.getResources().getDrawable(passwordID);
			}
		}
		
		if(this.config.showCursor){
			removeCursor(this.keyContainer);
		}
		
		ImageView keyImageView = new KeyImageView(this, this.context);
		
		if(config.editCharReduceRate > 0){
			int width = (int)((100*charImage.getIntrinsicWidth() - config.editCharReduceRate*charImage.getIntrinsicWidth())/100.0f*keypadView.getKeyScale());
			int height = (int)((100*charImage.getIntrinsicHeight() - config.editCharReduceRate*charImage.getIntrinsicHeight())/100.0F*keypadView.getKeyScale());

			// shrink the image when it is taller than the input field
			float heFloat;
			
			heFloat = (float) inputField.getHeight();
	
			if(height > heFloat)
			{
				double someValue = heFloat * 0.75;			
				float resizeScale = (float) (someValue / height);
				
				width  = (int) (width * resizeScale);
				height = (int) (height * resizeScale);
			
			}
			
			keyImageView.setLayoutParams(new LinearLayout.LayoutParams(width,height)); 
		}
		
		keyImageView.setImageDrawable(charImage);
		this.keyContainer.addView(keyImageView);
		
		if(this.config.hideImmediately){
			addKeyIcon();
		} else {
			handler.removeCallbacks(hideTask);
			if(config.inputType != 4){
				handler.postDelayed(hideTask, hideDelaySec*1000);
			}
		}
		
		if(this.config.showCursor){
			addCursor(this.keyContainer, this.context);
		}
	}

	//---------------------------------------------------
	// End of Some View in Main Screen Utils..
	//---------------------------------------------------
	
	
	//---------------------------------------------------
	// Some View in PopOver Keypad Utils.
	//---------------------------------------------------
	
	private void toggleShift() {
		switch (this.keypadView.keypadType) {
		case 5:
			changeKeypad(6);				
			break;
		case 6:
			if(this.config.useShiftOption){
				if(!shiftActive){
					shiftActive = true;
					this.config.shiftLocked = true;
					changeKeypad(6);
				}else{
					shiftActive = false;
					this.config.shiftLocked = false;
					changeKeypad(5);
				}
			}else{
				changeKeypad(5);
			}
			break;
		case 7:
			changeKeypad(8);
			break;
		case 8:
			if(this.config.useShiftOption){
				if(!shiftActive){
					changeKeypad(8);
				}else{
					changeKeypad(7);
				}
			}else{
				changeKeypad(7);
			}
			break;
		}
	}
		
	public boolean isShown() {
		boolean showKeyPad = false;
		
		if(this.keypadView != null){
			showKeyPad = this.keypadView.isShown();
		}		
					
		return  showKeyPad;
	}

	/**
	 * Only key codes of 0 or more and -4 (space) add input; other codes go straight to the
	 * one-shot shift release and return true. Once the input is full, it returns false, showing a
	 * toast only if a max-length message is set. The caller notifies the listeners only on true.
	 */
	private boolean handleKeyInput(KeyInput keyView)
	{
		
		if(keyView.keyCode >= 0 || keyView.keyCode == -4){
		
		if(this.config.maxLength <= this.config.dataLength){
			
				if(this.config.maxLengthMessage == null)
				{
					return false;
				}
				if(this.config.maxLengthMessage.length() == 0)
				{
					return false;
				}
				
				if(this.toast != null){
					this.toast.setText(this.config.maxLengthMessage);
				}
				else{
					this.toast = Toast.makeText(this.context, this.config.maxLengthMessage, Toast.LENGTH_LONG);
				} 
			
				// The toast is raised by a tenth of the keypad height above its horizontal-centre
				// position.
				int yOffset = 0 - this.keypadView.getHeight()/10;
				this.toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yOffset);
				this.toast.show();				

				return  false;
		}
		
			//encrypt
			byte[] dataBuffer = new byte[16];
			
			// Both bytes are stored plus one; for example, keypad type 5 and keyCode 2 give 6 and
			// 3. addKeyImages subtracts the 1 again.
			dataBuffer[0] = (byte)(this.keypadView.keypadType + 1);
			dataBuffer[1] = (byte)(keyView.keyCode + 1);
			
			if(sameKeyEncrypt){
				// random padding so that the same key never gives the same block
				RandomSource vRndGenarator = RandomSource.getInstance();			
			
				byte[] rndRtnBuf = new byte[14] ;
				vRndGenarator.fillRandomBytes(rndRtnBuf) ;
			
				System.arraycopy(rndRtnBuf, 0, dataBuffer, 2, rndRtnBuf.length);
			}
			
			// Space is always stored as 6, 37, meaning keypad type 5, index 36, whatever keypad it
			// came from.
			if(keyView.keyCode == -4){
				dataBuffer[0] = 6;
				dataBuffer[1] = 37;
			}
			
			
			try{
				byte[] encrypted;
				encrypted = this.cipher.encryptData(dataBuffer, 16);
				
				if(this.config.dataLength > 0){				
					// Copies into an array one block longer; for example, with dataLength 2, the
					// 32 existing bytes and the new 16 go into 48.
					byte[] tempData = new byte[16 * (this.config.dataLength + 1)];
					System.arraycopy(this.config.cipherBytes, 0, tempData, 0, this.config.cipherBytes.length);
					System.arraycopy(encrypted, 0, tempData, this.config.cipherBytes.length, encrypted.length);
					
					this.config.cipherBytes = tempData;
				}
				else{	
					this.config.cipherBytes = encrypted;
				}
				
				++this.config.dataLength;
			}
			catch(Exception e){
				// A failed encryption ends the session through done with the exception message,
				// and the key is not counted.
				this.finishWithResult(e.getMessage());	
				TransKeyLog.debug(StringDecoder.decode(""), e.getStackTrace().toString());
				return false;
			}
			
			this.readSoundOption(keyView);
						
			// One placeholder char per key keeps inputText.length() in step with dataLength, which
			// deleteLastInput relies on.
			char keySymbol = randomDummyChar(keyView.keyCode);
						
			this.config.inputText += keySymbol;
								
			if(this.config.inputType == 0 || this.config.inputType == 2 || this.config.inputType == 3 || this.config.inputType == 4){
				
				addKeyImage(keyView);
			}else{
				addCharView(keyView);
			}			
		}
		// With useShiftOption and no lock, a shifted keypad returns to its lower-case layout after
		// one key.
		if(this.config.useShiftOption){
			if(shiftActive == false){
				if(this.keypadView.keypadType == 6){
					changeKeypad(5);
				}else if(this.keypadView.keypadType == 8){
					changeKeypad(7);
				}
			}
		}
		
		return true;
	}
	
	@Override
	public void onKey(KeyInput keyView) {
		if(keyView.keyCode == -8){
			// delete
			deleteLastInput();
			// Notified even when there was nothing to delete.
			if(actionListenerEx != null) actionListenerEx.input(1);
			if(lengthListener!= null) lengthListener.onLengthChanged(config.dataLength);
		}
		else if(keyView.keyCode == -6){
			// shift
			toggleShift();
		}
		else if(keyView.keyCode == -5){	
			// done
			if(this.config.minCells > 0 && this.config.dataLength < this.config.minCells)
			{
				showMinLengthAlert();
				return;
			}
			
			if(this.config.showCursor){
				removeCursor(keyContainer);
			}
			
			this.popoverDismissed = true;
			this.quickAction.dismiss();	
			finishWithResult((String)null);
			playKeySound(keyView);
			return;
		}
		else if(keyView.keyCode == -10){
			// cancel
			if(this.config.showCursor){
				removeCursor(keyContainer);
			}
			
			this.popoverDismissed = true;
			this.quickAction.dismiss();	
			cancelWithError((String)null);
			return;
		}
		else if(keyView.keyCode == -1)
		{
			// Without sequentialKey, the same type is rebuilt. With it, 5 or 6 goes to 7, 7 or 8
			// goes to 5, and other types are left unchanged.
			if(!this.config.sequentialKey)
			{
				changeKeypad(this.keypadView.keypadType);
			}
			else if(this.keypadView.keypadType != 5 
					&& this.keypadView.keypadType != 6)
			{
				if(this.keypadView.keypadType == 7
						|| this.keypadView.keypadType == 8)
				{
					changeKeypad(5);
				}
			}
			else
			{
				changeKeypad(7);
			}
		}
		else if(keyView.keyCode == -2)
		{
			if(!this.config.disableSymbol)
			{
				if(this.keypadView.keypadType != 9)
				{
					// The current type is saved so -3 can return to it; pressing on the symbol
					// keypad itself does nothing.
					this.config.previousKeypadType = this.keypadView.keypadType;
					changeKeypad(9);
				}
			}
			else
			{	
				String ok = TextDecoder.decode("");
				
				int langType = this.config.language;
				
				// Languages 0 and 2 get their own button label; others keep the first one.
				switch(langType){
				case 0 : 
					ok = TextDecoder.decode("");		
					break;
				case 2 : 
					ok = StringDecoder.decode("");		
					break;
				}
				
				
				String message = StringDecoder.decode("");
				if (this.config.disableSymbolMessage != null)
				{
					if (this.config.disableSymbolMessage.length() > 0)
					{
						message = this.config.disableSymbolMessage;
					}
				}
				// With an alert title set, the title and message are shown; otherwise the message
				// itself becomes the title.
				if(this.alertTitle.length() > 0){
					AlertDialog.Builder alertDialog = new TransKeyAlertDialog(this.context).setTitle(
							this.alertTitle).setMessage(message);
					
					alertDialog.setPositiveButton(ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
						
					});
					alertDialog.show();
				} else {
					AlertDialog.Builder alertDialog = new TransKeyAlertDialog(this.context).setTitle(
							message);
					
					alertDialog.setPositiveButton(ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
						
					});
					alertDialog.show();
				}
								
			}
		}
		else if(keyView.keyCode == -3)
		{
			// back to the keypad shown before the symbol keypad
			if(this.config.previousKeypadType == 0){
				this.config.previousKeypadType = 5;
			}
			changeKeypad(this.config.previousKeypadType);
		}
		else
		{
			// A disabled space returns before any sound, vibration or refresh.
			if (this.config.disableSpace && keyView.keyCode == -4) return;
			if (handleKeyInput(keyView)) {
				if (actionListenerEx != null) actionListenerEx.input(0);
				if (lengthListener != null) lengthListener.onLengthChanged(config.dataLength);
			}
		}
		
		
		playKeySound(keyView);		
		vibrate();
		this.updateInputState();
	}

	/**
	 * Both branches remove the cursor, drop the last child (one view per key), re-add the cursor
	 * and scroll to the end. The last 16-byte block and the last dummy char are then removed. For
	 * example, a dataLength of 3 keeps the first 32 bytes.
	 */
	private void deleteLastInput() {
		if(this.config.inputType != 0 
				&& this.config.inputType != 2 
				&& this.config.inputType != 3
				&& this.config.inputType != 4){
			handler.removeCallbacks(hideTask);
			if(this.config.showCursor){
				removeCursor(keyContainer);
			}
			
			int childCnt = keyContainer.getChildCount();

			if(childCnt > 0){
				keyContainer.removeViewAt(childCnt - 1);

				if(this.config.showCursor){
					addCursor(keyContainer, this.context);	
				}
				scrollToEnd();
			} else if(childCnt == 0 && this.config.showCursor) {
				addCursor(keyContainer, this.context);	
			}
		} else {
			handler.removeCallbacks(hideTask);
			if(this.config.showCursor){
				removeCursor(keyContainer);
			}
			
			int childCnt = keyContainer.getChildCount();
			if(childCnt > 0){
				keyContainer.removeViewAt(childCnt - 1);
				if(this.config.showCursor){
					addCursor(keyContainer, this.context);	
				}
				scrollToEnd();
			}else if(childCnt == 0 && this.config.showCursor) {
				addCursor(keyContainer, this.context);	
			}			
		}	
		
		// Keyed on inputText rather than dataLength, so the two must stay in step; an empty input
		// leaves the cipher state untouched.
		if(this.config.inputText.length() > 0){
			try{
				if(this.config.dataLength > 1){
					byte[] tempData = new byte[16 * (this.config.dataLength - 1)];
					System.arraycopy(this.config.cipherBytes, 0, tempData, 0, 16 * (this.config.dataLength - 1));
					
					this.config.cipherBytes = tempData;
					--this.config.dataLength;
				}
				else{	
					this.config.cipherBytes = null;
					this.config.dataLength = 0;
				}
			}
			catch(Exception e){
				this.finishWithResult(e.getMessage());
				TransKeyLog.debug(TextDecoder.decode(""), e.getStackTrace().toString());
				return;
			}
			
			this.config.inputText = this.config.inputText.substring(0, this.config.inputText.length() - 1);
		}
	}

	/**
	 * If the named SecureRandom algorithm is not available, char 0 is returned in place of a
	 * printable char.
	 */
	private char randomDummyChar(int keyCode) {
		char result;
		
		SecureRandom rand;
		int randomNumber;
		try {
			rand = SecureRandom.getInstance(TextDecoder.decode(""));
			// nextInt(93) gives 0 to 92; for example, 0 maps to '!' and 92 to '}'.
			randomNumber = rand.nextInt(93);
		} catch (NoSuchAlgorithmException e) {
			TransKeyLog.debug(StringDecoder.decode(""), e.getStackTrace().toString());
			return 0;
		}
		// printable character in the range 33..125
		result =  (char) (randomNumber + 33);
		
		return result;
	}
	
	
	//---------------------------------------------------
	// End of Some View in Main Screen Utils.
	//---------------------------------------------------

	@Override
	public void onDrawPopup(KeyInput keyView) {
		TransKeyLog.debug(logTag, TextDecoder.decode(""));
	}
		
	//-------------------------------------------------------------------
	// subfunctions
	//-------------------------------------------------------------------

	private void playKeySound(KeyInput keyView) {
		// Plays only in normal ringer mode, with sound enabled and a loaded sound; soundId is 0
		// when initSound found no resource.
		AudioManager audioManager = (AudioManager) this.context.getSystemService(TextDecoder.decode(""));
		if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.config.playButtonSound){
			if(soundId != 0){
				soundPool.play(soundId, 1, 1, 0, 0, 1);
			}
		}
	}

	/**
	 * Parses two hex chars per byte; for example, "0aff" gives {0x0a, (byte)0xff}. An odd length
	 * throws from charAt(i+1).
	 */
	public byte[] toByteArray(String s) {
	    int len = s.length();
	    byte[] data = new byte[len / 2];
	    for (int i = 0; i < len; i += 2) {
	        data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
	                             + Character.digit(s.charAt(i+1), 16));
	    }
	    return data;
	}
	
	private void initSound(Context context) {
		// Up to 5 streams at once, on the music stream.
		this.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		int resid = context.getResources().getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""),context.getPackageName());			
		
		if(resid != 0){			
			this.soundId = soundPool.load(context, resid, 1);	
		}
	}

	private void vibrate() {
		if(this.config.vibrateEnabled){
			Utils.vibrate(this.context, this.config.vibrateDuration, this.config.vibrateStrength);	
		}
	}	

	private void readSoundOption(KeyInput keyView) {
		boolean enabled = this.config.playButtonSound;
	}	
	
	/**
	 * Acts only when actionListener is set and the click came from the clear button. It dismisses
	 * any toast, stops the pending hide, clears the input, restores the cursor, and reports
	 * input(2) and the new length.
	 */
	@Override
	public void onClick(View v) { // clickListener for clear button
		
		if (actionListener != null && clearButton != null) {
			if (v.getId() == clearButton.getId()) {
				if (toast != null) {
					toast.cancel();
				}
				handler.removeCallbacks(hideTask);
				clearAllData();
				resumeCursor();
				updateInputState();
				if(actionListenerEx != null) actionListenerEx.input(2);
				if(lengthListener!= null) lengthListener.onLengthChanged(config.dataLength);
			}
		}

	}

	/**
	 * Resets the row, cipherBytes, dataLength and inputText together, so the three stay
	 * consistent; keyContainer must already be set by init.
	 */
	public void clearAllData() {
		if(keyContainer.getChildCount() > 0) {
			keyContainer.removeAllViews();
		}
		this.config.cipherBytes = null;
		this.config.dataLength = 0;
		this.config.inputText = "";
		
	updateInputState();
	}
	
	/**
	 * Counts the cipher blocks, one per accepted key.
	 */
	public int getInputLength() {
		return this.config.dataLength;
	}

	/**
	 * Stored and applied now; changeKeypad applies it again on every rebuild.
	 */
	public void setReArrangeKeapad(boolean reArrange) {
		this.reArrangeKeypad = reArrange;
		TransKeyUtils.setReArrangeKeypad(this.context, reArrange);
	}
	
	/**
	 * Makes the done key unclickable when the input is exactly full, except on keypad type 4;
	 * otherwise it makes it clickable.
	 */
	private void updateKeyClickable() {
		if (this.keypadView != null && config != null) {
			// disable the next key when the input is full
			if ((this.keypadView.keypadType != 4)
					&& config.maxLength == config.dataLength) {
				KeyInput kvNext = this.keypadView.findDoneKey();
				if (kvNext != null) {
					kvNext.setClickable(false);
					return;
				}
			} else {
				KeyInput kvNext = this.keypadView.findDoneKey();
				if (kvNext != null) {
					kvNext.setClickable(true);
				}
			}
		}
	}
	
	private String getDeviceHash() {
		   String deviceHash = ITranskeyCommon.getDeviceHash(this.context);
		    return deviceHash;
		}




	/**
	 * The default message is minCells followed by a fixed suffix, and a non-empty minLengthMessage
	 * replaces it. The button label follows the language as in the symbol alert, and the title
	 * rule is the same.
	 */
	private void showMinLengthAlert() {
		
	String cancelBtn = TextDecoder.decode("");
	
	int langType = this.config.language;
	
	switch(langType){
	case 0 : 
		cancelBtn = TextDecoder.decode("");		
		break;
	case 2 : 
		cancelBtn = StringDecoder.decode("");		
		break;
	}
	 
	String m1 = this.config.minCells + StringDecoder.decode("");
	if (this.config.minLengthMessage != null)
	{
		if (this.config.minLengthMessage.length() > 0)
		{
			m1 = this.config.minLengthMessage;
		}
	}
	
	if(this.alertTitle.length() > 0){
	
		AlertDialog.Builder alertDialog1 = new TransKeyAlertDialog(this.context).setTitle(
				this.alertTitle).setMessage(m1);
		alertDialog1.setPositiveButton(cancelBtn, new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}});

		alertDialog1.show();
		} else {
			AlertDialog.Builder alertDialog1 = new TransKeyAlertDialog(this.context).setTitle(
					m1);
			alertDialog1.setPositiveButton(cancelBtn, new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}});

			alertDialog1.show();
		}
			}

}
