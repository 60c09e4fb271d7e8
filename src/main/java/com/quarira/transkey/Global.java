/*
 * Keeps process-wide switches: the debug flag gating memoryStatusPrint, a useModule value fixed at
 * class load by comparing one piece of a split decoded string with another decoded string (1 when
 * they differ, else 0), and an HMAC selector starting at 0.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.sha.HashUtil;

public class Global {

	public static boolean debug = false;
	public static int useModule = !("").split(TransKeyProvider.xorDecode(""))[2].equals(HashUtil.decode("")) ? 1 : 0;
	public static int HMAC_ALGORITHM = 0;

	public static void memoryStatusPrint(Context ctx) {
		if (!debug) {
			return;
		}
		Log.d(TransKeyProvider.xorDecode(""),HashUtil.decode("")+Runtime.getRuntime().freeMemory()); 
		Log.d(TransKeyProvider.xorDecode(""),HashUtil.decode("")+Runtime.getRuntime().maxMemory());
		Log.d(TransKeyProvider.xorDecode(""),HashUtil.decode("")+Runtime.getRuntime().totalMemory());
		Log.d(TransKeyProvider.xorDecode(""),HashUtil.decode("")+android.os.Debug.getNativeHeapFreeSize());
		// The native allocated size and the native heap size are divided by 1024*1024 to log whole
		// megabytes; the other figures are raw bytes.
		Log.d(TransKeyProvider.xorDecode(""),HashUtil.decode("")+ android.os.Debug.getNativeHeapAllocatedSize()/ (1024*1024 ));
		Log.d(TransKeyProvider.xorDecode(""),HashUtil.decode("") + android.os.Debug.getNativeHeapSize()/ (1024*1024 ));
		android.os.Debug.getNativeHeapAllocatedSize();
		// maxMemory holds Runtime.totalMemory(), and usedMemory is that total minus free heap,
		// both in bytes.
		long maxMemory = Runtime.getRuntime().totalMemory();
		long usedMemory = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());

		Log.d(HashUtil.decode(""), TransKeyProvider.xorDecode("") + usedMemory + HashUtil.decode("") + maxMemory);
		Log.d(TransKeyProvider.xorDecode(""), HashUtil.decode(""));
	}
}
