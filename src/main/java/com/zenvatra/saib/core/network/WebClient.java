/*
 * Runs GET and POST requests through one Apache HttpClient and returns the response as text, hex
 * text, raw bytes, or the body paired with a dump of the response headers. Every request method
 * takes its extra headers as a single string of "name:value" items joined by "@". Most methods
 * treat COOKIE and REDIRECT items specially and then execute through the shared httpClient and
 * httpContext, so cookies persist across calls. The timeout wrappers change the client-wide
 * parameters before delegating, and parseCharset records its choice in the public charset field.
 * getBytes can fall back to HttpURLConnection, and for https URLs to a further TLSv1 connection.
 */
package com.zenvatra.saib.core.network;

import android.util.Pair;

import com.zenvatra.saib.core.GrowableOutputStream;
import com.zenvatra.saib.core.Hex;
import com.zenvatra.saib.core.diagnostics.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class WebClient {
	/**
	 * One store shared by every request, because the constructor puts it in httpContext under
	 * COOKIE_STORE. The COOKIE-aware request methods merge it into an explicit Cookie header and
	 * then clear it.
	 */
	private CookieStore  cookieStore = null;
	private HttpContext httpContext = null;
	/**
	 * Built in the constructor over a SingleClientConnManager. Redirect and timeout parameters are
	 * written onto its shared params object, so they carry over from one call to the next.
	 */
	public DefaultHttpClient httpClient = null;
	/**
	 * Overwritten by every parseCharset call with the charset it returned, so it only reflects the
	 * most recent response.
	 */
	public String charset = "UTF-8"; 
	/**
	 * Default connect timeout in milliseconds. The matching default read timeout of 90000 ms is
	 * set separately here and again in post.
	 */
	public static final int TIMEOUT_MS = 3000;
	
	
	private String lastError = null; 
	
	private static WebClient      instance = null; 
	
	/**
	 * Each call builds a new client with its own cookie store and context. The static instance
	 * field is not touched.
	 */
	public static WebClient      create(boolean threadSafe, String keyPassword)
	{
		return new WebClient(threadSafe, keyPassword); 
	}
	
	/**
	 * threadSafe only decides whether the cookie store is also attached to the client itself. The
	 * context passed to every execute call already carries the store either way.
	 */
	private WebClient(boolean threadSafe, String keyPassword) {
		httpContext = new BasicHttpContext();
		cookieStore = new BasicCookieStore();
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		
			DefaultHttpClient httpSingleClient = new DefaultHttpClient();
			SSLSocketFactory sf = null;
			
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			try {
			    // The trust store is loaded from a null stream, which yields an empty KeyStore. It
			    // is handed to KeyStoreSocketFactory together with keyPassword. If any step
			    // throws, the exception is only printed and sf stays null when it is registered
			    // for https.
			    KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			    trustStore.load(null, null);
			    sf = new KeyStoreSocketFactory(trustStore, keyPassword);
			    sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			    
			} catch (Exception e) {
			    e.printStackTrace();
			}
			    
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", sf, 443));
			
			SingleClientConnManager mgr = new SingleClientConnManager(httpSingleClient.getParams(), schemeRegistry);
			// Allows a redirect chain to revisit a URL it has already seen instead of failing with
			// a circular-redirect error.
			httpSingleClient.getParams().setParameter("http.protocol.allow-circular-redirects", true);
			
            HttpParams params = httpSingleClient.getParams();
            HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
            // 90000 ms read timeout. httpGetWithTimeout and postWithTimeout replace it, and post
            // sets it back.
            HttpConnectionParams.setSoTimeout(params, 90000);
			
			httpClient = new DefaultHttpClient(mgr, httpSingleClient.getParams());
			
			if (threadSafe) {
				httpClient.setCookieStore(cookieStore);
			}
	}
	
	// 요청 쿠키(inputCookie)와 쿠키 스토어의 쿠키를 합쳐 Cookie 헤더 문자열을 만든다.
	// 같은 이름의 쿠키는 요청 쿠키의 값이 우선한다.
	private String buildCookieHeader(String inputCookie, CookieStore cookieStore) {
		// inputCookie : 요청헤더의 kID1=kPW1;kID2=kPW2;... 문자열을 넘겨 받음
		// 세미콜론(';')을 구분자로 잡음 
		String[] splitCookies = inputCookie.split(";");
		// Keeps the request cookies in input order, duplicates included, so both merge passes
		// below see the same sequence.
		ArrayList<Pair<String, String>> l = new ArrayList<Pair<String, String>>();
		String kID = null;
		String kPW = null;
		for(String data : splitCookies) {
			
			// Trim String Left & Right
			data = data.trim();
			if(data.length() == 0) {
				continue;
			}
			// An entry without "=" gives an index of -1, so the name is empty and the error return
			// below fires. "k=" is accepted with an empty value. Only the first "=" splits, so
			// "k=a=b" keeps "a=b" as the value.
			int eqIdx = data.indexOf("=");
			kID = eqIdx < 0 ? "" : data.substring(0, eqIdx);
			kPW = data.substring(eqIdx + 1);
			// In practice only an empty name reaches this branch. The returned text starts with
			// "ERROR", which each caller tests before using the result.
			if(kID == null || kPW == null || kID.length() == 0) {
				// ERROR MODE
				return "ERROR: inputCookie datas null";
			}
			l.add(new Pair<String, String>(kID, kPW));
		}
		
		// CookieStore의 쿠키를 추가하되, 요청 쿠키에 같은 이름이 있으면 그 값을 사용
		List<Cookie> currentCookies = cookieStore.getCookies();
		// Each pair is appended with a trailing ";". For example, request "a=1; b=2" with store
		// cookies A=x and c=y gives "A=1;c=y;b=2;".
		String cookieStr = "";
		for(Cookie currentCookie : currentCookies) {
			String currentCookieKey = currentCookie.getName();
			String currentCookieVal = currentCookie.getValue();
			boolean findCookie = false;
			for(Pair<String, String> cookieObj : l) {
				// Names match case-insensitively. The store's spelling of the name is kept and the
				// request's value replaces the stored one. With duplicate request names, the first
				// match wins.
				if(currentCookieKey.equalsIgnoreCase(cookieObj.first)) {
					findCookie = true;
					cookieStr += currentCookieKey + "=" + cookieObj.second + ";";
					break;
				}
			}
			if(!findCookie) {
				cookieStr += currentCookieKey + "=" + currentCookieVal + ";";
			}
		}
		// CookieStore에 없는 쿠키에 대하여 
		for(Pair<String, String> cookieObj : l) {
			boolean isNew = true;
			for(Cookie currentCookie : currentCookies) {
				if(currentCookie.getName().equalsIgnoreCase(cookieObj.first)) {
					isNew = false;
					break;
				}
			}
			if(isNew) {
				cookieStr += cookieObj.first + "=" + cookieObj.second + ";";
			}
		}
		
		return cookieStr;
	}
	
	/**
	 * The headers string looks like "User-Agent: X@Cookie: a=1@REDIRECT:NO". The key is the
	 * untrimmed text before the first ":", and the value is the trimmed text after it. An item
	 * with no ":" uses its whole text as both key and value.
	 */
	public String httpGet(String url, String encode, String encodingName, String headers) throws IOException {
		HttpGet get=new HttpGet(url);
		try {
			get.setURI(new URI(url));
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		String str = null;
		String cEncoding = encodingName ;
		
		boolean redirect = true;
		if(!"".equals(encodingName)) {
            if(!"undefined".equals(encodingName)) {
            }
        }
        
        String[] h = headers.split("@");
        String key = null;
        String value = null;
        
        for(int i = 0; i < h.length; i++) {
            key = h[i].split(":")[0];
            // Occurrences of KWIC_KWIC become "@", which lets a value contain "@" even though "@"
            // separates the items.
            value = h[i].substring(h[i].indexOf(":")+1).trim().replace("KWIC_KWIC", "@") ;
            
            if(key.equalsIgnoreCase("COOKIE")) {
				// KEY : "COOKIE"                                   // 헤더 이름은 COOKIE
				String cookieString = buildCookieHeader(value, cookieStore);
				// ERROR 확인
				if(cookieString.startsWith("ERROR")) {
					// The error text is returned as though it were the response body, and no
					// request is sent.
					return cookieString;
				}
				cookieStore.clear();
				
				// 쿠키 헤더 세팅
				get.setHeader("Cookie", cookieString);
            }else if(key.equalsIgnoreCase("REDIRECT")){
                // Only a value of "NO" (in any case) disables redirects. Any other REDIRECT value
                // leaves them on.
                if(value.equalsIgnoreCase("NO")){
                    redirect = false;
                }
            }else{
                get.addHeader(key, value);
            }
        }
		HttpEntity entity = null;
        
		try {
            
            // Written on every call because the params object is shared. Without it, a REDIRECT:NO
            // from an earlier request would persist.
            HttpClientParams.setRedirecting(httpClient.getParams(), redirect);
            
            HttpResponse response = httpClient.execute(get, httpContext);
            
            // 응답헤더에 charset 정보가 있는 경우 응답헤더의 charset으로 바이트를 string 으로 변환
            if("".equals(encodingName) || "undefined".equals(encodingName)) {
                cEncoding = "utf-8";
            }
            cEncoding = parseCharset(response.getAllHeaders(),cEncoding);
            
            entity = response.getEntity();
            str = EntityUtils.toString(entity, cEncoding);
        } catch (SocketTimeoutException e) {
            // Timeouts are rethrown without printing a stack trace, while other IOExceptions are
            // printed first.
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        try {
            // Releases the entity so the single managed connection can be reused by the next call.
            // Any failure here is ignored.
            entity.consumeContent();
        } catch (Exception ex) {
            
        }
		
        if(Logger.logLevel == 0) Logger.log("OpenUrl", "RETURN VALUE:\n" + str);
        return str; 
	}
	
	/**
	 * Both timeouts are set on the shared params and are not restored here, so later httpGet calls
	 * keep _timeoutMS.
	 */
	public String httpGetWithTimeout(String _url, String _encode, String _encodingName, String _headers, int _timeoutMS) throws IOException {
	    HttpParams params = httpClient.getParams();
	    HttpConnectionParams.setConnectionTimeout(params, _timeoutMS);
	    HttpConnectionParams.setSoTimeout(params, _timeoutMS);
	    
	    return httpGet(_url, _encode, _encodingName, _headers);
	}
	
	/**
	 * For "Content-Type: text/html; charset=EUC-KR", the value splits on ";" into "text/html" and
	 * " charset=EUC-KR". The second part contains CHARSET, and splitting it on "=" gives two
	 * pieces, so "EUC-KR" is returned. A part that does not split into exactly two pieces is
	 * skipped.
	 */
	public String parseCharset(Header []  headers, String defaultCharset) {
	    
	    
	    // With no headers the default is returned. It is also stored in charset, so the field
	    // stays consistent with the return value.
	    if (headers == null) {
	        charset = defaultCharset; 
	        return defaultCharset;
	    }
	    else
	    {
	        for (Header header : headers) 
	        {
	            // Logs every response header at log level 0, including headers that are not
	            // Content-Type.
	            if(Logger.logLevel == 0) Logger.log("OpenUrl", "RECV HEADER:[" + header.getName() + "] / VALUE:[" + header.getValue() + "]");
	            
	            if (header.getName().toUpperCase().equals("CONTENT-TYPE")) {
	                String [] ct = header.getValue().split(";");
	                for (String t : ct) {
	                    if (t.toUpperCase().contains("CHARSET")) {
	                        String charSet = t;
	                        String[] data = charSet.split("=");
	                        if(data.length == 2) {
	                            if(Logger.logLevel == 0) Logger.log("OpenUrl",  "RECV HEADER / CHARSET :" + data[1]);
	                            charset = data[1]; 
	                            return data[1];
	                        }
	                    }
	                }
	            }
	            else 	if (header.getName().equals("Content-type:text/json")) {
	                if(Logger.logLevel == 0) Logger.log("OpenUrl",  "RECV HEADER / CHARSET :" + header.getValue());
	                charset = header.getValue(); 
	                return header.getValue();
	            }
	        }
	    }
	    
	    // Reached when no header supplied a usable charset.
	    charset = defaultCharset; 
	    return defaultCharset;
	}
	
	public BasicHttpContext getHttpContext() {
		// The cast holds because the constructor always assigns a BasicHttpContext.
		return (BasicHttpContext) httpContext;
	}

	/**
	 * Sets both timeouts on the shared params. The Apache-client branch of post resets them to the
	 * defaults in its finally block, so they last only for this call on that path.
	 */
	public String postWithTimeout(String _url, String _data, String _encodingName, String _headers, int _timeoutMS) throws Exception {
	    HttpParams params = httpClient.getParams();
	    HttpConnectionParams.setConnectionTimeout(params, _timeoutMS);
	    HttpConnectionParams.setSoTimeout(params, _timeoutMS);
	    
	    return post(_url, _data, _encodingName, _headers);
	}

	/**
	 * GET 방식으로 웹페이지의 데이터를 가져오는 함수
	 * 반환값: String[0] => url,encodingName 으로 요청한 페이지의 BODY
	 * 반환값: String[1] => 응답 헤더의 모든 정보 Name:Value\r\n  
	 * @param url
	 * @param encode
	 * @param encodingName
	 * @param headers
	 * @return
	 * @throws IOException
	 */
	public String[] getWithHeaders(String url, String encode, String encodingName, String headers) throws IOException {
		HttpGet get=new HttpGet(url);
		try {
			get.setURI(new URI(url));
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}

		boolean redirect = true;

		// Uses the same header-item rules as httpGet. A cookie parse error returns null here
		// instead of the error string.
		String [] h = headers.split("@");
		String key = null; String value = null;

		for(int i =0 ; i < h.length; i ++) {
			key = h[i].split(":")[0];
			value = h[i].substring(h[i].indexOf(":")+1).trim().replace("KWIC_KWIC", "@") ;

            if(key.equalsIgnoreCase("COOKIE")) {
				// KEY : "COOKIE"
				String cookieString = buildCookieHeader(value, cookieStore);
				// ERROR 확인
				if(cookieString.startsWith("ERROR")) {
					return null;
				}
				cookieStore.clear();

				// 쿠키 헤더 세팅
				get.setHeader("Cookie", cookieString);
			}else if(key.equalsIgnoreCase("REDIRECT")) {
				if(value.equalsIgnoreCase("NO")) {
					redirect = false ;
				}
			}else {
				get.addHeader(key, value);
			}
		}

		String str = null ;
		String cEncoding = encodingName ;
		HttpEntity entity = null;
		String respHeaderString = "";
		String retVal[] = new String[2];
		try {

			HttpClientParams.setRedirecting(httpClient.getParams(), redirect);

			HttpResponse response = httpClient.execute(get, httpContext);
			// Every response header, duplicates included, becomes one "Name:Value\r\n" line in
			// response order.
			Header [] respHeaders = response.getAllHeaders();
			for (Header header : respHeaders) {
				respHeaderString += header.getName() + ":" + header.getValue() + "\r\n";
			}

			// The body is collected as raw bytes and decoded afterwards, in 1024-byte reads until
			// read returns -1.
			byte[] buffer = new byte[1024];
			int bytes;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			entity = response.getEntity();
			InputStream is = entity.getContent();

			while(true) {
				if((bytes = is.read(buffer)) == -1) {
					break;
				}
				baos.write(buffer, 0, bytes);
			}

			// Only the caller's encoding or utf-8 is used. The response's Content-Type charset is
			// not consulted in this method.
			if("".equals(encodingName)|| "undefined".equals(encodingName)) {
				cEncoding = "utf-8";
			}
			str = baos.toString(cEncoding);

			is.close();
			baos.close();

		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		try {
			entity.consumeContent();
		} catch (Exception ex) {

		}

		retVal[0] = str;
		retVal[1] = respHeaderString;

		return retVal;
	}

	/**
	 * GET 방식으로 데이터를 웹페이지에서 읽어오는 함수
	 * 참고 : 응답 받은 데이터를 HEX2 값으로 변환하여 반환함
	 * @param aUrl
	 * @param arndval
	 * @param charset
	 * @param headers
	 * @return
	 */
	public String getText(String aUrl, String arndval, String charset, String headers) throws IOException{
		String strLine = null;
		HttpGet get=new HttpGet(aUrl);

		try {
			get.setURI(new URI(aUrl));
		} catch (URISyntaxException e1) {
            e1.printStackTrace();
        }
		
		boolean redirect = true;
		
        // There is no COOKIE special case, so a Cookie item is sent as an ordinary header. The
        // store's cookies still travel through httpContext alongside it.
        String [] h = headers.split("@");
        String key = null;
        String value = null;

        for (int i = 0; i < h.length; i++) {
            key = h[i].split(":")[0];
            value = h[i].substring(h[i].indexOf(":") + 1).trim()
                    .replace("KWIC_KWIC", "@");

            if (key.equalsIgnoreCase("REDIRECT")) {
                if (value.equalsIgnoreCase("NO")) {
                    redirect = false;
                }
            } else {
                get.addHeader(key, value);
            }
        }
		
		
		byte[] buffer = new byte[1024];
		int bytes;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		HttpEntity entity = null;
		InputStream is = null;

		try {
			
            HttpClientParams.setRedirecting(httpClient.getParams(), redirect);

			HttpResponse response = httpClient.execute(get, httpContext);
			entity = response.getEntity();
			is = entity.getContent();

			while(true) {
				if ((bytes = is.read(buffer)) == -1) {
					break;
				}

				baos.write(buffer, 0, bytes);
			}
			// The whole body is converted with Hex.toHexString, so the caller receives text
			// instead of bytes.
			strLine = Hex.toHexString(baos.toByteArray());

			is.close();
			baos.close();

		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			return strLine;
		}
		try {
			entity.consumeContent();
		} catch (Exception ex) {

		}

		return strLine;
	}

	/**
	 * GET 방식으로 응답 본문을 바이트 배열로 읽어 반환하는 함수
	 * @param url
	 * @param arndval
	 * @param charset
	 * @param headers
	 * @return
	 * @throws IOException
	 */
	public byte [] getBytes(String url, String arndval, String charset, String headers) throws IOException {
		URL oURL = new URL(url);
		// Records the non-REDIRECT headers so both fallback connections below can resend them. A
		// repeated name keeps only its last value here, while the HttpGet keeps all of them.
		HashMap<String, String> header = new HashMap<String, String>();

		HttpGet get=new HttpGet(url);
		try {
			get.setURI(new URI(url));
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		
		boolean redirect = true;
		if(!"".equals(charset))
		{
		    if(!"undefined".equals(charset))
		    {
		    }
		}
	
		String[] h = headers.split("@");
		String key = null;
		String value = null;
		for(int i=0; i<h.length; i++) {
			key = h[i].split(":")[0];
			value = h[i].substring(h[i].indexOf(":")+1).trim().replace("KWIC_KWIC", "@") ;
			if(key.equalsIgnoreCase("REDIRECT")){
				if(value.equalsIgnoreCase("NO")){
					redirect = false;
				}
			}else{
				get.addHeader(key, value);
				header.put(key, value);
			}
		}

		byte[] buffer = new byte[1024];
		int bytes;
		HttpEntity entity = null;
		InputStream is = null ;
		GrowableOutputStream datas = null ;

		try {
			HttpClientParams.setRedirecting(httpClient.getParams(), redirect);

			HttpResponse response = httpClient.execute(get, httpContext);

			entity = response.getEntity();

			try
			{
				is = entity.getContent();
				datas = new GrowableOutputStream();
				// readFrom drains the stream into the growable buffer. A non-IO failure is
				// rethrown wrapped in an IOException.
				datas.readFrom(is);
			}catch(Exception exi){
				throw exi instanceof IOException ? (IOException) exi : new IOException(exi.toString());
			}finally{
				// Each close has its own try block, so a null stream or a failed close cannot hide
				// the original exception.
				try {datas.close();} catch (Exception ex) {}
				try {is.close(); } catch (Exception ex) {}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e ;
		}
		try {
			entity.consumeContent();
		} catch (Exception ex) {
		}

		// Only a null result from the first attempt leads on to the HttpURLConnection attempts
		// below.
		byte [] retval = datas.toTrimmedArray();
		if (retval != null)
		{
			return retval;
		}

		HttpURLConnection conn = null;
		InputStream is2 = null;
		ByteArrayOutputStream baos2 = null;
		try {

			URL connUrl = new URL(url);
			// Runs a second GET without httpContext, so this attempt sends only the recorded
			// headers and none of the stored cookies.
			conn = (HttpURLConnection)connUrl.openConnection();
			if(header.size() > 0) {
				ArrayList<String> headerKeys = new ArrayList<String>(header.keySet());
				for(String headerKey : headerKeys) {
					String headerValue = header.get(headerKey);
					conn.setRequestProperty(headerKey, headerValue);
				}
			}
			
            conn.setInstanceFollowRedirects(true);
            // setFollowRedirects is static and changes the default for every HttpURLConnection in
            // the process, not just this one.
            HttpURLConnection.setFollowRedirects(true);
			
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			conn.connect();
			
			// Forces the response to be read. For an error status, getInputStream then throws, the
			// exception is printed, and retval stays null.
			conn.getResponseCode();

			baos2 = new ByteArrayOutputStream();
			is2 = new BufferedInputStream(conn.getInputStream());

			while (true) {
				bytes = is2.read(buffer);
				if (bytes <= 0)
					break;
				baos2.write(buffer, 0, bytes);
			}
			baos2.flush();
			retval = baos2.toByteArray();

			is2.close();
			baos2.close();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception ex) {
		}

		// Runs for every https URL that reaches this point, even when the previous attempt filled
		// retval. retval is replaced only on a 200 response.
		if("https".equals(oURL.getProtocol())){
			String httpsProtocols ="https.protocols";
			// https.protocols is a process-wide system property. Its previous value is saved so
			// the finally block can put it back.
			String prevProtocols = System.getProperty(httpsProtocols);
			try{
				URL urlCon = new URL(url);
				// TLSv1 으로 다시 요청
				String protocolName="TLSv1";
				System.setProperty(httpsProtocols, protocolName);

				SSLContext sslContext = SSLContext.getInstance("TLSv1");
				// Null arguments make the context use the default key managers, trust managers and
				// random source.
				sslContext.init(null,null, null);

				HttpsURLConnection connhs = (HttpsURLConnection) urlCon.openConnection();
				connhs.setSSLSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()));
				connhs.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

				if(header.size() > 0) {

					ArrayList<String> headerKeys = new ArrayList<String>(header.keySet());
					for(String headerKey : headerKeys) {
						String headerValue = header.get(headerKey);
						connhs.setRequestProperty(headerKey, headerValue);
					}
				}

				connhs.setInstanceFollowRedirects(true);
                HttpsURLConnection.setFollowRedirects(true);
                
				connhs.setRequestMethod("GET");
				// Ten-second connect and read timeouts, independent of the client-wide params.
				connhs.setConnectTimeout(10000);
				connhs.setReadTimeout(10000);
				connhs.setUseCaches(true);
				connhs.setDoOutput(true);
				connhs.setDoInput(true);
				connhs.connect();

				if(connhs != null){
					int resCode = connhs.getResponseCode();
					if(resCode == HttpURLConnection.HTTP_OK){
						baos2 = new ByteArrayOutputStream();
						is2 = new BufferedInputStream(connhs.getInputStream());
						while(true){
							bytes = is2.read(buffer);
							if (bytes <= 0) break;
							baos2.write(buffer, 0, bytes);
						}
						baos2.flush();
						retval = baos2.toByteArray();

						baos2.close();
						is2.close();
					}
					connhs.disconnect();
				}
			}catch(IOException ioe){
			}catch(Exception ex){
				ex.printStackTrace();
			}finally{
				// Restores the saved value, or removes the property if none existed, whether or
				// not the attempt succeeded.
				if (prevProtocols != null) {
					System.setProperty(httpsProtocols, prevProtocols);
				} else {
					System.clearProperty(httpsProtocols);
				}
			}
		}

		return retval;
	}

	public String post(String aUrl, String data, String aEncodingName, String headers) throws Exception {
		String strLine = null;
		// Data starting with "ENCODE1:" is sent as a URL-encoded form over HttpURLConnection,
		// bypassing httpClient, its cookie store and its timeouts.
		if(data.startsWith("ENCODE1:")) {
			URL url;
			HttpURLConnection httpURLConnection;
			InputStream is = null;//
			OutputStream os = null;//

			url = new URL(aUrl);
			httpURLConnection = (HttpURLConnection) url.openConnection();
			httpURLConnection.setRequestMethod("POST");
			httpURLConnection.setDoOutput(true);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();


			String resultString = "";
			data = data.replace("ENCODE1:", "");

			// Splits on the literal "|^|", and the -1 limit keeps empty trailing fields. Fields
			// alternate key, value. For example, "id|^|a b|^|q|^|x&y" becomes "id=a+b&q=x%26y". An
			// odd number of fields throws ArrayIndexOutOfBoundsException on i + 1.
			String[] encodedDatas = data.split("\\|\\^\\|", -1);
			for (int i = 0; i < encodedDatas.length; i += 2) {
				String key = encodedDatas[i];
				String uncodedValue = encodedDatas[i + 1];
				String encodedValue;

				if (resultString.length() != 0)                  resultString += "&";

				encodedValue = URLEncoder.encode(key, aEncodingName) + "="
						+ URLEncoder.encode(uncodedValue, aEncodingName);
				resultString += encodedValue;
			}
			byte[] bytes2 = resultString.getBytes();
			// Fixed-length mode needs the exact body length before connect, and the body is fully
			// built by this point.
			httpURLConnection.setFixedLengthStreamingMode(bytes2.length);

			if (headers.length() > 0) {
				String[] splitString = headers.split("@");
				for (int i = 0; i < splitString.length; i++) {
					String[] aHeader = splitString[i].split(":");
					// An item is used only if it splits into exactly two pieces on ":". Values
					// containing ":" are dropped, and COOKIE, REDIRECT and KWIC_KWIC get no
					// special handling.
					if (aHeader.length == 2) {
						aHeader[0] = aHeader[0].trim();
						aHeader[1] = aHeader[1].trim();

						httpURLConnection
								.setRequestProperty(aHeader[0], aHeader[1]);
					}
				}
			}

			httpURLConnection.connect();

			os = httpURLConnection.getOutputStream();
			os.write(bytes2);

			try {
				is = httpURLConnection.getInputStream();
			} catch (IOException e) {
				try { os.close(); } catch (IOException ex) {}
				httpURLConnection.disconnect();
				throw e;
			}

			while (true) {
				int ch = is.read();
				if (ch == -1) {
					break;
				}
				baos.write(ch);
			}

			// An empty name falls back to utf-8. "undefined" is not treated specially in this
			// branch.
			strLine =	 new String(baos.toByteArray(), aEncodingName.length() == 0 ? "utf-8" : aEncodingName);

			baos.close();
			os.close();
			is.close();
			// Returns here directly, so the return-value log at the end of the method applies only
			// to the other branch.
			return strLine;
		}else {
			HttpPost post=new HttpPost();
			try {
				post.setURI(new URI(aUrl));
			} catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                throw e;
            }
			
            boolean redirect = true;
            
			String cEncoding = aEncodingName ;

			if("".equals(aEncodingName) || "undefined".equals(aEncodingName)) {
		        cEncoding = "utf-8";
			}
			
			// The request body is encoded with the caller's encoding, or utf-8 when that is empty
			// or "undefined".
			post.setEntity(new StringEntity(data, cEncoding));
			
			String [] h = headers.split("@");
			String key = null;
			String value = null;
			
			for(int i = 0; i < h.length; i++) {
				key = h[i].split(":")[0];
				value = h[i].substring(h[i].indexOf(":")+1).trim().replace("KWIC_KWIC", "@") ;
				if(key.equalsIgnoreCase("COOKIE")) {
					// KEY : "COOKIE"                                   // 헤더 이름은 COOKIE
					String cookieString = buildCookieHeader(value, cookieStore);
					// ERROR 확인
					if(cookieString.startsWith("ERROR")) {
						return cookieString;
					}
					cookieStore.clear();
					
					// 쿠키 헤더 세팅
					post.setHeader("Cookie", cookieString);
				}else if(key.equalsIgnoreCase("REDIRECT")){
					if(value.equalsIgnoreCase("NO")){
						redirect = false;
					}
				}else{
					post.addHeader(key, value);
				}
			}
            
			try {
				HttpEntity entity = null;
				try {
                
					HttpClientParams.setRedirecting(httpClient.getParams(), redirect);
                
					HttpResponse response = httpClient.execute(post, httpContext);
                
					// 응답헤더에 charset 정보가 있는 경우 응답헤더의 charset으로 바이트를 string 으로 변환
					if("".equals(aEncodingName)|| "undefined".equals(aEncodingName)) 
					{
						cEncoding = "utf-8";
					}
					// The response charset, when present, overrides cEncoding for decoding the
					// body.
					cEncoding = parseCharset(response.getAllHeaders(),cEncoding);
				
				
					entity = response.getEntity();
					strLine = EntityUtils.toString(entity, cEncoding);
				
				} catch (SocketTimeoutException e) {
	                throw e ;
	            } catch (IOException e) {
					e.printStackTrace();
					throw e ;
				}
				try {
					entity.consumeContent();
				} catch (Exception ex) {

				}
			}
			finally
			{
                // Runs even on failure, restoring the default timeouts that postWithTimeout may
                // have changed.
                HttpParams params = httpClient.getParams();
                HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
                HttpConnectionParams.setSoTimeout(params, 90000);
			}
			
		}

	      if(Logger.logLevel == 0) Logger.log("OpenUrl", "RETURN VALUE:\n" + strLine);
	      return strLine;

	}

	/**
	 * POST 방식으로 요청하여 응답 BODY와 응답 헤더를 반환하는 함수
	 * 반환값: String[0] => 응답 BODY
	 * 반환값: String[1] => 응답 헤더의 모든 정보 Name:Value\r\n
	 * @param _url
	 * @param _data
	 * @param _encoding
	 * @param _headers
	 * @return String[]
	 * @throws Exception
	 */
	public String [] postWithHeaders(String _url, String _data, String _encoding, String _headers) throws Exception {
		HttpPost post=new HttpPost(_url);
		try {
			post.setURI(new URI(_url));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		// The body encoding follows the same empty-or-"undefined"-to-utf-8 rule as post.
		post.setEntity(new StringEntity(_data, "".equals(_encoding) || "undefined".equals(_encoding) ? "utf-8" : _encoding));

		String [] h = _headers.split("@");
		String key = null;
		String value = null;
		boolean redirect = true;

		for(int i = 0; i < h.length; i++) {
			key = h[i].split(":")[0];
			value = h[i].substring(h[i].indexOf(":")+1).trim().replace("KWIC_KWIC", "@") ;
			if(key.equalsIgnoreCase("COOKIE")) {
				// KEY : "COOKIE"                                   // 헤더 이름은 COOKIE
				String cookieString = buildCookieHeader(value, cookieStore);
				// ERROR 확인
				if(cookieString.startsWith("ERROR")) {
					return null;
				}
				cookieStore.clear();

				// 쿠키 헤더 세팅
				post.setHeader("Cookie", cookieString);
			}else if(key.equalsIgnoreCase("REDIRECT")){
				if(value.equalsIgnoreCase("NO")){
					redirect = false;
				}
			}else{
				post.addHeader(key, value);
			}
		}

		String str = null ;
		String cEncoding = _encoding ;

		byte[] buffer = new byte[1024];
		int bytes;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		HttpEntity entity = null;
		InputStream is = null;
		String responseCookie = "";
		String retVal[] = new String[2];
		try {
			HttpClientParams.setRedirecting(httpClient.getParams(), redirect);

			HttpResponse response = httpClient.execute(post, httpContext);
			// Every response header is appended as "Name:Value\r\n", and the result is returned in
			// slot 1.
			Header [] headers = response.getAllHeaders();
			for (Header header : headers) {
				responseCookie += header.getName() + ":" + header.getValue() + "\r\n";
			}
			entity = response.getEntity();
			is = entity.getContent();

			while(true) {
				if((bytes = is.read(buffer)) == -1) {
					break;
				}
				baos.write(buffer, 0, bytes);
			}

			// The body is decoded with the caller's encoding or utf-8. Response headers do not
			// affect it.
			if("".equals(_encoding)|| "undefined".equals(_encoding)) {
				cEncoding = "utf-8";
			}
			str = baos.toString(cEncoding);

			is.close();
			baos.close();

			retVal[0] = str;
			retVal[1] = responseCookie;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		try {
			entity.consumeContent();
		} catch (Exception ex) {

		}

		return retVal;
	}

	public byte [] postBytes(String _url, String _data, String _encoding, String _headers) throws Exception {
		HttpPost post=new HttpPost(_url);
		try {
			post.setURI(new URI(_url));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (Exception e) {
			throw e;
		}

		String cEncoding = "utf-8";
		if(!"".equals(_encoding)) {
			if(!"undefined".equals(_encoding)) {
				cEncoding = _encoding;
			}
		}

		post.setEntity(new StringEntity(_data, cEncoding));

		String [] h = _headers.split("@");
		String key = null;
		String value = null;
		boolean redirect = true;

		// There is no COOKIE special case, so cookies come only from a Cookie item sent as a plain
		// header and from the store through httpContext.
		for(int i = 0; i < h.length; i++) {
			key = h[i].split(":")[0];
			value = h[i].substring(h[i].indexOf(":")+1).trim().replace("KWIC_KWIC", "@") ;
			if(key.equalsIgnoreCase("REDIRECT")){
				if(value.equalsIgnoreCase("NO")){
					redirect = false;
				}
			}else{
				post.addHeader(key, value);
			}
		}

		try {
			HttpClientParams.setRedirecting(httpClient.getParams(), redirect);

			HttpResponse response = httpClient.execute(post, httpContext);
			HttpEntity entity = response.getEntity();
			InputStream is = null;

			GrowableOutputStream datas = null ;
			try
			{
				is = entity.getContent();
				datas = new GrowableOutputStream();
				datas.readFrom(is);
			}catch(Exception exi){
				// A non-IO failure is wrapped in an IOException built from its toString text,
				// which keeps the method's exception type uniform.
				throw exi instanceof IOException ? (IOException) exi : new IOException(exi.toString());
			}finally{
				try {datas.close();} catch (Exception ex) {}
				try {is.close(); } catch (Exception ex) {}
			}

			// Returns whatever toTrimmedArray gives. Unlike getBytes, there is no fallback
			// request.
			byte [] retval = datas.toTrimmedArray();

			try {
				entity.consumeContent();
			} catch (Exception ex) {

			}
			
			return retval;
		} catch (IOException e) {
			e.printStackTrace();
			throw e ;
		}
	}

}
