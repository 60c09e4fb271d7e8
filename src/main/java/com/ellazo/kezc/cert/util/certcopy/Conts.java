/*
 * Holds the shared string keys, relay server paths and integer action codes used by the
 * certificate copy and relay code, plus two mutable static values, Repcode and result.
 * HTTPSRequest uses the RELAY_ and AUTHCODE keys as form field names in its POST bodies.
 * getActionName turns an action type code, and for signing an option code, into a Korean display
 * label.
 */
package com.ellazo.kezc.cert.util.certcopy;

public class Conts {
    public static final String SITE   = "site";
    public static final String SITE_CODE   = "sitecode";
    public static final String CMD    = "cmd";
    public static final String TYPE   = "type";
    public static final String MSG    = "msg";
    public static final String NAME   = "name";
    public static final String TITLE_IMG_URL   = "titleImgUrl";
    public static final String AUTHCODE = "authcode";
    public static final String IS_TITLE_URL = "isTitleUrl";
    public static final String hashmod = "hashmod";
    public static final String code = "KICADA";
    
    public static final String policy = "policy";
    public static final String policyType = "policytype";
    
    /**
     * RELAY_ID, RELAY_CONTENT and RELAY_ERROR_CODE are the three form field names that
     * HTTPSRequest.connect posts, in that order.
     */
    public static final String RELAY_USE = "useRelay";
    public static final String RELAY_SERVER = "relayServer";
    public static final String RELAY_ID = "relayID";
    public static final String RELAY_CONTENT = "data";
    public static final String RELAY_ERROR_CODE = "errorCode";
    public static final String RELAY_PATH_SID = "/web-relay/cert/sid.sg";
    public static final String RELAY_PATH_EXPORT = "/web-relay/cert/cert_up.sg";
    public static final String RELAY_PATH_SIGN = "/web-relay/sign/sign_up.sg";
    public static final String RELAY_PATH_IMPORT = "/web-relay/cert/cert_dn.sg";
    public static final String RELAY_PATH_IMPORT_OK = "/web-relay/cert/confirm.sg";
    public static final String RELAY_PATH_TITLE = "android/img_title.png";
    public static final String RELAY_PATH_KFIDO_DEREG = "/web-relay/bio/cancelPush.sg";
    public static final String RELAY_PATH_KFIDO_REG = "/web-relay/bio/registerUser.sg";
    public static final String RELAY_PATH_KFIDO_REQ_AUTHCODE = "/web-relay/bio/appByCodeReq.sg";
    public static final String RELAY_PATH_KFIDO_SET = "/web-relay/bio/setConfig.sg";

    public static final String RELAY_USE_ENABLE = "1";      // 릴레이 사용 On/Off
    public static final String RELAY_USE_DISABLE = "0";
    
    public static final int ALPHAKEYPAD = 1;
    public static final int NUMKEYPAD = 2;
    
    /**
     * These option codes only change the label for the SIGN type in getActionName.
     */
    public static final int SIGNHASH = 2;
    public static final int SIGNORG = 1;
    
    /**
     * Action type codes that getActionName switches on.
     */
    public static final int KEYPAD = 10;
    
    public static final int SIGN = 20;
    public static final int P7SIGN = 30;
    public static final int P7SIGNENV = 40;
    
    
    public static final String DELIMITER = "|";
    public static final String CERTURL = "certurl";
    /**
     * The header ends with a newline and the footer starts with one, so header + body + footer
     * puts the markers on their own lines.
     */
    public static final String P7Header = "-----BEGIN PKCS7-----\n";
    public static final String P7Footer = "\n-----END PKCS7-----";
    
    /**
     * Public and mutable, starting at 200; any class can overwrite it.
     */
    public static int Repcode = 200;
    /**
     * One value for the whole process, read and written only through getResult and setResult.
     */
    private static String result;
    
    /**
     * An unknown type returns null, and the option is ignored for every type except SIGN. For
     * example, (SIGN, SIGNHASH) gives "전자서명(해쉬)", and (KEYPAD, SIGNHASH) gives "보안키패드".
     */
    public static String getActionName(int type, int option) {
    	String rtn = null;
        
        switch(type) {
            case KEYPAD:
                rtn = "보안키패드";
                break;
            case SIGN:
                rtn = "전자서명";
                break;
            case P7SIGN:
                rtn = "전자봉투(서명)";
                break;
            case P7SIGNENV:
                rtn = "전자봉투(서명/암호)";
                break;
        }
        
        // Both suffix checks require SIGN, so rtn is never null here.
        if (type == SIGN && option == SIGNORG)
            rtn += "(원문)";
        
        if (type == SIGN && option == SIGNHASH)
            rtn += "(해쉬)";

        
        return rtn;
    }
	public static String getResult() {
		return result;
	}
	public static void setResult(String result) {
		Conts.result = result;
	}
}
