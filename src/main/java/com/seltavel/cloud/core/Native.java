/*
 * Wraps native key-pair and PKCS#1 signing calls from a library loaded when the class initializes,
 * copying each native result out of a fixed 2048-byte buffer into an array of the returned length.
 */
package com.seltavel.cloud.core;

public class Native {
	public native int generateKeyPair(int bits);
	
    public native int getPriKey(byte[] priKey);
    
    public byte[] getPriKey() {
    	byte[] tmp = new byte[2048];
    	// The returned value is taken as the number of bytes written into tmp.
    	int len = getPriKey(tmp);
    	byte[] priKey = new byte[len];
    	System.arraycopy(tmp, 0, priKey, 0, len);
    	return priKey;
    }
    
    public native int getPubKey(byte[] pubKey);
    
    public byte[] getPubKey() {
    	byte[] tmp = new byte[2048];
    	int len = getPubKey(tmp);
    	byte[] pubKey = new byte[len];
    	System.arraycopy(tmp, 0, pubKey, 0, len);
    	return pubKey;
    }
    
    public native int PKCS1Sign(byte[] signature, byte[] target, byte[] priKey);

	static {
		
		String	libname;
		libname=Initializer.InnerNativeLibraryPath;
		// A non-empty Initializer path is loaded as a file path; otherwise the library is looked
		// up by name.
		if((libname!=null)&&(!libname.equals(""))){
			System.load(Initializer.InnerNativeLibraryPath);
		}else{
			System.loadLibrary("Cloud_Android_Core");
		}
	}
	
	static public Native single = null;
	
	/**
	 * Creates the shared instance on the first call and returns that one afterwards.
	 */
	static public Native getInstance(){
		if(single == null){
			single = new Native();
		}
		return single;
		
	}
	
	public byte[] pkcs1Sign(byte[] targetBx, byte[] key) {
		byte[] buf = new byte[2048];

		int len = PKCS1Sign(buf, targetBx, key);
		// A length of zero or less from the native call gives null instead of a signature.
		if (len > 0) {
			byte[] signature = new byte[len];
			System.arraycopy(buf, 0, signature, 0, len);
			return signature;
		}
		return null;
	}

}
