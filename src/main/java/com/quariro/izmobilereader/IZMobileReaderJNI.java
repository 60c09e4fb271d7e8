/*
 * Java front end to a native recognition library. A static initializer loads two native libraries
 * once, and every operation except version(), from setup and configuration to recognition, edge
 * finding and perspective transform, is a native method returning an int. The error constants
 * declared here are all negative, while MR_SUCCESS is 0. Recognition output goes into objects the
 * caller passes in (IZMobileReaderResult, Point arrays, IZMobileReaderResultRgb) rather than
 * coming back as return values. Through its superclass the class also exposes every domain,
 * country, language and image-type constant.
 */
package com.quariro.izmobilereader;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.io.Serializable;
import java.util.Vector;

public class IZMobileReaderJNI extends IZMobileReaderCommon implements Serializable
{
    private static final String TAG = "IZMobileReaderJNI";
    
    // error code
    public static final int MR_SUCCESS									    = 0;
    public static final int MR_FAIL                                         = -2130509824;
    public static final int ERR_MR_INVALID_PARAMS                           = -2130509821;
    public static final int ERR_MR_NOT_INITIALIED_YET                       = -2130509822;
    public static final int ERR_MR_ASYNC_BUSY								= -2130509819;
    public static final int ERR_MR_ASYNC_FAIL								= -2130509818;
    public static final int ERR_MR_NO_CALLBACK_FUNCTION					    = -2130509817;
    public static final int ERR_MR_NOT_SUPPORTED_YET                        = -2130509820;
    public static final int ERR_MR_TIME_LOCK                                = -2130509815;	    
    public static final int ERR_MR_PACKAGE_LOCK                             = -2130509814;
    public static final int ERR_MR_CAN_NOT_LOAD_SO                          = -2130509816;
    public static final int ERR_MR_CAN_NOT_CREATE_RECOG_BIZ_REGI            = -2130509807;
    public static final int ERR_MR_FAIL_RECOG_BIZ_REGI                      = -2130509808;
    public static final int ERR_MR_FAIL_RECOG_CAR_REGI                      = -2130509809;
    public static final int ERR_MR_FAIL_RECOG_BIZCARD                       = -2130509810;
    public static final int ERR_MR_FAIL_RECOG_SSD                           = -2130509811;
    public static final int ERR_MR_FAIL_SETDOMAIN                           = -2130509812;
    public static final int ERR_MR_INVALID_DOMAIN                           = -2130509813;   
    public static final int ERR_MR_FAIL_RECOG_SETTING                       = -2130509784;
    public static final int ERR_MR_FAIL_INIT                                = -2130509823;
    
    
    // postprocessing
    public static final int ERR_MR_NOT_ENOUGH_MEMORY                        = -2130509785;
    public static final int ERR_MR_FAIL_POSTPROCESS                         = -2130509786;
    
    // find edge boundary error
    public static final int ERR_MR_FAIL_EXTRACT_EDGE_BOUNDARY               = -2130509791;
    public static final int ERR_MR_FAIL_EXTRACT_TEXT_REGION                 = -2130509793;
    public static final int ERR_MR_FAIL_SET_EDGE_BOUNDARY                   = -2130509792;

    // perspective transform error    
    public static final int ERR_MR_FAIL_SET_IMAGE_IN_CARREG                 = -2130509787;
    public static final int ERR_MR_FAIL_PERSPECTIVE_TRANSFORM               = -2130509789;
    public static final int ERR_MR_FAIL_CALCULATE_TRANSFORM_SIZE            = -2130509790;
    public static final int ERR_MR_FAIL_ANALYZE_TABLE                       = -2130509788;    
    public static final int ERR_MR_FAIL_SET_IMAGE_IN_IDRECOG                = -2130509783;

    
    // private field 
    private long mNativeReader;
    private long mNativeCallback;

    public static final String DEFAULT_LIB_PATH = "/data/data/com.quariro.izmobilereader.test/lib";
    
    /**
     * Runs once when the class is initialized, so both libraries are loaded before any native
     * method here can run, with ml_initializer loaded first. IZMobileReaderLicenseJNI loads
     * ml_initializer too, and a second System.loadLibrary of an already loaded library in the same
     * class loader has no further effect.
     */
    static 
    {
        try 
        {
            Log.d(TAG, "static 1...");
            System.loadLibrary("ml_initializer");
            System.loadLibrary("IZMobileReader-jni");

            Log.d(TAG, "static end...");
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    public static native String version();

    // recog public function
    public native int init(Context c);
    public native int release();
    
    public native int setDomain(int domain, Vector<String> recogOption, Vector<String> postProcessOption);
    public native int setCountry(int country);
    public native int setLanguageCode(int language, int subLanguage);
    public native int setReplaceChar(char replace);
    public native int setSecurityLevel(int securityLevel, int level, Object o);

    /**
     * recognizeEx differs from recognize by taking recogBoundary and srcBoundary in addition to
     * targetBoundary. Both take the result object as a parameter, so one IZMobileReaderResult can
     * be reused, with clear() called between runs.
     */
    public native int recognizeEx(int type, byte[] data, int width, int height, int stride,
    		Rect recogBoundary, Rect targetBoundary, Rect srcBoundary, int subCode, IZMobileReaderResult result);

    public native int recognize(int type, byte[] data, int width, int height, int stride,
    		Rect targetBoundary, int subCode, IZMobileReaderResult result);
    
    /**
     * foundEdgePoints is an array the caller allocates and passes in. IZMobileReaderResult labels
     * its own four edge points lt, rt, rb and lb for indexes 0 to 3.
     */
    public native int findEdgePoints(int type, byte[] data, int width, int height, int stride, 
            Rect recogRegion, Rect targetRegion, Rect stdAreaFieldRegion, Point[] foundEdgePoints);

    /**
     * This overload takes corner points as a Point[], the same kind of array findEdgePoints takes.
     * The next overload takes rectangles (roi, stdAreaFieldRegion, recogArea2) instead. Both write
     * into a caller-supplied IZMobileReaderResultRgb.
     */
    public native int transformPerspective(int type, byte[] data, int width, int height, int stride, 
            Point[] edgePoints, IZMobileReaderResultRgb result);

    public native int transformPerspective(int type, byte[] data, int width, int height, int stride,
            Rect roi, Rect stdAreaFieldRegion, Rect recogArea2, IZMobileReaderResultRgb result);
    
    public native int setBizRegiDb(String path);
}
