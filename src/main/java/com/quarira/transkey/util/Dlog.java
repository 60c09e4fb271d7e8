/*
 * Provides static logging entry points that discard their input. It also has a helper that
 * prefixes a message with a calling file and method, and a character-level string decoder.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.CipherLiterals;

public class Dlog {
    final static String logTag = "DebugLog";

    // Logging methods are no-ops.
    public static void v(String msg) {
    }

    public static void v() {
    }
    public static void d(String msg) {
    }
    public static void d() {
    }
    public static void i(String msg) {
    }
    public static void i() {
    }

    public static void w(String msg) {
    }
    public static void w() {
    }
    public static void e(String msg) {
    }
    public static void e() {
    }
    public static String buildLogMsg(String message) {
        // Takes the frame at index 4 of the current stack trace. Which method that is depends on
        // how many runtime frames sit above buildLogMsg, and a stack with fewer than five frames
        // throws.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
        StringBuilder sb = new StringBuilder();
        sb.append(LogLiterals.decode(""));
        // Removes every occurrence of the decoded text from the file name before appending it.
        sb.append(ste.getFileName().replace(CipherLiterals.decode(""), ""));
        sb.append(LogLiterals.decode(""));
        sb.append(ste.getMethodName());
        sb.append(CipherLiterals.decode(""));
        sb.append(message);
        return sb.toString();
    }
    // Decodes a string whose characters were XOR-masked with two alternating keys.
    public static String decodeXorString(Object input) {
        String inp = (String) input;
        char[] cArray = new char[inp.length()];

        // Walks from the last character backwards. The last, third-last and every second character
        // before them take 0x49, and the rest take 0x3c. For length 3, indices 2 and 0 take 0x49
        // and index 1 takes 0x3c.
        for(int i = cArray.length - 1; i >= 0; i--) {
        	char c1 = inp.charAt(i);
        	cArray[i] = (char) (c1 ^ 0x49);
        	// This decrement plus the loop's own moves two places per pass. The break stops the
        	// walk once index 0 is handled on an odd length.
        	i--;
            if(i < 0) break; 
            
            char c2 = inp.charAt(i);
            cArray[i] = (char) (c2 ^ 0x3c);
        }
        return(new String(cArray));
    }
}
