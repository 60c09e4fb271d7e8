/*
 * Static helpers for camera-based recognition on Android. They map an on-screen ROI rectangle into
 * camera picture coordinates, turn bitmaps into RGBA byte arrays or masked copies, read and copy
 * files, unpack asset files into app storage once, and write debug images with the ROI outlined to
 * external storage. Several methods read settings from the MIDReaderProfile singleton (portrait
 * mode, toast and debug switches, asset file names), so what they do depends on that shared state.
 * When convertBitmapToRgb and addMasking do their work, they recycle the bitmap passed in. log is
 * the shared error channel for the other helpers.
 */
package com.quariro.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {

	/**
	 * ROI DisplayMetirc 좌표계를 Picture 좌표계로 변환
	 * 
	 * @param displaySize	DisplayMetric 크기
	 * @param previewSize	카메라 지원 해상도
	 * @param pictureSize	카메라 지원 해상도
	 * @param displayROI	ROI DisplayMetirc 좌표계
	 * @return	Picture 좌표계로 변환된 ROI
	 */
	public static Rect convertDisplayROIToPictureROI(Point displaySize, Point previewSize, Point pictureSize,
			Rect displayROI) {
		// All scale factors are float divisions, so a zero display or preview dimension gives
		// Infinity or NaN rather than an exception; a cast of NaN to int is 0, and a cast of
		// Infinity is Integer.MAX_VALUE.
		Rect picROI = new Rect();
		
		if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
			// 세로 화면: 가로/세로 축을 바꿔서 변환
			float scaleX = (float)previewSize.y / (float)displaySize.x;
			float scaleY = (float)previewSize.x / (float)displaySize.y;
			float scaleWidth = (float)pictureSize.y / (float)previewSize.y;
			float scaleHeight = (float)pictureSize.x / (float)previewSize.x;
			
			// Each stage adds 0.5 before truncating, so it rounds half up twice. Example: display
			// 1080x1920, preview 1920x1080, picture 3840x2160 gives scaleY 1 and scaleHeight 2, so
			// a display top of 400 becomes (int)((400.5)*2+0.5) = 801 as the picture left. Display
			// left/right become picture top/bottom with no mirroring.
			picROI.left = (int) ((displayROI.top * scaleY + 0.5f) * scaleHeight + 0.5f);
			picROI.right = (int) ((displayROI.bottom * scaleY + 0.5f) * scaleHeight + 0.5f);
			picROI.bottom = (int) ((displayROI.right * scaleX + 0.5f) * scaleWidth + 0.5f);
			picROI.top = (int) ((displayROI.left * scaleX + 0.5f) * scaleWidth + 0.5f);			
		} else {
			// 가로 화면: 축을 그대로 유지하여 변환
			float scaleX = (float)previewSize.x / (float)displaySize.x;
			float scaleY = (float)previewSize.y / (float)displaySize.y;
			float scaleWidth = (float)pictureSize.x / (float)previewSize.x;
			float scaleHeight = (float)pictureSize.y / (float)previewSize.y;
			
			// Example: display 1920x1080, preview 1280x720, picture 3840x2160 gives scaleX 0.6667
			// and scaleWidth 3. A display right of 1000 becomes 666.67+0.5 = 667.17, times 3 is
			// 2001.5, plus 0.5 truncates to 2002.
			picROI.right = (int) ((displayROI.right * scaleX + 0.5f) * scaleWidth + 0.5f);
			picROI.left = (int) ((displayROI.left * scaleX + 0.5f) * scaleWidth + 0.5f);			
			picROI.top = (int) ((displayROI.top * scaleY + 0.5f) * scaleHeight + 0.5f);
			picROI.bottom = (int) ((displayROI.bottom * scaleY + 0.5f) * scaleHeight + 0.5f);
		}

		return picROI;
	}
	
	
	/**
	 * 비트맵을 RGB 데이터로 변환
	 * 
	 * @param bitmap	대상 비트맵
	 * @return	변환된 RGB 데이터
	 */
	public static byte[] convertBitmapToRgb(Bitmap bitmap)
	{
		if (bitmap != null)
		{
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();

			// Four bytes per pixel, stored in R, G, B, A order, not the A, R, G, B order of
			// Android's packed int.
			byte[] rgb = new byte[width * height * 4];

			int[] pixels = new int[width * height];
			// getPixels fills the array row by row with stride width, so pixel (x, y) is at i =
			// y*width + x, and its bytes start at i*4.
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			// Example: 0xFF336699 gives R 0x33, G 0x66, B 0x99 and A 0xFF. The alpha shift
			// sign-extends, but the byte cast keeps only the low 8 bits, so the result is still
			// 0xFF.
			for (int i = 0; i < pixels.length; ++i) {
				// arrRed
				rgb[i * 4] = (byte)((pixels[i] & 0xff0000) >> 16);

				// arrGreen
				rgb[i * 4 + 1] = (byte)((pixels[i] & 0xff00) >> 8);

				// arrBlue
				rgb[i * 4 + 2] = (byte)(pixels[i] & 0xff);

				// arrTransparency
				rgb[i * 4 + 3] = (byte)((pixels[i] & 0xff000000) >> 24);
			}

			// free bitmap
			bitmap.recycle();

			// The input bitmap has already been recycled, so the caller must not draw or read it
			// again.
			return rgb;

		} else {
			log("e", "bitmap is null");
			return null;
		}
	}
	
	
	
	/**
	 * ROI 영역을 마스킹 처리
	 * @param bitmap	original 이미지
	 * @param maskRect	mask 영역
	 * @param color	차폐 색상
	 * @return		마스킹 처리된 비트맵
	 */
	public static Bitmap addMasking(Bitmap bitmap, Rect maskRect, int color) 
	{
        // If either argument is null, the input is returned unchanged and is not recycled.
        if(bitmap != null && maskRect != null)
        {
            // The original is drawn first so the rectangle painted afterwards covers it. A new
            // Paint fills by default, so the whole mask rectangle (in bitmap pixels) becomes the
            // given color.
            Bitmap maskedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(maskedBitmap);
            Paint paint = new Paint();

            paint.setColor(color);
            // draw original picture at 0,0
            canvas.drawBitmap(bitmap, 0, 0, null);
            // draw mask rect
            canvas.drawRect(maskRect, paint);

            // recycle bitmap(free bitmap)
            bitmap.recycle();

            // return masked bitmap
            return maskedBitmap;
        }

        else return bitmap;
    }
	

	/**
	 * 화면 크기를 얻는다.
	 * 
	 * @return	화면크기 좌표
	 */
	public static Point getScreenSize(Context context)
	{
		Point size = new Point();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		
		// getSize reports the size for the current rotation, which is what getDeviceOrientation
		// relies on.
		display.getSize(size);
		
		return size;
	}
	
	/**
	 * 현재 화면의 방향을 반환한다.
	 * 
	 * @param context
	 * @return	0 - portrait, 1 - landscape
	 */
	public static int getDeviceOrientation(Context context) {
		// A null context yields -1, a value outside the documented 0/1.
		if(context == null) return -1;

		int orientation = 0; // portrait

		Point sSize = getScreenSize(context);
	
		// A square screen counts as portrait, because only a strictly wider screen is landscape.
		if(sSize.x > sSize.y) { // 가로가 더 길면 landscape
			orientation = 1;
		} else {
			orientation = 0;
		}
		
		return orientation;
	}
	
	/**
	 * File을 byte[] 형태로 변환한다.
	 * 
	 * @param file		변환할 파일
	 * 
	 * @return	변환된 내용
	 */
	public static byte[] convertFileToByteArray(File file) {
		FileInputStream fs = null;
		byte[] data = null;
		try {
			fs = new FileInputStream(file);

			ByteArrayOutputStream buffer = new ByteArrayOutputStream();

			int nRead;
			byte[] byteBuffer = new byte[8192];

			// Reads in 8 KB chunks until read returns -1, so an empty file yields an empty array
			// rather than null.
			while ((nRead = fs.read(byteBuffer)) != -1) {
				buffer.write(byteBuffer, 0, nRead);
			}

			data = buffer.toByteArray();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			// close FileInputStream
			if(fs != null) {
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}			
			}
		}
		
		return data;
	}

	/**
	 * File 복사
	 * 
	 * @param srFile	원본 파일 경로
	 * @param dtfile	복사할 파일 경로
	 */
	public static void copy(String srFile, String dtfile){
		File file = new File(srFile);
		
		FileInputStream inputStream = null;
		FileOutputStream outputStream = null;
		FileChannel fcin = null;
		FileChannel fcout = null;
		
		try {
			inputStream = new FileInputStream(file);
			// FileOutputStream creates or truncates the destination before the channel transfer.
			outputStream= new FileOutputStream(dtfile);		    	 
			fcin = inputStream.getChannel();
			fcout = outputStream.getChannel();
			long size = fcin.size();
			// The whole source is transferred from position 0. Exceptions are only printed, so the
			// method gives the caller no success or failure result.
			fcin.transferTo(0, size, fcout);		 
		} 
		catch (Exception e) {
			e.printStackTrace();
		} 
		finally { 
			// Each close has its own try so that a failure closing one channel or stream does not
			// skip closing the others.
			try{
				if (fcout != null) fcout.close(); 
			}catch(IOException ioe){} 
			try{
				if (fcin != null) fcin.close(); 
			}catch(IOException ioe){}

			try {
				if (outputStream != null) outputStream.close();
			}catch(IOException e) { }
			try {
				if (inputStream != null) inputStream.close();
			}catch(IOException e) { }
		}
	}
	
	
	/**
	 * Point 배열을 복사한다.
	 * 
	 * @param src	원본
	 * @return	복사된 Point 배열
	 */
	public static Point[] copyPointArray(Point[] src) {
		int size = src.length;
		Point[] dest = new Point[size];
		
		for(int i = 0; i < size; i++) {
			// New Point objects are made, so changing dest does not change src. A null array or
			// null element throws NullPointerException.
			Point pt = new Point(src[i].x, src[i].y);
			dest[i] = pt;
		}
		
		return dest;
	}	
	
	
	/**
	 * 에러 메시지 타입별 토스트 메시지를 만든다.
	 * 	
	 * @param type	메시지 타입
	 */
	public static void showToastMessage(final Activity activity, String type) {
		if(!MIDReaderProfile.getInstance().ENABLE_TOAST) return;

		// type is the name of a string resource looked up at runtime. getIdentifier returns 0 for
		// an unknown name, and makeText with resource id 0 throws Resources.NotFoundException.
		Toast toast = Toast.makeText(activity, activity.getResources().getIdentifier(type, "string", activity.getPackageName()), Toast.LENGTH_SHORT);
		toast.show();
	}
	
	
	/**
	 * File을 byte[] 형태로 변환한다.
	 * 
	 * @param filePath		대상 파일 경로
	 * 
	 * @return	변환된 내용
	 */
	public static byte[] loadFile(String filePath) {

		File file = null;
		FileInputStream is = null;
		byte[] buff = null;

		try {
			int buffSize;

			file = new File(filePath);
			// Returns null for a missing path, a directory or a zero-length file, unlike
			// convertFileToByteArray, which returns an empty array for an empty file.
			if (!(file.exists() && file.isFile()) || !(file.length() > 0)) {
				return null;
			}
			
			buffSize = (int) file.length();
			buff = new byte[buffSize];
			is = new FileInputStream(file);

			// A single read into a buffer sized to the file; a result of -1 turns the return value
			// into null.
			if (is.read(buff, 0, buffSize) < 0) {
				buff = null;
			}
			is.close();
		} catch ( FileNotFoundException e) {
			e.printStackTrace();
		} catch( Exception e ) {
			e.printStackTrace();
		} finally {
			if ( is != null) {
				try { is.close(); } catch(Exception ex) {}
			}
		}
		
		return buff;
	}	
	
	public static boolean deleteDir(String targetDir) {		
		File dir = new File( targetDir );
		
	    // The result is just the outcome of deleteRecursively on the given path.
	    if(deleteRecursively(dir)){
	         return true;
	     }
	    
	    return false;
	}
	
    private static boolean deleteRecursively(File dir){
        // A nonexistent path reports false, not success.
        if (!dir.exists()) {
            return false;
        }
        
        File[] files = dir.listFiles();
        // Subdirectories are emptied depth first. The results of deleting the children are
        // ignored, so the final result is whether the directory itself was deleted, which fails if
        // any child remains.
        for(File file : files){
              if(file.isDirectory()){
                    deleteRecursively(file);
              }else{
                    file.delete();
              }
        }
        return dir.delete();
    }
	
	
	
	/**
	 * byte[] 를 합친다.
	 * 
	 * @param first, second	합칠 대상
	 * 
	 * @return	합쳐진 byte[] 배열
	 */
	public static byte[] merge(final byte[] first, final byte[] second) {

		// second follows first, at offset first.length; a null argument throws.
		byte[] mergeResult = new byte[first.length + second.length];

		// Example: first {1,2} and second {3} give {1,2,3}, with second[0] landing at index 2.
		for (int i = 0; i < first.length; i++) {
			mergeResult[i] = first[i];
		}
		for (int i = 0; i < second.length; i++) {
			mergeResult[first.length + i] = second[i];
		}
		
		return mergeResult;
	}	
	
	
    
    /**
     * assets의 DB 파일을 local 저장소에 저장한다.
     * @return 저장된 파일의 절대 경로
     */
    public static String saveBizRegiDbFile(Activity activity) {

    	// The asset and the local copy share the same name from the profile.
    	String fileName = MIDReaderProfile.getInstance().DB_FILE_NAME;
		File saveFile = new File(activity.getFilesDir(), fileName);
		String fullFileName = saveFile.getAbsolutePath();
		
    	InputStream in = null;
    	FileOutputStream out = null;
    	
    	// An existing copy is returned as is, so a changed asset never replaces an earlier copy.
    	if(saveFile.exists()){
    		return fullFileName;
    	}
    	
    	try {
    		byte[] buffer = new byte[1024];
    		int read;
    		in = activity.getAssets().open(fileName);
    		// Mode 0 is MODE_PRIVATE, and openFileOutput writes into the same getFilesDir()
    		// location that saveFile points at.
    		out = activity.openFileOutput(fileName, 0);
    		
    		// The loop stops when read returns -1 at end of stream.
    		while ((read = in.read(buffer)) > 0) {
    			out.write(buffer, 0, read);
    		}
        	in.close();
    		out.close();
    		
    	} catch (Exception e) {
    		CommonUtils.log("e", e.toString());
    		// The partial file is removed so the next call copies again. The path is still
    		// returned, so the return value does not show whether the copy worked.
    		saveFile.delete();
    	}finally {
    		try {
    			if(in != null){
    				in.close();
    			}
    			if(out != null){
    				out.close();
    			}
    		} catch (Exception e) {
    		}
    	}
		return fullFileName;
    }
    
    
    /**
     * assets의 Lex 파일을 local 저장소에 저장한다.
     * @return 저장된 파일의 절대 경로
     */
    public static String saveLexFile(Activity activity) {
		
    	// Same copy-once pattern as saveBizRegiDbFile, for the lex asset name.
    	String fileName = MIDReaderProfile.getInstance().LEX_FILE_NAME;
		File saveFile = new File(activity.getFilesDir(), fileName);
		String fullFileName = saveFile.getAbsolutePath();
		
    	InputStream in = null;
    	FileOutputStream out = null;
    	
    	if(saveFile.exists()){
    		return fullFileName;
    	}
    	
    	try {
    		byte[] buffer = new byte[1024];
    		int read;
    		in = activity.getAssets().open(fileName);
    		out = activity.openFileOutput(fileName, 0);
    		
    		while ((read = in.read(buffer)) > 0) {
    			out.write(buffer, 0, read);
    		}
        	in.close();
    		out.close();
    		
    	} catch (Exception e) {
    		CommonUtils.log("e", e.toString());
    		// A failed copy is deleted so the next call retries, yet the path is still returned.
    		saveFile.delete();
    	}finally {
    		try {
    			if(in != null){
    				in.close();
    			}
    			if(out != null){
    				out.close();
    			}
    		} catch (Exception e) {
    		}
    	}
		return fullFileName;
    }
    

    /**
     * assets의 CRM 파일을 local 저장소에 저장한다.
     * @return 저장된 파일의 절대 경로
     */
    public static String saveCrmFile(Activity activity) {
		// Same copy-once pattern as the other asset savers, for the CRM asset name; failures are
		// printed instead of going through log.
		String fileName = MIDReaderProfile.getInstance().CRM_FILE_NAME;
		File saveFile = new File(activity.getFilesDir(), fileName);
		String fullFileName = saveFile.getAbsolutePath();
		
    	InputStream in = null;
    	FileOutputStream out = null;
    	
    	if(saveFile.exists()){
    		return fullFileName;
    	}
    	
    	try {
    		byte[] buffer = new byte[1024];
    		int read;
    		in = activity.getAssets().open(fileName);
    		out = activity.openFileOutput(fileName, 0);
    		
    		while ((read = in.read(buffer)) > 0) {
    			out.write(buffer, 0, read);
    		}
        	in.close();
    		out.close();
    		
    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		saveFile.delete();
    	}finally {
    		try {
    			if(in != null){
    				in.close();
    			}
    			if(out != null){
    				out.close();
    			}
    		} catch (Exception e) {
    		}
    	}
		return fullFileName;
    }

    
    
    /**
     * 원본 이미지를 jpg 파일 형태로 SDCard에 저장
     * 
     */    
    public static void saveOriginImageForDebug(String result) {
		// The RecogData folder under external storage root is created on demand; the mkdirs result
		// is ignored.
		String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RecogData";
		File file = new File(basePath);
		
		if(!file.exists()){
			file.mkdirs();
		}
		
        Long today = System.currentTimeMillis();
        Date today_date = new Date(today);
        // Second resolution, so two saves with the same result text in the same second produce the
        // same file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String date = dateFormat.format(today_date);
        
        File originWithROISaveFile = new File(basePath + "/origin_" + result + "_" + date + ".jpg");
		FileOutputStream out = null;
        try
        {
            // If the file already exists, it is deleted and then created again, so the write
            // starts from a new empty file.
            if(!originWithROISaveFile.createNewFile())
                originWithROISaveFile.delete();
            originWithROISaveFile.createNewFile();
            
			out = new FileOutputStream(originWithROISaveFile);
			
			// The bytes held by RecognizeResult are written unchanged, with no decoding or
			// re-encoding.
			byte[] buffer = RecognizeResult.getInstance().origin();
	        out.write(buffer);
	        out.close();
        }
        catch(Exception e)
        {
            CommonUtils.log("e", e.toString());
        }
        finally
        {
            try { if(out != null) out.close(); } catch(IOException e) {}
        }

    }    
    
    
    /**
     * 이미지에 ROI영역을 표시( jpg 파일 형태로 원본 이미지를 SDCard에 저장)
     * 
     */    
    public static void makeOriginalWithROIPictureForDebug(byte[] frameBuf, boolean isQuadMode, Rect rect, Point[] pt) 
	{

		// frameBuf must hold an encoded image that BitmapFactory can decode; the drawing below
		// needs a non-null srcBmp.
		Bitmap srcBmp = BitmapFactory.decodeByteArray(frameBuf, 0, frameBuf.length);
		Bitmap bmpWithLine = Bitmap.createBitmap(srcBmp.getWidth(), srcBmp.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpWithLine);
		canvas.drawBitmap(srcBmp, 0, 0, null);
		
		
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(2);
		paint.setStyle(Paint.Style.STROKE); //채우기 옵션
		
		// Only one of the shapes is used: rect in rectangle mode, or the four points of pt in quad
		// mode.
		if (!isQuadMode) {
			drawRectOutline(canvas,rect,paint);
		} else {
			drawQuadOutline(canvas,paint,pt);
		}
		
		
		String basePath = Environment.getExternalStorageDirectory().getAbsolutePath()
							+ "/OCR_Debug";

		// A fixed file name, so each call overwrites the previous debug image.
		String fileName = basePath + "/oringin_roi.jpg";
		saveBitmapToFile(basePath, fileName, bmpWithLine);
		// Only the decoded source is recycled; bmpWithLine stays alive after being saved.
		srcBmp.recycle();
	}
    
    /**
     * 사각 ROI모드에서 영역을 선으로 그려 표시 한다.
     * 
     */
	private static void drawRectOutline(Canvas canvas, Rect rect, Paint paint)
	{
		// The four sides are drawn as separate 2-pixel red strokes, tracing the rectangle's border
		// without filling it.
		canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint);
		canvas.drawLine(rect.right, rect.bottom, rect.right, rect.top, paint);
		canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint);
		canvas.drawLine(rect.right, rect.bottom, rect.left, rect.bottom, paint);
	}
	
	
    /**
     * 4각 ROI모드에서 영역을 선으로 그려 표시 한다.
     * 
     */
	private static void drawQuadOutline(Canvas canvas, Paint paint, Point[] pt)
	{
		// pt needs at least four points in the order top-left, top-right, bottom-right,
		// bottom-left, so that the lines below trace a closed outline.
		Point lt=pt[0];
		Point rt=pt[1];
		Point rb=pt[2];
		Point lb=pt[3];
		
		canvas.drawLine(lt.x, lt.y, rt.x, rt.y, paint);
		canvas.drawLine(rt.x, rt.y, rb.x, rb.y, paint);
		canvas.drawLine(rb.x, rb.y, lb.x, lb.y, paint);
		canvas.drawLine(lb.x, lb.y, lt.x, lt.y, paint);
	}	

	/**
	 * Bitmap을 File에 저장(ROI영역을 표시한 원본 이미지를 jpg파일 형식으로 저장)
	 * 
	 */
	private static void saveBitmapToFile(String basePath, final String fileName, Bitmap bitmap) {
	    File originWithROISaveFile;
	    originWithROISaveFile = new File(basePath);
	    // Missing parent folders are created before the file is written.
	    if(!originWithROISaveFile.exists()) originWithROISaveFile.mkdirs();
	    originWithROISaveFile = new File(fileName);
	    
	    try
	    {
	        if(!originWithROISaveFile.createNewFile())
	        	originWithROISaveFile.delete();
	        originWithROISaveFile.createNewFile();
	        FileOutputStream out = new FileOutputStream(originWithROISaveFile);   
	        // JPEG at quality 100; the stream is closed only when no exception occurred first.
	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	        out.close();   
	    }
	    catch(Exception e)
	    {
	        CommonUtils.log("e", e.toString());
	    }
	}
	
	/**
     * debug 모드일 경우 log를 기록한다.
     * 
     */
    public static void log(String level, String message) {
		// Frame 0 is log itself, so frame 1 is its caller. A call from com.a.Foo.bar produces the
		// prefix "[Foo.bar]".
		StackTraceElement element = new Throwable().getStackTrace()[1];

		// extract class name and split 
		String[] arr = element.getClassName().split("\\.");

		message= "[" + arr[arr.length - 1] + "." + element.getMethodName() + "]" + message;
		
		// The caller prefix is built first, but nothing is written unless the profile's DEBUGABLE
		// switch is on, which also applies to error-level messages.
		if(!MIDReaderProfile.getInstance().DEBUGABLE) return;
		
		// Only "v", "d" and "e" are written; any other level string is dropped silently, and a
		// null level throws NullPointerException.
		if(level.equals("v")) {
			Log.v("INZI_RECOG_DEMO", message);
		}
		else if(level.equals("d")) {
			Log.d("INZI_RECOG_DEMO", message);
		}
		else if(level.equals("e")) {
			Log.e("INZI_RECOG_DEMO", message);
		}
	}
	
    
}
