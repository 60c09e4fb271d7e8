/*
 * Runs a translucent activity that checks fingerprint support, creates an authentication-bound AES
 * key in the Android keystore and shows a fingerprint dialog whose cipher is tied to that key.
 * onCreate runs the checks in order and finishes with result code 5 plus "reason" and "extraError"
 * extras at the first one that fails. The dialog fragment later calls back into
 * onAuthenticationSucceeded, onError or close, and each of these sets the activity result and
 * finishes. On success the result carries a Base64 password from PassUtil under KEY_CURR_PASS.
 */
package com.ellazo.kezc.sign.fingerprint;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.ellazo.kezc.sign.common.util.PassUtil;
import com.ellazo.kezc.util.KICAResult;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerPrint extends Activity
{
	private static final String TAG = "FingerPrint";
	public static final String KEY_MODE = "KEY_MODE";
	/**
	 * Extra key for the Base64 password that onAuthenticationSucceeded returns with RESULT_OK.
	 */
	public static final String KEY_CURR_PASS = "KEY_CURR_PASS";
	
	private KeyStore keyStore;
	private KeyGenerator keyGenerator;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        // The theme has to be set before super.onCreate for it to apply, so only the dialog is
        // visible over the previous screen.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		
		super.onCreate(savedInstanceState);
		
		try
		{
			keyStore = KeyStore.getInstance("AndroidKeyStore");
		}
		catch (KeyStoreException e)
		{
			// Result code 5 marks every setup failure in onCreate; only the extraError constant
			// tells the causes apart.
			Intent resultIntent = new Intent();
			resultIntent.putExtra("reason", "지문인식 불가능");
			resultIntent.putExtra("extraError", KICAResult.MESSAGE_NOT_SUPPORT_BIO);
			setResult(5, resultIntent);
			finish();
			return;
		}
		
		try
		{
			keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
		}
		catch (NoSuchAlgorithmException | NoSuchProviderException e)
		{
			Intent resultIntent = new Intent();
			resultIntent.putExtra("reason", "지문인식 불가능");
			resultIntent.putExtra("extraError", KICAResult.MESSAGE_NOT_SUPPORT_BIO);
			setResult(5, resultIntent);
			finish();
			return;
		}
		
		Cipher defaultCipher;
		try
		{
			defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
		}
		catch (NoSuchAlgorithmException | NoSuchPaddingException e)
		{
			Intent resultIntent = new Intent();
			resultIntent.putExtra("reason", "지문인식 불가능");
			resultIntent.putExtra("extraError", KICAResult.MESSAGE_CANCEL_SYSTEM_BIO);
			setResult(5, resultIntent);
			finish();
			return;
		}
		
		KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
		FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
        // Fixed alias, so createKey and initCipher always refer to the same keystore entry.
        String myKeyId = "default_key";
        
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected())
        {
            // A key that requires user authentication cannot be generated without a secure lock
            // screen, so this check has to come before createKey.
            if (!keyguardManager.isKeyguardSecure())
            {
    			Intent resultIntent = new Intent();
    			resultIntent.putExtra("reason", "지문 락 상태");
    			resultIntent.putExtra("extraError", KICAResult.MESSAGE_LOCK_SYSTEM_BIO);
    			setResult(5, resultIntent);
    			finish();
    			return;
            }
           
            if (!fingerprintManager.hasEnrolledFingerprints())
            {
    			Intent resultIntent = new Intent();
    			resultIntent.putExtra("reason", "지문 미등록");
    			resultIntent.putExtra("extraError", KICAResult.MESSAGE_NOT_DEVICEREG_BIO);
    			setResult(5, resultIntent);
    			finish();
    			return;
            }
            
    		// The dialog fragment retains its instance, so when the activity is recreated the
    		// existing dialog is still attached and no second key or dialog is made.
    		if (getFragmentManager().findFragmentByTag("myFragment") != null)
    		{
    			return;
    		}
    		
    		try
    		{
    			// The key is generated again on every pass through here under the same alias,
    			// before the cipher is initialised with it.
    			createKey(myKeyId, true);
    		}
    		catch (Exception e)
    		{
    			Intent resultIntent = new Intent();
    			resultIntent.putExtra("reason", "지문 인식 불가능");
    			resultIntent.putExtra("extraError", KICAResult.MESSAGE_CANCEL_SYSTEM_BIO);
    			setResult(5, resultIntent);
    			finish();
    			return;
    		}
    		
    		try
    		{
	    		// Any unchecked or sneaky-thrown exception from initCipher or showing the fragment
	    		// ends up here.
	    		showFingerprintDialog(defaultCipher, myKeyId);
    		}
    		catch (Exception e)
    		{
    			Intent resultIntent = new Intent();
    			resultIntent.putExtra("reason", "지문 인식 불가능");
    			resultIntent.putExtra("extraError", KICAResult.MESSAGE_CANCEL_SYSTEM_BIO);
    			setResult(5, resultIntent);
    			finish();
    			return;
    		}
        }
        else
        {
			Intent resultIntent = new Intent();
			resultIntent.putExtra("reason", "지문인식 불가능");
			resultIntent.putExtra("extraError", KICAResult.MESSAGE_NOT_SUPPORT_BIO);
			setResult(5, resultIntent);
			finish();
			return;
        }
	}
		
    /**
     * keyStore.load(null) must run before getKey on the AndroidKeyStore; the key has no password,
     * so null is passed. Checked exceptions leave through sneakyThrow without being declared.
     */
    private void initCipher(Cipher cipher, String keyId)
    {
        try
        {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyId, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }
	
    /**
     * The key supports CBC with PKCS7 padding, the same transformation as the cipher in onCreate;
     * a mismatch would make cipher.init fail. With the flag true on API 24+, enrolling a new
     * fingerprint makes the key unusable.
     */
    public void createKey(String keyName, boolean invalidatedByBiometricEnrollment)
    {
    	// Creates an AES key in the Android keystore that can only be used after user authentication.
    	try
    	{
    		keyStore.load(null);
    		KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
    				KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
    				.setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
    		
    		// KeyGenParameterSpec.Builder#setInvalidatedByBiometricEnrollment is only available on
    		// API level >= 24.
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    		{
    			builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
    		}
    		
    		// init takes the spec built above, and generateKey then stores the key under keyName.
    		keyGenerator.init(builder.build());
    		keyGenerator.generateKey();
    	}
    	catch (Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
    }
	
	private void showFingerprintDialog(Cipher cipher, String keyId)
	{
        // The cipher has to be initialised before it is wrapped, because the CryptoObject passed
        // to authenticate wraps this same cipher instance.
        initCipher(cipher, keyId);
		
		FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
		fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));

		fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);
		fragment.show(getFragmentManager(), "myFragment");
	}
	
	/**
	 * Because of type erasure the cast to T is never checked, so a checked exception is rethrown
	 * without being declared. The RuntimeException return type only lets callers write "throw
	 * sneakyThrow(e)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}
	
	/**
	 * Reports cancellation with RESULT_CANCELED and no extras.
	 */
	public void close()
	{
		Log.e("Fingerprint", "close!!!!");
		
		setResult(RESULT_CANCELED);
		finish();
	}
	
	/**
	 * Called from the dialog fragment after the sensor accepts a finger. The password bytes are
	 * Base64-encoded so they fit in a String extra.
	 */
	public void onAuthenticationSucceeded()
	{
		String encPass = Base64.encodeToString(PassUtil.getCertificatePasswordForFingerPrint(FingerPrint.this), Base64.DEFAULT);
		
		Intent resultIntent = new Intent();
		resultIntent.putExtra(KEY_CURR_PASS, encPass);
		setResult(RESULT_OK, resultIntent);
		finish();
	}
	
	/**
	 * Result code 2 is separate from the setup failures' code 5. The fragment calls this after the
	 * helper counts five failed attempts.
	 */
	public void onError()
	{
		Intent resultIntent = new Intent();
		resultIntent.putExtra("reason", "지문 인식 실패하였습니다.");
		setResult(2, resultIntent);
		finish();
	}
}
