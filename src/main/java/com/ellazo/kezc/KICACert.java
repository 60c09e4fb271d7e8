/*
 * Front end of a mobile certificate library. It finds certificate folders on the device and runs
 * PIN, pattern or biometric prompts, each of which hands control to a callback object. It signs
 * and verifies data with keys read from those folders, and it moves certificates to and from a
 * relay server. A folder holds a signCert file and up to three encrypted key files, one per auth
 * type (signPriN for PIN, signPriP for pattern, signPriB for bio), and paths are built by
 * appending these names to a folder path ending in a slash. Every instance shares the static
 * preferences, editor and URL fields, and the accessRestrict preference gates signing and
 * registration. Synchronous methods report failure by throwing an exception whose message is a
 * result code and message joined by a colon.
 */
package com.ellazo.kezc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import com.ellazo.kezc.cert.CertList;
import com.ellazo.kezc.cert.util.CMPUtil;
import com.ellazo.kezc.cert.util.CertSet;
import com.ellazo.kezc.cert.util.CertinfoList;
import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.connection.ConnectProperties;
import com.ellazo.kezc.connection.KICAConnection;
import com.ellazo.kezc.jsonobject.CertInfoRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.jsonobject.RegisterRes;
import com.ellazo.kezc.sign.common.util.FileUtil;
import com.ellazo.kezc.sign.service.KICASIGN;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.ellazo.kezc.util.KicaUtil;
import com.ellazo.kezc.util.ucpid.UCPIDRequestInfo;
import com.ellazo.kezc.util.ucpid.UserAgreeInfo;
import com.ellazo.ucpid.asn1.PersonInfoReq;
import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeyPairGenerator;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.SGSignedDataGenerator;
import com.sg.welleza.api.util.Hex;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.x509.SubjectPublicKeyInfo;
import zenvetia.core.provider.rsa.RSAPublicKey;

/**
 * Holds the host Activity and the issuePage flag that each prompt call reads. The preference
 * store, URLs and flags are static, so every instance sees whatever the latest constructor or
 * setter wrote.
 */
public class KICACert{
	
	/**
	 * Passed to the prompt screens and to the certificate list screen; set once in the
	 * constructor.
	 */
	Activity mActivity;

	/**
	 * Static, so setRelayCertUrl on any instance changes what getRelayCertUrl returns for all of
	 * them.
	 */
	private static String relayCertUrl;
	static String issueCertUrl;
	static boolean allowAccount;
	static boolean bioFailMark;
	
	/**
	 * callPin, callPattern and callBio read this when they start a prompt, so callers set it with
	 * setIssuePage first. Methods that do not set it pass on the value the previous call left.
	 */
	boolean issuePage = false;
	
	/**
	 * Both are replaced by every constructor call. The static authFailCount writes through editor,
	 * so at least one instance must exist before it is called.
	 */
	static SharedPreferences sharedPreferences;
	static SharedPreferences.Editor editor;
	
	static SGKeyPair kezcKeyPair;
	
	String pwData = "";
	
	CMPConnection cmpConnection = null;
	
	/**
	 * Writes 0 to accessRestrict and to the PIN failure count in a single commit. After this, the
	 * signing and registration checks, which reject any non-zero value, pass again.
	 */
	final void pinFailCountReset() {
		
		editor.putInt(KicaDefine.accessRestrict, 0);
		editor.putInt(String.valueOf(KicaDefine.TYPE_PIN), 0);
		editor.commit();
		
	}
	
	/**
	 * Same as the PIN reset, but clears the pattern failure count together with accessRestrict.
	 */
	final void patternFailCountReset() {
		
		editor.putInt(KicaDefine.accessRestrict, 0);
		editor.putInt(String.valueOf(KicaDefine.TYPE_PATTERN), 0);
		editor.commit();
		
	}
	
	public KICACert(Activity activity) {
		
		// The certificate root is computed only once per process. Later constructions keep the
		// first value, even when given a different Activity.
		if(CertPath.certpath==null) {
			CertPath.certpath = getCertpath(activity);
		}
		
		this.mActivity = activity;
		
		// The preferences file is named after the package and is app-private. The editor is kept
		// because later methods commit through this same editor.
		sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
	}
	
	public String getCertpath(Activity activity) {
		
		KicaLog.d("OS VERSION : " + Build.VERSION.SDK_INT);
		
		String certpath = "";
		
		// Build.VERSION_CODES.Q is API 29, so only API 30 and above take the app-private branch.
		// For example, a device on API 29 still resolves to the external storage root plus /PRIV/.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			
			// 안드로이드 버전이 11 이상 일때.
			certpath = activity.getFilesDir().getParent() + "/PRIV/";
			
		}else {
			
			// 안드로이드 버전이 11 미만 일때.
			certpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PRIV/";
			
		}
		
		KicaLog.d("certpath : " + certpath);
		
		return certpath;
		
	}
	
	/**
	 * 서버 인증을 통한 인증서 발급
	 */
	public void issueCertWithPin(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		// Missing keys give null values. These are not checked here; they are captured in the
		// callback so they are still available when the prompt finishes.
		final String refNo = param.get(KicaDefine.KEY_REFNUMBER);
		final String authCd = param.get(KicaDefine.KEY_AUTHCODE);
		final String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		final String certTxId = param.get(KicaDefine.KEY_CERTTXID);
		KicaLog.d("refNo - " + refNo + " authCd - " + authCd + " deviceId - " + deviceId + " certTxId - " + certTxId);
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		// Marks the prompt as an issuance prompt before callPin reads the flag. Here null is
		// passed as the pin argument, where doAuth passes the stored key bytes.
		setIssuePage(true);
		callPin(deviceId, null, new IssuePinCallback(this, callback, refNo, deviceId, authCd, certTxId, certUtil));
		
	}
	
	/**
	 * KCert 인증서 발급
	 */
	public void issueKCertWithPin(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		final String refNo = param.get(KicaDefine.KEY_REFNUMBER);
		final String authCd = param.get(KicaDefine.KEY_AUTHCODE);
		final String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		// Unlike issueCertWithPin, this also takes the CA address and port, which go to the CMP
		// callback instead of a certificate transaction id.
		final String caIp = param.get(KicaDefine.CA_IP);
		final String caPort = param.get(KicaDefine.CA_PORT);
		KicaLog.d("refNo - " + refNo + " authCd - " + authCd + " deviceId - " + deviceId);
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		setIssuePage(true);
		callPin(deviceId, null, new CmpIssuePinCallback(this, callback, refNo, deviceId, caIp, caPort, authCd, certUtil));
		
	}
	
	/**
	 * 인증서 목록 조회
	 * @param ctx
	 * @param callback
	 */
	public void selectCertList(Context ctx, final KICACertCallback callback) {
		// Ignores ctx and uses the Activity given to the constructor; the selection result reaches
		// the caller through callback.
		CertList certList = new CertList(mActivity, callback);
		certList.show();
		
	}
	
	/**
	 * 전자서명 전 공통 인증 (PIN OR PATTERN OR BIO)
	 * @param ctx
	 * @param param
	 * @param kicaCertCallback
	 */
	public void doAuth(Context ctx, HashMap<String,String> param, final KICACertCallback kicaCertCallback) {
		
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String authType = param.get(KicaDefine.KEY_AUTHTYPE);
		KicaLog.d("doAuth certPath - " + certpath + " deviceId - " + deviceId + " authType - " + authType);
		
		// If the folder has no signCert, the code falls back to another folder whose certificate
		// has the same CN and fails oidCheck. If none is found, the caller gets an error and no
		// prompt is shown.
		String certFile = certpath + "signCert";
		if(!FileUtil.isFileExist(certFile)) {
			String sameCnCertPath = getSameCnJointCert(certFile);
			
			if(sameCnCertPath != null) {
				certpath = sameCnCertPath;
				
			}else {
				kicaCertCallback.onResult(new ErrorRes(KICAResult.CODE_AUTH_NONE_JOINTCERT_LIST, KICAResult.MESSAGE_AUTH_NONE_JOINTCERT_LIST).toJSON());
				return;
			}
			
		}
		
		final String p12Path = certpath;
		final KICACertUtil certUtil = new KICACertUtil();
		
		// authType must be non-null. It is compared with the decimal string of each type constant,
		// and any other value returns without ever invoking the callback.
		if(authType.equals(String.valueOf(KicaDefine.TYPE_PIN))){
			
			String encodePw = "";
			try {
				// The encrypted PIN key file is Base64-encoded and passed as the pin argument, so
				// the prompt receives key bytes, not a PIN. A read failure ends with an error
				// result before any prompt appears.
				encodePw = SGBase64.encode(SGFile.readBytes(certpath + "signPriN"));
			} catch (IOException e) {
				e.printStackTrace();
				KicaLog.e(e.getMessage());
				kicaCertCallback.onResult(new ErrorRes(KICAResult.CODE_AUTH_PIN_UNKOWN, KICAResult.MESSAGE_AUTH_PIN_UNKOWN).toJSON());
				return;
			}

			// Only the PIN branch resets issuePage. The pattern and bio branches run with the flag
			// as previously left.
			setIssuePage(false);
			callPin(deviceId, encodePw, new PinAuthCallback(this, p12Path, certUtil, kicaCertCallback));
			
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_PATTERN))) {
			
			callPattern(deviceId, new PatternAuthCallback(this, p12Path, certUtil, kicaCertCallback));
			
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_BIO))){
			
			callBio(deviceId, new BioAuthCallback(this, kicaCertCallback, p12Path, certUtil));
			
		}
		
	}
	
	/**
	 * Records one more failed PIN or pattern attempt and reports whether the limit of five was
	 * reached. Example: toCnt 4 gives 5, so it returns true and stores 0; toCnt 1 stores 2 and
	 * returns false. For any other type no count is written, but accessRestrict is still set to 1.
	 * That value blocks signing and registration until a reset method stores 0.
	 */
	public static boolean authFailCount(int toCnt, int authType) {
		
		int failcount = toCnt + 1;
		boolean isRemove = false;
		
		if(failcount >= 5) {
			isRemove = true;
			failcount = 0;
		}
		
		if(authType == KicaDefine.TYPE_PIN) {
			editor.putInt(String.valueOf(KicaDefine.TYPE_PIN), failcount);
		}else if(authType == KicaDefine.TYPE_PATTERN) {
			editor.putInt(String.valueOf(KicaDefine.TYPE_PATTERN), failcount);	
		}
		
		editor.putInt(KicaDefine.accessRestrict, 1);
		editor.commit();
		
		return isRemove;
		
	}
	
	/**
	 * 패턴 등록
	 * @param ctx
	 * @param param
	 * @param callback
	 */
	public void registerPattern(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String ptn = param.get(KicaDefine.KEY_AUTHPASS);
		KicaLog.d("certPath - " + certpath + " deviceId - " + deviceId);
		
		// accessRestrict defaults to 1 when never written, so registration is refused until a
		// reset method has stored 0.
		if(sharedPreferences.getInt(KicaDefine.accessRestrict, 1) != 0) {
			
			callback.onResult(new ErrorRes(KICAResult.CODE_REG_PTN_ACCESS_RESTRICT, KICAResult.MESSAGE_REG_PTN_ACCESS_RESTRICT).toJSON());
			return;
			
		}
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		setIssuePage(true);
		// The pattern value from KEY_AUTHPASS goes to the registration callback along with the
		// folder path, and the prompt runs with issuePage true.
		callPattern(deviceId, new PatternRegisterCallback(this, certpath, callback, ptn, certUtil));
		
	}
	
	/**
	 * 바이오 등록
	 * @param ctx
	 * @param param
	 * @param callback
	 */
	public void registerBiometric(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String bio = param.get(KicaDefine.KEY_AUTHPASS);
		KicaLog.d("certPath - " + certpath + " deviceId - " + deviceId);
		
		if(sharedPreferences.getInt(KicaDefine.accessRestrict, 1) != 0) {
			
			callback.onResult(new ErrorRes(KICAResult.CODE_REG_BIO_ACCESS_RESTRICT, KICAResult.MESSAGE_REG_BIO_ACCESS_RESTRICT).toJSON());
			return;
			
		}
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		// There is no setIssuePage call here, so the biometric prompt sees the flag left by the
		// previous call.
		callBio(deviceId, new BioRegisterCallback(this, callback, certpath, bio, certUtil));
		
	}
	
	/**
	 * 추가 인증수단 등록여부 확인
	 * @param certpath
	 * @param authType
	 */
	public String checkRegisteredAuthType(String certpath, String authType) {
		
		// Same same-CN fallback as doAuth. Here a missing certificate returns null, the same value
		// as an unregistered type, so null covers both cases.
		String certFile = certpath + "signCert";
		if(!FileUtil.isFileExist(certFile)) {
			String sameCnCertPath = getSameCnJointCert(certFile);
			
			if(sameCnCertPath != null) {
				certpath = sameCnCertPath;
				
			}else {
				return null;
			}
			
		}
		
		String registeredType = null;

		// Returns the type code as a string ("0" PIN, "1" pattern, "2" bio) only when that type's
		// key file exists. An unknown authType also gives null.
		if (authType.equals(String.valueOf(KicaDefine.TYPE_PIN))) {
			if (FileUtil.isFileExist(certpath + "signPriN")) {
				registeredType = "0";
			}
		} else if(authType.equals(String.valueOf(KicaDefine.TYPE_PATTERN))) {
			if (FileUtil.isFileExist(certpath + "signPriP")) {
				registeredType = "1";
			}
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_BIO))) {
			if (FileUtil.isFileExist(certpath + "signPriB")) {
				registeredType = "2";
			}
		}

		return registeredType;
		
	}
	
	/**
	 * 추가 인증수단 확인
	 * @param certpath
	 */
	public String checkRegisterAuthAllType(String certpath) {
		
		// Returns JSON: either success with a t/f flag per key file, or an error when no folder
		// resolves. For example, a folder holding signPriN and signPriB gives PIN "t", pattern
		// "f", bio "t".
		String retVal = "";
		
		String certFile = certpath + "signCert";
		if(!FileUtil.isFileExist(certFile)) {
			String sameCnCertPath = getSameCnJointCert(certFile);
			
			if(sameCnCertPath != null) {
				certpath = sameCnCertPath;
				
			}else {
				retVal = new ErrorRes(KICAResult.CODE_CHECK_NONE_JOINTCERT_LIST, KICAResult.MESSAGE_CHECK_NONE_JOINTCERT_LIST).toJSON();
				return retVal;
			}
			
		}
		
		try {
			
			String pin = "f";
			String pattern = "f";
			String biometic = "f";
			
			if (FileUtil.isFileExist(certpath + "signPriN")) {
				pin = "t";
			}
			
			if (FileUtil.isFileExist(certpath + "signPriP")) {
				pattern = "t";
			}
			
			if (FileUtil.isFileExist(certpath + "signPriB")) {
				biometic = "t";
			}

			RegisterRes res = new RegisterRes();
			res.setResultCode(KICAResult.CODE_SUCCESS);
			res.setResultMsg(KICAResult.MESSAGE_SUCCESS);
			res.setTypePIN(pin);
			res.setTypePTN(pattern);
			res.setTypeBIO(biometic);
			
			retVal = res.toJSON();
			
		}catch(Exception e) {
			// Any exception while building the flags is turned into the check-failure JSON instead
			// of propagating.
			retVal = new ErrorRes(KICAResult.CODE_CHECK_AUTH_FAIL, KICAResult.MESSAGE_CHECK_AUTH_FAIL).toJSON();
		}
		
		return retVal;
		
	}
	
	/******** ******** ******** ******** ********
	 *	1. doFullSign -> 서명원문 + 서명생성 -> SignedData 반환
	 *	2. doBriefSign -> 해시원문 + 서명생성 -> 전자서명 반환
	 *  3. doVerifyBriefSign -> 해시원문 + 전자서명 -> 검증(true/false)
	 ******** ******** ******** ******** ********/
	public byte[] doFullSign(HashMap<String,String> param, byte[] message) {
		
		// 전자서명 접근 제한 -> true(1) : 접근 불가, false(0) : 접근 가능
		if(sharedPreferences.getInt(KicaDefine.accessRestrict, 1) != 0) {
			
			// Thrown through sneakyThrow, so a checked Exception leaves without a throws clause.
			// Its message carries the result code and message joined by a colon.
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_ACCESS_RESTRICT + ":" + KICAResult.MESSAGE_SIGN_ACCESS_RESTRICT));
			
		}
		
		// Expects the folder, the device id, the password that decrypts the chosen key file, and
		// the auth type. Unlike doAuth there is no same-CN fallback, so the folder must itself
		// contain signCert.
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String authPass = param.get(KicaDefine.KEY_AUTHPASS);
		String authType = param.get(KicaDefine.KEY_AUTHTYPE);
		KicaLog.d("certPath - " + certpath + " deviceId - " + deviceId + " authType - " + authType);
		
		byte[] signMessage = null;
		
		// initialize a security API provider
		SGAPI.init();

		String certPath = certpath + "signCert";
		String keyPath = "";
		
		// An authType that matches no constant leaves keyPath as the empty string.
		if(authType.equals(String.valueOf(KicaDefine.TYPE_PIN))) {
			keyPath = certpath + "signPriN";
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_PATTERN))) {
			keyPath = certpath + "signPriP";
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_BIO))) {
			keyPath = certpath + "signPriB";
		}
		
		KicaLog.d("certFilePath - " + certPath + " keyFilePath - " + keyPath);
		
		// read a user's certificate
		SGCertificate certificate;
		byte[] certificateBytes = null;

		try {
			
			certificateBytes = SGFile.readBytes(certPath);
			
		} catch (IOException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to read certificate file. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_READCERT_FAIL + ":" + KICAResult.MESSAGE_SIGN_READCERT_FAIL));
			
		}
		
		// generate a SGCertificate object of a sign certificate with the certificate byte array
		try {
			
			certificate = SGCertificateFactory.getInstance().generateCertificate(certificateBytes);
			
		} catch (SGCryptoException e1) {
			
			e1.printStackTrace();
			KicaLog.e("Failed to load certificate. " + e1.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_LOADCERT_FAIL + ":" + KICAResult.MESSAGE_SIGN_LOADCERT_FAIL));
			
		}
		
		 // read a user's privatekey
		SGPrivateKey privateKey = null;
		byte[] encryptedPrivateKeyBytes = null;
		
		try {
			
			encryptedPrivateKeyBytes = SGFile.readBytes(keyPath);
			
		} catch (IOException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to load privatekey. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_READKEY_FAIL + ":" + KICAResult.MESSAGE_SIGN_READKEY_FAIL));
			
		}
		
		// generate a SGPrivateKey object with the privatekey byte array
		try {
			
			// authPass decrypts the stored key. Any SGCryptoException raised here is reported with
			// the load-key code, separate from the earlier read-key code for file errors.
			privateKey = SGKeyFactory.getInstance().generatePrivate(encryptedPrivateKeyBytes, authPass);
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to load privatekey. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_LOADKEY_FAIL + ":" + KICAResult.MESSAGE_SIGN_LOADKEY_FAIL));
			
		}
		
		// initialize a SGSignedDataGenerator object with a hash algorithm, a user's certificate, and a user's private key
		SGSignedDataGenerator sdg = new SGSignedDataGenerator("SHA-256");
		
		try {
			
			// The generator must be initialised and given the signer certificate and key before
			// update, and getEncoded comes last. Keep the order init, addSignerCertificate,
			// update, getEncoded.
			sdg.init(0);
			sdg.addSignerCertificate(certificate, privateKey);
			
		} catch (SGPkcs7Exception e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to init sign engine. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_INIT_FAIL + ":" + KICAResult.MESSAGE_SIGN_INIT_FAIL));
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to init add sign certificate. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_ADDCERT_FAIL + ":" + KICAResult.MESSAGE_SIGN_ADDCERT_FAIL));
			
		}
		
		// input the original message to a SGSignedDataGenerator
		try {
			
			sdg.update(message);
			
		} catch (SGPkcs7Exception e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to load original message. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_UPDATE_FAIL + ":" + KICAResult.MESSAGE_SIGN_UPDATE_FAIL));
			
		}
		
		// return a signed message of the generator
		try {
			
			// The encoded SignedData is returned; each earlier failure has already thrown with its
			// own code.
			signMessage = sdg.getEncoded();
			
		} catch (SGPkcs7Exception e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to signature. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_FULL_FAIL + ":" + KICAResult.MESSAGE_SIGN_FULL_FAIL));
			
		}
		
		return signMessage;
			
		
	}
	
	public byte[] doBriefSign(HashMap<String,String> param, byte[] hashMessage) {
		
		// 전자서명 접근 제한 -> true(1) : 접근 불가, false(0) : 접근 가능
		if(sharedPreferences.getInt(KicaDefine.accessRestrict, 1) != 0) {
			
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_ACCESS_RESTRICT + ":" + KICAResult.MESSAGE_SIGN_ACCESS_RESTRICT));
			
		}
		
		// Unlike doFullSign, no certificate is read. Only the key file chosen by authType is used,
		// and the result is the bare signature bytes rather than a SignedData structure.
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String authPass = param.get(KicaDefine.KEY_AUTHPASS);
		String authType = param.get(KicaDefine.KEY_AUTHTYPE);
		KicaLog.d("certPath - " + certpath + " deviceId - " + deviceId + " authType - " + authType);
		
		byte[] signByte = null;
		
		// initialize a security API provider
		SGAPI.init();

		String key = "";
		
		if(authType.equals(String.valueOf(KicaDefine.TYPE_PIN))) {
			key = certpath + "signPriN";
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_PATTERN))) {
			key = certpath + "signPriP";
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_BIO))) {
			key = certpath + "signPriB";
		}
		
		KicaLog.d("keyFilePath - " + key);
		
		 // read a user's privatekey
		SGPrivateKey privateKey = null;
		byte[] encryptedPrivateKeyBytes = null;
		
		try {
			
			encryptedPrivateKeyBytes = SGFile.readBytes(key);
			
		} catch (IOException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to load privatekey." + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_READKEY_FAIL + ":" + KICAResult.MESSAGE_SIGN_READKEY_FAIL));
			
		}
		
		// generate a SGPrivateKey object with the privatekey byte array
		try {
			
			privateKey = SGKeyFactory.getInstance().generatePrivate(encryptedPrivateKeyBytes, authPass);
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to load privatekey." + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_LOADKEY_FAIL + ":" + KICAResult.MESSAGE_SIGN_LOADKEY_FAIL));
			
		}
		
		SGSigner signer = new SGSigner("SHA256withRSA");
		
		//initialize a SGSigner object with the private key
		try {
			
			// The algorithm is fixed as SHA256withRSA, so the decrypted key must be an RSA key.
			// hashMessage is fed to the engine as its data.
			signer.init(privateKey);
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Fail to set a digital signature algorithm and key." + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_INIT_FAIL + ":" + KICAResult.MESSAGE_SIGN_INIT_FAIL));
			
		}
		
		// input the original message to a sign engine
		try {
			
			signer.update(hashMessage);
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Fail to input original data." + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_UPDATE_FAIL + ":" + KICAResult.MESSAGE_SIGN_UPDATE_FAIL));
			
		}
		
		// return a signed message of the engine
		try {
			
			signByte = signer.sign();
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Fail to digital signing" + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_BRIEF_FAIL + ":" + KICAResult.MESSAGE_SIGN_BRIEF_FAIL));
			
		}
		
		return signByte;
		
	}
	
	/**
	 * Loads signCert from the folder and verifies signByte over hashMessage. The algorithm comes
	 * from the certificate's own signature algorithm name, not a fixed one. Every failure,
	 * including a missing or unparsable file, returns false instead of throwing.
	 */
	public boolean doVerifyBriefSign(String path, byte[] hashMessage, byte[] signByte) {
		SGAPI.init();
		
		SGCertificate certificate = null;
		byte[] certificateBytes = null;
		String certPath = path + "signCert";
		
		try {
			
			certificateBytes = SGFile.readBytes(certPath);
			certificate = SGCertificateFactory.getInstance().generateCertificate(certificateBytes);
			
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Failed to load the PKCS8 type private key."); 
			return false;
		}
		
		
		// initialize a SGSignVerifer object with a signature algorithm and a signer's certificate
		String sigAlgName = certificate.getSigAlgName();
		SGSignVerifier verifier = new SGSignVerifier(sigAlgName);
		
		try {
			
			verifier.init(certificate);
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Fail to set a digital signature algorithm and certificate.");
			return false;
			
		} catch (SGException e) {
			
			e.printStackTrace();
			KicaLog.e("Error on SGSignVerifier init().");
			return false;
			
		}
		
		// input the original message to a SGSignVerifier
		try {
			
			verifier.update(hashMessage);
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			KicaLog.e("Fail to set digital signature algorithm and certificate.");
			return false;
			
		} catch (SGException e) {
			
			e.printStackTrace();
			KicaLog.e("Abnormal error on SGSignVerifier update().");
			return false;
			
		}
		
		// return a boolean value of the verification result
		try {
			// An SGException raised here is treated the same as a failed verification.
			return verifier.verify(signByte);
		} catch (SGException e) {
			e.printStackTrace();
			KicaLog.e("\nFail to return the verification result of digital signature message.");
			return false;
		}
		
	}

	/**
	 * 추가 인증수단 삭제
	 * @param ctx
	 * @param param
	 * @param callback
	 */
	public void deregisterAuth(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String p12Path = param.get(KicaDefine.KEY_CERTPATH);
		String authType = param.get(KicaDefine.KEY_AUTHTYPE);
		String ptn = param.get(KicaDefine.KEY_AUTHPASS);
		KicaLog.d("certPath - "+p12Path+" deviceId - "+deviceId+" authType - "+authType);
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		// The PIN key can never be removed. Pattern and bio delete their own key file and report
		// success, deletion failure or a missing file, all as one ErrorRes whose code may be
		// success. An unknown authType returns without a callback.
		if(authType.equals(String.valueOf(KicaDefine.TYPE_PIN))) {
			
			// PIN 인증수단은 삭제할 수 없음
			callback.onResult(new ErrorRes(KICAResult.CODE_DEREGISTER_PIN_ERROR, KICAResult.MESSAGE_DEREGISTER_PIN_ERROR).toJSON());
			return;
			
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_PATTERN))) {
			
			// No same-CN fallback is done here, so the given folder itself must hold the key file.
			String fileName = p12Path + "signPriP";
			ErrorRes error = new ErrorRes();
			if(FileUtil.isFileExist(fileName)) {
				if(FileUtil.deleteFile(fileName)) {
					error.setResultCode(KICAResult.CODE_SUCCESS);
					error.setResultMsg(KICAResult.MESSAGE_SUCCESS);
				}else {
					error.setResultCode(KICAResult.CODE_DEREGISTER_FAIL);
					error.setResultMsg(KICAResult.MESSAGE_DEREGISTER_FAIL);
				}
			}else {
				error.setResultCode(KICAResult.CODE_DEREGISTER_NONE_CERT_LIST);
				error.setResultMsg(KICAResult.MESSAGE_DEREGISTER_NONE_CERT_LIST);
			}
			
			callback.onResult(error.toJSON());
			
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_BIO))) {
			
			String fileName = p12Path + "signPriB";
			ErrorRes error = new ErrorRes();
			if(FileUtil.isFileExist(fileName)) {
				if(FileUtil.deleteFile(fileName)) {
					error.setResultCode(KICAResult.CODE_SUCCESS);
					error.setResultMsg(KICAResult.MESSAGE_SUCCESS);
				}else {
					error.setResultCode(KICAResult.CODE_DEREGISTER_FAIL);
					error.setResultMsg(KICAResult.MESSAGE_DEREGISTER_FAIL);
				}
			}else {
				error.setResultCode(KICAResult.CODE_DEREGISTER_NONE_CERT_LIST);
				error.setResultMsg(KICAResult.MESSAGE_DEREGISTER_NONE_CERT_LIST);
			}
			
			callback.onResult(error.toJSON());
			
		}
		
	}
	
	public void removeCert(String filePath) {
		
		// The folder and everything beneath it are deleted only if the path exists. Any exception
		// is printed and swallowed, so callers get no failure signal. The existence check also
		// makes repeated calls on one path harmless.
		try {
			File file = new File(filePath);
			if(file.exists()) {
				FileUtil.removeDir(filePath);	//하위 폴더, 파일 삭제
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	final void removeSameCnCert(String certCN) {
		
		// Removes every certificate whose subject CN equals certCN, whatever its policy OID,
		// including the one that may currently be in use.
		ArrayList<CertSet> certInfoList = getCertInfoList();
		for(int i=0; i<certInfoList.size(); i++) {
			String name = CommonUtil.getName(certInfoList.get(i).getSubjectDN());
			if(certCN.equals(name)) {
				removeCert(certInfoList.get(i).getCertPath());
			}
		}
	}
	
	private String getSameCnJointCert(String propPath) {
		
		// A null path or one shorter than 13 characters returns null without any parsing.
		if(propPath == null || propPath.length()<13)return null;
		
		// The CN is cut from the path text itself: getCertificateCN takes what lies between the
		// first "cn=" and the first comma. So ".../cn=abc,ou=x/signCert" yields "abc".
		String subjCn = getCertificateCN(propPath);
		
		//전체 리스트
		ArrayList<CertSet> certInfoList = getCertInfoList();
		//cn이 같은 인증서 리스트(조인,개인)
		for(int i=0; i<certInfoList.size(); i++) {
			
			// Returns the first match in list order. A certificate that passes oidCheck is skipped
			// even when its CN is equal.
			String cn = CommonUtil.getName(certInfoList.get(i).getSubjectDN());
			//CN이 같으면서 개인 인증서가 아닌경우(조인인증서)
			if(subjCn.equals(cn)){
				if(!oidCheck(certInfoList.get(i).getPolicyOid())) {
					return certInfoList.get(i).getCertPath();
				}
			}
			
		}
		
		return null;
	}
	
	public  void removeKiwoomCert(){
		
		// Compares every ordered pair of distinct certificates and marks the second one when both
		// share a CN and it passes oidCheck. A certificate with a CN shared by two others is
		// marked twice, which is harmless because removeCert skips paths already gone. A
		// certificate with a unique CN is never marked.
		ArrayList<CertSet> certInfoListOriginal = getCertInfoList();
		ArrayList<CertSet> removeCertInfoList = new ArrayList<CertSet>();
		for(int i=0; i<certInfoListOriginal.size(); i++) {
			String iCn = CommonUtil.getName(certInfoListOriginal.get(i).getSubjectDN());
			for(int j=0; j<certInfoListOriginal.size(); j ++){
				if(i == j) continue;
				String jCn = CommonUtil.getName(certInfoListOriginal.get(j).getSubjectDN());
				if(jCn.equals(iCn)){
					if(oidCheck(certInfoListOriginal.get(j).getPolicyOid())){
						removeCertInfoList.add(certInfoListOriginal.get(j));
					}
				}
			}
		}
		
		for(CertSet certSet: removeCertInfoList){
			removeCert(certSet.getCertPath());
		}
		
	}
	
	/**
	 * 연동단말  Signed Auth Code 발급 요청
	 * @param callback
	 */
	public void getRelayAuthCode(final KICACertCallback callback) {
		
		try {
			// An exception while starting the request becomes an unknown auth-code error through
			// the callback. Normal results arrive later through RelayAuthCodeCallback.
			KICAConnection.certAuthCode(new RelayAuthCodeCallback(this, callback));
			
		} catch (Exception e) {
			e.printStackTrace();
			callback.onResult(new ErrorRes(KICAResult.CODE_AUTH_CODE_UNKOWN, KICAResult.MESSAGE_AUTH_CODE_UNKOWN).toJSON());
			return;
		}
		
	}
	
	/**
	 * 연동단말 import
	 * @param ctx
	 * @param param
	 * @param callback
	 */
	public void importRelayCert(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		final String authCode = param.get(KicaDefine.KEY_IMPORTCODE);
		final String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		KicaLog.d("authCode - " + authCode + " deviceId - " + deviceId);
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		setIssuePage(false);
		// This prompt variant passes the entered value through PinReceivedCallback to
		// PinImportCallback, together with the import code and the device id; issuePage is false.
		callPinIncludeOriginalValue(deviceId, new PinImportCallback(this, authCode, callback, deviceId, certUtil));
		
	}
	
	/**
	 * 인증서 비밀번호 확인.
	 * @param param
	 * @param kicaCertCallback
	 */
	public void exportAuth(HashMap<String,String> param, final KICACertCallback kicaCertCallback) {
		
		final String certpath = param.get(KicaDefine.KEY_CERTPATH);
		final String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		KicaLog.d("doAuth certPath - " + certpath + " deviceId - " + deviceId + " authType - " + param.get(KicaDefine.KEY_AUTHTYPE));
		
		setIssuePage(false);
		final KICACertUtil certUtil = new KICACertUtil();
		// Uses the same original-value prompt. The entered value goes to AuthPinCallback with the
		// folder and device id, and that callback reports to kicaCertCallback.
		callPinIncludeOriginalValue(deviceId, new AuthPinCallback(this, certpath, deviceId, kicaCertCallback, certUtil));
		
	}
	
	/**
	 * 연동단말 export
	 */
	public void exportRelayCert(Context ctx, HashMap<String,String> param, final KICACertCallback callback) {
		
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String authCode = param.get(KicaDefine.KEY_IMPORTCODE);
		final String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String authpass = param.get(KicaDefine.KEY_AUTHPASS);
		KicaLog.d("certPath - "+certpath+" authCode - "+authCode+" deviceId - "+deviceId);
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		// A null authpass is reported as a cancelled PIN entry.
		if(authpass == null){
			callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_CERT_PIN_CANCEL, KICAResult.MESSAGE_EXPORT_CERT_PIN_CANCEL).toJSON());
			return;
		}
		
		// authpass is Base64 of the hex text of the PIN, so two decodes recover it. For PIN
		// "1234", "MzEzMjMzMzQ=" decodes to "31323334", then to "1234".
		byte[] tmpB64Decode = SGBase64.decode(authpass);
		byte[] tmpDecode = Hex.decode(new String(tmpB64Decode));
		String pinValue = new String(tmpDecode);
		
		String pinSecuStr = "";
		try {
			// The key password is derived from the PIN and the device id. Only SGCryptoException
			// becomes an error result; other exceptions are rethrown unchanged without a throws
			// clause.
			pinSecuStr = KicaUtil.getPINSecuValue(pinValue, deviceId);
		} catch (Exception e) {
			// SGCryptoException 만 처리하고 나머지는 다시 던짐
			if(!(e instanceof SGCryptoException)) {
				throw sneakyThrow(e);
			}
			KicaLog.e("Failed to get PIN secu value");
			e.printStackTrace();
			callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_GET_CERTAUTHPWD_FAIL, KICAResult.MESSAGE_EXPORT_GET_CERTAUTHPWD_FAIL).toJSON());
			return;
		}
		KicaLog.d("keyFilePath - " + certpath + "signPriN");
		
		if(!FileUtil.isFileExist(certpath + "signPriN")) {
			callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_NONE_CERT_LIST, KICAResult.MESSAGE_EXPORT_NONE_CERT_LIST).toJSON());
			return;
		}
		
		try {
			
			byte[] encryptedPrivateKeyBytes = SGFile.readBytes(certpath + "signPriN");
			// A null from decryption is reported as a wrong PIN. This happens before any relay
			// password or p12 is built.
			byte[] decryptKey = certUtil.decryptKey(encryptedPrivateKeyBytes, pinSecuStr);
			
			if(decryptKey == null) {
				callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_CERT_PIN_FAIL, KICAResult.MESSAGE_EXPORT_CERT_PIN_FAIL).toJSON());
				return;
			}
			
			String relayPassword = "";
			try {
				// A second value is derived from the PIN and the import code. It is passed to
				// getP12Bytes together with the key password.
				relayPassword = KicaUtil.getRelaySecuValue(pinValue, authCode);
			} catch (Exception e1) {
				// SGCryptoException 만 처리하고 나머지는 다시 던짐
				if(!(e1 instanceof SGCryptoException)) {
					throw sneakyThrow(e1);
				}
				e1.printStackTrace();
				callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_GET_CERTPWD_FAIL, KICAResult.MESSAGE_EXPORT_GET_CERTPWD_FAIL).toJSON());
				return;
			}
			
			byte[] signCert = SGFile.readBytes(certpath + "signCert");
			
			// The p12 bytes and the signature over authCode are both built before the null check.
			// Only a non-null p12 leads to uploading the signed data, certificate and p12 as
			// Base64 text, and the server outcome arrives at CertRelayCallback.
			byte[] p12 = CommonUtil.getP12Bytes(certpath, pinSecuStr, relayPassword);
			byte[] signedData = CMPUtil.signData(authCode, certpath + "signCert", certpath + "signPriN", pinSecuStr, p12);
			
			if(p12 != null) {
				KICAConnection.exportCert(authCode, SGBase64.encode(signedData,false), SGBase64.encode(signCert, false), SGBase64.encode(p12,false) , new CertRelayCallback(this, certpath, callback));
			}else {
				callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_VALIDATION_FAIL, KICAResult.MESSAGE_EXPORT_VALIDATION_FAIL).toJSON());
			}
			
		}catch (IOException e) {
			// A read failure of signCert or signPriN, or of any file read by the helpers, becomes
			// the unknown export error.
			e.printStackTrace();
			KicaLog.e(e.getMessage());
			callback.onResult(new ErrorRes(KICAResult.CODE_EXPORT_UNKOWN, KICAResult.MESSAGE_EXPORT_UNKOWN).toJSON());
			return;
		}
		
	}
	
	public void getCertInfo(String certPath, KICACertCallback kicaCertCallback) {
		
		KicaLog.d("certPath - " + certPath);
		
		// A null or empty path is rejected before any file access.
		if(certPath == null || certPath.isEmpty()) {
			kicaCertCallback.onResult(new ErrorRes(KICAResult.CODE_CERT_LIST_UNKOWN, KICAResult.MESSAGE_CERT_LIST_UNKOWN).toJSON());
			return;
		}else {
			
			String certFile = certPath + "signCert";
			if(!FileUtil.isFileExist(certFile)) {
				// When the fallback finds a folder, certFile is rebuilt from it so that the
				// certificate is read from the resolved folder.
				String sameCnCertPath = getSameCnJointCert(certFile);
				
				if(sameCnCertPath != null) {
					certPath = sameCnCertPath;
					certFile = certPath + "signCert";
					
				}else {
					kicaCertCallback.onResult(new ErrorRes(KICAResult.CODE_AUTH_NONE_JOINTCERT_LIST, KICAResult.MESSAGE_AUTH_NONE_JOINTCERT_LIST).toJSON());
					return;
				}
				
			}
			
			SGCertificate sgCert = null;
			byte[] certificateBytes = null;
			
			try {
				
				certificateBytes = SGFile.readBytes(certFile);
				
			} catch (IOException e) {
				
				e.printStackTrace();
				KicaLog.e("Failed to read certificate file. " + e.getMessage());
				kicaCertCallback.onResult(new ErrorRes(KICAResult.CODE_CERT_LIST_UNKOWN, KICAResult.MESSAGE_CERT_LIST_UNKOWN).toJSON());
				return;
				
			}
			
			// generate a SGCertificate object of a sign certificate with the certificate byte array
			try {
				
				sgCert = SGCertificateFactory.getInstance().generateCertificate(certificateBytes);
				
			} catch (SGCryptoException e1) {
				
				e1.printStackTrace();
				KicaLog.e("Failed to load certificate. " + e1.getMessage());
				kicaCertCallback.onResult(new ErrorRes(KICAResult.CODE_CERT_LIST_UNKOWN, KICAResult.MESSAGE_CERT_LIST_UNKOWN).toJSON());
				return;
				
			}
			
			// The certificate must carry an extension object, since the policy OID is read from it
			// without a check.
			String subjectDN = sgCert.getSubjectDN();
			String issuerDN = sgCert.getIssuerDN();
			String startDate = sgCert.getStartDate();
			String endDate = sgCert.getEndDate();
			String serialNumber = sgCert.getSerialNumber();
			String oid = sgCert.getExtension().getPolicyOid();
			
			// JSON 데이터로 전달.
			CertInfoRes certInfoRes = new CertInfoRes();
			certInfoRes.setResultCode(KICAResult.CODE_SUCCESS);
			certInfoRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
			certInfoRes.setSubjectDN(subjectDN);
			certInfoRes.setIssuerDN(issuerDN);
			certInfoRes.setStartDate(startDate);
			certInfoRes.setEndDate(endDate);
			certInfoRes.setSerialNumber(serialNumber);
			certInfoRes.setCertOid(oid);
			
			String userId = CommonUtil.getKiwoomMaskedName(subjectDN);
			
			// Only the text after the last "-" of the masked name is reported. For example,
			// "ab-12" gives "12". A name with no "-" gives the whole string, because lastIndexOf
			// returns -1 and +1 makes the start 0.
			certInfoRes.setMaskedUserId(userId.substring(userId.lastIndexOf("-")+1, userId.length()));
			
			String retVal = certInfoRes.toJSON();
			kicaCertCallback.onResult(retVal);
			
		}
		
	}
	
	public HashMap getCertInfo(String certPath) {
		
		// Map variant of getCertInfo. It returns null, not error JSON, for a missing folder or an
		// unreadable or unparsable certificate. The certPath entry holds the folder actually used
		// after the fallback.
		HashMap retVal = new HashMap();
		
		String certFile = certPath + "signCert";
		if(!FileUtil.isFileExist(certFile)) {
			String sameCnCertPath = getSameCnJointCert(certFile);
			
			if(sameCnCertPath != null) {
				certPath = sameCnCertPath;
				certFile = certPath + "signCert";
				
			}else {
				return null;
			}
			
		}
		
		SGCertificate sgCert = null;
		byte[] certificateBytes = null;
		
		try {
			
			certificateBytes = SGFile.readBytes(certFile);
			
		} catch (IOException e) {
			
			e.printStackTrace();
			KicaLog.e("Failed to read certificate file. " + e.getMessage());
			return null;
			
		}
		
		// generate a SGCertificate object of a sign certificate with the certificate byte array
		try {
			
			sgCert = SGCertificateFactory.getInstance().generateCertificate(certificateBytes);
			
		} catch (SGCryptoException e1) {
			
			e1.printStackTrace();
			KicaLog.e("Failed to load certificate. " + e1.getMessage());
			return null;
			
		}
		
		String subjectDN = sgCert.getSubjectDN();
		String issuerDN = sgCert.getIssuerDN();
		String startDate = sgCert.getStartDate();
		String endDate = sgCert.getEndDate();
		String serialNumber = sgCert.getSerialNumber();
		String oid = sgCert.getExtension().getPolicyOid();
		
		String userName = CommonUtil.getUserName(subjectDN);		// 사용자이름.
		// Here maskedUserId comes from getUserId, not from the masked-name helper used by the
		// callback variant, so the two variants can report different values.
		String userId = CommonUtil.getUserId(subjectDN);
		
		retVal.put("certPath", certPath);
		retVal.put("userName", userName);
		retVal.put("maskedUserId", userId);
		retVal.put("startDate", startDate);
		retVal.put("endDate", endDate);
		retVal.put("serialNumber", serialNumber);
		retVal.put("certOid", oid);
		retVal.put("issuerDN", issuerDN);
		retVal.put("subjectDN", subjectDN);
		
		return retVal;
		
	}
	
	public void callPin(final String deviceId, final String pin, KICACertCallback kicaCertCallback){
		
		// Starts the PIN screen with the current issuePage flag and the optional pin value.
		// PinInputCallback is given this instance, the caller's callback and the device id.
		KICASIGN.issueCert(mActivity, KICASIGN.CERT.PIN, deviceId, this.isIssuePage(), pin, new PinInputCallback(this, kicaCertCallback, deviceId));
		
	}
	
	public void callPattern(String deviceId, KICACertCallback kicaCertCallback) {
		
		// Pattern screen; it takes no pin argument, and the result is handled by
		// PatternInputCallback.
		KICASIGN.issueCert(mActivity, KICASIGN.CERT.PATTERN, deviceId, this.isIssuePage(), new PatternInputCallback(this, kicaCertCallback, deviceId));
		
	}
	
	public void callBio(String deviceId, KICACertCallback callback) {
		
		// The FINGER prompt kind serves the biometric path; the result goes to BioInputCallback
		// with the device id.
		KICASIGN.issueCert(mActivity, KICASIGN.CERT.FINGER, deviceId, this.isIssuePage(), new BioInputCallback(this, deviceId, callback));
		
	}
	
	private void callPinIncludeOriginalValue(final String deviceId, final KICACertCallback kicaCertCallback) {
		
		// Unlike callPin, no pin argument is passed, and the result goes to PinReceivedCallback,
		// which wraps the caller's callback.
		KICASIGN.issueCert(mActivity, KICASIGN.CERT.PIN, deviceId, this.isIssuePage(), new PinReceivedCallback(this, kicaCertCallback));
		
	}
	
	/**
	 * CMP 키토큰 교환
	 * @param param
	 * @param kicaCertCallback
	 */
	public void certToken(String param, KICACertCallback kicaCertCallback) {
		
		// Posts param as-is to the token-request URL, with no extra header argument. The response
		// goes to ConnectionResultCallback, which wraps the caller's callback.
		String url = ConnectProperties.getURL_tokenRequest();
		KicaLog.d("url - " + url);
		
		KICAConnection.send(url, null, param, new ConnectionResultCallback(this, kicaCertCallback));
		
	}
	
	public ArrayList<CertSet> getCertInfoList(){
		
		// A fresh CertinfoList is loaded on each call with the OID pattern "*". The same-CN
		// lookup, the same-CN removal and the pairwise duplicate scan all work from this list.
		CertinfoList certinfoList = new CertinfoList();
		certinfoList.setAllowOidPattern("*");
		certinfoList.load();
		ArrayList<CertSet> certInfoList = certinfoList.getCertSetList();
		
		return certInfoList;
		
	}
	
	final String getParseCertificate(String resp) {
		
    	JSONObject certInfo;
    	String certificate = "";
    	
    	try {
    		
	    	certInfo = new JSONObject(resp);
	    	
	    	// A missing certificate field or malformed JSON rethrows the JSONException unchecked
	    	// instead of returning an empty string.
	    	certificate = certInfo.getString(KicaDefine.KEY_CERTIFICATE);
    	
	    	return certificate;
			
    	}catch(JSONException e) {
    		
    		e.printStackTrace();
    		throw sneakyThrow(e);
    		
    	}
		
	}
	
	final void sendConfirm(byte[] cert) {
		
		// A null certificate sends nothing. Otherwise the SHA-256 digest of the bytes, hex-encoded
		// as 64 characters for 32 bytes, is posted to the download-confirm URL. Any failure is
		// only printed.
		if(cert != null) {
			
	    	MessageDigest msgDigest;
			byte[] certHash = null;
			
			try {
			
				msgDigest = MessageDigest.getInstance("SHA-256");
				certHash = msgDigest.digest(cert);
			
				if(certHash != null)
				{
					KICAConnection.certConfirm(ConnectProperties.getURL_certDownConfirmURL(), Hex.encode(certHash));
				}
			
			} catch (Exception e) {
			
				e.printStackTrace();
			
			}
			
		}
		
	}
	
	public int getCertificateCount() {
		
		int couunt = 0;
		
		CertinfoList certinfoList = new CertinfoList();
		certinfoList.setAllowOidPattern("*");
		certinfoList.load();
		// A null list becomes an exception rather than a zero count, while an empty list returns
		// 0.
		if( certinfoList.getCertSetList() != null)
		{
			couunt = certinfoList.getCertSetList().size();
			return couunt;
		}
		throw sneakyThrow(new Exception("Failed to find certificate"));
		
	}
	
	final String getB64RawPubKey(String certificatePath) {
		
		SGCertificate x509Certificate = null;
		String b64RawPubKey = null;
		
		try {
			
			byte[] byteCertificate = SGFile.readBytes(certificatePath);
			x509Certificate = SGCertificateFactory.getInstance().generateCertificate(byteCertificate);
			// The certificate's key is converted to an RSA key spec and then to the provider's
			// RSAPublicKey to get its raw encoding, which is returned as Base64. A non-RSA key
			// makes getKeySpec throw InvalidKeySpecException, and it, like the other three caught
			// failures, leaves the result null.
			RSAPublicKeySpec rsaPublicKeySpec = KeyFactory.getInstance("RSA").getKeySpec(x509Certificate.getX509Certificate().getPublicKey(), RSAPublicKeySpec.class);
			
			BigInteger modulus = rsaPublicKeySpec.getModulus();
			BigInteger publicExponent = rsaPublicKeySpec.getPublicExponent();
			
			RSAPublicKey rsaPublicKey = new RSAPublicKey(modulus, publicExponent);
			byte[] rawEncoded = null;
        	rawEncoded = rsaPublicKey.getRawEncoded();
        	
        	KicaLog.e("bPublicKey size: " + rawEncoded.length);
        	
        	b64RawPubKey = SGBase64.encode(rawEncoded);
        	
		} catch (InvalidKeySpecException e) {
			
			e.printStackTrace();
			
		} catch (SGCryptoException e) {
			
			e.printStackTrace();
			
		} catch (IOException e) {
			
			e.printStackTrace();
			
		} catch (NoSuchAlgorithmException e) {
			
			e.printStackTrace();
			
		}
		
		return b64RawPubKey;
		
	}
	
	private static String getCertificateCN(String subjectDN) {
		
		// Returns the text between the first "cn=" and the first comma. The match is
		// case-sensitive, so an upper-case "CN=" is not found.
		if(subjectDN == null)return null;
		return subjectDN.substring(subjectDN.indexOf("cn=")+3, subjectDN.indexOf(","));
		
	}
	
	public static HashMap doBriefKeypairGenerator(String password, String nationalInfo) {
		// Creates a fresh 2048-bit key pair and encrypts the private key with a value derived from
		// the trimmed password and national info plus a random salt. It returns the Base64 public
		// key and encrypted private key in a map whose resultCode is stored as a string. Both
		// arguments must be non-null because they are trimmed.
		HashMap retVal = new HashMap();
		SGKeyPairGenerator briefKeyPairGenerator = null;
		SGKeyPair briefKeyPair = null;
		KICACertUtil certUtil = new KICACertUtil();
		
		// Key pair 생성
		briefKeyPairGenerator = SGKeyPairGenerator.getInstance(0);
		briefKeyPair = briefKeyPairGenerator.initialize(0, 2048, null).generateKeyPair();
		
		// A null key pair returns the key-generation failure map with no password derivation.
		if(briefKeyPair == null) {
			retVal.put("resultCode", String.valueOf(KICAResult.CODE_BRIEF_KEYGEN_FAIL));
			retVal.put("resultMsg", KICAResult.MESSAGE_BRIEF_KEYGEN_FAIL);
			return retVal;
		}else {
			
			String pwValue="";
			try {
				pwValue = KicaUtil.getBriefSecuValue(password.trim(), nationalInfo.trim());
			}catch(Exception e) {
				// SGCryptoException 만 처리하고 나머지는 다시 던짐
				if(!(e instanceof SGCryptoException)) {
					// Only SGCryptoException becomes the password failure map; other exceptions
					// propagate unchecked.
					throw sneakyThrow(e);
				}
				retVal.put("resultCode", String.valueOf(KICAResult.CODE_BRIEF_PWGEN_FAIL));
				retVal.put("resultMsg", KICAResult.MESSAGE_BRIEF_PWGEN_FAIL);
				return retVal;
			}
			
			// A new 20-byte salt from SecureRandom on each call means the same password gives a
			// different encrypted key every time.
			byte[] salt = new byte[20];
			Random secureRandom = new SecureRandom();
			secureRandom.nextBytes(salt);
			
			byte[] encPriKey = certUtil.encryptKey(briefKeyPair.getPrivate().getPrivateKey(), pwValue, salt);
			
			KicaLog.d("======== briefPubKey["+SGBase64.encode(briefKeyPair.getPublic().getEncoded(),false)+"] ==========");
			KicaLog.d("======== briefEncPriKey["+SGBase64.encode(encPriKey,false)+"] ==========");
			
			SubjectPublicKeyInfo spki;
			try {
				// The public key is rewrapped as SubjectPublicKeyInfo, and briefPubKey is taken
				// from that structure. An ASN.1 parse error returns the SPKI failure code.
				spki = new SubjectPublicKeyInfo(briefKeyPair.getPublic().getEncoded());
			} catch (Asn1Exception e) {
				retVal.put("resultCode", String.valueOf(KICAResult.CODE_BRIEF_SPIGEN_FAIL));
				retVal.put("resultMsg", KICAResult.MESSAGE_BRIEF_SPIGEN_FAIL);
				return retVal;
			}
			
			retVal.put("resultCode", String.valueOf(KICAResult.CODE_SUCCESS));
			retVal.put("resultMsg", KICAResult.MESSAGE_SUCCESS);
			retVal.put("briefPubKey", SGBase64.encode(spki.getEncodedKey(),false));
			retVal.put("briefPriKey", SGBase64.encode(encPriKey,false));
		}
		
		return retVal;
	}
	
	/**
	 * PersonInfoReq 생성
	 */
	public byte[] getUCPIDRequestInfo(boolean RealName, boolean Gender, boolean NationalInfo, boolean BirthDate, boolean Ci, byte[] UcpidNonce, byte[] UserAreemntText, byte[] ispUrlInfo) {
		
		//UserAreeInfo data set
		UserAgreeInfo userAreeInfo = new UserAgreeInfo();
		// The five flags are copied into the agreement object, whose genData output is embedded in
		// the request below.
		userAreeInfo.setRealName(RealName);
		userAreeInfo.setGender(Gender);
		userAreeInfo.setNationalInfo(NationalInfo);
		userAreeInfo.setBirthDate(BirthDate);
		userAreeInfo.setCi(Ci);
		
		UCPIDRequestInfo ucpidRequestInfo = new UCPIDRequestInfo();
		// Byte arrays become strings with the platform default charset, UTF-8 on Android. The
		// nonce stays as raw bytes.
		ucpidRequestInfo.setUserAgreement(new String(UserAreemntText));
		ucpidRequestInfo.setUserAgreeInfo(userAreeInfo);
		ucpidRequestInfo.setIspUrlInfo(new String(ispUrlInfo));
		ucpidRequestInfo.setUcpidNonce(UcpidNonce);
		
		byte[] encoded = null;
		try {
			// The encoded request nests PersonInfoReq, the ISP URL text and the nonce. Any failure
			// is rethrown with the request-info code and message joined by a colon.
			PersonInfoReq personinforeq = new PersonInfoReq(ucpidRequestInfo.getUserAgreement(), ucpidRequestInfo.getUserAgreeInfo().genData(), true);
			com.ellazo.ucpid.asn1.UCPIDRequestInfo req = new com.ellazo.ucpid.asn1.UCPIDRequestInfo(personinforeq, ucpidRequestInfo.getIspUrlInfo(), ucpidRequestInfo.getUcpidNonce());
			encoded = req.getEncoded();
		} catch (Exception e) {
			e.printStackTrace();
			KicaLog.e("Failed to create PersonInfoReq. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_GET_UCPID_REQUEST_INFO_FAIL + ":" + KICAResult.MESSAGE_GET_UCPID_REQUEST_INFO_FAIL));
		}
		
		return encoded;
	}
	
	public byte[] doMydataSign(HashMap<String,String> param, byte[] message) {
		
		// Same steps and error codes as doFullSign, except it does not check accessRestrict, and a
		// final encoding failure uses the mydata sign code.
		String certpath = param.get(KicaDefine.KEY_CERTPATH);
		String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		String authPass = param.get(KicaDefine.KEY_AUTHPASS);
		String authType = param.get(KicaDefine.KEY_AUTHTYPE);
		KicaLog.d("certPath - " + certpath + " deviceId - " + deviceId + " authType - " + authType);
		
		byte[] signedData = null;
		// initialize a security API provider
		SGAPI.init();

		String certPath = certpath + "signCert";
		String keyPath = "";
		
		if(authType.equals(String.valueOf(KicaDefine.TYPE_PIN))) {
			keyPath = certpath + "signPriN";
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_PATTERN))) {
			keyPath = certpath + "signPriP";
		}else if(authType.equals(String.valueOf(KicaDefine.TYPE_BIO))) {
			keyPath = certpath + "signPriB";
		}
		
		KicaLog.d("certFilePath - " + certPath + " keyFilePath - " + keyPath);
		
		// read a user's certificate
		SGCertificate certificate;
		byte[] certificateBytes = null;

		try {
		
			certificateBytes = SGFile.readBytes(certPath);
		
		} catch (IOException e) {
		
			e.printStackTrace();
			KicaLog.e("Failed to read certificate file. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_READCERT_FAIL + ":" + KICAResult.MESSAGE_SIGN_READCERT_FAIL));
		
		}
		
		// generate a SGCertificate object of a sign certificate with the certificate byte array
		try {
		
			certificate = SGCertificateFactory.getInstance().generateCertificate(certificateBytes);
		
		} catch (SGCryptoException e1) {
		
			e1.printStackTrace();
			KicaLog.e("Failed to load certificate. " + e1.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_LOADCERT_FAIL + ":" + KICAResult.MESSAGE_SIGN_LOADCERT_FAIL));
			
		}
		
		 // read a user's privatekey
		SGPrivateKey privateKey = null;
		byte[] encryptedPrivateKeyBytes = null;
		
		try {
		
		encryptedPrivateKeyBytes = SGFile.readBytes(keyPath);
		
		} catch (IOException e) {
		
		e.printStackTrace();
		KicaLog.e("Failed to load privatekey. " + e.getMessage());
		throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_READKEY_FAIL + ":" + KICAResult.MESSAGE_SIGN_READKEY_FAIL));
		
		}
		
		// generate a SGPrivateKey object with the privatekey byte array
		try {
		
		privateKey = SGKeyFactory.getInstance().generatePrivate(encryptedPrivateKeyBytes, authPass);
		
		} catch (SGCryptoException e) {
		
		e.printStackTrace();
		KicaLog.e("Failed to load privatekey. " + e.getMessage());
		throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_LOADKEY_FAIL + ":" + KICAResult.MESSAGE_SIGN_LOADKEY_FAIL));
			
		}
		
		// initialize a SGSignedDataGenerator object with a hash algorithm, a user's certificate, and a user's private key
		SGSignedDataGenerator sdg = new SGSignedDataGenerator("SHA-256");
		
		try {
		
			sdg.init(0);
			sdg.addSignerCertificate(certificate, privateKey);
		
		} catch (SGPkcs7Exception e) {
		
			e.printStackTrace();
			KicaLog.e("Failed to init sign engine. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_INIT_FAIL + ":" + KICAResult.MESSAGE_SIGN_INIT_FAIL));
		
		} catch (SGCryptoException e) {
		
			e.printStackTrace();
			KicaLog.e("Failed to init add sign certificate. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_ADDCERT_FAIL + ":" + KICAResult.MESSAGE_SIGN_ADDCERT_FAIL));
		
		}
		
		// input the original message to a SGSignedDataGenerator
		try {
		
			sdg.update(message);
		
		} catch (SGPkcs7Exception e) {
		
			e.printStackTrace();
			KicaLog.e("Failed to load original message. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_SIGN_UPDATE_FAIL + ":" + KICAResult.MESSAGE_SIGN_UPDATE_FAIL));
		
		}
		
		// return a signed message of the generator
		try {
		
			signedData = sdg.getEncoded();
			
		} catch (SGPkcs7Exception e) {
		
			e.printStackTrace();
			KicaLog.e("Failed to signature. " + e.getMessage());
			throw sneakyThrow(new Exception(KICAResult.CODE_MYDATA_SIGN_FAIL + ":" + KICAResult.MESSAGE_MYDATA_SIGN_FAIL));
			
		}
		
		return signedData;
		
	}
	
	private boolean getCertOidCheck(byte[] casetFile) {
		
		SGCertificate certificate = null;
		
		try {
			// Parses the certificate bytes and applies oidCheck to their policy OID; a parse
			// failure is only logged.
			certificate = SGCertificateFactory.getInstance().generateCertificate(casetFile);
		} catch (SGCryptoException e1) {
			e1.printStackTrace();
			KicaLog.e("Failed to load certificate. " + e1.getMessage());
		}
		String certOid = certificate.getExtension().getPolicyOid();
		return oidCheck(certOid);
	}
	
	private boolean oidCheck(String Oid) {
		
		// Case-insensitive match against exactly two fixed policy OIDs. Any other value, including
		// an empty string, gives false. Oid must be non-null.
		if(Oid.equalsIgnoreCase("1.2.410.200085.3.2.1.5.1") || Oid.equalsIgnoreCase("1.2.410.200085.3.2.2.5.1")) {
			return true;
		}else {
			return false;
		}
		
	}
	
	public void saveCloudCert(byte[] kmCert, byte[] arsCert, HashMap<String,String> param, final KICACertCallback callback) {
		
		final String deviceId = param.get(KicaDefine.KEY_DEVICEID);
		
		// If either certificate blob or the device id is null, the invalid-parameter error is
		// returned without a prompt.
		if(kmCert == null || arsCert == null || deviceId == null) {
			
			callback.onResult(new ErrorRes(KICAResult.CODE_CLOUD_INVALID_PARAMETER, KICAResult.MESSAGE_CLOUD_INVALID_PARAMETER).toJSON());
			return;
			
		}
		
		final KICACertUtil certUtil = new KICACertUtil();
		
		// The PIN prompt runs with whatever issuePage holds. Both blobs and the key helper go to
		// CloudAuthCallback.
		callPin(deviceId, null, new CloudAuthCallback(this, certUtil, arsCert, callback, kmCert));
		
	}
	
	public static String getIssueCertUrl() {
		return issueCertUrl;
	}
	
	public static String getRelayCertUrl() {
		return relayCertUrl;
	}
	
	public static void setAllowAccount(boolean bol) {
		allowAccount = bol;
	}
	
	public static void setBioFailMark(boolean bol) {
		bioFailMark = bol;
	}
	
	public String getCertPath() {
		return "";
	}

	public boolean isIssuePage() {
		return issuePage;
	}
	
	/**
	 * Writes the static field, so every instance sees the new URL.
	 */
	public void setIssueCertUrl(String url) {
		issueCertUrl = url;
	}
	
	public void setIssuePage(boolean issuePage) {
		this.issuePage = issuePage;
	}
	
	public void setRelayCertUrl(String url) {
		relayCertUrl = url;
	}
	
	// 검사 예외를 선언 없이 그대로 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, and the cast is erased, so a
		// checked exception leaves without a throws clause or a ClassCastException. The
		// RuntimeException return type lets callers write "throw sneakyThrow(...)", so the
		// compiler treats that path as ending.
		throw (T) thrown;
	}
	
}
