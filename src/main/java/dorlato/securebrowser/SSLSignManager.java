/*
 * Keeps one shared instance holding a private key file path and password, and turns text into
 * Base64 SHA1-with-RSA signatures. setPrivInfo must run before getP1Signature, which reads the key
 * file, decrypts it with the stored password, builds an RSA key and signs the text's
 * default-charset bytes.
 */
package dorlato.securebrowser;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;

import dorlato.crypto.util.Util;
import dorlato.jce.provider.rsa.RSAPrivateKeyDorlato;
import dorlato.tool.PBETool;
import dorlato.util.Base64;
import dorlato.xcrypto.Signature;

public class SSLSignManager {

	private static SSLSignManager instance;

	public static String TAG = "SSLSignManager";

	/**
	 * Prefix and suffix that wrap a value into a JavaScript URL calling setP7 with it as a string
	 * argument.
	 */
	public static final String SSLSIGN_API_AFTER_SIGN_1 = "javascript:(function() { setP7('";
	public static final String SSLSIGN_API_AFTER_SIGN_2 = "');})()";

	private WeakReference<Activity> activity;

	private String privateKeyPath = null;
	private String keyPassword = null;
	private String signedData;

	protected SSLSignManager(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}

	/**
	 * Reuses the single instance but replaces its activity reference on every call, so the latest
	 * caller's activity wins.
	 */
	public static SSLSignManager getInstance(Activity activity) {
		if(SSLSignManager.instance == null) {
			SSLSignManager.instance = new SSLSignManager(activity);
		}

		SSLSignManager.instance.activity = new WeakReference<Activity>(activity);
		return SSLSignManager.instance;
	}

	public String getP1Data(String data) {
		Log.i(TAG, "getP1Data() invoked");
		String result = "";
		return result;
	}

	public String getP1Signature(String plainText) {
		Log.i(TAG, "getP1Siganture() invoked");

		String signedData = "";

		RSAPrivateKeyDorlato privateKey = null;
		try {
			PBETool decoder = new PBETool(this.keyPassword);
			Object[] decrypted = decoder.decryptRSAPrivateKey(Util
					.loadFile(this.privateKeyPath));

			// Element 0 of the decrypted result is taken as the raw key bytes.
			privateKey = new RSAPrivateKeyDorlato((byte[]) decrypted[0]);
			Signature sign = Signature.getInstance("SHA1WithRSA");
			sign.initSign(privateKey);
			sign.update(plainText.getBytes());

			signedData = Base64.encode(sign.sign());

		} catch (Exception ex) {
			// Any failure, including an unset path or password, is only logged; the caller then
			// gets an empty string.
			Log.w(TAG, "getP1Siganture() failed: " + ex.getMessage());
		}

		return signedData;
	}

	public String getPkcs7Data(String plainText) {
		String s = "";
		return s;
	}

	public void setPrivInfo(String keyPath, String password) {
		this.privateKeyPath = keyPath;
		this.keyPassword = password;
		// Only the password's length is logged, never its characters.
		Log.i(TAG, "setPrivInfo() set privInfo: " + keyPath + ", "
				+ ((password != null) ? "********(" + password.length() + " char(s))" : "null"));

	}

	public void showCertificites(boolean showExpireDate, String option) {
		return;
	}

}
