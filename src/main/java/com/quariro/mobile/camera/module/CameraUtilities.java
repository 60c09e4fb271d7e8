/*
 * Static helpers for the camera module. They choose preview, picture and thumbnail sizes, turn
 * sensor, display and device angles into rotations, decode JPEG bytes into a downsampled Bitmap,
 * rotate bitmaps, compress YUV frames to JPEG, and gate logging and toasts. Size lists from
 * Camera.Size or android.util.Size are first copied into Point lists by the convert methods. The
 * determine methods then filter or score those lists against the view's width and height.
 * makeBitmap relies on computeSampleSize, which wraps calculateInSampleSize. Logging and toasts
 * stay silent unless the matching CameraConstants flags are set.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 카메라 Module 에서 사용하는 Utility 모음 Class.
 *
 */
public class CameraUtilities {
	
	private final static String TAG = "CameraUtilities";
	
	/**
	 * All members are static, so no instance is needed.
	 */
	protected CameraUtilities(){	
	}
	
	/**
	 * Finds the maximum by sorting a boxed copy in descending order and taking the first element.
	 * An empty array throws IndexOutOfBoundsException at get(0).
	 */
	private static float largest(float[] input)
	{
		final ArrayList<Float> list = new ArrayList<Float>();

		for (final float val : input)
		{
			list.add(val);
		}

		Collections.sort(list, DESCENDING);
		return list.get(0);
	}

	/**
	 * Puts larger values first. NaN compares equal to everything, because both tests are false.
	 */
	private static Comparator<Float> DESCENDING = new Comparator<Float>()
	{
		public int compare(final Float o1, final Float o2)
		{
			if (o1 > o2)
			{
				return -1;
			}
			else if (o1 < o2)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
	};
	
	/**
	 * Computes an unrounded downsample factor. initialSize is the smallest n for which w*h/n²
	 * stays within maxNumOfPixels; 4000x3000 with a limit of 1,000,000 gives ceil(sqrt(12)) = 4.
	 * The pixel bound wins whenever it needs more reduction than the side bound. A negative
	 * argument disables its own bound, and if both are negative the result is 1.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize;
        
        double w = options.outWidth;
        double h = options.outHeight;
        if (maxNumOfPixels < 0) {
               initialSize = 1;
        } else {
               initialSize = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        }

        int roundedSize;
        if (minSideLength < 0) {
               roundedSize = 128;
        } else {
               // This is the largest factor that still leaves each side at least minSideLength;
               // 4000x3000 with 1000 gives min(4, 3) = 3.
               roundedSize = (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        }

        if (roundedSize < initialSize) {
               return initialSize;
        }

       if ((minSideLength < 0) && (maxNumOfPixels < 0)) {
               return 1;
        } else if (minSideLength < 0) {
               return initialSize;
        } else {
               return roundedSize;
        }
	}
	
	/**
	 * Orders sizes by area and breaks ties by width. Widening to long keeps the product from
	 * overflowing int. For example, 1920x1080 against 1080x1920 has equal area, so the widths
	 * decide and the result is 1.
	 */
	public static int compareSizes(int width1, int height1, int width2,
			int height2) {
		long w1 = width1;
		long w2 = width2;
		long h1 = height1;
		long h2 = height2;
		long result1 = w1 * h1;
		long result2 = w2 * h2;

		if (result1 == result2) {
			result1 = w1;
			result2 = w2;
		}

		return (result1 < result2) ? -1 : ((result1 > result2) ? 1 : 0);
	}
	
	/**
	 * Turns the raw factor into the inSampleSize actually used. Up to 8 it rises to the next power
	 * of two (3 becomes 4, 5 becomes 8). Above 8 it rounds up to a multiple of 8 (9 becomes 16, 17
	 * becomes 24).
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        
        if (initialSize <= 8) {
               roundedSize = 1;
               while (roundedSize < initialSize) {
                       roundedSize <<= 1;
               }
        } else {
        	roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
  }
	 
	/**
	 * Builds a new list in the same order, with x as width and y as height.
	 */
	public static List<Point> convertCameraSizeToPoint(List<Camera.Size> list){
		List<Point> plist = new ArrayList<Point>();
		for(Camera.Size s : list){
			Point p = new Point(s.width, s.height);
			plist.add(p);
		}
		return plist;
	}
	
	public static List<Point> convertUtilSizeToPoint(List<Size> list){
		List<Point> plist = new ArrayList<Point>();
		for(Size s : list){
			Point p = new Point(s.getWidth(), s.getHeight());
			plist.add(p);
		}
		return plist;
	}
	
	/**
	 * Wraps the raw frame as a YuvImage with default strides, then compresses the whole frame at
	 * quality 90 into a new in-memory stream.
	 */
	public static ByteArrayOutputStream convertYUVtoJPEG(byte[] data, int format, Size size){
        YuvImage previewImage = new YuvImage(data, format, size.getWidth(), size.getHeight(), null);
        
        ByteArrayOutputStream outByteStream = new ByteArrayOutputStream();
        previewImage.compressToJpeg(new Rect(0, 0, previewImage.getWidth(), previewImage.getHeight()), 90, outByteStream);
        return outByteStream;
	}
	
	/**
	 * Scores every candidate on three closeness measures and returns the size with the highest
	 * average. Candidates are first limited to areas within [min, max]. Each size is then measured
	 * by its distance from the desired area, from the view's height/width ratio and from reqWidth.
	 */
	public static Point determineBestPictureSize(List<Point> previewSizes, int reqWidth, 
			MLCameraModule module, int width, int height, int desired, int min, int max) {
		List<Point> avaliablePictureSize=new ArrayList<Point>();
		
		for(final Point s : previewSizes) {
			if(s.x*s.y>=min && s.x*s.y<=max){
				avaliablePictureSize.add(s);
			}
		}

		// If no size falls within the area bounds, the whole list is used instead. An empty list
		// still throws later, inside largest.
		if(avaliablePictureSize.size()==0)
			avaliablePictureSize=previewSizes;

		int size = avaliablePictureSize.size();
		// Height over width, to match the y/x ratio computed for each candidate.
		float cameraAspectRatio = (float) height / (float) width;

		float diffs[] = new float[size];
		float preferenceDiffs[] = new float[size];
		float perferenceWidthDiffs[] = new float[size];
		float diffSums[] = new float[size];
		float diffSum = 100f;

		for (int i = 0; i < size; i++) {
			final Point s = avaliablePictureSize.get(i);
			
			CameraUtilities.log("d", "avaliable pic size : " + s);
			
			final float pictureAspectRatio = (float) s.y / (float) s.x;

			diffs[i] = Math.abs(desired - (s.x * s.y));
			preferenceDiffs[i] = Math.abs(cameraAspectRatio - pictureAspectRatio);
			perferenceWidthDiffs[i] = Math.abs(reqWidth - s.x);
		}

		final float maxDiff = largest(diffs);
		final float maxPerferenceDiff = largest(preferenceDiffs);
		final float maxPerferenceWidthDiff = largest(perferenceWidthDiffs);

		for (int i = 0; i < size; i++) {

			// Each distance is divided by the largest of its kind and subtracted from 1, so the
			// closest size scores 1 and the farthest 0; area distances of 0 and 1,000,000 become 1
			// and 0. A zero maximum means every size ties, and their zeros are kept as they are.
			if (maxDiff != 0)
			{
				diffs[i] = 1.0f - (diffs[i] / maxDiff);
			}
			if (maxPerferenceDiff != 0)
			{
				preferenceDiffs[i] = 1.0f - (preferenceDiffs[i] / maxPerferenceDiff);
			}

			if (maxPerferenceWidthDiff != 0)
			{
				perferenceWidthDiffs[i] = 1.0f - (perferenceWidthDiffs[i] / maxPerferenceWidthDiff);
			}
			diffSums[i] = (diffs[i] + preferenceDiffs[i]+perferenceWidthDiffs[i]) / 3.0f;
		}

		diffSum = largest(diffSums);

		// Find the size we want to use.
		Point bestSize = avaliablePictureSize.get(avaliablePictureSize.size()/2);
		for (int i = 0; i < size; i++) {

			if (diffSum == diffSums[i]) {
				bestSize = avaliablePictureSize.get(i);

				break;
			}
		}
		
		CameraUtilities.log("d", "best pic size return : " + bestSize);

		return bestSize;
	}
	
	/**
	 * 등록된 Preview Size 중에서 desired width, height 에 가까운 Size 를 찾아내는 함수.
	 *
	 * @param previewSizes
	 * @param reqWidth
	 * @param module
	 * @param width
	 * @param height
	 * @param isLandscape
	 * @return
	 */
	public static Point determineBestPreviewSize(List<Point> previewSizes, int reqWidth, 
			MLCameraModule module, int width, int height, boolean isLandscape) { 
		
		// diff tracks the smallest ratio gap seen so far among sizes above 2,000,000 pixels. The
		// starting value of 100 exceeds any gap between real aspect ratios.
		float diff = 100.0f;
		int reqWidthLimit = reqWidth;
		
		// closestPreviewSize becomes the widest exact-ratio size within reqWidth.
		// closestPreviewSize2 takes exact-ratio sizes up to 2560 wide that did not replace the
		// first. ratioSort2 becomes the large-area size nearest in ratio.
		Point closestPreviewSize = null;
		Point closestPreviewSize2 = null;
		Point ratioSort2 = null;
		
		float cameraAspectRatio = (float) height / (float) width;
		
		for(Point size : previewSizes){
			
			CameraUtilities.log("d", "[Preview Resolution1] width = " + size.x + " // height = " + size.y);
			
			// A size that exactly matches the view ends the scan, though the area check below can
			// still override it.
			if(size.x == width && size.y == height) {		// Preview Size 가 Preview View 의 Size 와 같다면 Best
				closestPreviewSize =  size;
				break;
			}
			
			// Sizes 640 wide or narrower never become ratio candidates, but they still take part
			// in the area-based pass later.
			if(size.x <= 640){
				continue;
			}
			
			// Exact-ratio test: the width times the view ratio, rounded, must equal the height.
			// With a 1920x1080 view the ratio is 0.5625, and 1280x720 passes because 1280*0.5625
			// rounds to 720.
			boolean isRatioOrientationCorrect = ((int)(((float)size.x) * cameraAspectRatio + 0.5f) == size.y);
			boolean curViewOverClosestSize = ((closestPreviewSize == null) || size.x > closestPreviewSize.x);
			boolean curCustomOverClosestSize = ((closestPreviewSize2 == null) || size.x > closestPreviewSize2.x);
			boolean validWidth = size.x <= reqWidthLimit;
			boolean allowedWidth = size.x <= 2560;
			
			float reqRatio = cameraAspectRatio - (((float)size.y) / ((float)size.x));
			// A candidate replaces ratioSort2 only on a strictly smaller gap, so the first of
			// several equal gaps wins.
			if(((size.x * size.y) > 2000000) && Math.abs(reqRatio) < diff){
				diff = Math.abs(reqRatio);
				ratioSort2 = size;
			}
			
			if(isRatioOrientationCorrect && validWidth && curViewOverClosestSize){
				closestPreviewSize = size;
			}
			else if(isRatioOrientationCorrect && allowedWidth && curCustomOverClosestSize){
				closestPreviewSize2 = size;
			}
		}
		
		// No exact-ratio size fits reqWidth. onCameraError is called, and closestPreviewSize2 is
		// replaced by ratioSort2 when ratioSort2's ratio gap is smaller than the first listed
		// size's. The result may still be null. An empty list throws at get(0).
		if(closestPreviewSize == null){
			if(closestPreviewSize2 == null){
				closestPreviewSize2 = null;
			}
			
			module.onCameraError();
			Point ratioSort1 = previewSizes.get(0);
			float reqRatio1 = Math.abs(cameraAspectRatio - ((float)ratioSort1.y) / ((float)ratioSort1.x));
			
			if(ratioSort2 != null) {
				float reqRatio2 = cameraAspectRatio - ((float)ratioSort2.y) / ((float)ratioSort2.x);
				
				if (reqRatio1 > Math.abs(reqRatio2)) {
					closestPreviewSize2 = ratioSort2;
				}
				
			}
			
			closestPreviewSize = closestPreviewSize2;
		}
		
		// Separately picks the size whose area is nearest 2,000,000 pixels, taking the first on
		// ties. This is returned unless the ratio-based pick covers the view.
		Point closestRatioSize = null;
		long minDiff = -1L;
		
		for (Point size : previewSizes) {
			CameraUtilities.log("d", "[Preview Resolution2] width = " + size.x + " // height = " + size.y);
			long newDiff = Math.abs(((size.x * size.y) - 2000000));
			
			boolean isNewDiffSmaller = (closestRatioSize != null) && (newDiff < minDiff);
			
			if (closestRatioSize == null || isNewDiffSmaller) {
				closestRatioSize = size;
				minDiff = newDiff;
			}
		}
		
		if (closestRatioSize == null) {
			closestRatioSize = previewSizes.get(0);
		}
		
		if(closestPreviewSize != null){
			// && binds tighter than ||, so landscape compares the width and portrait compares the
			// height against the view.
			if(isLandscape && closestPreviewSize.x >= width || !isLandscape && closestPreviewSize.y >= height){
				closestRatioSize = closestPreviewSize;
			}
		}
		
		return closestRatioSize;
	}
	
	/**
	 * 등록된 Preview Size 중에서 desired width, height 에 가까운 Size 를 찾아내는 함수.
	 *
	 * @param previewSizes
	 * @param reqWidth
	 * @param module
	 * @param width
	 * @param height
	 * @return
	 */
	public static Point determineBestThumbnailSize(List<Point> previewSizes, int reqWidth, 
			MLCameraModule module, int width, int height) { 
		
		// Same exact-ratio filtering as the preview search, without the exact-match and area
		// passes. It returns the widest match within reqWidth, otherwise the widest match up to
		// 2560, and otherwise calls onCameraError and returns the first listed size.
		Point size = null;
		int reqWidthLimit = reqWidth;
		Point closestThumbnailSize = null;
		Point closestThumbnailSize2 = null;
		
		float cameraAspectRatio = (float) height / (float) width;
		
		Iterator<Point> iterator = previewSizes.iterator();
		
		while (iterator.hasNext()) {
			size = iterator.next();
			
			if(size.x <= 640){
				continue;
			}
			
			boolean isRatioOrientationCorrect = ((int)(((float)size.x) * cameraAspectRatio + 0.5f) == size.y);
			boolean curViewOverClosestSize = ((closestThumbnailSize == null) || size.x > closestThumbnailSize.x);
			boolean curCustomOverClosestSize = ((closestThumbnailSize2 == null) || size.x > closestThumbnailSize2.x);
			boolean validWidth = size.x <= reqWidthLimit;
			boolean allowedWidth = size.x <= 2560;
			
			if(isRatioOrientationCorrect && validWidth && curViewOverClosestSize){
				closestThumbnailSize = size;
			}
			else if(isRatioOrientationCorrect && allowedWidth && curCustomOverClosestSize){
				closestThumbnailSize2 = size;
			}
		}
		
		if(closestThumbnailSize == null){
			if(closestThumbnailSize2 != null){
				return closestThumbnailSize2;
			}
			
			module.onCameraError();
			
			closestThumbnailSize = previewSizes.get(0);
		}
		
		return closestThumbnailSize;
	}
	
	/**
	 * Returns the sensor mounting angle from CameraInfo. When CameraAPILevelHelper reports
	 * Gingerbread or earlier, it logs and returns 0 instead.
	 */
	public static int getCameraOrientation(int cameraId) {
		if(CameraAPILevelHelper.isGingerbreadOrEarlier()){
			CameraUtilities.log("e", "This method is higher than API level 10.");
			return 0;
		}
		
		Camera.CameraInfo info = new Camera.CameraInfo();
		
		Camera.getCameraInfo(cameraId, info);
		
		return info.orientation;
	
	}

	/**
	 * Computes the preview display angle from the screen rotation in degrees. Front cameras add
	 * the two angles, then negate modulo 360 to undo mirroring: sensor 270 with 90 gives 0. Back
	 * cameras subtract: sensor 90 with 0 gives 90.
	 */
	public static int getDisplayOrientation(int degrees, int cameraId) {
		if(CameraAPILevelHelper.isGingerbreadOrEarlier()){
			CameraUtilities.log("e", "This method is higher than API level 10.");
			return 0;
		}
		
		Camera.CameraInfo info =
				new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		
		int result;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;  // compensate the mirror
		} else {  // back-facing
			result = (info.orientation - degrees + 360) % 360;
		}
		
		return result;
	}
	
	/**
	 * Any rotation value outside the four Surface constants leaves 0.
	 */
	public static int getDisplayRotation(Activity activity){
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0: degrees = 0; break;
		case Surface.ROTATION_90: degrees = 90; break;
		case Surface.ROTATION_180: degrees = 180; break;
		case Surface.ROTATION_270: degrees = 270; break;
		}
		
		return degrees;
	}
	
	/**
	 * orientation is a device angle in the sense of OrientationEventListener, and
	 * ORIENTATION_UNKNOWN gives 0. Front cameras subtract it from the sensor angle and back
	 * cameras add it. A back sensor at 90 with 90 gives 180, and a front sensor at 270 with 90
	 * gives (270-90+360)%360 = 180.
	 */
	public static int getJpegRotation(int cameraId, int orientation){
		if(CameraAPILevelHelper.isGingerbreadOrEarlier()){
			CameraUtilities.log("e", "This method is higher than API level 10.");
			return 0;
		}
		
		int rotation = 0;
		
		// See android.hardware.Camera.Parameters.setRotation for documentation.
		if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(cameraId, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				rotation = (info.orientation - orientation + 360) % 360;
			} else {  // back-facing camera
				rotation = (info.orientation + orientation) % 360;
			}
		}
		
		return rotation;
		
	}
	
	/**
	 * Keeps the first entry with the largest width times height, or returns null for an empty
	 * list.
	 */
	public static Point getMaximumPictureSize(List<Point> previewSizes){
		int maxSize = -1;
		Point maxPoint = null;
		int width, height, tempSize;
		for (Point point : previewSizes) {
			width = point.x;
			height = point.y;
			tempSize = width * height;
			if(tempSize > maxSize){
				maxSize = tempSize;
				maxPoint = point;
			}
		}
		
		return maxPoint;
	}
	
	public static boolean isDefaultToPortrait(Activity activity){
		
		/** Check current default orientation */
		Display display = activity.getWindowManager().getDefaultDisplay(); 
		Point size = new Point();
		
		@SuppressWarnings("deprecation")
		int tempW = display.getWidth();
		size.x = tempW;
		
		@SuppressWarnings("deprecation")
		int tempH = display.getHeight();
		size.y = tempH;
		
		int rotation = display.getRotation();
		int height;
		int width;
		
		// The swap maps the current size back to the natural rotation. A 1080x1920 size at
		// ROTATION_0 and a 1920x1080 size at ROTATION_90 both end with 1080 < 1920 and return
		// true.
		if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
			height = size.x;
			width = size.y;
		} else {                 
			height = size.y;                
			width = size.x;
		}
		
		if (height < width) {
			return true;	// portrait
		} else {
			return false;	// landscape
		}
	}
	
	/**
	 * Camera Library Debugging Log Print.
	 * @param level		: Log Level ("v", "d", "e")
	 * @param message 	: Debugging Message
	 */
	public static void log(String level, String message){
		// All messages share one fixed tag. Levels other than v, d and e are dropped. With
		// DEBUGABLE set, a null level throws NullPointerException.
		if(CameraConstants.DEBUGABLE){
			if(level.equals("v"))
				Log.v("ML_CAMERA", message);
			else if(level.equals("d"))
				Log.d("ML_CAMERA", message);
			else if(level.equals("e"))
				Log.e("ML_CAMERA", message);
		}
	}
	
	/**
	 *	JPEG Data 로 부터 Bitmap 생성
	 * @param jpegData 
	 * @param maxNumOfPixels 
	 */
	public static Bitmap makeBitmap(byte[] jpegData, int maxNumOfPixels) {
		// Decodes in two passes over the same bytes. The first pass only fills outWidth and
		// outHeight. Data it cannot read leaves -1 and returns null.
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			
			BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
			
			if (options.mCancel || options.outWidth == -1
					|| options.outHeight == -1) {
				return null;
			}
			
			// Passing -1 disables the side bound, so only the pixel limit applies. 4000x3000 with
			// 1,000,000 gives factor 4 and decodes at about 1000x750.
			options.inSampleSize = computeSampleSize(options, -1,maxNumOfPixels);
			
			options.inJustDecodeBounds = false;
			options.inDither = false;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			
			return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
		} catch (OutOfMemoryError ex) {
			log("e", TAG + " : Got oom exception");
			return null;
		}
	}
	
	/**
	 * Camera Library 의 Bitmap Rotate 함수<br>
	 * @param image 			:
	 * @param degree 			:
	 * @return Rotated Bitmap	:
	 */
	public static Bitmap rotate(Bitmap image, int degree){
		// Rotates about the centre into a new bitmap and recycles the input, so callers must not
		// use the input afterwards. If createBitmap hands back the same object, nothing is
		// recycled. On OutOfMemoryError the unrotated input is returned.
		Matrix matrix = new Matrix();
		if (degree != 0) {
			matrix.postRotate(degree, (float) image.getWidth() / 2, (float) image.getHeight() / 2);
		}
		try {
			Bitmap d = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
			if (image != d) {
				image.recycle();
				image = d;
			}
		} catch (OutOfMemoryError ex) {
			// We have no memory to rotate. Return the original bitmap.
		}
		return image;
	}
		
	/**
	 * Skipped when SHOW_TOAST_MESSGE is off or context is null. Otherwise it shows a short toast
	 * through the application context.
	 */
	public static void showSafetyToast(Context context, String msg){
		if(!CameraConstants.SHOW_TOAST_MESSGE)
			return;
		
		if(context != null)
			Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
