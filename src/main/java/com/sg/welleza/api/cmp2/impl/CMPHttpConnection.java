/*
 * Sends a CMP request as an HTTP POST and returns the response body, opening a new connection for
 * each exchange. engineSendAndReceive connects on demand, writes the bytes, checks the status and
 * reads the body. It always closes in a finally block, so the next call reconnects. Cookies from
 * Set-Cookie responses are kept in this instance and sent back on later connections; loading the
 * class also installs a JVM-wide default cookie handler.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.cmp2.CMPConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CMPHttpConnection extends CMPConnection.SPI {

	private String address;
	private int port = 80;
	private HttpURLConnection conn;
	private boolean connected = false;
	private CMPConnection.URL url ;
	/**
	 * Holds cookie strings such as name=value without attributes, each added at most once.
	 */
	private ArrayList cookies = new ArrayList() ;

	static {
		setGlobalCookieHandler() ;
	}
	
	public CMPHttpConnection(CMPConnection.URL url) {
		this.url = url ;
	}
	
	@Override
	public void engineConnect() throws IOException {
		URL u = new URL(url.toString()) ;
		conn = (HttpURLConnection) u.openConnection() ;
		conn.setRequestMethod("POST") ;
		conn.setRequestProperty("Content-Type", "application/pkixcmp") ;
		// The Cookie header is fixed before connecting, so cookies collected by filterCookie reach
		// the server only on the next connection.
		conn.setRequestProperty("Cookie", getRequestCookie() ) ;
		conn.setAllowUserInteraction(true);
		conn.setDoInput(true);
		conn.setDoOutput(true);
		doPrivilegedConnect() ;
		connected = true ;
	}
	
	public void doPrivilegedConnect() throws AccessControlException {
		final HttpURLConnection fconn = conn ;
		// run() cannot throw checked exceptions, so an IOException from connect() is rethrown as
		// an unchecked AccessControlException. Callers therefore see a security exception that
		// keeps the original as its cause.
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				try {
					fconn.connect() ;
				} catch (IOException e) {
					throw (AccessControlException) new AccessControlException(e.getMessage()).initCause(e);
				}
				
				return null ;
			}
		}) ;		
		
	} 
	
	// Installs a CookieManager accepting all cookies via reflection
    static final void setGlobalCookieHandler() throws AccessControlException{
        // The new handler becomes the default for every HttpURLConnection in the JVM. Any failure
        // is only printed, so class loading continues without it.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                try {
                	Class[] policyParamTypes = new Class[]{Class.forName("java.net.CookiePolicy")} ;
                	Object[] acceptAllArgs = new Object[]{Class.forName("java.net.CookiePolicy").getDeclaredField("ACCEPT_ALL").get(null)} ;
                	Object[] managerArgs = new Object[1] ;
                	managerArgs[0] = Class.forName("java.net.CookieManager").newInstance() ;
                	managerArgs[0].getClass().getMethod("setCookiePolicy", policyParamTypes).invoke(managerArgs[0], acceptAllArgs) ;
                	Class[] handlerParamTypes = new Class[]{Class.forName("java.net.CookieHandler")} ;
                	Class.forName("java.net.CookieHandler").getDeclaredMethod("setDefault", handlerParamTypes).invoke(null, managerArgs) ;
                } catch (Exception e) {
					e.printStackTrace();
				}
                return null ;
            }
        });
    }	

    

	@Override
	public void engineClose() {
		connected = false ;
		if (conn != null) conn.disconnect() ;	
	}
	
	void checkConnection() {
		if (conn == null) throw new IllegalStateException("not connected!") ;
	}

	
	@Override
	public byte[] engineSendAndReceive(byte[] data) throws IOException {
		if (!connected)
			engineConnect() ;
		try {
			conn.getOutputStream().write(data) ;
			
			int rc = conn.getResponseCode() ;
			// Any status other than 200 becomes an IOException carrying the response message.
			if ( rc != HttpURLConnection.HTTP_OK ) throw new IOException(conn.getResponseMessage()) ;
			InputStream in = conn.getInputStream() ;
			int len = conn.getContentLength() ;
			
			filterCookie() ;
			
			byte[] buff = new byte[1024] ;	
			// The content length only sizes the buffer: -1 when the header is absent falls back to
			// 1024. Reading continues until end of stream in either case.
			ByteArrayOutputStream bos = new ByteArrayOutputStream(len <=0 ? 1024 : len) ;
			for(int n; (n = in.read(buff)) >= 0 ; )
				bos.write(buff, 0, n) ;
			return bos.toByteArray() ;
		} finally {
			engineClose() ;
		}
		
	}	
	
	void filterCookie() {
		String setcookie = conn.getHeaderField("Set-Cookie") ;
		Map map = conn.getHeaderFields() ;
		
		for (Iterator is = map.keySet().iterator() ; is.hasNext() ;) {
			Object o = is.next() ;
			List list = (List)map.get(o) ;
		}
		
		if (setcookie != null) {
			// Only the part before the first semicolon is kept: "id=7; Path=/" stores "id=7".
			StringTokenizer tk = new StringTokenizer(
					setcookie
					, ";") ;
			if(tk.hasMoreElements()) {
				Object cookie = tk.nextElement() ;
				if (!cookies.contains(cookie)) cookies.add(cookie) ;
			}
		}
		
	}
	
    String getRequestCookie() {
    	StringBuffer sb = new StringBuffer() ;
    	// Each cookie is followed by a semicolon, for example "id=7;". With no cookies the header
    	// value is an empty string.
    	for (int i=0; i<cookies.size(); i++) {
    		sb.append(cookies.get(i) + ";") ;
    	}
    	return sb.toString() ;
    }
    
}
