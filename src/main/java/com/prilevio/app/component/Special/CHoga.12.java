package com.prilevio.app.component.Special;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import com.prilevio.app.component.Common.HogaData;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzTransUtil;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener
{
	public interface onHogaListener
	{
		public void onSelectPrice(CHoga owner, String price);
	}
	
	public onHogaListener	m_onHogaListener;
	public	HogaParam		m_param;
	public HogaParam		m_paramOrg;
	public CFrame 			m_layoutInfoSell;
	public boolean			m_bHogaUpdate = false;
	public HogaData		m_hogaData = null;
	public CLabel			m_labelTime; 		//시간
	public Handler			mMainHandler;
	public int				m_nHeight;
	
	public CLabel			m_labelBNumS;
	public CLabel			m_labelBNumB;
	public CLabel			m_labelBNumS2;
	public CLabel			m_labelBNumB2;
	public CLabel			m_labelTVolS;
	public String[]		m_arrNumDaebi;
	
	public CButton			m_btnTogglTime;
	public boolean			m_bShowInfoText;
	
	public int	m_nHogaFluctBaseType;

	
	public String 			m_strLowPrice;
	public String 			m_strHighPrice;
	public String 			m_strCurrentPrice;
	public String			m_strOpenPrice;
	public double			m_dOpenPrice;
	public double			m_dPrevClosePrice;

	public String			m_strHPrice;
	public String			m_strLPText;
	public String			m_strBondHPrice;
	public String			m_strViUpPrice;
	public String			m_strViDownPrice;
	
	public CScrollFrame	m_scrollView;
	
	
	//실시간 데이터 delay셋팅 관련
	public RealDataTimer   m_realDataTimer;
	public RealDataTimer.OrderedStringMap<String[]> m_pendingRealtimeData;
	
	
	public String			m_strJongmokCode;
	public HogaTable		m_tableFluctSell;   //등락률
	public HogaTable		m_tableVolSell;     //거래량
	public HogaTable		m_tableNumSell;
	public HogaTable		m_tableNumBuy;
	public HogaTable		m_tableVolBuy;
	public HogaTable		m_tableFluctBuy;
	public LzFrameLayout	m_layoutHogaTalbe;
	
	@Override
	public void onPriceClicked(HogaTable _owner, int _nRow, int _nIndex) 
	{
		onPriceClick(_nRow, _nIndex);
	}

	public void setCenterPosition() 
	{
			if (m_layoutInfoSell != null) {
				int nHeight = m_nHeight;
				LzFrameParam layoutParam = (LzFrameParam)m_layoutInfoSell.getLayoutParams();
				// Gubun type 2 adds the title height to the sell info frame.
				layoutParam.height = m_param.nTypeGubunHoga == 2 ? m_nHeight + m_param.nHeightTitle : nHeight;
				layoutParam.gravity = Gravity.BOTTOM;
				layoutParam.bottomMargin = ResolutionCtrl.conversionHeight(1);
				m_layoutInfoSell.setLayoutParams(layoutParam);
			}
			
			// View types 1 and 6 always start at the top.
			if (m_param.nTypeViewHoga == 1 || m_param.nTypeViewHoga == 6) {
				m_scrollView.scrollTo(0, 0);
			}
			else {
				int nCurrentTableHeight = m_layoutHogaTalbe.getLayoutParams().height; 
				int nScrollViewHeight = m_scrollView.getLayoutParams().height;
				
				// Centers the table in the scroll view. A 1200 px table in a 600 px view scrolls
				// to 300.
				m_scrollView.scrollTo(0, (nCurrentTableHeight - nScrollViewHeight) / 2);
			}					
	}

	public void setCurrentJongmokCode(String _strJongmokCode) 
	{
		m_strJongmokCode = _strJongmokCode;
		
		// Centering is deferred 200 ms, like the deferral at the end of setNetworkData.
		m_layoutHogaTalbe.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (m_param == null)
					return;
				
				setCenterPosition();
				
				setFocusCurPriceNew(m_hogaData);
			}
		}, 200);
	}

	public void setCurrentPrice(String _strHPrice) 
	{
		try {
			m_strHPrice = _strHPrice;
			// The leading character is dropped only when the value compares above zero and starts
			// with one of three fixed characters.
			if ((Integer)Dispatcher.invoke(m_strHPrice, Dispatcher.PARSE_INT, new Object[0]) > 0)
				if ((Boolean)Dispatcher.invoke(Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING, new Object[]{0, 1}), Dispatcher.EQUALS, new Object[]{StringDecoder.decodeIntBytesIntInt(1845968166, new byte[]{-16}, -563742382, 306652057, false)})
						|| (Boolean)Dispatcher.invoke(Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING, new Object[]{0, 1}), Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntIntInt(new byte[]{64}, 1262122357, 1990512827, -1236945769, false)})
						|| (Boolean)Dispatcher.invoke(Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING, new Object[]{0, 1}), Dispatcher.EQUALS, new Object[]{StringDecoder.decodeIntBytesInt(-1843529652, new byte[]{121}, 511047780, false)}))
					m_strHPrice = (String)Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING_FROM, new Object[]{1});

			// Comma formatting applies only when the comparison with the fixed constant is
			// negative.
			if ((Integer)Dispatcher.invoke(m_strHPrice, Dispatcher.COMPARE_TO, new Object[]{StringDecoder.decodeIntBytesIntIntInt(-1372725563, new byte[]{89}, 2056234646, -467679142, -106813602, false)}) < 0)
				m_strHPrice = LzTransUtil.strToCommaWithStr(m_strHPrice);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * All label writes happen in a runnable posted to mMainHandler. Exceptions inside it surface
	 * on that handler's thread, not in the caller.
	 */
	public void setDanilNum(final String _strSellNum, final String _strBuyNum, final String _strSellNumOver, final String _strBuyNumOver) throws Throwable 
	{
			((Boolean)Dispatcher.invoke(mMainHandler, Dispatcher.POST, new Object[]{new Runnable() {
				@Override
				public void run() {
					try {
						// Allocated on first use, inside the posted runnable, so only the
						// handler's thread creates it.
						if (m_arrNumDaebi == null)
							m_arrNumDaebi = new String[4];
						
						if (m_param.nTypeViewHoga == 5) {
							m_labelBNumS.setCompText(_strSellNum);
							m_labelBNumB.setCompText(_strBuyNum);
							m_labelBNumS2.setCompText(_strSellNumOver);
							m_labelBNumB2.setCompText(_strBuyNumOver);
						}
						else {
							// The toggle button's tag must hold a Boolean or this cast fails. The
							// selected pair is shown as label text, and the other pair is kept as
							// the label's tag.
							if ((Boolean)Dispatcher.invoke((Boolean)CHoga.this.m_btnTogglTime.getTag(), Dispatcher.IS_CHECKED, new Object[0])) {		//전체누적
								// A value that does not compare above zero leaves that label's
								// text or tag unchanged.
								if ((Integer)Dispatcher.invoke(_strSellNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setCompText(_strSellNum);			//일누적매도 잔량
								if ((Integer)Dispatcher.invoke(_strBuyNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setCompText(_strBuyNum);			//일누적매수 잔량
								if ((Integer)Dispatcher.invoke(_strSellNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setTag(_strSellNumOver);	//일누적매도초과
								if ((Integer)Dispatcher.invoke(_strBuyNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setTag(_strBuyNumOver);	//일누적매수초과
							}
							else {
								if ((Integer)Dispatcher.invoke(_strSellNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setCompText(_strSellNumOver);		//일누적매도초과
								if ((Integer)Dispatcher.invoke(_strBuyNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setCompText(_strBuyNumOver);			//일누적매수초과
								if ((Integer)Dispatcher.invoke(_strSellNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setTag(_strSellNum);	//일누적매도 잔량
								if ((Integer)Dispatcher.invoke(_strBuyNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setTag(_strBuyNum);	//일누적매수 잔량
							}
							
							// Slot order is sell, buy, sell over, buy over. The array is only
							// filled outside view type 5.
							m_arrNumDaebi[0] = _strSellNum;
							m_arrNumDaebi[1] = _strBuyNum;
							m_arrNumDaebi[2] = _strSellNumOver;
							m_arrNumDaebi[3] = _strBuyNumOver;
						}
					} catch (Throwable e) {
						throw rethrow(e);
					}
				}

				// Rethrows any Throwable unchecked, without wrapping, by casting to an inferred
				// unchecked type. It never returns; the return type only lets callers write "throw
				// rethrow(e)".
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			}})).booleanValue();
	}
		
	public void setHogaFluctBase(int _nHogaFluctBaseType) 
	{
		m_nHogaFluctBaseType = _nHogaFluctBaseType;
	}
	
	public void setHogaParam(HogaParam _param) 
	{
		m_param = _param;
		// m_param must be non-null. The clone is taken before conversionParams runs, so m_paramOrg
		// keeps the values as passed in.
		m_paramOrg = m_param.clone();
		
		conversionParams();
		
		// Layout is created before the current-price view is initialized and before changeLayout
		// runs.
		createLayout();
		
		initCurPriceView();
		
		changeLayout();
	}

	public void setNetworkData(final String _strValue) 
	{
		try {
		String []arrStrValue = (String[])Dispatcher.invoke(null, Dispatcher.SPLIT, new Object[]{_strValue, StringDecoder.decodeIntIntIntIntBytes(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false)});
	
		// With fewer than two fields nothing is cleared or updated.
		if (arrStrValue == null || arrStrValue.length <= 1)
			return;
		
		
		initHogaInfoSetting();
		// initHogaInfoSetting runs before changeTable, and changeTable runs only while
		// m_bHogaUpdate is set.
		if (m_bHogaUpdate)
			changeTable();
			
		// Queued realtime entries are dropped and the timer restarted before the tables are
		// refilled from this record.
		if(m_realDataTimer != null) {
			m_pendingRealtimeData.clear();
			m_realDataTimer.reset();
		}
		
		m_tableFluctBuy.clear();
		m_tableFluctSell.clear();
		m_labelTime.setCompText(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
		m_tableVolBuy.clear();
		m_tableVolSell.clear();
		m_tableNumBuy.clear();
		m_tableNumSell.clear();
		if (m_param.nTypeViewHoga == 3 || m_param.nTypeViewHoga == 5) {
			setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[32]), Dispatcher.DOUBLE_VALUE, new Object[0]));
			setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[33]), Dispatcher.DOUBLE_VALUE, new Object[0]));
						
			setDanilHogaData(2, arrStrValue);
						
			// Both trailing arguments use one fixed constant. Only the last branch passes parsed
			// VI prices.
			m_hogaData = new HogaData(arrStrValue[33], arrStrValue[34], arrStrValue[35], arrStrValue[38],
					StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false), StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false));
			
			setTimeData(arrStrValue[39]);
			
			setSumVolData(arrStrValue[40], arrStrValue[41], arrStrValue[42], arrStrValue[43]);
			setDanilNum(arrStrValue[44], arrStrValue[45], arrStrValue[46], arrStrValue[47]);
			if (m_param.nTypeViewHoga == 5) {
				setSumNumData(arrStrValue[42], arrStrValue[43]);
			}
		} 
		else if (m_param.nTypeGubunHoga == 4 || m_param.nTypeGubunHoga == 5) {
			// Index 40 is the highest field read in this branch.
			if (arrStrValue.length < 41) 
			{
				return;
			}
			setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[32]), Dispatcher.DOUBLE_VALUE, new Object[0]));
			setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[33]), Dispatcher.DOUBLE_VALUE, new Object[0]));
			
			setDanilHogaData(2, arrStrValue);
			
			m_strBondHPrice = arrStrValue[38];
			m_hogaData = new HogaData(arrStrValue[33], arrStrValue[34], arrStrValue[35], arrStrValue[38],
					StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false), StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false));
			
			setSumVolData(arrStrValue[39], arrStrValue[40], arrStrValue[39], arrStrValue[40]);			
		}
		else if (m_param.nTypeGubunHoga == 2) 
		{
			if ((Boolean)Dispatcher.invoke(arrStrValue[0], Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntInt(new byte[]{-74}, -527058601, -1179141686, false)}))
			{
				if (arrStrValue.length < 71) 
				{
					return;
				}
				setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[62]), Dispatcher.DOUBLE_VALUE, new Object[0]));
				setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[63]), Dispatcher.DOUBLE_VALUE, new Object[0]));
				
				setELWHogaData(2, arrStrValue);
				
				m_hogaData = new HogaData(arrStrValue[63], arrStrValue[64], arrStrValue[65], arrStrValue[68],
						StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false), StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false));
			
				m_strLPText = arrStrValue[69];
				if ((Boolean)Dispatcher.invoke(m_labelTVolS.getText(), Dispatcher.TEXT_EQUALS, new Object[]{StringDecoder.decodeIntBytesInt(-1451465024, new byte[]{-109, -56, -53, 8, -32, -33}, 2030230119, false)})){
					m_labelTime.setCompText(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
					m_labelTime.setTag(m_strLPText);
				}else{
					m_labelTime.setCompText(m_strLPText);
					m_labelTime.setTag(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
				}
			
				setSumVolData(arrStrValue[70], arrStrValue[71], 
						StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
						StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
			}
		}
		else {
			if ((Boolean)Dispatcher.invoke(arrStrValue[0], Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntIntInt(new byte[]{52}, 555540022, -300805227, -2014745229, false)}))
			{
				// With three or fewer fields this returns before scheduling centering. With more,
				// nothing is parsed here, but the tables stay cleared and centering still runs.
				if (arrStrValue.length <= 3)
					return;
			} 
			else if ((Boolean)Dispatcher.invoke(arrStrValue[0], Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntInt(new byte[]{-74}, -527058601, -1179141686, false)}))
			{
				if (arrStrValue.length < 58) 
				{
					return;
				}
				int nOffset = 0;
				// Longer records carry 20 extra leading fields. With 81 or more fields, the
				// previous close is read from index 67 and the open price from index 68.
				if (arrStrValue.length >= 81)
					nOffset += 20;

				setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[47+nOffset]), Dispatcher.DOUBLE_VALUE, new Object[0]));
				setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[48+nOffset]), Dispatcher.DOUBLE_VALUE, new Object[0]));
							
				int nDataStartIndex = setHogaData(2, arrStrValue);

				// Pre-increment means the first read is at the returned index + 12. If setHogaData
				// returns 30, the sell and buy volumes come from 42 and 43, the counts from 44 and
				// 45, and the two VI prices from 46 and 47.
				nDataStartIndex += 11;
				
				try {
					String strVolSell = arrStrValue[++nDataStartIndex];
					String strVolBuy = arrStrValue[++nDataStartIndex];
											
					String strNumSell = arrStrValue[++nDataStartIndex];
					String strNumBuy = arrStrValue[++nDataStartIndex];   
					
					m_strViUpPrice 		= getPriceString(arrStrValue[nDataStartIndex + 1]);
					m_strViDownPrice 	= getPriceString(arrStrValue[nDataStartIndex + 2]);	
					
					// A null VI price, or one equal to the constant written to the time label,
					// gets the same default that the other branches pass to HogaData.
					if (m_strViUpPrice == null || m_strViUpPrice.equals(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false)))
						m_strViUpPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
					
					if (m_strViDownPrice == null || m_strViDownPrice.equals(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false)))
						m_strViDownPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
					
					m_hogaData = new HogaData(
							arrStrValue[48+nOffset], 
							arrStrValue[49+nOffset], 
							arrStrValue[50+nOffset], 
							arrStrValue[53+nOffset],
								m_strViUpPrice,
								m_strViDownPrice);					

					setSumVolData(strVolSell, strVolBuy, strNumSell, strNumBuy);
				} catch (Exception e) {
					m_strViUpPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
					m_strViDownPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
				} 
			}
		}
		
		// The work runs 200 ms later on the table's message queue, so it sees the m_hogaData
		// assigned in this call. It is skipped if m_param is null by then. Branches that return
		// early after the clears never schedule it.
		m_layoutHogaTalbe.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (m_param == null)
					return;
				
				setCenterPosition();
				
				setFocusCurPriceNew(m_hogaData);
			}
		}, 200);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	@Override
	public void setNetworkData(byte[] _strValue) 
	{		
		// new String(byte[]) decodes with the platform default charset.
		setNetworkData((new String(_strValue)));	
	}
	public void setOnHogaListener(onHogaListener _listener) 
	{
		m_onHogaListener = _listener;
	}

	public void setOpenPrice(double _dPrice) 
	{
		m_dOpenPrice = _dPrice;
	}
	public void setPrevClosePrice(double _dPrice) 
	{
		m_dPrevClosePrice = _dPrice;
	}

	public boolean setPriceInfo(HogaData _info) 
	{	
		this.m_strOpenPrice = getPriceString(_info.m_strOpenPrice);
		this.m_strHighPrice = getPriceString(_info.m_strHighPrice);
		this.m_strLowPrice = getPriceString(_info.m_strLowPrice);
		this.m_strCurrentPrice = getPriceString(_info.m_strCurrentPrice);

		// Always returns true.
		return true;
	}

	public void setPriceInfoTextMark(boolean _bShowInfoText) 
	{
		this.m_bShowInfoText = _bShowInfoText;
	}
}
