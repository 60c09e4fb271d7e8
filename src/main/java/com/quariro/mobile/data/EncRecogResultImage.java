/*
 * Keeps a captured document's original, recognized and backside images only as encrypted byte
 * arrays, produced by compressing bitmaps to JPEG at quality 100 and passing them through the
 * CryptoManager made in the constructor. Getters decrypt on demand through getDecryptedBitmap,
 * decode a fresh Bitmap and hand it to the superclass for rotation, cropping or other rendering.
 * storeOrigin must run first for setRecognizedBitmap, setBacksideBitmap, getOriginImage and origin
 * to have input. After clean destroys the manager, decrypting yields null and encrypting leaves
 * fields unassigned.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.crypt.CryptoManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class EncRecogResultImage extends ResultImageInterface {
	
	/**
	 * Encrypted bytes of the stream given to storeOrigin, and the source for the recognized copy,
	 * the backside crop and the resolution value.
	 */
	private byte[] encOriginByte = null;
	
	/**
	 * Set either as a clone of encOriginByte or from an RGB result compressed to JPEG.
	 */
	private byte[] encRecogedImg = null;
	
	/**
	 * Set either from a crop of the origin or from a backside RGB result.
	 */
	private byte[] encBackSideImg = null;
	
	/**
	 * Null after clean; every encrypt step checks it before assigning, and getDecryptedBitmap
	 * returns null without it.
	 */
	private CryptoManager mCrytoMgr = null;
	
	/**
	 * Held as a plain Bitmap, not encrypted, and recycled by clean.
	 */
	Bitmap editedBitmap = null;
	
	public EncRecogResultImage(Context context) {
		// One manager serves every encrypt and decrypt call of this object until clean destroys
		// it.
		mCrytoMgr = CryptoManager.newInstance(context, 1);
	}
	
	@Override
	public Bitmap getBacksideImage(int degree, boolean withReference, int backsideType) {
		// Null when no backside was stored; the superclass receives it as is.
		Bitmap backsideBitmap = getDecryptedBitmap(encBackSideImg);
		Bitmap outBitmap = super.getBacksideImage(backsideBitmap, degree, withReference, backsideType);
		
		return  outBitmap;
	}
	
	@Override
	public void setBacksideBitmap(Rect backSideRect) {
		// Returns without touching encBackSideImg when the origin is missing or cannot be decoded,
		// so an earlier backside survives.
		if( encOriginByte == null ) return;
		
		Bitmap decryptedOriginBmp = getDecryptedBitmap(encOriginByte);
		if (decryptedOriginBmp == null) return;
		
		clearByteImg(this.encBackSideImg);
		
		// The Rect becomes x, y, width and height; Rect(100, 50, 400, 250) cuts a 300 x 200 region
		// starting at (100, 50), and a region outside the source makes createBitmap throw.
		Bitmap cutBacksideImg = Bitmap.createBitmap( decryptedOriginBmp
				,backSideRect.left
				,backSideRect.top
				,backSideRect.right - backSideRect.left
				,backSideRect.bottom - backSideRect.top
				);	
		
		// createBitmap can return the source itself when the region covers the whole image, so the
		// origin is recycled only when it is a separate object.
		if (decryptedOriginBmp != null && decryptedOriginBmp != cutBacksideImg) {
			decryptedOriginBmp.recycle();
			decryptedOriginBmp = null;
		}
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		if( cutBacksideImg.compress(Bitmap.CompressFormat.JPEG, 100, baos) ) {
			if (mCrytoMgr != null) {
				this.encBackSideImg = mCrytoMgr.getEncryptMem(baos.toByteArray());
			}
			
			try {
				baos.close();
			} catch (IOException ioExcep) {
				ioExcep.printStackTrace();
			}
		}
		
		cutBacksideImg.recycle();
		cutBacksideImg = null;
		
	}

	@Override
	public void setRecognizedBitmap() {
		if( encOriginByte == null ) return;		
		
		clearByteImg(this.encRecogedImg);
		// The clone gives the recognized field its own array, so clearing either field later
		// leaves the other intact.
		this.encRecogedImg = encOriginByte.clone();
	}
	
	@Override
	public void setRecognizeResult(IZMobileReaderResult result) {
		clearByteImg(this.encRecogedImg);
		
		// Without a non-empty RGB buffer the method ends with encRecogedImg still the array handed
		// to clearByteImg.
		if(result.rgbWidth > 0 && result.rgbHeight > 0 && result.rgbData != null && result.rgbDataLen > 0) {
			// rgbData is read as ARGB_8888, four bytes per pixel, so a 640 x 480 result needs at
			// least 1,228,800 bytes or the copy throws.
			Bitmap src = Bitmap.createBitmap(result.rgbWidth, result.rgbHeight, Bitmap.Config.ARGB_8888);
			ByteBuffer byteBuffer = ByteBuffer.wrap(result.rgbData);
			// rewind sets position 0 so the copy starts at the first byte; the Buffer cast calls
			// Buffer's own methods.
			src.copyPixelsFromBuffer(((Buffer) byteBuffer).rewind());
			((Buffer) byteBuffer).clear();
			
			ByteArrayOutputStream baos= new ByteArrayOutputStream();
			if(	src.compress(Bitmap.CompressFormat.JPEG, 100, baos) ) {
				if (mCrytoMgr != null) {
					this.encRecogedImg = mCrytoMgr.getEncryptMem(baos.toByteArray());
				}
			}
			
			// Image Object Recycle.
			src.recycle();
			src = null;
			
			try {
				baos.close();
			} catch (IOException ioExp) {
				ioExp.printStackTrace();
			}
		}
	}

	@Override
	public void setRecognizeResultFail(
			IZMobileReaderResultRgb recogRgbResult) {
		clearByteImg(this.encRecogedImg);
		
		if(recogRgbResult.rgbWidth > 0 && recogRgbResult.rgbHeight > 0 &&
				recogRgbResult.rgbData != null && recogRgbResult.rgbDataLen > 0) {
			// Same conversion as setRecognizeResult, writing into the same encRecogedImg field.
			Bitmap src = Bitmap.createBitmap(recogRgbResult.rgbWidth, recogRgbResult.rgbHeight, Bitmap.Config.ARGB_8888);
			ByteBuffer byteBuffer = ByteBuffer.wrap(recogRgbResult.rgbData);
			src.copyPixelsFromBuffer(((Buffer) byteBuffer).rewind());
			((Buffer) byteBuffer).clear();
			
			ByteArrayOutputStream baos= new ByteArrayOutputStream();
			if(	src.compress(Bitmap.CompressFormat.JPEG, 100, baos) ) {
				if (mCrytoMgr != null) {
					this.encRecogedImg = mCrytoMgr.getEncryptMem(baos.toByteArray());
				}
			}
			
			// Image Object Recycle.
			src.recycle();
			src = null;
			
			try {
				baos.close();
			} catch (IOException ioExp) {
				ioExp.printStackTrace();
			}
		}
	}

	@Override
	public void setEditedBitmap(Bitmap bitmap) {
		this.editedBitmap = bitmap;
	}

	@Override
	public Bitmap getEditedBitmap() {
		return this.editedBitmap;
	}

	@Override
	public byte[] getEncRecogImg() {
		return encRecogedImg;
	}

	@Override
	public byte[] getEncBacksideImg() {
		return this.encBackSideImg;
	}

	@Override
	public byte[] getEncOrigin() {
		return this.encOriginByte;
	}

	@Override
	public void replaceRecogedBitmap(Bitmap replaceBitmap) {
				
	}

	@Override
	public String getOriginImageResolution() {
		// Returned unchanged when the origin is missing or cannot be decoded.
		String strResolution = "ORIGIN IMAGE IS NOT EXSIST!!";
		
		if (encOriginByte != null) {
			Bitmap decryptBmp = getDecryptedBitmap(this.encOriginByte);
			try {
				if (decryptBmp != null) {
					// Gives the pixel count, not width by height: a 1920 x 1080 origin yields
					// "2073600".
					strResolution = String.valueOf(decryptBmp.getWidth() * decryptBmp.getHeight());
				}
			} finally {
				if (decryptBmp != null) {
					decryptBmp.recycle();
					decryptBmp = null;
				}
			}
		}
		
		return strResolution;
	}

	@Override
	public void cleanOriginByte() {
	}
	
	@Override
	public void clean() {
		clearByteImg(this.encOriginByte);
		clearByteImg(this.encRecogedImg);
		clearByteImg(this.encBackSideImg);
		
		if (mCrytoMgr != null) {
			// The profile's ENC_PARAM and key are cleared only while a manager is still held, so a
			// second clean call leaves the profile alone.
			mCrytoMgr.destroy();
			mCrytoMgr = null;
			
			MIDReaderProfile.getInstance().ENC_PARAM = null;
			MIDReaderProfile.getInstance().clearKey();
		}
		
		if (editedBitmap != null) {
			editedBitmap.recycle();
			editedBitmap = null;
		}
	}

	@Override
	public void storeOrigin(ByteArrayInputStream bis) {
		clearByteImg(this.encOriginByte);
		
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Copies the stream in chunks of 256000 bytes until read returns -1.
		byte[] buff = new byte[ 256000 ];
		
		int count = 0;
		
		while ( ( count = bis.read(buff, 0, 256000)) != -1 ) {
			baos.write( buff,0, count );
		}
		
		byte[] byteArrOrigin = null;
		try {
			baos.flush();
			byteArrOrigin = baos.toByteArray();
			
			if (mCrytoMgr != null) {
				this.encOriginByte = mCrytoMgr.getEncryptMem(byteArrOrigin);
			}
		} catch ( IOException ioExp1 ) {
			ioExp1.printStackTrace();
			
		} finally {
			// The plain copy goes to clearByteImg whether or not encryption ran.
			clearByteImg(byteArrOrigin);
			byteArrOrigin = null;
		}
	}
	
	
	private Bitmap getDecryptedBitmap(byte[] encBitmap) {
		byte[] decParam = null;
		Bitmap decodedbitmap = null;
		
		// Null when nothing was stored or after clean.
		if (encBitmap == null || mCrytoMgr == null) return null;
		
		decParam = mCrytoMgr.getDecryptoMem(encBitmap);
		
		try {
			// decodeByteArray returns null for bytes it cannot decode; the finally hands the
			// decrypted plain bytes to clearByteImg even if decoding throws.
			decodedbitmap = BitmapFactory.decodeByteArray(decParam, 0, decParam.length);
		} finally {
			clearByteImg(decParam);
		}
		
		return decodedbitmap;
	}

	@Override
	public void setRecognizeResultBackside(
			IZMobileReaderResultRgb recogRgbResult) {
		// Backside counterpart of setRecognizeResult, writing encBackSideImg.
		clearByteImg(this.encBackSideImg);
		
		if(recogRgbResult.rgbWidth > 0 && recogRgbResult.rgbHeight > 0 && 
				recogRgbResult.rgbData != null && recogRgbResult.rgbDataLen > 0) {
			Bitmap src = Bitmap.createBitmap(recogRgbResult.rgbWidth, recogRgbResult.rgbHeight, Bitmap.Config.ARGB_8888);
			ByteBuffer byteBuffer = ByteBuffer.wrap(recogRgbResult.rgbData);
			src.copyPixelsFromBuffer(((Buffer) byteBuffer).rewind());
			((Buffer) byteBuffer).clear();
			
			ByteArrayOutputStream baos= new ByteArrayOutputStream();
			if(	src.compress(Bitmap.CompressFormat.JPEG, 100, baos) ) {
				if (mCrytoMgr != null) {
					this.encBackSideImg = mCrytoMgr.getEncryptMem(baos.toByteArray());
				}
			}
			
			// Image Object Recycle.
			src.recycle();
			src = null;
			
			try {
				baos.close();
			} catch (IOException ioExp) {
				ioExp.printStackTrace();
			}
		}		
	}

	@Override
	public Bitmap getOriginImage() {
		// Each call decodes a new Bitmap that this class neither keeps nor recycles.
		return getDecryptedBitmap(encOriginByte);
	}

	@Override
	public byte[] origin() {
		if (encOriginByte == null || mCrytoMgr == null) return null;
		
		// Returns the decrypted plain bytes of the stored stream.
		return mCrytoMgr.getDecryptoMem(encOriginByte);
	}
	
	private Bitmap getRecogResultImage(int resultCode, ResultOCRInterface result) {
		// Other codes decrypt without looking at result, so code 5 with a null result still yields
		// the image while code 11 with a null result yields null.
		if (resultCode != 10 && resultCode != 12 && resultCode != 11) {
			return getDecryptedBitmap(encRecogedImg);
		}
		
		// Result codes 10 to 12 need an OCR result to return the image.
		if (encRecogedImg == null || result == null) return null;
		
		return getDecryptedBitmap(encRecogedImg);
	}
	
	@Override
	public Bitmap getRecogResultImage(int resultCode, ResultOCRInterface result, boolean useEditedBmp, int compareType, int faceCount) {
		// Shares the decrypt lookup above, then lets the superclass apply the display options.
		Bitmap recogBmp = getRecogResultImage(resultCode, result);
		return super.getRecogResultImage(resultCode, recogBmp, result, useEditedBmp, compareType, faceCount);
	}
	
	@Override
	public Bitmap getRecogResultImage(int resultCode, ResultOCRInterface result, boolean useEditedBmp, boolean gray, boolean cut, int degree) {
		Bitmap recogBmp = getRecogResultImage(resultCode, result);
		return super.getRecogResultImage(resultCode, recogBmp, result, useEditedBmp, gray, cut, degree);
	}	
	
	@Override
	public Bitmap getRecogResultImage(int resultCode, ResultOCRInterface result, boolean useEditedBmp, boolean gray, boolean cut, int degree, int compareType) {
		Bitmap recogBmp = getRecogResultImage(resultCode, result);
		return super.getRecogResultImage(resultCode, recogBmp, result, useEditedBmp, gray, cut, degree, compareType);
	}

	@Override
	public byte[] getEncFacePhotoImg(IDCardRecognizeResult recogIDCardResult) {
		byte[] photoFaceByteArr = null;
		byte[] resultArr = null;
		
		try {
			// getPhotoFaceByte rethrows failures unchecked; the catch here turns any of them into
			// a null return.
			photoFaceByteArr = getPhotoFaceByte(recogIDCardResult);
			
			if (mCrytoMgr != null) {
				resultArr = mCrytoMgr.getEncryptMem(photoFaceByteArr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (photoFaceByteArr != null) {
				clearByteImg(photoFaceByteArr);
				photoFaceByteArr = null;
			}   
		}
		
		return resultArr;
	}

	@Override
	public byte[] getPhotoFaceByte(IDCardRecognizeResult recogIDCardResult) {
		
		byte[] byteData = null;
		Rect photoFaceRect = null;
		
		try {
			if (recogIDCardResult == null) {
				throw new Exception("Recognized failed !!");
			}
			
			
			if (encRecogedImg == null) {
				throw new Exception("Recognized Image is not exsist !!");
			}
			
			// The ID result gives Rect(-1, -1, -1, -1), not null, when no face field was
			// recognized; createBitmap throws on that rect and the catch below rethrows it.
			photoFaceRect = recogIDCardResult.getPhotoFaceRect();
			
			if (photoFaceRect == null) {
				throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
			}
			
			Bitmap recogedImg = getDecryptedBitmap(encRecogedImg);
			// Rect(40, 60, 240, 310) would cut a 200 x 250 face region starting at (40, 60).
			Bitmap photoFaceImg = Bitmap.createBitmap(	recogedImg, 	// source image
														photoFaceRect.left, 		// starting x pixel
														photoFaceRect.top,			// starting y pixel
														photoFaceRect.right - photoFaceRect.left, 	// width in pixels
														photoFaceRect.bottom - photoFaceRect.top 	// height in pixels
														);					
			recogedImg.recycle();
			recogedImg = null;
			
			// The superclass turns the face crop into the returned bytes.
			byteData = super.getPhotoFaceByte(photoFaceImg);
		} catch (Exception ex) {
			// Rethrows the checked exception without declaring it.
			throw EncRecogResultImage.<RuntimeException>sneakyThrow(ex);
		} finally {
			photoFaceRect = null;
		}
		
		return byteData;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

};
