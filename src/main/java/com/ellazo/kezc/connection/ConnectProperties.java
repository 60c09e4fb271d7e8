/*
 * Builds the endpoint URLs used by the connection threads and the issue flow. Each getter except
 * getURL_IssueComplete first asks KICACert for a caller-set base URL: the issue base for the two
 * issue getters, the relay base for the four relay getters. When that base is longer than one
 * character, a fixed path is appended to it; otherwise a built-in URL is picked by
 * KicaDefine.LIB_MODE. Nothing is cached, so a base set later on KICACert takes effect on the next
 * call.
 */
package com.ellazo.kezc.connection;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.util.KicaDefine;

public class ConnectProperties {

	/*
	 * 인증서 발급 URL
	 */
	public static String getURL_IssueRequest() {

		String customUrl = KICACert.getIssueCertUrl();
		// length() > 1 means a one-character base is ignored just like null or empty; a base of
		// "abc" yields "abc/certificate/issue/getCert".
		if (customUrl != null && customUrl.length() > 1) {
			return customUrl + "/certificate/issue/getCert";
		} else {

			// DEV and STAGE resolve to the same development host; any other mode takes the last
			// branch with the port-8543 host.
			if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://issue-dev.example/service/certificate/issue/getCert"; // 개발서버
			else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE) return "https://issue-dev.example/service/certificate/issue/getCert"; //스테이지...
			else return "https://issue.example:8543/service/certificate/issue/getCert"; // 운영
		}
	}

	/*
	 * 	인증서 발급 인증토큰발급 URL
	 */
	public static String getURL_tokenRequest() {

		String customUrl = KICACert.getIssueCertUrl();
		if (customUrl != null && customUrl.length() > 1) {
			return customUrl + "/certificate/issue/token";
		} else {

			if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://issue-dev.example/service/certificate/issue/token"; // 개발서버
			else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE) return "https://issue-dev.example/service/certificate/issue/token"; //스테이지...
			else return "https://issue.example:8543/service/certificate/issue/token"; // 운영
		}
	}

	/**
	 * 인증번호 url
	 *
	 * @return the auth code url
	 */
	public static String getURL_authCodeURL() {
		String customUrl = KICACert.getRelayCertUrl();
		if (customUrl != null && customUrl.length() > 1) {
			return customUrl + "/cert/sid.sg";
		} else {
			// In STAGE mode this getter returns an empty string, which AuthCodeThread passes
			// straight to reqRelayAuthCode.
			if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://relay-dev.example/web-relay/cert/sid.sg"; // 개발서버
			else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE)	return "";//스테이지...미지원
			else return "https://relay.example/relay/cert/sid.sg"; // 운영
		}
	}

	/**
	 * 인증서올리기 url
	 *
	 * @return the cert up url
	 */
	public static String getURL_certUpURL() {
		String customUrl = KICACert.getRelayCertUrl();
		if (customUrl != null && customUrl.length() > 1) {
			return customUrl + "/cert/cert_up.sg";
		} else {
			// As with the auth-code URL, STAGE yields an empty string here.
			if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://relay-dev.example/web-relay/cert/cert_up.sg"; // 개발서버
			else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE)	return "";//스테이지...미지원
			else return "https://relay.example/relay/cert/cert_up.sg"; // 운영
		}
	}


	/**
	 * 인증서내려받기 url.
	 *
	 * @return the cert down url
	 */
	public static String getURL_certDownURL() {
		String customUrl = KICACert.getRelayCertUrl();
		if (customUrl != null && customUrl.length() > 1) {
			return customUrl + "/cert/cert_dn.sg";
		} else {
			if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://relay-dev.example/web-relay/cert/cert_dn.sg"; // 개발서버
			else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE)	return "";//스테이지...미지원
			else return "https://relay.example/relay/cert/cert_dn.sg"; // 운영
		}

	}


	/**
	 * 인증서 전송 완료 단말에 알림 URL
	 */
	public static String getURL_certDownConfirmURL() {
		String customUrl = KICACert.getRelayCertUrl();
		if (customUrl != null && customUrl.length() > 1) {
			return customUrl + "/cert/confirm.sg";
		} else {
			// Unlike the other relay getters, STAGE here uses the development relay URL.
			if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://relay-dev.example/web-relay/cert/confirm.sg"; // 개발서버
			else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE) return "https://relay-dev.example/web-relay/cert/confirm.sg"; //스테이지...
			else return "https://relay.example/relay/cert/confirm.sg"; // 운영
		}
	}

	/*
	 * 인증서 발급 URL : 외부
	 */
	public static String getURL_IssueComplete() {
		// No override applies here: the URL depends on LIB_MODE alone, and STAGE has its own host.
		if (KicaDefine.LIB_MODE == KicaDefine.MODE.DEV) return "https://notify-dev.example/notify/certificate/issue/callback"; // 개발서버
		else if (KicaDefine.LIB_MODE == KicaDefine.MODE.STAGE) return "https://notify-stage.example/notify/certificate/issue/callback"; //스테이지...
		else return "https://notify.example/notify/certificate/issue/callback"; // 운영
	}
}
