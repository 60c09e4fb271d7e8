/*
 * Picks a camera preview resolution: getCaptureFormat has initStatics open the first front-facing
 * camera and collect its preview sizes. It then returns the first FORMAT_LIST entry, in list
 * order, that the camera also reports. The size list and the chosen match are kept in static
 * fields, so a camera is opened again only while no size list has been read. If no front camera
 * yields sizes, or nothing matches, DEFAULT_FORMAT is returned without being cached, so the next
 * call matches again.
 */
package com.quavito.etc;

import android.hardware.Camera;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class CameraInfo {

  /**
   * Value type compared by width and height, so formats built separately still match in
   * getCaptureFormat.
   */
  public static class CaptureFormat {
    public final int width;
    public final int height; 

    public CaptureFormat(int width, int height) {
      this.width = width;
      this.height = height; 
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;

      final CaptureFormat that = (CaptureFormat) obj;
      if (this.width != that.width) return false;
      if (this.height != that.height) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Example: 320x240 hashes to 320*31+240 = 10160, and equal formats always share it.
      return width * 31 + height;
    }
  }
  
  public static final CaptureFormat DEFAULT_FORMAT = new CaptureFormat(320, 240);

  
  /**
   * Preference order for matching: 320x240 comes first, so it wins whenever the camera reports it.
   */
  public static final ArrayList<CaptureFormat> FORMAT_LIST = new ArrayList<CaptureFormat>();
  static{
	FORMAT_LIST.add(new CaptureFormat(320, 240));
	FORMAT_LIST.add(new CaptureFormat(640, 480));
	FORMAT_LIST.add(new CaptureFormat(640, 720));
	FORMAT_LIST.add(new CaptureFormat(960, 720));
	FORMAT_LIST.add(new CaptureFormat(1280, 720));
  }
  /**
   * Null until a front camera's sizes are read, and set back to null when reading them fails.
   */
  public static ArrayList<CaptureFormat> supportedFormatList = null ;
  public static CaptureFormat matchedFormat = null;
  
  
  /**
   * Get the preferred capture format with desired resolution. return the default format standard
   * capture format if not able to find a good one.
   */
  public static CaptureFormat getCaptureFormat() { 
	  
	  if(matchedFormat != null) {
		  return matchedFormat; 
	  }
	  
	  if(initStatics()){
		  for(int i = 0; i < FORMAT_LIST.size(); i++){
			  CaptureFormat already = FORMAT_LIST.get(i);
			  for(int j = 0; j < supportedFormatList.size(); j++){
				  CaptureFormat supportedFormat = supportedFormatList.get(j);
				  if(already.equals(supportedFormat)){
					  matchedFormat = already;
					  return matchedFormat;
				  }
			  }
		  }
	  }
	  
	  // Not stored in matchedFormat, so later calls repeat the search.
	  return DEFAULT_FORMAT;
  }
  
  private static boolean initStatics(){
	  if(supportedFormatList != null){
		  return true;
	  }
	  
	  try{
		  for(int i = 0; i < Camera.getNumberOfCameras(); i++){
			  android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
			  try{
				 Camera.getCameraInfo(i, info);
				 if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
					 try{
						 Camera cam = Camera.open(i);
						 try{
							 Camera.Parameters parameters = cam.getParameters();
							 supportedFormatList = new ArrayList<CaptureFormat>();
							 List<Camera.Size> vSizes = parameters.getSupportedPreviewSizes();
							 for(Camera.Size s : vSizes){
								 // Only widths divisible by 16 are kept: 1280 passes (80*16),
								 // while 1366 leaves 6 and is dropped.
								 if(s.width % 16 == 0)
									supportedFormatList.add(new CaptureFormat(s.width, s.height));
							 }
							 cam.release(); 
							 // stop at the first front camera whose sizes could be read
							 break;
						 }catch(Exception e){
							 // Clearing the partly filled list keeps a failed camera from counting
							 // as probed; the loop goes on to the next camera.
							 cam.release();
							 supportedFormatList = null ;
							 Log.e(StringDecoder.STLto(1233012817, new byte[]{},490803582,960406204,-594600077,false), StringDecoder.STLtj(new byte[]{},-1983021068,1656382074,2107619705,false) + i,e);
						 }
					 }
					 catch(Exception e){
						 Log.e(StringDecoder.STLto(1233012817, new byte[]{},490803582,960406204,-594600077,false), StringDecoder.STLtp(-1003128036,1751175918,new byte[]{},-2094855825,-1783891633,false) + i,e);
					 }
				 }
			  }
			  catch(Exception e){
				   Log.e(StringDecoder.STLto(1233012817, new byte[]{},490803582,960406204,-594600077,false), StringDecoder.STLtp(-536764359,1369633331,new byte[]{},1774835721,-199965018,false) + i,e);
			  }
		  }

	  }
	  catch(Exception e){
		  // Reached only by a failure outside the per-camera handlers, such as when counting
		  // cameras.
		  supportedFormatList = null;
		  return false;
	  }
	  
	  return supportedFormatList != null;
  }
}
