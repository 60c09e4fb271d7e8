/*
 * Builds a vertical column of GraphLabel cells for one column of a price ladder, with the column
 * kind given by one of the TYPE_ constants. The constructors store the colours and the kind.
 * initHogaTable then picks text size, alignment and formatter for that kind and adds 10 labels (20
 * when m_isFluct), and setVisible hides rows. Sell kinds (below TYPE_BUY_PRICE) keep their bottom
 * rows visible and buy kinds keep their top rows. After setPriceClick(true), a tapped label
 * reports the table, its kind and the label index to the onHogaTableListener; order-count kinds
 * also keep a 10-row count and quantity array that addJumunCnt and removeJumunCnt update and show
 * in the matching label.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.StringDecoder;

public class HogaTable extends LzLinearLayout implements View.OnClickListener
{
	public static final int TEXT_SIZE		= 13;
	
	public static final int HOGA_COLOR_SELL_BG	= Color.argb(76, 247, 250, 255);
	public static final int HOGA_COLOR_BUY_BG	= Color.argb(76, 255, 250, 250);
	
	/**
	 * Sell kinds run from 1100 to 1800 and buy kinds from 2100 to 2800. Each label id is the kind
	 * plus its index, so even a 20-label table stays below the next kind (1100 gives ids 1100 to
	 * 1119).
	 */
	public static final int TYPE_SELL_PRICE		= 1100;
	public static final int TYPE_SELL_FLUCT		= 1200;
	public static final int TYPE_SELL_VOLUME	= 1300;
	public static final int TYPE_SELL_NUMBER	= 1400;
	public static final int TYPE_SELL_JUMUN		= 1500;
	public static final int TYPE_SELL_MARK		= 1600;
	public static final int TYPE_SELL_JUMUNFLUCT	= 1700;
	public static final int TYPE_SELL_SIGNNUMBER	= 1800;
	
	
	public static final int TYPE_BUY_PRICE		= 2100;
	public static final int TYPE_BUY_FLUCT		= 2200;
	public static final int TYPE_BUY_VOLUME		= 2300;
	public static final int TYPE_BUY_NUMBER		= 2400;
	public static final int TYPE_BUY_JUMUN		= 2500;
	public static final int TYPE_BUY_MARK		= 2600;
	public static final int TYPE_BUY_JUMUNFLUCT	= 2700;
	public static final int TYPE_BUY_SIGNNUMBER	= 2800;
	
	
	public int m_nTypeAP = 0;
	public GraphLabel[] m_arrLabel = null;
	public onHogaTableListener m_listener;
	public boolean m_isPriceClick;
	public boolean m_isPrice;
	public int m_nLabelShowCnt;
	

	/**
	 * Ten rows of [count, summed nMiChegyeolCnt], created only for the TYPE_SELL_JUMUN and
	 * TYPE_BUY_JUMUN kinds, so the order-count methods need a table built with one of those kinds.
	 */
	public int[][] m_hogaJumunData;

	public int m_nColorLine;			//라인색상
	public int m_nColorGraph;			//그래프색상
	public int m_nSelColor;			//선택시 색상
	public boolean m_isFluct;  //전일대비, 등락률
	
	
	public interface onHogaTableListener
	{
		void onPriceClicked(HogaTable p_viewTable, int p_nType, int p_nPrice);
	}
	
	/**
	 * Builds no labels, so the methods that walk m_arrLabel need one of the constructors that take
	 * a kind.
	 */
	public HogaTable(Context context)
	{
		super(context);
	}
	public HogaTable(Context p_context, int p_nTypeAP, int p_nShowCnt, int p_nLineColor, int p_nGraphColor, int p_nSelColor)
	{
		super(p_context);
		m_nTypeAP	= p_nTypeAP;
		m_isPriceClick	= false;
		
		m_nColorLine	= p_nLineColor;
		m_nColorGraph	= p_nGraphColor;
		m_nSelColor		= p_nSelColor;
		m_isFluct	= false;
		
		initHogaTable();
		
		setVisible(p_nShowCnt);
	}
	public HogaTable(Context p_context, int p_nTypeAP, int p_nShowCnt,int p_nLineColor, int p_nGraphColor, int p_nSelColor, boolean isFluct)
	{
		super(p_context);
		m_nTypeAP	= p_nTypeAP;
		m_isPriceClick	= false;
		
		m_nColorLine	= p_nLineColor;
		m_nColorGraph	= p_nGraphColor;
		m_nSelColor		= p_nSelColor;
		// m_isFluct must be set before initHogaTable, which reads it to size the label array.
		m_isFluct	= isFluct;
		
		initHogaTable();
		
		setVisible(p_nShowCnt);
	}
	/**
	 * 호가주문 체크 초기화
	 */
	private void createJumunData() {
		
		m_hogaJumunData = 
				new int[10][2];
		
		// Runs while initHogaTable still holds an empty label array, which is why clearJumunData
		// checks each label for null.
		clearJumunData();
	}
	
	
	/**
	 * 호가 가격 구성정보
	 */
	private void initHogaTable() {
		setOrientation(LinearLayout.VERTICAL);
		setPadding(1, 0, 1, 1);			//아래 더블라인이 나올수 있도록
		
		int nTextAlign		= 1;
		int nTextSize		= 10;
		int nTextColor		= Color.rgb(66, 66, 66);
		int nFormatStyle	= 4164;
		boolean isGraph		= false;			//그래프배경색까지 그릴것인지
		
		//그래프 셋팅값 변경
		if(m_isFluct)
		{			
			//전일,등락률 2배 정보
			m_arrLabel	= new GraphLabel[20];
		}
		else
		{
			m_arrLabel	= new GraphLabel[10];
		}
		
		// Any kind not listed falls into the default group with the JUMUNFLUCT kinds, but only the
		// two JUMUNFLUCT constants later select the paired-label branch.
		switch(m_nTypeAP) {
		//매도 가격.
		case TYPE_SELL_PRICE:
		case TYPE_BUY_PRICE:
			nTextAlign	= 1;
			nTextSize	= 30;
			nTextColor	= Color.BLACK;
			nFormatStyle = 4420;
			break;
		//매도 등락률
		case TYPE_SELL_FLUCT:
		case TYPE_BUY_FLUCT:
			nTextAlign	= 2;
			nFormatStyle = 16778240;	
			nTextColor	= Color.BLACK;
			break;
		//매도 잔량
		case TYPE_SELL_VOLUME:
		case TYPE_BUY_VOLUME:
			isGraph = true;
			nTextAlign	= 1;
			nTextSize	= 30;
			nFormatStyle = 4416;
			break;
		//매도 건수
		case TYPE_SELL_NUMBER:
		case TYPE_BUY_NUMBER:
			nTextAlign	= 1;
			nTextSize	= 30;
			nFormatStyle = 4420;
			break;
		case TYPE_BUY_JUMUN:
		case TYPE_SELL_JUMUN:
			createJumunData();
			nTextAlign	= 1;
			nTextSize	= 30;
			nFormatStyle = 0;
			break;
		case TYPE_BUY_MARK:
		case TYPE_SELL_MARK:
			nTextAlign	= 1;
			nTextSize	= 30;
			nTextColor	= Color.BLACK;
			nFormatStyle = 0;
			break;
		case TYPE_SELL_JUMUNFLUCT:
		case TYPE_BUY_JUMUNFLUCT:
		default:
			nTextAlign	= 1;
			nTextSize	= 30;
			nTextColor	= Color.BLACK;
			nFormatStyle = 0;
			break;
		case TYPE_BUY_SIGNNUMBER:
		case TYPE_SELL_SIGNNUMBER:
			nTextAlign	= 1;
			nTextSize	= 30;
			break;
	
		}
        
		GraphLabel l = null;
		for(int loop = 0; loop < m_arrLabel.length; loop++) {
			
			// The JUMUNFLUCT kinds build labels in pairs. Even indexes get a weighted layout and
			// formatter 4420, and odd ones get formatter 25166976 and no layout params, so the
			// formatter chosen in the switch is replaced here.
			if( m_nTypeAP == TYPE_SELL_JUMUNFLUCT || m_nTypeAP == TYPE_BUY_JUMUNFLUCT)
			{
				l	= new GraphLabel(getContext());
				l.setCompTextSize(nTextSize);
				l.setCompTextColor(nTextColor);
				l.setCompTextAlign(nTextAlign);
				l.setPadding(ResolutionCtrl.conversionWidth(5), 0, ResolutionCtrl.conversionWidth(5), 0);
				l.setId(m_nTypeAP + loop);			//GraphLabel 고유아이디 세팅
				
				//처음은 전일대비
				if( loop % 2 == 0)
				{					
					l.setLayoutParams(new LzLinearParam(LayoutParams.FILL_PARENT, 0, 1));
					nFormatStyle = 4420;
				}
				else
				{
					nFormatStyle = 25166976;
				}
				
				l.setFormatter(nFormatStyle);	
				
				
				
				if(isGraph) {	
					l.setIsVolume(true);	
					//매도 잔량은 우측정렬
					if(m_nTypeAP == TYPE_SELL_VOLUME) {
						l.setGraphAlign(true);
						l.setCompTextAlign(2);
					}
					else {
						l.setGraphAlign(false);
						l.setCompTextAlign(0);
					}
					
					if(m_nColorGraph != 0)	//그래프색상이 지정된 경우
						l.setGraphColor(m_nColorGraph);
					else					//그래프색상이 없으면 배경 이미지
						l.setBackgroundDrawable(getBackImage(Color.TRANSPARENT, loop));
				}
				else
				{
					// With m_isFluct only the odd, second label of each pair gets the bordered
					// background; without it every label does.
					if( m_isFluct ) 
					{
						if( loop % 2 != 0)
							l.setBackgroundDrawable(getBackImage(Color.TRANSPARENT, loop));
					}
					else
					{
						l.setBackgroundDrawable(getBackImage(Color.TRANSPARENT, loop));
					}
				}
				
				m_arrLabel[loop] = l;
				addView(l);
			}	
			else
			{
				// Every other kind gives each label equal weight and the formatter from the
				// switch. Volume kinds draw a bar, filled with m_nColorGraph when one was given
				// and otherwise with the bordered background.
				l	= new GraphLabel(getContext());
				l.setCompTextSize(nTextSize);
				l.setCompTextColor(nTextColor);
				l.setCompTextAlign(nTextAlign);
				l.setPadding(ResolutionCtrl.conversionWidth(5), 0, ResolutionCtrl.conversionWidth(5), 0);
				l.setId(m_nTypeAP + loop);			//GraphLabel 고유아이디 세팅
				
				l.setFormatter(nFormatStyle);		
				l.setLayoutParams(new LzLinearParam(LayoutParams.FILL_PARENT, 0, 1));
				if(isGraph) {
					l.setIsVolume(true);
					//매도 잔량은 우측정렬
					if(m_nTypeAP == TYPE_SELL_VOLUME) {
						l.setGraphAlign(true);
						l.setCompTextAlign(2);
					}
					else {
						l.setGraphAlign(false);
						l.setCompTextAlign(0);
					}
					
					if(m_nColorGraph != 0)
						l.setGraphColor(m_nColorGraph);
					else
						l.setBackgroundDrawable(getBackImage(Color.TRANSPARENT, loop));
				}
				else
					l.setBackgroundDrawable(getBackImage(Color.TRANSPARENT, loop));
				
				m_arrLabel[loop] = l; 
				addView(l);
			}
			
		}		
	}
	
	/**
	 * 선택시 배경색상 반환
	 * @param p_nSelColor
	 * @param p_idx
	 */
	public Drawable getBackImage(int p_nSelColor, int p_idx) {
		// Only the last label gets border style 0 and the rest get 1: with 10 labels, index 9
		// gives 0 and index 3 gives 1. The passed colour fills the cell and m_nColorLine draws the
		// border.
		int nIdx = 0;
		if(p_idx == m_arrLabel.length - 1) {
			nIdx = 0;
		}
		else
			nIdx = 1;
		
		return LzDrawUtil.getRectBorder(p_nSelColor, m_nColorLine , nIdx, 8);
	}
	
	/**
	 * 가격선택을 지정
	 * @param p_bClick
	 */
	
	public void setPriceClick(boolean p_bClick) {
		m_isPriceClick = p_bClick;
		// Attaches or detaches this table as every label's click listener; onClick also checks
		// m_isPriceClick before reporting.
		if(p_bClick) {
			for(int i=0; i < m_arrLabel.length; i++) {
				m_arrLabel[i].setOnClickListener(this);
			}
		}
		else {
			for(int i=0; i< m_arrLabel.length; i++) {
				m_arrLabel[i].setOnClickListener(null);
			}
		}
	}
	
	@Override
	public void onClick(View p_v) {
		// Matches the tapped view against each label and reports its index as the third argument,
		// so m_listener must be set before clicks are turned on.
		if(m_isPriceClick) {
			for(int i=0; i<m_arrLabel.length; i++) {
				GraphLabel g = m_arrLabel[i];
				if(p_v.equals(g)) {
					m_listener.onPriceClicked(this, m_nTypeAP, i);
				}
			}
		}
	}
	
	/**
	 * 호가 정보 visible 크기 지정
	 * 컨트롤의 행을 가리기 위함
	 * @param p_nSize
	 */
	public void setVisible(int p_nSize) {
		m_nLabelShowCnt = p_nSize;
		
		// Counts labels, not pairs. A 10-label sell table with size 4 computes nStart 6 and shows
		// indexes 6 to 9, while a buy table with size 4 shows 0 to 3.
		if (m_nTypeAP < TYPE_BUY_PRICE) {
			int nStart = m_arrLabel.length - p_nSize;
			for (int i = 0; i < m_arrLabel.length; i++) {
				if (i >= nStart) {
					m_arrLabel[i].setVisibility(View.VISIBLE);
				} else {
					m_arrLabel[i].setVisibility(View.GONE);
				}
			}
		}
		else 
		{
			for(int i=0; i<m_arrLabel.length; i++) 
			{
				if(i < p_nSize)
					m_arrLabel[i].setVisibility(View.VISIBLE);
				else
					m_arrLabel[i].setVisibility(View.GONE);
			}
		}
	}
	
	public void setOnHogaTableListener(onHogaTableListener p_listener) {
		m_listener = p_listener;
	}
	
	
	/**
	 * 선택시 색상 세팅
	 * @param p_nColor
	 */
	public void setSelEffectColor(int p_nColor) {
		// Passes the selection colour to each label; m_nSelColor, used for order-row highlights,
		// is left unchanged.
		for(int i=0; i< m_arrLabel.length; i++) {
			m_arrLabel[i].setSelEffectColor(p_nColor);
		}
	}
	
	/**
	 * int 값 세팅(값/건수)
	 * @param p_nIdx
	 * @param p_pData
	 */
	public void addJumunCnt(int p_nIdx, HogaJumunData p_pData)
	{
		
		// Only the first 10 labels have order rows, even when the table has 20 labels.
		if( p_nIdx < 0 || p_nIdx >= 10)
			return;
		
		//건수 추가
		m_hogaJumunData[p_nIdx][0]++;
		m_hogaJumunData[p_nIdx][1] += p_pData.nMiChegyeolCnt;

		// Orders of 30 and 20 at index 2 leave row 2 as [2, 50]. The label is then highlighted
		// with m_nSelColor and shows the quantity and count between fixed decoded strings; if
		// either value is not positive the label is left as it was.
		if( m_hogaJumunData[p_nIdx][0] > 0 && m_hogaJumunData[p_nIdx][1] > 0)
		{
			m_arrLabel[p_nIdx].setCompTextColor(Color.rgb(66, 66, 66));
			m_arrLabel[p_nIdx].setBackgroundDrawable(getBackImage(m_nSelColor, p_nIdx));
			m_arrLabel[p_nIdx].setCompText(new StringBuilder(StringDecoder.decodeTwoKeys(new byte[0], -358885986, 1431117226, false)).append(m_hogaJumunData[p_nIdx][1]).append(StringDecoder.decodeFourKeys(315814682, -324764289, 749051874, 664120747, new byte[]{-82}, false)).append(m_hogaJumunData[p_nIdx][0]).append(StringDecoder.decodeFiveKeys(-1751518359, new byte[]{98}, -396776230, 1531846538, -470226500, false)).toString());
		}
	}
	
	public void removeJumunCnt(int p_nIdx, HogaJumunData p_pData)
	{
		if( p_nIdx < 0 || p_nIdx >= 10)
			return;
		
		//건수 삭제
		m_hogaJumunData[p_nIdx][0]--;
		m_hogaJumunData[p_nIdx][1] -= p_pData.nMiChegyeolCnt;

		
		// While both values stay positive the text is rebuilt. Otherwise the label gets the same
		// leading string that clear() writes and a transparent bordered background, and its text
		// colour is not reset.
		if( m_hogaJumunData[p_nIdx][0] > 0 && m_hogaJumunData[p_nIdx][1] > 0)
		{
			m_arrLabel[p_nIdx].setCompText(new StringBuilder(StringDecoder.decodeTwoKeys(new byte[0], -358885986, 1431117226, false)).append(m_hogaJumunData[p_nIdx][1]).append(StringDecoder.decodeFourKeys(315814682, -324764289, 749051874, 664120747, new byte[]{-82}, false)).append(m_hogaJumunData[p_nIdx][0]).append(StringDecoder.decodeFiveKeys(-1751518359, new byte[]{98}, -396776230, 1531846538, -470226500, false)).toString());
		}
		else
		{
			m_arrLabel[p_nIdx].setCompText(StringDecoder.decodeTwoKeys(new byte[0], -358885986, 1431117226, false));
			m_arrLabel[p_nIdx].setBackgroundDrawable(getBackImage(Color.TRANSPARENT, p_nIdx));
		}
	}
	
	/**
	 * 전체 데이터 클리어
	 */
	public void clear()
	{
		// Resets text and graph value for every label but leaves m_hogaJumunData and backgrounds
		// as they are.
		for(int loop = 0; loop < m_arrLabel.length; loop++) {		
			m_arrLabel[loop].setCompText(StringDecoder.decodeTwoKeys(new byte[0], -358885986, 1431117226, false));
			m_arrLabel[loop].setDrawData(0);			
		}
	}
	
	/**
	 * 주문 데이터 클리어
	 */
	public void clearJumunData()
	{
		// Zeroes both values and restores the default text colour and transparent border. Label
		// text is not touched here, so clear() is a separate step.
		for( int i = 0; i < m_hogaJumunData.length; i++)
		{
			//초기화
			m_hogaJumunData[i][0] = 0;				//건수
			m_hogaJumunData[i][1] = 0;			//잔량
			
			if( m_arrLabel[i] != null )
			{
				m_arrLabel[i].setCompTextColor(Color.rgb(66, 66, 66));
				m_arrLabel[i].setBackgroundDrawable(getBackImage(Color.TRANSPARENT, i));
			}
			
		}
	}
	
	/**
	 * Removes the compound drawables from every label, undoing setMarkImage.
	 */
	public void clearMarkImage() {
		for(int i=0; i<m_arrLabel.length; i++) {
			m_arrLabel[i].setCompoundDrawables(null, null, null, null);
		}
	}
	
	public void setMarkImage(int p_nIdx, int p_nDrawableId, int p_nImageSize) {
		if(p_nIdx < 0 || p_nIdx >= 10) 
			return;
		
    	Drawable drawable = ImageResource.getImageResource(p_nDrawableId);
    	Rect bounds  		= new Rect();
        bounds.left 		= CreateUtil.PADDING7;
        // A size of 20 gives bounds left PADDING7, top -10, right 20 and bottom 20 for resizeDraw.
        // The image is then set on the label's left side.
        bounds.top 			= (- (p_nImageSize / 2));
        bounds.right 		= p_nImageSize;
        bounds.bottom 		= p_nImageSize;
        drawable 	= LzDrawUtil.resizeDraw(bounds, drawable);

    	m_arrLabel[p_nIdx].setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}
	
	/**
	 * 테이블 내부 라벨 정렬
	 * @param p_nAlign
	 */
	public void setAlign(int p_nAlign) {
		for(int i=0; i<m_arrLabel.length; i++) {
			m_arrLabel[i].setCompTextAlign(p_nAlign);
		}
	}
	
	/**
	 * 정렬을 지정한다.
	 * @param p_nAlign
	 */
	public void setTableAlign(int p_nAlign) {
		GraphLabel g = null;
		// Unlike setAlign, also sets graph alignment, which is on only for alignment 2.
		for(int i=0; i< m_arrLabel.length; i++) {
			g = m_arrLabel[i];
			g.setCompTextAlign(p_nAlign);
			g.setGraphAlign(p_nAlign == 2);
		}
	}
	
	
	/**
	 * Returns the size last passed to setVisible, counted in labels.
	 */
	public int getLabelShowCnt() {
		return m_nLabelShowCnt;
	}
	
}
