/*
 * Record with a copied name string, an int, an object, its creation time in milliseconds, an
 * availability flag set to true and a next link starting null.
 */
package com.telvolin.lockscreen;

public class TTSNetSendPacketInfo {

	public String	m_strIONM;
	public int	m_nWidXY;
	public Object	m_pDC;
	public long	m_nSendTime;
	public boolean	m_bAvailable;
	public Object	m_pNext;
	
	public TTSNetSendPacketInfo ( String _strIONM, int _nWidXY, Object _pDC)
	{
		m_strIONM = new String ( _strIONM);
		m_nWidXY = _nWidXY;
		m_pDC = _pDC;
		
		m_nSendTime = System.currentTimeMillis ( );
		m_bAvailable = true;
		m_pNext = null;
	}
}
