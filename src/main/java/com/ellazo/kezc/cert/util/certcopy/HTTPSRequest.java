/*
 * Sends URL-encoded form data to an HTTPS relay server with POST and returns the response body.
 * Each public request calls init first, which opens the connection, sets the headers and clears
 * the pending field list. It then queues fields with setData, writes them in connect, reads the
 * body in receive and always releases the connection in a finally block. One shared instance holds
 * the connection and field list, so requests must not overlap. Checked failures come out as
 * ResponseException through @SneakyThrows.
 */
package com.ellazo.kezc.cert.util.certcopy;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import lombok.SneakyThrows;

import org.apache.http.message.BasicNameValuePair;

public class HTTPSRequest {
	private static HTTPSRequest instance = null;
	
	/**
	 * Creates the instance on the first call and reuses it afterwards, so every caller shares its
	 * connection and data fields.
	 */
	public static HTTPSRequest getInstance() {
		if(instance == null)
			instance = new HTTPSRequest();
		
		return instance;
	}
    
	private HttpsURLConnection connection = null;
	/**
	 * Pending form fields, kept in insertion order. init clears them, so setData calls only count
	 * if they come after init.
	 */
	private List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
	
	@SneakyThrows
	public void connect(String address, String relayId, String content, String errorcode) {
		init(address);
        setData(Conts.RELAY_ID, relayId);
        setData(Conts.RELAY_CONTENT, content);
        setData(Conts.RELAY_ERROR_CODE, errorcode);
        
        try {
            connect(data);
            receive();
        } finally {
            disconnect(); 
        }
	}
	
	/**
	 * 릴레이서버에 접속하여 응답을 받는다.
	 * @param address 릴레이서버 접속 URL
	 * @return 응답 본문, 응답코드가 200이 아니면 null
	 */
	@SneakyThrows
	public String reqRelayAuthCode(String address) throws ResponseException {
		init(address);
    
        try {
            connect(null);
            return receive();
        } finally {
            disconnect(); 
        }
    }
	
	/**
	* 인증코드를 릴레이서버로 전송하고 응답을 받는다.
	*/
	@SneakyThrows
	public String reqRelayCert(String address, String authCode) throws ResponseException {
		init(address);
		setData(Conts.AUTHCODE, authCode);
        
        try {
            connect(data);
            return receive();
        } finally {
            disconnect(); 
        }
	}
	
	@SneakyThrows
	public String sendRelayCertOk(String address, String hash) throws ResponseException {
		init(address);
		setData("hash", hash);
        
        try {
            connect(data);
            return receive();
        } finally {
            disconnect(); 
        }
    }
	
	/**
	 * 인증코드, 공인인증서 정보, 서명값 암호값 전송
	 * @param authCode 인증코드
	 * @param signature 서명값
	 * @param certificate 인증서정보
	 * @param pkcs12 암호값
	 */
    @SneakyThrows
    public String sendRelayCert(String address, String authCode, String signature, String certificate, String pkcs12) throws ResponseException {
    	// The fields are encoded in the order they are added, for example
    	// "authcode=...&signature=...&certificate=...&pkcs12=...".
    	init(address);
        setData("authcode", authCode);
        setData("signature", signature);
        setData("certificate", certificate);
        setData("pkcs12", pkcs12);
        try{
            connect(data);
            return receive();
        }finally{
            disconnect();   
        }
    }
    
    /**
     * Appends without checking for duplicates, so the same key added twice is sent twice.
     */
    private void setData(String key, String value) {
        data.add(new BasicNameValuePair(key,value));
    }
    
    @SneakyThrows
    @SuppressWarnings("deprecation")
    private void init(String address) {
        // URL 설정
    	URL url;
    	
    	if(address.startsWith("https://") == false) {
    		throw new ResponseException("Not https URL : " + address);
    	}
		

        try{
        	url = new URL(address);
        }
        catch(MalformedURLException e){
        	throw new ResponseException(e.getMessage());
        }
        
        try {
			// The cast holds because the https prefix check above makes openConnection return an
			// HTTPS connection.
			connection = (HttpsURLConnection)url.openConnection();
		} catch (IOException e) {
			throw new ResponseException(e.getMessage());
		}

        // header 설정
        try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setDoInput(true);
	        connection.setUseCaches(false);
	        connection.setDefaultUseCaches(false);
	        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	        connection.setRequestProperty("charset", "UTF-8");
	        // Both limits are 1000 ms. A connect timeout comes out of connect as "connect fail
	        // [...]", and a read timeout comes out of receive.
	        connection.setConnectTimeout(1000);
	        connection.setReadTimeout(1000);
		} catch (ProtocolException e) {
			throw new ResponseException(e.getMessage());
		}
        
        // Clears the previous request's fields so they are not sent again.
        data.clear();
    }
    
    @SneakyThrows
    private void connect(List<BasicNameValuePair> data) {
        try {
	        // With null, no body is written and only the connection is opened.
	        if(data != null){
		        OutputStream os = connection.getOutputStream();
		        
		        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
		        writer.write(getURLQuery(data));
		        writer.flush();
		        writer.close();
		        
		        os.close();
	        }
	        
	        connection.connect();
        } catch (Exception e) {
        	// Every failure, including a NullPointerException from a null field value in
        	// getURLQuery, is wrapped with the prefix "connect fail".
        	throw new ResponseException("connect fail [" + e.getMessage() + "]");
        }
    }
    
    @SneakyThrows
    private String receive() {
        if(connection == null){
        	throw new ResponseException("connection is null" );
        }
        
        try {
	        String data = null;
	        StringBuilder build = new StringBuilder();
	        // Any status other than 200 gives null without reading the error body.
	        if(connection.getResponseCode() == HttpsURLConnection.HTTP_OK){
	            // No charset is given here, so the platform default is used for reading, while the
	            // request body was written as UTF-8.
	            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	            
	            String line = null;
	            while((line = reader.readLine())!= null){
	            	// Every line gets a "\n" after it, so a body of "OK" comes back as "OK\n".
	            	build.append(line+"\n");
	            }
	            reader.close();
	            data = build.toString();
	        }
	
	        return data;
	        
        } catch(UnsupportedEncodingException e) {
        	throw new ResponseException(e.getMessage());
        } catch(IOException e) {
        	throw new ResponseException(e.getMessage());
        }
    }
    
    private void disconnect() {
        if(connection != null)
            connection.disconnect();
    }

    /**
     * Encodes each name and value with URLEncoder in UTF-8 and joins the pairs with "&". For
     * example, ("authcode","a b") and ("hash","x&y") give "authcode=a+b&hash=x%26y".
     */
    private String getURLQuery(List<BasicNameValuePair> data) {
        StringBuilder sb  = new StringBuilder();
        boolean first = true;
        
        for(BasicNameValuePair pair : data ){
            if(first)
                first = false;
            else
                sb.append("&");
            
            try {
	            sb.append(URLEncoder.encode(pair.getName(), "UTF-8"));
	            sb.append("=");
	            sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            	e.printStackTrace();
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Reads the whole stream into one string with a "\n" after each line. Any exception gives
     * null, and the reader is closed in every case.
     */
    private static String getResponse(InputStream is) {
        String data = null;
        BufferedReader reader = null;
        StringBuffer sb = new StringBuffer(1024*10);
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            
            String line = null;
            while((line = reader.readLine())!= null)
                sb.append(line+"\n");                
            reader.close();
            data = sb.toString();
        }catch (Exception e) {
            return null;
        } finally {
            if(reader!=null)try{reader.close();}catch(Exception e){e.printStackTrace();}
        }
        
        return data;
    }
}
