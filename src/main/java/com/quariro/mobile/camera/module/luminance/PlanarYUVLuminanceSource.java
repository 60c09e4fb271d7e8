/*
 * Presents a crop window of a row-major luminance byte array, dataWidth bytes per row, as a
 * LuminanceSource. Rows, the full crop and a greyscale bitmap are all copied out of the shared
 * array. crop makes a new window over that same array. Optional mirroring runs once, in the
 * constructor, and rewrites the caller's array in place.
 */
package com.quariro.mobile.camera.module.luminance;

import android.graphics.Bitmap;

public final class PlanarYUVLuminanceSource extends LuminanceSource {

	private final byte[] yuvData;
	private final int dataWidth;
	private final int dataHeight;
	private final int left;
	private final int top;

	public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth,
	                                int dataHeight, int left, int top, int width,
	                                int height, boolean reverseHorizontal) {
		super(width, height);

		// Only the right and bottom edges are checked. A full-size crop can therefore fit only at
		// left and top zero, and getMatrix relies on that.
		if (left + width > dataWidth || top + height > dataHeight) {
			throw new IllegalArgumentException(
					"Crop rectangle does not fit within image data.");
		}

		this.yuvData = yuvData;
		this.dataWidth = dataWidth;
		this.dataHeight = dataHeight;
		this.left = left;
		this.top = top;
		if (reverseHorizontal) {
			mirrorRows(width, height);
		}
	}


	/**
	 * Reverses each crop row in place, so every source sharing the array sees the mirrored bytes.
	 * For width 5 it swaps offsets 0 and 4, then 1 and 3, and leaves the middle byte alone.
	 */
	private void mirrorRows(int width, int height)
	{
		byte[] yuv = yuvData;
		int start = this.top * this.dataWidth + this.left;
		int row = 0, tmp;
		while (row < height) {
			int middle = start + width / 2;
			for (int x = start, y = start + width - 1; x < middle; x++, y--) {
				tmp = yuv[x];
				yuv[x] = yuv[y];
				yuv[y] = (byte) tmp;
			}
			row++;
			start += this.dataWidth;
		}
	}

	@Override
	public LuminanceSource crop(int left, int top, int width, int height) {
		// Offsets are relative to this window. Passing false stops already mirrored data from
		// being flipped again.
		return new PlanarYUVLuminanceSource(this.yuvData, this.dataWidth,
				this.dataHeight, this.left + left, this.top + top, width, height,
				false);
	}

	@Override
	public byte[] getMatrix() {
		int width = getWidth();
		int height = getHeight();

		if (width == this.dataWidth && height == this.dataHeight) {
			// Returns the backing array itself, so any writes by the caller change this source.
			return this.yuvData;
		}

		int area = width * height;
		byte[] matrix = new byte[area];
		int inputOffset = this.top * this.dataWidth + this.left;

		// A crop as wide as the data has no gaps between its rows, so a single copy of width times
		// height bytes covers it.
		if (width == dataWidth) {
			System.arraycopy(this.yuvData, inputOffset, matrix, 0, area);
			return matrix;
		}

		byte[] yuv = this.yuvData;
		for (int y = 0; y < height; y++) {
			int outputOffset = y * width;
			System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
			inputOffset += this.dataWidth;
		}
		return matrix;
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		if (y < 0 || y >= getHeight()) {
			throw new IllegalArgumentException(
					"Requested row is outside the image: " + y);
		}
		int width = getWidth();
		// A caller's buffer is reused when it is long enough, and it may be longer than width.
		if (row == null || row.length < width) {
			row = new byte[width];
		}
		int offset = (y + this.top) * this.dataWidth + this.left;
		System.arraycopy(this.yuvData, offset, row, 0, width);
		return row;
	}

	@Override
	public boolean isCropSupported() {
		return true;
	}

	public Bitmap renderCroppedGreyscaleBitmap() {

		int width = getWidth();
		int height = getHeight();
		int[] pixels = new int[width * height];

		byte[] yuv = this.yuvData;
		int inputOffset = this.top * this.dataWidth + this.left;

		for (int y = 0; y < height; y++) {
			int outputOffset = y * width;
			for (int x = 0; x < width; x++) {
				int grey = yuv[inputOffset + x] & 0xff;
				// The mask turns the signed byte into a value from 0 to 255. Multiplying by
				// 0x00010101 copies it into red, green and blue, so grey 0x80 gives 0xFF808080.
				pixels[outputOffset + x] = 0xFF000000 | (grey * 0x00010101);
			}
			inputOffset += this.dataWidth;
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

}
