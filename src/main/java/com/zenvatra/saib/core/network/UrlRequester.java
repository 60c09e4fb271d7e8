/*
 * Runs one GET or POST through a new CurlHttpClient per call and carries cookies between calls in
 * a shared CookieStore. Before the request, cookies for the URL are appended to the "@"-separated
 * header string. Afterwards the received header text goes back into the store and supplies the
 * charset for decoding the body. A failure is printed and becomes an unsuccessful HttpResponse2
 * with null bytes, and the client is closed on every path.
 */
package com.zenvatra.saib.core.network;

import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.core.network.cookie.CookieStore;

import java.io.ByteArrayOutputStream;

public class UrlRequester {
	private CookieStore cookieJar = new CookieStore();
	
	/**
	 * Updated by each parseCharset call, including its fallback to encoding.
	 */
	public String charset;
	
	public UrlRequester() {
		charset = "UTF-8";
	}

	private String lookupCookie(String URL) {
		return cookieJar.getCookie(URL);
	}

	private void storeCookie(String headers, String URL) {
		cookieJar.storeCookies(headers);
	}

	public HttpResponse2 getUrl(String URL, String paramsStr, String encoding, String headersStr) { 
		// Closed in finally, so no handle state carries over between requests; only cookieJar
		// does.
		CurlHttpClient httpclient = CurlHttpClient.newHttpClient(true);

		String cookie = lookupCookie(URL);
		if (cookie.length() > 0) {
			if (headersStr.length() == 0) {
				headersStr = "Cookie: " + cookie;
			} else {
				headersStr = headersStr + "@" + "Cookie: " + cookie;
			}
		}
		if (Logger.logLevel == 0) {
			Logger.e("OprnUrl(Get)", "URL :" + URL);
			Logger.e("OprnUrl(Get)", "params :" + paramsStr);
			Logger.e("OprnUrl(Get)", "encoding :" + encoding);
			Logger.e("OprnUrl(Get)", "headers(S) :" + headersStr);
			Logger.e("OprnUrl(Get)", "cookie :" + cookie);
		}

		try {
			// Element 0 holds the body bytes and element 1 the received header text, as the casts
			// below require.
			Object[] objs = httpclient.getCCSH2((URL.getBytes()), paramsStr, encoding, headersStr);

			String contentEncoding = parseCharset(((CharSequence) objs[1]).toString(), encoding);
			byte[] bytes = ((ByteArrayOutputStream) objs[0]).toByteArray();

			String recvHead = objs[1].toString();
			if (Logger.logLevel == 0)
				Logger.e("OprnUrl(Get)", "RECV HEADERS:\n" + recvHead);
			storeCookie(recvHead, URL);

			if (Logger.logLevel == 0) {
				Logger.e("OprnUrl(Get)", "SIZE:" + bytes.length);
				Logger.e("OpenUrl(Get)", new String(bytes, contentEncoding));
			}

			return new HttpResponse2(true, bytes, contentEncoding);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpclient.close();
		}
		
		return new HttpResponse2(false, null, "utf-8");
	}

	public HttpResponse2 postUrl(String URL, String paramsStr, String encoding, String headersStr, AIBScrapping acw) { 
		CurlHttpClient httpclient = CurlHttpClient.newHttpClient(true);

		String cookie = lookupCookie(URL);
		if (cookie.length() > 0) {
			if (headersStr.length() == 0) {
				headersStr = "Cookie: " + cookie;
			} else {
				headersStr = headersStr + "@" + "Cookie: " + cookie;
			}

		}
		if (Logger.logLevel == 0) {
			Logger.e("OprnUrl(Post)", "URL :" + URL);
			Logger.e("OprnUrl(Post)", "params :" + paramsStr);
			Logger.e("OprnUrl(Post)", "encoding :" + encoding);
			Logger.e("OprnUrl(Post)", "headers(S) :" + headersStr);
			Logger.e("OprnUrl(Post)", "cookie :" + cookie);
		}

		try {
			// The body is encoded with encoding, or with utf-8 when that is null, empty or
			// "undefined".
			Object[] objs = httpclient.postCCSH2((URL.getBytes()), paramsStr.getBytes(encoding == null || "".equals(encoding) || "undefined".equals(encoding) ? "utf-8" : encoding), encoding, headersStr);

			String contentEncoding = parseCharset(((CharSequence) objs[1]).toString(), encoding);
			byte[] bytes = ((ByteArrayOutputStream) objs[0]).toByteArray();

			String recvHead = objs[1].toString();
			if (Logger.logLevel == 0)
				Logger.e("OprnUrl(Post)", "RECV HEADERS:\n" + recvHead);
			storeCookie(recvHead, URL);

			if (Logger.logLevel == 0) {
				Logger.e("OprnUrl(Post)", "SIZE:" + bytes.length);
				Logger.e("OpenUrl(Post)", new String(bytes, contentEncoding));
			}

			return new HttpResponse2(true, bytes, contentEncoding);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpclient.close();
		}

		return new HttpResponse2(false, null, "utf-8");
	}

	/**
	 * Returns the first charset found in a Content-Type line, uppercased, or else encoding.
	 * Example: "Content-Type: text/html; charset=euc-kr" gives key "CONTENT-TYPE" and values
	 * "text/html" and " charset=euc-kr", so the result is "EUC-KR".
	 */
	public String parseCharset(String headers, String encoding) {
		
		if( headers == null ) {
			charset = encoding;
			return encoding;
		}
		
		String[] headerLines = headers.split("\n");

		for( String header : headerLines ) {
			String[] headerKeyAndVal = header.split(":");
			// Lines with no colon or more than one, such as a status line or a Date header with a
			// clock time, are skipped.
			if( headerKeyAndVal.length !=2 )
				continue;
			
			String key = headerKeyAndVal[0].trim().toUpperCase();
			
			if( key.indexOf("CONTENT-TYPE") < 0 )
				continue;
			
			String[] values = headerKeyAndVal[1].split(";");
			
			for( String value : values ) {
				value = value.toUpperCase();
				
				if( value.contains("CHARSET") == false || value.contains("=") == false )
					continue;
				
				String[] valueKeyAndVal = value.split("=");
				
				if( valueKeyAndVal.length != 2 )
					continue;
				
				String valueKey = valueKeyAndVal[0].trim();
				if( valueKey.equals("CHARSET") == false )
					continue;
				
				// trim also strips the carriage return left by splitting on "\n".
				charset = valueKeyAndVal[1].trim();
				return charset;
			}
		}

		charset = encoding;
		return encoding;
	}

}
