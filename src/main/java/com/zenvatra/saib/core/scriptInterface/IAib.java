package com.zenvatra.saib.core.scriptInterface;

/**
 * What a scraping script can call on its global "aib" object.
 */
public interface IAib {
    /** GET; the body as text (its charset from the answer), or null when the request failed. */
    String getUrl(String url, String params, String encoding, String headers);

    /** POST of params; the body as text, or null when the request failed. */
    String postUrl(String url, String params, String encoding, String headers);

    /** An input field in plain text, decrypted when it was given encrypted; null when absent. */
    String getDecodedField(String name);

    /** Loads and runs another script of the published contents (requestJS's part). */
    void loadScript(String name);

    /** Starts Func_Main with the request (after requestJS has loaded what it needs). */
    void startMain();

    /** The scrapping's result: a JSON object with RESULT "SUCCESS" or "FAIL". */
    void sendResult(String resultJson);

    /** Ends the scrapping with the error whose code (ERR_MAMSG_...) is given. */
    void sendError(String errorCode);

    void log(String message);
}
