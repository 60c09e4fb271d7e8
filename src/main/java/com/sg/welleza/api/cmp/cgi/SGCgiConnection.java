package com.sg.welleza.api.cmp.cgi;

import com.sg.welleza.api.crypto.SGRandom;
import com.sg.welleza.api.exception.SGCryptoException;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import zenvetia.core.provider.rsa.RSAPublicKey;

/**
 * SGCgiConnection
 * KM Server 접속을 담당하는 Class
 */
public class SGCgiConnection {

	private static String AsymmEncAlgo = "RSA";	
	public static final byte CGIMSG_BINDREQ = 0x20;
	public static final byte CGIMSG_MSG = 0x22;
	private static String symmEncAlgo = "DES/OFB/PKCS5Padding";
	
	private String address;
	private Cipher decrypter;
	private Cipher encrypter;
	private DataInputStream fromServerStream;

	private int port;

	private byte[] pubKeyBytes;
	private byte[] random;
	private String responseData;
	private Cipher rsacipher;
	private SecretKey sessionKey;
	private Socket socket;
	private DataOutputStream toServerStream;
	
	/**
	 * Constructor
	 * @param address
	 * @param port
	 */
	public SGCgiConnection(String address, int port) {
		this.address = address;
		this.port = port;
	}
	
	/**
	 * KMServer Connect- CGI Message를 서버로 전송하기 위한 소켓을 생성한다.
	 * @throws IOException
	 */
	public void connect() throws IOException {
		if (socket != null) {
			socket.close();
		}
		socket = new Socket(address, port);
		
		fromServerStream = new DataInputStream(socket.getInputStream());
		toServerStream = new DataOutputStream(socket.getOutputStream());
	}
	
	/**
	 * KMServer 접속 소켓을 닫는다.
	 * @throws IOException
	 */
	public void close() throws IOException {
		if (socket != null) {
			socket.close();
			socket = null;
		}
	}
	
	/**
	 * 데이터를 암호화하여 KMServer에 전송하고 결과를 받는다.
	 * @param data
	 * @return
	 * @throws SGCryptoException
	 */
	public String doOperation(String data) throws SGCryptoException {
		initCipher();
		try {
			pubKeyBytes = getPublicKey();
		} catch (IOException e) {
			throw new SGCryptoException("\ud1b5\uc2e0 \uc7a5\uc560\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.", e);
		}
		
		writeEncryptRequest(CGIMSG_MSG, data);
		
		String serverResponse = readResponse();
		if (serverResponse == null) {
			throw new SGCryptoException("CA\uc11c\ubc84\ub85c\ubd80\ud130 \ub370\uc774\ud130 \uc218\uc2e0\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.");
		}
		
		if (!serverResponse.startsWith("ok")) {
			if (serverResponse.length() < 4) {
				throw new SGCryptoException("response is too short!");
			}
			throw new SGCryptoException(serverResponse.substring(4, serverResponse.length()));
		}
		if (serverResponse.length() < 3) {
			throw new SGCryptoException("response is too short!");
		}
		
		responseData = serverResponse;
		return serverResponse;
	}
	
	/**
	 * 지정한 dataType과 data를 전송하고 응답을 받는다.
	 * @param dataType
	 * @param data
	 * @return
	 * @throws SGCryptoException
	 */
	public String sendAndReceive(byte dataType, String data) throws SGCryptoException {
		writeEncryptRequest(dataType, data);
	    return readResponse();
	}
	
	/**
	 * 데이터의 암호화를 위한 Cipher 객체를 초기화한다.
	 * @throws SGCryptoException
	 */
	private void initCipher() throws SGCryptoException {
		try {
			random = (new SGRandom()).generate(8); 
			
			DESKeySpec keySpec = new DESKeySpec(random);
			SecretKeyFactory keyFactory;
			keyFactory = SecretKeyFactory.getInstance("DES", "ZenveTia_advance");
			
			sessionKey = keyFactory.generateSecret(keySpec);
			encrypter = Cipher.getInstance(symmEncAlgo, "ZenveTia_advance");
			decrypter = Cipher.getInstance(symmEncAlgo, "ZenveTia_advance");
			rsacipher = Cipher.getInstance(AsymmEncAlgo, "ZenveTia_advance");
						
		} catch (NoSuchAlgorithmException nsae) {
			throw new SGCryptoException(nsae);
		} catch (NoSuchProviderException nspe) {
			throw new SGCryptoException(nspe);
		} catch (NoSuchPaddingException npe) {
			throw new SGCryptoException(npe);
		} catch (Exception e) {
			throw new SGCryptoException("CA\uc11c\ubc84\uc640 \uc811\uc18d\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.", e);
		}
	}
	
	/**
	 * KM Server에서 Public Key를 가져온다.
	 * @return
	 * @throws IOException
	 */
	private byte[] getPublicKey() throws IOException {
		
		byte tmp[] = new byte [1];
		tmp[0] = (byte)0x00;
		
		toServerStream.writeInt(2);
		toServerStream.write(CGIMSG_BINDREQ);
		toServerStream.write(tmp);
		toServerStream.flush();
				
		int msgLength = fromServerStream.readInt();
		// 메시지 타입은 사용하지 않는다.
		fromServerStream.readByte();
		byte gridKmBuf[] = new byte [msgLength - 1];
		fromServerStream.readFully(gridKmBuf);
		String s = new String(gridKmBuf);
		return str2bin(s);
	}
	
	/**
	 * 세션 Random을 RSA로, 요청 데이터를 세션 키로 암호화하여 전송한다.
	 * @param msgType
	 * @param req
	 * @throws SGCryptoException
	 */
	private void writeEncryptRequest(byte msgType, String req) throws SGCryptoException {
		byte[] encrData;
		try {
			RSAPublicKey rsapublicKey = new RSAPublicKey(pubKeyBytes);
			rsacipher.init(Cipher.ENCRYPT_MODE, rsapublicKey);
			byte[] enRandom = rsacipher.doFinal(random);
			
			if (enRandom.length<=0) {
				throw new SGCryptoException("\uc138\uc158\uc815\ubcf4 \uc554\ud638\ud654\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4. \n");
			}
			encrypter.init(Cipher.ENCRYPT_MODE, sessionKey);
			
			byte[] encrKeyData = encrypter.doFinal(convertStr2Bin(req));
			
			// Construct encr data
			byte b1[] = htons(enRandom.length);
			byte body[] = new byte[enRandom.length + 2 + encrKeyData.length + 2];
			System.arraycopy(b1, 0, body, 0, 2);
			System.arraycopy(enRandom, 0, body, 2, enRandom.length);
			System.arraycopy(htons(encrKeyData.length), 0, body,
					enRandom.length + 2, 2);
			System.arraycopy(encrKeyData, 0, body, enRandom.length + 4,
					encrKeyData.length);
			encrData = body;
		} catch (Exception ex) {
			throw new SGCryptoException("CA\uc11c\ubc84\ub85c \ub370\uc774\ud130 \uc804\uc1a1\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\n",ex);
		}
		writeRequest(msgType, encrData);
	}
	
	/**
	 * String을 EUC-KR 인코딩의 byte[]로 변환한다.
	 * @param text
	 * @return
	 */
	public static final byte[] convertStr2Bin(String text) {
		try {
			return text.getBytes("EUC-KR");
		} catch (UnsupportedEncodingException e) {
			return text.getBytes();
		}
	}
	
	/**
	 * msgType에 따라  req를 KMServer로 전송한다.
	 * @param msgType
	 * @param req
	 * @throws SGCryptoException
	 */
	private void writeRequest(byte msgType, byte[] req) throws SGCryptoException {
		try {
			toServerStream.writeInt(req.length + 1);
			toServerStream.write(msgType);
			toServerStream.write(req);
			toServerStream.flush();
		} catch (IOException ioe) {
			throw new SGCryptoException("CA\uc11c\ubc84\ub85c \ub370\uc774\ud130 \uc804\uc1a1\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\n",ioe);
		}
	}
	
	/**
	 * 서버에서 전달 받은 응답을 복호화하는 메소드 
	 * @return
	 * @throws SGCryptoException
	 */
	private String readResponse() throws SGCryptoException {
		byte[] decrText;
		try {
			int msgLength = fromServerStream.readInt();
			// 메시지 타입은 사용하지 않는다.
			fromServerStream.readByte();
			byte[] encrData = new byte[msgLength - 1];
			fromServerStream.readFully(encrData);
			byte[] encrText = SGCgiConnection.str2bin(new String(encrData));

			decrypter.init(Cipher.DECRYPT_MODE, sessionKey);
			decrText = decrypter.doFinal(encrText);
		} catch (Exception e) {
			throw new SGCryptoException("CA\uc11c\ubc84\ub85c\ubd80\ud130  \ub370\uc774\ud130 \uc218\uc2e0\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\n", e);
		}
		try {
			return new String(decrText, "EUC_KR");
		} catch (UnsupportedEncodingException ex) {
			return new String(decrText);
		}
	}
	
	/**
	 * Hex 문자열을 byte[]로 변환한다.
	 * @param s
	 * @return
	 */
	public static byte[] str2bin(String s) {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
	
	for ( int i = 0; i < s.length(); i += 2 ) {
	    int d = Integer.parseInt(s.substring(i, i + 2), 16);
	    
	    int sizeOfBytes = (Integer.toHexString(d).length() + 1) / 2;
	    byte[] b = new byte[sizeOfBytes];
	    
	    for ( int j= 0; j < sizeOfBytes; j++) {
		b[j] = (byte)((d>>>((sizeOfBytes-1-j)*8))&0xFF);
	    }
	    try {
		bo.write(b);
	    } catch ( IOException ex ) {
	    }
	}
	return bo.toByteArray();
}
	
	/**
	 * 값을 지정한 자릿수의 Hex 문자열로 변환한다.
	 * @param n
	 * @param size
	 * @return
	 */
	private static String getHexString( long n, int size ) {
		String s = "";
		for ( int i = 0; i < size; i++ ) {
			int x = (int)((0xFF&n) % 16);
			if ( x < 10 ) {
				x += 48;
				s = (char)x + s;
			}
			else {
				x += 55;
				s = (char)x + s;
			}
			n = n/16;
		}
		return s;
	}
	
	/**
	 * byte단위로 Hex화한다.
	 * @param b
	 * @return
	 */
	private static String getHexString( byte b ) {
		int n = (b&0xFF);	// b를 부호 없는 값으로 변환
		return getHexString( n, 2 );
	}
	
	
	/**
	 * byte value를 출력역할을 담당한다.
	 * @param byteArray
	 * @param offset
	 * @param size
	 */	
	private static void dumpByteArray(byte[] byteArray, long offset, long size) {
		String toPrint = "";
		String strAscii = "";
		for ( long i = offset; i < offset+size; i++ ) {
			long idx = (i-offset)%16;
			if ( idx == 0 ) {
				toPrint += getHexString(i,6) + "-";
			}
			toPrint += getHexString(byteArray[(int)i]) + " ";

			int c = (byteArray[(int)i])&0xFF;
			if ( c >= 32 && c < 127 ) {
				strAscii += (char)c;
			}
			else {
				strAscii += ".";
			}
			if ( idx==15 ) {
				System.out.println(toPrint + " | " + strAscii);
				toPrint = "";
				strAscii = "";
			}
		}
		if ( toPrint != "" ) {
			System.out.println(toPrint + " | " + strAscii);
			}
	}
	
	/**
	 * byte[]를 byte value로 dump한다.
	 * @param byteArray
	 */
	@SuppressWarnings("unused")
	private static void dumpByteArray(byte[] byteArray) {
		dumpByteArray(byteArray, 0, byteArray.length);
	}
	
	/**
	 * int형을 기본 바이트 순서(big endian)의 2바이트로 변환한다.
	 * @param value
	 * @return
	 */
	private static byte[] htons(int value) {
		byte ret[] = new byte[2];
		for(int i=0;i<2;i++) {
			ret[i] = (byte)((value>>(8*(1-i)))&0xFF);
		}
		return ret;
	}
	
	/**
	 * ASCII영역의 값만 표시하고 그렇지 않은 값은 '. '으로 변환한다.
	 * @param value
	 * @return
	 */
	@SuppressWarnings("unused")
	private static String bin2asc( byte[] value ) {
		StringBuffer strbuf = new StringBuffer(100);
		for ( int i = 0; i < value.length; i++ ) {
			byte c = value[i];
			if ( c >= 32 && c <= 126 ) {
				strbuf.append((char)c);
			}
			else {
				strbuf.append('.');
			}
		}
		return strbuf.toString();
	}

	/**
	 * 암호화 수행후 결과 데이터를 반환한다.
	 * @return
	 */
	public String getData() {
		return responseData;
	}
}
