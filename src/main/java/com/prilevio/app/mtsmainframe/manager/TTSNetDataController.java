/*
 * Links one network transaction to the receiver that handles its packets. The constructor records
 * a view ID and a transaction ID. It classifies the receiver by testing it against two classes
 * looked up by name, and falls back to PKT_RCV_VIEW_TYPE_NONE. GetWidXY packs the view ID, that
 * view type and the transaction ID into one int key. OnReceivePacket forwards each packet to the
 * receiver and passes this controller as the third argument. The FID_ constants hold field-name
 * strings.
 */
package com.prilevio.app.mtsmainframe.manager;

import unnamed.StringDecoder;

public class TTSNetDataController {
	
	/**
	 * Marks a receiver that matches neither class. Any type other than VS leaves bit 15 clear in
	 * GetWidXY.
	 */
	public static final int PKT_RCV_VIEW_TYPE_NONE = 0xFF;
	public static final int PKT_RCV_VIEW_TYPE_VS = 0;
	public static final int PKT_RCV_VIEW_TYPE_SCRN = 1;
	
	public static final int DC_TYPE_NORMAL = 1;
	public static final int DC_TYPE_WING = 2;
	public static final int DC_TYPE_ETC = 3;
	public static final int DC_TYPE_CHART = 4;
	public static final int DC_TYPE_KWANSIM = 5;
	
	public static final char SEPERATOR_ARRAY = 0xB;
	public static final char PERCENTAGE = '%';
	
	public static final String FID_IONAME = StringDecoder.decode(919248667, new byte[]{}, -130801460, -36345825, -1117010876, false);
	public static final String FID_GRIDSTART = StringDecoder.decode(-2139606873, 680223268, new byte[]{}, false);
	public static final String FID_GID = StringDecoder.decode(112130768, 1050581057, -843796859, new byte[]{}, 986423629, false);
	public static final String FID_ROWS = StringDecoder.decode(1637022303, 801677289, new byte[]{}, false);
	public static final String FID_COLS = StringDecoder.decode(2011882267, 431598405, -1160358378, new byte[]{}, false);
	public static final String FID_AKEY = StringDecoder.decode(852124182, 1512333435, -1634882465, new byte[]{}, false);

	public static final String FID_STAT = StringDecoder.decode(921328441, -1946445612, 1094982491, -300790283, new byte[]{}, false);
	public static final String FID_SAVE = StringDecoder.decode(1388839083, new byte[]{}, 704217559, false);

	public static final String FID_GRIDEND = StringDecoder.decode(1373975675, new byte[]{}, -1455991184, 1194068237, false);
	public static final String FID_GUBN = StringDecoder.decode(-1869568229, 2108461922, new byte[]{}, false);
	public static final String FID_DKEY = StringDecoder.decode(1160242921, 1010515144, new byte[]{}, false);
	public static final String FID_CNT = StringDecoder.decode(-2021619045, -1258508356, -1833909255, new byte[]{}, false);
	
	public TTSPacketReceiver m_pReceiver;
	public int m_nViewID;
	public int m_nTrID;
	public String m_ioName;
	public int m_nViewType;
	
	public TTSNetDataController(TTSPacketReceiver aCallback, int aWid, int aTrID) {
		StringDecoder.decode(1995284447, -1434829267, new byte[]{}, -526723903, false);
		StringDecoder.decode(1907558638, new byte[]{}, -1903200644, 154545582, -915337838, false);
		m_pReceiver = aCallback;
		m_nViewID = aWid;
		m_nTrID = aTrID;
		m_ioName = null;
		
		try {
			// Class.forName loads each class by name, and a missing class throws
			// ClassNotFoundException, which is caught below.
			if ((Class.forName(StringDecoder.decode(258277356, new byte[]{}, 2076758547, false))).isInstance(m_pReceiver))
				m_nViewType = TTSNetDataController.PKT_RCV_VIEW_TYPE_VS;
			else if ((Class.forName(StringDecoder.decode(1263487850, 555777000, new byte[]{}, 590973875, false))).isInstance(m_pReceiver))
				m_nViewType = TTSNetDataController.PKT_RCV_VIEW_TYPE_SCRN;
			else
				m_nViewType = TTSNetDataController.PKT_RCV_VIEW_TYPE_NONE;
		} catch (ClassNotFoundException e) {
			// If a lookup fails, the type becomes NONE, even if the receiver would have matched
			// the other class.
			m_nViewType = TTSNetDataController.PKT_RCV_VIEW_TYPE_NONE;
		}
	}
	
	public int GetWidXY() {
		
		int nTemp;
		
		// Example: view 3 and transaction 5 give (3<<8)|0x8000|5 = 0x8305 for VS and 0x0305 for
		// the other types. The fields are not masked, so transaction IDs must stay below 256 and
		// view IDs below 128 to keep them apart.
		if (m_nViewType != TTSNetDataController.PKT_RCV_VIEW_TYPE_VS)
			nTemp = m_nViewID << 8;
		else
			nTemp = m_nViewID << 8 | 0x8000;
			
		nTemp = nTemp | m_nTrID;
		
		return nTemp;
	}
	
	public void OnReceivePacket(int aTy, Object pDatSet) {
		// The receiver's int return value is discarded.
		m_pReceiver.OnReceivePacket(aTy, pDatSet, this);
	}
	
	public void SetIOName(String aName) {
		
		if (m_ioName != null) {
			m_ioName = null;
		}
		
		// new String copies aName, and a null aName throws NullPointerException.
		m_ioName = new String(aName);
	}
	
	/**
	 * Clears m_ioName and then calls Object.finalize, and any Throwable from it is swallowed.
	 */
	public void finalize() {
		if (m_ioName != null) {
			m_ioName = null;
		}
		
		try {
			super.finalize();
		} catch (Throwable t) {}
		
	}
}
