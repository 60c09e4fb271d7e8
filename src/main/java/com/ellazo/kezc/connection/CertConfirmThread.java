/*
 * Notifies the relay server, on its own thread, that a certificate transfer for a session and path
 * is finished; no callback is taken, so the reply is only logged and failures are only printed.
 */
package com.ellazo.kezc.connection;

import com.ellazo.kezc.cert.util.certcopy.HTTPSRequest;
import com.ellazo.kezc.cert.util.certcopy.ResponseException;
import com.ellazo.kezc.util.KicaLog;

/**
 * 인증서 전송 완료 확인 알림 처리 예제 thread.
 * 
 *
 */
class CertConfirmThread extends Thread {
	final String sid;
	final String certpath;

	CertConfirmThread(String sid, String certpath) {
		this.sid = sid;
		this.certpath = certpath;

	}

	@Override
	public void run() {
		String response = null;

		try {
			response = HTTPSRequest.getInstance().sendRelayCertOk(sid, certpath);
			if (response != null) {
				KicaLog.d("response - " + response);
			}
		} catch (ResponseException e) {
			e.printStackTrace();
		}
	}

}
