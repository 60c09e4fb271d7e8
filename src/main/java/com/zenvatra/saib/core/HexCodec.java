/*
 * Hex codec contract: the decoders return the bytes written to out, and the encoder returns the
 * digit codes written, two per byte.
 */
package com.zenvatra.saib.core;

import com.zenvatra.saib.util.ByteBuf;

import java.io.IOException;
import java.io.OutputStream;

public interface HexCodec {
    int decodeString(String hex, OutputStream out) throws IOException;

    int encodeToBuffer(byte[] data, int offset, int length, ByteBuf buf);

    int decodeBytes(byte[] data, int offset, int length, OutputStream out) throws IOException;
}
