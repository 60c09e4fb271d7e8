/*
 * Encodes a Bitmap as an uncompressed 24-bit BMP file in memory. save writes the 14-byte file
 * header and the 40-byte info header with the little-endian helpers. It then writes the pixels
 * bottom row first, as blue, green and red bytes, padding each row to a multiple of four bytes and
 * dropping alpha.
 */
package com.quariro.mobile.util;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class AndroidBmpUtil {
	private static final int BYTES_PER_PIXEL = 3;
	private static final int ROW_ALIGNMENT = 4;

	/**
	 * Writes the least significant byte first, so 0x12345678 gives 78 56 34 12; the byte cast
	 * keeps the low eight bits after each shift.
	 */
	private static byte[] intToLittleEndianBytes(int value) {
		return new byte[] { (byte) (((value) & 0xFF)),
				(byte) (((value) & 0xFF00) >> 8),
				(byte) (((value) & 0xFF0000) >> 16),
				(byte) (((value) & 0xFF000000) >> 24) };
	}

	private static byte[] shortToLittleEndianBytes(short value) {
		return new byte[] { (byte) (((value) & 0xFF)),
				(byte) (((value) & 0xFF00) >> 8) };
	}

	public static byte[] save(Bitmap source) {
		if (source == null)
			return null;

		final int width = source.getWidth();
		final int height = source.getHeight();

		// Rows must be multiples of four bytes. Width 5 gives 15 bytes with remainder 3, so one
		// 0xFF padding byte makes 16; width 4 gives 12 and needs no padding.
		final int rowSize = width * BYTES_PER_PIXEL;
		int remainder = rowSize % ROW_ALIGNMENT;
		byte[] padding = null;
		boolean useRowPadding = false;
		if (remainder > 0) {
			padding = new byte[ROW_ALIGNMENT - remainder];
			for (int i = 0; i < padding.length; ++i) {
				padding[i] = (byte) 0xFF; // fill with 0xFF
			}
			useRowPadding = true;
		}

		final int rgbPixelCount = width * height;
		int[] rgbPixels = new int[rgbPixelCount];
		final int dataSize = (rowSize + (useRowPadding ? padding.length : 0))
				* height;
		final int headerSize = 54;
		// For width 5 and height 2, dataSize is 16*2 = 32 and the file is 54 + 32 = 86 bytes.
		final int fileSize = headerSize + dataSize;

		source.getPixels(rgbPixels, 0, width, 0, 0, width, height);

		ByteBuffer byteBuffer = ByteBuffer.allocate(fileSize);

		// BitmapFileHeader - totally 14 bytes
		byteBuffer.put((byte) 'B');
		byteBuffer.put((byte) 'M');
		byteBuffer.put(intToLittleEndianBytes(fileSize)); // bfSize
		byteBuffer.put(shortToLittleEndianBytes((short) 0)); // bfReserved1
		byteBuffer.put(shortToLittleEndianBytes((short) 0)); // bfReserved2
		byteBuffer.put(intToLittleEndianBytes(headerSize)); // bfOffBits

		// BITMAPINFOHEADER - totally 40 bytes
		byteBuffer.put(intToLittleEndianBytes(40)); // biSize

		byteBuffer
				.put(intToLittleEndianBytes(width)); // biWidth

		byteBuffer.put(intToLittleEndianBytes(height)); // biHeight，>0从下往上
		byteBuffer.put(shortToLittleEndianBytes((short) 1)); // biPlanes
		byteBuffer.put(shortToLittleEndianBytes((short) (BYTES_PER_PIXEL * 8))); // biBitCount
		byteBuffer.put(intToLittleEndianBytes(0)); // biCompression
		byteBuffer.put(intToLittleEndianBytes(dataSize)); // biSizeImage
		byteBuffer.put(intToLittleEndianBytes(0)); // biXPelsPerMeter
		byteBuffer.put(intToLittleEndianBytes(0)); // biYPelsPerMeter
		byteBuffer.put(intToLittleEndianBytes(0)); // biClrUsed
		byteBuffer.put(intToLittleEndianBytes(0)); // biClrImportant

		// set pixel data, bottom row first
		for (int y = height - 1, index = y * width; y >= 0; --y, index -= width) {
			for (int i = index; i < index + width; i++) {
				// getPixels yields ARGB ints, so the low byte is blue, then green, then red, which
				// is the byte order BMP pixel data uses.
				byteBuffer.put((byte) (rgbPixels[i] & 0xFF));
				byteBuffer.put((byte) ((rgbPixels[i] & 0xFF00) >> 8));
				byteBuffer.put((byte) ((rgbPixels[i] & 0xFF0000) >> 16));
			}
			if (useRowPadding) {
				byteBuffer.put(padding);
			}
		}

		return byteBuffer.array();
	}
}
