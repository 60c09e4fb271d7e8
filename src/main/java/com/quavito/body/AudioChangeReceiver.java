/*
 * Switches audio routing on the AppRTCAudioManager it was given, based on received broadcasts. The
 * action and an integer extra are read through dispatcher calls and compared with two decoded
 * action names. The first name maps extra 0 to speakerphone on and 1 to off; the second maps 0 to
 * Bluetooth audio off and 2 to on. Other actions or values change nothing, including the -1
 * default used when the extra is missing.
 */
package com.quavito.body;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavito.library.AppRTCAudioManager;

import unnamed.ApiCallDispatcher;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class AudioChangeReceiver extends BroadcastReceiver {
	/**
	 * Set only by the constructor; every routing change in onReceive goes through it.
	 */
	public AppRTCAudioManager mAudioManager;

	public AudioChangeReceiver(AppRTCAudioManager audioManager)
	{
		mAudioManager = audioManager;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			String action = (String)ApiCallDispatcher.invoke(intent, ApiCallDispatcher.ACTION, new Object[0]);
			if((Boolean)MethodDispatcher.invoke(action, MethodDispatcher.METHOD_EQUALS,
					new Object[] { StringDecoder.decode(1976345790, new byte[]{}, -1517453500, false) }))
			{
	            int extraValue = (int)MethodDispatcher
	                    .invoke(
	                            intent,
	                            MethodDispatcher.METHOD_GET_INT_EXTRA,
	                            new Object[] {
	                                    StringDecoder.decode(2075557439, 1570672737, 1621021270, 1764127333,
	                                            new byte[] {}, false), -1 });
				switch (extraValue)
				{
				case 0:
					mAudioManager.SetSpeakerPhoneOn(true);
					break;
				case 1:
					mAudioManager.SetSpeakerPhoneOn(false);
					break;
				}
			}else if((Boolean)MethodDispatcher.invoke((String)ApiCallDispatcher.invoke(intent, ApiCallDispatcher.ACTION, new Object[0]),
					MethodDispatcher.METHOD_EQUALS,
					new Object[] { StringDecoder.decode(new byte[]{}, -757684361, -634038660, false) }))
			{
	            int extraValue = (int)MethodDispatcher
	                    .invoke(
	                            intent,
	                            MethodDispatcher.METHOD_GET_INT_EXTRA,
	                            new Object[] {
	                                    StringDecoder.decode(-972546017, 1630186554, 1155653539,
	                                            new byte[] {}, false), -1 });
				switch (extraValue)
				{
				case 0:
					mAudioManager.SetBluetoothAudioOn(false);
					break;
				case 2:
					mAudioManager.SetBluetoothAudioOn(true);
					break;
				}
			}
		} catch (Throwable thrown) {
			// Any failure inside, including one from the dispatchers, is rethrown as is, so
			// checked exceptions leave onReceive without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable itself is thrown; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
