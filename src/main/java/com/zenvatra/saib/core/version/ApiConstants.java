/*
 * Holds the fixed endpoint addresses and the string keys the version-check code shares: request
 * and response field names, preference keys, and the JSON keys for the stored content list and
 * each downloaded item. The fields are public, static and not final, so any code can reassign them
 * at run time, and every later reader sees the new value.
 */
package com.zenvatra.saib.core.version;

public class ApiConstants {
    //----------------------------------------------------------------------------
    //API URL
    //----------------------------------------------------------------------------

    public static String      URL_STATUS        = "https://version.sdkvendor.example/version/status/";
    public static String      URL_AUTH        = "https://version.sdkvendor.example/version/auth/";
    public static String      URL_CONF        = "https://version.sdkvendor.example/version/conf/";    
    public static String      URL_CONTENTS    = "https://version.sdkvendor.example/version/contents/";

    /**
     * Preference key for the per-device random UUID, which also becomes the key that encrypts the
     * stored content list.
     */
    public static String      UUID_PREF_KEY   = "KWIC_UUID";

    //api에서 사용중인 client code 관련한 상수값
    public static String      RESULT_CODE_KEY = "RESULT_CD";
    public static String      RESULT_MSG_KEY  = "RESULT_MSG";


    //contens status 응답 json에 들어 있어야 할 key값들
    public static String      CONTENTS_STATUS_KEY = "SMARTAIB_VERSION_CONTENTS_STATUS";
    
    public static String      STATUS_GENERATE_TS_KEY = "SMARTAIB_JOBJ_NAME_CONTENTS_STATUS_GENERATE_TS";
    public static String      STATUS_HASH_KEY        = "SMARTAIB_JOBJ_NAME_CONTENTS_STATUS_HASHVALUE";
    public static String      STATUS_TIME_STAMP_KEY  = "SMARTAIB_JOBJ_NAME_CONTENTS_STATUS_TIME_STAMP";

    //메타 정보를 담고 있는 json의 key values
    public static String      CONTENTS_META_KEY        = "SMARTAIB_VERSION_CONTENTS_META";
    /**
     * Keys of the meta object built from the conf response: the root versionTS attribute and the
     * array of per-item attribute objects.
     */
    public static String      META_VERSION_TS_KEY = "SMARTAIB_JOBJ_NAME_CONTENTS_META_VERSION_TS";
    public static String      META_CONTENT_ARRAY_KEY = "SMARTAIB_JOBJ_NAME_CONTENTS_META_CONTENT_ARRAY";

    //contents들 목록들을 담아 놓는 preference
    public static String      CONTENT_LIST_KEY = "SMARTAIB_VERSION_CONTENT_LIST_DATA";
    //content data를 담고 있는 preference 닉네임 prefix
    public static String      CONTENT_DATA_HEAD_PREFIX = "SMARTAIB_VERSION_CONTENT_DATA_HEAD_NAME";

    //content data json에 포함되어야 하는 key 값들
    public static String      CONTENT_RESOURCE_TYPE_KEY = "SMARTAIB_JOBJ_NAME_CONTENT_DATA_RESOURCE_TYPE";
    public static String      CONTENT_RESOURCE_NAME_KEY = "SMARTAIB_JOBJ_NAME_CONTENT_DATA_RESOURCE_NAME";
    /**
     * Compared with the list's versionTS, together with a fresh hash of the body, to decide
     * whether a stored script can be reused without downloading.
     */
    public static String      CONTENT_VERSION_TS_KEY    = "SMARTAIB_JOBJ_NAME_CONTENT_DATA_VERSION_TS";
    /**
     * Holds the downloaded body still in its encrypted form; it is decrypted only when placed in
     * the cache.
     */
    public static String      CONTENT_BODY_KEY          = "SMARTAIB_JOBJ_NAME_CONTENT_DATA_CONTENT";    

}
