/*
 * Bundles the inputs for one HTTP task: a transaction string, parameter name and value arrays, the
 * receiver for the reply, a task id and the server to use, where SERVER_JOB and SERVER_VIDEO are
 * the two named choices.
 */
package com.quavito.etc;

public class TaskParams {
	public static final int SERVER_JOB = 1;
    public static final int SERVER_VIDEO = 2;

    public String httpTR = "";
    /**
     * Both arrays are stored by reference, so later changes by the caller show through here.
     */
    public String[] strParam = null;
    public String[] strValue = null;
    public KiwoomHttpReceiver receiver;
    public int taskID = 0;
    public int server = SERVER_JOB;

    public TaskParams(String httpTR, String[] strParam, String[] strValue, KiwoomHttpReceiver receiver, int taskID, int server) {
        this.httpTR = httpTR;
        this.strParam = strParam;
        this.strValue = strValue;
        this.receiver = receiver;
        this.taskID = taskID;
        this.server = server;
    }

    /**
     * Same as the full constructor, but the server is fixed to SERVER_JOB.
     */
    public TaskParams(String httpTR, String[] strParam, String[] strValue, KiwoomHttpReceiver receiver, int taskID) {
        this.httpTR = httpTR;
        this.strParam = strParam;
        this.strValue = strValue;
        this.receiver = receiver;
        this.taskID = taskID;
        this.server = SERVER_JOB;
    }

}
