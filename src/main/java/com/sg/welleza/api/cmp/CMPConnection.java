/*
 * Exchanges length-framed byte messages with a CMP server over a socket from SGSocketFactory. Call
 * connect first: send, receive and sendAndReceive throw IllegalStateException when the socket is
 * missing or closed. Each frame starts with a five-byte header whose first four bytes hold the
 * payload length plus one.
 */
package com.sg.welleza.api.cmp;

import com.sg.welleza.api.util.SGSocketFactory;
import com.sg.welleza.common.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class CMPConnection {
	private Socket socket;
	private String address;
	private int port;
	
	public CMPConnection(String address, int port) {
		this.address = address;
		this.port = port;
	}
	
	public void connect() throws IOException {
		socket = SGSocketFactory.getInstance().createSocket( address, port );
	}
	
	public void close() {
		try {
			if( socket != null ) socket.close();
		} catch( IOException ex ) { }
	}
	
	public boolean isClosed() {
		return socket == null || socket.isClosed();
	}
	
	byte[] receive() throws IOException {
		if( socket == null || socket.isClosed() )
			throw new IllegalStateException( "not connected!" );
		
		byte[] headBuf = new byte[5];
		
		InputStream sin = socket.getInputStream();
		new java.io.DataInputStream( sin ).readFully( headBuf );	// 전체 메시지 길이 (the header may come in pieces)
		
		// The length field counts one more than the payload, so the loop below collects
		// messageLen-1 bytes; a 10-byte payload arrives with 11 in the header.
		int messageLen = ByteUtils.bytesToInt( headBuf, 0, 4 );
		ByteArrayOutputStream bout = new ByteArrayOutputStream( messageLen );
		byte[] b = new byte[1024];
		
		while( bout.size() < messageLen-1 ) {
			int n = sin.read( b );
			// A negative read means the peer closed the stream before the whole payload arrived.
			if( n < 0 )
				throw new java.io.EOFException( "connection closed before full message received" );
			bout.write( b, 0, n );
		}
		
		return bout.toByteArray();
	}
	
	public void send( byte[] message ) throws IOException {
		if( socket == null || socket.isClosed() )
			throw new IllegalStateException( "not connected!" );
		
		byte[] len = ByteUtils.intToBytes( message.length+1 );
		byte[] headBuf = new byte[5];
		// The encoded length is right-aligned in the first four header bytes, and the fifth byte
		// stays zero.
		System.arraycopy( len, 0, headBuf, 4-len.length, len.length );
		
		OutputStream sout = socket.getOutputStream();
		sout.write( headBuf );
		sout.write( message, 0, message.length );
		sout.flush();
	}
	
	/**
	 * Blocks until the full reply frame has been read from the same socket.
	 */
	public byte[] sendAndReceive( byte[] message ) throws IOException {
		send( message );
		return receive();
	}
}
