/*
 * Turns a keyboard number and key index into a label string, and derives a hex device hash from
 * the SIM serial number and device ID. getKeyLabel takes the key code from the TransKeyActivity
 * table chosen by keyboard, decodes it with TransKeyCipher.DEC_WORD, and picks a prefix and number
 * by the character's class.
 */
package com.quarira.transkey;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.quarira.transkey.sha.SSCrypto_SeedCBC;

public class ITranskeyCommon {
	static String labelTemplate = "";
	static String[] labelPrefix = { 
		LogTagPrefix.resolve(""),
		CipherLiterals.resolve((Object) ""),
		LogTagPrefix.resolve(""),
		CipherLiterals.resolve((Object) ""),
		LogTagPrefix.resolve(""),
	};
	public static String getKeyLabel(int keyboard, int keyid) {
		// Key index -4 gets a fixed label before any table lookup.
		if (keyid == -4) {
			return CipherLiterals.resolve((Object) "");
		}
		int key = 0;
		char kc;
		switch ( keyboard ) {

		case 4:
			key = TransKeyActivity.numberKeyCodes[keyid];
			break;
		case 5:			
			key = TransKeyActivity.lowerKeyCodes[keyid];
			break;
		case 6:
			key = TransKeyActivity.upperKeyCodes[keyid];
			break;
		case 7:
			key = TransKeyActivity.secondLowerKeyCodes[keyid];
			break;			
		case 8:
			key = TransKeyActivity.secondUpperKeyCodes[keyid];
			break;
		case 9:
			key = TransKeyActivity.symbolKeyCodes[keyid];
			break;
		}		
		// A keyboard outside 4 to 9 leaves key at 0 before decoding.
		kc = (char)TransKeyCipher.DEC_WORD(key);
				
			// Letters use their alphabet offset, e.g. 'c' gives labelPrefix[0]+2; digits use the
			// key index; other keys from 21 up shift the index down by 11, e.g. 25 gives
			// labelPrefix[3]+14.
			return Character.isLowerCase(kc) ? 
					labelPrefix[0]+(kc-'a') :
					Character.isUpperCase(kc) ? 
					labelPrefix[1]+(kc-'A') :
					Character.isDigit(kc) ? 
					labelPrefix[2]+keyid :
					Character.isSpace(kc) ? LogTagPrefix.resolve("") :
					keyid >= 10 && keyid < 21 ? 
					labelPrefix[2]+keyid :
					keyid >= 21 ? 
					labelPrefix[3]+(keyid-11) :
					labelPrefix[3]+keyid;
	}
	
	public static String getDeviceHash(Context ctx) {
		TelephonyManager mTelephonyMgr   = (TelephonyManager)ctx.getSystemService(CipherLiterals.resolve((Object) ""));
		String subscriberId              = mTelephonyMgr.getSimSerialNumber(); 
		String imei                      = mTelephonyMgr.getDeviceId();
		
		if ( subscriberId == null ) return "";
		if ( imei == null ) return "";
		
		byte[] temp = new byte[20];
		// Buffers are at least 20 bytes and zero-padded, so the 20-byte SEEDXor read stays in
		// range for short strings.
		byte[] a = new byte[subscriberId.length() < 20 ? 20 : subscriberId.length()];
		byte[] b = new byte[imei.length() < 20 ? 20 : imei.length()];
		
		System.arraycopy(subscriberId.getBytes(), 0, a, 0, subscriberId.length());
		System.arraycopy(imei.getBytes(), 0, b, 0, imei.length());
		
		SSCrypto_SeedCBC.SEEDXor(temp, a, b, 20);
		return TransKeyCipher.asHexString(temp);
	}
}
