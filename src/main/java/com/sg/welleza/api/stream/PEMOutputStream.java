package com.sg.welleza.api.stream;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes PEM: collects the bytes written and, on flush, writes the header line, the base64 text in
 * 64-character lines and the footer line.
 */
public class PEMOutputStream extends FilterOutputStream {
	private final String header;
	private final String footer;
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();

	public PEMOutputStream(OutputStream out, String header, String footer) {
		super(out);
		this.header = header;
		this.footer = footer;
	}

	@Override
	public void write(int b) {
		data.write(b);
	}

	@Override
	public void write(byte[] b, int off, int len) {
		data.write(b, off, len);
	}

	@Override
	public void flush() throws IOException {
		if (data.size() > 0) {
			String b64 = java.util.Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
					.encodeToString(data.toByteArray());
			out.write((header + "\n" + b64 + "\n" + footer + "\n").getBytes(StandardCharsets.US_ASCII));
			data.reset();
		}
		out.flush();
	}
}
