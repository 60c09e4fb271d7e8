/*
 * Keeps one recognized text field as bytes together with its rectangle. The first constructor
 * encrypts the bytes with CryptoManager mode 1 when the reader profile asks for encrypted text and
 * a context is given, otherwise it stores a copy. The second constructor, when isGetHex is set,
 * decodes the bytes as UTF-32LE, trims them and encrypts them with mode 2. cleanData zeroes the
 * bytes before dropping them.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.mobile.crypt.CryptoManager;
import com.quariro.mobile.util.CommonUtils;

import java.io.UnsupportedEncodingException;

/**
 * 인식 결과 InfoSet 구현을 위한 정의한 class
 *
 */
public class RecognizeResultInfoSet
{
	private byte[] mInfo;
	private Rect mRect;

	public RecognizeResultInfoSet( Context context, byte[] info, Rect rect )
	{
		// Clear Secure Memory
		cleanData();

		if( MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA && context != null )
		{
			// Need Encrypt Info
			CryptoManager cm = CryptoManager.newInstance(context, 1);
			// If no CryptoManager can be created, mInfo stays null and only the rect is kept.
			if (cm != null)
			{
				mInfo = cm.getEncryptMem( info );
				cm.destroy();
			}
		}
		else {
            // Need not Encrypt Info
			if (info != null) {
				mInfo = info.clone();
			}
		}
		mRect = new Rect( rect );
	}

	public RecognizeResultInfoSet( Context context, byte[] info, Rect rect, boolean isGetHex )
	{
		cleanData();

		if( isGetHex)
		{
			CryptoManager cm = CryptoManager.newInstance(context, 2);
			if (cm != null) {
				try {
					// getBytes() without a charset uses the platform default encoding for the
					// trimmed text.
					byte[] tempInfo = cm.getEncryptMem(new String(info, "UTF-32LE").trim().getBytes());
					if (tempInfo != null) {
						// prefixed with four zero bytes
						mInfo = CommonUtils.merge(new byte[4], tempInfo);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				cm.destroy();
			}
		}
		else {
			if (info != null) {
				mInfo = info.clone();
			}
		}
		mRect = new Rect( rect );
	}

	public void cleanData()
	{
		mRect = null;

		if( mInfo != null )
		{
			// Overwrites the bytes in place so the text does not stay in the array once it is
			// released.
			for( int i = 0, len = mInfo.length; i < len; i++ )
			{
				mInfo[i] = 0;
			}
		}
		mInfo = null;
	}

	public static String byteArrayToHex(byte[] ba)
	{
		if( ba == null || ba.length == 0 )
		{
			return null;
		}

		StringBuffer sb = new StringBuffer( ba.length * 2 );
		String strBuff = null;

		for( int i = 0; i < ba.length; i++ )
		{
			// The leading "0" pads single-digit values: 0x0A gives "0a" and 0xF3 gives "f3", so
			// each byte adds exactly two lowercase hex digits.
			strBuff = "0" + Integer.toHexString( ( ba[i] & 0xFF ) );
			sb.append( strBuff.substring( strBuff.length() - 2 ) );
		}
		return sb.toString();

	}

	public byte[] getInfo()
	{
		return mInfo;
	}

	public Rect getRect()
	{
		return mRect;
	}

}
