/*
 * Passes byte arrays between threads through an unbounded FIFO queue. PutData wraps and enqueues
 * an array without blocking and returns 0, or -1 on refusal. GetData blocks until an entry
 * arrives.
 */
package com.prilevio.app.mtsmainframe.manager;

import java.util.concurrent.LinkedBlockingQueue;

public class MTSPacketQueue {

	public LinkedBlockingQueue<ByteArray> m_Queue;
	
	public MTSPacketQueue () {
		m_Queue = new LinkedBlockingQueue<>();
	}
	

	public int PutData(byte[] aData) {
		
		ByteArray Temp = new ByteArray(aData);
		
		if (!m_Queue.offer(Temp))
			return -1;
		
		return 0;
	}
	
	public byte[] GetData() throws InterruptedException {
		
		ByteArray Temp;
		
		Temp = m_Queue.take();
		
		return Temp.Get();
	}
	 
	public boolean IsEmpty() {
		return m_Queue.isEmpty();
	}
	
	public void clearData() {
		m_Queue.clear();
	}
}
