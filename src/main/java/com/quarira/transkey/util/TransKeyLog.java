/*
 * Writes Android log lines only while Global.debug is true, wrapping each message in text decoded
 * from AlgorithmLiterals and LogTagPrefix. Each method builds the text, passes it through
 * String.format, maps null to an empty string and hands it to the matching Log call.
 * debugWithThrowable also inserts the throwable's stack trace.
 */
package com.quarira.transkey.util;

import android.util.Log;

import com.quarira.transkey.AlgorithmLiterals;
import com.quarira.transkey.Global;
import com.quarira.transkey.LogTagPrefix;

public class TransKeyLog {
    private final static TransKeyLog instance = new TransKeyLog();
    
    public static void debugWithThrowable(String tag, String message, Throwable throwable) {
        if (Global.debug) {
    		// The message and the stack trace sit between two AlgorithmLiterals pieces, with a
    		// LogTagPrefix piece between them.
    		String prefix = AlgorithmLiterals.decode(""); 
    		String infix = LogTagPrefix.decode(""); 
    		String postfix = AlgorithmLiterals.decode(""); 
    		
    	    StringBuffer sb = new StringBuffer();
    	    sb.append(prefix).append(message).append(infix).append(Log.getStackTraceString(throwable)).append(postfix);

    	    // The whole text is used as a format pattern with no arguments. A %% becomes %, and a
    	    // specifier such as %d finds no argument and throws MissingFormatArgumentException.
    	    String messageString = String.format(sb.toString());
    	    Log.d(tag, nullToEmpty(messageString));
        }
    }
    
    public static void debug(String tag, String message) {
        if (Global.debug) {
        	// Only debug takes its prefix from AlgorithmLiterals and its postfix from
        	// LogTagPrefix. info, error, warn and verbose use the reverse order.
        	String prefix = AlgorithmLiterals.decode(""); 
    		String postfix = LogTagPrefix.decode(""); 
    		
    	    StringBuffer sb = new StringBuffer();
    	    // A null message is appended as the text null, not skipped.
    	    sb.append(prefix).append(message).append(postfix);

    	    String messageString = String.format(sb.toString());
    	    Log.d(tag, nullToEmpty(messageString));
        }
    }

	public static void info(String tag, String message) {
        if (Global.debug) {
        	String prefix = LogTagPrefix.decode(""); 
    		String postfix = AlgorithmLiterals.decode(""); 

    	    StringBuffer sb = new StringBuffer();
    	    sb.append(prefix).append(message).append(postfix);

    	    String messageString = String.format(sb.toString());
            // The levels map directly: info to Log.i, error to Log.e, warn to Log.w and verbose to
            // Log.v, all under the caller's tag.
            Log.i(tag, nullToEmpty(messageString));
        }
    }

    public static void error(String tag, String message) {
        if (Global.debug) {
        	String prefix = LogTagPrefix.decode(""); 
    		String postfix = AlgorithmLiterals.decode(""); 

    	    StringBuffer sb = new StringBuffer();
    	    sb.append(prefix).append(message).append(postfix);

    	    String messageString = String.format(sb.toString());
            Log.e(tag, nullToEmpty(messageString));
        }
    }

    public static void warn(String tag, String message) {
        if (Global.debug) {
        	String prefix = LogTagPrefix.decode(""); 
    		String postfix = AlgorithmLiterals.decode(""); 

    	    StringBuffer sb = new StringBuffer();
    	    sb.append(prefix).append(message).append(postfix);

    	    String messageString = String.format(sb.toString());
            Log.w(tag, nullToEmpty(messageString));
        }
    }

    public static void verbose(String tag, String message) {
        if (Global.debug) {
        	String prefix = LogTagPrefix.decode(""); 
    		String postfix = AlgorithmLiterals.decode(""); 

    	    StringBuffer sb = new StringBuffer();
    	    sb.append(prefix).append(message).append(postfix);

    	    String messageString = String.format(sb.toString());
            Log.v(tag, nullToEmpty(messageString));
        }
    }
    
    /**
     * Returns an empty string for null and the input unchanged otherwise, so the Log calls always
     * receive a non-null message.
     */
    private static String nullToEmpty(String str) {
        return (str == null) ? "" : str;
    }
}
