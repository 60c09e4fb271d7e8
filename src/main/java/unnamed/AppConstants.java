/*
 * Holds fixed settings: a false flag and a version number, which callers inline as compile-time
 * constants, plus three strings that StringDecoder computes at class initialization.
 */
package unnamed;

public final class AppConstants {
    public static final boolean enabled = false;
    public static final int versionCode = 412;
    public static final String textValue50 = StringDecoder.decodeString3(-447229231, -1132633645, new byte[]{}, false);
    public static final String textValue51 = StringDecoder.decodeString8(new byte[]{}, 807099289, 305841695, 2038798637, 1168049770, false);
    public static final String textValue52 = StringDecoder.decodeString7(-2100473277, -353497126, -71503780, new byte[]{}, false);
}
