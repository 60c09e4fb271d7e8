/*
 * Matches replies to the controller objects that sent requests, using a singly linked FIFO of
 * TTSNetSendPacketInfo nodes with head m_pList, tail m_pLast and size m_nCount. OnSendPacket
 * appends a node. OnReceivePacket unlinks the first node matching both nWidXY and strIONM and
 * caches its controller in m_pLastDC, which answers later replies until OnNewPacket clears it.
 * OnDestroyDC marks the cache and matching nodes unusable. Each method locks on the instance.
 */
package com.telvolin.lockscreen;

import com.prilevio.app.mtsmainframe.manager.TTSNetDataController;

public class MTSLockScreenSendPacketList {
	public static final int _PACKET_TIMEOUT_SEC 	= 10;

	public TTSNetSendPacketInfo 	m_pList 		= null;
	public TTSNetSendPacketInfo 	m_pLast 		= null;
	public int						m_nCount 		= 0;
	public Object 					m_pLastDC 		= null;
	public boolean					m_bDestroyed 	= false;

	/**
	 * Only the head, the oldest send, is tested. Returns 0 if it is more than 10000 ms old,
	 * otherwise -1, including for an empty list. Example: sent at t and checked at t+10001 gives
	 * 0.
	 */
	public int CheckTimeout()
	{
		int nResult = -1;

		Long lCurTime = System.currentTimeMillis();
		synchronized (this) {
			TTSNetSendPacketInfo pList = m_pList;
			if (pList != null) {
				if (lCurTime > (pList.m_nSendTime + (_PACKET_TIMEOUT_SEC * 1000)))
					nResult = 0;
			}
		}
		return nResult;
	}

	/**
	 * Each node's m_pNext is cut so detached nodes no longer chain to each other. The cache is
	 * reset even when the list is already empty.
	 */
	public void ClearList()
	{
		synchronized (this) {
			if (m_pList != null) {
				TTSNetSendPacketInfo pNext = null;
				TTSNetSendPacketInfo pList = m_pList;
				while (pList != null) {
					pNext = (TTSNetSendPacketInfo)pList.m_pNext;
					pList.m_pNext = null;
					pList = pNext;
				}
				m_pList = null;
				m_pLast = null;
				m_nCount = 0;
			}

			m_pLastDC = null;
			m_bDestroyed = false;
		}
	}

	/**
	 * Prefers the cached controller's m_ioName, otherwise takes the first node with matching
	 * nWidXY. Returns null if neither exists.
	 */
	public String GetIOName(int nWidXY)
	{
		String pStr = null;
		int nDone = -1;
		synchronized (this) {
			TTSNetDataController pDC = (TTSNetDataController)m_pLastDC;
			if (pDC != null) {
				pStr = new String(pDC.m_ioName);
				nDone = 0;
			}
			if (nDone != 0) {
				if ((m_pList != null)) {
					TTSNetSendPacketInfo pList = m_pList;
					while (pList != null) {
						if (pList.m_nWidXY == nWidXY) {
							pStr = new String(pList.m_strIONM);
							break;
						}
						pList = (TTSNetSendPacketInfo)pList.m_pNext;
					}
				}
			}
		}
		return pStr;
	}

	/**
	 * Compares by reference. Matching nodes stay in the list but will yield null when later
	 * received.
	 */
	public void OnDestroyDC(Object pDC)
	{
		synchronized (this) {
			if (m_pLastDC != null) {
				if (m_pLastDC == pDC) {
					m_bDestroyed = true;
				}
			}

			TTSNetSendPacketInfo pList = m_pList;
			if (pList != null) {
				while (pList != null) {
					if (pList.m_pDC == pDC) {
						pList.m_bAvailable = false;
					}
					pList = (TTSNetSendPacketInfo)pList.m_pNext;
				}
			}
		}
	}

	public void OnNewPacket()
	{
		synchronized (this) {
			m_pLastDC = null;
			m_bDestroyed = false;
		}
	}

	/**
	 * With no cache, a matching node is unlinked, fixing head, tail and count. pNode is non-null
	 * after the loop only on a match. An unavailable node yields null and leaves the cache null,
	 * so the next reply searches again. With a cache, the list is untouched, and null is returned
	 * once the cached controller is destroyed.
	 */
	public Object OnReceivePacket(String strIONM, int nWidXY)
	{
		Object pDCResult = null;

		synchronized (this) {
			if (m_pLastDC == null) {
				TTSNetSendPacketInfo pNode = null;
				if (m_pList != null) {
					pNode = m_pList;
					TTSNetSendPacketInfo pPrev = null;
					while (pNode != null) {
						if (pNode.m_nWidXY == nWidXY) {
							int nCmp = strIONM.compareTo(pNode.m_strIONM);
							if (nCmp == 0) {
								// found it
								if (pPrev != null) {
									pPrev.m_pNext = pNode.m_pNext;
								}
								else {
									//remove first node
									m_pList = (TTSNetSendPacketInfo)pNode.m_pNext;
								}
								if (pNode == m_pLast) {
									// last
									m_pLast = pPrev;
								}
								m_nCount--;
								break;
							}
						}
						pPrev = pNode;
						pNode = (TTSNetSendPacketInfo)pNode.m_pNext;
					}
				}
				if (pNode != null) {
					if (pNode.m_bAvailable)
						pDCResult = pNode.m_pDC;
					m_pLastDC = pDCResult;
					m_bDestroyed = false;
				}
			}
			else if (m_bDestroyed == false) {
				pDCResult = m_pLastDC;
			}
		}

		return pDCResult;
	}

	/**
	 * The node is built outside the lock, and the result is always 0.
	 */
	public int OnSendPacket(String strIONM, int nWidXY, Object pDC)
	{
		TTSNetSendPacketInfo pNode = new TTSNetSendPacketInfo(strIONM, nWidXY, pDC);
		synchronized (this) {
			if (m_pLast == null) {
				m_pList = pNode;
			}
			else {
				m_pLast.m_pNext = pNode;
			}
			m_pLast = pNode;

			m_nCount++;
		}
		return 0;
	}

	/**
	 * Detaches all nodes when the object is collected. Errors from the superclass finalize are
	 * ignored.
	 */
	@Override
	public void finalize() {
		ClearList();

		try {
			super.finalize();
		}
		catch (Throwable e) {}
	}
}
