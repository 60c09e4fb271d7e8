/*
 * Defines the integer codes used across the recognizer API: document result types, per-document
 * field identifiers, recognition domains, countries, languages, sub-language bit flags and input
 * image formats. The class holds only static final constants, with no state and no methods.
 * IZMobileReaderJNI extends it, so every constant can be reached through the JNI wrapper as well
 * as here. Several groups reuse the same numbers, so a bare int cannot be mapped back to one
 * constant without knowing which group it came from.
 */
package com.quariro.izmobilereader;

/**
 * Constant holder that is subclassed rather than instantiated in the code shown.
 */
public class IZMobileReaderCommon 
{
    // json field index
    // result type
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_UNKNOWN                      = 0;
    /**
     * Result types are grouped by tens: 10 to 12 for identity documents, 20 for business cards, 30
     * for car registration, 40 and 41 for business registration, and 0 when the type is unknown.
     * These tens match the domain constants below, so RESULT_TYPE_CAR_REGI and DOMAIN_CAR_REGI are
     * both 30. The value 11, however, is both RESULT_TYPE_ID_DRIVING_LICENSE and
     * DOMAIN_ID_ADD_OVERSEA.
     */
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_ID_RESIDENT_REGI             = 10;
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_ID_DRIVING_LICENSE           = 11;
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_ID_RESIDENT_OVERSEA          = 12;
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_BIZCARD                      = 20;
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_CAR_REGI                     = 30;
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_BIZ_REGI_CORPORATION         = 40;
    public static final int IZMOBILEREADER_COMMON_RESULT_TYPE_BIZ_REGI_GENERAL_PERSON      = 41;

    // id
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_RRN                      = 101;
    /**
     * Identity-document field ids occupy 101 to 107. Each document family has its own band of
     * hundreds (2xx business card, 3xx car registration, 4xx and 5xx business registration), so
     * the band alone tells which family a field id belongs to.
     */
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_NAME                     = 102;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_DATE                     = 103;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_ADDRESS                  = 104;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_LICENSE_NO               = 105;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_PHOTO                    = 106;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_ID_ISSUE_OFFICE             = 107;

    // biz card
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_NAME               = 200;
    /**
     * Business card field ids run from 200 to 209 with no gaps.
     */
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_OFFICEPHONE        = 201;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_FAX                = 202;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_MOBILEPHONE        = 203;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_EMAIL              = 204;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_URL                = 205;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_JOBTITLE           = 206;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_DIVISION           = 207;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_COMPANY            = 208;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_ADDRESS            = 209;

    // car_reg
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_DATE              = 300;
    /**
     * Car registration field ids run from 300 to 312. The NAME and ID_RRN ids here (306, 307)
     * differ from the identity-document NAME (102) and RRN (101), so code that matches fields must
     * compare ids, not the meaning of their names.
     */
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_REGI_NO           = 301;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_TYPE          = 302;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_USE           = 303;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_MODEL         = 304;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_NO            = 305;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_NAME              = 306;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_ID_RRN             = 307;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_ADDRESS           = 308;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_FORM          = 309;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_YEAR          = 310;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_ENGINE        = 311;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_BASE_ADDRESS       = 312;

    // biz regi
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_CETI_BIZ_REGI     = 400;
    /**
     * Business registration ids are sparse (400, 410, 420, ... 560) rather than consecutive, so
     * they cannot serve as array indexes without a lookup. 500 and 560 lie past the 4xx band but
     * still belong to this family.
     */
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_TYPE_TAXATION     = 410;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIZ_REGI_NUMBER   = 420;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_COMPANY_NAME      = 430;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_OWNER_NAME        = 440;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIRTH_DATE        = 441;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_COMMENCEMENT_DATE = 450;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_INC_REGI_NUMBER   = 451;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_HEAD_OFFICE       = 470;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIZ_TYPE          = 481;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIZ_ITEM         = 482;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_ISSUE_REASON     = 490;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_JOINT_OWNER      = 500;
    public static final int IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_SEAL             = 560;

    // domain
    public static final int IZMOBILEREADER_COMMON_DOMAIN_UNKNOWN            = 0;
    /**
     * Domain values share their tens with the result types above. DOMAIN_ID_ADD_OVERSEA (11) sits
     * inside the identity band next to DOMAIN_ID (10).
     */
    public static final int IZMOBILEREADER_COMMON_DOMAIN_ID                 = 10;
    public static final int IZMOBILEREADER_COMMON_DOMAIN_ID_ADD_OVERSEA     = 11;
    public static final int IZMOBILEREADER_COMMON_DOMAIN_BIZCARD            = 20;
    public static final int IZMOBILEREADER_COMMON_DOMAIN_CAR_REGI           = 30;
    public static final int IZMOBILEREADER_COMMON_DOMAIN_BIZ_REGI           = 40;
    
    // country
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_KOREA     = 0;    // South Korea
    /**
     * Asia country codes skip 1 to 10 and Africa starts at 100. KOREA is 0, the same value as
     * LANGUAGE_KOREAN and the UNKNOWN domain and result type, so a zero country is a real country
     * here and cannot stand for "not set".
     */
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_SINGAPORE = 11;   // Singapore
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_HONGKONG  = 12;   // Hongkong
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_MALAYSIA  = 13;   // Malaysia
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_INDONESIA = 14;   // Indonesia
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_INDIA     = 15;   // India
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_UAE       = 16;   // UAE    
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_PAKISTAN   = 17;   // Pakistan    
    public static final int IZMOBILEREADER_COMMON_COUNTRY_ASIA_BANGLADESH = 18;   // Bangladesh    
    
    public static final int IZMOBILEREADER_COMMON_COUNTRY_AFRICA_NIGERIA = 100;   // Nigeria    
    public static final int IZMOBILEREADER_COMMON_COUNTRY_AFRICA_KENYA   = 101;   // Kenya    
    
    // language
    public static final int IZMOBILEREADER_COMMON_LANGUAGE_KOREAN       = 0;    // Korean
    /**
     * The names of setLanguageCode's parameters, language and subLanguage, match this group and
     * the sub-language mask group below.
     */
    public static final int IZMOBILEREADER_COMMON_LANGUAGE_LATIN        = 10;   // Latin
    public static final int IZMOBILEREADER_COMMON_LANGUAGE_CHINESE_A    = 50;   // Chinese + Alphabet
    public static final int IZMOBILEREADER_COMMON_LANGUAGE_CHINESE_S    = 51;   // Simplified Chinese + Alphabet
    public static final int IZMOBILEREADER_COMMON_LANGUAGE_CHINESE_T    = 52;   // Traditional Chinese + Alphabet
    public static final int IZMOBILEREADER_COMMON_LANGUAGE_JAPANESE     = 60;   // Japanese

    // sub Language
    public static final int IZMOBILEREADER_COMMON_SUB_LANG_MAIN         = 0x0010;
    /**
     * Each sub-language value occupies its own bits, so values combine with a bitwise OR. MAIN is
     * 0x10, SYMBOL 0x08, NUMERIC 0x04, and ALPHABET 0x03, which covers the two lowest bits
     * together. For example, MAIN | NUMERIC gives 0x14, and MAIN | SYMBOL | NUMERIC | ALPHABET
     * gives 0x1F, which is exactly ALL.
     */
    public static final int IZMOBILEREADER_COMMON_SUB_LANG_SYMBOL       = 0x0008;
    public static final int IZMOBILEREADER_COMMON_SUB_LANG_NUMERIC      = 0x0004;
    public static final int IZMOBILEREADER_COMMON_SUB_LANG_ALPHABET     = 0x0003;
    public static final int IZMOBILEREADER_COMMON_SUB_LANG_ALL          = 0x001F;

    // Image Type
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_UNKNOWN  = 0;
    /**
     * Image type codes run consecutively from 0 (unknown) to 6, so the range 1 to 6 covers every
     * named format.
     */
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_YUV      = 1;
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_RGB8     = 2;
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_RGB16    = 3;
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_RGB24    = 4;
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_ARGB     = 5;
    public static final int IZMOBILEREADER_COMMON_RECOG_IMAGE_TYPE_RGBA     = 6;
}
