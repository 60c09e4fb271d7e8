/*
 * Provides second-resolution timestamps, whole-file text reads and SHA-256 digests written as
 * lowercase hex; the digest methods serve both request signing and checking downloaded bodies
 * against their expected hash.
 */
package com.zenvatra.saib.core.version;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    public HashUtil() {
    }
    
    public static String timestamp() {
        long tstmp = System.currentTimeMillis();
        // Integer division drops the milliseconds, e.g. 5999 ms gives "5".
        tstmp /= 1000;
        return String.format("%d",tstmp);
    }
    
    public static String readFileText(String fname) {
        String rvs = "";
        try (BufferedReader reader = new BufferedReader(new FileReader(fname))) {
            StringBuilder sb = new StringBuilder();
            String aux = "";
            // readLine strips line terminators, so lines are joined with no separator; on a read
            // error the partial text is dropped and "" is returned.
            while ((aux = reader.readLine()) != null) {
                sb.append(aux);
            }
            rvs = sb.toString();
        }catch(FileNotFoundException f){
            f.printStackTrace();
        }
        catch(IOException ioe){
            ioe.printStackTrace();
        }
        return rvs;
    }

    // SHA-256 of hashval followed by salt, as lowercase hex
    public static String hashWithSalt(String salt, String hashval) {
        String result = null;
        try {
            // Salt goes last: callers pass key+timestamp as hashval, so the digest covers key,
            // then timestamp, then shared key.
            String tmpsrc = hashval+salt;
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(tmpsrc.getBytes());
            byte[] mb = md.digest();
            StringBuffer sb = new StringBuffer();    
            for(int i=0;i<mb.length;i++) {
                // Masking and adding 256 forces three hex digits, so dropping the first keeps a
                // leading zero: byte 0x0A gives 10+256=266, "10a", then "0a"; the 32 digest bytes
                // yield 64 characters.
                int curVal=(int)mb[i] & 0xff;
                curVal+=256;
                sb.append(Integer.toString(curVal, 16).substring(1));        
            }            
            result = sb.toString();
        }
        catch(NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        // Stays null when SHA-256 is not available.
        return result;
    }

    public static String digestHex(byte[] bary) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(bary);
            byte[] mb = md.digest();
            StringBuffer sb = new StringBuffer();    
            for(int i=0;i<mb.length;i++) {
                int curVal=(int)mb[i] & 0xff;
                curVal+=256;
                sb.append(Integer.toString(curVal, 16).substring(1));        
            }            
            result = sb.toString();
        }
        catch(NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        return result;
    }

    public static String hashString(String data) {
        // Hashes the default-charset bytes of the string, so the result equals digestHex of the
        // original bytes only when the text round-trips unchanged.
        return digestHex(data.getBytes());
    }
}
