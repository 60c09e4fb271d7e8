package com.selvetra.ks;

import android.content.Context;

import com.dalronia.cloud.KSCmpExt;
import com.dalronia.securedata.ProtectedData;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

/**
 * CMP issue and update against the CA that the caller names, with the issued certificate and
 * key written to the certificate store. The CMP exchange itself is KSCmpExt's.
 */
public class KSCmp extends KSCmpExt {
	static final String CODE_ISSUED = "CMP200";
	static final String CODE_UPDATED = "CMP201";

	public Hashtable<String, Object> issue(String refNum, String authCode, ProtectedData pwd, String ip, int port,
			int caName, int keyLen, Context context) {
		Hashtable<String, Object> ret = issue(refNum, authCode, pwd, ip, port, caName, keyLen, NEW);
		if (CODE_ISSUED.equals(ret.get("CODE")))
			save(ret, context);
		return ret;
	}

	/** Renews the certificate of the store folder certPath; the new key keeps the same password. */
	public Hashtable<String, Object> update(String certPath, ProtectedData pwd, String ip, int port, int caName,
			int keyLen, Context context) {
		byte[] oldCert, oldKey;
		try {
			oldCert = KSUtil.readFile(new File(certPath, KSCertificateManager.SIGN_CERT).getPath());
			oldKey = KSUtil.readFile(new File(certPath, KSCertificateManager.SIGN_KEY).getPath());
		} catch (IOException e) {
			Hashtable<String, Object> ret = new Hashtable<String, Object>();
			ret.put("CODE", "IO500");
			ret.put("MESSAGE", "certificate files not found: " + certPath);
			return ret;
		}
		Hashtable<String, Object> ret = update(oldCert, oldKey, pwd, ip, port, caName, keyLen);
		if (CODE_UPDATED.equals(ret.get("CODE")))
			save(ret, context);
		return ret;
	}

	private void save(Hashtable<String, Object> ret, Context context) {
		boolean saved;
		try {
			saved = hasKM ? KSCertificateManager.saveCertAndKey(cert, key, kmcert, kmkey, context)
					: KSCertificateManager.saveCertAndKey(cert, key, context);
		} catch (IOException e) {
			saved = false;
		}
		if (!saved) {
			ret.put("CODE", "IO503");
			ret.put("MESSAGE", "the issued certificate could not be saved");
		}
	}
}
