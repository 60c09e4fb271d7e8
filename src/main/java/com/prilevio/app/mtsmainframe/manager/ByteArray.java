/*
 * Holds one byte array reference; the constructor and Set store it without copying.
 */
package com.prilevio.app.mtsmainframe.manager;

public class ByteArray {
	
	public byte[] m_Buffer;
	
	public ByteArray(byte[] aBuffer) {
		m_Buffer = aBuffer;
	}
	
	public byte[] Get() {
		return m_Buffer;
	}
	
	public void Set (byte[] aBuffer) {
		m_Buffer = aBuffer;
	}
}
