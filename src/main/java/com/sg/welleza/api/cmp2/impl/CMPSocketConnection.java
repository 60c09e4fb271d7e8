/*
 * Exchanges CMP messages over a raw socket using a length-prefixed frame. engineSend writes a
 * 5-byte header and then the payload; engineReceive reads one header and then the payload.
 * engineConnect must run first, or checkConnection throws IllegalStateException on send or
 * receive.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.cmp2.CMPConnection;
import com.sg.welleza.api.util.SGSocketFactory;
import com.sg.welleza.common.util.ByteUtils;
import com.sg.welleza.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class CMPSocketConnection extends CMPConnection.SPI {

	private String address;
	private int port = 80;
	private Socket socket;
	
	public CMPSocketConnection(CMPConnection.URL url) {
		this.address = url.getHost();
		this.port = url.getPort();
	}
	
	@Override
	public void engineConnect() throws IOException {
		socket = SGSocketFactory.getInstance().createSocket(address, port);
	}

	@Override
	public void engineClose() {
		try {
			if (socket != null) 
				socket.close();
		} catch (IOException ignore) {}
	}
	
	void checkConnection() {
		if (socket == null || socket.isClosed())
			throw new IllegalStateException("not connected!");
	}

	public byte[] engineReceive() throws IOException {
		checkConnection();
		
		// 5-byte header: length in the first 4 bytes
		byte[] tempData = new byte[5];
		
		InputStream in = socket.getInputStream();
		// readFully blocks until all five header bytes are present, so the length is never decoded
		// from a partial header.
		new DataInputStream(in).readFully(tempData);
		
		// The stored length counts one byte more than the payload, so the loop stops once size - 1
		// bytes are read. A value of 301 yields 300 bytes, and a value of 1 yields an empty array.
		int size = ByteUtils.bytesToInt(tempData, 0, 4);
		System.out.println("Readed Header Data Length: " + size);

		ByteArrayOutputStream bos = new ByteArrayOutputStream(size);
		byte[] buff = new byte[1024];

		int nread = 0;
		while (bos.size() < (size - 1)) {
			nread = in.read(buff);
			System.out.println("Readed Data Length: " +  nread );
			if (nread < 0) throw new java.io.EOFException("connection closed before full message received");
			bos.write(buff, 0, nread);
		}
		System.out.println("receiveData Length: " + ((ByteArrayOutputStream) bos).toByteArray().length);
		
		
		return bos.toByteArray();
	}	
	
	public void engineSend(byte[] data) throws IOException {
		checkConnection() ;
		
		// Example: a 300-byte payload is announced as 301, and the fifth header byte stays zero.
		int sendDataSize = data.length + 1;

		byte[] dataLengthByte = ByteUtils.intToBytes(sendDataSize);
		
		byte[] header = new byte[5];
		// Right-aligns the length bytes within the first four header bytes, so a shorter array is
		// padded with leading zeros.
		System.arraycopy(dataLengthByte, 0, header,
			4-dataLengthByte.length, dataLengthByte.length);

		System.out.println("SenderHeader: " + StringUtils.bin2printstr(header));
		System.out.println("SenderData: " + StringUtils.bin2printstr(data));
		
		OutputStream os = socket.getOutputStream();
		os.write(header);
		os.write(data, 0, data.length);
		os.flush();
	}

	/**
	 * Does not connect on demand and leaves the socket open after receiving, unlike the HTTP
	 * connection.
	 */
	@Override
	public byte[] engineSendAndReceive(byte[] data) throws IOException {
		engineSend(data) ;
		return engineReceive() ;
	}
}
