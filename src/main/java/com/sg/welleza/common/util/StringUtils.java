package com.sg.welleza.common.util;

/** Debug text of binary data: printable ASCII as is, other bytes as dots. */
public class StringUtils {
	public static String bin2printstr(byte[] data) {
		if (data == null)
			return "";
		StringBuilder sb = new StringBuilder(data.length);
		for (byte b : data)
			sb.append(b >= 0x20 && b < 0x7f ? (char) b : '.');
		return sb.toString();
	}
}
