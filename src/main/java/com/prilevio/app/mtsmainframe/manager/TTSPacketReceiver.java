/*
 * Callback that takes a packet key, its payload and the forwarding controller.
 */
package com.prilevio.app.mtsmainframe.manager;

public interface TTSPacketReceiver {
	
	public int OnReceivePacket(int aKey, Object aObj, Object aPVa);

}
