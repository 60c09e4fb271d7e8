package com.telvolin.lockscreen.natives;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The lock screen's packet framing, shared by the native packet helper's stand-in and the quote server stand-in.
 * A packet is a 12-byte gateway header whose bytes 7..11 hold the body length as ASCII digits, then the body: a
 * 36-byte TR header (byte 0 the kind: 'L' logon, 'T' query, 'E' index query, 'R' realtime tick, 'X' a refused query
 * whose one field is the query's kind; bytes 1..20 the IO name; bytes 21..28 the window/field key as digits) and the
 * fields, separated by 0x0B.
 */
public class LockScreenPacket {
    public static final int GW_HDR_SIZE = 12;
    public static final int TR_HDR_SIZE = 36;
    public static final char SEPARATOR = 0x0B;
    public static final char ERROR = 'X';

    public final char kind;
    public final String ioName;
    public final int widXY;
    public final String[] fields;

    public LockScreenPacket(char kind, String ioName, int widXY, String... fields) {
        this.kind = kind;
        this.ioName = ioName == null ? "" : ioName;
        this.widXY = widXY;
        this.fields = fields;
    }

    public byte[] toBytes() {
        byte[] data = String.join(String.valueOf(SEPARATOR), fields).getBytes(StandardCharsets.UTF_8);
        int bodyLength = TR_HDR_SIZE + data.length;
        byte[] packet = new byte[GW_HDR_SIZE + bodyLength];
        java.util.Arrays.fill(packet, 0, GW_HDR_SIZE + TR_HDR_SIZE, (byte) ' ');
        put(packet, 0, "LSQ");
        put(packet, 7, String.format("%05d", bodyLength));
        packet[GW_HDR_SIZE] = (byte) kind;
        put(packet, GW_HDR_SIZE + 1, ioName.length() > 20 ? ioName.substring(0, 20) : ioName);
        put(packet, GW_HDR_SIZE + 21, String.format("%08d", widXY));
        System.arraycopy(data, 0, packet, GW_HDR_SIZE + TR_HDR_SIZE, data.length);
        return packet;
    }

    private static void put(byte[] packet, int at, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, packet, at, b.length);
    }

    /** The body length that the gateway header announces. */
    public static int bodyLength(byte[] header) {
        return Integer.parseInt(new String(header, 7, 5, StandardCharsets.US_ASCII).trim());
    }

    /** Reads a packet from the buffer (which may carry a terminating 0 after it), or null if it is too short. */
    public static LockScreenPacket parse(byte[] packet) {
        if (packet == null || packet.length < GW_HDR_SIZE + TR_HDR_SIZE) {
            return null;
        }
        int end = Math.min(packet.length, GW_HDR_SIZE + bodyLength(packet));
        char kind = (char) packet[GW_HDR_SIZE];
        String ioName = new String(packet, GW_HDR_SIZE + 1, 20, StandardCharsets.US_ASCII).trim();
        int widXY = Integer.parseInt(new String(packet, GW_HDR_SIZE + 21, 8, StandardCharsets.US_ASCII).trim());
        int start = GW_HDR_SIZE + TR_HDR_SIZE;
        String data = new String(packet, start, end - start, StandardCharsets.UTF_8);
        List<String> fields = new ArrayList<>();
        int from = 0;
        for (int i = 0; i <= data.length(); i++) {
            if (i == data.length() || data.charAt(i) == SEPARATOR) {
                fields.add(data.substring(from, i));
                from = i + 1;
            }
        }
        return new LockScreenPacket(kind, ioName, widXY, fields.toArray(new String[0]));
    }

    /** Reads one whole packet from a stream, or null at its end. */
    public static byte[] read(InputStream in) throws IOException {
        byte[] header = readFully(in, GW_HDR_SIZE);
        if (header == null) {
            return null;
        }
        byte[] body = readFully(in, bodyLength(header));
        if (body == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        out.write(body);
        return out.toByteArray();
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] b = new byte[length];
        int n = 0;
        while (n < length) {
            int r = in.read(b, n, length - n);
            if (r < 0) {
                return null;
            }
            n += r;
        }
        return b;
    }
}
