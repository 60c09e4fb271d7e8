/*
 * Posts a string body over HTTP and returns the reply only when the status is 200 and the body
 * parses as a JSON object; otherwise it returns null. The request method and header values come
 * from PatternLiterals. The class also holds a backward two-step character decoder, reached
 * through decode.
 */
package com.quarira.transkey.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import com.quarira.transkey.pattern.zhanghai.PatternLiterals;

public class TransKeyHttpConnection {
	private static void prepare(){
	}
	// Decodes a string whose characters were XOR-masked with two alternating keys.
	public static String decodeXorString(Object input)
	 {
	 	String inputString = (String) input;
	  	char[] decoded = new char[inputString.length()];

	   // Same backward walk as in Dlog, with different masks. The last character and every second
	   // one before it take 0x1e, and the rest take 0x55. For length 2, index 1 takes 0x1e and
	   // index 0 takes 0x55.
	   for(int i = decoded.length - 1; i >= 0; i--)
	   {
	    char c1 = inputString.charAt(i);
	    decoded[i] = (char) (c1 ^ 0x1e);
	    i--;
	    if(i < 0) break; 
	    
	    char c2 = inputString.charAt(i);
	    decoded[i] = (char) (c2 ^ 0x55);
	   }
	   String result = new String(decoded);
	   return result;
	 }	

	public static String decode(Object input) {
		return decodeXorString(input);
	}
	
	public static String sendJson(String serverAddr, String sendData) {
		prepare();
		HttpURLConnection con = null;
		try {
			URL url = new URL(serverAddr);
			con = (HttpURLConnection) url.openConnection();
			// The method name and the header names and values are decoded from PatternLiterals at
			// each call.
			con.setRequestMethod(PatternLiterals.decode(""));
			con.setRequestProperty(PatternLiterals.decode(""), PatternLiterals.decode(""));
			con.setRequestProperty(PatternLiterals.decode(""), PatternLiterals.decode(""));
			con.setRequestProperty(PatternLiterals.decode(""), PatternLiterals.decode(""));
			// Connecting and reading each give up after 7000 ms. A timeout surfaces as an
			// IOException and so gives a null result.
			con.setConnectTimeout(7000);
			con.setReadTimeout(7000);
			con.setDoOutput(true);
			con.setDoInput(true);
			OutputStream os = con.getOutputStream();
			// getBytes uses the platform default charset. The stream is written and closed before
			// getResponseCode reads the reply.
			os.write(sendData.getBytes());
			os.flush();
			os.close();
		
			int resCode = con.getResponseCode();
			// Any status other than 200, including other 2xx codes, gives null without reading the
			// body.
			if (resCode != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = con.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read;
			// Copies the body in chunks of up to 1024 bytes until read returns -1. The text is
			// then built with the default charset.
			while ((read = is.read(buffer, 0, 1024)) != -1) {
				baos.write(buffer, 0, read);
			}
			String response = new String(baos.toByteArray());
			// Throws JSONException when the response is not a JSON object.
			new JSONObject(response);
			// The parsed object is dropped, and the raw text is returned unchanged.
			return response;
		} catch (MalformedURLException e) {
			// Every failure is printed and mapped to null, so callers cannot tell a network error
			// from an unusable reply.
			e.printStackTrace();
			return null;
		} catch (ProtocolException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Disconnect runs on success and on every failure, but only once openConnection has
			// returned a connection.
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
