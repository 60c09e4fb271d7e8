/*
 * Collects bytes in an in-memory array that doubles when full, fed by write calls, whole input
 * streams and strings cut to one byte per char. Bytes 0 to count-1 of buffer are the data and the
 * rest is spare room. writeTo, copyBytes, toTrimmedArray and toString hand the data out, and reset
 * rewinds count but keeps the array.
 */
package com.zenvatra.saib.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GrowableOutputStream extends OutputStream {
    protected byte[] buffer;
    protected int count;

    public GrowableOutputStream() {
        this(1024);
    }

    public GrowableOutputStream(int size) {
        this.count = 0;
        this.buffer = new byte[size];
    }

    /**
     * Grows to at least count + extra, doubling when that is enough: with length 1024, count 1000
     * and extra 100 the new array holds 2048. Only the written bytes are copied.
     */
    private void ensureCapacity(int extra) {
        int needed = extra + this.count;
        if (needed > this.buffer.length) {
            byte[] grown = new byte[Math.max(this.buffer.length << 1, needed)];
            System.arraycopy(this.buffer, 0, grown, 0, this.count);
            this.buffer = grown;
        }

    }

    /**
     * A ByteArrayInputStream is read in one call of its available() size. Any other stream is read
     * until read returns -1, growing whenever a read fills all free space, including a free space
     * of zero.
     */
    public void readFrom(InputStream in) throws IOException {
        int read;
        if (in instanceof ByteArrayInputStream) {
            read = in.available();
            this.ensureCapacity(read);
            read = in.read(this.buffer, this.count, read);
            // an exhausted stream returns -1
            if (read > 0) {
                this.count += read;
            }
        } else {
            int free = this.buffer.length - this.count;
            while((read = in.read(this.buffer, this.count, free)) >= 0) {
                this.count += read;
                // grow once the free space was filled completely
                if (free == read) {
                    this.ensureCapacity(Math.max(this.count, 1));
                }
                free = this.buffer.length - this.count;
            }
        }

    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(this.buffer, 0, this.count);
    }

    /**
     * Each char is cast to a byte, so only its low 8 bits survive and a char above 0xFF does not
     * round-trip.
     */
    public void appendString(String text) {
        int length = text.length();
        this.ensureCapacity(length);

        for(int i = this.count; i < this.count + length; ++i) {
            this.buffer[i] = (byte)text.charAt(i - this.count);
        }

        this.count += length;
    }

    /**
     * Returns the internal array itself after shrinking it to count, so writes after reset() land
     * in that returned array.
     */
    public byte[] toTrimmedArray() {
        if (this.buffer.length != this.count) {
            byte[] trimmed = new byte[this.count];
            System.arraycopy(this.buffer, 0, trimmed, 0, this.count);
            this.buffer = trimmed;
        }

        return this.buffer;
    }

    public int getCount() {
        return this.count;
    }

    public void reset() {
        this.count = 0;
    }

    /**
     * Does nothing, so the stream stays usable after close.
     */
    @Override
    public void close() {
    }

    public int getLength() {
        return this.count;
    }

    public byte[] copyBytes() {
        byte[] copy = new byte[this.count];
        System.arraycopy(this.buffer, 0, copy, 0, this.count);
        return copy;
    }

    @Override
    public String toString() {
        // Shrinks the internal array like toTrimmedArray, then decodes it with the platform's
        // default charset.
        if (this.buffer.length != this.count) {
            byte[] trimmed = new byte[this.count];
            System.arraycopy(this.buffer, 0, trimmed, 0, this.count);
            this.buffer = trimmed;
        }

        return new String(this.buffer, 0, this.count);
    }

    @Override
    public void write(int value) {
        this.ensureCapacity(1);
        this.buffer[this.count++] = (byte)value;
    }

    @Override
    public void write(byte[] data) {
        this.write(data, 0, data.length);
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        this.ensureCapacity(length);
        System.arraycopy(data, offset, this.buffer, this.count, length);
        this.count += length;
    }
}
