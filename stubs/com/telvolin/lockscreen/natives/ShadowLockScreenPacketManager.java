package com.telvolin.lockscreen.natives;

import com.telvolin.lockscreen.LockScreenPacketManager;
import com.telvolin.lockscreen.MTSLockScreenService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.StringDecoder;

/**
 * Stand-in for the lock screen's native packet helper (LockScreenPacketManager's natives; its library, loaded by a
 * hidden name, is not in the project). A Robolectric shadow: it replaces the library load, builds the send packets in
 * the lock screen's framing (LockScreenPacket) and parses the received ones, handing them to the callbacks that Java
 * gave it, as the Java code reads them (a refused query to CallbackOnError). It has no master file to download:
 * BeginDownload goes straight to the logon, and a logon answer that the app accepts starts the watch-list query.
 */
@Implements(LockScreenPacketManager.class)
public class ShadowLockScreenPacketManager {
    private LockScreenPacketManager callback;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void InitCallback(Object obj, String clientVersion) {
        callback = (LockScreenPacketManager) obj;
    }

    @Implementation
    protected void ReleaseCallback() {
        callback = null;
    }

    @Implementation
    protected int BeginDownload() {
        // market 2: the master data is ready, go on to the logon
        return callback == null ? -1 : callback.CallbackOnDownload(2, new int[0]);
    }

    @Implementation
    protected int SetMasterFile(String path) {
        return 0;
    }

    @Implementation
    protected byte[] GetLogonPacket(String strID, String strPWD, int nTrCode, int scrNum) {
        return new LockScreenPacket('L', "LOGON", scrNum, strID == null ? "" : strID).toBytes();
    }

    @Implementation
    protected byte[] CreateSendPacket(int trId, String idStr, String controlCode, int[] data, String jindaSinyeokController, String userLoginId) {
        return new LockScreenPacket((char) trId, idStr, data == null || data.length == 0 ? 0 : data[0], controlCode == null ? "" : controlCode).toBytes();
    }

    /** The separators that the lock screen's handlers split a received string by (hidden strings, as they call them). */
    static String transSeparator() {
        return StringDecoder.decodeString9(-533985417, -858210220, new byte[]{34}, -960971058, 413676415, false);
    }

    static String realtimeSeparator() {
        return StringDecoder.decode(new byte[]{74}, -918970680, -1883949965, -2079624694, -1320066474, false);
    }

    @Implementation
    protected int ParseRecvPacket(byte[] bArr) throws Throwable {
        LockScreenPacket packet = LockScreenPacket.parse(bArr);
        if (packet == null || callback == null) {
            return -1;
        }
        switch (packet.kind) {
            case 'L':
                if (callback.CallbackOnReceiveLogonPacket((byte) 2, packet.fields[0], "", (byte) 0) == 0) {
                    MTSLockScreenService.getService().sendGwansim();
                }
                break;
            case 'E':
                callback.CallbackOnReceiveTransPacket((byte) 'E', packet.fields);
                break;
            case 'T':
                callback.CallbackOnReceiveTransPacketString((byte) 'T', String.join(transSeparator(), packet.fields));
                break;
            case 'R':
            case 'J':
                callback.CallbackOnReceiveRealTimePacket((byte) packet.kind, String.join(realtimeSeparator(), packet.fields));
                break;
            case LockScreenPacket.ERROR:
                callback.CallbackOnError(packet.fields[0].charAt(0));
                break;
            default:
                return -1;
        }
        return 0;
    }
}
