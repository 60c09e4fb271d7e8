/*
 * Wraps one native curl handle to run blocking HTTP GET and POST requests and return the response
 * body and headers as byte-backed character sequences. curlCore is the single transfer path. It
 * turns an "@"-separated header string into a header list, registers the two sinks that collect
 * body and header bytes, performs the transfer and zeroes the url and request-body arrays
 * afterwards. The get and post families only choose the method and decide which buffers to keep,
 * close or decode. The handle is reused across calls, so the info getters report on the latest
 * transfer, and close must come last.
 */
package com.zenvatra.saib.core.network;

import com.zenvatra.saib.core.Hex;
import com.zenvatra.saib.util.Curl;
import com.zenvatra.saib.util.CurlRead;
import com.zenvatra.saib.util.CurlWrite;
import com.zenvatra.saib.util.CustomCharSequence;

import java.io.IOException;
import java.util.Arrays;

public class ScafCurl {

	/**
	 * Native handle set by the constructor; 0 means none, and close only cleans up a nonzero
	 * handle.
	 */
	private long curl_handle;
	public static final int defaultTimeout = 900000;
	public static final int shortDefaultTimeout = 9000;

	/**
	 * Collects header bytes during a transfer: each chunk is appended to buffer and the incoming
	 * array is then zeroed.
	 */
	private class HeaderSink implements CurlRead {
		CustomCharSequence buffer;

		public HeaderSink() {
			buffer = CustomCharSequence.wrap(new byte[0]);
		}

		@Override
		public int handleString(byte[] datas) {
			try {
				buffer.append(CustomCharSequence.wrap(datas));
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			Arrays.fill(datas, (byte) 0);
			return datas.length;
		}
	}

	/**
	 * Same as HeaderSink but for body bytes; curlCore returns this buffer as element 0.
	 */
	private class BodySink implements CurlWrite {
		CustomCharSequence buffer;

		public BodySink() {
			buffer = CustomCharSequence.wrap(new byte[0]);
		}

		@Override
		public int handleString(byte[] datas) {
			try {
				buffer.append(CustomCharSequence.wrap(datas));
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			Arrays.fill(datas, (byte) 0);
			return datas.length;
		}
	}

	/**
	 * Both factories come here with debug 0 or 1; it is set on the handle once and holds for every
	 * later transfer.
	 */
	private ScafCurl(String libraryName, int debug) {
		curl_handle = 0;
		curl_handle = Curl.curl_easy_init();

		Curl.curl_easy_setopt(curl_handle, 41, debug);
	}

	/**
	 * Runs one transfer and returns {body, headers}; the caller owns both buffers and must close
	 * them. A null, empty or "undefined" encoding becomes utf-8, and that value is the charset
	 * added to Content-Type.
	 */
	private CustomCharSequence[] curlCore(byte[] url, String method, byte[] qPublic, String encoding, String headers,
			int timeout) throws Exception {
		if (encoding == null || "".equals(encoding) || "undefined".equals(encoding))
			encoding = "utf-8";

		BodySink bs = new BodySink();
		HeaderSink hs = new HeaderSink();

		long slist = 0;
		boolean withRedir = true;

		Curl.curl_easy_setopt(curl_handle, 10002, url);

		try {
			if (headers != null) {
				boolean disableContentTypeCheck = false;
				String[] hdrs = headers.split("@");

				for (int i = 0; i < hdrs.length; ++i) {
					String uhdr = hdrs[i].toUpperCase();
					String[] tmpHdrs = hdrs[i].split(":");
					// Value after the first colon; it is only checked for the REDIRECT
					// pseudo-header, which is consumed here and never sent.
					String hdrsTrim = hdrs[i].substring(hdrs[i].indexOf(":") + 1).trim();
					hdrsTrim = hdrsTrim.replace("KWIC_KWIC", "@");

					if (tmpHdrs[0].equalsIgnoreCase("REDIRECT")) {
						if (hdrsTrim.equalsIgnoreCase("NO"))
							withRedir = false;
						continue;
					}

					// A Content-Type without a charset gets the encoding appended; one that
					// already names a charset falls through to the plain append below unchanged.
					if (uhdr.contains("CONTENT-TYPE") && !uhdr.contains("CHARSET")) {
						slist = Curl.curl_slist_append(slist, hdrs[i] + "; charset=" + encoding);
						disableContentTypeCheck = true;
						continue;
					}
					slist = Curl.curl_slist_append(slist, hdrs[i]);
				}
				// The text/plain default is added only when no line mentions Content-Type, because
				// the whole header string is searched.
				if (!disableContentTypeCheck && ! headers.toUpperCase().contains("CONTENT-TYPE")) {
					slist = Curl.curl_slist_append(slist, "Content-Type: " + "text/plain; charset=" + encoding);
				}
			}

			// Set on every call, so a REDIRECT: NO from an earlier request does not carry over on
			// the shared handle.
			Curl.curl_easy_setopt(curl_handle, 52, withRedir ? 1L : 0L);

			Curl.curl_easy_setopt(curl_handle, 10023, slist);
			Curl.curl_easy_setopt(curl_handle, 20011, bs);
			long tmpvar = curl_handle;
			Curl.curl_easy_setopt(curl_handle, 10001, tmpvar);

			Curl.curl_easy_setopt(curl_handle, 20079, hs);
			tmpvar = curl_handle;
			Curl.curl_easy_setopt(curl_handle, 10029, tmpvar);

			Curl.curl_easy_setopt(curl_handle, 156, timeout);

			// GET switches the handle back to a plain GET. Any other method than GET or POST throws before the
			// transfer, so url and qPublic are not wiped in that case.
			if ("GET".equals(method)) {	
				Curl.curl_easy_setopt(curl_handle, 47, 0L); // CURLOPT_POST off: back to GET
			} else if ("POST".equals(method)) {
				Curl.curl_easy_setopt(curl_handle, 47, 1L); // CURLOPT_POST
				if (qPublic != null)
					Curl.curl_easy_setopt(curl_handle, 10015, qPublic); // CURLOPT_POSTFIELDS
			} else {
				throw new RuntimeException("Not support method");
			}

			// Blocks until the transfer ends; rc 0 means success.
			int rc = Curl.curl_easy_perform(curl_handle);

			// Zeroed after perform, whether it succeeded or not, so callers must not reuse url or
			// qPublic; the String-based methods pass fresh arrays from getBytes.
			if (qPublic != null)
				Arrays.fill(qPublic, (byte) 0);

			Arrays.fill(url, (byte) 0);

			// The buffers are closed here because the caller never receives them; the throw lands
			// in the catch below, which frees the header list.
			if (rc != 0) {
				bs.buffer.close();
				hs.buffer.close();
				throw new RuntimeException("CURL ErrCode: " + rc);
			}

			CustomCharSequence[] res = new CustomCharSequence[] { bs.buffer, hs.buffer };

			// Freed only after perform, since the handle uses the list during the transfer.
			if (slist != 0)
				Curl.curl_slist_free_all(slist);

			return res;
		} catch (Throwable th) {
			if (slist != 0)
				Curl.curl_slist_free_all(slist);
			throw th;
		}
	}

	public static ScafCurl newHttpClient(String libraryName) {
		return new ScafCurl(libraryName, 0);
	}

	public static ScafCurl newHttpClient(String libraryName, boolean debug) {
		int idebug = 0;
		if (debug)
			idebug = 1;

		return new ScafCurl(libraryName, idebug);
	}

	/**
	 * Releases the native handle; no request or info getter may run on this object afterwards.
	 */
	public void close() {
		if (curl_handle != 0)
			Curl.curl_easy_cleanup(curl_handle);
	}

	/**
	 * Java evaluates getCCS before get_content_encoding, so the charset is read from this
	 * transfer's content type.
	 */
	public String get(String url, String qPublic, String encoding, String headers) throws Exception {
		return new String(getCCS(url.getBytes(), null, encoding, headers).getBytes(), get_content_encoding(encoding));
	}

	/**
	 * The header buffer is closed and only the body is returned, owned by the caller. qPublic is
	 * not passed on, so a GET sends no request body.
	 */
	public CustomCharSequence getCCS(byte[] url, String qPublic, String encoding, String headers) throws Exception {
		CustomCharSequence[] res = curlCore(url, "GET", null, encoding, headers, defaultTimeout);
		res[1].close();
		res[1] = null;

		return res[0];
	}

	public CustomCharSequence[] getCCSH(byte[] url, String qPublic, String encoding, String headers) throws Exception {
		return curlCore(url, "GET", null, encoding, headers, defaultTimeout);
	}

	/**
	 * Body and headers are both decoded with the response charset, and both buffers are closed
	 * even if decoding throws.
	 */
	public String[] getH(String url, String qPublic, String encoding, String headers) throws Exception {
		CustomCharSequence[] res = getCCSH(url.getBytes(), null, encoding, headers);
		String[] ret = new String[2];
		try {
			ret[0] = new String(res[0].getBytes(), get_content_encoding(encoding));
			ret[1] = new String(res[1].getBytes(), get_content_encoding(encoding));
		} finally {
			res[0].close();
			res[1].close();
		}
		return ret;
	}

	public String getHex(String url, String qPublic, String encoding, String headers) throws Exception {
		return Hex.toHexString(getImage(url, qPublic, encoding, headers));
	}

	public byte[] getImage(String url, String qPublic, String encoding, String headers) throws Exception {
		return getCCS(url.getBytes(), null, encoding, headers).getBytes();
	}

	/**
	 * Reads the content type of the last transfer on this handle and returns the text after "=" in
	 * its charset part. For example, "text/html; charset=EUC-KR" gives "EUC-KR". Without a
	 * charset, the given encoding is returned (utf-8 when null).
	 */
	public String get_content_encoding(String encoding) {
		String cpType = Curl.curl_easy_getinfo(curl_handle, 1048594);
		String[] cpType_array = cpType.split(";");
		for (int i = 0; i < cpType_array.length; ++i) {
			String cpTypeu = cpType_array[i].toUpperCase();
			if (cpTypeu.contains("CHARSET")) {
				String[] cpTypeEC = cpType_array[i].split("=");
				if (cpTypeEC.length == 2)
					return cpTypeEC[1];
			}
		}
		return encoding == null ? "utf-8" : encoding;
	}

	public String get_content_type() {
		return Curl.curl_easy_getinfo(curl_handle, 1048594);
	}

	public long get_curl_handle() {
		return curl_handle;
	}

	public String get_response_code() {
		return Curl.curl_easy_getinfo(curl_handle, 2097154);
	}

	/**
	 * The request body comes from qPublic in the platform default charset; encoding only sets the
	 * Content-Type charset and the decode fallback.
	 */
	public String post(String url, String qPublic, String encoding, String headers) throws Exception {
		return new String(postCCS(url.getBytes(), qPublic.getBytes(), encoding, headers).getBytes(), get_content_encoding(encoding));
	}

	public CustomCharSequence postCCS(byte[] url, byte[] qPublic, String encoding, String headers) throws Exception {
		CustomCharSequence[] res = curlCore(url, "POST", qPublic, encoding, headers, defaultTimeout);
		res[1].close();
		res[1] = null;

		return res[0];
	}

	public CustomCharSequence[] postCCSH(byte[] url, byte[] qPublic, String encoding, String headers)
			throws Exception {
		return curlCore(url, "POST", qPublic, encoding, headers, defaultTimeout);
	}

	public String[] postH(String url, String qPublic, String encoding, String headers) throws Exception {
		CustomCharSequence[] res = postCCSH(url.getBytes(), qPublic.getBytes(), encoding, headers);
		String[] ret = new String[2];
		try {
			ret[0] = new String(res[0].getBytes(), get_content_encoding(encoding));
			ret[1] = new String(res[1].getBytes(), get_content_encoding(encoding));
		} finally {
			res[0].close();
			res[1].close();
		}
		return ret;
	}

	public byte[] postImage(String url, String qPublic, String encoding, String headers) throws Exception {
		return postCCS(url.getBytes(), qPublic.getBytes(), encoding, headers).getBytes();
	}

	/**
	 * Each cookie arrives as a byte array and is printed with the platform charset.
	 */
	public void print_cookie() {
		System.out.println("Cookies, knows:");
		Object[] cookies = Curl.curl_easy_getinfo_list(curl_handle, 4194332);
		if (cookies != null)
			for (Object object : cookies) {
				System.out.println("COOKIE: " + new String((byte[]) object));
			}
	}

	/**
	 * Gathers status, content type, timings and cookies from the last transfer into one buffer and
	 * prints it at once.
	 */
	public void print_getinfo() {
		StringBuffer sb = new StringBuffer();

		sb.append("\n=====getinfo=====\n" + "code: " + Curl.curl_easy_getinfo(curl_handle, 2097154) + "\n"
				+ "content-type: " + Curl.curl_easy_getinfo(curl_handle, 1048594) + "\n" + "total_time: "
				+ Curl.curl_easy_getinfo(curl_handle, 3145731) + "\n" + "namelookup_time: "
				+ Curl.curl_easy_getinfo(curl_handle, 3145732) + "\n" + "connect_time: "
				+ Curl.curl_easy_getinfo(curl_handle, 3145733) + "\n" + "starttransfer_time: "
				+ Curl.curl_easy_getinfo(curl_handle, 3145745) + "\n" + "redirect_time: "
				+ Curl.curl_easy_getinfo(curl_handle, 3145747) + "\n");

		Object[] cookies = Curl.curl_easy_getinfo_list(curl_handle, 4194332);
		if (cookies != null)
			for (Object object : cookies) {
				sb.append("COOKIE: " + new String((byte[]) object) + "\n");
			}

		System.out.println(sb);
	}
}
