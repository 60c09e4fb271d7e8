/*
 * Builds a device identifier by joining several hardware and system identifiers and hashing the
 * result. getCombinedDeviceID gathers five parts in a fixed order: a device ID from the telephony
 * service, a short digit string derived from Build property lengths, the androidId string read
 * with the content resolver, the Wi-Fi connection's MAC address and the default Bluetooth
 * adapter's address. It concatenates them, feeds the bytes to the MessageDigest instance and
 * returns the digest as upper-case hexadecimal. Platform and string calls go through DispatchTable
 * and ReflectiveDispatcher keys, literal strings come from StringDecoder, and rethrow passes on
 * any throwable unchecked.
 */
package com.telvolin.push;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.DispatchTable;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class PushDeviceIDManager {

    /**
     * The result depends on the exact order and content of the five appended parts, so reordering
     * them, adding a part or changing the digest changes the value returned for every device.
     */
    public String getCombinedDeviceID(Context context) {
        try {
            String imei = null;
            String result = null;
            String serviceName = StringDecoder.decode(416142222, new byte[]{}, -407380827, -1679803777, false);
            // The decoded service name goes to the getSystemServiceKey dispatch and the result is
            // cast to TelephonyManager, so a different service object fails with
            // ClassCastException, which reaches rethrow.
            TelephonyManager telephonyManager = (TelephonyManager) DispatchTable.invoke(context, DispatchTable.getSystemServiceKey, new Object[]{serviceName});
            // The decoded value here is discarded; the same arguments later give bluetoothAddress
            // its default.
            StringDecoder.decode(new byte[0], 1142148933, 522187061, -674629029, -1924785468, false);
            try{
                // A null telephonyManager also lands in the catch below, because
                // NullPointerException is an Exception.
                imei = telephonyManager.getDeviceId();
            }catch (Exception e){
                // the device ID is optional; it stays null when it can't be read
            }

            // one digit per build property: the length of its value modulo 10
            StringBuilder devIDShort = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey,
                    new Object[]{StringDecoder.decode(new byte[]{-121, 1}, -1007509187, 910639442, false)});
            // Example: a Build.BOARD value of 13 characters contributes the digit 3, and one of 10
            // characters contributes 0. The thirteen calls run in order from BOARD to USER, so
            // devIDShortStr is the decoded prefix followed by thirteen digits.
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.BOARD, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.BRAND, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.CPU_ABI, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.DEVICE, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.DISPLAY, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.HOST, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.ID, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.MANUFACTURER, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.MODEL, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.PRODUCT, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.TAGS, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.TYPE, DispatchTable.lengthKey, new Object[0]) % 10});
            DispatchTable.invoke(devIDShort, DispatchTable.appendIntKey, new Object[]{(Integer) DispatchTable.invoke(Build.USER, DispatchTable.lengthKey, new Object[0]) % 10});
            String devIDShortStr = (String) DispatchTable.invoke(devIDShort, DispatchTable.toStringKey, new Object[0]);

            ContentResolver resolver = (ContentResolver)DispatchTable.invoke(context,
                    DispatchTable.getContentResolverKey, new Object[0]);
            // The getStringKey dispatch gets a null receiver, so it is invoked statically with the
            // resolver and a decoded name as its arguments.
            String androidId = (String) DispatchTable.invoke(
                    null,
                    DispatchTable.getStringKey,
                    new Object[]{
                            resolver,
                            StringDecoder.decode(new byte[]{}, 714860061, 612078760, -677728852, false)
                    });

            WifiManager wifimanager = (WifiManager) DispatchTable.invoke(context,
                    DispatchTable.getSystemServiceKey, new Object[]{
                            StringDecoder.decode(1205914516, new byte[]{},
                                    1452846013, -1432555107, 298898861, false)
                    });
            // The Wi-Fi info and MAC reads have no try block of their own, unlike the device-ID
            // and Bluetooth reads, so a failure here ends the whole method through the outer
            // catch.
            WifiInfo wifiInfo = (WifiInfo) ReflectiveDispatcher.invoke(wifimanager, ReflectiveDispatcher.getConnectionInfoKey, new Object[0]);
            String mac = (String) ReflectiveDispatcher.invoke(wifiInfo, ReflectiveDispatcher.getMacAddressKey, new Object[0]);

            // The decoded default means a value is still appended when the adapter read fails;
            // getDefaultAdapter returns null on devices without Bluetooth, and the resulting
            // NullPointerException is caught below.
            String bluetoothAddress =  StringDecoder.decode(new byte[0], 1142148933, 522187061, -674629029, -1924785468, false);
            try{
                bluetoothAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
            }catch (Exception e){
                DispatchTable.invoke(e, DispatchTable.printStackTraceKey, new Object[0]);
            }

            // The parts are appended with no separator, so boundaries are lost: parts "ab" and "c"
            // give the same string as "a" and "bc".
            StringBuilder combined = new StringBuilder();
            DispatchTable.invoke(combined, DispatchTable.appendKey, new Object[]{imei});
            DispatchTable.invoke(combined, DispatchTable.appendKey, new Object[]{devIDShortStr});
            DispatchTable.invoke(combined, DispatchTable.appendKey, new Object[]{androidId});
            DispatchTable.invoke(combined, DispatchTable.appendKey, new Object[]{mac});
            DispatchTable.invoke(combined, DispatchTable.appendKey, new Object[]{bluetoothAddress});
            String combinedStr = (String) DispatchTable.invoke(combined, DispatchTable.toStringKey, new Object[0]);

            MessageDigest md5Instance;
            try{
                // NoSuchAlgorithmException is handled here rather than by the outer catch, and
                // md5Instance is left null in that case.
                md5Instance = MessageDigest.getInstance(StringDecoder.decode(1460273791, 2097814748, new byte[]{}, false));
            } catch (NoSuchAlgorithmException ex){
                ReflectiveDispatcher.invoke(ex, ReflectiveDispatcher.printStackTraceKey, new Object[0]);
                md5Instance = null;
            }
            byte[] digestBytes = (byte[]) ReflectiveDispatcher.invoke(combinedStr, ReflectiveDispatcher.getBytesKey, new Object[0]);
            int length = (Integer) DispatchTable.invoke(combinedStr, DispatchTable.lengthKey, new Object[0]);
            // update receives the bytes from getBytesKey with offset 0 and a count taken from
            // lengthKey on the same string; digest is then called on the same instance.
            ReflectiveDispatcher.invoke(md5Instance, ReflectiveDispatcher.updateKey, new Object[]{digestBytes, 0, length});
            byte[] md5 = (byte[]) ReflectiveDispatcher.invoke(md5Instance, ReflectiveDispatcher.digestKey, new Object[0]);

            // hex-encode the digest, padding single-digit bytes
            String tempStr = new String();
            // Masking with 0xFF maps each signed byte into 0..255, so byte -1 gives 255 instead of
            // a sign-extended negative. A byte of 10 is at most 0xF, so the decoded padding is
            // appended before its hex text. Each pass copies tempStr into a new StringBuilder,
            // which rebuilds the string once per byte.
            for (int i = 0; i < md5.length; i++) {
                int temp = md5[i] & 0xFF;
                if (temp <= 0xF) {
                    StringBuilder padded = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey, new Object[]{tempStr});
                    String padding = StringDecoder.decode(new byte[]{5}, 1996530191, -533445034, false);
                    tempStr = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(padded, DispatchTable.appendKey,
                            new Object[]{padding}), DispatchTable.toStringKey, new Object[0]);
                }
                StringBuilder appended = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey, new Object[]{tempStr});
                String hex = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.toHexStringKey, new Object[]{temp});
                tempStr = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(appended, DispatchTable.appendKey, new Object[]{hex}),
                        DispatchTable.toStringKey, new Object[0]);
            }

            // Upper-casing runs last, so it covers both the padding and every hex digit.
            result = (String) DispatchTable.invoke(tempStr, DispatchTable.toUpperCaseKey, new Object[0]);

            return result;
        } catch (Throwable thrown) {
            // Checked throwables propagate without a throws clause, so callers can receive
            // exceptions they were not forced to declare.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
