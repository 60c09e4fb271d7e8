/*
 * Checks a set of Android runtime permissions for an activity and reduces the result for each
 * permission to one status code. It stores a first-run flag in shared preferences, using the same
 * string as both the store name and the key. checkPermission() picks the permission list by OS
 * version and collects each denied permission, which getPermissionList() then returns.
 * savePermissionCheck() clears the first-run flag.
 */
package com.prilevio.app.mtsmainframe.etc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prilevio.app.mtsmainframe.storage.SharedPreference;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class HPermissionChecker {
	public static final String CONF_SHARED_PERMISSION_CHECK = StringDecoder.decode(new byte[] {
		}, 694365898, -10926305, 572822299, false);
	public Activity m_context;
	public static String[] PermissionList = new String[] {
		};
	public static String[] PermissionList2 = new String[] {

        };
	public ArrayList<String> m_arrPermissionList;
	public SharedPreference globalData;
	
	public HPermissionChecker(Activity context) {
		m_context = context;
		globalData = new SharedPreference(CONF_SHARED_PERMISSION_CHECK);
	}
	
	public int checkPermission() {
		int[] resultList = new int[PermissionList.length];
		m_arrPermissionList = new ArrayList<>();
		boolean firstCheck = 
				globalData.getSharedPreferenceBoolean(CONF_SHARED_PERMISSION_CHECK, true);
		// Before Android 6 there is no runtime check. The first call returns 4 and saves false,
		// and every later call returns 0.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			//마시멜로 이하는 체크하지 않는다.
			if (firstCheck) {
				globalData.setSharedPreference(CONF_SHARED_PERMISSION_CHECK, false);
				globalData.commitSharedPreference();
				return 4;
			} else {
				return 0;
			}
		} else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			resultList = new int[PermissionList2.length];
			// PermissionList is static, so this replacement is seen by every instance and by later
			// calls.
			PermissionList = new String[] {
				};
		} else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			PermissionList = new String[] {
				};
		}
		// Resizes resultList to the list that is actually checked; on Android 13+ it was sized
		// from PermissionList2 instead.
		if (resultList.length != PermissionList.length) {
			resultList = new int[PermissionList.length];
		}
		for (int i = 0; i < PermissionList.length; i++) {
			int checkResult =
					ContextCompat.checkSelfPermission(m_context, PermissionList[i]);
			
			if (checkResult != PackageManager.PERMISSION_DENIED) {
				resultList[i] = 0;//권한이 존재할 경우 0을 넣는다.
			} else {
				//권한이 없는 경우 1을 넣고, 이전에 한번이라도 거부하였는지 아닌지를 체크하여 1또는 2를 넣는다.
				if (ActivityCompat.shouldShowRequestPermissionRationale(m_context, PermissionList[i])) {
					// This one permission, when previously denied, stays at 0 and is not
					// collected, so it never makes the overall result fail.
					if (!PermissionList[i].equals(
							StringDecoder.decode(new byte[] {
								}, 1246634451, -1070710255, -254570686, 1195563016, false))) {
						resultList[i] = 2;
						m_arrPermissionList.add(PermissionList[i]);
					}
				} else {
					resultList[i] = 1;
					m_arrPermissionList.add(PermissionList[i]);
				}
			}
		}
		//모두 0 상태라 할때, 0은 모두 성공이여야만 리턴된다.
		int returnVar = 0;
		// The loop stops at the first 1 or 2 and returns it, and otherwise returns 0. For example,
		// {0,2,1} gives 2 and {0,0} gives 0. An empty list also returns 0.
		for (int i = 0; i < resultList.length; i++) {
			
			int checkVal = resultList[i];
			
			//체크된 권한이 1이상 값을 가지는 경우
			if (checkVal == 1 || checkVal == 2) {
				returnVar = checkVal;
				break;
			} else if (checkVal == 0 && returnVar == 3) {//권한은 존재하고, 리턴을 잘 받았을 경우
				returnVar = 3;
			} else {
				returnVar = checkVal;
			}
		}
		return returnVar;
	}

	/**
	 * Returns 0 when the permission is granted and 2 otherwise. It does not check the rationale
	 * and leaves m_arrPermissionList unchanged.
	 */
	public int checkPermission(String permission) {
		int checkResult =
			ContextCompat.checkSelfPermission(m_context, permission);
		
		if (checkResult != PackageManager.PERMISSION_DENIED) {
			return 0;
		} else {
			return 2;
		}
	}
	
	public ArrayList<String> getPermissionList() {
		// Null until checkPermission() has run. After that it holds the permissions denied in the
		// latest call, in list order.
		return m_arrPermissionList;
	}
	
	public void savePermissionCheck() {
		// After this, the pre-Android 6 branch of checkPermission() returns 0 instead of 4.
		globalData.setSharedPreference(CONF_SHARED_PERMISSION_CHECK, false);
		globalData.commitSharedPreference();
	}
}
