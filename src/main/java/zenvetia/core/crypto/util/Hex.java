package zenvetia.core.crypto.util;

import java.util.StringTokenizer;

/**
 * Converts between byte arrays and lowercase hex, and includes small string helpers.
 */
public class Hex
{
	public static String toHexString(byte b[])
	{
		String result = "";
		for (int i = 0; i < b.length; i++)
		{
			int tmp;
			// Java bytes are signed, so adding 256 maps -128..-1 onto 128..255.
			if (b[i] < 0)
				tmp = b[i] + 256;
			else
				tmp = b[i];

			// Values below 16 get a leading zero, so every byte yields two digits, e.g. 10 becomes
			// "0a".
			if (tmp < 16)
				result = result + "0" + Integer.toHexString(tmp);
			else
				result = result + Integer.toHexString(tmp);
		}
		return result;
	}//public static String toHexString(byte b[])

	public static byte[] toByteArray(String hex)
	{
		byte[] result;
		String ch = "";

		// An odd-length string is left-padded with one zero, so "abc" decodes as "0abc" to {0x0a,
		// 0xbc}.
		if (hex.length() % 2 != 0)
			ch = "0" + hex;
		else
			ch = hex;

		result = new byte[ch.length() / 2];
		for (int i = 0; i < result.length; i++)
			result[i] = (byte)(Integer.parseInt(ch.substring(2 * i, 2 * i + 2), 16));

		return result;
	}//public static byte[] toByteArray(String hex)

	public static boolean equalsBinData(byte[] one, byte[] two)
	{
		if (Base64.encode(one).equals(Base64.encode(two)) == true)
			return true;
		else
			return false;
	}//public static boolean equalsBinData(byte[] one, byte[] two)

	public static String delCRLF(String str)	{
		StringBuffer dest = new StringBuffer();
        StringTokenizer lines = new StringTokenizer(str,"\n\r");
        while (lines.hasMoreTokens()) {
            dest.append (lines.nextToken());
        }
		return dest.toString();
	}//public static String delCRLF(String str)

	public static String substring(String src, String start, String end)	{
		StringBuffer temp = new StringBuffer(src);

		// Only the lengths of start and end are used, and their text is never compared with src.
		return temp.substring(start.length(), src.length() - end.length());
	}//public static String substring(String src, String start, String end)
}
