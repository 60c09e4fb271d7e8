/*
 * Holds a SEED key in an mTransKeyCipherData and runs 16-byte block encryption and decryption
 * through a SeedCBCJava object keyed from it. That object exists only after setSecureKey,
 * generateSecureKey or the Serializable constructor, so one of them must run before any encrypt or
 * decrypt call. decryptSecureData splits a hex string into header, key and cipher parts, then keys
 * a fresh instance and decodes the cipher part with getDecryptCipherData.
 */
package com.quarira.mTranskey;

import java.io.Serializable;
import java.security.SecureRandom;

public class Crypto {
    public static final String CIPHER_ALGORITHM_SEED = "SEED";
    SeedCBCJava SeedEx;  
    mTransKeyCipherData transkeyCipherData;
    private static byte[] DEFAULT_IV = {};

    static final String[]  STRING_TABLE = { 
		"abcdefghijklmnopqrstuvwxyz",
		"ABCDEFGHIJKLMNOPQRSTUVWXYZ",
		"",
		"",
		"1234567890"
	};
    
    public Crypto(String algorithm) {
    	transkeyCipherData = new mTransKeyCipherData();
    	transkeyCipherData.algorithm = algorithm;    	
    }
    public Crypto() {
    	transkeyCipherData = new mTransKeyCipherData();
    	transkeyCipherData.algorithm = CIPHER_ALGORITHM_SEED;
    }
    
    /**
     * Accepts only an mTransKeyCipherData, adopting it as this instance's state and keying the
     * cipher from its cryptKey; any other type throws.
     */
    public Crypto(Serializable transkeyCipherData) throws Exception {
    	if (transkeyCipherData instanceof mTransKeyCipherData) {
    		this.transkeyCipherData = (mTransKeyCipherData)transkeyCipherData; 
    		SeedEx = new SeedCBCJava();
    		SeedEx.SeedContext_SetKey(this.transkeyCipherData.cryptKey);
    	}
    	else {
			throw new Exception("Invalid Data!");
		}    
    }
    
    
    public void setSecureKey(byte[] b) {
    	transkeyCipherData.cryptKey = b;   
    	SeedEx = new SeedCBCJava();
		SeedEx.SeedContext_SetKey(transkeyCipherData.cryptKey);
    }
    public byte[] getSecureKey() {
    	return transkeyCipherData.cryptKey;
    }
    public void generateSecureKey() {
		// nextInt(128) yields 0 to 127, so every key byte is non-negative.
		transkeyCipherData.cryptKey = new byte[16];
		SecureRandom random = new SecureRandom();
		for ( int i=0; i < 16; i++ ) {
			transkeyCipherData.cryptKey[i] = (byte)random.nextInt(128);
		}
		SeedEx = new SeedCBCJava();
		SeedEx.SeedContext_SetKey(transkeyCipherData.cryptKey);
	}

    public byte[] encryptData(byte[] src, int len) {
		byte[] out = new byte[16];   
		SeedEx.SeedContext_EncryptCbc(DEFAULT_IV, src, len, out);   		 		       		  
		return out; 
    }
   
    public static String asHexString(byte[] bytes) {
		// Bytes below 0x10 get a leading zero so each byte yields exactly two lowercase hex
		// digits, e.g. 0x0a gives "0a".
		StringBuffer hexString = new StringBuffer(bytes.length*2);
		for (int i = 0; i < bytes.length; i++) {
		    if ((bytes[i] & 0xff) < 0x10) {
		    	hexString.append("0");
		    }
		    hexString.append(Long.toString(bytes[i] & 0xff, 16));
		}
		return hexString.toString();
    }
    public static byte[] toByteArray(String hexString) {
		final int  N = hexString.length();
		final byte[] bytes = new byte[N/2];
		// Reads two characters per byte, e.g. "1f" gives (1<<4)+15 = 31; an odd-length string
		// makes charAt(i+1) throw.
		for (int i = 0; i < N; i+=2) {
			bytes[i/2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
								+ Character.digit(hexString.charAt(i+1), 16));
		}
		return bytes;
    }

    public String getDecryptCipherData(String cipherData) {
		
		String decryptData = "";
		// Each 16-byte block is 32 hex characters, so anything shorter, or not a whole number of
		// blocks, is rejected.
		if (cipherData == null || cipherData.length() < 32 || (cipherData.length() % 32 != 0))
			return "";
		
		byte[] cipher = toByteArray(cipherData);
		byte[] temp;
		temp = new byte[16];
		int len = cipherData.length();
		int size = len / 32;
		int dlen;
		byte src[];
		byte dst[];
		try {
			for (int i = 0; i < size; i++) {
				System.arraycopy(cipher, i*16, temp, 0, 16);					
				src = temp;
				dlen = src.length;
				dst = new byte[dlen];
				SeedEx.SeedContext_DecryptCbc(DEFAULT_IV, src, dlen, dst);			
				// Each block yields one character: its first two bytes are a 1-based table row and
				// column, e.g. 1 and 3 select 'c'; a bad index throws and the catch returns an
				// empty string.
				decryptData += ((String)STRING_TABLE[dst[0]-1]).charAt((int)dst[1]-1);		
			}
		} 
		catch(Exception e) {
			return "";
		}	
		return decryptData;
    }
    
    public byte[] decryptData(byte[] src, int dlen) {
    	
    	byte[] dst = new byte[16];	
    	SeedEx.SeedContext_DecryptCbc(DEFAULT_IV, src, dlen, dst);		
		return dst; 
	
    }
    
    public static String decryptSecureData(String encData) {
    	String protocolHeader = "";
    	String protocolKey = "";
		String cipherData = "";
		
		if (encData ==  null || encData.length() < 8+4+20)
			return "";
		
		protocolHeader = encData.substring(0, 8);
		
		byte[] b = toByteArray(protocolHeader);
		protocolHeader = new String(b);
		if (!protocolHeader.equalsIgnoreCase("")) {
		    System.out.println("DecryptSecureData - Not Matched Protocol Header");
		    return "";
	    }
	    
		// Characters 8 to 39 are the 16-byte key in hex, and the rest is the cipher text.
		protocolKey = encData.substring(8, 8+32);		
		cipherData = encData.substring(8+32);
		b = toByteArray(protocolKey);
		
		Crypto tkCipher = new Crypto(Crypto.CIPHER_ALGORITHM_SEED);
	    tkCipher.setSecureKey(b);
	    
	    return tkCipher.getDecryptCipherData(cipherData);		
    }
}
