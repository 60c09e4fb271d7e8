/*
 * Static helpers that write a message to Android's Log at info or debug level. The tag is a common
 * prefix plus an optional sub-tag. Each category helper logs only when both the global switch and
 * its own category switch are true, and testlog checks only the global switch. All switches are
 * public, mutable and start as true, so any code can silence a category at runtime.
 */
package com.prilevio.app.mtsmainframe.etc;

import android.util.Log;

import unnamed.StringDecoder;

public class LogUtility {
	/** 메인 로그 TAG 설정 */
	public static final String TAG = StringDecoder.decode(new byte[] {
		}, -921411164, -2122316655, 691583727, false);
	/** ALL 로그 enable 플래그 */
	public static boolean ALL_LOG_ENABLE = true;
	/** 패킷 로그 enable 플래그 */
	public static boolean PACKET_LOG_ENABLE = true;
	/** ACTIVITY 로그 enable 플래그 */
	public static boolean ACTIVITY_LOG_ENABLE = true;
	/** COMMON 로그 enable 플래그 */
	public static boolean COMMON_LOG_ENABLE = true;
	//============================================= Log Function ===========================================================
	public static void activity_l(boolean infoFlag, String subTag, String msg) {
		// infoFlag picks Log.i over Log.d. A null subTag is replaced by a fixed StringDecoder
		// suffix, because StringBuilder would otherwise append the text "null" to the tag.
		if(ALL_LOG_ENABLE && ACTIVITY_LOG_ENABLE)
			if(infoFlag) Log.i(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
				}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
			else Log.d(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
				}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
	}
	public static void common_l(boolean infoFlag, String subTag, String msg) {
		// Same as activity_l, but gated by COMMON_LOG_ENABLE.
		if(ALL_LOG_ENABLE && COMMON_LOG_ENABLE)
			if(infoFlag) Log.i(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
				}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
			else Log.d(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
				}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
	}
	public static void packet_l(boolean infoFlag, String subTag, String msg) {
		// Same as activity_l, but gated by PACKET_LOG_ENABLE.
		if(ALL_LOG_ENABLE && PACKET_LOG_ENABLE)
			if(infoFlag) Log.i(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
				}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
			else Log.d(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
				}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
	}
	public static void testlog(boolean infoFlag, String subTag, String msg) {
		// Only the global switch applies here; turning a category switch off does not silence
		// testlog.
		if(!ALL_LOG_ENABLE)
			return;
		if(infoFlag) Log.i(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
			}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
		else Log.d(new StringBuilder().append(TAG).append(subTag != null ? subTag : StringDecoder.decode(new byte[] {
			}, 1141022372, -303560419, -1073564567, -1581503586, false)).toString(), msg);
	}
}
