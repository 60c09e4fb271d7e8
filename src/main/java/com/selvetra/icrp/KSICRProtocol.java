package com.selvetra.icrp;

import android.content.Context;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNet;
import com.selvetra.ks.KSNetException;
import com.selvetra.ks.KSTranslator;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.KSX509Util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/**
 * ICRPプロトコルクラスです。
 * The ICRPProtocol class.
 * 
 */
public class KSICRProtocol extends ICRPMessageFormat {
	public static final String ver = "2.1.0";

	/**
	 * These stay zero-filled until import1 replaces them. readResponse decrypts R2 bodies with
	 * them, so import2 must follow import1 on the same object.
	 */
	private byte[] seedIv = new byte[16];
	private byte[] seedSecretKey = new byte[16];

	/** server host name or IP address. */
	private String host;
	/** server port. */
	private int port;
	/** request header. */
	private byte[] header = null;

	/**
	 * サーバーのホスト名またはIPアドレスをセットします。
	 * Setup a hostname or an IP address to a server.
	 * @param host サーバーのホスト名またはIPアドレス | a hostname or an IP address of the server
	 * @param port ポート | a port
	 */
	public KSICRProtocol(String host, int port) {
		// A fresh 5-byte header, the same size the null fallback below uses.
		this(host, port, new byte[5]);
	}

	/**
	 * サーバーのホスト名またはIPアドレスをセットします。
	 * Setup a hostname or an IP address to a server.
	 * @param host サーバーのホスト名またはIPアドレス | a hostname or an IP address of the server
	 * @param port ポート | a port
	 * @param header 5byteの空ヘッダー | empty header of the 5byte
	 */
	public KSICRProtocol(String host, int port, byte[] header) {
		this.host = host;
		this.port = port;

		if (header == null)
			this.header = new byte[5];
		else
			this.header = header;
	}

	/**
	 * サーバーのホスト名またはIPアドレスをセットします。
	 * Setup a hostname or an IP address to a server.
	 * @param host サーバーのホスト名またはIPアドレス | a hostname or an IP address of the server
	 * @param port ポート | a port
	 * @param header 5byteの空ヘッダー | empty header of the 5byte
	 * @param _hashFlag hash flag
	 */
	public KSICRProtocol(String host, int port, byte[] header, boolean _hashFlag) {
		this.host = host;
		this.port = port;
		// hashFlag is static, so this setting applies to every instance; export2 reads it to pick
		// certType.
		KSICRProtocol.hashFlag = _hashFlag;

		if (header == null)
			this.header = new byte[5];
		else
			this.header = header;

	}

	/**
	 * Reads the server response. For an R2 response with SC201 the certificate and key,
	 * with SC203 also the KM certificate and KM key are added to the result.
	 * @param nis connection to the server
	 */
	private Hashtable<String, Object> readResponse(KSNet nis) {
		// Never throws. Every failure comes back as a CODE plus a translated MESSAGE: NT301 for
		// read errors, PT202 for an unknown type, PT205 for a bad length.
		String code = "";
		String message = "";
		Hashtable<String, Object> result = new Hashtable<String, Object>();

		// The response always starts with a fixed 44-byte header carrying the type and the body
		// length.
		byte[] header = new byte[44];

		try {
			nis.readFully(header);
		} catch (IOException e) {
			e.printStackTrace();
			code = "NT301";
			result.put("CODE", code);
			KSTranslator translator = KSUtil.getTranslator();
			result.put("MESSAGE", translator.TranslateICRPErrorMessage(code));
			return result;
		}

		String type = typeOf(header);

		if (type.equals("R1") || type.equals("R2") || type.equals("S1") || type.equals("S2")) { // OK
		} else {
			code = "PT202";
			result.put("CODE", code);
			KSTranslator translator = KSUtil.getTranslator();
			result.put("MESSAGE", translator.TranslateICRPErrorMessage(code));
			return result;
		}

		int bodyLength = 0;
		try {
			bodyLength = bodyLengthOf(header);
		} catch (KSICRProtocolException e) {
			e.printStackTrace();
			code = "PT205";
			result.put("CODE", code);
			KSTranslator translator = KSUtil.getTranslator();
			result.put("MESSAGE", translator.TranslateICRPErrorMessage(code));
			return result;
		}

		// A negative length would make the array allocation throw, so it is reported as PT205, the
		// same as a parse failure.
		if (bodyLength < 0) {
			code = "PT205";
			result.put("CODE", code);
			KSTranslator translator = KSUtil.getTranslator();
			result.put("MESSAGE", translator.TranslateICRPErrorMessage(code));
			return result;
		}

		byte[] body = new byte[bodyLength];
		try {
			// readFully blocks until all bodyLength bytes have arrived.
			nis.readFully(body);
		} catch (IOException e) {
			e.printStackTrace();
			code = "NT301";
			result.put("CODE", code);
			KSTranslator translator = KSUtil.getTranslator();
			result.put("MESSAGE", translator.TranslateICRPErrorMessage(code));
			return result;
		}

		message = messageOf(body);
		code = codeOf(body);

		result.put("CODE", code);
		result.put("MESSAGE", message);

		// Only R2 responses with SC201 or SC203 carry key material. Other codes return just CODE
		// and MESSAGE.
		if (type.equals("R2")) {
			// 証明車とキーファイルを取得する | get a certificate and a key file
			if (code.equals("SC201")) { // 証明車のみ発行の場合
				try {
					// Decrypts the body with the seed key and IV that import1 set.
					byte[] planData = decryptPayload(body, seedIv, seedSecretKey);
					byte[] cert = certOf(planData);
					byte[] key = keyOf(planData);

					result.put("CERT", cert);
					result.put("KEY", key);
				} catch (KSICRProtocolException e) {
					e.printStackTrace();
					// The server's success code is overwritten here, and no CERT or KEY entry is
					// added.
					result.put("CODE", "PT206");
					KSTranslator translator = KSUtil.getTranslator();
					result.put("MESSAGE", translator.TranslateICRPErrorMessage("PT206"));
					return result;
				} catch (KSException e) {
					e.printStackTrace();
					result.put("CODE", "PT201");
					KSTranslator translator = KSUtil.getTranslator();
					result.put("MESSAGE", translator.TranslateICRPErrorMessage("PT201"));
					return result;
				}
			} else if (code.equals("SC203")) { // 証明と暗号化証明の発行の場合
				try {
					byte[] planData = decryptPayload(body, seedIv, seedSecretKey);
					byte[] cert = certOf(planData);
					byte[] key = keyOf(planData);
					byte[] kmCert = kmCertOf(planData);
					byte[] kmKey = kmKeyOf(planData);

					result.put("CERT", cert);
					result.put("KEY", key);
					result.put("KMCERT", kmCert);
					result.put("KMKEY", kmKey);
				} catch (KSICRProtocolException e) {
					e.printStackTrace();
					result.put("CODE", "PT206");
					KSTranslator translator = KSUtil.getTranslator();
					result.put("MESSAGE", translator.TranslateICRPErrorMessage("PT206"));
					return result;
				} catch (KSException e) {
					e.printStackTrace();
					result.put("CODE", "PT201");
					KSTranslator translator = KSUtil.getTranslator();
					result.put("MESSAGE", translator.TranslateICRPErrorMessage("PT201"));
					return result;
				}
			}
		}
		return result;
	}

	/**
	 * Builds the standard two-entry failure result with a translated message.
	 */
	private Hashtable<String, Object> errorResult(String code) {
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		result.put("CODE", code);
		result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));

		return result;
	}

	/** socket for R1. */
	KSNet r1Net = null;
	/** socket for R2. */
	KSNet r2Net = null;
	/** socket for S. */
	KSNet exportNet = null;

	/**
	 * プロトコルの停止します。
	 * Shutdown the protocol.
	 */
	public void close() {
		try {
			if (r1Net != null) {
				r1Net.close();
			}
			if (r2Net != null) {
				r2Net.close();
			}
			if (exportNet != null) {
				exportNet.close();
			}
		} catch (KSNetException e) {
		}
	}

	/**
	 * サーバーに証明書とキーファイルをアップロードします。
	 * Upload a certificate and key file to the server.
	 * @param certificatedata 証明車 | certificate
	 * @param keydata キーファイル | keyfile
	 * @param userId ユーザーID | user ID
	 * @return 結果情報 | result information
	 */
	public Hashtable<String, Object> export1(byte[] certificatedata, byte[] keydata, String userId) {
		// Each step sets code before it runs, so a catch reports the step that failed.
		String code = "";

		Hashtable<String, Object> result = new Hashtable<String, Object>();

		byte[] enc = makePayload(certificatedata, keydata);

		byte[] request = null;

		try {
			// PT204 is reported only if building the S1 request throws KSICRProtocolException.
			code = "PT204";
			request = passwordRequest("S1", userId, enc);

		} catch (KSICRProtocolException e) {
			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		} catch (KSException e) {
			e.printStackTrace();
			code = "PT200";
			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		}

		try {
			// Set before connecting, so a connect failure reports NT110.
			code = "NT110"; // * Avoidance that socket stream is not yet opened */
			exportNet = new KSNet(host, port);
		} catch (KSNetException e) {
			e.printStackTrace();
			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		}

		try {
			// write the request to the socket output stream
			exportNet.write(request);
		} catch (IOException e) {
			e.printStackTrace();
			// readResponse will not run after a write failure, so the socket is closed here.
			result.put("CODE", "NT302");
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage("NT302"));
			try {
				exportNet.close();
			} catch (KSNetException e1) {
			}
			return result;
		}

		// The socket is closed whatever readResponse returns.
		Hashtable<String, Object> ret = readResponse(exportNet); // read the server response

		try {
			exportNet.close();
		} catch (KSNetException e) {
		}

		return ret;
	}

	/**
	 * サーバーに証明書とキーファイルをアップロードします。
	 * Upload a certificate and key file to the server.
	 * @param certificate Certificate Info
	 * @param userId ユーザーID | user ID
	 * @return 結果情報 | result information
	 */
	public Hashtable<String, Object> export2(KSCertificate certificate, String userId) {
		// PT200 is what a KSException during request building reports.
		String code = "PT200";
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		byte[] certData = certificate.getCertByteArray();
		byte[] keyData = KSCertificateManager.getPri(certificate);

		byte[] enc = null;
		// certType: 0 is sign only and 1 is sign plus KM; hashFlag raises these to 2 and 3.
		int certType = 0;
		if (KSCertificateManager.getKmCert(certificate) == null) {
			// Sign Cert Add
			enc = makePayload(certData, keyData);
			if (hashFlag)
				certType = 2;
			else
				certType = 0;
		} else {
			// Sign + KM Cert Add
			enc = makePayload(certData, keyData, KSCertificateManager.getKmCert(certificate), KSCertificateManager.getKmPri(certificate));
			if (hashFlag)
				certType = 3;
			else
				certType = 1;
		}

		byte[] request = null;

		try {
			// UTF-8 is always supported by the platform, so the UnsupportedEncodingException catch
			// is not reached in practice.
			String certDN = new String(certificate.getSubjectDn().getBytes(), "UTF-8");
			request = userIdRequest("S2", userId, header, certType, certDN.getBytes("UTF-8"), enc);
		} catch (KSICRProtocolException e) {
			code = "PT204";
			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		} catch (KSException e) {
			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Set before connecting, so a connect failure reports NT110.
		code = "NT110"; // * Avoidance that socket stream is not yet opened */
		try {
			exportNet = new KSNet(host, port);
		} catch (KSNetException e) {

			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		}

		try {
			// write the request to the socket output stream
			exportNet.write(request);
		} catch (IOException e) {
			e.printStackTrace();
			result.put("CODE", "NT302");
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage("NT302"));
			try {
				exportNet.close();
			} catch (KSNetException e1) {
			}
			return result;
		}

		Hashtable<String, Object> ret = readResponse(exportNet); // read the server response

		try {
			exportNet.close();
		} catch (KSNetException e) {
		}
		return ret;
	}

	/**
	 * ユーザーの署名証明車ファイルを読み込みます。
	 * Read the signing certificate file of the user.
	 * @param userId ユーザーID | user ID
	 * @return 証明車 | certificate
	 * @throws KSICRProtocolException KSICRProtocolException
	 */
	public byte[] getCert(String userId) throws KSICRProtocolException {
		// An IOException is swallowed here; any null result, whatever its cause, ends in
		// KSICRProtocolException.
		byte[] result = null;

		try {
			String path = KSUtil.makeSignCertFilePath(userId);
			result = KSUtil.readFile(path);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (result == null) {
			throw new KSICRProtocolException();
		}

		return result;
	}

	/**
	 * ユーザーのキーファイルを読み込みます。
	 * Read the key file of the user.
	 * @param userId ユーザーID | user ID
	 * @return キーファイル | key file
	 * @throws KSICRProtocolException KSICRProtocolException
	 */
	public byte[] getKey(String userId) throws KSICRProtocolException {
		// An IOException is swallowed here; any null result, whatever its cause, ends in
		// KSICRProtocolException.
		byte[] result = null;

		try {
			String path = KSUtil.makeKeyFilePath(userId);
			result = KSUtil.readFile(path);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (result == null) {
			throw new KSICRProtocolException();
		}

		return result;
	}

	/** key sent in the R1 and R2 requests. */
	private byte[] userRandomKey = null;
	/**
	 * Set by import1 and returned to the caller as RANDOMNUMBER.
	 */
	public String userRandomValue = null;

	/**
	 * R1 リクエストを送信します。成功時は RANDOMNUMBER が結果に入ります。
	 * Send the R1 request; on success the result carries RANDOMNUMBER.
	 * @return 結果情報 | result information
	 */
	public Hashtable<String, Object> import1() {
		Hashtable<String, Object> result;

		// Fresh params on every call. Calling import1 again replaces the key, the random value,
		// and the seed material used to decrypt R2.
		Hashtable<String, Object> params = newCopyParams();
		userRandomKey = userKeyOf(params);
		userRandomValue = (String) params.get("USERRANDOMVALUE");

		seedSecretKey = (byte[]) params.get("SEED_SECRETKEY");
		seedIv = (byte[]) params.get("SEED_IV");

		String code = "";
		byte[] request = null;

		try {
			// NL108 covers a failure while building the R1 request.
			code = "NL108";
			request = keyRequest("R1", userRandomKey, this.header);

			// Reached only when the request was built, so a connect failure reports NT110.
			code = "NT110"; // * Avoidance that socket stream is not yet opened */
		} catch (KSICRProtocolException e) {
			return errorResult(code);
		}

		try {
			r1Net = new KSNet(this.host, this.port);
		} catch (KSNetException e) {
			return errorResult(code);
		}

		try {
			// write the request to the socket output stream
			r1Net.write(request);
		} catch (IOException e) {
			result = new Hashtable<String, Object>();
			result.put("CODE", "NT302");
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage("NT302"));

			try {
				r1Net.close();
			} catch (KSNetException e1) {
			}

			return result;
		}

		result = readResponse(r1Net); // read the R1 response
		code = (String) result.get("CODE");

		// Success codes start with SC, as in SC201 and SC203. Any other prefix returns the
		// server's result without RANDOMNUMBER.
		code = code.substring(0, 2);

		if (!code.equals("SC")) {
			try {
				r1Net.close();
			} catch (KSNetException e) {
			}

			return result;
		}

		// Added only on success, so callers can test for this key.
		result.put("RANDOMNUMBER", userRandomValue);

		try {
			r1Net.close();
		} catch (KSNetException e) {
		}

		return result;
	}

	/**
	 * サーバーから証明書とキーファイルをダウンロードします。
	 * Download a certificate and key file from the server.
	 * @return 結果情報 | result information
	 */
	public Hashtable<String, Object> import2() {
		String code = "";
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		byte[] request = null;

		try {
			code = "NL108";
			// userRandomKey comes from import1, so import1 must have run first on this object.
			request = keyRequest("R2", userRandomKey, this.header);

			code = "NT110"; // * Avoidance that socket stream is not yet opened */
		} catch (KSICRProtocolException e) {

			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		}

		try {
			r2Net = new KSNet(this.host, this.port);
		} catch (KSNetException e) {

			result.put("CODE", code);
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
			return result;
		}

		try {
			// write the request to the socket output stream
			r2Net.write(request);
		} catch (IOException e) {
			result.put("CODE", "NT302");
			result.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage("NT302"));
			try {
				r2Net.close();
			} catch (KSNetException e1) {
				e1.printStackTrace();
			}
			return result;
		}

		// On SC201 or SC203 this result also carries CERT and KEY, and for SC203 KMCERT and KMKEY
		// as well.
		result = readResponse(r2Net); // read the R2 response
		code = (String) result.get("CODE");
		code = code.substring(0, 1);
		if (!code.equals("SC")) {
			try {
				r2Net.close();
			} catch (KSNetException e) {
			}

			return result;
		}

		try {
			r2Net.close();
		} catch (KSNetException e) {
		}

		return result;
	}

	/**
	 * Save a downloaded certificate and key file.
	 * ダウンロードした証明車とキーファイルを保存します。
	 * @param userId ユーザーID | user ID
	 * @param certificate 証明車バッファ | certificate buffer
	 * @param keyFile キーファイルバッファ | key file buffer
	 * @param context Activity context
	 * @return 保存結果 | saving result
	 * @throws IOException IOException
	 */
	public boolean saveCertAndKey(String userId, byte[] certificate, byte[] keyFile, Context context) throws IOException {
		// Returns whatever KSCertificateManager reports and propagates its IOException.
		return KSCertificateManager.saveCertAndKey(userId, certificate, keyFile, context);
	}

	/**
	 * Save a downloaded certificate and key file.
	 * ダウンロードした証明車とキーファイルを保存します。
	 * @param certificate 証明車バッファ | certificate buffer
	 * @param keyFile キーファイルバッファ| key file buffer
	 * @param context Activity context
	 * @return 保存結果 | saving result
	 * @throws IOException IOException
	 */
	public boolean saveCertAndKey(byte[] certificate, byte[] keyFile, Context context) throws IOException {
		return KSCertificateManager.saveCertAndKey(certificate, keyFile, context);
	}

	/**
	 * Save a downloaded certificate and key file; a GPKI certificate is saved without the KM pair.
	 * ダウンロードした証明車とキーファイルを保存します。GPKI 証明車の場合は KM を保存しません。
	 * @param signCert 証明車バッファ | certificate buffer
	 * @param signKey キーファイルバッファ | key file buffer
	 * @param kmCert 暗号化証明制バッファ | Encr certificate
	 * @param kmKey 暗号化キーファイルバッファ | Encr Key
	 * @param context Activity context
	 * @return 保存結果 | saving result
	 * @throws IOException IOException
	 */
	public boolean saveCertAndKey(byte[] signCert, byte[] signKey, byte[] kmCert, byte[] kmKey, Context context) throws IOException {
		KSX509Util x509Util = null;
		try {
			// An unparsable signing certificate returns false instead of throwing.
			x509Util = new KSX509Util(signCert);
		} catch (KSException e) {
			e.printStackTrace();
			return false;
		}

		// A GPKI certificate saves only the signing pair; kmCert and kmKey are ignored.
		boolean isBank = x509Util.isGPKI();

		if (isBank) { // GPKI certificate
			return KSCertificateManager.saveCertAndKey(signCert, signKey, context);
		} else { // other certificates
			return KSCertificateManager.saveCertAndKey_Sign_Km(signCert, signKey, kmCert, kmKey, context);
		}
	}

}
