/*
 * Reads hardware, telephony and network identifiers from an Android device and returns each one
 * either raw or as the upper-case hex of a KSDSha1 digest, encoded by KSDHex. Each getter reads
 * one source and throws a KSDException with its own negative code when the value is null or empty.
 * The optional hash is applied only after that check passes. The constructor caches the Context,
 * the TelephonyManager and one KSDSha1 that all getters share. getId instead derives a keyed value
 * with KSDHmacSha over a seed the caller supplies.
 */
package com.dalleria.ksdevice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
public class KSDevice {
	private TelephonyManager telephonyManager;
	private KSDSha1 sha1;
	private Context context;
	
	public static final String version = "1.0.6";

	/**
	 * The Context must be non-null. The telephony service is looked up once here, so every
	 * telephony getter uses the instance obtained at construction.
	 */
	public KSDevice(Context c, String key) {
		this.context = c;
		this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		this.sha1 = new KSDSha1();
	}
	
	/**
	 * Error codes carried by KSDException, one per getter, running from -901 to -908.
	 */
	public static final int KSD_ID_IS_NULL = -901;
	public static final int KSD_SERIALNO_IS_NULL = -902;
	public static final int KSD_ANDROIDID_IS_NULL = -903;
	public static final int KSD_IMEI_IS_NULL = -904;
	public static final int KSD_IMSI_IS_NULL = -905;
	public static final int KSD_SIMSERIALNO_IS_NULL = -906;
	public static final int KSD_PHONENO_IS_NULL = -907;
	public static final int KSD_WIFIMAC_IS_NULL = -908;
	
	/**
	 * Computes an HMAC of the key's bytes under the seed and hex-encodes it. Any failure,
	 * including a null key, surfaces as KSD_ID_IS_NULL.
	 */
	public String getId(String key, byte[] seed) throws KSDException {
		String keyString = "";
		
		try {
			KSDHmacSha hmac = new KSDHmacSha(seed);
			hmac.update(key.getBytes());
			byte[] hbs = hmac.doFinal();
			keyString = KSDHex.encodeUpper(hbs);
			
			// The exception thrown here is caught by the handler below and rethrown with the same
			// code.
			if (keyString.equals("")) throw new KSDException(KSD_ID_IS_NULL);
		} catch (Exception e) {
			throw new KSDException(KSD_ID_IS_NULL);
		}
		
		return keyString;
	}

	public String getSerialNo(boolean hash) throws KSDException {
		String serial_no = "";
		
		// Below Android O the serial is read by reflection through SystemProperties.get.
		// Reflection failures are swallowed, which leaves the value empty so the check below
		// reports KSD_SERIALNO_IS_NULL.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {	
			try {
		        Class<?> c = Class.forName("android.os.SystemProperties");
		        Method get = c.getMethod("get", String.class);
		        serial_no = (String) get.invoke(c, "ro.serialno");
		    } catch (Exception e) {
		    }
			
			if (serial_no == null || serial_no.equals("")) {
				throw new KSDException(KSD_SERIALNO_IS_NULL);
			}
		} else {
			// Any exception thrown by Build.getSerial is not caught here and reaches the caller
			// unchanged.
			serial_no = Build.getSerial();

			// On this branch Build.UNKNOWN is also treated as a missing serial.
			if (serial_no == null || serial_no.equals("") || serial_no.equals(Build.UNKNOWN)) {
				throw new KSDException(KSD_SERIALNO_IS_NULL);
			}
		}
		
		// The value is hashed from its default-charset bytes only after validation, so a hashed
		// result never stands for a missing value.
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(serial_no.getBytes()));
		}
		
		return serial_no;
	}
	
	public String getAndroidId(boolean hash) throws KSDException {
		String android_id = "";
		
		android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); 
		if (android_id == null || android_id.equals("")) { 
			throw new KSDException(KSD_ANDROIDID_IS_NULL);
		}
		
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(android_id.getBytes()));
		}
		
		return android_id;
	}
	
	public String getIMEI(boolean hash) throws KSDException {
		String imei_no = "";
		// The telephony getters share one pattern: a null or empty answer from TelephonyManager
		// raises that getter's own code before any hashing.
		imei_no = this.telephonyManager.getDeviceId();
		
		if (imei_no == null || imei_no.equals("")) {
			throw new KSDException(KSD_IMEI_IS_NULL);
		}
		
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(imei_no.getBytes()));
		}
		
		return imei_no;
	}
	
	public String getIMSI(boolean hash) throws KSDException {
		String imsi_no = "";
		imsi_no = this.telephonyManager.getSubscriberId();
		
		if (imsi_no == null || imsi_no.equals("")) {
			throw new KSDException(KSD_IMSI_IS_NULL);
		}
		
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(imsi_no.getBytes()));
		}
		
		return imsi_no;
	}
	
	public String getSimSerialNo(boolean hash) throws KSDException {
		String iccsn = "";
		iccsn = this.telephonyManager.getSimSerialNumber();
		
		if (iccsn == null || iccsn.equals("")) {
			throw new KSDException(KSD_SIMSERIALNO_IS_NULL);
		}
		
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(iccsn.getBytes()));
		}
		
		return iccsn;
	}
	
	public String getPhoneNo(boolean hash) throws KSDException {
		String phone_no = "";
		phone_no = this.telephonyManager.getLine1Number();
		
		if (phone_no == null || phone_no.equals("")) {
			throw new KSDException(KSD_PHONENO_IS_NULL);
		}
		
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(phone_no.getBytes()));
		}
		
		return phone_no;
	}
	
    public String getWifiMac(boolean hash) throws KSDException
    {
		String wifimac = "";
		WifiManager manager  = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		// This first read uses the connection info as it is; the fallback below runs only when it
		// yields nothing.
		wifimac = manager.getConnectionInfo().getMacAddress();
		if (wifimac == null || wifimac.equals("")) {
			// Turn Wi-Fi on to read the MAC address, then turn it off again.
			toggleWiFi();
			WifiManager manager2  = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			wifimac = manager2.getConnectionInfo().getMacAddress();
			// Wi-Fi is switched off here after the second read, whether or not toggleWiFi actually
			// turned it on.
			manager.setWifiEnabled(false);
			if (wifimac == null || wifimac.equals("")) {
				throw new KSDException(KSD_WIFIMAC_IS_NULL);
			}
		}
		
		if (hash == true) {
			return KSDHex.encodeUpper(sha1.digest(wifimac.getBytes()));
		}
			
		return wifimac;
    }

    /**
     * Walks every network interface but uses only the one named wlan0, compared without case. If
     * no interface matches, no exception is raised and the initial value is returned, or hashed.
     * Any exception during the walk, including the null-address one thrown inside, is rethrown as
     * KSD_WIFIMAC_IS_NULL.
     */
    public String getWifiMacNew(boolean hash) throws KSDException
    {
		String wifimac = "";
		
		try
		{
		    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
		    
		    for (NetworkInterface nif : all)
		    {
		    	if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
		    	byte[] macBytes = nif.getHardwareAddress();
		    	if (macBytes == null)
		    	{
					throw new KSDException(KSD_WIFIMAC_IS_NULL);
		    	}
		    	
		    	StringBuilder res1 = new StringBuilder();
		    	for (byte b : macBytes)
		    	{
		    		res1.append(String.format("", b));
		    	}
		    	if (res1.length() > 0)
		    	{
		    		res1.deleteCharAt(res1.length() - 1);
		    	}
		    	wifimac = res1.toString();
		    }
		}
		catch (Exception ex)
		{
			throw new KSDException(KSD_WIFIMAC_IS_NULL);
		}
		
		if (hash == true)
			return KSDHex.encodeUpper(sha1.digest(wifimac.getBytes()));
			
		return wifimac;
    }
    
    /**
     * Enables Wi-Fi only when getWifiState() returns 1, then blocks the calling thread in a busy
     * loop until getMacAddress returns non-null. For any other state it does nothing.
     */
    private void toggleWiFi() {
		WifiManager wifiManager  = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

		if (wifiManager.getWifiState() == 1) {
			wifiManager.setWifiEnabled(true);
			while(wifiManager.getConnectionInfo().getMacAddress()==null);
		}
	}
}
