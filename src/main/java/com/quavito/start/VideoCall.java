/*
 * Starts a video counseling call from the main activity. It shows a loading indicator, checks
 * runtime permissions, then chains five server requests whose replies all come back through one
 * handler that branches on the task code. Each success sends the next request in the order initial
 * check, room count, time check, counsel request, room id. The last step hands two addresses and
 * the stored sequence to the WebRTC singleton. A failure at any step sends a three-part message to
 * the web view and closes the indicator, and per-call flags live on one lazily built singleton
 * that initValue resets before each full run.
 */
package com.quavito.start;

import android.app.Activity;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.component.Complex.CIndicator;
import com.quavito.body.KiwoomWebRTC;
import com.quavito.etc.GetDataTask;
import com.quavito.etc.GlobalValues;
import com.quavito.etc.KiwoomHttpReceiver;
import com.quavito.etc.TaskParams;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallDispatcher;
import unnamed.CallBridge;
import unnamed.ReflectiveDispatcher;
import unnamed.StringCodec;
import unnamed.SystemCallBridge;

public class VideoCall {

	/**
	 * Created on the first getInstance call and set back to null by release, so the next call
	 * builds a fresh object whose fields start over.
	 */
	public static VideoCall instance;
	/**
	 * Static, and overwritten with the app's main activity each time the constructor runs; the
	 * permission checks, the system service lookup and the indicator all use it.
	 */
	public static Activity context;

	public boolean mCheckLogin = false;
	/**
	 * Set true when the initial check reply carries the expected result code and false otherwise;
	 * initValue resets it.
	 */
	public boolean mCheckVDCLTime;
	/**
	 * Request sequence: reset by initValue and videoCounselCall, replaced by a field of the
	 * counsel reply, then passed to startVideo once the room id arrives.
	 */
	public String mStrRQST_SEQ;
	public boolean m_bconnected = false;
	/**
	 * True from InitRequest until the time-check reply is handled; it tells that handler to go on
	 * to the counsel request instead of stopping after reporting the time.
	 */
	public boolean m_bIsTimeCheckWithFullProcess = false;
	public static String str_S_RQST_SEQ;
	public static String str_Api;
	public boolean m_bVideoMeetingComplete = false;
	/**
	 * Reset to 9 by initValue and set to 9 again when the room id step succeeds.
	 */
	public int m_bVideoMeetingSuccess = 9;
	public int mV_pid = 0;
	/**
	 * Each request carries one of these codes, and the reply handler branches on the code it gets
	 * back; the numeric order is not the order of the call chain.
	 */
	public static final int TASK_MO_10500 = 0;
	public static final int TASK_MO_10510 = 1;
	public static final int TASK_MO_10520 = 2;
	public static final int TASK_GET_ROOM_COUNT = 3;
	public static final int TASK_GET_ROOM_ID = 4;
	/**
	 * Built on the first showIndicator call and reused after that; closeIndicator skips it while
	 * it is still null.
	 */
	public CIndicator indi;


	/**
	 * Builds the object on first use; the constructor reads the main activity from App, so App
	 * must already hold it.
	 */
	public static VideoCall getInstance() {
		if (instance == null)
			instance = new VideoCall();
		return instance;
	}
	
	private VideoCall() {
		context = App.getInstance().getMainActivityContext();
	}
	/**
	 * Entry point. The layout container arrives as Object and is cast to ViewGroup, so any other
	 * type fails with a ClassCastException that is rethrown unchanged. The request chain starts
	 * only when the API level is at least 19 and all three permission checks return 0 (granted);
	 * otherwise it reports an error or asks for permissions.
	 */
	public static void callVideo(Object viewGroup) {
		try {
			CallBridge.invoke(App.getInstance().getMainActivityContext().getWindow(), CallBridge.WINDOW_ADD_FLAGS, new Object[]{128});
			VideoCall.getInstance().showIndicator();
			String k_354 = StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false);
			String k_355 = StringCodec.decode(848549803, 1582873742, new byte[]{}, -2119496248, false);
			((Integer) CallBridge.invoke(null, CallBridge.LOG_DEBUG, new Object[]{k_354, k_355})).intValue();
			
			KiwoomWebRTC.getInstance().setVideoViewLayout((ViewGroup) viewGroup);
			
			String k_354_2 = StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false);
			String k_355_2 = StringCodec.decode(-956174232, new byte[]{}, -497370469, 132297796, false);
			((Integer) CallBridge.invoke(null, CallBridge.LOG_DEBUG, new Object[]{k_354_2, k_355_2})).intValue();

			// Below API 19 no request is sent: the error goes to the web view and the indicator
			// shown above is closed.
			if (Build.VERSION.SDK_INT < 19) {

				getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), StringCodec.decode(new byte[]{}, -245066274, -286170952, false));
				getInstance().closeIndicator();
			} else {
				// The third permission name depends on the API level, with one value from API 30
				// on and another below it; getPhoneNumber makes the same choice before it reads
				// the number.
				String permission_list = StringCodec.decode(-1290775273, new byte[]{}, -1437892116, false);

				if (Build.VERSION.SDK_INT < 30) {
					permission_list = StringCodec.decode(151075940, 1401508107, 1685647621, 73097930, new byte[]{}, false);
				}

				// 권한 체크
				if (((Integer) CallBridge.invoke(null, CallBridge.CHECK_SELF_PERMISSION, new Object[]{context, StringCodec.decode(623161629, 801171818, -582619832, -2020214286, new byte[]{}, false)})).intValue() == 0
						&& ((Integer) CallBridge.invoke(null, CallBridge.CHECK_SELF_PERMISSION, new Object[]{context, StringCodec.decode(-507015643, new byte[]{}, -559325083, 107767545, 1488547739, false)})).intValue() == 0
						&& ((Integer) CallBridge.invoke(null, CallBridge.CHECK_SELF_PERMISSION, new Object[]{context, permission_list})).intValue() == 0) {
					// All three granted: reset state and send the first request, and return so the
					// permission request below is skipped.
					getInstance().initializationAndRequest();
					return;
				}

				// 권한이 거부되었으면 권한 요청
				String[] permissions = {};

				// 8888 is the request code the platform passes back with the user's answer, so the
				// result can be matched to this call.
				ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.REQUEST_PERMISSIONS, new Object[]{context, permissions, 8888});
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves unchanged through sneakyThrow; every method
			// here that calls through the bridges ends with the same catch.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Does nothing if showIndicator never ran, so the error paths can call it without checking.
	 */
	private void closeIndicator() {
		if (indi != null)
			indi.hiddenIndicator();
	}

	public static void disconnectWebRtc() {

		KiwoomWebRTC.getInstance().disconnect();
	}
	/**
	 * Runs the time check alone; the chain goes on to the counsel request only if a full run has
	 * set the flag.
	 */
	public static void sendVDCLTime() {
		getInstance().sendVDCLTimeTR();
	}
	/**
	 * Puts every per-call field back to its start value; initializationAndRequest calls it before
	 * the first request, so flags left by an earlier call cannot steer this one.
	 */
	private void initValue() {

		mCheckLogin = false;
		mCheckVDCLTime = false;
		mStrRQST_SEQ = StringCodec.decode(new byte[0], 658055686, -1384262587, -452179737, false);
		m_bconnected = false;
		m_bIsTimeCheckWithFullProcess = false;
		m_bVideoMeetingComplete = false;
		m_bVideoMeetingSuccess = 9;
		mV_pid = 0;
	}
	/**
	 * First step of the chain. It marks the run as full so the time-check handler later continues,
	 * then sends TASK_MO_10500 with one field: the phone number without its first character,
	 * trimmed.
	 */
	private void InitRequest() {
		try {
			m_bIsTimeCheckWithFullProcess = true;
			StringCodec.decode(-1451473709, -1934698562, new byte[]{}, 930442239, 1690785344, false);
			String[] keys = new String[1];
			String[] values = new String[1];
			keys[0] = StringCodec.decode(-1531820962, 2029703401, -2030663298, 212342584, new byte[]{}, false);
			values[0] = (String) CallBridge.invoke(CallBridge.invoke(App.getInstance().getMPCommon().getPhoneNumber(), CallBridge.SUBSTRING, new Object[]{1}), CallBridge.TRIM, new Object[0]);
			String k_366 = StringCodec.decode(-1451473709, -1934698562, new byte[]{}, 930442239, 1690785344, false);
			TaskParams taskParams = getTaskParams(k_366, keys, values, TASK_MO_10500);
			new GetDataTask().execute(taskParams);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Sends TASK_MO_10510 with no fields; the room-count success branch and sendVDCLTime both call
	 * it.
	 */
	public void sendVDCLTimeTR() {
		String k_341 = StringCodec.decode(-440470279, new byte[]{}, 1508073991, 1189129739, false);
		TaskParams taskParams = getTaskParams(k_341, new String[0], new String[0], TASK_MO_10510);
		new GetDataTask().execute(taskParams);
	}

	/**
	 * Clears the stored sequence, then sends TASK_MO_10520 with the user id, a fixed value and the
	 * same trimmed phone number that InitRequest sends; the reply supplies the new sequence.
	 */
	private void videoCounselCall() {
		try {
			mStrRQST_SEQ = StringCodec.decode(new byte[0], 658055686, -1384262587, -452179737, false);
			String k_340 = StringCodec.decode(-1178304116, -1415076968, -1837862697, new byte[]{}, false);
			String[] keys = new String[3];
			String[] values = new String[3];
			keys[0] = StringCodec.decode(-876927928, -1058272560, -1267983140, new byte[]{}, -569981869, false);
			keys[1] = StringCodec.decode(new byte[]{}, -706421569, -1916816942, 1324506536, false);
			keys[2] = StringCodec.decode(-1531820962, 2029703401, -2030663298, 212342584, new byte[]{}, false);
			values[0] = App.getInstance().getMPCommon().getUserId();
			values[1] = StringCodec.decode(new byte[0], 658055686, -1384262587, -452179737, false);
			values[2] = (String) CallBridge.invoke(CallBridge.invoke(App.getInstance().getMPCommon().getPhoneNumber(), CallBridge.SUBSTRING, new Object[]{1}), CallBridge.TRIM, new Object[0]);
			TaskParams taskParams = getTaskParams(k_340, keys, values, TASK_MO_10520);
			new GetDataTask().execute(taskParams);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds prefix + funcName + sep + errorCode + sep + errorMessage, with the same decoded
	 * separator both times, and passes the string to the platform's web view update. Every outcome
	 * the web side sees goes through here.
	 */
	private void sendMessagesFromJava(String funcName, String errorCode, String errorMessage) {
		try {
			MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
			StringBuilder builder = new StringBuilder();
			String k_388 = StringCodec.decode(1779942763, 1029935926, 2046151693, new byte[]{}, 1535106149, false);
			StringBuilder message = (StringBuilder) CallBridge.invoke(CallBridge.invoke(builder, CallBridge.APPEND, new Object[]{k_388}), CallBridge.APPEND, new Object[]{funcName});
			String separator = StringCodec.decode(new byte[]{}, -1703928667, 1558973815, 1777538748, -1432508194, false);
			message = (StringBuilder) CallBridge.invoke(CallBridge.invoke(message, CallBridge.APPEND, new Object[]{separator}), CallBridge.APPEND, new Object[]{errorCode});
			separator = StringCodec.decode(new byte[]{}, -1703928667, 1558973815, 1777538748, -1432508194, false);
			mpCommon.onWebViewUIChange((String) CallBridge.invoke(CallBridge.invoke(CallBridge.invoke(message, CallBridge.APPEND, new Object[]{separator}), CallBridge.APPEND, new Object[]{errorMessage}), CallBridge.TO_STRING, new Object[0]));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * One callback for all requests. A null reply reports an error and reaches the closing call at
	 * the end. A JSONException in the room-count, time or counsel branch also falls through to
	 * that call. The initial-check branch returns even after a JSONException, and an unknown task
	 * code returns as well, so in both cases the indicator stays shown.
	 */
	public void processKiwooomReceiver(JSONObject response, int _task) {
		try {
			if (response == null){
				getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), StringCodec.decode(-1547408541, new byte[]{}, -603480764, -1704114602, 659358718, false));
			}
			else {
				if (TASK_MO_10500 == _task) {
					try {

						// The initial check, time check and counsel replies use the same result
						// key and expected value; getString throws JSONException when the key is
						// missing.
						if (response.getString(StringCodec.decode(new byte[]{}, 1767966658, -317043699, false)).equals(StringCodec.decode(440742046, new byte[]{}, -1894384720, 448068548, false))) {
							mCheckVDCLTime = true;
							// On success, go on to the room-count request on the video server.
							sendGetRoomCount();

						} else {
							mCheckVDCLTime = false;
							getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), response.getString(StringCodec.decode(-2111892423, -2120178341, new byte[]{}, 1366680133, false)).trim());
							getInstance().closeIndicator();
						}
					} catch (JSONException e) {
						ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
					}
					// Returns whether parsing worked or not, so a JSONException here leaves the
					// indicator showing.
					return;
				} 
				
				else if (TASK_GET_ROOM_COUNT == _task) {
					try {

						// The two video-server replies use a result key and expected value
						// different from the other three.
						if (response.getString(StringCodec.decode(new byte[]{}, -1541765497, -1876449076, 1165516587, false)).equals(StringCodec.decode(707230402, new byte[]{}, -1893917550, 1746777121, false))) {
							// The values are discarded. These reads only make a missing field
							// throw JSONException, which skips to the closing call at the end.
							response.getString(StringCodec.decode(-774799126, new byte[]{}, 1352612367, false));
							response.getString(StringCodec.decode(1929614224, -464111979, new byte[]{}, 487321376, -639126670, false));
							sendVDCLTimeTR();
							return;
						}
						getInstance().sendMessagesFromJava(StringCodec.decode(-19124561, new byte[]{}, -1805774355, 1813601919, -400291221, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), StringCodec.decode(new byte[]{}, 1693564198, 2135212391, 1379115716, false));
						getInstance().closeIndicator();
						return;
					} catch (JSONException e) {
						// 응답 해석에 실패하면 아래에서 인디케이터만 닫는다.
					}
				}

				else if (TASK_GET_ROOM_ID == _task) {
					try {
						// Closed first, because every outcome of this last step ends the wait.
						getInstance().closeIndicator();

						if (response.getString(StringCodec.decode(new byte[]{}, -1541765497, -1876449076, 1165516587, false)).equals(StringCodec.decode(707230402, new byte[]{}, -1893917550, 1746777121, false))) {

							// The data field holds JSON text, so it is parsed again into its own
							// object before the two addresses are read.
							JSONObject data = new JSONObject(response.getString(StringCodec.decode(new byte[]{}, -1709500708, -1133377588, -1625004369, -1099858792, false)));
							String s_addr1 = data.getString(StringCodec.decode(2095620922, new byte[]{}, -2012322080, false));
							String s_addr2 = data.getString(StringCodec.decode(-53037487, new byte[]{}, 113469702, 1734004043, false));

							Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(new byte[]{}, -954684177, 244366745, -449335840, false) + s_addr1);
							Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(-1540436444, 808961944, -1169087272, new byte[]{}, -788986816, false) + s_addr2);

							getInstance().sendMessagesFromJava(StringCodec.decode(-19124561, new byte[]{}, -1805774355, 1813601919, -400291221, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), StringCodec.decode(new byte[]{}, -1973735100, -1832024494, 922986863, -1549476179, false));
							// Marks the meeting complete, then hands the addresses and the
							// sequence stored from the counsel reply to the WebRTC singleton.
							m_bVideoMeetingComplete = true;
							m_bVideoMeetingSuccess = 9;
							mV_pid = 0;
							startVideo(s_addr1, mStrRQST_SEQ, s_addr2);
							return;
						}
						Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(-1339788515, new byte[]{}, -517465223, false));
						getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), StringCodec.decode(-802805027, new byte[]{}, -1718491433, 441204572, false));
						return;
					} catch (JSONException e) {
						// The indicator was already closed at the top of this branch, so returning
						// here leaves nothing open.
						ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
						return;
					}
				}

				else if (TASK_MO_10510 == _task) {
					try {

						if (response.getString(StringCodec.decode(new byte[]{}, 1767966658, -317043699, false)).equals(StringCodec.decode(440742046, new byte[]{}, -1894384720, 448068548, false))) {
							String firstTime = response.getString(StringCodec.decode(-933597033, new byte[]{}, -518389684, -1436823313, -1563466729, false));
							String secondTime = response.getString(StringCodec.decode(961906145, -599905609, -1349238722, 1614635527, new byte[]{}, false));

							// 네 자리 이상이면 앞 두 자리와 다음 두 자리 사이에 구분자를 넣는다.
							String firstFormatted = firstTime != null && firstTime.length() >= 4
									? firstTime.substring(0, 2) + StringCodec.decode(new byte[]{}, 55082351, 550070021, false) + firstTime.substring(2, 4) : firstTime;
							// Example: "0930" becomes "09", the decoded separator, then "30";
							// characters past the fourth are dropped, and values shorter than four
							// pass through unchanged.
							String secondFormatted = secondTime != null && secondTime.length() >= 4
									? secondTime.substring(0, 2) + StringCodec.decode(new byte[]{}, 55082351, 550070021, false) + secondTime.substring(2, 4) : secondTime;

							// The message joins a decoded lead text, the first time, a decoded
							// joiner and the second time.
							String timeMessage = StringCodec.decode(new byte[]{}, 1672899502, -1312822453, 1134656134, -418231091, false) + firstFormatted + StringCodec.decode(new byte[]{}, -839440225, -917641269, false) + secondFormatted;

							// Unlike the other outcomes, the same decoded value is passed as both
							// the function name and the code.
							getInstance().sendMessagesFromJava(StringCodec.decode(-19124561, new byte[]{}, -1805774355, 1813601919, -400291221, false), StringCodec.decode(-19124561, new byte[]{}, -1805774355, 1813601919, -400291221, false), timeMessage);

						} else {
							getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), response.getString(StringCodec.decode(-2111892423, -2120178341, new byte[]{}, 1366680133, false)).trim());
							getInstance().closeIndicator();
						}
						// Checked after either branch, so in a full run a failed time check still
						// goes on to the counsel request. The flag is cleared first, so the chain
						// moves on once.
						if (m_bIsTimeCheckWithFullProcess) {
							m_bIsTimeCheckWithFullProcess = false;
							videoCounselCall();
						}
						return;
					} catch (JSONException e) {
						ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
					}
				} else if (TASK_MO_10520 == _task) {
					((Integer) CallBridge.invoke(null, CallBridge.LOG_DEBUG, new Object[]{StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(669392415, -142241817, new byte[]{}, 1778934962, false)})).intValue();
					try {
						if (response.getString(StringCodec.decode(new byte[]{}, 1767966658, -317043699, false)).equals(StringCodec.decode(440742046, new byte[]{}, -1894384720, 448068548, false))) {
							
							// This sequence is kept for startVideo, and the room-id request is
							// sent before the logging below.
							mStrRQST_SEQ    = response.getString(StringCodec.decode(-1362808560, 437348626, 383719048, -272023421, new byte[]{}, false));   
							sendGetRoomId();
							Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(267140175, new byte[]{}, 1068210058, 1648041708, false));
							Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), response.getString(StringCodec.decode(-1362808560, 437348626, 383719048, -272023421, new byte[]{}, false)));
							return;
						}
						// Failure: the trimmed server message is logged and then sent to the web
						// view as the error text.
						Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), response.getString(StringCodec.decode(-2111892423, -2120178341, new byte[]{}, 1366680133, false)).trim());
						Log.d(StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(-2127720994, new byte[]{}, 32386924, -2060958181, false));
						getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), response.getString(StringCodec.decode(-2111892423, -2120178341, new byte[]{}, 1366680133, false)).trim());
						getInstance().closeIndicator();
						return;
					} catch (JSONException e) {
						ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
						((Integer) CallBridge.invoke(null, CallBridge.LOG_DEBUG, new Object[]{StringCodec.decode(-1787158861, new byte[]{}, -1127671990, 1780092471, -1285473010, false), StringCodec.decode(-747603989, 1602927829, new byte[]{}, 790596197, 376255535, false)})).intValue();
					}
				} else {
					return;
				}
			}
			getInstance().closeIndicator();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the indicator once from the static activity context and shows it on every call;
	 * callVideo calls this first.
	 */
	private void showIndicator() {
		if (indi == null) {
            indi = new CIndicator(context);
            indi.initComponent(-999, 0);
		}
		indi.showIndicator();
	}
	/**
	 * Order matters: the phone number is stored in the shared step info, then initValue resets the
	 * fields, then InitRequest marks the run as full and sends the first request.
	 */
	public void initializationAndRequest() {
		GlobalValues.STEP_INFO.S_HNPH_NO = getPhoneNumber();
		initValue();
		InitRequest();
	}
	/**
	 * Returns the line-1 number only when the API-level-specific permission is granted and both
	 * the telephony manager and the number are non-null; otherwise it returns a decoded default.
	 * The number is fetched twice, once for the null test and once for the result.
	 */
	private String getPhoneNumber() {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) SystemCallBridge.invoke(context, SystemCallBridge.GET_SYSTEM_SERVICE, new Object[]{StringCodec.decode(833856128, 599460099, 651146896, 434394139, new byte[]{}, false)});
			String k_61 = StringCodec.decode(-1290775273, new byte[]{}, -1437892116, false);
			if (Build.VERSION.SDK_INT < 30) {
				k_61 = StringCodec.decode(151075940, 1401508107, 1685647621, 73097930, new byte[]{}, false);
			}
			int permissionCheck = ((Integer) SystemCallBridge.invoke(null, SystemCallBridge.CHECK_SELF_PERMISSION, new Object[]{context, k_61})).intValue();
			if (permissionCheck != 0) {
				return StringCodec.decode(new byte[0], 658055686, -1384262587, -452179737, false);
			} else {
				if (telephonyManager != null && SystemCallBridge.invoke(telephonyManager, SystemCallBridge.GET_LINE1_NUMBER, new Object[0]) != null) {
					return (String) SystemCallBridge.invoke(telephonyManager, SystemCallBridge.GET_LINE1_NUMBER, new Object[0]);
				} else {
					return StringCodec.decode(new byte[0], 658055686, -1384262587, -452179737, false);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Only drops the singleton reference. The static context and any indicator on screen are left
	 * as they are.
	 */
	public void release() {
		instance = null;
	}
	/**
	 * Uses the video-server variant so the request goes to TaskParams.SERVER_VIDEO, with one field
	 * holding a fixed value.
	 */
	public void sendGetRoomCount() {
		String k_391 = StringCodec.decode(-1427339550, new byte[]{}, -58658889, 1729450312, false);
		String[] keys = {StringCodec.decode(1929614224, -464111979, new byte[]{}, 487321376, -639126670, false)};
		String[] values = {StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false)};
		TaskParams taskParams = getTaskParamsWithServerVideo(k_391, keys, values, TASK_GET_ROOM_COUNT, TaskParams.SERVER_VIDEO);
		new GetDataTask().execute(taskParams);
	}

	/**
	 * Same shape as sendGetRoomCount with a different API name and task code; it is sent only
	 * after the counsel reply has stored the sequence.
	 */
	public void sendGetRoomId() {
		String k_391 = StringCodec.decode(2008341848, -1091103666, 540719346, new byte[]{}, 1577376162, false);
		String[] keys = {StringCodec.decode(1929614224, -464111979, new byte[]{}, 487321376, -639126670, false)};
		String[] values = {StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false)};
		TaskParams taskParams = getTaskParamsWithServerVideo(k_391, keys, values, TASK_GET_ROOM_ID, TaskParams.SERVER_VIDEO);
		new GetDataTask().execute(taskParams);
	}

	/**
	 * Wraps the request with a receiver that forwards the reply to the handler. The handler gets
	 * the task code the receiver is called with, whose parameter shadows this method's
	 * requestType.
	 */
	public TaskParams getTaskParams(String api, String[] fields, String[] datas, int requestType) {
		return new TaskParams(api, fields, datas, new KiwoomHttpReceiver() {
			@Override
			public void onReceive(JSONObject data, int requestType) {
				processKiwooomReceiver(data, requestType);
			}
		}, requestType);
	}
	/**
	 * Same as getTaskParams but also passes kindType, which the room requests set to
	 * TaskParams.SERVER_VIDEO.
	 */
	public TaskParams getTaskParamsWithServerVideo(String api, String[] fields, String[] datas, int requestType, int kindType) {
		return new TaskParams(api, fields, datas, new KiwoomHttpReceiver() {
			@Override
			public void onReceive(JSONObject data, int requestType) {
				processKiwooomReceiver(data, requestType);
			}
		}, requestType, kindType);
	}
	/**
	 * Reports a permission error to the web view and closes the indicator; no state is reset and
	 * nothing is retried.
	 */
	public void noPermissionGranted() {
		getInstance().sendMessagesFromJava(StringCodec.decode(-478807168, -101370380, new byte[]{}, -214642455, false), StringCodec.decode(-2067444911, -1779391648, new byte[]{}, -1710799140, -179535017, false), StringCodec.decode(-23217079, new byte[]{}, 791677397, false));
		getInstance().closeIndicator();
	}

	/**
	 * Passes the first address, the sequence and the second address to the WebRTC singleton, in
	 * that order.
	 */
	public void startVideo(String s_addr1, String s_RQST_SEQ, String s_addr2) {
		KiwoomWebRTC.getInstance().initialize(s_addr1, s_RQST_SEQ, s_addr2);
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, and the cast is erased, so the
		// original throwable goes out as it is. The return type lets callers write throw
		// sneakyThrow(...), so the compiler treats the method as ending there.
		throw (T) thrown;
	}
}
