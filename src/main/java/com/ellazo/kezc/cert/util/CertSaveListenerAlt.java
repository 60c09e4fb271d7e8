package com.ellazo.kezc.cert.util;

import com.sg.welleza.api.cmp.CMPEventListener;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGCertificate;

import java.io.IOException;
import java.util.Map;

class CertSaveListenerAlt implements CMPEventListener {
	final CMPUtil cmpUtil;
	final UserInfo userInfo;

	CertSaveListenerAlt(CMPUtil cmpUtil, UserInfo userInfo) {
		this.cmpUtil = cmpUtil;
		this.userInfo = userInfo;
	}

	@Override
	public void onSuccess(Object object) throws CMPException {
		// The map must hold "caPubs" as byte[] and "signCert" and "kmCert" as SGCertificate. An
		// IOException while saving is rethrown as CMPException.
		Map map = (Map) object;
		try {
			cmpUtil.saveCertificate(cmpUtil.certPath, userInfo,
					(byte[]) map.get("caPubs"),
					(SGCertificate) map.get("signCert"),
					(SGCertificate) map.get("kmCert"));
		} catch (IOException ex) {
			throw new CMPException(ex);
		}
	}
}
