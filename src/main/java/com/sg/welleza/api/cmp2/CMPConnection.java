package com.sg.welleza.api.cmp2;

import java.io.IOException;

/**
 * Where the library's CMP connections (impl.CMPHttpConnection, impl.CMPSocketConnection) meet:
 * the CA's address and the operations that each kind of connection provides.
 */
public class CMPConnection {
	/** A CA address: "http://host[:port]/path", or "host:port" for a plain socket. */
	public static class URL {
		private final String url, host;
		private final int port;

		public URL(String url) {
			this.url = url;
			String rest = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
			if (rest.indexOf('/') >= 0)
				rest = rest.substring(0, rest.indexOf('/'));
			int colon = rest.lastIndexOf(':');
			host = colon < 0 ? rest : rest.substring(0, colon);
			port = colon < 0 ? 80 : Integer.parseInt(rest.substring(colon + 1));
		}

		public String getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		public String toString() {
			return url;
		}
	}

	/** What a kind of connection does. */
	public abstract static class SPI {
		public abstract void engineConnect() throws IOException;

		public abstract void engineClose();

		public abstract byte[] engineSendAndReceive(byte[] data) throws IOException;
	}
}
