/*
 * Holds the images of one recognition run without encryption: the raw original image bytes, a
 * recognized bitmap built from the engine's RGB buffer or decoded from the original, an ID card
 * backside crop and an edited bitmap set by the caller. Setters recycle the bitmap they replace
 * before storing a new one. Getters that draw or export work on copies of the stored bitmaps and
 * hand them to the shared drawing code in ResultImageInterface. The encrypted getters all return
 * null.
 */
package com.quariro.mobile.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * business card result image
 *
 */
public class NoEncRecogResultImage extends ResultImageInterface {
	/* Original image data */
	private byte[] originByte = null;
	/* Recognized image data */
	private Bitmap recogedBitmap = null;
	/* ID Card backside image data */
	private Bitmap backSideBitmap = null;
	/* Final edited image data */
	Bitmap editedBitmap = null;

	/**
	 * Constructor
	 */
	public NoEncRecogResultImage() {
		/* Nothing to do */
	}

	/**
	 * Releases all stored images; each bitmap is recycled and nulled, so later getters that copy a
	 * bitmap need a new setter call first.
	 */
	@Override
	public void clean()	{
		clearByteImg(originByte);
	
		if (recogedBitmap != null) {
			recogedBitmap.recycle();
			recogedBitmap = null;
		}
	
		if (backSideBitmap != null) {
			backSideBitmap.recycle();
			backSideBitmap = null;
		}

		if (editedBitmap != null) {
			editedBitmap.recycle();
			editedBitmap = null;
		}
	}

	@Override
	public void cleanOriginByte() {
		clearByteImg(originByte);
	}

	/**
	 * Drawing happens on an ARGB_8888 copy, so the stored backside bitmap is not changed by the
	 * OCR masking.
	 */
	@Override
	public Bitmap getBacksideImage(int recogType, boolean isOCR, int ocrColor) {
		Bitmap bitmap = backSideBitmap.copy(Bitmap.Config.ARGB_8888, false);
		return getBacksideImage(bitmap, recogType, isOCR, ocrColor);
	}

	@Override
	public Bitmap getEditedBitmap() {
		return editedBitmap;
	}

	/**
	 * This variant keeps nothing encrypted, so each getEnc method returns null.
	 */
	@Override
	public byte[] getEncBacksideImg() {
		return null;
	}

	@Override
	public byte[] getEncFacePhotoImg(IDCardRecognizeResult recogResult) {
		return null;
	}

	@Override
	public byte[] getEncOrigin() {
		return null;
	}

	@Override
	public byte[] getEncRecogImg() {
		return null;
	}

	@Override
	public Bitmap getOriginImage() {
		if (originByte != null) {
			return BitmapFactory.decodeByteArray(originByte, 0, originByte.length);
		}
		return null;
	}

	@Override
	public String getOriginImageResolution() {
		if (originByte != null)	{
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the header is read, so no pixel memory is allocated; the result is width times
			// height, e.g. a 1920x1080 JPEG gives "2073600".
			options.inJustDecodeBounds = true;
			Bitmap tbmp= BitmapFactory.decodeByteArray(originByte, 0, originByte.length, options);
			try	{
				return String.valueOf(options.outWidth * options.outHeight);
			} finally {
				if (tbmp != null) {
					tbmp.recycle();
				}
			}
		}
	
		return "ORIGIN IMAGE IS NOT EXSIST!!";
	}

	/**
	 * Get photo face image
	 *
	 * @param[in] recogResult ID card recognize result data.
	 */
	@Override
	public byte[] getPhotoFaceByte(IDCardRecognizeResult recogResult) {
		Bitmap bmpFace = null;
		byte[] faceByte = null;
	
		try {
			if (recogResult == null) {
				throw new Exception("Recognized failed !!");
			}
		
			Rect photoFaceRect = null;
			if (recogedBitmap == null) {
				throw new Exception("Recognized Image is not exsist !!");
			}
		
			photoFaceRect = recogResult.getPhotoFaceRect();
			if (photoFaceRect == null) {
				throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
			}
		
			// Crops the face rect from the recognized bitmap; a rect of (100,50,300,310) gives a
			// 200x260 face bitmap, which the inherited byte overload then encodes.
			bmpFace = Bitmap.createBitmap(recogedBitmap, photoFaceRect.left, photoFaceRect.top, photoFaceRect.right - photoFaceRect.left, photoFaceRect.bottom - photoFaceRect.top);
			faceByte = getPhotoFaceByte(bmpFace);
		} catch (Throwable t) {
			// Rethrows the original Throwable unchanged, including the plain Exceptions thrown
			// above, even though this method declares no checked exceptions.
			throw sneakyThrow(t);
		}
	
		return faceByte;
	}

	@Override
	public Bitmap getRecogResultImage(int recogType, ResultOCRInterface resultOCRInterface, boolean isDrawAllRect, int boxScale, int ocrColor) {
		// The stored bitmap is copied so boxes and masks drawn by the shared code never touch
		// recogedBitmap itself.
		Bitmap bitmap = recogedBitmap.copy(Bitmap.Config.ARGB_8888, false);
		return getRecogResultImage(recogType, bitmap, resultOCRInterface, isDrawAllRect, boxScale, ocrColor);
	}

	@Override
	public Bitmap getRecogResultImage(int recogType, ResultOCRInterface resultOCRInterface, boolean isStrNumDraw, boolean isLineDraw, boolean isPhotoFaceDraw, int ocrColor) {
		Bitmap bitmap= recogedBitmap.copy(Bitmap.Config.ARGB_8888, false);
		return getRecogResultImage(recogType, bitmap, resultOCRInterface, isStrNumDraw, isLineDraw, isPhotoFaceDraw, ocrColor);
	}

	@Override
	public Bitmap getRecogResultImage(int recogType, ResultOCRInterface resultOCRInterface, boolean isStrNumDraw, boolean isLineDraw, boolean isPhotoFaceDraw, int boxScale, int ocrColor) {
		Bitmap bitmap = recogedBitmap.copy(Bitmap.Config.ARGB_8888, false);
	
		return super.getRecogResultImage(recogType, bitmap, resultOCRInterface, isStrNumDraw, isLineDraw, isPhotoFaceDraw, boxScale, ocrColor);
	}

	@Override
	public byte[] origin() {
		return originByte;
	}

	@Override
	public void replaceRecogedBitmap(Bitmap bitmap)	{
		// The passed bitmap is stored as is and from then on is recycled by this object in clean()
		// or the next replacement.
		if (recogedBitmap != null) {
			recogedBitmap.recycle();
			recogedBitmap = null;
		}
		// Update Result Image
		recogedBitmap = bitmap;
	}

	@Override
	public void setBacksideBitmap(Rect cardRect) {
		if (originByte == null) {
			return;
		}
	
		Bitmap bmp = BitmapFactory.decodeByteArray(originByte, 0, originByte.length);
		if (backSideBitmap != null) {
			backSideBitmap.recycle();
			backSideBitmap = null;
		}
	
		// Width and height come from the rect edges, so a rect of (40,30,840,530) yields an
		// 800x500 crop of the decoded original.
		backSideBitmap = Bitmap.createBitmap(bmp, cardRect.left, cardRect.top, cardRect.right - cardRect.left, cardRect.bottom - cardRect.top);
	
		// createBitmap can return the source itself when the crop covers the whole image
		// unchanged, so the full decode is recycled only when it is a different object.
		if (bmp != null && bmp != backSideBitmap) {
			bmp.recycle();
			bmp = null;
		}
	}

	@Override
	public void setEditedBitmap(Bitmap editedBitmap) {
		// Stored without copying; clean() will recycle it.
		this.editedBitmap = editedBitmap;
	}

	@Override
	public void setRecognizeResult(IZMobileReaderResult recogResult) {
		IZMobileReaderResult res = recogResult;
	
		if (recogedBitmap != null) {
			recogedBitmap.recycle();
			recogedBitmap = null;
		}
	
		// A bitmap is built only when the result has positive dimensions and pixel data; otherwise
		// recogedBitmap stays null after the old one is released.
		if (res.rgbWidth > 0 && res.rgbHeight > 0 && res.rgbData != null && res.rgbDataLen > 0) {
			recogedBitmap = Bitmap.createBitmap(res.rgbWidth, res.rgbHeight, Bitmap.Config.ARGB_8888);
			ByteBuffer buffer = ByteBuffer.wrap(res.rgbData);
			// ARGB_8888 needs four bytes per pixel, so a 640x480 result must supply at least
			// 1,228,800 bytes. The cast binds rewind() to Buffer so the call resolves the same way
			// on runtimes where ByteBuffer overrides it.
			recogedBitmap.copyPixelsFromBuffer(((Buffer) buffer).rewind());
			((Buffer) buffer).clear();
		}
	}

	@Override
	public void setRecognizeResultBackside(IZMobileReaderResultRgb recogResultRgb) {
		if (backSideBitmap != null)	{
			backSideBitmap.recycle();
			backSideBitmap = null;
		}
	
		// Same RGB-to-bitmap path as setRecognizeResult, but the result goes to the backside slot.
		if (recogResultRgb.rgbWidth > 0 && recogResultRgb.rgbHeight > 0 && recogResultRgb.rgbData != null && recogResultRgb.rgbDataLen > 0)	{
			backSideBitmap = Bitmap.createBitmap(recogResultRgb.rgbWidth, recogResultRgb.rgbHeight, Bitmap.Config.ARGB_8888);
			ByteBuffer buffer = ByteBuffer.wrap(recogResultRgb.rgbData);
			backSideBitmap.copyPixelsFromBuffer(((Buffer) buffer).rewind());
			((Buffer) buffer).clear();
		}
	}

	@Override
	public void setRecognizeResultFail(IZMobileReaderResultRgb recogResultRgb) {
		if (recogedBitmap != null) {
			recogedBitmap.recycle();
			recogedBitmap = null;
		}
	
		// On a failed recognition the engine's RGB image still becomes the recognized bitmap, so
		// the caller can show what was captured.
		if (recogResultRgb.rgbWidth > 0 && recogResultRgb.rgbHeight > 0 && recogResultRgb.rgbData != null && recogResultRgb.rgbDataLen > 0)	{
			recogedBitmap = Bitmap.createBitmap(recogResultRgb.rgbWidth, recogResultRgb.rgbHeight, Bitmap.Config.ARGB_8888);
			ByteBuffer buffer = ByteBuffer.wrap(recogResultRgb.rgbData);
			recogedBitmap.copyPixelsFromBuffer(((Buffer) buffer).rewind());
			((Buffer) buffer).clear();
		}
	}

	@Override
	public void setRecognizedBitmap() {
		if (originByte == null) {
			return;
		}
	
		if (recogedBitmap != null)	{
			recogedBitmap.recycle();
			recogedBitmap = null;
		}
	
		// Uses the original capture itself as the recognized image.
		recogedBitmap = BitmapFactory.decodeByteArray(originByte, 0, originByte.length);
	}

	@Override
	public void storeOrigin(ByteArrayInputStream stream) {
		clearByteImg(originByte);
	
		// Read chunk size in bytes; the stream is copied in chunks of up to this size until read
		// returns -1.
		int capacity = 256000;
		int len = 0;
		byte[] buffer = new byte[capacity];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
		// ByteArrayInputStream.read throws no IOException, so the copy loop sits outside the try
		// block.
		while ((len = stream.read(buffer, 0, capacity)) != -1)	{
			baos.write(buffer, 0, len);
		}
	
		try {
			baos.flush();
	
			originByte = baos.toByteArray();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Rethrows a checked exception without declaring it */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so the cast is unchecked and erased
		// and the original throwable propagates as is; the RuntimeException return type lets
		// callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
