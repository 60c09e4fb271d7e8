/*
 * Collects identifying details of the Android device and the installed package, and turns several
 * of them into hashed identifiers. The constructor calls initValues once, which fills the public
 * fields from telephony, Wi‑Fi, network-interface, Build and package-file lookups; the getters
 * then mostly return those cached values. A background advertising-ID lookup can later overwrite
 * mADID and mUniqueIDMacAddress and save the new ID to the shared AppPreferences. The hashing
 * helpers (getMacAddressSHA1, getPackageSHA1, setCrc) run a MessageDigest over strings or the APK
 * bytes and hex-format the digest, and most lookups fall back to one STLst.STLto value whenever
 * data is missing or an exception occurs.
 */
package com.prilevio.app.mtsmainframe.manager;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.LogUtility;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.io.BufferedInputStream;
import java.io.File;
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
import java.util.Locale;

import lombok.SneakyThrows;
import unnamed.AppPreferences;
import unnamed.LangInvoker;
import unnamed.PlatformInvoker;
import unnamed.STLst;

public class DeviceManager {
    /**
     * Preference store name used by initValues when the main activity exposes no global data of
     * its own.
     */
    public static final String KEY_APPSETTING_GLOBALDATA = STLst.STLti(92751086, 585582415,
            new byte[]{}, false);
    /**
     * Returns the lowercase digit character for digit in the given radix, or char 0 when the radix
     * is outside 2..36 or the digit is not below the radix; for example digit 11 with radix 16
     * gives 11 − 10 = 1 past 'a', that is 'b'.
     */
    public static char forDigit(int digit, int radix) {
        if ((digit >= radix) || (digit < 0)) {
            return (char)0;
        }
        if ((radix < 2) || (radix > 36)) {
            return (char)0;
        }
        if (digit < 10) {
            return (char)('0' + digit);
        }
        return (char) ('a' + digit - 10);
    }
    /**
     * Hex-encodes data two characters per byte, uppercase when type is 0 and lowercase otherwise,
     * in rows of 16 bytes; when size is 1 a separator from STLst follows each byte except the
     * final one. For a 20-byte array nSize is 1, so pass i=0 encodes bytes 0–15 and pass i=1
     * encodes the remaining 4.
     */
    public static String encode(byte[] data, int type, int size) {
        int nSize = data.length / 16;
        StringBuffer result = new StringBuffer(256);
        int nMax, tmpValue, left;

        for (int i = 0; i <= nSize; i++) {
            StringBuffer lineBuffer = new StringBuffer(16 * 4 + 3);
            nMax = Math.min(16, data.length - (i*16));

            for (int j = 0; j < nMax; j++) {
                // Shifting and masking with 0x0F removes sign extension, so a negative byte such
                // as 0xA3 still yields nibbles 10 and 3, encoded as "A3" when type is 0.
                tmpValue = ((int)data[i * 16 + j] >> 4) & 0x0F;
                left = ((int)data[i * 16 + j]) & 0x0F;

                if (type == 0) // capital
                {
                    lineBuffer.append(Character.toUpperCase(forDigit(tmpValue, 16)));
                    lineBuffer.append(Character.toUpperCase(forDigit(left, 16)));
                }
                else {
                    lineBuffer.append(Character.toLowerCase(forDigit(tmpValue, 16)));
                    lineBuffer.append(Character.toLowerCase(forDigit(left, 16)));
                }

                if (size == 1) {
                    if ((i == nSize) && (j == nMax-1)) {
                        // last
                    }
                    else
                        lineBuffer.append(STLst.STLtl(1480120800, -394909596, new byte[]{}, -1247922218, false));
                }
            }
            String str = lineBuffer.toString();
            result.append(str);
        }
        return result.toString();
    }
    /**
     * Filled once by initValues and then read by the getters; mADID and mUniqueIDMacAddress can
     * also change later when getADID's background lookup completes, and m_byteVersion stays null
     * until getVersionWithSet runs.
     */
    public Context              mAppContext;
    public                      AppPreferences mGlobalData;
    public                      String mADID;
    public                      String mPhoneNumber;
    public                      String mLocalIp;
    public                      String mMACAddress;
    public                      String mDeviceId;
    public                      String mName;
    public                      String mVersion;
    public                      byte[] m_byteVersion = null;
    public                      String mSHA1;
    public                      String mUniqueIDMacAddress;

    /**
     * Needs the App singleton, and initValues also needs App.getMainActivity() to return an
     * activity, because it calls getGlobalData on it with no null check.
     */
    public DeviceManager()
    {
        mAppContext = App.getInstance().getApplicationContext();

        initValues();
    }

    /**
     * Fetches the advertising ID off the main thread via AsyncTask; onPostExecute then runs on the
     * main thread and updates the fields only when the result is non-empty and differs from the
     * stored mADID.
     */
    private void                getADID()
    {
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mAppContext);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If the lookup above failed, adInfo is null and getId throws, which the catch
                // absorbs, so id keeps this default.
                String id = STLst.STLtl(-1400668164, -156580773, new byte[0], -2116457865, false);
                try {
                    id = adInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return id;
            }
            @Override
            public void onPostExecute(String id) {
                // mADID must be non-null here; initValues assigns it before starting this task.
                if ((id != null) && (id.length() > 0) && (!mADID.equals(id)) ) {
                    mADID = id;
                    // The unique ID is recomputed because on Android 10 and above
                    // getUniqueIDWifiMac derives it from mADID.
                    mUniqueIDMacAddress = getUniqueIDWifiMac(true);

                    // Persisting the new ID lets the next initValues start from it instead of the
                    // previous value.
                    mGlobalData.putString(STLst.STLtl(-1047045345, 1435128409,
                            new byte[]{}, 833760109, false), mADID);
                    mGlobalData.commitPreferences();
                }
            }
        }.execute();
    }
    /**
     * Builds an identifier from Build fields only: nine single digits, each the length of a Build
     * string modulo 10 (BRAND "samsung" has length 7, giving '7'), followed by the full MODEL, ID,
     * DISPLAY and HOST. Devices with identical builds produce identical results.
     */
    private String              getCombinedDeviceId()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false));
        sb.append(Build.BOARD.length() % 10);
        sb.append(Build.BRAND.length() % 10);
        sb.append(Build.CPU_ABI.length() % 10);
        sb.append(Build.DEVICE.length() % 10);
        sb.append(Build.MANUFACTURER.length() % 10);
        sb.append(Build.PRODUCT.length() % 10);
        sb.append(Build.TAGS.length() % 10);
        sb.append(Build.TYPE.length() % 10);
        sb.append(Build.USER.length() % 10);
        sb.append(Build.MODEL);
        sb.append(Build.ID);
        sb.append(Build.DISPLAY);
        sb.append(Build.HOST);

        return sb.toString();
    }
    /**
     * Returns the telephony device ID only if isValidString accepts it (non-empty and not all
     * '0'); a missing value, an all-zero value, or any exception such as a permission
     * SecurityException gives the fallback instead.
     */
    private String              getDeviceIdWithSet()
    {
        try {
            TelephonyManager mgr = (TelephonyManager)mAppContext.getSystemService(STLst.STLti(1657244106, -1288311274,
                    new byte[]{}, false));
            String deviceId = mgr.getDeviceId();

            if (isValidString(deviceId))
                return deviceId;

            return STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
        }
        catch (Exception e) { }

        return STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
    }
    /**
     * Returns the first address that is neither IPv6 nor loopback, scanning interfaces in
     * enumeration order. If there is none, or the enumeration throws, it uses the Wi‑Fi
     * connection's integer address instead.
     */
    private String              getLocalIpAddressWithSet()
    {
        String ip = STLst.STLtg(new byte[]{}, -1200118752, 577043482, false);

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!(inetAddress instanceof Inet6Address) && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            LogUtility.common_l(true,
                    STLst.STLtl(328046442, -1318024400, new byte[]{}, 625106048, false),
                    ex.getMessage());
        }

        WifiManager wifiMgr = (WifiManager) mAppContext.getSystemService(STLst.STLtm(-794045438, 292910041, 615057837,
                new byte[]{}, false));
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

        int ipAddress = wifiInfo.getIpAddress();
        // The integer holds the first octet in its lowest byte, so 0x0101A8C0 splits into 192,
        // 168, 1, 1 for the format below. Because the test is > 0, an address whose last octet is
        // 128 or more makes the int negative, and the default ip is kept.
        if (ipAddress > 0) {
            ip = String.format(STLst.STLtr(-1211990795, 285526356, 1206417313, 2083722999,
                    new byte[]{}, false), (ipAddress & 0xFF), (ipAddress >> 8 & 0xFF), (ipAddress >> 16 & 0xFF), (ipAddress >> 24 & 0xFF));
        }

        return ip;
    }
    /**
     * Reads the Wi‑Fi MAC address and strips colons, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff"
     * appended after the STLto prefix. If no address is available even after Wi‑Fi has been
     * briefly enabled, or anything throws, it returns the STLtj value.
     */
    private String              getMACAddressWithSet()
    {
        try
        {
            WifiManager wifiman = (WifiManager) mAppContext.getSystemService(STLst.STLtm(-794045438,
                    292910041, 615057837, new byte[]{}, false));
            WifiInfo wifiinf = wifiman.getConnectionInfo();
            String mac = wifiinf.getMacAddress();

            if  ((mac == null) || (mac.equals(STLst.STLto(175704439, new byte[0], 936451591, -1165580955,
                    851498601, false))))
            {
                // toggleWiFi reports whether it switched Wi‑Fi on, and only in that case is Wi‑Fi
                // switched off again below, so a user's enabled Wi‑Fi is left as it was.
                boolean turnedOn = toggleWiFi();
                wifiman  = (WifiManager) mAppContext.getSystemService(STLst.STLtm(-794045438, 292910041,
                        615057837, new byte[]{}, false));
                wifiinf = wifiman.getConnectionInfo();
                mac = wifiinf.getMacAddress();

                if (turnedOn)
                    wifiman.setWifiEnabled(false);

                if  ((mac == null) || (mac.equals(STLst.STLto(175704439, new byte[0], 936451591,
                        -1165580955, 851498601, false))))
                    return STLst.STLtj(new byte[]{},
                            1948038807, 400033336, 596555245, false);
            }

            StringBuffer macNoColonBuf = new StringBuffer(STLst.STLto(175704439, new byte[0], 936451591, -1165580955,
                    851498601, false));
            for ( int i = 0; i < mac.length(); i++ )
            {
                if ( mac.charAt(i) != ':'){
                    macNoColonBuf.append(mac.charAt(i));
                }
            }

            return macNoColonBuf.toString();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return STLst.STLtj(new byte[]{}, 1948038807,
                    400033336, 596555245, false);
        }
    }
    /**
     * Digests the bytes of macAddress in the platform default charset and formats each digest byte
     * through the STLtp format string. Any failure leaves the initial STLto value as the result,
     * and callers pass any identifier string, not only MAC addresses.
     */
    private String              getMacAddressSHA1(String macAddress)
    {
        String sha1 = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
        try
        {
            MessageDigest md = MessageDigest.getInstance(STLst.STLtp(-1590675613, 1267084241,
                    new byte[]{}, 2130797739, -1588922713, false));
            md.update(macAddress.getBytes());
            byte[] sha1hash = md.digest();

            encode(sha1hash, 0, 1);
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < sha1hash.length; i++) {
                sb.append(String.format(STLst.STLtp(1892315820, -1196346618, new byte[]{},
                        431189340, -1327396598, false), Byte.valueOf(sha1hash[i])));
            }
            sha1 = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(STLst.STLti(-1122947281, 663210394,
                    new byte[]{},
                    false) + e.getMessage());
        } catch (Exception e) {
            System.out.println(STLst.STLtq(842286323, 477144321, -133573230,
                    new byte[]{}, 470130631, false) + e.getMessage());
        }
        return sha1;
    }
    /**
     * Reads the line-1 number and replaces either of two recognised prefixes with the STLtl value,
     * then keeps only digits and prepends the STLtn value. A null number, or one shorter than the
     * compared prefix, throws inside the try and returns the fallback.
     */
    private String              getMyPhoneNumberWithSet()
    {
        try {
            TelephonyManager telManager = (TelephonyManager) mAppContext.getSystemService(STLst.STLti(1657244106,
                    -1288311274, new byte[]{}, false));
            String phoneNumber = (telManager != null) ? telManager.getLine1Number() : STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

            if (phoneNumber.substring(0, 2).equals(STLst.STLtn(new byte[]{-59, -11}, 503832132, 228035975, 1361452472, 1235408612, false))) {
                String sTemp = phoneNumber.substring(2);
                phoneNumber = STLst.STLtl(1198567456, 1788302123, new byte[]{}, -1228682834, false) + sTemp;
            }
            if (phoneNumber.substring(0, 3).equals(STLst.STLtl(726183333, 930199141, new byte[]{}, -410637664, false))) {
                String sTemp = phoneNumber.substring(3);
                phoneNumber = STLst.STLtl(1198567456, 1788302123, new byte[]{}, -1228682834, false) + sTemp;
            }
            // Stripping happens after the prefix rewrite, so characters removed here cannot affect
            // which prefix matched.
            phoneNumber = removeExceptNumber(phoneNumber);

            // A number consisting only of zeros is rejected, just as a missing device ID is.
            if (isValidString(phoneNumber)) {
                phoneNumber = STLst.STLtn(new byte[]{62}, -302928784, 917445057, -722811271, 837732948, false) + phoneNumber;
                return phoneNumber;
            }
            return STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

        } catch (Exception e) {
            return STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
        }
    }
    /**
     * Truncates the model name to at most 10 characters; a 12-character model such as
     * "SM-G991B-XY" becomes "SM-G991B-X".
     */
    private String              getNameWithSet()
    {
        String name = Build.MODEL;

        if (name.length() > 10)
            name = name.substring(0, 10);

        return name;
    }
    /**
     * Reads the whole installed package file into one buffer sized from File.length() and digests
     * it in a single update; the digest is hex-encoded in uppercase. Any I/O, algorithm or other
     * exception is printed, and the fallback is returned.
     */
    private String              getPackageSHA1()
    {
        String sha1 = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

        try
        {
            MessageDigest md = MessageDigest.getInstance(STLst.STLtp(-1590675613, 1267084241,
                    new byte[]{}, 2130797739, -1588922713, false));

            String apkPath = App.getInstance().getPackageCodePath();
            File file = new File(apkPath);
            int size = (int) file.length();

            InputStream is = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            md.update(buffer);

            byte[] sha1hash = md.digest();

            StringBuffer HexString = new StringBuffer();

            for (int i = 0; i < sha1hash.length; i++)
            {
                // adding 256 keeps a leading zero for single-digit values
                String hex = Integer.toString((sha1hash[i] & 0xff) + 256, 16);
                HexString.append(hex.substring(hex.length() - 2));
            }

            sha1 = HexString.toString().toUpperCase();
        }
        catch (IOException e) {
            System.out.println(STLst.STLtr(130696256, 787500912, 1958951060, -1027525219,
                    new byte[]{}, false) + e.getMessage());
        }
        catch (NoSuchAlgorithmException e)
        {
            System.out.println(STLst.STLtr(77979136, -819149294, -2047302241, -1415585755,
                    new byte[]{}, false) + e.getMessage());
        }
        catch (Exception e)
        {
            System.out.println(STLst.STLti(-65040111, 605506198,
                    new byte[]{}, false) + e.getMessage());
        }

        return sha1;
    }
    /**
     * Lombok's SneakyThrows lets the checked Throwable from PlatformInvoker and LangInvoker
     * propagate without being declared.
     */
    @SneakyThrows
    private String              getVersionWithSet()
    {
        String osVersion = Build.VERSION.RELEASE;
        String ret = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
        String[] versions = osVersion.split(STLst.STLto(-2069153196, new byte[]{}, -889225510, 1949153002,
                235925396, false));
        // Pads the split to three entries with the STLtl value so that indexes 0–2 exist when
        // reading m_byteVersion. A release of "11" splits into one part and becomes {"11", pad,
        // pad}.
        if (versions.length < 3) {
            String[] newVersions = new String[]{ STLst.STLtl(1198567456, 1788302123, new byte[]{}, -1228682834, false),
                    STLst.STLtl(1198567456, 1788302123, new byte[]{}, -1228682834, false),
                    STLst.STLtl(1198567456, 1788302123, new byte[]{}, -1228682834, false)};

            for (int i = 0; i < versions.length; ++i)
                newVersions[i] = versions[i];

            versions = newVersions;
        }

        Integer[] versionInt = new Integer[]{ 0, 0, 0, };
        int count = 0;
        // Parses at most three entries, skipping any equal to the fallback value; byteValue wraps
        // numbers above 127, so m_byteVersion holds only the low eight bits of each part.
        for (String s : versions) {
            if (!s.equals(STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false))) {
                versionInt[count++] = Util.parseInteger(s);
                if (count >= 3)
                    break;
            }
        }

        m_byteVersion = new byte[] { versionInt[0].byteValue(), versionInt[1].byteValue(), versionInt[2].byteValue(), };

        StringBuffer retBuffer = new StringBuffer();
        String format = STLst.STLto(292169698, new byte[]{}, 1415065381, -919136282, -593294195, false);
        // Every element of versions is formatted, including any beyond the third, and each is
        // followed by the STLtk separator. The separator position that PlatformInvoker reports
        // then bounds the substring passed to LangInvoker.
        for (int i = 0; i < versions.length; ++i) {
            String tmp = String.format(format, versions[i]);
            retBuffer.append(tmp + STLst.STLtk(-933460085, new byte[]{16}, -469257941, 1324851560, false));
        }
        String result;
        if (retBuffer.length() > 0) {
            int dotIndex = (Integer) PlatformInvoker.invoke(retBuffer, PlatformInvoker.SEPARATOR_POSITION,
                    new Object[]{STLst.STLtk(-933460085, new byte[]{16}, -469257941, 1324851560, false)});

            result = (String) LangInvoker.invoke(retBuffer.substring(0, dotIndex), LangInvoker.RESULT_CONVERSION,
                    new Object[0]);
        } else {
            result = ret;
        }

        return result;
    }
    /**
     * Lombok's SneakyThrows lets the checked Throwable from LangInvoker.invoke pass through.
     */
    @SneakyThrows
    private void                initValues()
    {
        // Only this branch loads the stored advertising ID and starts the refresh; with a fresh
        // AppPreferences, mADID stays null and getUniqueIDWifiMac on Android 10 and above falls
        // back to the Build-derived ID.
        if (App.getMainActivity().getGlobalData() != null) {
            mGlobalData = App.getMainActivity().getGlobalData();
            mADID = mGlobalData.getStringOrDefault(STLst.STLtm(-783084140, 1541198590, 1320017982,
                    new byte[]{}, false), STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false));

            getADID();
        }
        else
            mGlobalData = new AppPreferences(KEY_APPSETTING_GLOBALDATA);

        // The order matters: getVersionWithSet sets m_byteVersion as a side effect, and
        // getUniqueIDWifiMac runs last so it can see the mADID loaded above.
        mPhoneNumber = getMyPhoneNumberWithSet();
        mMACAddress = (String) LangInvoker.invoke(getMACAddressWithSet(), LangInvoker.MAC_ADDRESS_CONVERSION,
                new Object[0]);
        mDeviceId = getDeviceIdWithSet();
        mLocalIp = getLocalIpAddressWithSet();
        mName = getNameWithSet();
        mVersion = getVersionWithSet();
        mSHA1 = getPackageSHA1();
        mUniqueIDMacAddress = getUniqueIDWifiMac(true);
    }
    /**
     * True when the string is non-empty and contains at least one character other than '0'; "000"
     * gives false and "0120" gives true.
     */
    private boolean             isValidString(String str)
    {
        if ((str != null) && (str.length() != 0))
        {
            for (int i = 0; i < str.length(); i++)
            {
                if (str.charAt(i) != '0')
                    return true;
            }
        }

        return false;
    }
    /**
     * Keeps only ASCII digits after the STLto prefix. If no digit was found, the buffer still
     * equals that prefix, and the STLtl value is appended, so "+-()" yields prefix plus that
     * value.
     */
    private String              removeExceptNumber(String str)
    {
        StringBuffer sb = new StringBuffer(STLst.STLto(175704439, new byte[0], 936451591, -1165580955,
                851498601, false));
        for (int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            if ((c >= '0') && (c <= '9'))
            {
                sb.append(c);
            }
        }
        String s = sb.toString();
        if (s.equals(STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false))) {
            sb.append(STLst.STLtl(1198567456, 1788302123, new byte[]{}, -1228682834, false));
        }
        return sb.toString();
    }
    /**
     * Enables Wi‑Fi only when its state is exactly DISABLED, and returns true only in that case so
     * callers know to disable it again. Any other state, such as ENABLING, returns false and
     * changes nothing.
     */
    private boolean             toggleWiFi()
    {
        WifiManager wifiman = (WifiManager) mAppContext.getSystemService(STLst.STLtm(-794045438, 292910041, 615057837, new byte[]{}, false));

        if (WifiManager.WIFI_STATE_DISABLED == wifiman.getWifiState())
        {
            wifiman.setWifiEnabled(true);

            // wait (at most about a second) until the enabled adapter reports a MAC address
            for (int i = 0; i < 10 && wifiman.getConnectionInfo().getMacAddress() == null; i++)
            {
                SystemClock.sleep(100);
            }
            return true;
        }
        return false;
    }

    /**
     * Country from the default locale at call time, not cached, with the fallback substituted for
     * null.
     */
    public String       getCountry() {
        String value = Locale.getDefault().getCountry();

        return (value == null) ? STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false) : value;
    }

    public String       getDeviceId() {
        return mDeviceId;
    }

    /**
     * Unlike getNewCombinedDeviceID, this always hashes the Build-derived ID and ignores the
     * advertising ID, then passes the digest through LangInvoker, whose Throwable is declared
     * here.
     */
    public String       getId() throws Throwable {
        return (String) LangInvoker.invoke(getMacAddressSHA1(getCombinedDeviceId()), LangInvoker.RESULT_CONVERSION,
                new Object[0]);
    }

    public String       getLocalIp() {
        return mLocalIp;
    }

    public String       getMACAddress() {
        return mMACAddress;
    }

    public String       getName() {
        return mName;
    }

    /**
     * Prefers the advertising ID unless it is null, empty or equal to the STLtr value, otherwise
     * uses the Build-derived ID; the chosen string is then digested by getMacAddressSHA1.
     */
    public String       getNewCombinedDeviceID()
    {
        String id = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

        if ((mADID != null) && (mADID.length() > 0) && (!mADID.equals(STLst.STLtr(-599703210, -1282495264, -1620238961, -1831895252,
                new byte[]{}, false))) )
        {
            id = mADID;
        }
        else
        {
            id = getCombinedDeviceId();
        }

        return getMacAddressSHA1(id);
    }
    @SneakyThrows
    public String       getPhoneNumber(boolean bForServer) {
        String phoneNum = mPhoneNumber;

        if (bForServer) {
            if ((mPhoneNumber == null) || (mPhoneNumber.length() < 10)) {
                phoneNum = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

                phoneNum = (String) LangInvoker.invoke(getNewCombinedDeviceID(), LangInvoker.DEVICE_ID_CONVERSION,
                        new Object[0]);
                if ((!phoneNum.equals(STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false))) && (phoneNum.length() != 0)) {
                    int nMin = Math.min(phoneNum.length(), 12);

                    phoneNum = phoneNum.substring(0, nMin);
                }
                else {
                    phoneNum = mLocalIp;
                    if ((phoneNum == null) || (phoneNum.length() <= 0)) {
                        phoneNum = STLst.STLtp(22146136, -2119143204,
                                new byte[]{},
                                935944047, -876232342, false);
                    }
                    else {
                        int nMin = Math.min(phoneNum.length(), 15);

                        phoneNum = phoneNum.substring(0, nMin);
                    }
                }
            }
        }

        return phoneNum;
    }
    public String       getSHA1() {
        return mSHA1;
    }

    public String       getSystemLanguage() {
        String value = Locale.getDefault().getLanguage();

        return (value == null) ? STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false) : value;
    }

    /**
     * Uses the main activity rather than mAppContext for the telephony service, so the main
     * activity must exist; the operator name is read on every call.
     */
    public String       getTelephoneCompany() {
        TelephonyManager telManager = (TelephonyManager) App.getMainActivity().getSystemService(STLst.STLti(1657244106, -1288311274, new byte[]{}, false));
        String value = telManager.getNetworkOperatorName();

        return (value == null) ? STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false) : value;
    }

    public String       getUniqueIDMacAddress() {
        return mUniqueIDMacAddress;
    }
    /**
     * Below Android 10 it uses the Wi‑Fi MAC address, briefly enabling Wi‑Fi if no address is
     * reported and falling back to the telephony device ID. From Android 10 on it uses the
     * advertising ID when non-empty, otherwise the Build-derived ID. With isHash true every path
     * returns the getMacAddressSHA1 digest of the chosen value.
     */
    public String       getUniqueIDWifiMac(boolean isHash) {
        String id = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

        STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            WifiManager wifiman = (WifiManager) mAppContext.getSystemService(STLst.STLtm(-794045438, 292910041, 615057837, new byte[]{}, false));
            WifiInfo wifiinf = wifiman.getConnectionInfo();

            id = wifiinf.getMacAddress();
            // An address read on the first try is returned at once, so Wi‑Fi is never toggled when
            // it is already reporting one.
            if ((id != null) && (!id.equals(STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false))))
                return isHash ? getMacAddressSHA1(id) : id;

            boolean turnedOn = toggleWiFi();
            WifiManager wifimanAfterToggle = (WifiManager) mAppContext.getSystemService(STLst.STLtm(-794045438, 292910041, 615057837, new byte[]{}, false));
            wifiinf = wifimanAfterToggle.getConnectionInfo();
            id = wifiinf.getMacAddress();

            // Wi‑Fi is disabled again only when toggleWiFi switched it on, restoring the earlier
            // state.
            if (turnedOn)
                wifiman.setWifiEnabled(false);

            if ((id == null) || (id.equals(STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false))))
                id = getDeviceIdWithSet();
        }
        else
        {
            if ((mADID != null) && (mADID.length() > 0))
                id = mADID;
            else
                id = getCombinedDeviceId();
        }

        return isHash ? getMacAddressSHA1(id) : id;
    }

    public String       getVersion() {
        return mVersion;
    }

    public byte[]       getVersionByte() {
        return m_byteVersion;
    }

    public String       getmADID() {
        return mADID;
    }

    /**
     * Hashes the package file in 100000-byte blocks and concatenates the uppercase hex digest of
     * each block. It then overwrites part of that string's bytes with crcBuffer starting at ofs,
     * digests the result, and returns it in uppercase hex; any exception is printed, and sha1 is
     * returned as it stood.
     */
    public String       setCrc(int ofs, byte[] crcBuffer) {
        String sha1 = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
        try
        {
            MessageDigest md = MessageDigest.getInstance(STLst.STLtp(-1590675613, 1267084241,
                    new byte[]{}, 2130797739, -1588922713, false));

            String apkPath = App.getInstance().getPackageCodePath();
            File file = new File(apkPath);
            int size = (int) file.length();

            InputStream is = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            byte[] mbuffer = new byte[100000];
            sha1 = STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

            STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);
            // hash each 100000-byte block and concatenate the hex digests
            for (int j = 0; j * 100000 < size - 100000; j++) {
                System.arraycopy(buffer, j*100000, mbuffer, 0, 100000);

                STLst.STLto(175704439, new byte[0], 936451591, -1165580955, 851498601, false);

                md.update(mbuffer);

                byte[] sha1hash = md.digest();

                StringBuffer HexString = new StringBuffer();

                for (int i = 0; i < sha1hash.length; i++)
                {
                    String hex = Integer.toString((sha1hash[i] & 0xff) + 256, 16);
                    HexString.append(hex.substring(hex.length() - 2));
                }

                sha1 = sha1+HexString.toString().toUpperCase();

            }
            // Copies crcBuffer[0] through crcBuffer[length−2] into temp starting at ofs, so a
            // 5-byte crcBuffer with ofs 3 writes temp[3..6]. ofs plus crcBuffer.length − 1 must
            // not exceed temp's length, or the index exception is caught and the concatenated
            // block hashes are returned instead.
            byte[] temp = sha1.getBytes();
            int i = 0;
            while(true){
                if (i == crcBuffer.length - 1) break;
                temp[ofs++] = crcBuffer[i++];
            }
            // md was reset by the last digest, so this hash covers only temp.
            md.update(temp);

            byte[] sha1hash = md.digest();

            StringBuffer HexString = new StringBuffer();

            for (int ii = 0; ii < sha1hash.length; ii++)
            {
                HexString.append(String.format(STLst.STLtp(1892315820, -1196346618, new byte[]{},
                        431189340, -1327396598, false), Byte.valueOf(sha1hash[ii])));
            }
            sha1 = HexString.toString().toUpperCase();

        }
        catch (IOException e) {
            System.out.println(STLst.STLtr(130696256, 787500912, 1958951060, -1027525219,
                    new byte[]{}, false) + e.getMessage());
        }
        catch (NoSuchAlgorithmException e)
        {
            System.out.println(STLst.STLtr(77979136, -819149294, -2047302241, -1415585755,
                    new byte[]{}, false) + e.getMessage());
        }
        catch (Exception e)
        {
            System.out.println(STLst.STLti(-65040111, 605506198,
                    new byte[]{}, false) + e.getMessage());
        }

        return sha1;
    }


}
