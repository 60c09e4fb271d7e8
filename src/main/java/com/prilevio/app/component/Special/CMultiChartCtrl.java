/*
 * Hosts a multi-series chart view inside a frame and turns text packets into the packet data that
 * view draws. initComponent must run first, because it creates the chart view and both parameter
 * objects that the other methods use. setRect then sizes the chart, and setChartParam loads the
 * series codes and the optional index series. Incoming bytes pass through setNetworkData, which
 * splits them and hands accepted ones to setChartPacket. A sendRequest callback for the second
 * series sets m_bSendNext, so the next packet is parsed as two-field data instead of the initial
 * per-code layout.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.mts.chart.MTSMultiChartNetDataSender;
import com.prilevio.mts.chart.MTSMultiChartPacketData;
import com.prilevio.mts.chart.MTSMultiChartParam;
import com.prilevio.mts.chart.MTSMultiChartView;

import unnamed.ApiCallDispatcher;
import unnamed.ReflectionDispatcher;
import unnamed.StringDecoder;

public class CMultiChartCtrl extends CFrame implements MTSMultiChartNetDataSender{

	/**
	 * Created only in initComponent; every forwarding method below dereferences it.
	 */
	public MTSMultiChartView m_multiChartView;
	public MTSMultiChartPacketData m_multiChartPacketData;
	/**
	 * The first set holds one item per code from setChartParam; the second holds the index series
	 * and becomes null when no index series is wanted.
	 */
	public MTSMultiChartParam m_multiChartParam1;
	public MTSMultiChartParam m_multiChartParam2;
	
	/**
	 * Codes split from strCodeList; their count fixes the field count of the initial packet
	 * layout.
	 */
	public String[] m_arrTujajaCode;
	/**
	 * Assigned only when the second series is kept, and compared with the two market codes below
	 * when next-data packets are parsed.
	 */
	public String m_strJisuCode;
	/**
	 * Decoded once per instance and read only in the next-data branch of setChartPacket.
	 */
	public String m_KospiCode = StringDecoder.decodeBytesLast(1933590535, 1154067828, -1069461821, 155805004, new byte[]{}, false);
	public String m_KosdaqCode = StringDecoder.decodeBytesFirst(new byte[]{}, 216309935, 851531515, false);
	/**
	 * m_bFirstData is true after init and setChartParam and false after a packet is delivered;
	 * m_bLastData turns true on every packet; m_bSendNext selects the parsing branch of
	 * setChartPacket.
	 */
	public boolean m_bFirstData;
	public boolean m_bLastData;
	public boolean m_bSendNext;

	public CMultiChartCtrl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CMultiChartCtrl(Context context) {
		super(context);
	}
	
	/**
	 * Like the other constructors, this one builds no chart view, so initComponent must follow
	 * before any chart method is used.
	 */
	public CMultiChartCtrl(){
		super();
	}

	@Override	
	public void dealloc() {
		if(m_arrTujajaCode != null){
			for (int i=0; i<m_arrTujajaCode.length; i++) {
				m_arrTujajaCode[i] = null;
			}
		}
		m_arrTujajaCode = null;
		m_strJisuCode = null;
		super.dealloc();
	}
	
    /**
     * <p>생성자 부분이 아닌 initComponent()부분에서 MultiChartView 객체를 생성하고 LzFrameParam 을 생성한다.</p>
     * <p>생성한 LzFrameParam의 gravity값, MultiChartView 배경색을 설정하고 해당 View를 addView 해준다.</p>
     * <p>MultiChartView의 setNetDataSender 함수로 NetDataSender(자기자신 실제로는 CMultiChartCtrl이 MTSMultiChartNetDataSender를 impliments하고 있다)를 등록한다.</p>
     * <p>MultiChartParam, MultiChartPacketData를 생성하고</p>
     * <p>m_bFirstData, m_bLastData, m_bSendNext 값 설정</p>
     */
	@Override
	public void initComponent(int nViewID, int nCompID) {
		super.initComponent(nViewID, nCompID);
		// Because the chart view is built here and not in the constructors, a control that never
		// gets initComponent has no chart view.
		initChartControl();
	}

	private void initChartControl(){
		m_multiChartView = new MTSMultiChartView(this.getContext());
		LzFrameParam param = new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		param.gravity = Gravity.CENTER_HORIZONTAL;
		m_multiChartView.setBackgroundColor(Color.WHITE);
		
		this.addView(m_multiChartView, param);
		// Registers this control, so the chart view's sendRequest and endRealtimePacket callbacks
		// arrive here.
		m_multiChartView.SetNetDataSender(this);
		
		m_multiChartParam1 = new MTSMultiChartParam();
		m_multiChartParam2 = new MTSMultiChartParam();
		m_multiChartPacketData = new MTSMultiChartPacketData();
		
		// Fresh state: the next packet counts as first and is parsed in the per-code layout.
		m_bFirstData = true;
		m_bLastData = false;
		m_bSendNext = false;
	}

	private void setChartConvertSize() {
		m_multiChartView.SetTextSize((int)ResolutionCtrl.conversionFontForChart(22));
		// Zoom step by density: 1.5 or less gives 10, up to 2 gives 15, and above 2 gives 20, so a
		// density of 2.0 falls in the middle band.
		if (ResolutionCtrl.getDensity() <= 1.5) {				// LDPI, MDPI, HDPI
			m_multiChartView.SetZoomSize(10);
		} else if (ResolutionCtrl.getDensity() <= 2) {			// XHDPI
			m_multiChartView.SetZoomSize(15);
		} else if  (ResolutionCtrl.getDensity() > 2) {			// XXHDPI 이상
			m_multiChartView.SetZoomSize(20);
		}
	}

	@Override
	public void endRealtimePacket(MTSMultiChartParam a_param1, MTSMultiChartParam a_param2) {
	}
	
    /**
     * <p>요청된 MultiChartParam이 m_multiChartParam2에 해당하면 다음 데이터 조회 이벤트를 MPCommon으로 보낸다.</p>
     */	
	@Override
	public void sendRequest(MTSMultiChartParam a_param, int a_nInfoType, boolean a_bAllReceived, Object a_object, boolean a_bMultiCtrl) {
		try {
			// Only a request for the second series sends a next-data event; requests for the first
			// series, or any request while the second set is null, send nothing. The flag is set
			// before the event goes out, so the reply is parsed in the two-field layout.
			if (m_multiChartParam2 != null && ((Boolean)ReflectionDispatcher.invoke(m_multiChartParam2, ReflectionDispatcher.paramMatches, new Object[] {a_param}))) {
				m_bSendNext = true;
				App.getInstance().getMPCommon().sendChartNextDataRQEvent(m_nViewID, m_nCompID, 2014, 0, 0, 0);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
    /**
     * <p>MultiChartView의 InitChart를 호출하여 초기화한다.</p>
     * <p>setChartConvertSize함수를 호출한다.</p>
     */
	public void initChart(int width, int height) {
		// Called from setRect, so text and zoom sizes are reapplied after each InitChart.
		m_multiChartView.InitChart(width, height);
		setChartConvertSize();
	}	
	
    /**
     * <p>MultiChartParam의 addItem 함수에 (‘코드’ ,‘종목명’ ,‘소수점자리수’)를 추가한다.</p>
     * <p>MPCommon의 getJongmokMarketGubunMaster 값이 0 또는 1일 때 m_multiChartParam2의 intPrice값과 showIntPrice값을 true로 설정한다.</p>
     * <p>이외는 false로 설정</p>
     */
	public void setChartParam(String strCodeList, String strNameList, String strDecimalList, String strJisuCode, String strJisuName){
		try {
			// Resets the chart and the flags, so the next packet is treated as a fresh first
			// packet in the per-code layout.
			m_multiChartView.OnReconnect();
			m_bFirstData = true;
			m_bSendNext = false;
			
			// The second set may be null from an earlier call, so both sets are recreated on
			// demand before they are cleared.
			if(m_multiChartParam1 == null)
				m_multiChartParam1 = new MTSMultiChartParam();
			if(m_multiChartParam2 == null)
				m_multiChartParam2 = new MTSMultiChartParam();
			
			m_multiChartParam1.clearItem();
			m_multiChartParam2.clearItem();

			m_multiChartParam1.intPrice = true;
			m_multiChartParam1.showIntPrice = true;
			// The index series shows integer prices only when its market lookup returns 0 or 1;
			// the first series always does.
			if(App.getInstance().getMPCommon().getJongmokMarketGubunMaster(strJisuCode) == 0 || App.getInstance().getMPCommon().getJongmokMarketGubunMaster(strJisuCode) == 1){
				m_multiChartParam2.intPrice = true;
				m_multiChartParam2.showIntPrice = true;
			} else{
				m_multiChartParam2.intPrice = false;
				m_multiChartParam2.showIntPrice = false;
			}		
			m_multiChartParam2.periodKind = 4;
			
			// All three lists are split with the same delimiter and read by position, so the name
			// and decimal lists need at least as many entries as the code list.
			m_arrTujajaCode = (String[]) ReflectionDispatcher.invoke(null, ReflectionDispatcher.splitString, new Object[] {strCodeList, StringDecoder.decodeBytesThird(878179746, -267063061, new byte[] {6}, -1281621668, false)});
			String[] arrName = (String[]) ReflectionDispatcher.invoke(null, ReflectionDispatcher.splitString, new Object[] {strNameList, StringDecoder.decodeBytesThird(878179746, -267063061, new byte[] {6}, -1281621668, false)});
			String[] arrDecimal = (String[]) ReflectionDispatcher.invoke(null, ReflectionDispatcher.splitString, new Object[] {strDecimalList, StringDecoder.decodeBytesThird(878179746, -267063061, new byte[] {6}, -1281621668, false)});

			for(int i=0; i<m_arrTujajaCode.length; i++){
				// The decimal entry is parsed with Util.parseInteger and unboxed through the
				// dispatcher before it is stored as the item's decimal count.
				m_multiChartParam1.addItem(m_arrTujajaCode[i], arrName[i], (Integer) ReflectionDispatcher.invoke(Util.parseInteger(arrDecimal[i]), ReflectionDispatcher.integerValue, new Object[0]));
			}
			
			// When the index code matches the decoded value, the second series is dropped and
			// m_strJisuCode keeps its earlier value; otherwise the index is added with 0 decimals.
			if((Boolean) ReflectionDispatcher.invoke(strJisuCode, ReflectionDispatcher.stringMatches, new Object[] {StringDecoder.decodeBytesSecond(-463709342, new byte[0], -1222141909, -358351172, false)}))
				m_multiChartParam2 = null;
			else
			{
				m_strJisuCode = strJisuCode;
				m_multiChartParam2.addItem(strJisuCode, strJisuName, 0);
	        }
			
			m_multiChartView.SetChartParam(m_multiChartParam1, m_multiChartParam2);        
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	
	/**
	 * These forwarders rely on initComponent having created the chart view.
	 */
	public void setChartLineColor(int[] arrColor){
    	m_multiChartView.setChartLineColor(arrColor);
	}
	
	public void setChartLineWidth(int[] arrWidth){
    	m_multiChartView.setChartLineWidth(arrWidth);
	}
	
	public void setChartPeriod(int nFlag, int nNumOfPeriod){
		m_multiChartView.SetPeriod(nFlag, nNumOfPeriod);
	}

	public void setDataTypePrice(boolean bDataTypePrice){
		m_multiChartView.SetDataTypePrice(bDataTypePrice);
	}
	
	public void setChartType(int nChartType){
		m_multiChartView.SetChartType(nChartType);
	}
	
	public void setChartGraphType(int nGraphType){
		m_multiChartView.SetGraphView(nGraphType);
	}
	
	public void showDualGridLines(boolean bFlag){
		m_multiChartView.ShowDualGridLines(bFlag);
	}
	
	public void setChartPacket(String[] arrRecvData) {
		try {
			int i, nDataCount, nFieldCount = 0;
			if(arrRecvData[2] != null && ((Boolean) ReflectionDispatcher.invoke(arrRecvData[2], ReflectionDispatcher.stringMatches, new Object[] {StringDecoder.decodeBytesSecond(-463709342, new byte[0], -1222141909, -358351172, false)})||(Boolean) ReflectionDispatcher.invoke(arrRecvData[2], ReflectionDispatcher.stringMatches, new Object[] {StringDecoder.decodeBytesThird(1654000987, 1512690240, new byte[] {22}, 85273937, false)})))
				;
			else
				;

			// Every packet is marked as last, so the chart view receives lastData true on each
			// call.
			m_bLastData = true;
			if (m_bSendNext == false)
			{
				// Per-code layout uses three output fields per code: 2 codes and a count token of
				// 10 give fieldCount 6 and dataCount 60, and a negative product becomes 0.
				int nFieldSetting = 3;

				nFieldCount = nFieldSetting * m_arrTujajaCode.length;
				nDataCount = Math.max(0, (Integer)ReflectionDispatcher.invoke(Util.parseInteger(arrRecvData[1]), ReflectionDispatcher.integerValue, new Object[0]) * (m_arrTujajaCode.length*nFieldSetting));
				m_multiChartPacketData.fieldCount = nFieldCount;
				m_multiChartPacketData.dataCount = nDataCount;
				m_multiChartPacketData.firstData = m_bFirstData;
				m_multiChartPacketData.lastData = m_bLastData;

				int nFidCodeIdx = 1;
				int nFidDataIdx = 0;
				String[] arrData = new String[nDataCount];

				// Tokens from index 3 form 23-token records. Inside each record, offsets 1, 3,
				// ..., 21 hold up to 11 code-and-value pairs, and the length check stops any pair
				// that would run past the array.
				for(i=3; i<arrRecvData.length; i+=23){//데이타 추출
					for(nFidCodeIdx = 1; nFidCodeIdx<23 && i+nFidCodeIdx+1 < arrRecvData.length; nFidCodeIdx+=2){

						for(int j=0; j<m_arrTujajaCode.length; j++){
							// For a listed code, the value is written twice and then the record's
							// first token, in the order the pairs arrive. The break exits only the
							// code loop, and once the output array is full, further matches are
							// skipped.
							if((Boolean) ReflectionDispatcher.invoke(m_arrTujajaCode[j], ReflectionDispatcher.stringMatches, new Object[] {arrRecvData[i+nFidCodeIdx]})){ // data token 순서대로 컬럼 순서대로 조합
								if (nFidDataIdx + nFieldSetting > arrData.length)
									break;
								arrData[nFidDataIdx++] =arrRecvData[i+nFidCodeIdx+1];
								arrData[nFidDataIdx++] =arrRecvData[i+nFidCodeIdx+1];
								arrData[nFidDataIdx++] =arrRecvData[i];
								break;
							}
						}
					}
				}	
				// Slots left empty by the pairs get the decoded placeholder, so the chart view
				// sees no null entries.
				for(int j=0; j<arrData.length; j++){
					if(arrData[j] == null)
						arrData[j] = StringDecoder.decodeBytesThird(1654000987, 1512690240, new byte[] {22}, 85273937, false);
				}
				m_multiChartPacketData.dataArray = arrData;
			} else
			{
				//수신데이터 Parsing
				nFieldCount = 2;
				// Next-data layout has two fields per row, capped by the tokens after the header:
				// a count of 50 with 90 tokens gives min(100, 87) = 87.
				nDataCount = boundedCount((Integer)ReflectionDispatcher.invoke(Util.parseInteger(arrRecvData[1]), ReflectionDispatcher.integerValue, new Object[0]) * (nFieldCount), arrRecvData.length - 3);//arrRecvData[1] -> nDataCount count of data
				m_multiChartPacketData.fieldCount = nFieldCount;
				m_multiChartPacketData.dataCount = nDataCount;
				m_multiChartPacketData.firstData = m_bFirstData;
				m_multiChartPacketData.lastData = m_bLastData;

				String[] arrData = new String[nDataCount];
				int nStartIdx = 3; // 3 -> data token 위치

				for(i=0; i<nDataCount; i++){
					// Even positions: whichever way the index-code comparison goes, a leading '+'
					// or '-' is removed, so "-1234" becomes "1234".
					if(i%2 == 0){
						// 앞의 부호 문자('+', '-')를 제거한다
						if(!(Boolean) ReflectionDispatcher.invoke(m_strJisuCode, ReflectionDispatcher.stringMatches, new Object[] {m_KospiCode}) && !(Boolean) ReflectionDispatcher.invoke(m_strJisuCode, ReflectionDispatcher.stringMatches, new Object[] {m_KosdaqCode})) {
							if(((Character) ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.charAt, new Object[] {0})).charValue() == '+' || ((Character) ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.charAt, new Object[] {0})).charValue() == '-')
								arrRecvData[nStartIdx] = (String)ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.substringFrom, new Object[] {1});
						}
						else if(((Character) ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.charAt, new Object[] {0})).charValue() == '+' || ((Character) ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.charAt, new Object[] {0})).charValue() == '-') {
							arrRecvData[nStartIdx] = (String)ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.substringFrom, new Object[] {1});
						}
					}
					// 14자리 값은 앞 8자리를 잘라낸다
					else if(((Integer)ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.stringLength, new Object[0])).intValue() == 14)
						arrRecvData[nStartIdx] = (String)ReflectionDispatcher.invoke(arrRecvData[nStartIdx], ReflectionDispatcher.substringFrom, new Object[] {8});
					// Tokens are cleaned in place in arrRecvData before they are copied, so the
					// caller's array is changed.
					arrData[i] = arrRecvData[nStartIdx++];
				}
				m_multiChartPacketData.dataArray = arrData;
			}
		
			// Both layouts end here; clearing m_bFirstData marks later packets as continuations
			// until setChartParam or init sets it again.
			m_multiChartView.OnReceivePacket(m_multiChartPacketData);
			m_bFirstData = false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
    /**
     * <p>nChartType이 1이면 데이터를 배열로 만들어 MultiChartView의 OnReceiveIljiData 함수로,</p>
     * <p>2이면 MultiChartView의 OnReceiveIJongmokEarningData 함수로 전달하여 데이터처리를 한다.</p>
     * <p>그 외의 값은 처리하지 않는다.</p>
     */
	public void setIljiChartData(int nChartType, String[] arrRecvData) throws Throwable {
		
		int	nDataCount = 0;
		int	nFieldCount = 0;
		m_bLastData = true;
		
		// The chart type is applied before the type check, so an unsupported type still changes
		// the view's type and sets m_bLastData. It then returns before m_bFirstData is cleared.
		setChartType(nChartType);
		
		if (nChartType == 1) {
			
			// Type 1 uses five fields per row: a count of 4 with 25 tokens gives min(20, 22) = 20
			// tokens.
			nFieldCount = 5;
			nDataCount = boundedCount((Integer)ReflectionDispatcher.invoke(Util.parseInteger(arrRecvData[1]), ReflectionDispatcher.integerValue, new Object[0]) * (nFieldCount), arrRecvData.length - 3);
			m_multiChartPacketData.fieldCount = nFieldCount;
			m_multiChartPacketData.dataCount = nDataCount;
			m_multiChartPacketData.firstData = m_bFirstData;
			m_multiChartPacketData.lastData = m_bLastData;
			
			String[] arrData = new String[nDataCount];
			// boundedCount keeps index 3 plus the count within arrRecvData, so the dispatcher's
			// arrayCopy reads only received tokens.
			ApiCallDispatcher.invoke(null, ApiCallDispatcher.arrayCopy, new Object[] {arrRecvData, (Integer)3, arrData, (Integer)0, nDataCount});
			
			m_multiChartPacketData.dataArray = arrData;
			m_multiChartView.OnReceiveIljiData(nChartType, m_multiChartPacketData);
		}else if (nChartType == 2)  {
			
			// Type 2 uses four fields per row, with the same bounding and copy from index 3.
			nFieldCount = 4;
			nDataCount = boundedCount((Integer)ReflectionDispatcher.invoke(Util.parseInteger(arrRecvData[1]), ReflectionDispatcher.integerValue, new Object[0]) * (nFieldCount), arrRecvData.length - 3);
			m_multiChartPacketData.fieldCount = nFieldCount;
			m_multiChartPacketData.dataCount = nDataCount;
			m_multiChartPacketData.firstData = m_bFirstData;
			m_multiChartPacketData.lastData = m_bLastData;
			
			String[] arrData = new String[nDataCount];
			ApiCallDispatcher.invoke(null, ApiCallDispatcher.arrayCopy, new Object[] {arrRecvData, (Integer)3, arrData, (Integer)0, nDataCount});
			m_multiChartPacketData.dataArray = arrData;
			m_multiChartView.OnReceiveIJongmokEarningData(nChartType, m_multiChartPacketData);
		}else {
			return;
		}
		m_bFirstData = false;
	}

    /**
     * <p>NetworkData(byte[] arrData)를 통해 수신 데이터를 받는다</p>
     * <p>NetworkData로 들어온 arrData를 토큰으로 스플릿한 datatoken이 정상적이면 setChartPacket()을 호출한다.</p>
     */
	@Override
	public void setNetworkData(byte[] aData) {
		try {
			String strDataToken = null;
			
			// new String(byte[]) decodes with the platform default charset.
			strDataToken = new String(aData);
			
			String[] arrDataToken = (String[]) ReflectionDispatcher.invoke(null, ReflectionDispatcher.splitString,
					new Object[] { strDataToken,StringDecoder.decodeBytesThird(878179746, -267063061, new byte[] {6}, -1281621668, false)});
			
			// Packets with 3 or fewer tokens, or whose first token does not match the decoded type
			// value, are dropped; setChartPacket is the only handler reached from here.
			if ((arrDataToken != null) && (arrDataToken.length > 3)) 

				if ((Boolean)ReflectionDispatcher.invoke(arrDataToken[0], ReflectionDispatcher.stringMatches, new Object[] {StringDecoder.decodeBytesFirstLong(new byte[] {-104}, -111929087, -374625647, 97242227, -701835027, false)}))
					setChartPacket(arrDataToken);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


    /**
     * <p>차트 관련 화면 구성을 위해 SetRect(x축, y축, width, height)를 호출한다.</p>
     */
	@Override
	public void setRect(float x, float y, float width, float height) {
		super.setRect(x, y, width, height);
		// Uses the layout params' width and height after super.setRect rather than the float
		// arguments, so the chart is rebuilt at that size on every setRect.
		initChart(getLayoutParams().width, getLayoutParams().height); // height 값이 필요
	}
	
	public void onChartReconnect(){
		m_multiChartView.OnReconnect();
	}

	// 수신 개수를 실제로 받은 토큰 수 이내로 맞춘다.
	private static int boundedCount(int nCount, int nAvailable) {
		// A negative count, including a product that overflowed to a negative value, gives 0;
		// otherwise the count is capped at the available tokens, so (30, 12) gives 12 and (30, -2)
		// gives 0.
		if (nCount < 0)
			return 0;
		return Math.min(nCount, Math.max(0, nAvailable));
	}

	// 검사 예외를 선언 없이 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
