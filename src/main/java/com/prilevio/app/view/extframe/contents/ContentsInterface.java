/*
 * Contract for a content panel: layout, data requests, realtime and network byte input, and
 * visibility.
 */
package com.prilevio.app.view.extframe.contents;

public interface ContentsInterface {
	public void resizeLayout();
	public void sendRequest();
	public void clearRequest();
	public void setRealTimeData(int index, byte[] message);
	public void setNetworkData(int index, byte[] data);
	public void show(boolean isShow);
}
