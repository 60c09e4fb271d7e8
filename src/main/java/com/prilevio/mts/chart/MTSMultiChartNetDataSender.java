/*
 * Declares two callbacks, for sending chart requests and for ending realtime packet handling.
 */
package com.prilevio.mts.chart;

public interface MTSMultiChartNetDataSender {
	public void sendRequest(MTSMultiChartParam pParam, int nMessage, boolean bSend, Object lParam, boolean bRtType);
	        
	public void endRealtimePacket(MTSMultiChartParam pParam, MTSMultiChartParam pLowerParam);
}
