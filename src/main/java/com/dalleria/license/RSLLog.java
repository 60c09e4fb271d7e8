/*
 * Wraps android.util.Log behind a static FLAG that starts false, so nothing is logged until
 * setFLAG(true) is called. Besides the per-level wrappers, it formats exception stack traces line
 * by line and dumps byte arrays as hex rows of 16. These formatting paths reuse one static
 * StringBuilder, so concurrent callers share its contents. The singleton instance holds no state,
 * since every member is static.
 */
package com.dalleria.license;

import android.util.Log;

public final class RSLLog {
	private static RSLLog instance = new RSLLog();
	private RSLLog() {}
	public static RSLLog getInstance()
	{
		return instance;
	}
	
	public static final String LOGKEY = "";
	
	private static boolean FLAG = false;
	public static boolean isFLAG() {
		return FLAG;
	}

	public static void setFLAG(boolean fLAG) {
		FLAG = fLAG;
	} 

	
    /** Send a INFO log message. */
    public static void i(String tag, String msg)
    {
        if (FLAG)
        {
           Log.i(tag, msg);
        }
    }

    /** Send an ERROR log message. */
    public static void e(String tag, String msg)
    {
        if (FLAG)
        {
           Log.e(tag, msg);
        }
    }
    
    /** Send a DEBUG log message. */
    public static void d(String tag, String msg)
    {
        if (FLAG)
        {
           Log.d(tag, msg);
        }
    }
    
    /** Send a VERBOSE log message. */
    public static void v(String tag, String msg)
    {
        if (FLAG)
        {
           Log.v(tag, msg);
        }
    }
    
    /** Send a VERBOSE log message. */
    public static void v(String msg)
    {
        // Delegates with an empty tag; the callee checks FLAG again.
        if (FLAG)
        {
           RSLLog.v("", msg);
        }
    }
    
    /** Send a WARNING log message. */
    public static void w(String tag, String msg)
    {
        if (FLAG)
        {
           Log.w(tag, msg);
        }
    }
    
    /**
     * Passes a null title, which the overload below treats as having no title.
     */
    public static void printStackTrace(Exception ex)
    {
    	if (FLAG)
    	{
    		printStackTrace(null, ex);
    	}
    }
    
    /**
     * Logs the exception summary first, then one line per stack frame. The builder is cleared
     * after each line so that frames do not accumulate.
     */
    public static void printStackTrace(String title, Exception ex)
    {
    	if (FLAG)
    	{
    		String ttl;
    		if (title == null)
    			ttl = "";
    		else
    			ttl = "" 
    			+ title + 
    			"";
    		
        	StringBuilder sb = new StringBuilder();
        	sb.append(ttl).append("")
        	.append(ex.toString())
        	.append("").append(ex.getMessage());
        	
        	Log.i("", sb.toString());
        	sb.setLength(0);
        	for (StackTraceElement el : ex.getStackTrace())
        	{
	        	sb.append(ttl)
	        	.append("")
	        	.append(el.getClassName())
	    		.append("").append(el.getMethodName())
				.append("").append(el.getFileName())
				.append("").append(el.getLineNumber())
				.append("");
	        	
        		Log.i("", sb.toString());
        		sb.setLength(0);
        	}
    	}
    }
	
    /**
     * With a null buffer, only the title line is logged. With a non-null buffer and a null title,
     * nothing is logged. Otherwise the length line is followed by a hex dump.
     */
    public static void printHex(String str, byte[] buff)
    {
    	if (!isFLAG())
    		return;
    	
		if (buff == null)
		{
	        sb.setLength(0);
	        sb.append("").append(str).append("");
	        
	    	Log.i("", sb.toString());
	    	return;
		}
		
		if (str != null)
		{
	        sb.setLength(0);
	        sb.append(""
	         + str + 
	         ""
	         ).append(buff.length).append("");
	        
	    	Log.i("", sb.toString());
			
	    	dumpBytes(buff);
		}
    }
    
    /**
     * Shared by printHex and dumpBytes, while printStackTrace builds its lines in a local builder.
     */
    private static StringBuilder sb = new StringBuilder(); 
    /**
     * Each row covers up to 16 bytes: two upper-case hex digits and a colon per byte, then a
     * character column. Rows run for k from 0 to size/16 inclusive. So 20 bytes give rows of 16
     * and 4, while 32 bytes give two full rows and a final row with no bytes.
     */
    private static void dumpBytes(byte[] buff)
    {
    	if (FLAG)
    	{
	    	int size = buff.length;
	    	int maxShow = 16;
	    	int len = 0;
	    	StringBuffer buf = null;
	    	
	    	sb.setLength(0);
	    	sb.append("");
	    	
	        Log.i("", sb.toString());
	        
	    	sb.setLength(0);
	    	sb.append("");
	    	
	        Log.i("", sb.toString());
	        
	    	for (int k=0; k <= size / maxShow; ++k)
	    	{
	    		buf = new StringBuffer(83);
	    		len = maxShow; // default;
	    		int index = k * maxShow;
	    		len = Math.min(len, size - index);
				
	            for (int i=0; i < len; ++i)
	            {
	                // The mask after the shift removes sign extension. Byte 0xA5 (-91) shifts to
	                // -6, and & 0x0f gives 10, printed as 'A'. The low nibble gives 5, so the pair
	                // reads "A5".
	                int w = buff[index +i] >> 4 & 0x0f;				//upper
	                int y = buff[index +i] & 0x0f;						//lower
	                
	                buf.append(Character.toUpperCase(digitOf(w, 16)));	//upper
	                buf.append(Character.toUpperCase(digitOf(y, 16)));	//lower
	                
	                buf.append(':');
	            }
	            
				for (int i=maxShow; i-- >= len; )
					buf.append("");
				
				for (int j=0; j < len; ++j)
				{
					// Control characters are shown as '.' so each row stays on one log line.
					if (needsEscape((char)buff[index +j]))
						buf.append('.');
					else
						buf.append((char)buff[index +j]);
				}
				
    	        sb.setLength(0);
    	        sb.append("");
    	        sb.append(buf);
    	        
    	        Log.i("", sb.toString());
	        }
        }
    }
    
    private static boolean needsEscape(char c)
    {
    	// True for the C0 controls up to 0x1F and for 0x7F through 0x9F.
    	return (c <= 0x1F || (c >= 0x7F && c < 0xA0));
    }
    
    /**
     * Returns char 0 for a digit outside [0, radix) or for an unsupported radix. Digits 10 to 15
     * map to 'a' to 'f', which dumpBytes upper-cases.
     */
    private static char digitOf(int d, int radix)
    {
    	if (d >= radix || d < 0 || radix < Character.MIN_RADIX || radix > Character.MAX_RADIX)
    		return 0;
    	
    	int res = 0;
    	if (d >= 10)
    	{
    		res = d + 'a' - 10;
    	}
    	else
    	{
    		res = d + '0';
    	}
    	
    	return (char)res;
    }    
}
