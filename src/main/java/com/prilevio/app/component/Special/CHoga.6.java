package com.prilevio.app.component.Special;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.Dispatch;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener {
	
	public CButton m_btnTogglTime;
	public CLabel m_labelTime;
	public Handler mMainHandler;
	public CLabel m_labelTVolB;
	public CLabel m_labelTVolS;

	public CLabel m_labelBNumB;
	public CLabel m_labelBNumS;
	public CLabel m_labelBVolB;
	public CLabel m_labelBVolS;
	public boolean m_bShowVolDiff;
	public boolean m_isTVolState;
	public boolean m_bHogaUpdate = false;
	public String[] m_arrNumDaebi;
	public HogaParam m_param;

	private void onToggleTitle() {
		try {
			Util.changeTextAndTag(m_labelTVolS);
			Util.changeTextAndTag(m_labelTVolB);
			Util.changeTextAndTag(m_labelTime);

			setToggleELWVol((Boolean) Dispatch.invoke(m_labelTVolS.getCompText(), Dispatch.KEY_EQUALS, new Object[] { StringDecoder.decodeString(-1451465024, new byte[] {}, 2030230119, false) }));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private void onToggleBottom() {
		try {
			closeLinkPopup();
			
			if (isUseToggleBottom()) {
				boolean bToggle = !(Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(), Dispatch.KEY_GET_BOOL, new Object[0]);
				
				m_btnTogglTime.setTag((Boolean) Dispatch.invoke(null, Dispatch.KEY_BOX_BOOL, new Object[] { Boolean.valueOf(bToggle) }));
				m_btnTogglTime.setCompText(
						bToggle ? 
								(m_param.nTypeViewHoga == 3 || m_param.nTypeViewHoga == 5) ? 
										StringDecoder.decodeString(new byte[] {}, 152580549, 324094152, false) :  
										StringDecoder.decodeString(new byte[] {}, -1446898318, 268342787, -122951784, false)
								: StringDecoder.decodeString(new byte[] {}, 800430270, -1454488202, 350353484, -72682548, false));
				
				//매수 매도 거래량 초기 기본값으로 변경
				Util.changeTextAndTag(m_labelBVolS);
				Util.changeTextAndTag(m_labelBVolB);
			
				//남은 건수용 건수 매수/매도 변경하는 부분
				if (m_param.nTypeViewHoga == 3) {
					Util.changeTextAndTag(m_labelBNumS);
					Util.changeTextAndTag(m_labelBNumB);

					if ((Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(), Dispatch.KEY_GET_BOOL, new Object[0])) {
						m_labelBNumS.setCompText(m_arrNumDaebi[0]);
						m_labelBNumB.setCompText(m_arrNumDaebi[1]);

					} else {
						m_labelBNumS.setCompText(m_arrNumDaebi[2]);
						m_labelBNumB.setCompText(m_arrNumDaebi[3]);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private void setDanilAllData(final String _strVolSell, final String _strVolBuy, final String _strNumSell, final String _strNumBuy) throws Throwable {
		((Boolean) Dispatch.invoke(mMainHandler, Dispatch.KEY_POST, new Object[] { new Runnable() {
			@Override
			public void run() {
				try {
					if (((Integer) Dispatch.invoke(_strVolSell, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBVolS.setCompText(_strVolSell);
					if (((Integer) Dispatch.invoke(_strVolBuy, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBVolB.setCompText(_strVolBuy);
					if (((Integer) Dispatch.invoke(_strNumSell, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBNumS.setCompText(_strNumSell);
					if (((Integer) Dispatch.invoke(_strNumBuy, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBNumB.setCompText(_strNumBuy);

				} catch (Throwable thrown) {
					throw rethrowUnchecked(thrown);
				}
			}

			// Rethrows any throwable without wrapping it
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
				throw (T) thrown;
			}
		} })).booleanValue();
	}
	
	private int setDanilHogaData(int nIdx, String[] _arrData) throws Throwable {
		int nMaxVolume = 0;
		String[] arrVolS = new String[5];
		String[] arrVolB = new String[5];
		String[] arrPriceS = new String[5];
		String[] arrPriceB = new String[5];
		String[] arrFluctS = new String[5];
		String[] arrFluctB = new String[5];
		String[] arrNumS = new String[5];
		String[] arrNumB = new String[5];
		int[] arrLPS = new int[5];
		int[] arrLPB = new int[5];

		// sell-side entries arrive in reverse order, buy-side entries in order
		for (int i = nIdx; i < nIdx + 5; i++) {
			arrVolS[i - nIdx] = _arrData[nIdx + ((nIdx + 5) - 1 - i)];
			if (m_param.nTypeViewHoga == 8) {
				arrLPS[i - nIdx] = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolS[i - nIdx]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolS[i - nIdx]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
		}
		for (int i = 0; i < 5; i++) {
			arrVolB[i] = _arrData[nIdx + 5 + i];
			if (m_param.nTypeViewHoga == 8) {
				arrLPB[i] = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolB[i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolB[i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
		}
		if (m_param.nTypeViewHoga == 8) {
			// scale the volume graphs to a percentage of the largest volume
			for (int i = 0; i < 5; i++) {
				arrLPS[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPS[i] })).intValue() * 100 / nMaxVolume : 0;
				arrLPB[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPB[i] })).intValue() * 100 / nMaxVolume : 0;

			}
			setVolumeData(true, arrVolS, arrLPS);
			setVolumeData(false, arrVolB, arrLPB);

		} else {
			setVolumeData(true, arrVolS, null);
			setVolumeData(false, arrVolB, null);
		}

		for (int i = nIdx + 10; i < nIdx + 15; i++) {
			arrPriceS[i - nIdx - 10] = _arrData[nIdx + 10 + ((nIdx + 15) - 1 - i)];
			arrFluctS[i - nIdx - 10] = getFluctRate(arrPriceS[i - nIdx - 10]);
		}
		for (int i = 0; i < 5; i++) {
			arrPriceB[i] = _arrData[nIdx + 15 + i];
			arrFluctB[i] = getFluctRate(arrPriceB[i]);
		}

		setPriceFluctData(true, arrPriceS, arrFluctS, null, false);
		setPriceFluctData(false, arrPriceB, arrFluctB, null, false);

		m_bHogaUpdate = false;

		for (int i = nIdx + 20; i < nIdx + 25; i++) {
			arrNumS[i - nIdx - 20] = _arrData[nIdx + 20 + ((nIdx + 25) - 1 - i)];
		}
		for (int i = 0; i < 5; i++) {
			arrNumB[i] = _arrData[nIdx + 25 + i];
		}
		if (m_param.nTypeGubunHoga == 5) {
			setPriceFluctData(true, arrNumS, arrFluctS, null, true);
			setPriceFluctData(false, arrNumB, arrFluctB, null, true);
			
		} else {
			setNumberData(true, arrNumS);
			setNumberData(false, arrNumB);
		}
		
		return (nIdx + 30);
		
	}
	
	private int setELWHogaData(int nIdx, String[] _arrData) {
		try {
			int nMaxVolume = 0;
			String[] arrVolS = new String[10];
			String[] arrVolB = new String[10];
			String[] arrPriceS = new String[10];
			String[] arrPriceB = new String[10];
			String[] arrFluctS = new String[10];
			String[] arrFluctB = new String[10];
			String[] arrNumS = new String[10];
			String[] arrNumB = new String[10];
			int[] arrLPS = new int[10];
			int[] arrLPB = new int[10];
			int[] arrGraphLPS = new int[10];
			int[] arrGraphLPB = new int[10];
			String[] arrVolDiffS = new String[10];
			String[] arrVolDiffB = new String[10];
			int nMaxNum = 0;

			// sell-side entries arrive in reverse order, buy-side entries in order
			for (int i = nIdx; i < nIdx + 10; i++) {
				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + ((nIdx + 10) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrLPS[i - nIdx] = nVolume;
				arrVolS[i - nIdx] = _arrData[nIdx + ((nIdx + 10) - 1 - i)];

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
			for (int i = 0; i < 10; i++) {
				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 10 + i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrLPB[i] = nVolume;
				arrVolB[i] = _arrData[nIdx + 10 + i];

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
			for (int i = 0; i < 10; i++) {
				arrLPS[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPS[i] })).intValue() * 100 / nMaxVolume : 0;
				arrLPB[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPB[i] })).intValue() * 100 / nMaxVolume : 0;
			}
			for (int i = nIdx + 20; i < nIdx + 30; i++) {
				arrPriceS[i - nIdx - 20] = _arrData[nIdx + 20 + ((nIdx + 30) - 1 - i)];
				arrFluctS[i - nIdx - 20] = getFluctRate(arrPriceS[i - nIdx - 20]);
			}
			for (int i = 0; i < 10; i++) {
				arrPriceB[i] = _arrData[nIdx + 30 + i];
				arrFluctB[i] = getFluctRate(arrPriceB[i]);
			}

			setPriceFluctData(true, arrPriceS, arrFluctS, null, false);
			setPriceFluctData(false, arrPriceB, arrFluctB, null, false);

			m_bHogaUpdate = false;
			for (int i = nIdx + 40; i < nIdx + 50; i++) {
				arrGraphLPS[i - nIdx - 40] = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrNumS[i - nIdx - 40] = _arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)];
				if (nMaxNum < ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() })).intValue()) {
					nMaxNum = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				}
			}
			for (int i = 0; i < 10; i++) {
				int nNum = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 50 + i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrGraphLPB[i] = nNum;
				arrNumB[i] = _arrData[nIdx + 50 + i];
				if (nMaxNum < nNum) {
					nMaxNum = nNum;
				}
			}
			for (int i = 0; i < 10; i++) {
				arrGraphLPS[i] = (nMaxNum > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrGraphLPS[i] })).intValue() * 100 / nMaxNum : 0;
				arrGraphLPB[i] = (nMaxNum > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrGraphLPB[i] })).intValue() * 100 / nMaxNum : 0;
			}
			setVolLPData(true, arrVolS, arrLPS, arrNumS, arrGraphLPS);
			setVolLPData(false, arrVolB, arrLPB, arrNumB, arrGraphLPB);

			// the volume-diff block is optional; stop early when the data ends before it
			for (int i = nIdx + 60; i < nIdx + 70; i++) {
				if (_arrData.length <= nIdx + 60 + ((nIdx + 70) - 1 - i)) {
					arrVolDiffS[i - nIdx - 60] = StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false);
					return (nIdx + 60);
				} else {
					arrVolDiffS[i - nIdx - 60] = _arrData[nIdx + 60 + ((nIdx + 70) - 1 - i)];
				}

			}
			for (int i = 0; i < 10; i++) {
				if (_arrData.length <= nIdx + 70 + i) {
					arrVolDiffB[i] = StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false);
					return (nIdx + 60);
				} else {
					arrVolDiffB[i] = _arrData[nIdx + 70 + i];
				}
			}
			if (m_bShowVolDiff) {
				setVolumeDiffData(true, arrVolDiffS);
				setVolumeDiffData(false, arrVolDiffB);
			}
			
			return (nIdx + 80);
			
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private void setExceptionDanil() {
		
	}

	private void setExceptionDanil10Ten() {
		Drawable drTemp = LzDrawUtil.getRectBorder(0, 0xffdddddd, 1, 12);

		m_btnTogglTime.setBackgroundDrawable(drTemp);
		m_btnTogglTime.setPadding(0, 0, 0, 0);
	}

	private void setExceptionGaro() {}

	private void setExceptionTable() {}

	private void setExceptionHyun() {
		Drawable drTemp = LzDrawUtil.getRectBorder(ImageResource.getImageResource(m_param.nResBottomToggle), new int[] {}, 0, 0xffdddddd, 1, 12);

		Drawable drTemp2;
		switch (m_param.nTypeGubunHoga) {
		case 0:
		case 1:

			m_btnTogglTime.setBackgroundDrawable(drTemp);
			m_btnTogglTime.setPadding(0, 0, 0, 0);
			break;
		case 2:
		case 6:
		case 7:
		case 8:

			m_isTVolState = false;

			m_labelTVolS.setCompText(StringDecoder.decodeString(-1451465024, new byte[] {}, 2030230119, false));
			m_labelTVolB.setCompText(StringDecoder.decodeString(-1451465024, new byte[] {}, 2030230119, false));

			m_labelTVolS.setTag(StringDecoder.decodeString(-1451102027, -1166283029, 438566897, 334706256, new byte[] { (byte) 0xa0, (byte) 0x55 }, false));
			m_labelTVolB.setTag(StringDecoder.decodeString(-1451102027, -1166283029, 438566897, 334706256, new byte[] { (byte) 0xa0, (byte) 0x55 }, false));

			m_labelTVolS.setOnClickListener(this);
			m_labelTime.setOnClickListener(this);
			m_labelTVolB.setOnClickListener(this);

			drTemp2 = LzDrawUtil.getRectBorder(0, 0xffdddddd, 1, 12);

			m_btnTogglTime.setBackgroundDrawable(drTemp2);
			m_btnTogglTime.setPadding(0, 0, 0, 0);
			m_labelTVolS.setBackgroundDrawable(drTemp);
			m_labelTVolS.setPadding(0, 0, 0, 0);
			
			break;				
		}
	}
}
