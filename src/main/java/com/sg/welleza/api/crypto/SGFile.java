/*
 * Reads or writes a whole file in one call: readBytes loads every byte of a path into memory, and
 * writeBytes creates any missing parent folders and then replaces the file's content with the
 * given array.
 */
package com.sg.welleza.api.crypto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Whole-file reads and writes. */
public class SGFile {
	public static final String separator = File.separator;

	public static byte[] readBytes(String path) throws IOException {
		if (path == null)
			throw new IOException("no path");
		return Files.readAllBytes(new File(path).toPath());
	}

	/** Writes data to path, making the parent folders. */
	public static void writeBytes(byte[] data, String path) throws IOException {
		File f = new File(path);
		// A bare file name has no parent, so the folder step is skipped; if the folders can't be
		// made, the open below throws the IOException.
		if (f.getParentFile() != null)
			f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(data);
		}
	}
}
