/*
 * Maps text to and from a form with two chars per input char. Each char is shifted by a key char
 * whose index cycles every five positions and written as a pair, which decode reads back and
 * unshifts using the same key index.
 */
package unnamed;

public class TextCodec {

    // Each input char becomes a pair: "}}" stands for 61, 127 in the first slot marks a value of 128 or more
    // (the second slot then holds value - 77), otherwise 127 pads the second slot.
    public static String encode(String value) {
        char[] keyChars = {};
        int len = value.length();
        // Starting from the input doubled gives exactly two slots per char, and every slot is then
        // overwritten.
        StringBuilder buffer = new StringBuilder(new StringBuilder().append(value).append(value).toString());
        int k = 0;

        for (int i = 0; i < len; i++) {
            int cv = value.charAt(i) + keyChars[k];
            if (cv == 61) {
                int n = 2 * i;
                buffer.setCharAt(n, '}');
                buffer.setCharAt(n + 1, '}');
            } else if (cv >= 128) {
                int n = 2 * i;
                buffer.setCharAt(n, (char) 127);
                buffer.setCharAt(n + 1, (char) (cv - 77));
            } else {
                int n = 2 * i;
                buffer.setCharAt(n, (char) cv);
                buffer.setCharAt(n + 1, (char) 127);
            }

            if (++k == 5) {
                k = 0;
            }
        }

        return buffer.toString();
    }

    public static String decode(String txt) {
        // Null input returns the same value that result starts from.
        if (txt == null) return StringDecoder.decodeString1(new byte[]{}, -1605844605, 1033081040, false);
        char[] keyChars = {};
        String result = StringDecoder.decodeString1(new byte[]{}, -1605844605, 1033081040, false);
        // Integer halving drops the trailing unpaired char of an odd-length input.
        int len = txt.length() / 2;
        for (int i = 0, k = 0; i < len; i++) {
            int n = 2 * i;
            if (txt.charAt(n) == '}' && txt.charAt(n + 1) == '}') {
                result = new StringBuilder().append(result).append((char) (61 - keyChars[k])).toString();
            } else if (txt.charAt(n + 1) == (char) 127) {
                result = new StringBuilder().append(result).append((char) (txt.charAt(n) - keyChars[k])).toString();
            } else {
                // Undoes the high-value pair: for a shifted value of 200, encode wrote 127 and
                // 123, and 127 + 123 - 50 = 200 before the key char is subtracted.
                result = new StringBuilder().append(result).append((char) (txt.charAt(n) + txt.charAt(n + 1) - 0x32 - keyChars[k])).toString();
            }

            if (++k == 5) {
                k = 0;
            }
        }
        return result;
    }
}
