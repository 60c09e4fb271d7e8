/*
 * Keeps SDK configuration in one static map keyed by the string constants below. The constructor
 * stores the two required byte arrays, set and get write and read any entry, and checkSettingData
 * later rejects a map that lacks either key or holds a key outside the allowed list.
 */
package com.zenvatra.saib.api;

import java.util.HashMap;

public class SmartAIBSDKSettings {
	public static final String ACCESS_KEY	= "ACCESS_KEY";
	public static final String SHARED_KEY = "SHARED_KEY";
	public static final String TIMEOUT_MS = "TIMEOUT_MS";
	public static final String LOG_LEVEL = "LOG_LEVEL";
	public static final String USE_SIGN_DATA = "USE_SIGN_DATA";
	public static final String CAPTCHA_DIALOG = "CAPTCHA_DIALOG";
	public static final String SMS_DIALOG = "SMS_DIALOG";
	public static final String MONITORING_REPORT = "MONITORING_REPORT";

	/**
	 * Static, so every instance shares it; building a second instance replaces the first
	 * instance's access and shared keys.
	 */
	public static HashMap<String, Object> mConfigs = new HashMap<String, Object>();
	private static String[] mAvailableKeys = new String[] {
			ACCESS_KEY,
			SHARED_KEY,
			TIMEOUT_MS,
			LOG_LEVEL,
			USE_SIGN_DATA,
			CAPTCHA_DIALOG,
			SMS_DIALOG,
			MONITORING_REPORT
	};
	
	public SmartAIBSDKSettings(byte[] ak, byte[] sk) throws AIBException {
		if(ak == null || sk == null) {
			throw new AIBException("ACCESSKEY OR SHAREDKEY IS NULL");
		}
		mConfigs.put(ACCESS_KEY, ak);
		mConfigs.put(SHARED_KEY, sk);
	}
	
	/**
	 * Checks only that the keys are present, so a key that set mapped to null still passes; set
	 * accepts any key, and an unlisted one is only caught here.
	 */
	public void checkSettingData() throws AIBException {
		if(!mConfigs.containsKey(ACCESS_KEY)) {
			throw new AIBException("ACCESS_KEY NULL");
		}
		if(!mConfigs.containsKey(SHARED_KEY)) {
			throw new AIBException("SHARED_KEY NULL");
		}
		for(String s : mConfigs.keySet()) {
			boolean valid = false;
			for(String av : mAvailableKeys) {
				if(av.equals(s)) {
					valid = true;
					break;
				}
			}
			if(!valid) {
				throw new AIBException(s + " IS NOT AVAILABLE");
			}
		}
	}
	
	/**
	 * Returns null both for a missing key and for a key stored with a null value.
	 */
	public Object get(String key) {
		if(mConfigs.containsKey(key)) {
			return mConfigs.get(key);
		}
		return null;
	}
	
	public void set(String key, Object value) {
		mConfigs.put(key, value);
	}
}
