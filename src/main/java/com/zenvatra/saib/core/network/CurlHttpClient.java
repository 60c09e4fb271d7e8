/*
 * Wraps one native curl easy handle to make GET and POST requests and return the response body and
 * raw headers. Each public request method funnels into curlCore, which returns text buffers, or
 * curlCore2, which returns the body as a byte stream. Both parse the '@'-separated header string,
 * set the redirect, header, callback, timeout and method options, run the transfer, and then zero
 * the caller's URL and body arrays. Because the handle is reused, each request resets the options
 * it depends on. The info getters such as get_content_encoding report on the most recent transfer,
 * so they must be called after it.
 */
package com.zenvatra.saib.core.network;

import android.util.Base64;

import com.zenvatra.saib.core.Hex;
import com.zenvatra.saib.util.Curl;
import com.zenvatra.saib.util.CurlRead;
import com.zenvatra.saib.util.CurlWrite;
import com.zenvatra.saib.util.CustomBase64;
import com.zenvatra.saib.util.CustomCharSequence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class CurlHttpClient {
    /**
     * Every public request method passes this as its per-request timeout.
     */
    public static final int      defaultTimeout =  900000;  // 15分
    public static final int shortDefaultTimeout =    9000; 
    
    /**
     * Native handle from curl_easy_init, reused by every request on this client; 0 means no
     * handle, which close checks for.
     */
    private long curl_handle = 0;
    //0:text, 1:byte-array
    private boolean isByteType=false;

    /**
     * Private: instances come only from newHttpClient, which passes 0 here, and the value is set
     * as option 41 on the fresh handle.
     */
    private CurlHttpClient(int timeout) {
        this.curl_handle = Curl.curl_easy_init();
        // option 41: verbose flag
        Curl.curl_easy_setopt(curl_handle, 41, timeout);
    }

    /**
     * The body format is chosen per call: the *CCSH2 variants return bytes, and the rest return
     * CustomCharSequence text.
     */
    public static CurlHttpClient newHttpClient(boolean isByteType){
    	CurlHttpClient c = new CurlHttpClient(0);
        c.isByteType = isByteType;
        return c;
    }

    /**
     * Frees the native handle; the client must not be used afterwards.
     */
    public void close() {
        if (curl_handle != 0) {
            Curl.curl_easy_cleanup(curl_handle);
        }
    }

    /**
     * Decodes the body with the charset named in this response's Content-Type, falling back to
     * encoding or utf-8. get_content_encoding runs after the transfer, so it sees this response.
     */
    public String get(String u, String extra_options, String encoding, String headers) throws Exception {
        byte[] result = getCCS(u.getBytes(), null, encoding, headers).getBytes();
        return new String(result, get_content_encoding(encoding));
    }

    /**
     * Runs a GET and keeps only the body. The header buffer is closed and dropped, and the caller
     * becomes responsible for the returned sequence. curlCore zeroes u once the request has run.
     */
    public CustomCharSequence getCCS(byte[] u, String extra_options, String encoding, String headers) throws Exception {
	    CustomCharSequence[] strings = curlCore(u, "GET", null, encoding, headers, defaultTimeout);
	    strings[1].close();
	    strings[1] = null;
	    return strings[0];
    }

    /**
     * Returns {body, headers} as text sequences; the caller must close both.
     */
    public CustomCharSequence[] getCCSH(byte[] u, String extra_options, String encoding, String headers)
	    throws Exception {
	    return curlCore(u, "GET", null, encoding, headers, defaultTimeout);
    }

    /**
     * Byte-mode GET: element 0 is a ByteArrayOutputStream holding the body and element 1 a
     * CustomCharSequence holding the headers, so callers must cast each one.
     */
    public Object[] getCCSH2(byte[] u, String extra_options, String encoding, String headers)
	    throws Exception {
        return curlCore2(u, "GET", null, encoding, headers, defaultTimeout);
    }

    /**
     * Both strings are decoded with the response charset. The finally block closes both buffers
     * even if decoding throws, for example on an unknown charset name.
     */
    public String[] getH(String u, String extra_options, String encoding, String headers) throws Exception {
        CustomCharSequence[] u_cccs = getCCSH(u.getBytes(), null, encoding, headers);
        try {
            return new String[]{new String(u_cccs[0].getBytes(), get_content_encoding(encoding)), new String(u_cccs[1].getBytes(), get_content_encoding(encoding))};
        } finally {
            u_cccs[0].close();
            u_cccs[1].close();
        }
    }

    /**
     * Same GET as getImage, with the body bytes rendered through Hex.toHexString.
     */
    public String getHex(String u, String extra_options, String encoding, String headers) throws Exception {
        return Hex.toHexString(getImage(u, extra_options, encoding, headers));
    }

    /**
     * Returns the raw body bytes with no charset decoding, for binary responses.
     */
    public byte[] getImage(String u, String extra_options, String encoding, String headers) throws Exception {
        return getCCS(u.getBytes(), null, encoding, headers).getBytes();
    }

    /**
     * Reads the charset from the last response's Content-Type on this handle. Example: "text/html;
     * charset=EUC-KR" gives "EUC-KR". A token without exactly one '=' is skipped, and
     * default_encoding (utf-8 when null) is returned when nothing matches.
     */
    public String get_content_encoding(String default_encoding) {
        // info 1048594: content type of the last response
        String[] tokens = Curl.curl_easy_getinfo(curl_handle, 1048594).split(";");
        // Example: "; charset=" splits into one part and is skipped, while 'charset="utf-8"'
        // yields the quoted text as is, because the value is neither trimmed nor unquoted.
        for (String elem : tokens) {
            if (elem.toUpperCase().contains("CHARSET")) {
                String[] pp = elem.split("=");
                if (pp.length == 2) {
                    return pp[1];
                }
            }
        }

        return default_encoding == null ? "utf-8" : default_encoding;
    }

    public String get_content_type() {
        return Curl.curl_easy_getinfo(curl_handle, 1048594);
    }

    public long get_curl_handle() {
        return this.curl_handle;
    }


    /**
     * Read from the last transfer on this handle and returned as the String the wrapper gives.
     */
    public String get_response_code() {
        // info 2097154: response code
        return Curl.curl_easy_getinfo(curl_handle, 2097154);
    }

    /**
     * Same as get but with POST. p is turned into bytes with the platform default charset, not
     * with encoding, before it is sent.
     */
    public String post(String u, String p, String encoding, String headers) throws Exception {
        byte[] result = postCCS(u.getBytes(), p.getBytes(), encoding, headers).getBytes();
        return new String(result, get_content_encoding(encoding));
    }

    public CustomCharSequence postCCS(byte[] u, byte[] p, String encoding, String headers) throws Exception {
        CustomCharSequence[] strings = curlCore(u, "POST", p, encoding, headers, defaultTimeout);
        strings[1].close();
        strings[1] = null;
        return strings[0];
    }

    public CustomCharSequence[] postCCSH(byte[] u, byte[] p, String encoding, String headers)
	    throws Exception {
	    return curlCore(u, "POST", p, encoding, headers, defaultTimeout);
    }

    public Object[] postCCSH2(byte[] u, byte[] p, String encoding, String headers)
	    throws Exception {
        return curlCore2(u, "POST", p, encoding, headers, defaultTimeout);
    }

    /**
     * Returns only the body bytes, the same as postImage; the headers are closed inside postCCS.
     */
    public byte[] postH(String u, String p, String encoding, String headers) throws Exception {
        return postCCS(u.getBytes(), p.getBytes(), encoding, headers).getBytes();
    }

    public byte[] postImage(String u, String p, String encoding, String headers) throws Exception {
        return postCCS(u.getBytes(), p.getBytes(), encoding, headers).getBytes();
    }

    /**
     * Each cookie entry comes back as a byte array and is printed with the platform default
     * charset. A null list prints only the title line.
     */
    public void print_cookie() {
        System.out.println("Cookies, knows:");
        // info 4194332: cookie list
        Object[] objs = Curl.curl_easy_getinfo_list(curl_handle, 4194332);
        if (objs != null){
        	for (Object entry : objs) {
                System.out.println("COOKIE: " + new String((byte[])entry));
            }
        }
    }

    /**
     * Gathers the labelled info values and the cookies of the last transfer into one buffer and
     * prints it once.
     */
    public void print_getinfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("\n=====getinfo=====\n");
        sb.append("code: ").append(Curl.curl_easy_getinfo(curl_handle, 2097154)).append("\n");
        sb.append("content-type: ").append(Curl.curl_easy_getinfo(curl_handle, 1048594)).append("\n");
        sb.append("total_time: ").append(Curl.curl_easy_getinfo(curl_handle, 3145731)).append("\n");
        sb.append("namelookup_time: ").append(Curl.curl_easy_getinfo(curl_handle, 3145732)).append("\n");
        sb.append("connect_time: ").append(Curl.curl_easy_getinfo(curl_handle, 3145733)).append("\n");
        sb.append("starttransfer_time: ").append(Curl.curl_easy_getinfo(curl_handle, 3145745)).append("\n");
        sb.append("redirect_time: ").append(Curl.curl_easy_getinfo(curl_handle, 3145747)).append("\n");

        Object[] objs = Curl.curl_easy_getinfo_list(curl_handle, 4194332);
        if (objs != null){
        	for (Object entry : objs) {
        		  sb.append("COOKIE: " + new String((byte[])entry));
        		  sb.append("\n");
        	}
        }
        System.out.println(sb);
    }

    /**
     * Shared request path for text results. It returns {body, headers}, both owned by the caller
     * on success and closed here when curl returns a nonzero code.
     */
    private CustomCharSequence[] curlCore(byte[] u, String method, byte[] p, String encoding, String headers, int timeout) throws Exception {
	    // A null, empty or "undefined" encoding becomes utf-8 before it is written into any
	    // Content-Type charset.
	    if(encoding == null || "".equals(encoding) || "undefined".equals(encoding))
		    encoding = "utf-8";
	    // Fresh collectors on each call keep the output of earlier requests on this handle out of
	    // the result.
	    BodyWriter wr = new BodyWriter(false);
        HeaderCollector hr = new HeaderCollector();

        // option 110002: URL, passed Base64-encoded
        Curl.curl_easy_setopt(curl_handle, 110002, CustomBase64.encode(u, Base64.NO_WRAP));
        long slist = 0;
        boolean flag = true;
        boolean contentTypeContainsCharset = false;
        try {
        	if(headers != null){
        		String [] sl = headers.split("@");
        		for (int i=0; i < sl.length; i++){
        			String s = sl[i].toUpperCase();
        			String [] headerElem = sl[i].split(":");
        			// headerValue, with KWIC_KWIC turned into '@', is read only by the REDIRECT
        			// check; the slist entries use the untouched segment.
        			String headerValue = sl[i].substring(sl[i].indexOf(":")+1).trim();
        			headerValue = headerValue.replace("KWIC_KWIC", "@");
        			// A REDIRECT pseudo-header is consumed here and never sent, and any value
        			// other than NO keeps redirects on.
        			if (headerElem[0].equalsIgnoreCase("REDIRECT")){
                		if (headerValue.equalsIgnoreCase("NO"))
        			 	    flag = false;
        	 	    } else if(s.contains("CONTENT-TYPE") && !(s.contains("CHARSET"))){
    		 		    // A Content-Type without a charset gets the request encoding appended. One
    		 		    // that already names a charset goes to the else branch and is sent
    		 		    // unchanged.
    		 		    slist = Curl.curl_slist_append(slist,sl[i]+ "; charset="+encoding);
    		 		    contentTypeContainsCharset = true;
    	 		    } else {
        				slist = Curl.curl_slist_append(slist, sl[i]);
        			}
        		}
    	 	    // The default text/plain header is added only when the whole header string
    	 	    // mentions no Content-Type at all, so a caller-supplied one with its own charset
    	 	    // is not duplicated.
    	 	    if(!contentTypeContainsCharset && !headers.toUpperCase().contains("CONTENT-TYPE"))
    	 	    	slist = Curl.curl_slist_append(slist,"Content-Type: text/plain; charset="+encoding);
        	}
            // Option 52 is set on every call, so a REDIRECT: NO from an earlier request does not
            // linger on the reused handle.
            if (flag){
            	// follow redirects
            	Curl.curl_easy_setopt(curl_handle, 52, 1L);
            } else {
            	Curl.curl_easy_setopt(curl_handle, 52, 0L);
            }

            // header list
            Curl.curl_easy_setopt(curl_handle, 10023, slist);

            // body callback and its data
            Curl.curl_easy_setopt(curl_handle, 20011, wr);
            // The callbacks are registered on each call because each call creates new BodyWriter
            // and HeaderCollector objects.
            Curl.curl_easy_setopt(curl_handle, 10001, curl_handle);

            // header callback and its data
            Curl.curl_easy_setopt(curl_handle, 20079, hr);
            Curl.curl_easy_setopt(curl_handle, 10029, curl_handle);
            // timeout in ms
            Curl.curl_easy_setopt(curl_handle, 156, timeout);

            if ("GET".equals(method)) {
                // switch the reused handle back to GET
                Curl.curl_easy_setopt(curl_handle, 47, 0L);
            } else if ("POST".equals(method)) {
                Curl.curl_easy_setopt(curl_handle, 47, 1L);
                if(p !=null)
                	// option 110015: post body, passed Base64-encoded
                	Curl.curl_easy_setopt(curl_handle, 110015, CustomBase64.encode(p, Base64.NO_WRAP));
            } else {
                throw new RuntimeException("Not support method");
            }

            // slist must stay alive until this returns, which is why it is freed only in the
            // finally block.
            int code = Curl.curl_easy_perform(curl_handle);
            // The caller's URL and body arrays are wiped after the transfer, so callers must not
            // reuse them; the String-based methods pass fresh arrays from getBytes.
            if(p!=null){
            	Arrays.fill(p, (byte)0);
            }
            Arrays.fill(u, (byte)0);
            // On failure both buffers are closed before throwing, so nothing is handed back, and
            // the exception text carries only the numeric curl code.
            if (code != 0) {
            	wr.textBody.close();
            	hr.headers.close();
            	throw new RuntimeException("CURL ErrCode: "+code);
            }
            return new CustomCharSequence[]{wr.textBody, hr.headers};
        } finally {
            // Runs alike on success, on the unsupported-method throw and on the curl error throw.
            if (slist!=0) Curl.curl_slist_free_all(slist);
        }
    }
    /**
     * Byte-mode twin of curlCore with the same option setup, but the body lands in a
     * ByteArrayOutputStream and the result is Object[]{stream, headers}.
     */
    private Object[] curlCore2(byte[] u, String method, byte[] p, String encoding, String headers, int timeout) throws Exception {
	    if(encoding == null || "".equals(encoding) || "undefined".equals(encoding))
		    encoding = "utf-8";
	    BodyWriter wr = new BodyWriter(true);
        HeaderCollector hr = new HeaderCollector();

        // option 110002: URL, passed Base64-encoded
        Curl.curl_easy_setopt(curl_handle, 110002, CustomBase64.encode(u, Base64.NO_WRAP));
        long slist = 0;
        boolean flag = true;
        boolean contentTypeContainsCharset = false;
        try {
        	if(headers != null){
        		String [] sl = headers.split("@");
        		for (int i=0; i < sl.length; i++){
        			String s = sl[i].toUpperCase();

        			String [] headerElem = sl[i].split(":");
        			String headerValue = sl[i].substring(sl[i].indexOf(":")+1).trim();
        			headerValue = headerValue.replace("KWIC_KWIC", "@");
        			if (headerElem[0].equalsIgnoreCase("REDIRECT")){
                		if (headerValue.equalsIgnoreCase("NO"))
        			 	    flag = false;
        	 	    } else if(s.contains("CONTENT-TYPE") && !(s.contains("CHARSET"))){
    		 		    slist = Curl.curl_slist_append(slist,sl[i]+ "; charset="+encoding);
    		 		    contentTypeContainsCharset = true;
	 		    } else {
        				slist = Curl.curl_slist_append(slist, sl[i]);
        			}
        		}
    	 	    if(!contentTypeContainsCharset && !headers.toUpperCase().contains("CONTENT-TYPE"))
    	 	    	slist = Curl.curl_slist_append(slist,"Content-Type: text/plain; charset="+encoding);
        	}
            if (flag){
            	// follow redirects
            	Curl.curl_easy_setopt(curl_handle, 52, 1L);
            } else {
            	Curl.curl_easy_setopt(curl_handle, 52, 0L);
            }

            // header list
            Curl.curl_easy_setopt(curl_handle, 10023, slist);

            // body callback and its data
            Curl.curl_easy_setopt(curl_handle, 20011, wr);
            Curl.curl_easy_setopt(curl_handle, 10001, curl_handle);

            // header callback and its data
            Curl.curl_easy_setopt(curl_handle, 20079, hr);
            Curl.curl_easy_setopt(curl_handle, 10029, curl_handle);
            // timeout in ms
            Curl.curl_easy_setopt(curl_handle, 156, timeout);


            if ("GET".equals(method)) {
                // switch the reused handle back to GET
                Curl.curl_easy_setopt(curl_handle, 47, 0L);
            } else if ("POST".equals(method)) {
                Curl.curl_easy_setopt(curl_handle, 47, 1L);
                if(p !=null)
                	// option 110015: post body, passed Base64-encoded
                	Curl.curl_easy_setopt(curl_handle, 110015, CustomBase64.encode(p, Base64.NO_WRAP));
            } else {
                throw new RuntimeException("Not support method");
            }

            int code = Curl.curl_easy_perform(curl_handle);
            if(p!=null){
            	Arrays.fill(p, (byte)0);
            }
            Arrays.fill(u, (byte)0);
            // Only the header buffer is closed on failure; the ByteArrayOutputStream needs no
            // release.
            if (code != 0) {
            	hr.headers.close();
            	throw new RuntimeException("CURL ErrCode: "+code);
            }
            return new Object[]{wr.byteStream, hr.headers};
        } finally {
            if (slist!=0) Curl.curl_slist_free_all(slist);
        }
    }
 

    /**
     * Receives body chunks from the transfer. Exactly one of byteStream and textBody is non-null,
     * chosen by the constructor flag.
     */
    private class BodyWriter implements CurlWrite {
        ByteArrayOutputStream byteStream=null;
        CustomCharSequence    textBody=null;

        private boolean byteMode=false;

        public BodyWriter(boolean hasByteStream){
        	this.byteMode = hasByteStream;
        	if(hasByteStream)
        		this.byteStream = new ByteArrayOutputStream();
        	else 
                this.textBody = CustomCharSequence.wrap(new byte[0]);
        }

        /**
         * Each chunk is appended in arrival order, and buf is zeroed only after append returns.
         * Returning buf.length reports the whole chunk as taken, even when the append threw.
         */
        @Override
        public int handleString(byte[] buf) {
        	try {
				if(byteMode)
					byteStream.write(buf);
				else 
					this.textBody.append(CustomCharSequence.wrap(buf));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // to parch leaking info
            Arrays.fill(buf, (byte)0);
            return buf.length;
        }
    }

    /**
     * Appends the raw header bytes of the transfer, chunk by chunk in arrival order, to one
     * sequence that curlCore hands back as element 1.
     */
    private class HeaderCollector implements CurlRead {
        CustomCharSequence headers = CustomCharSequence.wrap(new byte[0]);
		@Override
        public int handleString(byte[] buf) {
            try {
                headers.append(CustomCharSequence.wrap(buf));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // to parch leaking info
            Arrays.fill(buf, (byte)0);
            return buf.length;
        }
    }
}
