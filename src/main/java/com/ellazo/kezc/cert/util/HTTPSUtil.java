package com.ellazo.kezc.cert.util;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * Class Name : HTTPSUtil
 *
 */
public class HTTPSUtil {

	public String[] getAuthAndRef(String _URL)
	{
		StringBuffer sb = null;
		InputStreamReader in = null;
		String str = null;
		try{
			// The whole response is read as EUC-KR text. The method returns null if the request or
			// read fails.
			URL  serverURL = new URL(_URL);
			in = new InputStreamReader(serverURL.openStream(),"EUC-KR");

			int c;
			sb = new StringBuffer();
			while((c=in.read())!=-1){
				((StringBuffer)sb).append((char)c);
			}
			in.close();
			str = sb.toString();
			
		} catch (Exception  ex) {
			ex.printStackTrace();
			if (sb != null)  sb.setLength(0);
			if (in != null) try { in.close(); } catch (Exception e2) {}
			
			System.out.println("XML Pasing Excpetion = " + ex) ;
			return null;
		}

		System.out.println("str : ========================  "+str);
		
		StringTokenizer st = new StringTokenizer(str, "|");		
		String authURLs[] = new String[2];
		// With at least two '|'-separated tokens the first two are returned. Otherwise the first slot is
		// "false" and the second holds the whole body.
		if(str.indexOf("|") > -1 && st.countTokens() > 1)
		{
			authURLs[0] = ((String)st.nextElement()).trim();
			authURLs[1] = ((String)st.nextElement()).trim();
		}
		else
		{
			authURLs[0] = "false"; 
			authURLs[1] = str.trim();
		}

		return authURLs;
	}
	
	public static void main(String[] args) {
	}


}
