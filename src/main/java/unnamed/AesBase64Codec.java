/*
 * Encrypts and decrypts with a javax.crypto Cipher, moving between cipher bytes and Base64 text
 * written and read with NO_WRAP. Each public method builds its own Cipher, key spec and fixed
 * 16-byte IV on every call, with the transformation, key text, charset and key algorithm all taken
 * from StringDecoder.decode, so calls share no cipher state. Any Exception inside the cipher block
 * goes to ReflectiveInvoker's handler and becomes a decoded fallback string instead of being
 * thrown. The checked variants hand back null or non-positive-length input unchanged, and rethrow
 * passes on anything else without declaring it.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesBase64Codec {

    /**
     * Cifra el texto y lo devuelve en Base64. Si el texto es nulo o vacio
     * se devuelve tal cual.
     */
    public static String encrypt(String text) {
        try {
            StringDecoder.decode(206906028, new byte[0], -1396075012, 1332731090, false);
            // Work happens only when the value from ReflectiveInvoker.invoke with LENGTH, cast to
            // Integer, is above zero; otherwise execution falls through to the return below with
            // the input untouched.
            if (text != null && ((Integer) ReflectiveInvoker.invoke(text, ReflectiveInvoker.LENGTH,
                    new Object[0])).intValue() > 0) {
                try {
                    IvParameterSpec iv = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
                    // A Cipher keeps state between init and doFinal, so building one per call
                    // keeps concurrent callers from sharing it.
                    Cipher cipher = Cipher.getInstance(StringDecoder.decode(494418259, -718643230,
                            new byte[]{}, 666816892, 77942297, false));
                    // The key bytes use the same decoded charset as the plaintext below, and every
                    // method decodes identical arguments, so encrypt and decrypt derive the same
                    // key.
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(StringDecoder.decode(829144091, -1172414281, 1344135357, 1219909386,
                            new byte[]{}, false)
                            .getBytes(StringDecoder.decode(-1648800727, -1796096634, 1438988483, -1768274210,
                            new byte[]{}, false)),
                            StringDecoder.decode(514110494, 1299370045, new byte[]{}, false)), iv);
                    // NO_WRAP keeps the output on one line, and the decrypt methods decode with
                    // the same flag.
                    return Base64.encodeToString(cipher.doFinal(text.getBytes(StringDecoder.decode(-1648800727,
                            -1796096634, 1438988483, -1768274210, new byte[]{}, false))), Base64.NO_WRAP);
                } catch (Exception e) {
                    // The exception goes to the handler instead of propagating, so a cipher
                    // failure reaches the caller only as the fallback string returned next.
                    ReflectiveInvoker.invoke(e, ReflectiveInvoker.EXCEPTION_HANDLER, new Object[0]);
                    text = StringDecoder.decode(206906028, new byte[0], -1396075012, 1332731090, false);
                    return text;
                }
            }
            // Reached for null or non-positive length input: null comes back as null and "" as "".
            return text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cifra los bytes y los devuelve en Base64.
     */
    public static String encryptBytes(byte[] bytes) {
        try {
            // Unlike encrypt, there is no null or length shortcut, so every input goes straight to
            // the cipher and any Exception it raises ends at the fallback return.
            try {
                IvParameterSpec iv = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(494418259, -718643230,
                        new byte[]{}, 666816892, 77942297, false));
                cipher.init(Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(StringDecoder.decode(829144091, -1172414281, 1344135357, 1219909386,
                        new byte[]{}, false)
                        .getBytes(StringDecoder.decode(-1648800727, -1796096634, 1438988483, -1768274210,
                        new byte[]{}, false)),
                        StringDecoder.decode(514110494, 1299370045, new byte[]{}, false)), iv);
                // The bytes go to doFinal as given; no charset conversion happens on this path.
                return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
            } catch (Exception e) {
                ReflectiveInvoker.invoke(e, ReflectiveInvoker.EXCEPTION_HANDLER, new Object[0]);
                return StringDecoder.decode(206906028, new byte[0], -1396075012, 1332731090, false);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Descifra un texto en Base64.
     */
    public static String decrypt(String encryptedBase64Data) {
        try {
            // Malformed Base64, a wrong key or bad padding all raise an Exception inside this
            // block, so every such case returns the fallback string.
            try {
                IvParameterSpec iv = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(494418259, -718643230,
                        new byte[]{}, 666816892, 77942297, false));
                cipher.init(Cipher.DECRYPT_MODE,
                        new SecretKeySpec(StringDecoder.decode(829144091, -1172414281, 1344135357, 1219909386,
                        new byte[]{}, false)
                        .getBytes(StringDecoder.decode(-1648800727, -1796096634, 1438988483, -1768274210,
                        new byte[]{}, false)),
                        StringDecoder.decode(514110494, 1299370045, new byte[]{}, false)), iv);
                // The decrypted bytes become text with the same decoded charset encrypt used, so a
                // round trip gives back the original string.
                return new String(cipher.doFinal(Base64.decode(encryptedBase64Data, Base64.NO_WRAP)),
                        StringDecoder.decode(-1648800727, -1796096634, 1438988483, -1768274210,
                        new byte[]{}, false));
            } catch (Exception e) {
                ReflectiveInvoker.invoke(e, ReflectiveInvoker.EXCEPTION_HANDLER, new Object[0]);
                return StringDecoder.decode(206906028, new byte[0], -1396075012, 1332731090, false);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Descifra un texto en Base64. Si el texto es nulo o vacio se devuelve
     * tal cual.
     */
    public static String decryptChecked(String encryptedBase64Data) {
        try {
            StringDecoder.decode(206906028, new byte[0], -1396075012, 1332731090, false);
            // Same guard as in encrypt: only positive-length input is decrypted, and anything else
            // comes back unchanged.
            if (encryptedBase64Data != null && ((Integer) ReflectiveInvoker.invoke(encryptedBase64Data,
                    ReflectiveInvoker.LENGTH, new Object[0])).intValue() > 0) {
                try {
                    IvParameterSpec iv = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
                    Cipher cipher = Cipher.getInstance(StringDecoder.decode(494418259, -718643230,
                            new byte[]{}, 666816892, 77942297, false));
                    cipher.init(Cipher.DECRYPT_MODE,
                            new SecretKeySpec(StringDecoder.decode(829144091, -1172414281, 1344135357, 1219909386,
                            new byte[]{}, false)
                            .getBytes(StringDecoder.decode(-1648800727, -1796096634, 1438988483, -1768274210,
                            new byte[]{}, false)),
                            StringDecoder.decode(514110494, 1299370045, new byte[]{}, false)), iv);
                    return new String(cipher.doFinal(Base64.decode(encryptedBase64Data, Base64.NO_WRAP)),
                            StringDecoder.decode(-1648800727, -1796096634, 1438988483, -1768274210,
                            new byte[]{}, false));
                } catch (Exception e) {
                    ReflectiveInvoker.invoke(e, ReflectiveInvoker.EXCEPTION_HANDLER, new Object[0]);
                    // The parameter is reassigned to the fallback so one variable carries the
                    // returned value.
                    encryptedBase64Data = StringDecoder.decode(206906028, new byte[0], -1396075012, 1332731090,
                            false);
                    return encryptedBase64Data;
                }
            }
            return encryptedBase64Data;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Relanza cualquier Throwable sin declararlo.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause; the method never returns, and writing throw rethrow(...) tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
