/*
 * Implements PBKDF2: the password-keyed HMAC runs over the salt plus a block index, then over its
 * own output again and again, and all outputs are XORed into one block per index; blocks are
 * joined until the requested byte count is filled.
 */
package com.quarira.transkey.pbkdf;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.quarira.transkey.pattern.zhanghai.PatternLiterals;

public class PBKDF {
	
	/**
	 * mac must already be keyed with the password and dk must hold desIdx bytes; doFinal resets
	 * the Mac to its keyed state, so each update starts a fresh HMAC.
	 */
	public static void pbkdf2(Mac mac, byte[] salt, int iters, byte[] dk, int desIdx)throws GeneralSecurityException {
		final int hLen = mac.getMacLength();
		if(desIdx > (Math.pow(2, 32) - 1) * hLen) {
			throw new GeneralSecurityException(PatternLiterals.decode(""));
		}
		final byte[] T = new byte[hLen];
		final byte[] U = new byte[hLen];
		final byte[] utility = new byte[salt.length+4];
		// b is the number of hLen-sized blocks needed for the derived key
		
		int b = (int)Math.ceil((double)desIdx / hLen);
		
		// r is how many bytes the last block supplies: for HmacSHA1 (20 bytes) and 64 bytes, b = 4
		// and r = 64 - 60 = 4.
		int r = desIdx - (b-1)*hLen;
		
		System.arraycopy(salt, 0, utility, 0, salt.length);
		for(int i=1; i<=b; i++) {
			// F (block computation)
			utility[salt.length]   = (byte)((i>>24) & 0xFF);
			utility[salt.length+1] = (byte)((i>>16) & 0xFF);
			utility[salt.length+2] = (byte)((i>>8)  & 0xFF);
			utility[salt.length+3] = (byte)( i      & 0xFF);
			mac.update(utility);
			mac.doFinal(U, 0);
			System.arraycopy(U, 0, T, 0, T.length);
			// An iteration count of 1 or less leaves T as the first HMAC output.
			for(int k=1; k<iters; k++) {
				mac.update(U);
				mac.doFinal(U,0);
				for(int y=0; y<T.length; y++) {
					T[y] ^= U[y];
				}
			}
			// DK = T1 || T2 ||  ...
			
			System.arraycopy(T, 0, dk, (i-1)*hLen, (i == b ? r : hLen));
		}
	}

	public static byte[] pbkdf2(String prfAlg, byte[] password, byte[] salt, int iters, int desIdx) throws GeneralSecurityException {
		Mac mac = Mac.getInstance(prfAlg);
		SecretKeySpec key = new SecretKeySpec(password, prfAlg);
		mac.init(key);
		byte[] ret = new byte[desIdx];
		pbkdf2(mac, salt, iters, ret, desIdx);
		return ret;
	}
}
