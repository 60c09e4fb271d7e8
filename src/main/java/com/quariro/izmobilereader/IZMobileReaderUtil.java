/*
 * Static helpers for image buffers and files: a Bitmap is reduced to one gray byte per pixel, a
 * Bitmap is rotated, a whole file is read into memory, and a buffer is written to a raw file named
 * with a timestamp and the image size.
 */
package com.quariro.izmobilereader;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IZMobileReaderUtil {
	
	private static final String TAG = IZMobileReaderUtil.class.getSimpleName();
	
	
	/**
	 * Reads one row at a time into an int buffer and stores the plain average of R, G and B,
	 * ignoring alpha. For pixel 0xFF306090 this gives (48+96+144)/3 = 96. Pixels are stored
	 * row-major at y*w+x. A null bitmap gives null.
	 */
	private static byte[] getGrayBuf(Bitmap bm) {
		if (bm != null){    	
			int w = bm.getWidth();
			int h = bm.getHeight();
			byte[] gray = new byte[w * h];
			for (int y = 0; y < h; y++) {
				int[] pixels = new int[w];
				bm.getPixels(pixels, 0, w, 0, y, w, 1);
				for (int x = 0; x < w; x++) {
					int color = pixels[x];
					int R = (color & 0xFF0000) >> 16;
					int G = (color & 0x00FF00) >> 8;
					int B = (color & 0x0000FF);
					gray[y * w + x] = (byte)((R+G+B)/3);
				}
			}
			return gray;
		}
		return null;
	}
	
	private static String getTimeByyyyyMMddHHmmss(){		
		final long time = System.currentTimeMillis();
		// The format uses the default locale and time zone.
		final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss" );
		return mTimeFormat.format( new Date(time) );
	}
	
	/**
	 * Returns null if the path is missing, is not a regular file, or is empty, if read reports end
	 * of stream, or if any exception is thrown.
	 */
	public static byte[] loadFile(String savePath) {
		Log.d(TAG, "loadFile() 1..." + savePath);
		byte[] buf = null;
		FileInputStream fis = null;
		
		try {
			File file = new File(savePath);
			if (file.exists() && file.isFile() && file.length() > 0) {
				buf = new byte[(int)file.length()];
				fis = new FileInputStream(file);
				if (fis.read(buf, 0, buf.length) < 0)
					buf = null;
				fis.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// This second close also covers a read that throws before the close inside the try
			// runs.
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
				}
			}
		}
		
		return buf;
	}
	
    /**
     * Rotates about the image centre. Zero degrees or a null source returns the input unchanged.
     */
    private static Bitmap rotate(Bitmap src, int deg) {
    	if (deg != 0 && src != null) {
	    	Matrix matrix = new Matrix();
	    	matrix.setRotate(deg, src.getWidth()/2f, src.getHeight()/2f);
	        try {
	    		Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	    		// createBitmap can return the same instance. The source is recycled only when a
	    		// new bitmap was made, so callers must then use the returned bitmap, not the
	    		// original.
	    		if (src != bitmap) {
	    			src.recycle();
	    			src = bitmap;
	    		}
	    		
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
		return src;
    }
    
	/**
	 * For a 640 by 480 buffer the file goes to rootPath + "/" + stamp + "_640x480.raw", holding
	 * the bytes with no header.
	 */
	private static void writeBuf(byte[] buf, String rootPath, int width, int height) {
		// write Buffer
		final String saveFilePath = rootPath + new String("/") + getTimeByyyyyMMddHHmmss() +
				"_" + width + "x" + height + ".raw";
		Log.d(TAG, "writeBuf() 1..." + saveFilePath + ":" + buf);
		FileOutputStream fos = null;
		
		try {
			File file = new File(saveFilePath);
			fos = new FileOutputStream(file);
			fos.write(buf);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e2) {
			}
		}
	}

}
