/*
 * Handles three broadcast actions, each matched against a string from StringDecoder, and acts only
 * while an integer app setting equals 1. On the first action it schedules a delayed check that
 * restarts the MTSLockScreenService connection, with the static bPossibleConnectivitySend flag
 * allowing one restart per 10 seconds. On the second action it registers a call-state listener
 * whose isPhoneCall flag, together with weekend, working-hour and Wi-Fi rules, decides whether
 * ScreenON runs before the connection is stopped. On the third action it starts a named service
 * component.
 */
package com.telvolin.lockscreen;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsmainframe.storage.SharedPreference;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.StringDecoder;

public class MTSLockScreenReceiver extends BroadcastReceiver{
	
	public Context m_Context;

	//holi day check
	public boolean m_CheckHoliday;
	public SharedPreference m_preferenceAppSetting;
	
	public static boolean bPossibleConnectivitySend = true;
	//시스템이 받는 전하을 다루기 위해서 선언함
	public TelephonyManager telephonyManager = null;
	//전화가 걸려온 상태에서는 무조건 키지말고 끊김과 동시에 켜자
	public boolean isPhoneCall = true;
		
	//전화 상태에서 스크린이 ON이 되어있는지 확인 
	public boolean bScreenOnState = false;
	
	/**
	 * Writes the outer receiver's isPhoneCall and bScreenOnState, so onReceive sees call state
	 * through them. isPhoneCall is true only in the idle state and false while ringing or
	 * off-hook. m_Context is set in onReceive before the listener is registered, so it is ready
	 * when the ringing case reads it.
	 */
	public class StateListener extends PhoneStateListener {
		@Override
		//전화의 상태가 변경되었을때 호출
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);

			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING: //벨이 울리는 중
				isPhoneCall = false;
				
				PowerManager pm = (PowerManager) m_Context.getSystemService(StringDecoder.decode(-1375884662, new byte[]{}, -2037182063, false));
				if (pm.isScreenOn())				
					bScreenOnState = true;
				else
					bScreenOnState = false;
				
				break;
			case TelephonyManager.CALL_STATE_IDLE: //통화 중도 아니고, 전화 수신상태도 아닐때
				isPhoneCall = true;
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK: //전화를 받은 상태
				isPhoneCall = false;
				break;
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		m_Context = context;
		
		// Recomputed on every broadcast, so a receiver instance kept across days still sees the
		// current weekday.
		m_CheckHoliday = checkHoliDay(); 
		
		if (m_preferenceAppSetting != null) {
			m_preferenceAppSetting = null;
		}
		// A fresh SharedPreference is built for each broadcast, replacing any earlier one held by
		// this receiver.
		m_preferenceAppSetting = new SharedPreference(StringDecoder.decode(new byte[]{}, -940363722, 558882524, -1987391875, false));
		
		if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, -1546388903, -1996303866, 1849459347, false))) 
		{
			if (m_preferenceAppSetting.getSharedPreferenceInt(StringDecoder.decode(-470509068, 315305246, new byte[]{}, false), 0) == 1) {
				// Wake 상태에서 Optimization Starting
				Handler h = new Handler();
				// The checks run 3000 ms after the broadcast, so they see screen and network state
				// at that moment rather than at receipt. The no-argument Handler binds to the
				// calling thread's Looper, which for onReceive is the main thread.
				h.postDelayed(new Runnable() {
									@Override
									public void run() 
									{
										PowerManager pm = (PowerManager) m_Context.getSystemService(StringDecoder.decode(529803965, 1656859669, new byte[]{}, 566659582, -402535014, false));
																
										if (!pm.isScreenOn()) 
											return;
										
										if ((!Util.isUseWifi(m_Context)) && (!Util.isUse3G(m_Context)) && (!Util.isUseWimax(m_Context)))
											return;
										
										if (!bPossibleConnectivitySend)
											return;
										
										if (MTSLockScreenService.getService() == null) 
											return;
										
										// Cleared before the restart and set back to true 10000 ms
										// later. Because the field is static, broadcasts arriving
										// within those 10 seconds, even on other receiver
										// instances, return early instead of restarting again.
										bPossibleConnectivitySend = false;
										
										// Stop runs before Start, so the connection is torn down
										// before it is opened again.
										MTSLockScreenService.getService().getConnection().Stop(true);
																	
										MTSLockScreenService.getService().getConnection().Start(true);
										Handler h = new Handler();
										h.postDelayed(new Runnable() {
											@Override
											public void run() {
												bPossibleConnectivitySend = true;
											}
										}, 10000);																											
									}
									
							}, 3000);
			}
		}

		else if (intent.getAction().equals(StringDecoder.decode(898995952, 1529550252, new byte[]{}, false)))
		{
			//전화 상태 리스너 등록
			StateListener phoneStateListener = new StateListener();
			
			// Registration happens only the first time per receiver instance. The StateListener
			// created on later broadcasts is never registered.
			if(telephonyManager == null) {
				telephonyManager = (TelephonyManager)m_Context.getSystemService(StringDecoder.decode(1344561448, new byte[]{}, 1195562189, false));
				telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
			}
			
			// Both settings default to 1 when absent, which enables both the weekend/hour rule and
			// the Wi-Fi rule.
			int screenHoliday = m_preferenceAppSetting.getSharedPreferenceInt(StringDecoder.decode(new byte[]{}, -1638746267, -1963414040, 2140646283, -735117803, false), 1);
			int screenHour = m_preferenceAppSetting.getSharedPreferenceInt(StringDecoder.decode(1442353580, -1560942124, 1565220423, new byte[]{}, 1201109882, false), 1);

			if (m_preferenceAppSetting.getSharedPreferenceInt(StringDecoder.decode(-470509068, 315305246, new byte[]{}, false), 0) == 1)
			{
				if (isPhoneCall) {
					if ((screenHoliday == 1) && (m_CheckHoliday)) {
						return;
					}
					// && binds tighter than ||, so this returns early when: with both settings 1,
					// unless in working hours and on Wi-Fi; with holiday 1 and hour 0, unless in
					// working hours; with holiday 0 and hour 1, unless on Wi-Fi. With both 0 it
					// never returns. Example: holiday 1, hour 0 at 10:30 gives currentTime() true,
					// so ScreenON runs.
					if ((screenHoliday == 1) && (screenHour == 1) && (!currentTime() || !isUseWifi(m_Context)) || (screenHoliday == 1) && (screenHour == 0) && (!currentTime()) || (screenHoliday == 0) && (screenHour == 1) && (!isUseWifi(m_Context)))
						return;

					// The receiver's context must be the MTSLockScreenService itself. A failed
					// cast or any error from ScreenON is rethrown as a RuntimeException.
					try { ((MTSLockScreenService) m_Context).ScreenON(); } catch (Throwable th) { throw new RuntimeException(th); }
				}
				else {
					isPhoneCall = false;
				}
			}

			// Runs after every second-action broadcast, whatever the setting and call state.
			MTSLockScreenService.getService().getConnection().Stop(true);

		} else if (!intent.getAction().equals(StringDecoder.decode(new byte[]{}, -290166861, 1917960610, -116437293, false))
				&& intent.getAction().equals(StringDecoder.decode(1566013693, 103046425, new byte[]{}, -561083716, false)))
		{
			if (m_preferenceAppSetting.getSharedPreferenceInt(StringDecoder.decode(-470509068, 315305246, new byte[]{}, false), 0) == 1) {
				Intent intentService = new Intent();
				intentService.setComponent(new ComponentName(
						StringDecoder.decode(-1195797746, -1410558460, -1814537101, new byte[]{}, false),
						StringDecoder.decode(187439545, new byte[]{}, -1020953089, 276850844, 206393421, false))
				);

				// From API 26 a service started from the background must go through
				// startForegroundService.
				if (Build.VERSION.SDK_INT >= 26) {
					m_Context.startForegroundService(intentService);
				} else {
					m_Context.startService(intentService);
				}
			}
		}
	}
	
	/**
	 * Returns true only when Wi-Fi NetworkInfo exists and is both connected and available. A null
	 * info gives false.
	 */
	public static boolean isUseWifi(Context context){
		ConnectivityManager p_connectivitySystemService = (ConnectivityManager)context.getSystemService(StringDecoder.decode(69140710, 91828077, 1270278475, 379273055, new byte[]{}, false));
		NetworkInfo p_pNetInfo = p_connectivitySystemService.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (p_pNetInfo != null) {
			if (p_pNetInfo.isConnected()) {
				if (p_pNetInfo.isAvailable()) {
					return true;
				}
			}
		}
		return false;
	}
		
    /**
     * Calendar numbers Saturday as 7 and Sunday as 1, so this is true on weekends in the device's
     * default time zone.
     */
    private boolean checkHoliDay(){
    	
    	Calendar currentCalendar = Calendar.getInstance();
    	
    	if ( currentCalendar.get(Calendar.DAY_OF_WEEK) == 7 || currentCalendar.get(Calendar.DAY_OF_WEEK) == 1 )
    	{//토,일
    		return true;
    	}
    	return false;
    }
    
    /**
     * Hour and minute are formatted with a StringDecoder pattern, checked against two further
     * strings, and parsed back to ints. If the checks fail, both become 0, which yields false.
     * Because every minute is at most 59, hour 16 always returns false, so only 8:00 to 15:59
     * counts. For example, 9:05 gives true and 16:30 gives false.
     */
    private boolean currentTime(){
    	
		GregorianCalendar cal = new GregorianCalendar();
		String strHour = String.format(StringDecoder.decode(-1887983343, new byte[]{}, -199667559, -2087317231, false), cal.get(Calendar.HOUR_OF_DAY));
		String strMin = String.format(StringDecoder.decode(-1887983343, new byte[]{}, -199667559, -2087317231, false), cal.get(Calendar.MINUTE));
    	
		int strInt_Hour;
    	int strInt_Min;
    	if ( strHour.contains(StringDecoder.decode(-319176176, new byte[]{}, -818562785, false))
    			&& !strHour.equals(StringDecoder.decode(448906112, 1018921284, new byte[0], false))
    			&& strMin.contains(StringDecoder.decode(-319176176, new byte[]{}, -818562785, false))
    			&& !strMin.equals(StringDecoder.decode(448906112, 1018921284, new byte[0], false)) ){
    		strInt_Hour = Integer.valueOf(strHour);
    		strInt_Min = Integer.valueOf(strMin);
    		
    	}else{
    		strInt_Hour = 0;
    		strInt_Min = 0;
    	}
    	
    	
    	if ( strInt_Hour >= 8 && strInt_Hour <= 16 )
    	{
    		if ( strInt_Hour == 16 && strInt_Min <= 59 ){
    			return false;
    		}else{
    			return true;
    		}
    	}
    	return false;
    }
}
