/*
 * Wraps a native seal-extraction library behind a lazily created singleton. Construction loads the
 * native library once. ExtractSeal decodes encoded image bytes to a Bitmap and rotates it when the
 * profile asks for portrait. It then passes the Bitmap to the static native call inherited from
 * SealExtractorJNI, recycles it, and maps the native status to a boolean. writeBitmap is a
 * separate helper that saves a Bitmap as JPEG to a fixed external-storage path.
 */
package com.quariro.mobile.sealextractor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.quariro.mobile.data.MIDReaderProfile;

import java.io.File;
import java.io.FileOutputStream;

public class SealExtractor extends SealExtractorJNI
{
	private static final String LOG_TAG = "SealExtractor";

    /**
     * Private so the only instance comes from SingletonHolder, which makes sure the library load
     * runs once, before any call through this object.
     */
    private SealExtractor() {
    	// 네이티브 라이브러리를 로드한 뒤 초기화한다.
    	loadNativeLibrary();
    	init();
    }

    /*
     * 네이티브 라이브러리 로드를 위한 함수
     */
    private void loadNativeLibrary() {
        // Every failure type is only printed, so construction still succeeds; a later native call
        // would then throw UnsatisfiedLinkError.
        try{
        	System.loadLibrary("InziSealExtractor");
        }
        catch (SecurityException e){
        	e.printStackTrace();
        }
        catch (NullPointerException e) {
        	e.printStackTrace();
        }
        catch (UnsatisfiedLinkError e) {
        	e.printStackTrace();
        } catch (Exception e) {
        	 e.printStackTrace();
        }
    }

    private void init() {
    }

    public static SealExtractor getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns true only when the native call returns SEALEXTRACTOR_SUCCESS. The Bitmap is recycled
     * on both outcomes, so the native side must not keep it after returning.
     */
    public boolean ExtractSeal(byte[] bytptImage, int srtX, int srtY, int roiw, int roih,
			int mdw, int mdh, float invScalew, float invScaleh, int startX, int startY,
			int nSepMode, String pnFileName) {
	
    	Bitmap originImage = BitmapFactory.decodeByteArray(bytptImage, 0, bytptImage.length);
    	
    	if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT == true) {
    	
	    	Matrix matrix = new Matrix();
			matrix.postRotate(90 + MIDReaderProfile.getInstance().IMAGE_ROTATE_SUPPLEMENT);
	        // A 90-degree turn swaps the dimensions, so a 640x480 decode becomes 480x640; the last
	        // argument turns on filtering.
	        Bitmap rotatedImage = Bitmap.createBitmap(originImage, 0, 0, originImage.getWidth(), originImage.getHeight(), matrix, true);
			
	        // 메모리 해제
            if (originImage != null) {
            	originImage.recycle();
            }
            
            originImage = rotatedImage;
	        
    	}
    	
    	int nRet = SealExtractorJNI.ExtractSeal(originImage,
				mdw, mdh, invScalew, invScaleh, startX, startY,
				nSepMode, pnFileName);
    	
    	// 메모리 해제
        if (originImage != null) {
        	originImage.recycle();
        	originImage = null;
        }
        
		return (nRet == SEALEXTRACTOR_SUCCESS) ? true : false;
	}
    
    public void writeBitmap(Bitmap originImage) {

    	try {
			Log.d(LOG_TAG, "writeBitmap() 1..." + originImage);

			// 경로 설정
			File file = new File(Environment.getExternalStorageDirectory(),
					"InziSealExtractor/temp.jpg");
			FileOutputStream outStream = new FileOutputStream(file); // 파일 생성
			try {
				originImage.compress(Bitmap.CompressFormat.JPEG, 85, outStream); // Bitmap 압축(포멧, 품질, 스트림)

				outStream.flush(); // 버퍼 비우기
			} finally {
				outStream.close(); // 스트림 닫기
			}
			
			Log.d(LOG_TAG, "writeBitmap() end..." + file.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    private static class SingletonHolder
    {
        private static final SealExtractor INSTANCE = new SealExtractor();
    }
}
