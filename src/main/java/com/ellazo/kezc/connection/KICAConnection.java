package com.ellazo.kezc.connection;

import java.util.regex.Pattern;

/**
 * 네트워크 Connection 작업을 담당하는 클래스. 
 *
 */
public class KICAConnection {
	/**
	 * Matches "{key=value}" pairs, where the key is word characters and the value runs up to the
	 * next "}". For example, "{resultCode=2000}{message=ok}" yields two pairs, and a value can
	 * never contain "}".
	 */
	static final Pattern responsePattern = Pattern.compile("\\{(\\w+)=([^\\}]*)\\}");

	/**
	 * 인증서 발급/인증서 타입 알림 api 통신 처리.
	 *
	 * @param url the url
	 * @param authorization the authorization
	 * @param body the body
	 * @param client the client
	 */
	public static void send(String url, String authorization, String body, KICAConnectionCallback client) {
		// Each call starts a new thread and returns at once. Results reach the callback on that
		// thread, not the caller's.
		new SendRequestThread(url, client, authorization, body).start();
	}


	/**
	 * 인증서 가져오기를 사용하기 위해 인증번호를 받아오는 기능 처리.
	 *
	 * @param client the client
	 */
	public static void certAuthCode(KICAConnectionCallback client) {
		new AuthCodeThread(client).start();
	}


	/**
	 * 릴레이 서버에 업로드 된 pfx 파일(인증서) 받아오는 기능 처리.
	 *
	 * @param sid    세션 아이디
	 * @param client the client
	 */
	public static void importCert(String sid, KICAConnectionCallback client) {
		new CertImportThread(sid, client).start();
	}



	/**
	 * 서버에 CERT 저장하기 기능 처리
	 *
	 * @param sid
	 * @param tokenNo
	 * @param certName
	 * @param certData
	 * @param client
	 */
	public static void exportCert(String sid, String tokenNo, String certName, String certData, KICAConnectionCallback client) {
		new CertExportThread(sid, tokenNo, certName, certData, client).start();
	}


	/**
	 * 릴레이 서버에 업로드 된 pfx 파일(인증서) 다운로드 완료 및 업로드 완료 클라이언트에서 서버에 notify
	 *
	 * @param sid     sid
	 * @param certpath certpath
	 */
	public static void certConfirm(String sid, String certpath) {
		// There is no callback here, so the outcome is only logged.
		new CertConfirmThread(sid, certpath).start();
	}


}
