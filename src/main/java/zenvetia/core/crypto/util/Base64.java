package zenvetia.core.crypto.util;

/** Base64 text (RFC 4648, padded, one line). */
public class Base64 {
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
