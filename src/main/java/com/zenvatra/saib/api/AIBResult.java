package com.zenvatra.saib.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a run hands its listener: the result as text (mResult) or as JSON (mResultJobj), a progress
 * message for progress events, the script's snapshot log and the run's process id.
 */
public class AIBResult {
    public String mResult = null;
    public JSONObject mResultJobj = null;
    private JSONObject snapshotLog = null;
    private int pid = -1;

    /** The result as text, whichever form it was given in. */
    public String getResult() {
        if (mResult == null && mResultJobj != null) {
            return mResultJobj.toString();
        }
        return mResult;
    }

    /** A progress event's result: {"RESULT":"PROGRESS","MSG":message,"DETAIL":detail}. */
    public void setProgressMessage(String message, String detail) {
        try {
            mResult = new JSONObject().put("RESULT", "PROGRESS").put("MSG", message).put("DETAIL", detail).toString();
        } catch (JSONException e) {
            mResult = null;
        }
    }

    public void setSnapshotLog(JSONObject snapshotLog) {
        this.snapshotLog = snapshotLog;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

}
