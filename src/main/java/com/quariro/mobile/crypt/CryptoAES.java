/*
 * Encrypts and decrypts byte buffers through a SecureData object configured from the
 * MIDReaderProfile singleton. Setup happens once, in the constructor. If setup throws, the object
 * is destroyed and left null, after which the byte methods return null.
 */
package com.quariro.mobile.crypt;

import android.content.Context;
import android.text.TextUtils;

import com.quariro.mobile.data.MIDReaderProfile;
import com.mobileleader.mobile.mlcrypt.data.SecureData;

public class CryptoAES extends CryptoManager {
	private SecureData secureData = null;
	
	public CryptoAES(Context context) {
		super();
		
		try {
			secureData = new SecureData(context, 
					MIDReaderProfile.getInstance().DEBUGABLE, 
					MIDReaderProfile.getInstance().SAVE_IMAGE
					);
			secureData.init();
			
			// A non-empty key file name takes precedence, and ENC_KEY is used only when no file
			// name is set.
			if (!TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_FILE_NAME)) {
				secureData.setEncFileName(MIDReaderProfile.getInstance().ENC_FILE_NAME);
			} else if (MIDReaderProfile.getInstance().ENC_KEY != null) {
				secureData.setKeyFromMemory(MIDReaderProfile.getInstance().ENC_KEY);
			}
			
			if (MIDReaderProfile.getInstance().ENC_PARAM != null) {
				SecureData.Parameter parameter = new SecureData.Parameter();
				parameter.setBlockPaddingMode(MIDReaderProfile.getInstance().ENC_PARAM.getBlockPaddingMode());
				parameter.setBlockSize(MIDReaderProfile.getInstance().ENC_PARAM.getBlockSize());
				parameter.setChaningOperMode(MIDReaderProfile.getInstance().ENC_PARAM.getChaningOperMode());
				secureData.setParameter(parameter);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			if (secureData != null) {
				secureData.destroy();
				secureData = null;
			}
		}
	}
	
	@Override
	public void destroy() {
		// Clearing the field makes later calls do nothing and makes the byte methods return null.
		if (secureData != null) {
			secureData.destroy();
			secureData = null;
		}
	}
	
	@Override
	public byte[] getEncryptMem(byte[] encData) {
		return secureData == null ? null : secureData.encryptMem(encData);
	}

	@Override
	public byte[] getDecryptoMem(byte[] decData) {
		return secureData == null ? null : secureData.decryptMem(decData);
	}
	
	@Override
	public String getDercyptoMem(byte[] decData) {
		// Any failure, including a null secureData, yields the literal text "null". Otherwise the
		// decrypted bytes are read as UTF-32LE and trimmed.
		String decString = "null";
		
		try {
			decString = new String(secureData.decryptMem(decData), "UTF-32LE").trim();
		} catch (Exception e) {
		}
		
		return decString;
	}
}
