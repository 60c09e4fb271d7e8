/*
 * Collects device identifiers once, at construction, and serves them through getters: line-1 phone
 * number, Wi-Fi MAC, telephony device id, first non-loopback IPv4 address, a shortened model name,
 * an OS version string plus a packed two-byte version, a digest of the app's own package file and
 * a digest of the Wi-Fi MAC. The constructor takes the application context from App, and
 * initValues then fills every field in a fixed order. Several readers catch their exceptions and
 * return one fallback value from STLst. When no MAC is reported, the MAC readers may briefly
 * switch Wi-Fi on through toggleWiFi and switch it back off. setCrc separately digests the package
 * file in chunks mixed with caller-supplied bytes.
 */
package com.prilevio.app.mtsmainframe.manager;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.LogUtility;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

import unnamed.AppPreferences;
import unnamed.STLst;

public class LockScreenDeviceManager {

    /**
     * Application context used for every system-service lookup; it is assigned in the constructor
     * before initValues, which depends on it.
     */
    public Context mAppContext;

    public AppPreferences mGlobalData;

    public String mDeviceId;
    public String mMACAddress;
    public String mPhoneNumber;
    public String mName;
    public String mLocalIp;
    /**
     * Uppercase hex digest of the package file, computed by getPackageSHA1.
     */
    public String mSHA1;
    /**
     * Digest of the Wi-Fi MAC, or of its fallback, as produced by getUniqueIDWifiMac(true) during
     * construction.
     */
    public String mUniqueIDMacAddress;

    public String mVersion;
    /**
     * High byte then low byte of the packed version; stays null until getVersionWithSet runs,
     * which the constructor does.
     */
    public byte[] m_byteVersion = null;

    /**
     * Hex-encodes the bytes in rows of 16. caps 0 gives lowercase, any other value uppercase, and
     * separated 1 inserts the STLst separator. For example, {0x0A, 0xFF} with caps 0 and separated
     * 0 becomes "0aff".
     */
    static public String encode(byte[] bys, int caps, int separated) {

        int blockSize = 16;

        String returnStr = "";
        // The loop runs lineEnd + 1 rows. For 32 bytes, lineEnd is 2, and the third row gets end =
        // min(16, 0) = 0, so it adds nothing.
        int lineEnd = bys.length / blockSize;

        StringBuffer sb = new StringBuffer(256);
        StringBuffer nline = null;
        for (int i = 0; i <= lineEnd; i++) {
            nline = new StringBuffer(3 * blockSize + 35);

            // Caps the last row at the bytes left: for 20 bytes, row 0 takes 16 and row 1 takes 4.
            int end = Math.min(blockSize, bys.length - i * blockSize);

            for (int j = 0; j < end; j++) {
                byte lowInt = bys[j + i * blockSize];
                // The shift sign-extends negative bytes, but the 0x0f mask keeps only the high
                // nibble. For example, (byte) 0xFF shifts to -1, and masking gives 15, which is
                // 'f'.
                char p1 = forDigit((lowInt >> 0x04) & 0x0f, 16);
                char p2 = forDigit(lowInt & 0x0f, 16);

                if (caps == 0) {
                    p1 = Character.toLowerCase(p1);
                    p2 = Character.toLowerCase(p2);
                    nline.append(p1).append(p2);
                } else {
                    nline.append(Character.toUpperCase(p1)).append(Character.toUpperCase(p2));
                }

                // separator between bytes, except after the very last one
                if (separated == 1 && (i != lineEnd || j != end - 1)) {
                    nline.append(STLst.STLtk(1351862235, new byte[]{}, -1341875351, 1733911199, false));
                }
            }
            String thisLine = nline.toString();
            sb.append(thisLine);
        }

        returnStr = sb.toString();
        return returnStr;
    }

    /**
     * Returns '0' to '9' for digits below 10 and lowercase letters after that, or the char 0 when
     * digit or radix is out of range. For example, digit 11 with radix 16 gives 'b'.
     */
    static public char forDigit(int digit, int radix) {
        if (digit < radix && digit >= 0 && radix >= Character.MIN_RADIX && radix <= Character.MAX_RADIX) {
            return (char) (digit < 10 ? '0' + digit : 'a' + digit - 10);
        }
        return 0;
    }

    /**
     * Declares Throwable because initValues does. Everything is computed eagerly, so construction
     * can block for up to about a second for each toggleWiFi call it triggers.
     */
    public LockScreenDeviceManager() throws Throwable {

        mAppContext = App.getInstance().getApplicationContext();
        initValues();
    }

    /**
     * Order matters for later calls: getPhoneNumber(true) reads mDeviceId and mLocalIp, and
     * getVersionWithSet sets m_byteVersion as a side effect.
     */
    private void initValues() throws Throwable {

        mPhoneNumber = getMyPhoneNumberWithSet();
        // Lowercases the hex letters; the colons were already removed by getMACAddressWithSet.
        mMACAddress = getMACAddressWithSet().toLowerCase();
        mDeviceId = getDeviceIdWithSet();
        mLocalIp = getLocalIpAddressWithSet();
        mName = getNameWithSet();
        mVersion = getVersionWithSet();
        mSHA1 = getPackageSHA1();
        // Repeats the Wi-Fi MAC lookup independently of the call above, so Wi-Fi can be switched
        // on and off a second time.
        mUniqueIDMacAddress = getUniqueIDWifiMac(true);
    }

    /**
     * Normalises the line-1 number. A leading two- or three-character STLst prefix is swapped for
     * another STLst prefix, non-digits are dropped, and a final STLst prefix is added when any
     * non-zero digit remains. Any exception returns the fallback value.
     */
    private String getMyPhoneNumberWithSet() {

        try {
            TelephonyManager tm = (TelephonyManager) mAppContext.getSystemService(STLst.STLti(-1112113672, 349600966, new byte[]{}, false));
            String temp = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);

            if (tm != null) {
                // getLine1Number may return null. In that case, or when the number is shorter than
                // the prefix, the substring call below throws and the catch returns the fallback.
                temp = tm.getLine1Number();
            }

            if (temp.substring(0, 2).equals(STLst.STLtj(new byte[]{}, 1914642824, 91100568, -1821478979, false))) {
                String t = "";
                t = temp.substring(2);

                temp = STLst.STLtn(new byte[]{}, 1524132214, 1859400916,
                        1554763473, -1605785764, false) + t;
            }
            // This check runs after the first rewrite, so a number already rewritten is tested
            // again against the three-character prefix.
            if (temp.substring(0, 3).equals(STLst.STLtn(new byte[] {}, 888513263, 1907731380, 302251224, -1007247047, false))) {
                String t = "";
                t = temp.substring(3);

                temp = STLst.STLtn(new byte[]{}, 1524132214, 1859400916,
                        1554763473, -1605785764, false) + t;
            }
            temp = removeExceptNumber(temp);

            // isValidString rejects all-zero results, so a number such as "000" ends up as the
            // fallback.
            if (isValidString(temp)) {
                temp = STLst.STLtp(366668150, 616533308, new byte[]{}, -85482144, 1839100963, false) + temp;
            } else {
                temp = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
            }

            return temp;
        } catch (Exception ex) {
            return STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
        }
    }

    /**
     * Reads the Wi-Fi MAC. If none is reported, it switches Wi-Fi on through toggleWiFi, reads
     * again, and then restores the off state. Colons are removed from the result. Any exception
     * prints a stack trace and returns the fallback.
     */
    private String getMACAddressWithSet() {
        String androidId = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);

        try {
            WifiManager wifiManager = (WifiManager) mAppContext.getSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false));

            WifiInfo wInfo = wifiManager.getConnectionInfo();
            androidId = wInfo.getMacAddress();

            if (androidId == null || androidId.equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))) {

                // toggleWiFi returns true only when it switched Wi-Fi on itself, so Wi-Fi is
                // disabled again only in that case, leaving a user-enabled Wi-Fi untouched.
                boolean turnedOn = toggleWiFi();
                // Fetches the connection info again, because the WifiInfo read before enabling is
                // a snapshot.
                WifiInfo info = ((WifiManager) mAppContext.getSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false))).getConnectionInfo();
                androidId = info.getMacAddress();

                if (turnedOn) {
                    wifiManager.setWifiEnabled(false);
                }

                if (androidId == null || androidId.equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))) {
                    return STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
                }
            }

            // Each character except ':' is appended after the buffer's STLst starting value, so
            // every MAC byte contributes just its two hex characters.
            StringBuffer sb = new StringBuffer(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false));
            for (int i = 0; i < androidId.length(); i++) {
                char ch = androidId.charAt(i);
                if (ch != ':') {
                    sb.append(androidId.charAt(i));
                }
            }
            androidId = sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
        }

        return androidId;
    }

    /**
     * Returns the telephony device id unless it is null, empty or all zeros. Any exception, such
     * as a missing service or a denied permission, also yields the fallback.
     */
    private String getDeviceIdWithSet() {

        try {
            TelephonyManager tmm = (TelephonyManager) mAppContext.getSystemService(STLst.STLti(-1112113672, 349600966, new byte[]{}, false));

            String identifier = "";
            identifier = tmm.getDeviceId();

            if (!isValidString(identifier)) {
                return STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
            }

            return identifier;
        } catch (Exception e) {
        }

        return STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
    }

    // id built from build properties: digits from field lengths followed by several raw fields
    private String getCombinedDeviceId() {
        StringBuilder sb = new StringBuilder();
        sb.append(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))
                .append(Build.BOARD.length() % 10)
                .append(Build.BRAND.length() % 10)
                .append(Build.CPU_ABI.length() % 10)
                .append(Build.DEVICE.length() % 10)
                .append(Build.MANUFACTURER.length() % 10)
                .append(Build.PRODUCT.length() % 10)
                .append(Build.TAGS.length() % 10)
                .append(Build.TYPE.length() % 10)
                .append(Build.USER.length() % 10)
                .append(Build.MODEL)
                .append(Build.ID)
                .append(Build.DISPLAY)
                .append(Build.HOST);
        return sb.toString();
    }

    /**
     * Returns the host address of the first address, in interface enumeration order, that is
     * neither IPv6 nor loopback. Only when none exists, or enumeration throws SocketException,
     * does it read the Wi-Fi connection instead.
     */
    private String getLocalIpAddressWithSet() {

        // This starting value is a different STLst value from the fallback used elsewhere; it is
        // returned when both lookups find nothing.
        String ip = STLst.STLtj(new byte[]{}, 788914623, 318081312,
                1371438262, false);

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!(inetAddress instanceof Inet6Address) && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            LogUtility.common_l(true, STLst.STLtk(1440420315, new byte[]{}, 1006983862, -1998833080, false), ex.toString());
        }

        WifiManager wifiManager = (WifiManager) mAppContext.getSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The Wi-Fi address packs the first octet in the low byte. For example, 0x0100A8C0 is
        // passed to the format as 192, 168, 0, 1.
        int ipAddress = wifiInfo.getIpAddress();

        // A value of zero means no Wi-Fi address, so ip keeps its starting value.
        if (ipAddress > 0) {
            ip = String.format(STLst.STLtj(new byte[]{}, -1306363709, -1829337068, 1939693679, false),
                    (ipAddress & 0xFF), (ipAddress >> 8 & 0xFF), (ipAddress >> 16 & 0xFF), (ipAddress >> 24 & 0xFF));
        }
        return ip;
    }

    /**
     * Returns Build.MODEL cut to at most 10 characters; for example, "ABCDEFGHIJKL" becomes
     * "ABCDEFGHIJ".
     */
    private String getNameWithSet() throws Throwable {

        String deviceModel = Build.MODEL;

        int cnt = deviceModel.length();

        if (cnt > 10) {
            deviceModel = deviceModel.substring(0, 10);
        }

        return deviceModel;
    }

    /**
     * Splits Build.VERSION.RELEASE on an STLst separator and pads it to three parts. It then packs
     * up to three parsed parts into 16 bits as major (5 bits) << 11, minor (5 bits) << 6 and patch
     * (6 bits), storing the two bytes in m_byteVersion, and returns a formatted string.
     */
    private String getVersionWithSet() {
        String release = Build.VERSION.RELEASE;
        String[] sVer = release.split(STLst.STLtp(565269576, -785077448, new byte[]{}, 324662453, -2126935320, false));

        String[] stringVersion;
        if (sVer.length < 3) {
            stringVersion = new String[3];

            for (int i = 0; i < sVer.length; ++i) {
                stringVersion[i] = sVer[i];
            }
            // missing parts get the empty marker, which the parsing loop skips
            for (int i = sVer.length; i < 3; ++i) {
                stringVersion[i] = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
            }
        } else {
            stringVersion = sVer;
        }

        int[] version = {0, 0, 0};
        int cnt = 0;

        for (String st : stringVersion) {
            if (st.equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))) {
                continue;
            }

            // cnt never passes 2 here because of the break below, so a release with more than
            // three parts contributes only its first three parts that differ from the fallback.
            version[cnt] = Util.parseInteger(st);
            ++cnt;

            if (cnt >= 3) {
                break;
            }
        }

        // Masks keep each field inside its bit range: a major part of 33 becomes 33 & 0x1F = 1
        // before the shift.
        version[0] &= 0x1F;
        version[0] <<= 11;
        version[1] &= 0x1F;
        version[1] <<= 6;
        version[2] &= 0x3F;

        Integer tmp = new Integer(version[0] | version[1] | version[2]);
        int intNumVer = tmp.intValue();
        int res = intNumVer >>> 8;
        // For parts 9, 1 and 2, the value is 18432 | 64 | 2 = 0x4842, so the bytes are {0x48,
        // 0x42}: the unsigned shift gives the high byte and byteValue keeps the low byte.
        m_byteVersion = new byte[]{new Integer(res).byteValue(), tmp.byteValue()};

        StringBuffer buff = new StringBuffer();
        String res2 = "";

        // Each part is formatted and followed by an STLst terminator. The result is the trimmed
        // text before the first occurrence of that terminator, which comes no later than the end
        // of the first part.
        for (int i = 0; i < stringVersion.length; i++) {
            res2 = String.format(STLst.STLtg(new byte[]{}, -1325874701, -1615253629, false), stringVersion[i]);
            res2 += STLst.STLto(-886406028, new byte[]{-116}, -999936273, -1801157933, -1761244753, false);
            buff.append(res2);
        }

        if (buff.length() > 0) {
            int i = buff.indexOf(STLst.STLto(-886406028, new byte[]{-116}, -999936273, -1801157933, -1761244753, false));
            return buff.substring(0, i).trim();
        }

        String versionStr = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
        return versionStr;
    }


    /**
     * Reads the whole package file into one buffer sized from File.length(), digests it with the
     * MessageDigest algorithm named by the STLst string, and returns uppercase hex. Each exception
     * type prints its own STLst message and leaves the fallback as the result.
     */
    private String getPackageSHA1() {
        String output = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);

        try {
            MessageDigest sha1 = MessageDigest.getInstance(STLst.STLtj(new byte[]{}, -1970780428, -1579689943, -1031465114, false));

            String filePath = App.getInstance().getPackageCodePath();

            java.io.File f1 = new java.io.File(filePath);
            int nFileSize = (int) f1.length();
            InputStream is = new BufferedInputStream(new FileInputStream(f1));
            byte[] buff = new byte[nFileSize];
            is.read(buff);
            is.close();
            sha1.update(buff);
            byte alldata[] = sha1.digest();
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < alldata.length; i++) {
                // Adding 256 makes every value 256 to 511, which always has three hex digits. For
                // example, 0x0A gives 266, which is "10a", and the last two characters, "0a", are
                // the zero-padded byte.
                String hex = Integer.toString((0xFF & alldata[i]) + 256, 16);

                hexString.append(hex.substring(hex.length() - 2));
            }

            output = hexString.toString().toUpperCase();
        } catch (IOException e) {
            System.out.println(STLst.STLtl(-2120414446, 1191271183, new byte[]{}, 1852869858, false) + e.toString());
        } catch (NoSuchAlgorithmException e) {
            System.out.println(STLst.STLtg(new byte[]{}, -2116301271, -1402358692, false) + e.toString());
        } catch (Exception e) {
            System.out.println(STLst.STLtr(707908512, 1944197771, 1174152660, 769451122, new byte[] {}, false) + e.toString());
        }

        return output;
    }

    /**
     * Digests originStr.getBytes() in the platform default charset and formats each digest byte
     * with an STLst format string. A null input throws inside the try and returns the fallback.
     */
    private String getMacAddressSHA1(String originStr) {

        String output = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
        int i;


        try {
            MessageDigest sha1 = MessageDigest.getInstance(STLst.STLtj(new byte[]{}, -1970780428, -1579689943, -1031465114, false));

            sha1.update(originStr.getBytes());
            byte alldata[] = sha1.digest();

            encode(alldata, 0, 1);

            StringBuffer hexString = new StringBuffer();
            for (i = 0; i < alldata.length; i++) {
                Object[] arrayOfObject1 = new Object[1];
                arrayOfObject1[0] = alldata[i];
                hexString.append(String.format(STLst.STLtk(-817566106, new byte[]{}, 744700355, -264052944, false), arrayOfObject1));
            }

            output = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            System.out.println(STLst.STLtl(-523531447, 1016026537, new byte[]{}, -574519024, false) + e.toString());
        } catch (Exception e) {
            System.out.println(STLst.STLtj(new byte[]{}, 721346149, 134888847, -734376034, false) + e.toString());
        }

        return output;
    }

    /**
     * Keeps only the characters '0' to '9' (0x30 to 0x39), so "(12) 345-6" gives "123456". If the
     * buffer still equals its starting value, meaning no digit was kept, an STLst default is
     * appended.
     */
    private String removeExceptNumber(String str) {
        char temp;
        StringBuffer tv = new StringBuffer(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false));
        int cnt = str.length();

        for (int i = 0; i < cnt; i++) {
            temp = str.charAt(i);
            if (temp < 0x30 || temp > 0x39) {
                continue;
            } else {
                tv.append(temp);
            }
        }
        if (tv.toString().equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))) {
            tv.append(STLst.STLtn(new byte[]{}, 1524132214, 1859400916,
                    1554763473, -1605785764, false));
        }

        return tv.toString();
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getMACAddress() {
        return mMACAddress;
    }

    /**
     * With bUse set and a stored number that is null or shorter than 10 characters, it substitutes
     * another value. It uses an STLst prefix plus the device id cut to 12 characters, else the
     * local IP cut to 15 characters, else an STLst default. Without bUse, it returns the stored
     * number unchanged.
     */
    public String getPhoneNumber(boolean bUse) {

        if (bUse && (mPhoneNumber == null || mPhoneNumber.length() < 10)) {
            String str = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);

            // This relies on mDeviceId being non-null, which holds after initValues because
            // getDeviceIdWithSet rejects null ids.
            if (!mDeviceId.equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false)) && mDeviceId.length() != 0) {
                str = STLst.STLtg(new byte[]{}, -267370354, 1477013065, false) + mDeviceId; // device id

                if (str.length() > 12) {
                    str = str.substring(0, 12);
                }
            } else if (mLocalIp != null && mLocalIp.length() > 0) {
                str = mLocalIp;

                // Fifteen characters is the length of the longest dotted IPv4 address,
                // 255.255.255.255.
                if (str.length() > 15) {
                    str = str.substring(0, 15);
                }
            } else {
                str = STLst.STLtq(-1105956636, -1422837434, 105864401, new byte[]{}, -1531329324, false);
            }

            return str;
        }

        return mPhoneNumber;
    }

    public String getName() {
        return mName;
    }

    public String getLocalIp() {
        return mLocalIp;
    }

    public String getSHA1() {
        return mSHA1;
    }

    public String getVersion() {
        return mVersion;
    }

    public byte[] getVersionByte() {
        return m_byteVersion;
    }

    /**
     * Before Android Q, it reads the Wi-Fi MAC with the same switch-on retry as
     * getMACAddressWithSet but falls back to the telephony device id. From Q on, it keeps the
     * fallback and leaves Wi-Fi alone. Unlike mMACAddress, colons and case are kept. With bUse,
     * the result is replaced by its digest. Every call repeats the lookup.
     */
    public String getUniqueIDWifiMac(boolean bUse) {

        String uniqueID = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiManager wifiManager = (WifiManager) mAppContext.getSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false));

            WifiInfo wInfo = wifiManager.getConnectionInfo();
            uniqueID = wInfo.getMacAddress();

            if (uniqueID == null || uniqueID.equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))) {

                boolean turnedOn = toggleWiFi();
                WifiInfo info = ((WifiManager) mAppContext.getSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false))).getConnectionInfo();
                uniqueID = info.getMacAddress();

                if (turnedOn) {
                    wifiManager.setWifiEnabled(false);
                }

                if (uniqueID == null || uniqueID.equals(STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false))) {
                    uniqueID = getDeviceIdWithSet();
                }
            }
        }

        if (bUse) {
            uniqueID = getMacAddressSHA1(uniqueID);
        }

        return uniqueID;
    }

    public String getUniqueIDMacAddress() {
        return mUniqueIDMacAddress;
    }


    /**
     * Acts only when the state is exactly WIFI_STATE_DISABLED; intermediate states such as
     * enabling or disabling return false and change nothing. The return value is true even if no
     * MAC appeared within the wait.
     */
    private boolean toggleWiFi() {
        // turn on WiFi
        WifiManager wm = (WifiManager) mAppContext.getSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false));

        if (wm.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            // turn on and wait (at most about a second) until a MAC address is reported
            wm.setWifiEnabled(true);
            for (int i = 0; i < 10 && wm.getConnectionInfo().getMacAddress() == null; i++) {
                SystemClock.sleep(100);
            }
            return true;
        }
        return false;
    }

    /**
     * True only for a non-null, non-empty string containing some character other than '0'. For
     * example, "000" gives false and "0010" gives true.
     */
    private boolean isValidString(String data) {

        if (data == null) {
            return false;
        }

        int count = data.length();

        if (count == 0) {
            return false;
        }

        for (int i = 0; i < count; ++i) {
            // 0이 아닌 문자열을 가지고 있을때
            if (!(data.charAt(i) == '0')) {
                return true;
            }
        }

        return false;
    }

    /**
     * Digests the package file in 100000-byte chunks and joins the uppercase hex digests into one
     * string. It overwrites that string's bytes starting at index i with ver[0] to ver[ver.length
     * - 2]. The result is digested again and returned as uppercase hex. Exceptions, including
     * writes past the end of the array, print a message and return the fallback.
     */
    public String setCrc(int i, byte[] ver) {

        String output = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);

        try {
            MessageDigest sha1 = MessageDigest.getInstance(STLst.STLtj(new byte[]{}, -1970780428, -1579689943, -1031465114, false));

            String filePath = App.getInstance().getPackageCodePath();

            java.io.File f1 = new java.io.File(filePath);
            int nFileSize = (int) f1.length();
            InputStream is = new BufferedInputStream(new FileInputStream(f1));
            byte[] buff = new byte[nFileSize];
            is.read(buff);
            is.close();

            int nDivide = 100000;

            byte[] tempBuf = new byte[nDivide];

            String tempS = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
            String tttttt = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
            // A chunk is processed only while more than a full chunk remains after its start. A
            // 250000-byte file digests two chunks, and a 200000-byte file digests one.
            for (int i1 = 0; i1 * nDivide < nFileSize - nDivide; i1++) {
                System.arraycopy(buff, i1 * nDivide, tempBuf, 0, nDivide);
                tempS = STLst.STLtj(new byte[0], -822214830, 1918797470, 1049897561, false);
                sha1.update(tempBuf);
                // digest() resets the MessageDigest, so each chunk's digest covers only that
                // chunk.
                byte[] tempAll = sha1.digest();
                StringBuffer hexString = new StringBuffer();

                for (int j = 0; j < tempAll.length; j++) {
                    String hex = Integer.toString((0xFF & tempAll[j]) + 256, 16);
                    hexString.append(hex.substring(hex.length() - 2));
                }
                tempS = hexString.toString().toUpperCase();
                tttttt += tempS;
            }

            byte[] alldata = tttttt.getBytes();
            int bb = ver.length - 1;
            // The parameter i serves as the write index. With i = 5 and a three-byte ver,
            // alldata[5] = ver[0] and alldata[6] = ver[1].
            for (int ii = 0; ii != bb; ii++, i++) {
                alldata[i] = ver[ii];
            }

            sha1.update(alldata);
            byte bytedata[] = sha1.digest();
            StringBuffer hexString = new StringBuffer();

            for (int j = 0; j < bytedata.length; j++) {
                Object[] arrayOfObject = new Object[1];
                arrayOfObject[0] = bytedata[j];
                hexString.append(String.format(STLst.STLtk(-817566106, new byte[]{}, 744700355, -264052944, false), arrayOfObject));
            }

            output = hexString.toString().toUpperCase();
        } catch (IOException e) {
            System.out.println(STLst.STLtl(-2120414446, 1191271183, new byte[]{}, 1852869858, false) + e.toString());
        } catch (NoSuchAlgorithmException e) {
            System.out.println(STLst.STLtg(new byte[]{}, -2116301271, -1402358692, false) + e.toString());
        } catch (Exception e) {
            System.out.println(STLst.STLtr(707908512, 1944197771, 1174152660, 769451122, new byte[]{}, false) + e.toString());
        }
        return output;
    }

}
