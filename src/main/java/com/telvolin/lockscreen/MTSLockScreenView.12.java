package com.telvolin.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.prilevio.app.R;
import com.prilevio.app.util.ConversionPixelToDpi;
import com.prilevio.app.util.UIFont;
import com.telvolin.lockscreen.component.LockScreenImage;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;

import lombok.SneakyThrows;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
		AbsListView.OnScrollListener {
	
	/* 관심종목 Adapter 
	 * 데이터 및 View 정리
	 * GwansimFieldInfo: 데이타 클래스
	 */
	public class GwansimFieldInfo {
		public String JongmokCode;
		public int Icon_1;
		public String Icon_2;
		public String JongmokName;
		public String Hyunjaega;
		public String oldHyunjaega;
		public String DaebiSign;
		public String Daebi;
        public String Deungrak;
        public String NujeokGeoraeryang;
        public String Georaeso;
        public String ChongSiga;
        public int Gijunga;
        public int SangHanga;
        public int Hahanga;
        public int Siga;
        public int Goga;
        public int Jeoga;
        public String ChegyeolGangdo;
        public String ForeignerRate;  //외국인한도소진율.
        public int Jongga;
        public char MarketGB;
        public Boolean IsBlank;
        public String GeoraeDaeGeum;  //거래대금
        public boolean visibleBorder;
		
		public GwansimFieldInfo(String jongmokCode, int icon_1, String icon_2, String jongmokName, String hyunjaega, String daebiSign,
				                String daebi, String deungrak, String nujeokGeoraeryang, String georaeSo, String chongSiga, int gijunga, int sangHanga, int haHanga, int siga,
				                int goga, int jeoga, String chegyeolGangdo, String foreignerRate, char marketGB, Boolean isBlank, String georaeDaeGeum) {

			JongmokCode = jongmokCode;			
			Icon_1 = icon_1;
			Icon_2 = icon_2;
			JongmokName = jongmokName;
			Hyunjaega = hyunjaega;
			oldHyunjaega = StringDecoder.decodeLiteral(new byte[]{-45}, -1612869223, 1550924660, -1677178968, 1221016764, false);
			DaebiSign = daebiSign;
			Daebi = daebi;
	        Deungrak = deungrak;
	        NujeokGeoraeryang = nujeokGeoraeryang;
	        Georaeso = georaeSo;
	        ChongSiga = chongSiga;
	        Gijunga = gijunga;
	        SangHanga = sangHanga;
	        Hahanga = haHanga;
	        Siga = siga;
	        Goga = goga;
	        Jeoga = jeoga;
	        ChegyeolGangdo = chegyeolGangdo;
	        ForeignerRate = foreignerRate;
	        MarketGB = marketGB;
	        IsBlank = isBlank;
	        GeoraeDaeGeum = georaeDaeGeum;
		}
		
	}
	
	public class GwansimListAdt extends ArrayAdapter<GwansimFieldInfo> implements View.OnClickListener {

    	public MTSLockScreenView mContext;
    	public LayoutInflater vi;
    	public int rowlayout;

    	public GwansimListAdt(MTSLockScreenView context, int resId) {
    		super(context, resId);
    		mContext = context;
    		vi = (LayoutInflater) mContext
    				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		this.rowlayout = resId;
    	}

    	@SneakyThrows
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		// Recycled rows keep their views, so every field set below is reapplied on each bind
    		// and none is left over from an earlier position.
    		if (convertView == null) {
    			convertView = vi.inflate(rowlayout, parent, false);
    		}

    		createRow(convertView);

    		// The tag is rewritten on every bind, so onClick always reads the position this view
    		// currently shows, not the one it was first inflated for.
    		convertView.setTag(position);
    		convertView.setOnClickListener(this);

    		// IsBlank is a boxed Boolean; a null value throws here when unboxed. Rows are read
    		// from m_GwansimList, not from the adapter's own item store.
    		if(m_GwansimList.get(position).IsBlank) {
    			m_LblListJongmokName1.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListJongmokName21.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListJongmokName22.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListPrice.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListGeoraeryang.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_ImgListDaebiSign1.setText(StringDecoder.decodeText(-698171949, -155497797, -1698816203, new byte[]{-122}, 11050142, false));
    			m_LblListDaebi1.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListDeungrak1.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    		} else {
    			GwansimFieldInfo FI = m_GwansimList.get(position);
    			m_LblListJongmokName1.setText(FI.JongmokName);
    			m_LblListPrice.setText(FI.Hyunjaega);
    			m_LblListGeoraeryang.setText(FI.NujeokGeoraeryang);
    			m_ImgListDaebiSign1.setText(FI.DaebiSign);
    			m_LblListDaebi1.setText(FI.Daebi);
    			m_LblListDeungrak1.setText(FI.Deungrak);

    			// 테두리 Visible 설정
    			m_LblListPrice.setBackgroundColor(Color.TRANSPARENT);
    			if(FI.visibleBorder) {
    				int nBorderResourceId = R.drawable.v_lock_border_base;
    				// The border colour follows the first character of the price text: '+' and '-'
    				// pick their own drawables, and anything else, including an empty string,
    				// keeps the base one.
    				if(FI.Hyunjaega.length() > 0 && FI.Hyunjaega.charAt(0) == '+') {
    					nBorderResourceId = R.drawable.v_lock_border_plus;
    				} else if(FI.Hyunjaega.length() > 0 && FI.Hyunjaega.charAt(0) == '-') {
    					nBorderResourceId = R.drawable.v_lock_border_minus;
    				}

    				// The label is captured now so the delayed task clears the background of the
    				// view bound at this moment.
    				final LockScreenLabel label = m_LblListPrice;
    				final int nPadding = ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(4);
    				label.setBackgroundResource(nBorderResourceId);
    				label.setPadding(nPadding, nPadding, nPadding, nPadding);
    				// The border shows for 500 ms, then the background returns to transparent.
    				label.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        	label.setBackgroundColor(Color.TRANSPARENT);
                        }
					}, 500);

    				// Cleared so that a later rebind of the same item, for example on scroll, does
    				// not flash the border again.
    				FI.visibleBorder = false;
    			}
    		}
    		
    		// 종목이름 표시 (2줄일 경우 때문에)
            m_LayoutJongmokName1.setVisibility(View.VISIBLE);
            m_LayoutJongmokName2.setVisibility(View.GONE);
            // The length check guards the substring and charAt calls below against an empty code.
            if (!m_GwansimList.get(position).IsBlank
            		&& m_GwansimList.get(position).JongmokCode.length() > 0) {
            	if (m_GwansimList.get(position).JongmokCode.substring(0, 1).equals(
            			StringDecoder.decodeValue(-790964512, 1307541526, 683849871, new byte[]{68}, false))) {
            		m_LblListJongmokName1.setTextAutoFit(true);
            		m_LblListJongmokName1.setSingleLine(true);
            		// m_nTypeConversion == 3 selects the smaller 12 font. Every other value uses
            		// 14. The same rule is repeated in each branch below.
            		if (m_nTypeConversion != 3)
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(14.0f));
    				else
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(12.0f));
            	}
            	else if (m_GwansimList.get(position).JongmokCode.length() > 7
            			&& m_GwansimList.get(position).JongmokCode.charAt(0) != '_') {
            		// 종목이름을 두 줄로 나누어 표시
            		mContext.setFONameInfo(m_GwansimList.get(position).JongmokCode, m_GwansimList.get(position).JongmokName);
            		// setFONameInfo must run first, because it is expected to fill mFOBase and
            		// mFOName for this code.
            		m_LblListJongmokName21.setText(mContext.mFOBase);
            		m_LblListJongmokName22.setText(mContext.mFOName);
            		m_LayoutJongmokName1.setVisibility(View.GONE);
            		m_LayoutJongmokName2.setVisibility(View.VISIBLE);
            		m_LblListJongmokName1.setTextAutoFit(false);
            	} else if (m_GwansimList.get(position).JongmokCode.charAt(0) != '_'
            			&& m_GwansimList.get(position).JongmokCode.length() > 3) {
            		// 시장구분에 따라 글꼴 크기 조정
            		int nMarketGubun = MTSLockScreenService.getService().getGlobalDataManager().
            				getMarketGubun(m_GwansimList.get(position).JongmokCode);
            		String sMarkname = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.MARKET_NAME_BY_GUBUN,
            				new Object[]{nMarketGubun});
            		m_LayoutJongmokName1.setVisibility(View.VISIBLE);
            		m_LayoutJongmokName2.setVisibility(View.GONE);
            		
            		// For this one market name the label wraps at font size 10 instead of
            		// auto-fitting on a single line.
            		if(sMarkname.equals(StringDecoder.decodeValue(-2147178491, 15041486, -1985805978, new byte[]{-89}, false))) {
            			m_LblListJongmokName1.setTextAutoFit(false);
            			m_LblListJongmokName1.setSingleLine(false);
            			m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(10.0f));
            		} else {
            			m_LblListJongmokName1.setTextAutoFit(true);
                		m_LblListJongmokName1.setSingleLine(true);
                		if (m_nTypeConversion != 3)
        					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(14.0f));
        				else
        					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(12.0f));
            		}
            	} else {
            		// 크기를 자동 조정하지 않는다.
            		m_LayoutJongmokName1.setVisibility(View.VISIBLE);
            		m_LayoutJongmokName2.setVisibility(View.GONE);
            		m_LblListJongmokName1.setTextAutoFit(false);
            		if (m_nTypeConversion != 3)
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(14.0f));
    				else
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(12.0f));
            	}
            }

    		// 리스트 높이 px 단위로 변경		
    		int nHeight = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(60);
    		// Keeps the row's current width and sets its height to 60 scaled by the screen height
    		// rate.
    		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
    				mListrowHeight.getLayoutParams().width, nHeight);
    		mListrowHeight.setLayoutParams(param);

    		m_LinearLayoutDaebi1.setVisibility(View.VISIBLE);

    		// 마지막 Row 아래 구분선 표시
    		if(position == (m_GwansimList.size() - 1)) {
    			// Only the last position turns the underline on.
    			m_VListUnderLine.setVisibility(View.VISIBLE);
    		}

    		return convertView;
    	}

    	@Override
    	public void onClick(View view) {
    		int position = (Integer) view.getTag();
    		// A negative tag is ignored. The id passed on is always 0.
    		if (position >= 0) {
    			MTSLockScreenView.this.onItemClick(m_GwansimListView, view, position, 0L);
    		}
    	}
	}
	
	// 관심종목 Adapter 공통 변수
	public ListView m_GwansimListView;
	/**
	 * Indexed directly by getView with the adapter position, so it must hold at least as many
	 * items as the adapter reports.
	 */
	public ArrayList<GwansimFieldInfo> m_GwansimList;
	public int m_nTypeConversion;
	
	public LinearLayout mListrowHeight;			// 리스트 높이 조정
	public View m_VListUnderLine;
	
	// 1번라인
	public LinearLayout m_LayoutJongmokName1;
	public LinearLayout m_LayoutJongmokName2;
	/**
	 * These row fields are shared by the whole activity. createRow assigns them for each bind, so
	 * they refer to one row at a time.
	 */
	public LockScreenLabel m_LblListJongmokName1;
	public LockScreenLabel m_LblListJongmokName21;
	public LockScreenLabel m_LblListJongmokName22;
	public LockScreenLabel m_LblListPrice;
	public LockScreenLabel m_LblListGeoraeryang;

	// 2번라인
	public LinearLayout m_LinearLayoutDaebi1;
	public LockScreenImage m_ImgListDaebiSign1;				// Daebi
	public LockScreenLabel m_LblListDaebi1;
	public LockScreenLabel m_LblListDeungrak1;
	
	/** 해외업종 이름정보 */
	public String mFOBase;
	/**
	 * Written by setFONameInfo and read straight afterwards as the second-line texts of a two-line
	 * name.
	 */
	public String mFOName;
}
