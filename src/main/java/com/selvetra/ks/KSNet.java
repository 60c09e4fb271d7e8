package com.selvetra.ks;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A TCP connection to a certificate server (relay, CMP). The caller gives host and port.
 */
public class KSNet {
	private static final int TIMEOUT_MS = 30000;

	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;

	public KSNet(String host, int port) throws KSNetException {
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
			socket.setSoTimeout(TIMEOUT_MS);
			in = new DataInputStream(socket.getInputStream());
			out = socket.getOutputStream();
		} catch (IOException | IllegalArgumentException e) {
			throw new KSNetException("connect " + host + ":" + port + " failed", e);
		}
	}

	/** Reads until the buffer is full or the stream ends; returns the count read. */
	public int read(byte[] buf) throws IOException {
		int off = 0;
		while (off < buf.length) {
			int n = in.read(buf, off, buf.length - off);
			if (n < 0) {
				if (off == 0)
					throw new IOException("connection closed");
				break;
			}
			off += n;
		}
		return off;
	}

	public void readFully(byte[] buf) throws IOException {
		in.readFully(buf);
	}

	public void write(byte[] data) throws IOException {
		out.write(data);
		out.flush();
	}

	public void close() throws KSNetException {
		try {
			socket.close();
		} catch (IOException e) {
			throw new KSNetException("close failed", e);
		}
	}
}
