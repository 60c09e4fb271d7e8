/*
 * Callback contract for sending chart and indicator requests and ending realtime packets.
 */
package com.prilevio.mts.chart;

public interface MTSChartNetDataSender {
	void sendRequest(MTSChartParam param, int type, boolean reset, Object obj);
	void sendIndRequest(int type, int IDX, boolean RESET, Object obj);
	void endRealtimePacket(MTSChartParam param);
}
