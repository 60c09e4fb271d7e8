/*
 * Shared constants for the recognition demo: result codes, recognition type ids, intent keys,
 * preference names and a debug tag.
 */
package com.quariro.mobile.recogdemolib;

import android.os.Build;

public class LibConstants {

    public static final int REQUEST_RECOG_RESULT = 100;
    /**
     * Result code that CameraPreviewInterface sets before finishing in camera-only mode.
     */
    public static final int RESULT_CAMERA_ONLY = 123456;
    /**
     * Type ids 1 to 4 are mirrored by private constants in CameraPreviewInterface, where 5 and 6
     * raise the maximum picture width to 4208.
     */
    public static final int TYPE_IDCARD = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int TYPE_IDCARD_OVERSEA = 3;
    public static final int TYPE_BIZCARD = 4;
    public static final int TYPE_CAR_REGI = 5;
    public static final int TYPE_BIZ_REGI = 6;
    public static final int TYPE_OTHERS = 7;
    public static final int TYPE_PAPER = 8;
    public static final int TYPE_SEAL = 9;
    /**
     * Built once, at class initialization, from the device model and API level.
     */
    public static final String TEMP_IMAGE_FILE_NAME = android.os.Build.MODEL +
                                                    "_OS_API_" +
                                                    android.os.Build.VERSION.SDK_INT;

    public static final String DEBUG_TAG = "INZI_RECOG_DEMO";

    public static final String CARD_POINT_PORT_BIZREGI_TYPE = "card_point_bizRegi";
    public static final String CARD_POINT_PORT_ID_TYPE = "card_point_port_id";
    public static final String CARD_POINT_LAND_ID_TYPE = "card_point_land_id";
    public static final String INTENT_KEY_RECOG_ID_TYPE = "recog_id_type";
    public static final String INTENT_KEY_RECOG_TYPE = "recog_type";
    /**
     * True on API 18 (JELLY_BEAN_MR2) and above.
     */
    public static final boolean isAutoCaptureCheck = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) ? true : false;
    public static final String INTENT_KEY_PICTURE_ROI = "picture_roi";
}
