/*
 * A search widget: a frame with a top bar holding a text input and a list filling the area below
 * it. Each text change runs a lookup through the app's common module; the returned bytes are split
 * on a delimiter into consecutive code/name pairs, stored in m_arrayResultData, and the list is
 * resized and refreshed so getView can render each pair as two labels. Clicking a row stores the
 * pair's code as the selected code and may send a click event. initComponent must run first to
 * build the views. The text watcher is only installed by setSearchCtrlParam, and the bar height in
 * m_nLayoutTopHeight is shared by resizeLayout between the bar's height and the list's top margin.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Common.SearchCtrlParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;

import unnamed.StringDecoder;

/**
 * Acts as its own list row provider and click handler, so list rendering and selection both read
 * the shared m_arrayResultData and m_param.
 */
public class CSearchCtrl extends CFrame implements LzListView.onListGetViewListener, LzListView.OnItemClickListener{

	public LzLinearLayout m_linearTopLayout;
	public CInput m_inputSearch;
	public LzListView m_listViewJongmok;
	public SearchCtrlParam m_param;
	public ArrayList<String[]> m_arrayResultData;
	public String m_strSelectedCode;
	/**
	 * Current bar height in converted pixels; resizeLayout applies it both as the bar height and
	 * as the list's top margin, and it is 0 while the bar is hidden.
	 */
	public int m_nLayoutTopHeight = ResolutionCtrl.conversionHeight(100);
	/**
	 * Height remembered by setSearchBarHeight so showSearchBar(true) can restore it; it stays 0
	 * until setSearchBarHeight is called, so showing the bar before that gives a zero-height bar.
	 */
	public int m_nSearchTopHeight;
	
	/**
	 * Passed to the plain lookup in makeJongmokList; value 4 switches to the bond condition lookup
	 * when both bond fields are set, and setETFJogeonList picks its ETF lookup when this is 1.
	 */
	public int m_nIndexType = 0;		//검색 타입
	public String m_nSearchIndex;		//채권검색 시 속성 별 코드
	public String m_nSearchValue;		//채권검색 시 속성 별 값
	 
	public CSearchCtrl() {
		super();
	}
	
	public CSearchCtrl(Context context) {
		super(context);
	}
	
	public CSearchCtrl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 텍스트뷰 생성
	 */
	private CLabel createLabel(boolean bLeftText){
		// Creates a default SearchCtrlParam when none is set yet, so rows can be built before
		// setSearchCtrlParam has run; the left label is also bold.
		CLabel textview = new CLabel(getContext());
		// Zero width plus a weight makes the two labels share the row in proportion to
		// nLabelLeftWidth and nLabelRightWidth, e.g. weights 3 and 7 give 30% and 70%.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);	
		
		if(m_param == null)
			m_param = new SearchCtrlParam();
		
		if(bLeftText){
			lp.weight = m_param.nLabelLeftWidth;
			textview.setCompTextColor(m_param.nLabelLeftTextColor);
			textview.setCompTextSize(m_param.nLabelLeftTextSize);
			textview.setCompTextAlign(m_param.nLabelLeftTextAlign);
			textview.setBold(true);
		}
		else{
			lp.weight = m_param.nLabelRightWidth;
			textview.setCompTextColor(m_param.nLabelRightTextColor);
			textview.setCompTextSize(m_param.nLabelRightTextSize);
			textview.setCompTextAlign(m_param.nLabelRightTextAlign);
		}
		
		textview.setLayoutParams(lp);
		
		return textview;		
	}
	
	/***
	 * Row 생성
	 */
	private LzLinearLayout createRow(){
		LzLinearLayout layout = new LzLinearLayout(getContext());
		// AbsListView params because the row is handed to the list as an item view; its height is
		// 85 design units after conversion.
		layout.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(85)));		
		
		// Order matters: getView reads child 0 as the code label and child 1 as the name label.
		layout.addView(createLabel(true));
		layout.addView(createLabel(false));
		
		return layout;
	}
	
	/**
	 * 검색바 생성
	 */
	private void initSearchCtrl(){
		m_linearTopLayout = new LzLinearLayout(getContext());
		// Height starts at 0; the real height is applied later by resizeLayout from setRect or
		// setSearchBarHeight.
		LzFrameParam lp = new LzFrameParam(LzFrameParam.MATCH_PARENT, 0);
		m_linearTopLayout.setLayoutParams(lp);
		m_linearTopLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		addView(m_linearTopLayout, lp);
		
		m_inputSearch = new CInput(getContext());
		LzFrameParam comp_lp = new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		m_linearTopLayout.addView(m_inputSearch, comp_lp);
		
		m_listViewJongmok = new LzListView(getContext());
		m_listViewJongmok.setOnListGetViewListener(this);
		m_listViewJongmok.setOnItemClickListener(this);
		
		// The list fills the whole frame and sits under the bar, so resizeLayout pushes it down
		// with a top margin equal to the bar height.
		LzFrameParam lv_lp = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		addView(m_listViewJongmok, lv_lp);
	}	
	
	
	/**
	 * 리스트 데이터 생성
	 */
	private void makeJongmokList(){
		
		byte[] list;
		
		// The bond condition lookup is used only for type 4 when setBondJogeonList has stored both
		// index and value; setType clears them, falling back to the plain lookup.
		if(m_nIndexType == 4  && (m_nSearchIndex != null & m_nSearchValue != null))
			list = App.getInstance().getMPCommon().getSearchBondJogeonList(m_inputSearch.getText().toString(),m_nSearchIndex,m_nSearchValue);
		else
			list = App.getInstance().getMPCommon().getSearchJongmokList(m_inputSearch.getText().toString(),m_nIndexType);
		
		// A null result sets the list size to 0 but leaves the old pairs in m_arrayResultData;
		// with size 0, getView is not asked for rows.
		if(list == null){
			m_listViewJongmok.setListSize(0);						
		}
		else{
			// Bytes are turned into text with the platform default charset.
			String temp = new String(list);
			if(m_arrayResultData == null)
				m_arrayResultData = new ArrayList<String[]>();

			m_arrayResultData.clear();

			// The payload alternates code and name, so tokens [c1, n1, c2, n2] become pairs {c1,
			// n1} and {c2, n2}, giving a list size of 2; setBondJogeonList, setCFDSearchCtrl,
			// setETFJogeonList and setETNJogeonList parse the same way.
			String[] arrays = temp.split(StringDecoder.decode(-1334894786, -1100219578, new byte[]{-15}, false));				
			if (arrays != null) {
                for (int i = 0; i < arrays.length; i += 2) {
                    String[] str = {arrays[i], arrays[i + 1]};
                    m_arrayResultData.add(str);
                }
            }

			m_listViewJongmok.setListSize(m_arrayResultData.size());
		}
		 // Runs in both branches so the list also redraws after being emptied.
		 m_listViewJongmok.notifyDataSetChanged();
	}
	
	
	/**
	 * 검색바 크기 조정
	 */
	private void resizeLayout(){
		FrameLayout.LayoutParams lp_top = (FrameLayout.LayoutParams)m_linearTopLayout.getLayoutParams();
		FrameLayout.LayoutParams lp_bottom = (FrameLayout.LayoutParams)m_listViewJongmok.getLayoutParams();
		
		// With the default of conversionHeight(100) as H, the bar is H tall and the list starts H
		// below the top; with H at 0 the list covers the whole frame.
		m_linearTopLayout.getLayoutParams().height = m_nLayoutTopHeight;
		lp_bottom.topMargin = m_nLayoutTopHeight;
		
		// Setting the params again asks for a new layout; changing only the fields would not.
		m_linearTopLayout.setLayoutParams(lp_top);
		m_listViewJongmok.setLayoutParams(lp_bottom);
	}
	
	/**
	 * SearchCtrlParam를 이용한 검색컨트롤 설정
	 */
	private void setSearchCtrl(){
		
		// Clears any previous selection whenever a new param is applied.
		m_strSelectedCode = StringDecoder.decodeKeyed(new byte[0], -1918397770, 1360827393, -247709278, 1540765724, false);
		
		// 검색바 배경색상
		if(m_param.nLayoutTopBackColor >= 0)
			m_inputSearch.setBackgroundColor(m_param.nLayoutTopBackColor);		
		
		// 검색바 배경이미지
		if (m_param.nLayoutTopBackImage >= 0){
			m_inputSearch.setBackgroundDrawable(ImageResource.getImageResource(m_param.nLayoutTopBackImage));
		}
		
		// The bar itself always gets this fixed image resource, whatever the param holds.
		m_linearTopLayout.setBackgroundDrawable(ImageResource.getImageResource(103));	
				
		// 검색바 패딩
		m_linearTopLayout.setPadding(ResolutionCtrl.conversionWidth(m_param.nLayoutTopPadding),ResolutionCtrl.conversionHeight(m_param.nLayoutTopPadding),
				ResolutionCtrl.conversionWidth(m_param.nLayoutTopPadding),ResolutionCtrl.conversionHeight(m_param.nLayoutTopPadding));
		
		
		// EditText(입력)컴포넌트 컨트롤
		setSearchInput();
	}
	
	/**
	 * SearchCtrlParam를 이용한 EditText(입력)컴포넌트 컨트롤
	 */
	private void setSearchInput(){
				
		// The hint color comes from nInputTextColor.
		m_inputSearch.setHint(m_param.strInputTextHint);
		m_inputSearch.setHintTextColor(m_param.nInputTextColor);
		m_inputSearch.setCompTextSize(m_param.nInputTextSize);
		m_inputSearch.setTypeKeyboard(0);
		m_inputSearch.setTypeReturnKey(3);
		m_inputSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);		
		// Left inset of 60 design units against 8 on the right, in converted pixels.
		m_inputSearch.setPadding(ResolutionCtrl.conversionWidth(60), 0, ResolutionCtrl.conversionWidth(8), 0);
		// Keeps the IME's full-screen extract editor from covering the list in landscape.
		m_inputSearch.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
							
		// EditText Change 이벤트
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				makeJongmokList();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		
		m_inputSearch.addTextChangedListener(watcher);
	}

	@Override
	public void dealloc() {
		
		if(m_linearTopLayout != null)
			m_linearTopLayout.removeAllViews();
		
		m_linearTopLayout = null;
		m_inputSearch = null;
		if(m_listViewJongmok != null)
			m_listViewJongmok = null;
		
		if(m_arrayResultData != null)
			m_arrayResultData.clear();
		m_arrayResultData = null;
		m_param = null;
		m_strSelectedCode = null;
		
		super.dealloc();
	}
	
	/**
	 * 검색바 크기 반환
	 */
	public int getSearchBarHeight(){
		return m_nLayoutTopHeight;
	}
	
	/**
	 * 선택한 종목코드 반환
	 */
	public String getSelectedJongmokCode(){
		return m_strSelectedCode;		
	}
	
	/**
	 * 검색 타입 반환
	 */
	public int getType(){
		return m_nIndexType;
	}
	
	
	@Override
	public View getView(LzListView parent, int position, View convertView, ViewGroup viewgroup) {
		
		LzLinearLayout row = (LzLinearLayout)convertView;
		
		if(row == null){
			row = createRow();
		}
		
		// View Configuration
	    CLabel textview_left = (CLabel)row.getChildAt(0);
	    CLabel textview_right = (CLabel)row.getChildAt(1);

	    textview_left.setCompText(new StringBuilder().append(m_param.strCodePrefix).append(m_arrayResultData.get(position)[0]).append(m_param.strCodePostfix).toString());
		textview_right.setCompText(m_arrayResultData.get(position)[1]);
		// Even positions get nRowColorOdd and odd ones nRowColorEven, e.g. position 0 uses
		// nRowColorOdd.
		row.setBackgroundColor((position % 2 == 0) ? m_param.nRowColorOdd : m_param.nRowColorEven);
		
		// Built on every call because the row's background was just replaced by a plain color:
		// opaque yellow while pressed, that color otherwise.
		StateListDrawable bg = new StateListDrawable();
	    Drawable press = new ColorDrawable(Color.argb(255, 255, 255, 0));
	    Drawable normal = row.getBackground();
	    
	    bg.addState(new int[] { android.R.attr.state_pressed }, press);
	    bg.addState(new int[] { -android.R.attr.state_pressed }, normal);
	    row.setBackgroundDrawable(bg);
		
		return row;
	}
	

	/**
	 * 키보드 숨기기
	 */
	public void hideKeyboard(){
		
		// Delayed by 100 ms; the null check covers dealloc running before the delay ends.
		m_inputSearch.postDelayed(new Runnable() {
			public void run() {
				if (m_inputSearch != null)
					m_inputSearch.hideKeyboard();
			}
		}, 100);
		
	}
	
	
	@Override
	public void initComponent(int nMyWidth, int nMyHeight) {
		
		super.initComponent(nMyWidth, nMyHeight);
		
		initSearchCtrl();
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			m_inputSearch.hideKeyboard();			
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public void onItemClick(LzListView parent, View view, int position, long id) {
		//키보드 숨기기
		m_inputSearch.hideKeyboard();

		m_strSelectedCode = m_arrayResultData.get(position)[0];
		
		if (m_nViewID > -1) {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
		}
		
		
	}
	
	/**
	 * 채권 사채 종목 조건 리스트 생성
	 * @param index
	 * @param value
	 */
	public void setBondJogeonList(String index, String value){

		byte[] list;
		
		if(index != null && value != null) {
			m_nSearchIndex = index;
			m_nSearchValue = value;
		}
		
		// Combines the current input text with the given condition.
		list = App.getInstance().getMPCommon().getSearchBondJogeonList(m_inputSearch.getText().toString(),index,value);
		
		if(list == null){
			m_listViewJongmok.setListSize(0);						
		}
		else{
			String temp = new String(list);
			if(m_arrayResultData == null)
				m_arrayResultData = new ArrayList<String[]>();

			m_arrayResultData.clear();

			String http_keyword = StringDecoder.decode(-1334894786, -1100219578, new byte[]{-15}, false);
			
			String[] arrays = temp.split(http_keyword);				
			if (arrays != null) {
                for (int i = 0; i < arrays.length; i += 2) {
                    String[] str = {arrays[i], arrays[i + 1]};
                    m_arrayResultData.add(str);
                }
            }

			m_listViewJongmok.setListSize(m_arrayResultData.size());
		}
		 //노티 시킨다.
		m_listViewJongmok.notifyDataSetChanged();
	}
	
	/**
	 * CFD검색
	 * @param keyword
	 */
	public void setCFDSearchCtrl(String keyword){
		
		byte[] list;
		
		list = App.getInstance().getMPCommon().getSearchCFDList(keyword);
		
		if(list == null){
			m_listViewJongmok.setListSize(0);						
		}
		else{
			String temp = new String(list);
			if(m_arrayResultData == null)
				m_arrayResultData = new ArrayList<String[]>();

			m_arrayResultData.clear();

			String http_keyword = StringDecoder.decode(-1334894786, -1100219578, new byte[]{-15}, false);
			
			String[] arrays = temp.split(http_keyword);				
			if (arrays != null) {
                for (int i = 0; i < arrays.length; i += 2) {
                    String[] str = {arrays[i], arrays[i + 1]};
                    m_arrayResultData.add(str);
                }
            }

			m_listViewJongmok.setListSize(m_arrayResultData.size());
		}
		 //노티 시킨다.
		 m_listViewJongmok.notifyDataSetChanged();
		
	}
	
	/**
	 * ETF종목 조건 리스트 생성
	 * @param temaKey
	 * @param indexKey
	 * @param objectKey
	 * @param fundKey
	 * @param statusKey
	 * @param keyword
	 */
	public void setETFJogeonList(String temaKey,String indexKey,String objectKey,String fundKey,String statusKey,String keyword){
		
		byte[] list;
		
		if(m_nIndexType == 1)
			list = App.getInstance().getMPCommon().getSearchETFJogeonList(temaKey,indexKey,objectKey,fundKey,statusKey,keyword);
		else
			list = App.getInstance().getMPCommon().getSearchETFPSJogeonList(temaKey,indexKey,objectKey,fundKey,statusKey,keyword); 
		
		if(list == null){
			m_listViewJongmok.setListSize(0);						
		}
		else{
			String temp = new String(list);
			if(m_arrayResultData == null)
				m_arrayResultData = new ArrayList<String[]>();

			m_arrayResultData.clear();

			String http_keyword = StringDecoder.decode(-1334894786, -1100219578, new byte[]{-15}, false);
			
			String[] arrays = temp.split(http_keyword);				
			if (arrays != null) {
                for (int i = 0; i < arrays.length; i += 2) {
                    String[] str = {arrays[i], arrays[i + 1]};
                    m_arrayResultData.add(str);
                }
            }

			m_listViewJongmok.setListSize(m_arrayResultData.size());
		}
		 //노티 시킨다.
		 m_listViewJongmok.notifyDataSetChanged();
		
	}
	

	/**
	 * ETN종목 조건 리스트 생성
	 * @param groupKey
	 * @param objectKey
	 * @param keyword
	 */
	public void setETNJogeonList(String groupKey,String objectKey,String keyword){
		
		byte[] list;
		
		list = App.getInstance().getMPCommon().getSearchETNJogeonList(groupKey,objectKey,keyword);
		
		if(list == null){
			m_listViewJongmok.setListSize(0);						
		}
		else{
			String temp = new String(list);
			if(m_arrayResultData == null)
				m_arrayResultData = new ArrayList<String[]>();

			m_arrayResultData.clear();

			String http_keyword = StringDecoder.decode(-1334894786, -1100219578, new byte[]{-15}, false);
			
			String[] arrays = temp.split(http_keyword);				
			if (arrays != null) {
                for (int i = 0; i < arrays.length; i += 2) {
                    String[] str = {arrays[i], arrays[i + 1]};
                    m_arrayResultData.add(str);
                }
            }

			m_listViewJongmok.setListSize(m_arrayResultData.size());
		}
		 //노티 시킨다.
		 m_listViewJongmok.notifyDataSetChanged();
	}
	
	
	@Override
	public void setRect(float left, float top, float right, float bottom) {
		
		super.setRect(left, top, right, bottom);		
		resizeLayout();
	}
	
	/**
	 * 검색바 크기 설정
	 * @param top
	 */
	public void setSearchBarHeight(int top){
		
		m_nLayoutTopHeight = ResolutionCtrl.conversionHeight(top);
		m_nSearchTopHeight = m_nLayoutTopHeight;
		resizeLayout();
	}
	
	
	/**
	 * 원하는 형태로 검색 컴포넌트를 세팅하기 위한 함수.
	 * @param param	: 설정할 SearchCtrlParam
	 */
	public void setSearchCtrlParam(SearchCtrlParam param){
		m_param = param;
		
		// 검색 컴포넌트 설정
		setSearchCtrl();				
		
		if(m_listViewJongmok != null){
			m_listViewJongmok.onItemAdded(null);
			m_listViewJongmok.onItemRemoved(null);
		}
	}


	/**
	 * 검색 종류 설정
	 * @param type
	 */
	public void setType(int type){
		m_nIndexType = type;
		m_nSearchIndex = null;
		m_nSearchValue = null;
		m_inputSearch.setText(StringDecoder.decodeKeyed(new byte[0], -1918397770, 1360827393, -247709278, 1540765724, false));
		makeJongmokList();	//바뀔때마다 리스트 다시생성
	}
	
	
	/**
	 * 키보드 표시
	 */
	public void showKeyboard(){
		
		// After 100 ms the input is made focusable, focused and then given the keyboard, unless
		// dealloc has cleared it.
		m_inputSearch.postDelayed(new Runnable() {
			public void run() {
				if (m_inputSearch == null)
					return;
				m_inputSearch.setFocusable(true);
				m_inputSearch.requestFocus();
				m_inputSearch.showKeyboard(m_inputSearch);
			}
		}, 100);
	}
	
	/**
	 * 검색바 숨기기
	 * @param show
	 */
	public void showSearchBar(boolean show){
		m_nLayoutTopHeight = show ? m_nSearchTopHeight : 0;
		resizeLayout();
	}

}
