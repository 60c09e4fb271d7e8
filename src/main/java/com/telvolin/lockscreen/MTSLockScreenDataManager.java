package com.telvolin.lockscreen;

/**
 * The lock-screen service's data manager: what its callers ask of it, the keep-alive packet that the connection sends
 * when the server has been silent, and the logon answer that the packet manager reports.
 */
public class MTSLockScreenDataManager {
    /** Keep-alive packet: a gateway header with an empty body (bytes 7..11 hold the body length as ASCII digits). */
    public static byte[] getPingPacket() {
        byte[] packet = new byte[MTSLockScreenConnection.GW_HDR_SIZE];
        java.util.Arrays.fill(packet, (byte) ' ');
        System.arraycopy("00000".getBytes(), 0, packet, 7, 5);
        return packet;
    }

    public int m_nLogonResult = -1;
    public String m_strLogonID;

    /** The logon answer for the market: keeps the id and reports success (0) when the server gave one. */
    public int OnReceiveLogonPacket(byte market, String strID, String strPWD, byte bIDEncrypt) {
        m_strLogonID = strID;
        m_nLogonResult = (strID != null && strID.length() > 0) ? 0 : -1;
        return m_nLogonResult;
    }
}
