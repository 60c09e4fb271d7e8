/*
 * Implements the CryptoManager operations with plain Android Base64, so encryption and decryption
 * only encode and decode, with no key, and destroy has nothing to release. Private helpers also
 * move bitmaps and strings to and from Base64. Every path uses the Base64.DEFAULT flags.
 */
package com.quariro.mobile.crypt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

public class CryptoBase64 extends CryptoManager {
	
	public CryptoBase64(Context context) {
		super();
	}
	
	@Override
	public void destroy() {
	}
	
	@Override
	public byte[] getEncryptMem(byte[] encData) {
		return encodeBase64(encData);
	}

	@Override
	public byte[] getDecryptoMem(byte[] decData) {
		return decodeBase64(decData);
	}
	
	@Override
	public String getDercyptoMem(byte[] decData) {
		// Decoded bytes become text in the platform default charset, unlike the UTF-32LE text of
		// the AES manager.
		return new String(decodeBase64(decData));
	}
	
	private byte[] compressBitmap(Bitmap bmp, CompressFormat format) {
		WeakReference<ByteArrayOutputStream> wr = null;
		ByteArrayOutputStream baos = null;
		
		wr = new WeakReference<ByteArrayOutputStream>(new ByteArrayOutputStream());
		baos = wr.get();

		// Quality 100 is the highest JPEG setting, and lossless formats such as PNG ignore it.
		bmp.compress(format, 100, baos);

		return encodeBase64(baos.toByteArray());
	}
	
	private byte[] compressBitmapJpeg(Bitmap bmp) {
		return compressBitmap(bmp, CompressFormat.JPEG);
	}
	
	private Bitmap decodeBase64Bitmap(byte[] srcData, CompressFormat format) {
		byte[] data = decodeBase64(srcData);
		// BitmapFactory returns null when the decoded bytes are not an image it can read.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
	
	private Bitmap decodeBase64Jpeg(byte[] srcData) {
		return decodeBase64Bitmap(srcData, CompressFormat.JPEG);
	}
	
	private String encodeUtf8Base64(String src) {
		byte[] data = null;
		
		try {
			data = src.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return encodeBase64String(data);
	}
	
	private String decodeBase64String(String src) {
		byte[] data = Base64.decode(src.getBytes(), Base64.DEFAULT);
		
		return new String(data);
	}
	
	private String encodeBase64String(byte[] src) {
		return Base64.encodeToString(src, Base64.DEFAULT);
	}
	
	private byte[] encodeBase64(byte[] src) {
		// DEFAULT output carries line breaks, which decoding with DEFAULT accepts.
		return Base64.encode(src, Base64.DEFAULT);
	}
	
	private byte[] decodeBase64(byte[] src) {
		return Base64.decode(src, Base64.DEFAULT);
	}
}
