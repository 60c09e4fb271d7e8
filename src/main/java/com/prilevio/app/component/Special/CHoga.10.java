package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.ChangeListener;
import unnamed.Dispatch;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener{
	
	public int LINK_BTN_GAP;
	public RealDataTimer m_realDataTimer;

	public String m_strJongmokCode;
	public RealDataTimer.OrderedStringMap<String[]> m_pendingRealtimeData;
	
	//BID

	public int m_nHeight; // 한개의 셀 높이 사이즈
	public int m_nWidthPF; // 매도, 매수 셀 고정 가로 사이즈 : partition 위치로 비율만들어서 변환하지 않고 바로 변환하게끔 함.

	public GraphLabel m_selLabel;
	public HogaParam m_param;
	public View m_AniBg;
	public AlphaAnimation 			m_AlphaAni;

	public FrameCoverView m_viewClickPrice;
	public CButton m_btnPriceOrder;
	public CButton m_btnBuyOrder;
	public CButton m_btnSellOrder;
	public CButton m_btnJJCSOrder;
	public CButton m_btnCSOrder;

	public HogaTable m_tableFluctBuy;
	public HogaTable m_tableFluctSell;
	public HogaTable m_tableNumBuy;
	public HogaTable m_tableNumSell;
	public HogaTable m_tablePriceBuy;
	public HogaTable m_tablePriceSell;
	public HogaTable m_tableVolBuy;
	public HogaTable m_tableVolSell;
	
	public class FrameCoverView extends CFrame implements BackKeyinterface
	{
		public FrameCoverView(Context context) {
			super(context);
		}
		@Override
		public void removeViewFromMain() {
			setFocusable(false);
			closeLinkPopup();
		}
		
	}
	
	/** popup bid sell */
	private void showSelPricePopup(boolean isUpperEnd, GraphLabel label) {
		try {
			closeLinkPopup();
			
			if((Boolean)Dispatch.invoke(label.getCompText(), Dispatch.STRING_EQUALS, new Object[]{StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)})){
				return;
			}
			if((Boolean)Dispatch.invoke(label.getCompText(), Dispatch.STRING_EQUALS, new Object[]{StringDecoder.decode(333168471, 2036707258, new byte[]{-68}, -1399091920, false)})) { return; }
			/**
			 * 전체View, Mainframe에서 생성하고 행 위에 표시해야함.
			 */
			m_viewClickPrice = new FrameCoverView(getContext());
			m_viewClickPrice.setBackgroundColor(0x55000000); // 8자면 투명 지원함.
			m_viewClickPrice.setLayoutParams(new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			m_viewClickPrice.setOnClickListener(this);
			Dispatch.invoke(App.getMainFrame(), Dispatch.VIEW_ADD_VIEW, new Object[]{m_viewClickPrice});

			m_btnPriceOrder = CreateUtil.createButton(getContext(), label.getCompText(), m_param.nResSelPrice, 36, 1, Color.BLACK, this);
			m_btnPriceOrder.setPadding(0, 0, 0, 0);
			m_btnPriceOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnPriceOrder);
			
			m_btnSellOrder = CreateUtil.createButton(getContext(), (m_param.nTypeGubunHoga == 3)?StringDecoder.decode(-1467305695, -796404098, new byte[]{}, 30754001, 1761811499, false):StringDecoder.decode(1352833341, 1052372648, new byte[]{}, false), m_param.nResBtnSell, 36, 1, Color.WHITE, this);
			m_btnSellOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnSellOrder);
			
			m_btnBuyOrder = CreateUtil.createButton(getContext(), (m_param.nTypeGubunHoga == 3)?StringDecoder.decode(new byte[]{}, -383648722, -1661821424, false):StringDecoder.decode(new byte[]{}, 730720218, 561421628, 2039884993, -90370117, false), m_param.nResBtnBuy, 36, 1, Color.WHITE, this);
			m_btnBuyOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnBuyOrder);
			
			m_btnJJCSOrder = CreateUtil.createButton(getContext(), StringDecoder.decode(667571533, new byte[]{}, 1183530960, 185189300, -411476212, false), m_param.nResBtnJJCS, 36, 1, Color.WHITE, this);
			m_btnJJCSOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnJJCSOrder);
			
			int width= m_nWidthPF;
			int height= label.getHeight();
			Rect rr = Util.getPositionInMainFrame(label);
			
			LzFrameParam fp1, fp2, fp3, fp4, fp5;
			if(m_param.nTypeGubunHoga == 3){
				int linkBtnWidth					= (int)(m_param.nLinkBtnWidth*0.85);		// 매도,매수버튼 넓이
				int linkBtnHeight					= (int)(m_param.nLinkBtnHeight*0.85);						// 매도,매수버튼 높이
				int linkCSBtnWidth					= (int)(m_param.nLinkJJCSBtnWidth*0.85);							// 체결,체결버튼 넓이
				int linkCSBtnHeight					= (int)(m_param.nLinkJJCSBtnHeight*0.85);	
				
				// 가격
				fp1 = new LzFrameParam(width , height );
				fp1.topMargin= rr.top;
				fp1.leftMargin= rr.left;
				m_btnPriceOrder.setLayoutParams(fp1);
				// 매도
				fp2 = new LzFrameParam(linkBtnWidth , linkBtnHeight);
				fp2.topMargin= rr.top - height/2 - fp2.width/2;
				fp2.leftMargin= rr.left + width - LINK_BTN_GAP;
				m_btnSellOrder.setLayoutParams(fp2);
				// 매수
				fp3 = new LzFrameParam(linkBtnWidth , linkBtnHeight);
				fp3.topMargin= rr.top + height + height/2 - fp2.width/2;
				fp3.leftMargin= rr.left + width - LINK_BTN_GAP;
				m_btnBuyOrder.setLayoutParams(fp3);
				// 체결
				m_btnCSOrder= CreateUtil.createButton(getContext(), StringDecoder.decode(28742518, -1928783981, 1029068741, new byte[]{}, false), 1547, 36, 1, Color.WHITE, this);
				m_btnCSOrder.setOnClickListener(this);
				m_viewClickPrice.addView(m_btnCSOrder);
				
				fp4 = new LzFrameParam(linkBtnWidth , linkBtnHeight);
				fp4.topMargin= rr.top + height/2 - fp2.width/2;
				fp4.leftMargin= rr.left - linkBtnWidth + LINK_BTN_GAP;
				m_btnCSOrder.setLayoutParams(fp4);
				// 매매(체결,체결)
				if( height*9 < fp1.topMargin){
					fp5 = new LzFrameParam(linkCSBtnWidth , linkCSBtnHeight);
					fp5.topMargin= fp1.topMargin - linkCSBtnHeight;
				}
				else{
					fp5 = new LzFrameParam(linkCSBtnWidth , linkCSBtnHeight);
					fp5.topMargin= fp1.topMargin + height;
				}
				fp5.leftMargin= rr.left + (width/2 - linkCSBtnWidth/2);
				m_btnJJCSOrder.setLayoutParams(fp5);
			}
			else{
				// 가격
				fp1 = new LzFrameParam(width , height);
				fp1.topMargin= rr.top;
				fp1.leftMargin= rr.left;
				m_btnPriceOrder.setLayoutParams(fp1);
				// 매도
				fp2 = new LzFrameParam(m_param.nLinkBtnWidth , m_param.nLinkBtnHeight);
				fp2.topMargin= rr.top + height/2 - fp2.width/2;
				fp2.leftMargin= rr.left - m_param.nLinkBtnWidth + LINK_BTN_GAP;
				m_btnSellOrder.setLayoutParams(fp2);
				// 매수
				fp3 = new LzFrameParam(m_param.nLinkBtnWidth , m_param.nLinkBtnHeight);
				fp3.topMargin= rr.top + height/2 - fp2.width/2;
				fp3.leftMargin= rr.left + width - LINK_BTN_GAP;
				m_btnBuyOrder.setLayoutParams(fp3);
				// 매매(체결,체결)
				if( height*9 < fp1.topMargin){
					fp4 = new LzFrameParam(m_param.nLinkJJCSBtnWidth, m_param.nLinkJJCSBtnHeight);
					fp4.topMargin= rr.top - m_param.nLinkJJCSBtnHeight;
				}
				else{
					fp4 = new LzFrameParam(m_param.nLinkJJCSBtnWidth, m_param.nLinkJJCSBtnHeight);
					fp4.topMargin= rr.top + height;
				}
				fp4.leftMargin= rr.left + (width/2 - m_param.nLinkJJCSBtnWidth/2);
				m_btnJJCSOrder.setLayoutParams(fp4);
			}
			
			m_viewClickPrice.bringToFront();
			m_viewClickPrice.setPadding(0, 0, 0, 0);
			m_btnSellOrder.setPadding(0, 0, 0, 0);
			m_btnBuyOrder.setPadding(0, 0, 0, 0);
			m_btnJJCSOrder.setPadding(0, 0, 0, 0);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void startSelEffect(GraphLabel selLabel, int alpha, boolean isUpEnd) throws Throwable {
		
		m_selLabel= selLabel;
		
		if(alpha==0 || !(m_param.nTypeViewHoga==5 || m_param.nTypeViewHoga==1 || m_param.nTypeViewHoga==6) ){
			 startSendEvent();
			return;
		}
		
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_ALPHA, new Object[]{alpha});
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_VISIBILITY, new Object[]{VISIBLE});
		
		/**
		 * 1. 위치 및 크기 지정.
		 */
		int width= m_nWidthPF;
		int height= selLabel.getHeight();

		int top= selLabel.getTop();
		if(!isUpEnd){
			top+= m_nHeight; // 아래쪽은 +cellHeight.
		}
		
		if(m_param.nTypeViewHoga==5){
			top+= m_param.nHeightTitle;
		}
		int[] location = new int[2];  
		selLabel.getLocationInWindow(location); 
		
		LzFrameParam fp1 = new LzFrameParam(width , height);
		fp1.leftMargin = location[0];
		fp1.topMargin = top;
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_LAYOUT_PARAMS, new Object[]{fp1});
		
		m_AlphaAni = new AlphaAnimation(0.8f, 0.0f); 
		Dispatch.invoke(m_AlphaAni, Dispatch.ANIMATION_SET_DURATION, new Object[]{250L});
		Dispatch.invoke(m_AlphaAni, Dispatch.ANIMATION_SET_LISTENER, new Object[]{new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				try {
					m_AlphaAni = null;
					Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_VISIBILITY, new Object[]{GONE});
					startSendEvent();
				} catch (Throwable undeclared$) {
					throw rethrow$(undeclared$);
				}
			}

			private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}});
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_START_ANIMATION, new Object[]{m_AlphaAni});
	}
	
	private void startSendEvent(){
		/**
		 * call MP!
		 */
		try {
			App.getInstance().getMPCommon().sendICpClickEvent(m_nViewID, m_nCompID, 2022, 4,
					(String)Dispatch.invoke(m_selLabel.getCompText(), Dispatch.STRING_REPLACE,new Object[]{StringDecoder.decode(-1372725563, new byte[]{}, 2056234646, -467679142, -106813602, false),StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)}));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	@Override
	public void onRealDataUpdated(RealDataTimer sender) {
		if( sender == null || sender != m_realDataTimer )
		{
			return;
		}
			try{
		while(true){
			String[] data= m_pendingRealtimeData.takeFirst();
			if(data==null){
				return;
			}
			else if(data != null && data.length > 2){
				if( m_strJongmokCode.length() == 0 )
				{
					return;
				}
				else if(!m_strJongmokCode.equals(data[1])){
					return;
				}
				handleRealtimeData(data);

			}

		}
	}catch (Exception e) {
	}

	}

	@Override
	public void onItemAdded(ScaleFactor factor) {
		conversionParams();
	}

	@Override
	public void onItemRemoved(ScaleFactor factor) {
		changeWidth();
		changeHeight();
	}
	
	@Override
	public void addView(View child) {
		try {
			if(child instanceof CFrame) {
				CFrame child1 = (CFrame) child;
				// top
				if(child1.getViewType() == 0) {
					if((ViewGroup.LayoutParams) Dispatch.invoke(child, Dispatch.VIEW_GET_LAYOUT_PARAMS, new Object[0]) != null &&
							(ViewGroup.LayoutParams) Dispatch.invoke(child, Dispatch.VIEW_GET_LAYOUT_PARAMS, new Object[0]) instanceof LzFrameParam)
					{
						LzFrameParam fp1 = (LzFrameParam) (ViewGroup.LayoutParams) Dispatch.invoke(child, Dispatch.VIEW_GET_LAYOUT_PARAMS, new Object[0]);
						fp1.gravity = Gravity.BOTTOM;
						fp1.bottomMargin= 1;
						Dispatch.invoke(child, Dispatch.VIEW_SET_LAYOUT_PARAMS, new Object[]{fp1});
					}
					addInfoTop(child);
					return;
				}
				// bottom
				if(child1.getViewType() == 1) {
					addInfoBottom(child);
					return;
				}
			}
			super.addView(child);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	public void clearTable() {
		m_tableNumSell.clear();
		m_tableVolSell.clear();
		m_tablePriceSell.clear();
		m_tableFluctSell.clear();
		
		m_tableFluctBuy.clear();
		m_tablePriceBuy.clear();
		m_tableVolBuy.clear();
		m_tableNumBuy.clear();
	}

}
