/*
 * GetDataTask calls onReceive with the parsed reply, possibly null, and the task id.
 */
package com.quavito.etc;

import org.json.JSONObject;

public interface KiwoomHttpReceiver {
	public void onReceive(JSONObject jsonResponse, int taskID);	
}
