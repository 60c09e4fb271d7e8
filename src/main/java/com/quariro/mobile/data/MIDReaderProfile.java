package com.quariro.mobile.data;

import android.content.pm.ActivityInfo;
import android.hardware.Camera.Parameters;

/**
 * Reader Profile for Mobile Reader Solution.
 *
 */
public class MIDReaderProfile {
	/**
	 * Volatile so the double-checked locking in getInstance never hands another thread a partly
	 * constructed profile.
	 */
	private volatile static MIDReaderProfile instance = null;
	
	public boolean DEBUGABLE;
	public int USER_SCREEN_ORIENTATION;
    public boolean NEED_ENC_TEXT_DATA;
	public boolean NEED_ENC_IMAGE_DATA;
	public boolean ENABLE_TOAST;
	public boolean SAVE_IMAGE_MODE;
	public boolean CHECK_VALIDATION;
	public boolean ONLY_CAPTURE_IMAGE_MODE;
	public String FLASH_MODE;
	public String VENDOR;
	public boolean SET_USE_MANUAL_CROP;
	public boolean SET_USER_SCREEN_PORTRAIT;
	public int SET_OCR_RRN_LENGTH;
    public boolean SAVE_IMAGE;
    public boolean NO_RRN;
	public int IMAGE_ROTATE_DEGREE;
	public int IMAGE_ROTATE_SUPPLEMENT;
	public CryptoParameter ENC_PARAM;
	public byte[] ENC_KEY;
	public String ENC_FILE_NAME;
	public String DB_FILE_NAME;
	public String CRM_FILE_NAME;
	public String LEX_FILE_NAME;

	/** Constructor */
	public MIDReaderProfile() {
		// evaluated before SET_USER_SCREEN_PORTRAIT is assigned below
		USER_SCREEN_ORIENTATION = SET_USER_SCREEN_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		ENC_PARAM = null;
		DEBUGABLE = false;					// application debuggable check !!
		SAVE_IMAGE = false;					// save temporary image for debug
		ONLY_CAPTURE_IMAGE_MODE = false;			// capture only image mode !!
		CRM_FILE_NAME = "InzMrMLHHE_WBS.crm";
		LEX_FILE_NAME = "InzBrKr.lex";
		DB_FILE_NAME = "izbizregi.db";
		SET_USE_MANUAL_CROP = true;			// Support manual crop
		SET_USER_SCREEN_PORTRAIT = false;	// User screen orientation
		NEED_ENC_TEXT_DATA = false;			// Recognize text encryption
		NEED_ENC_IMAGE_DATA = false;			// image buffer encryption
		NO_RRN = false;
		SET_OCR_RRN_LENGTH = 13;				// OCR number length
		ENABLE_TOAST = true;				// ToastPopup enable
		IMAGE_ROTATE_DEGREE = 0;				// Image rotate degree
		SAVE_IMAGE_MODE = false;				// if you want to save the original image
		FLASH_MODE = Parameters.FLASH_MODE_OFF;
		IMAGE_ROTATE_SUPPLEMENT = 0;
		VENDOR = null;
		CHECK_VALIDATION = true;
		
		// A new profile always starts with ENC_FILE_NAME and ENC_KEY both null.
		clearKey();
	}
	
    /** Get Singleton Class Instance */
	public static MIDReaderProfile getInstance() {
		// The outer check skips the lock once the profile exists. The inner check stops two
		// threads that both saw null from each building one. Every caller shares this one object
		// and its public, writable settings.
		if (instance == null) {
			synchronized (MIDReaderProfile.class) {
				if (instance == null) {
					instance = new MIDReaderProfile();
				}
			}
		}
		return instance;
	}
	
	/** delete key */
	public void clearKey()
	{
		ENC_FILE_NAME = null;

	    if( ENC_KEY != null ) 
	    {
	        // The key bytes are zeroed in place before the reference is dropped, so any other
	        // holder of the same array then sees zeros.
	        for (int i = 0, len = ENC_KEY.length; i < len; i++ )
	        {
	            ENC_KEY[i] = 0;
	        }
	        ENC_KEY = null;
	    }
	}
}
