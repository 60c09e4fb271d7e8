package com.sg.welleza.api.cmp.cgi;

import org.bouncycastle.util.encoders.Hex;

import java.util.StringTokenizer;

/**
 * RandomAndCertResponse
 * 서버 응답(Random, CertString)을 위한 Wrapping Class
 */
public class RandomAndCertResponse {
	
	/** 발급받거나 갱신된 사용자 인증서 */
	private String certString = "";
	
	/** 인증서 발급요청 메세지에 필요한 임의의 값 */
	private byte[] random;

	public RandomAndCertResponse(String response) {
		
		StringTokenizer stringTokenizer = new StringTokenizer(response, "$");	
		if(stringTokenizer.countTokens() < 2) {
			throw new RuntimeException("IllegalResponse: " + response);
		}
		
		random = SGCgiConnection.str2bin(stringTokenizer.nextToken());
		certString = stringTokenizer.nextToken();
	}
	
	/**
	 * Random 값과 인증서 문자열을 반환한다.
	 * @return
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("RANDOM: ");
		stringBuilder.append(random == null ? "" : new String(Hex.encode(random)));
		stringBuilder.append("\n CERT: ");
		stringBuilder.append((certString == null) ? "" : certString);
		
		return stringBuilder.toString();
	}

	/**
	 * 발급받거나 갱신을 받은 사용자 인증서를 반환한다.
	 * @return
	 */
	public String getCertString() {
		return certString;
	}

	/**
	 * 사용자 Random 값을 반환한다.
	 * @return
	 */
	public byte[] getRandom() {
		return random;
	}
}
