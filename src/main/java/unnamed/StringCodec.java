package unnamed;

/** The hidden-string stand-in under the name that some callers use: StringDecoder's methods, plus the forms only they call. */
public class StringCodec extends StringDecoder {
    public static String decodeK(Object... a) { return text("decodeK", a); }
}
