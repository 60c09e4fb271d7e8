/*
 * Defines a result value made of an integer code and a Korean message for the user, plus a
 * catalogue of public static code and message pairs grouped by the leading digit of the code. The
 * groups are 1 for success, 1xxx network, 2xxx certificate issuance and key generation, 3xxx PIN,
 * pattern and biometric authentication and registration, 4xxx electronic signing, 5xxx certificate
 * listing, 6xxx deletion, and 7xxx certificate import, export and cloud transfer. A caller picks a
 * CODE_ field and a MESSAGE_ field and builds a KICAResult from them. It may then overwrite either
 * part through the setters, and calls toJSON to get the pretty-printed JSON text, which is also
 * passed to KicaLog.d.
 */
package com.ellazo.kezc.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Only the two instance fields make up the serialized result. The code and message catalogue
 * fields are public static but not final, so any assignment to one changes the value seen by every
 * later reader in the process.
 */
public class KICAResult {

    //정상 종료
    public static int CODE_SUCCESS = 1;
    /**
     * Code 1 is the only success value here and every other code in this catalogue is 1001 or
     * higher, so comparing against CODE_SUCCESS separates success from any failure.
     */
    public static String MESSAGE_SUCCESS = "성공";

    //-----네트워크 처리 에러
    public static int CODE_NETWORK_ERROR = 1001;
    public static String MESSAGE_NETWORK_ERROR = "네트워크 통신 에러 입니다.";
    /**
     * The catch-all unknown case of a group sits at the top of its range, as 1999 here and 2999,
     * 5999 and 6999 further down, leaving the lower numbers for specific causes.
     */
    public static int CODE_NETWORK_UNKOWN_ERROR = 1999;
    public static String MESSAGE_NETWORK_UNKOWN_ERROR = "네트워크 통신 중 알 수 없는 오류가 발생하였습니다.";

    //-----2XXX 인증서 발급 에러
    // 인증서 발급 시, 잘못된 파라미터
    public static int CODE_ISSUE_INVALID_PARAMETER = 2001;
    /**
     * Issuance codes 2001 to 2005 all share this same generic sentence, so the message alone does
     * not tell the causes apart; only the numeric code does.
     */
    public static String MESSAGE_ISSUE_INVALID_PARAMETER = "인증서 발급 중 문제가 발생하였습니다.";
    // 사용 할 수 없는 키쌍
    public static int CODE_ISSUE_INVALID_KEYPAIR = 2002;
    public static String MESSAGE_ISSUE_INVALID_KEYPAIR = "인증서 발급 중 문제가 발생하였습니다.";
    // 인증서 발급 중 오류
    public static int CODE_ISSUE_CERTIFICATE_FAIL = 2003;
    public static String MESSAGE_ISSUE_CERTIFICATE_FAIL = "인증서 발급 중 문제가 발생하였습니다.";
    // 저장할 인증서 비밀번호가 null인경우
    public static int CODE_ISSUE_CERTPWD_NULL = 2004;
    public static String MESSAGE_ISSUE_CERTPWD_NULL = "인증서 발급 중 문제가 발생하였습니다.";
    // 저장 할 인증서 암호화 중 오류
    public static int CODE_ISSUE_P12_FAIL = 2005;
    public static String MESSAGE_ISSUE_P12_FAIL = "인증서 발급 중 문제가 발생하였습니다.";
    // PIN 인증 취소.
    public static int CODE_ISSUE_PIN_CANCEL = 2006;
    public static String MESSAGE_ISSUE_PIN_CANCEL = "PIN 입력화면이 취소되었습니다.";
    // 인증서 발급 성공 후 단말 내 키 저장 중 문제.
    public static int CODE_ISSUE_P12KEY_FAIL = 2008;
    /**
     * Codes are not declared in numeric order (2008 comes before 2007 here), so check values
     * across the whole group before choosing a new number.
     */
    public static String MESSAGE_ISSUE_P12KEY_FAIL = "인증서 발급 후 단말 내 인증서 저장에 실패하였습니다.";
    // 인증서 발급 성공 후 단말 내 인증서 저장 중 문제.
    public static int CODE_ISSUE_P12CERT_FAIL = 2007;
    public static String MESSAGE_ISSUE_P12CERT_FAIL = "인증서 발급 후 단말 내 인증서 저장에 실패하였습니다.";
    // 인증서 발급 성공 후 단말 키 저장 중 문제.
    public static int CODE_ISSUE_P8GEN_FAIL = 2009;
    public static String MESSAGE_ISSUE_P8GEN_FAIL = "인증서 발급 후 단말 내 인증서 저장에 실패하였습니다.";
    // 인증서 발급 성공 후 단말 내 저장 중 문제.
    public static int CODE_ISSUE_CERTGEN_FAIL = 2010;
    public static String MESSAGE_ISSUE_CERTGEN_FAIL = "인증서 발급 후 단말 내 인증서 저장에 실패하였습니다.";
    // 인증서 발급 성공 후 단말 내 저장 중 문제.
    public static int CODE_ISSUE_STORE_FAIL = 2011;
    public static String MESSAGE_ISSUE_STORE_FAIL = "인증서 발급 후 단말 내 인증서 저장에 실패하였습니다.";
    // 입력한 PIN번호가 잘못된경우.
    public static int CODE_ISSUE_INVALID_PIN = 2012;
    /**
     * The text says that a PIN others could easily guess cannot be used for safe financial
     * transactions, so it reports a rejected choice of PIN rather than a wrong entry.
     */
    public static String MESSAGE_ISSUE_INVALID_PIN = "안전한 금융거래를 위해 타인이 쉽게 알 수 있는 PIN번호는 사용할 수 없습니다.";
    // 알 수 없는 에러 발생.
    public static int CODE_ISSUE_UNKOWN_ERROR = 2999;
    public static String MESSAGE_ISSUE_UNKOWN_ERROR = "인증서 발급 시 알 수 없는 에러가 발생하였습니다.";
    // PIN 번호 불일치.
    public static int CODE_ISSUE_PIN_FAIL = 2102;
    public static String MESSAGE_ISSUE_PIN_FAIL = "PIN 번호가 일치하지 않습니다.";
    // CMP 오류
    public static int CODE_ISSUE_CMP_FAIL = 2021;
    public static String MESSAGE_ISSUE_CMP_FAIL = "인증서 발급에 실패하였습니다. (";
    //KEY PAIR Generate 오류
    public static int CODE_ISSUE_GENKEY_FAIL = 2022;
    public static String MESSAGE_ISSUE_GENKEY_FAIL = "인증서 발급에 실패하였습니다.";
    //키쌍 생성 오류
    public static int CODE_BRIEF_KEYGEN_FAIL = 2031;
    public static String MESSAGE_BRIEF_KEYGEN_FAIL = "키쌍 생성 중 문제가 발생하였습니다.";
    //스패닝키 생성 오류
    public static int CODE_BRIEF_SPIGEN_FAIL = 2033;
    public static String MESSAGE_BRIEF_SPIGEN_FAIL = "키쌍 생성 중 문제가 발생하였습니다.";
    //패스워드 유도 오류
    public static int CODE_BRIEF_PWGEN_FAIL = 2032;
    public static String MESSAGE_BRIEF_PWGEN_FAIL = "패스워드 유도에 실패하였습니다.";

    //-----3XXX 패턴, 생체, PIN 인증 에러
    //| PIN
    public static int CODE_AUTH_PIN_FAIL = 3001;
    /**
     * PIN, pattern and biometric authentication share one numbering scheme: 3001, 3002 and 3003
     * for a failed attempt, 3004, 3005 and 3006 for a cancelled screen, 3011, 3012 and 3013 for
     * the fifth failure, and 3197, 3198 and 3199 for unknown errors.
     */
    public static String MESSAGE_AUTH_PIN_FAIL = "PIN 인증에 실패하였습니다.";
    public static int CODE_AUTH_PIN_CANCEL = 3004;
    public static String MESSAGE_AUTH_PIN_CANCEL = "PIN 입력화면이 취소되었습니다.";
    public static int CODE_AUTH_PIN_UNKOWN = 3197;
    public static String MESSAGE_AUTH_PIN_UNKOWN = "PIN인증 등록 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_AUTH_PIN_COUNT_FAIL = 3011;
    /**
     * The count of five is written into the message text and is not formatted from any value.
     */
    public static String MESSAGE_AUTH_PIN_COUNT_FAIL = "PIN 인증에 5회 실패하였습니다.";
    public static int CODE_CANCEL_SYSTEM_BIO = 3207;
    public static String MESSAGE_CANCEL_SYSTEM_BIO = "시스템에서 생체인증을 취소 했습니다.";
    //| 패턴
    public static int CODE_AUTH_PTN_FAIL = 3002;
    public static String MESSAGE_AUTH_PTN_FAIL = "패턴 인증에 실패하였습니다.";
    public static int CODE_AUTH_PATTERN_CANCEL = 3005;
    public static String MESSAGE_AUTH_PATTERN_CANCEL = "패턴 입력화면이 취소되었습니다.";
    public static int CODE_AUTH_PTN_UNKOWN = 3198;
    public static String MESSAGE_AUTH_PTN_UNKOWN = "패턴인증 등록 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_AUTH_PTN_COUNT_FAIL = 3012;
    public static String MESSAGE_AUTH_PATTERN_COUNT_FAIL = "패턴 인증에 5회 실패하였습니다.";
    //| 생체
    public static int CODE_AUTH_BIO_FAIL = 3003;
    public static String MESSAGE_AUTH_BIO_FAIL = "생체 인증에 실패하였습니다.";
    public static int CODE_AUTH_BIO_CANCEL = 3006;
    public static String MESSAGE_AUTH_BIO_CANCEL = "생체 입력화면이 취소되었습니다.";
    public static int CODE_AUTH_BIO_UNKOWN = 3199;
    public static String MESSAGE_AUTH_BIO_UNKOWN = "생체인증 등록 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_AUTH_BIO_COUNT_FAIL = 3013;
    public static String MESSAGE_AUTH_BIO_COUNT_FAIL = "생체 인증에 5회 실패하였습니다.";
    // | 인증서 없음 에러
    public static int CODE_AUTH_NONE_CERT_LIST = 3007;
    /**
     * Codes 3007 and 3008 carry identical text and differ only by code. The same sentence is also
     * used for 3302, 6003 and 7204.
     */
    public static String MESSAGE_AUTH_NONE_CERT_LIST = "인증서가 존재하지 않습니다.";
    public static int CODE_AUTH_NONE_JOINTCERT_LIST = 3008;
    public static String MESSAGE_AUTH_NONE_JOINTCERT_LIST = "인증서가 존재하지 않습니다.";
    //| 패턴 등록 에러
    public static int CODE_REG_PTN_FAIL = 3101;
    public static String MESSAGE_REG_PTN_FAIL = "패턴인증 등록에 실패하였습니다.";
    public static int CODE_REG_PTN_CANCEL = 3102;
    public static String MESSAGE_REG_PTN_CANCEL = "패턴 입력화면이 취소되었습니다.";
    public static int CODE_REG_PTN_UNKOWN = 3199;
    public static String MESSAGE_REG_PTN_UNKOWN = "패턴인증 등록 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_REG_READKEY_PTFAIL = 3103;
    public static String MESSAGE_REG_READKEY_PTFAIL = "패턴인증 등록에 실패하였습니다.";
    public static int CODE_REG_PTENC_FAIL = 3104;
    public static String MESSAGE_REG_PTENC_FAIL = "패턴인증 등록에 실패하였습니다.";
    public static int CODE_REG_PTN_ACCESS_RESTRICT = 3105;
    public static String MESSAGE_REG_PTN_ACCESS_RESTRICT = "패턴인증 등록에 실패하였습니다.";
    //| 생체 등록 에러
    public static int CODE_REG_BIO_FAIL = 3201;
    public static String MESSAGE_REG_BIO_FAIL = "생체인증 등록에 실패하였습니다.";
    public static int CODE_REG_BIO_CANCEL = 3202;
    public static String MESSAGE_REG_BIO_CANCEL = "생체 입력화면이 취소되었습니다.";
    public static int CODE_REG_BIO_UNKOWN = 3299;
    public static String MESSAGE_REG_BIO_UNKOWN = "생체인증 등록 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_REG_READKEY_BIOFAIL = 3203;
    public static String MESSAGE_REG_READKEY_BIOFAIL = "생체인증 등록에 실패하였습니다.";
    public static int CODE_REG_BIOENC_FAIL = 3204;
    public static String MESSAGE_REG_BIOENC_FAIL = "생체인증 등록에 실패하였습니다.";
    public static int CODE_NOT_DEVICEREG_BIO = 3205;
    public static String MESSAGE_NOT_DEVICEREG_BIO = "생체인증이 등록되어 있지 않습니다. 등록 후, 이용해주세요.";
    public static int CODE_NOT_SUPPORT_BIO = 3206;
    public static String MESSAGE_NOT_SUPPORT_BIO = "생체인증을 지원하지 않는 단말입니다.";
    public static int CODE_REG_BIO_ACCESS_RESTRICT = 3209;
    public static String MESSAGE_REG_BIO_ACCESS_RESTRICT = "생체인증 등록에 실패하였습니다.";
    public static int CODE_LOCK_SYSTEM_BIO = 3208;
    /**
     * 3208 reports a temporary biometric lock and asks the user to retry later, which is separate
     * from 3207, where the system itself cancelled biometric authentication.
     */
    public static String MESSAGE_LOCK_SYSTEM_BIO = "생체인증 잠금상태입니다.잠시 후, 다시시도해주세요.";

    //| 등록된 인증수단 확인 에러
    public static int CODE_CHECK_NONE_JOINTCERT_LIST = 3302;
    public static String MESSAGE_CHECK_NONE_JOINTCERT_LIST = "인증서가 존재하지 않습니다.";
    public static int CODE_CHECK_AUTH_FAIL = 3301;
    public static String MESSAGE_CHECK_AUTH_FAIL = "등록된 인증수단 확인 중 오류가 발생하였습니다.";
    public static int CODE_CHECK_AUTH_UNKOWN = 3399;
    public static String MESSAGE_CHECK_AUTH_UNKOWN = "등록된 인증수단 확인 중 알 수 없는 오류가 발생하였습니다.";

    //-----4XXX 전자서명 에러
    //| 전자서명 일반 에러
    public static int CODE_SIGN_FULL_FAIL = 4001;
    /**
     * Signing codes 4001 to 4011 and 4021 all share one generic failure sentence, while 4012 has
     * its own text. 4998 and 4999 are the unknown cases for the full and brief signing paths.
     */
    public static String MESSAGE_SIGN_FULL_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_FULL_UNKOWN = 4998;
    public static String MESSAGE_SIGN_FULL_UNKOWN = "전자서명 생성 시 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_SIGN_BRIEF_FAIL = 4002;
    public static String MESSAGE_SIGN_BRIEF_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_BRIEF_UNKOWN = 4999;
    public static String MESSAGE_SIGN_BRIEF_UNKOWN = "전자서명 생성 시 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_SIGN_READCERT_FAIL = 4003;
    public static String MESSAGE_SIGN_READCERT_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_READKEY_FAIL = 4004;
    public static String MESSAGE_SIGN_READKEY_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_LOADCERT_FAIL = 4005;
    public static String MESSAGE_SIGN_LOADCERT_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_LOADKEY_FAIL = 4006;
    public static String MESSAGE_SIGN_LOADKEY_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_INIT_FAIL = 4007;
    public static String MESSAGE_SIGN_INIT_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_ADDCERT_FAIL = 4008;
    public static String MESSAGE_SIGN_ADDCERT_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_UPDATE_FAIL = 4009;
    public static String MESSAGE_SIGN_UPDATE_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_MYDATA_SIGN_FAIL = 4011;
    public static String MESSAGE_MYDATA_SIGN_FAIL = "전자서명 생성에 실패하였습니다.";
    public static int CODE_SIGN_ACCESS_RESTRICT = 4021;
    public static String MESSAGE_SIGN_ACCESS_RESTRICT = "전자서명 생성에 실패하였습니다.";
    public static int CODE_GET_UCPID_REQUEST_INFO_FAIL = 4012;
    public static String MESSAGE_GET_UCPID_REQUEST_INFO_FAIL = "마이데이터 생성에 실패하였습니다.";

    //-----5XXX 인증서 리스트 에러
    public static int CODE_CERT_LOAD_FAIL = 5001;
    public static String MESSAGE_CERT_LOAD_FAIL = "인증서 리스트 생성에 실패하였습니다.";
    public static int CODE_CERT_LIST_FAIL = 5002;
    public static String MESSAGE_CERT_LIST_FAIL = "인증서 리스트 생성에 실패하였습니다.";
    public static int CODE_CERT_LIST_UNKOWN = 5999;
    public static String MESSAGE_CERT_LIST_UNKOWN = "인증서 리스트 생성 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_CERT_NONE_JOINTCERT_LIST = 5003;
    /**
     * The text for 5003 is held in CODE_CERT_NONE_JOINTCERT_LIST_MSG, a String field despite its
     * CODE_ prefix, so search for that exact name when pairing it with its code.
     */
    public static String CODE_CERT_NONE_JOINTCERT_LIST_MSG = "인증서 존재하지 않습니다.";

    //-----6XXX 인증서 삭제 에러
    public static int CODE_DEREGISTER_FAIL = 6001;
    public static String MESSAGE_DEREGISTER_FAIL = "인증서 삭제에 실패하였습니다.";
    public static int CODE_DEREGISTER_PIN_ERROR = 6002;
    public static String MESSAGE_DEREGISTER_PIN_ERROR = "PIN 인증을 삭제 할 수 없습니다.";
    public static int CODE_DEREGISTER_NONE_CERT_LIST = 6003;
    public static String MESSAGE_DEREGISTER_NONE_CERT_LIST = "인증서가 존재하지 않습니다.";
    public static int CODE_DEREGISTER_PW_DISCORD = 6004;
    public static String MESSAGE_DEREGISTER_PW_DISCORD = "패스워드가 맞지 않습니다.";
    public static int CODE_DEREGISTER_UNKOWN = 6999;
    public static String MESSAGE_DEREGISTER_UNKOWN = "인증수단 해지 중 알 수 없는 오류가 발생하였습니다.";

    //------7000 인증서 전송 에러
    //| 인증서 가져오기
    public static int CODE_AUTH_COD_FAIL = 7001;
    public static int CODE_AUTH_CODE_UNKOWN = 7099;
    public static String MESSAGE_AUTH_CODE_UNKOWN = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_AUTH_CODJSON_FAIL = 7002;
    public static String MESSAGE_AUTH_CODJSON_FAIL = "인증서 가져오기에 실패하였습니다.";

    public static int CODE_CLOUD_INVALID_PARAMETER = 7301;
    /**
     * Cloud transfer codes 7301 to 7305 all share one failure sentence, with 7399 for unknown
     * errors.
     */
    public static String MESSAGE_CLOUD_INVALID_PARAMETER = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_CLOUD_PW_DISCORD = 7302;
    public static String MESSAGE_CLOUD_PW_DISCORD = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_CLOUD_KEYPAIR_FAIL = 7303;
    public static String MESSAGE_CLOUD_KEYPAIR_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_CLOUD_SAVE_FAIL = 7304;
    public static String MESSAGE_CLOUD_SAVE_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_CLOUD_CERTREMOVE_FAIL = 7305;
    public static String MESSAGE_CLOUD_CERTREMOVE_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_CLOUD_SAVE_UNKOWN = 7399;
    public static String MESSAGE_CLOUD_SAVE_UNKOWN = "인증서 가져오기 중 알 수 없는 오류가 발생하였습니다.";

    public static int CODE_IMPORT_CERT_FAIL = 7101;
    /**
     * Import codes run from 7101 to 7112, with 7199 as the unknown case. The import message fields
     * hold the same failure sentence, except for the PIN-cancel text and the unknown-error text.
     */
    public static String MESSAGE_IMPORT_GET_CERT_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_CERT_PIN_CANCEL = 7102;
    public static String MESSAGE_IMPORT_CERT_PIN_CANCEL = "PIN 입력 화면이 취소 되었습니다.";
    public static int CODE_IMPORT_TRANSFER_FAIL = 7103;
    public static String MESSAGE_IMPORT_TRANSFER_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_ALGORITHM_FAIL = 7104;
    public static String MESSAGE_IMPORT_ALGORITHM_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_PW_DISCORD = 7105;
    public static String MESSAGE_IMPORT_PW_DISCORD = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_CERT_FAIL = 7106;
    public static String MESSAGE_IMPORT_GET_CERTPWD_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_CERTPWD_FAIL = 7107;
    public static String MESSAGE_IMPORT_GET_CERTAUTHPWD_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_CERTAUTHPWD_FAIL = 7108;
    public static String MESSAGE_IMPORT_GET_CERTJSON_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_CERTJSON_FAIL = 7109;
    public static String MESSAGE_IMPORT_GET_KEYENC_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_KEYENC_FAIL = 7110;
    public static String MESSAGE_IMPORT_GET_DRAWCERT_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_DRAWCERT_FAIL = 7111;
    public static String MESSAGE_IMPORT_GET_WRITECERT_FAIL = "인증서 가져오기에 실패하였습니다.";
    public static int CODE_IMPORT_GET_WRITECERT_FAIL = 7112;
    public static String MESSAGE_IMPORT_UNKOWN = "인증서 가져오기 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_IMPORT_UNKOWN = 7199;

    public static int CODE_EXPORT_CERT_FAIL = 7201;
    /**
     * Export codes run from 7201 to 7208, with 7299 as the unknown case. Besides the shared
     * failure sentence, separate texts cover a cancelled PIN screen, a failed PIN and a missing
     * certificate.
     */
    public static String MESSAGE_EXPORT_VALIDATION_FAIL = "인증서 내보내기에 실패하였습니다.";
    public static int CODE_EXPORT_CERT_PIN_CANCEL = 7202;
    public static String MESSAGE_EXPORT_CERT_PIN_CANCEL = "PIN 입력 화면이 취소되었습니다.";
    public static int CODE_EXPORT_CERT_PIN_FAIL = 7203;
    public static String MESSAGE_EXPORT_CERT_PIN_FAIL = "PIN 인증에 실패하엿습니다.";
    public static int CODE_EXPORT_NONE_CERT_LIST = 7204;
    public static String MESSAGE_EXPORT_NONE_CERT_LIST = "인증서가 존재하지 않습니다.";
    public static int CODE_EXPORT_VALIDATION_FAIL = 7205;
    public static String MESSAGE_EXPORT_GET_CERTPWD_FAIL = "인증서 내보내기에 실패하였습니다.";
    public static int CODE_EXPORT_GET_CERTPWD_FAIL = 7206;
    public static String MESSAGE_EXPORT_GET_CERTAUTHPWD_FAIL = "인증서 내보내기에 실패하였습니다.";
    public static int CODE_EXPORT_GET_CERTAUTHPWD_FAIL = 7207;
    public static String MESSAGE_EXPORT_GET_CERTJSON_FAIL = "인증서 내보내기에 실패하였습니다.";
    public static int CODE_EXPORT_GET_CERTJSON_FAIL = 7208;
    public static String MESSAGE_EXPORT_UNKOWN = "인증서 내보내기 중 알 수 없는 오류가 발생하였습니다.";
    public static int CODE_EXPORT_UNKOWN = 7299;


    /**
     * These two fields are the only state a KICAResult carries and the only ones Gson writes,
     * because Gson skips static fields by default.
     */
    private int resultCode;
    private String resultMsg;

    /**
     * Stores both values as given, with no check. The code therefore need not come from this
     * class, and the message may be null.
     */
    public KICAResult(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }


    /**
     * Builds a fresh Gson on every call and returns the JSON string after logging it. For example,
     * new KICAResult(CODE_SUCCESS, MESSAGE_SUCCESS).toJSON() yields an indented object with
     * "resultCode": 1 and "resultMsg": "성공".
     */
    public String toJSON() {
        String json = null;
        GsonBuilder gson = new GsonBuilder();
        gson.disableHtmlEscaping();
        // Pretty printing spreads the object over several indented lines, so the returned string
        // contains line breaks and is not single-line JSON.
        Gson g = gson.setPrettyPrinting().create();
        // Gson leaves out null fields by default, so a null resultMsg produces only the resultCode
        // member. For example, new KICAResult(3004, null) serializes to an object holding just
        // "resultCode": 3004.
        json = g.toJson(this);
        // The full JSON, message included, is passed to KicaLog.d with the "KICAPassResult toJson"
        // label before it is returned.
        KicaLog.d( "KICAPassResult toJson : " + json);
        return json;
    }

    /**
     * Lets a caller reuse one instance and change its code after construction. toJSON reads
     * whatever values are current when it is called.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Accepts null, which then drops resultMsg from the JSON output.
     */
    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
