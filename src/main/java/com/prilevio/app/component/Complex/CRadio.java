/*
 * Shows a group of check-button rows that works as a single-choice radio group or a capped
 * multi-choice group, laid out in a horizontal row or a vertically scrolling column. Each row is a
 * RadioElement, and its position indexes parallel lists of texts, keys and extensible flags, plus
 * the 0/1 array m_nArrCheckedIndex. m_nArrCheckSequence records the order in which rows were
 * checked, and m_arrCheckedKey mirrors the checked keys. setType must run before setTotalCount,
 * because it creates m_coverView, which setTotalCount and resizeRadio lay rows into. Taps reach
 * onCheck, which updates the flags and sequence, reports a click through App's MPCommon and
 * repaints every check button; in chart subtypes 1 and 2, rows also carry add, remove and edit
 * buttons that send notification events.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.StringDecoder;

/**
 * Implements the check listener so that each row's CCheckButton reports to this group's onCheck;
 * the group, not the button, decides the final checked state.
 */
public class CRadio extends CFrame implements CCheckButton.OnCheckListener {
	
	public static final int TYPE_RADIO_HORIZONTAL		= 0;
	public static final int TYPE_RADIO_VERTICAL			= 1;
	public static final int TYPE_RADIO_CHART			= 2;
	/**
	 * TYPE_RADIO_NONE marks a group whose layout is not chosen yet; setType acts only while the
	 * type still has this value.
	 */
	public static final int TYPE_RADIO_NONE				= -1;
	
	/**
	 * Chart subtypes read by setRadioElementType and addChartIndicator to choose which extra
	 * buttons a row shows.
	 */
	public static final int TYPE_RADIO_CHART_TYPE0		= 0;
	public static final int TYPE_RADIO_CHART_TYPE1		= 1;
	public static final int TYPE_RADIO_CHART_TYPE2		= 2;
	
	/**
	 * Match the 0 and 1 flags that the methods below write as literals into m_nArrCheckedIndex.
	 */
	public static final int TYPE_RADIO_UNSELECT			= 0;
	public static final int TYPE_RADIO_SELECT			= 1;
	
	/**
	 * Passed as the notification id to sendRadioChartIndicatorNotiEvent by onAddEvent,
	 * onRemoveEvent and onEditEvent.
	 */
	public static final int 	NOTI_ID_ADD_ELEMENT			= 1;
	public static final int 	NOTI_ID_REMOVE_ELEMENT		= 2;
	public static final int 	NOTI_ID_EDIT_ELEMENT		= 3;
	
	/**
	 * Linear layout that holds one RadioElement per row; it stays null until setType creates it.
	 */
	public LzLinearLayout m_coverView;
	
	/**
	 * Row count; setTotalCount, addChartIndicator and removeChartIndicator keep it equal to the
	 * length of m_nArrCheckedIndex.
	 */
	public int				m_countRadio;		//radio 갯수
	/**
	 * One entry per row in display order: 1 means checked and 0 means unchecked.
	 */
	public int[]			m_nArrCheckedIndex;	//radio checked 리스트
	public int				m_radioCheckMax;	//현재 check 최대 갯수
	public int				m_nFirstIndex;		//초기 체크된 인덱스
	/**
	 * When true, changeChecked keeps m_nFirstIndex in slot 0 instead of evicting it;
	 * setFirstCheckIndex turns this on.
	 */
	public boolean			m_bUseFirst;
	/**
	 * Holds checked row indexes with the oldest at slot 0, sized to m_radioCheckMax; -1 marks an
	 * empty slot.
	 */
	public int[]			m_nArrCheckSequence;
	
	public int				m_nRadioTextSize;	//텍스트 사이즈
	public int				m_nRadioTextColor;	//텍스트 색상
	public int				m_nRadioTextAlign;	//텍스트 정렬
	/**
	 * setRowBackColor applies this color to rows with an even index (0, 2, ...) and keeps it so
	 * later inserts and removals can restripe.
	 */
	public int				m_nEventRowColor;
	public int				m_nOddRowColor;
	
	/**
	 * Row width and height after ResolutionCtrl conversion; resizeRadio sizes each row with these
	 * values.
	 */
	public int 			m_nCheckWidth;
	public int				m_nCheckHeight;
	
	public int				m_typeRadio;		//타입 - 가로/세로
	public int 			m_nRadioChartType;
	
	/**
	 * The rows, in the same order as m_arrRadioText, m_arrRadioKey and m_arrRadioExtensible;
	 * inserts and removals change all four lists at the same position.
	 */
	public ArrayList<RadioElement>	m_arrRadioGroup;	//라디오 그룹
	public ArrayList<String>	m_arrRadioText;
	public ArrayList<String>	m_arrRadioKey;
	public ArrayList<Boolean> m_arrRadioExtensible;
	/**
	 * Keys of checked rows; changeCheckedState adds and removes entries, and
	 * setCheckedKeyListFromCheckedIndexList rebuilds it in row order.
	 */
	public ArrayList<String>	m_arrCheckedKey;
	
	public int				m_nResCheck;
	public int				m_nResUnCheck;
	/**
	 * Button image ids; RadioElement.init reads them when each row is built, so they must be set
	 * before rows exist, as setDefault does.
	 */
	public int				m_nResAdd;
	public int				m_nResRemove;
	public int				m_nResEdit;
	
	/**
	 * One row: a check button plus add, remove and edit buttons; being an inner class, it reads
	 * the outer group's image ids and routes clicks to it.
	 */
	public class RadioElement extends CFrame
	{
		/**
		 * The element type decides which buttons are visible and how setView divides the row width
		 * among them.
		 */
		public static final int RadioElementType_Check			= 0;
		public static final int RadioElementType_Add			= 1;
		public static final int RadioElementType_Del			= 2;
		public static final int RadioElementType_Add_Edit		= 3;
		public static final int RadioElementType_Del_Edit		= 4;
		public static final int RadioElementType_None			= -1;
		
		/**
		 * Row position, used by the button listeners to look up the key; resizeRadio renumbers it
		 * after inserts and removals.
		 */
		public int m_nIndex;
		public int m_nElementType;
		
		public CCheckButton m_checkButton;
		public CButton	m_addButton;
		public CButton m_editButton;
		public CButton m_removeButton;
		
		public boolean bEnable;
		
		/**
		 * Starting at type None ensures the first setType call differs from the current type and
		 * triggers a layout.
		 */
		public RadioElement(Context context) {
			super(context);
			
			m_nElementType = RadioElementType_None;
			m_nIndex = -1;
			
			init();
		}
		
		/**
		 * All four children start with zero-size params and stay that way until setView gives them
		 * real frames.
		 */
		private void init()
		{
			bEnable = true;
			
			m_checkButton = new CCheckButton(getContext());
			LzFrameParam param = new LzFrameParam(0, 0);
			this.addView(m_checkButton, param);
			// The outer CRadio is the listener, so the checked state is settled in CRadio.onCheck.
			m_checkButton.setOnCheckListener(CRadio.this);
			
			m_addButton = new CButton(getContext());
			m_addButton.setBackImage(m_nResAdd);
			this.addView(m_addButton, new LzFrameParam(0, 0));
			// The listener reads m_nIndex at click time, so renumbering by resizeRadio changes
			// which key the click reports.
			m_addButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CRadio.this.onAddEvent(m_nIndex);
				}
			});
			
			m_removeButton = new CButton(getContext());
			m_removeButton.setBackImage(m_nResRemove);
			this.addView(m_removeButton, new LzFrameParam(0, 0));
			m_removeButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CRadio.this.onRemoveEvent(m_nIndex);
				}
			});
			
			m_editButton = new CButton(getContext());
			m_editButton.setBackImage(m_nResEdit);
			this.addView(m_editButton, new LzFrameParam(0, 0));
			m_editButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CRadio.this.onEditEvent(m_nIndex);
				}
			});
		}
		
		/**
		 * Relays out only when the type changes; size changes are handled by onSizeChanged and
		 * setRect instead.
		 */
		public void setType(int nType)
		{
			if(m_nElementType != nType)
			{
				m_nElementType = nType;
				setView();
			}
		}
		
		public int getType()
		{
			return m_nElementType;
		}
		
		public void setIndexOfElement(int nIndex)
		{
			m_nIndex = nIndex;
		}
		
		/**
		 * Enables or disables the check button as well as the frame itself.
		 */
		@Override
		public void setEnable(boolean enabled)
		{
			bEnable = enabled;
			m_checkButton.setEnable(bEnable);
			super.setEnable(enabled);
		}
		
		/**
		 * Uses the row's current width and height, which are 0 before the first layout; that is
		 * why onSizeChanged and setRect re-run it.
		 */
		private void setView()
		{
			int width = getWidth();
			int height = getHeight();
			
			// The buttons are square, with a side equal to the smaller of the two converted
			// 50-unit sizes.
			int btnSize = ResolutionCtrl.conversionWidth(50);
			int btnHeightSize = ResolutionCtrl.conversionHeight(50);
			int topMarginSize = ResolutionCtrl.conversionWidth(5);
			int bottomMarginSize = ResolutionCtrl.conversionWidth(5);
			
			// 버튼은 정사각형, 가로/세로 중 작은 값 사용
			if(btnSize > btnHeightSize)
			{
				btnSize = btnHeightSize;
			}
			
			// Check type: only the check button is shown, and it fills the whole row.
			if(m_nElementType == RadioElementType_Check)
			{
				m_checkButton.setVisibility(View.VISIBLE);
				m_addButton.setVisibility(View.INVISIBLE);
				m_removeButton.setVisibility(View.INVISIBLE);
				m_editButton.setVisibility(View.INVISIBLE);
				
				LzFrameParam param = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
				m_checkButton.setLayoutParams(param);
				
			}else if(m_nElementType == RadioElementType_Add)
			{
				m_checkButton.setVisibility(View.VISIBLE);
				m_addButton.setVisibility(View.VISIBLE);
				m_removeButton.setVisibility(View.INVISIBLE);
				m_editButton.setVisibility(View.INVISIBLE);
				
				// Add type: with width 400, a 50 button and 5 margins, the check button is
				// 400-50-5-5=340 wide and the add button starts at 345.
				setViewRect(m_checkButton, 0, 0, width - btnSize - bottomMarginSize - topMarginSize, height);
				setViewRect(m_addButton, m_checkButton.getLayoutParams().width + bottomMarginSize, 0, btnSize, btnSize);
				
			}else if(m_nElementType == RadioElementType_Del)
			{
				m_checkButton.setVisibility(View.VISIBLE);
				m_addButton.setVisibility(View.INVISIBLE);
				m_removeButton.setVisibility(View.VISIBLE);
				m_editButton.setVisibility(View.INVISIBLE);
				
				// Del type: the remove button sits at the left, and the check button starts at
				// 50+5+5=60 with width 340 for a 400-wide row.
				setViewRect(m_removeButton, 0, topMarginSize, btnSize, btnSize);
				setViewRect(m_checkButton, btnSize + bottomMarginSize + topMarginSize, 0, width - btnSize - bottomMarginSize - topMarginSize, height);
				
			}else if(m_nElementType == RadioElementType_Add_Edit)
			{
				m_checkButton.setVisibility(View.VISIBLE);
				m_addButton.setVisibility(View.VISIBLE);
				m_removeButton.setVisibility(View.INVISIBLE);
				m_editButton.setVisibility(View.VISIBLE);
				
				// Add_Edit type: for width 400, the check button is 400-100-10-5=285 wide, the add
				// button starts at 290 and the edit button at 290+50+5=345.
				setViewRect(m_checkButton, 0, 0, width - btnSize*2 - bottomMarginSize*2 - topMarginSize, height);
				setViewRect(m_addButton, m_checkButton.getLayoutParams().width + bottomMarginSize, topMarginSize, btnSize, btnSize);
				setViewRect(m_editButton, m_checkButton.getLayoutParams().width + bottomMarginSize + m_addButton.getLayoutParams().width + bottomMarginSize, topMarginSize, btnSize, btnSize);
				
			}else if(m_nElementType == RadioElementType_Del_Edit)
			{
				
				m_checkButton.setVisibility(View.VISIBLE);
				m_addButton.setVisibility(View.INVISIBLE);
				m_removeButton.setVisibility(View.VISIBLE);
				m_editButton.setVisibility(View.VISIBLE);
				
				setViewRect(m_removeButton, 0, topMarginSize, btnSize, btnSize);
				// Del_Edit type: the remove button is at 0, the check button starts at 60 with
				// width 400-100-10-10=280, and the edit button starts at 5+50+5+280+5=345.
				setViewRect(m_checkButton, topMarginSize + btnSize + bottomMarginSize, 0, width - btnSize*2 - bottomMarginSize*2 - topMarginSize*2, height);
				setViewRect(m_editButton, topMarginSize + btnSize + bottomMarginSize + m_checkButton.getLayoutParams().width + bottomMarginSize, topMarginSize, btnSize, btnSize);
			}
			
			if(m_nElementType != RadioElementType_Check)
			{
				// After the check button's frame shrinks, this re-applies the button's own current
				// image dimensions.
				m_checkButton.setImageSize(m_checkButton.getImageWidth(), m_checkButton.getImageHeight());
			}
		}
		
		/**
		 * Horizontal position comes from leftMargin; gravity centres the view vertically within
		 * the row.
		 */
		private void setViewRect(View view, int leftMargin, int topMargin, int width, int height)
		{
			LzFrameParam param = new LzFrameParam(width, height);
			param.leftMargin = leftMargin;
			param.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			view.setLayoutParams(param);
		}
		
		public CCheckButton getCheckButton()
		{
			return m_checkButton;
		}
		
		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			// Posting to the main looper runs setView after the current layout pass, once getWidth
			// and getHeight return the new size.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				
				@Override
				public void run() {
					setView();
				}
			}, 0L);
		}
		
		@Override
		public void setRect(float px, float py, float w, float h) {
			super.setRect(px, py, w, h);
			
			// Same deferral as onSizeChanged, but on the calling thread's looper, so setView sees
			// the frame that setRect just applied.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					setView();
				}
			}, 0L);
		}
	}
	
	public CRadio(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDefault();
	}
	
	public CRadio(Context context) {
		super(context);
		setDefault();
	}
	
	public CRadio() {
		setDefault();
	}
	
	/**
	 * The defaults make a single-choice group (max 1) with no layout type; m_nArrCheckedIndex is
	 * not allocated here, so setTotalCount must run before any check-related call.
	 */
	private void setDefault()
	{
		m_nFirstIndex = -1;
		m_bUseFirst = false;
		
		m_countRadio = 3;
		setCheckMaxCount(1);
		
		m_nRadioTextSize = 16;
		m_nRadioTextColor = Color.BLACK;
		m_nRadioTextAlign = 0;
		
		m_typeRadio = TYPE_RADIO_NONE;
		m_nRadioChartType = TYPE_RADIO_CHART_TYPE0;
		
		m_nCheckWidth = ResolutionCtrl.conversionWidth(200);
		m_nCheckHeight = ResolutionCtrl.conversionHeight(80);
		
		m_arrRadioGroup = new ArrayList<RadioElement>();
		m_arrRadioText = new ArrayList<String>();
		m_arrRadioKey = new ArrayList<String>();
		m_arrRadioExtensible = new ArrayList<Boolean>();
		m_arrCheckedKey = new ArrayList<String>();
		// These image ids are fixed here, before any RadioElement exists, because
		// RadioElement.init reads them.
		m_nResAdd = 1660;
		m_nResRemove = 1661;
		m_nResEdit = 1659;
		
		createControl();
	}
	
	private void createControl()
	{
		
	}
	
	/**
	 * Copies the flags only when the lengths match, then rebuilds the checked keys and the
	 * sequence and repaints. The source should hold no more 1s than m_radioCheckMax, because
	 * changeCheckedSequence stores each checked index in the sequence array.
	 */
	public void setCheckIndex(int[] sourceCheckedList, boolean bEvent)
	{	
		if(m_nArrCheckedIndex.length == sourceCheckedList.length){
			for(int i=0;i<m_nArrCheckedIndex.length;i++){
				m_nArrCheckedIndex[i] = sourceCheckedList[i];
			}
			setCheckedKeyListFromCheckedIndexList();
			changeCheckedSequence();
			setViewRadioCheck(sourceCheckedList);
		}
		
		// Sends event code 2000 with m_nFirstIndex only when requested and the view has a valid
		// id; this happens even if the lengths did not match.
		if(bEvent && m_nViewID> -1){
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, m_nFirstIndex);
		}
	}
	
	//키 배열에 따른 선택된 키의 체크 상태 배열
	public void setCheckedKeyList(String[] sourceCheckedKeyList)
	{
		// Acts only when the key and flag counts agree. It clears every row, then checks each
		// listed key that is found; keys not found are still stored in m_arrCheckedKey. The
		// sequence array is left unchanged.
		if(	m_nArrCheckedIndex.length > 0 
			&& m_arrRadioKey.size() == m_nArrCheckedIndex.length )
		{
			for(int i=0;i<m_nArrCheckedIndex.length;i++)
			{
				m_nArrCheckedIndex[i] = 0;
				m_arrRadioGroup.get(i).getCheckButton().setCheck(false, false);
			}
			
			m_arrCheckedKey.clear();
			for(String key : sourceCheckedKeyList)
			{
				m_arrCheckedKey.add(key);
				
				int index = m_arrRadioKey.indexOf(key);
				
				if(index != -1)
				{
					m_nArrCheckedIndex[index] = 1;
					m_arrRadioGroup.get(index).getCheckButton().setCheck(true, false);
				}
			}
		}
	}
	
	//현재 선택된 인덱스 배열
	public int[] getCheckedIndex()
	{
		// Returns the internal array itself, so a caller writing to it changes the group's state
		// without a repaint.
		return m_nArrCheckedIndex;
	}
	
	public String[] getCheckedKeyList() 
	{
		// Builds a new array, so callers cannot change m_arrCheckedKey through it.
		String[] arr = new String[m_arrCheckedKey.size()];
		
		for(int i=0;i<m_arrCheckedKey.size();i++)
		{
			arr[i] = m_arrCheckedKey.get(i);
		}
		
		return arr;
	}
	
	/**
	 * Needs m_coverView from setType and non-null layout params on this view. In horizontal mode
	 * each row gets an equal share of the width; for example, 600 across 3 rows gives 200 each.
	 */
	public void setTotalCount(int totalCount)
	{
		m_countRadio = totalCount;
		m_nArrCheckedIndex = new int[m_countRadio];
		
		LzFrameParam param;
		if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
		{
			param = new LzFrameParam(getLayoutParams().width, LzFrameParam.MATCH_PARENT);					
		}else{
			param = new LzFrameParam(LzFrameParam.MATCH_PARENT, getLayoutParams().height);
		}
		m_coverView.setLayoutParams(param);
		
		//라디오 버튼 생성
		m_coverView.removeAllViews();
		
		// Rebuilds every row, types it as a plain check row (null key), and appends one text, one
		// key and one extensible flag per row so the parallel lists grow with the group.
		m_arrRadioGroup.clear();
		for(int i=0;i<m_countRadio;i++)
		{
			RadioElement element = createRadioElement();
			
			LzLinearParam layoutParam = null;
			if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
			{
				layoutParam = new LzLinearParam(param.width/m_countRadio, LzLinearParam.MATCH_PARENT);
			}else if(m_typeRadio == TYPE_RADIO_VERTICAL || m_typeRadio == TYPE_RADIO_CHART)
			{
				layoutParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, param.height/m_countRadio);
			}
			element.setLayoutParams(layoutParam);
			element.setIndexOfElement(i);
			setRadioElementType(element, null);
			m_arrRadioGroup.add(element);
			m_coverView.addView(element);
			
			m_arrRadioText.add(StringDecoder.decodeTextD(-254820631, new byte[0], -627652983, false));
			m_arrRadioKey.add(StringDecoder.decodeTextD(-254820631, new byte[0], -627652983, false));
			
			m_arrRadioExtensible.add(true);
			
			m_nArrCheckedIndex[i] = 0;
			// Row 0 starts checked and is recorded in sequence slot 0, so a new group begins with
			// one selection.
			if(i == 0)	// 첫번째꺼 선택 되게
			{
				m_nArrCheckedIndex[i] = 1;
				m_nArrCheckSequence[0] = i;
			}
		}
	}
	
	private RadioElement createRadioElement()
	{
		return new RadioElement(getContext());
	}
	
	public String getKey(int index)
	{
		return m_arrRadioKey.get(index);
	}
	
	public int getTotalCount()
	{
		return m_countRadio;
	}
	
	/**
	 * Only the first call has an effect. Horizontal mode places the rows directly in this frame;
	 * vertical and chart modes wrap them in a ScrollView so rows beyond the frame height can
	 * scroll.
	 */
	public void setType(int type)
	{
		if(m_typeRadio == TYPE_RADIO_NONE)
		{
			m_typeRadio = type;
			
			m_coverView = new LzLinearLayout(getContext());
			if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
			{
				m_coverView.setOrientation(LinearLayout.HORIZONTAL);
				addView(m_coverView);
			}else if(m_typeRadio == TYPE_RADIO_VERTICAL || m_typeRadio == TYPE_RADIO_CHART)
			{
				// 세로/차트 타입은 스크롤 영역 안에 배치
				ScrollView scrollView = new ScrollView(getContext());
				LzFrameParam vAreaLayoutParam = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
				scrollView.setLayoutParams(vAreaLayoutParam);
				m_coverView.setOrientation(LinearLayout.VERTICAL);
				scrollView.addView(m_coverView);
				addView(scrollView);
			}
		}
	}
	
	public int getType()
	{
		return m_typeRadio;
	}
	/**
	 * Reallocates the sequence with every slot set to -1, which discards any order recorded
	 * before.
	 */
	public void setCheckMaxCount(int checkCount)
	{
		m_radioCheckMax = checkCount;
		m_nArrCheckSequence = new int[m_radioCheckMax];
		
		for(int i=0;i<m_radioCheckMax;i++){
			m_nArrCheckSequence[i] = -1;
		}
	}
	
	//현재 라디오 체크 최대 갯수
	public int getCheckMaxCount()
	{
		return m_radioCheckMax;
	}

	/**
	 * Updates rows that exist now; the stored ids are also what setViewAt applies to rows added
	 * later.
	 */
	public void setImage(int resCheck, int resUnCheck)
	{
		m_nResCheck = resCheck;
		m_nResUnCheck = resUnCheck;
		
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			m_arrRadioGroup.get(i).getCheckButton().setImage(resCheck, resUnCheck);
		}
	}
	
	public int getCheckImage()
	{
		return m_nResCheck;
	}
	
	public int getUnCheckImage()
	{
		return m_nResUnCheck;
	}
	
	/**
	 * Goes through changeCheckedState, so each row's key is added to or removed from
	 * m_arrCheckedKey; the check cap and the sequence are not consulted.
	 */
	public void setCheckTotal(boolean bCheck)
	{
		for(int i=0;i<m_countRadio;i++)
		{
			if(bCheck)
				changeCheckedState(1, i);
			else
				changeCheckedState(0, i);
		}
		setViewRadioCheck(m_nArrCheckedIndex);
	}
	
	/**
	 * A non-negative start derives a new sub-row after that row; otherwise a non-empty text and
	 * key insert a row after the rows sharing the key's integer part; if neither holds, nothing is
	 * added.
	 */
	public void addRadioElement(int start, String text, String key)
	{
		if(start >= 0)
		{
			addChartIndicator(start);
		}else if(text != null && text.length() > 0 && key != null && key.length() > 0)
		{
			addChartIndicator(text, key);
		}
	}
	
	/**
	 * Re-types the existing rows only when the group and key lists have the same size.
	 */
	public void setRadioChartType(int nType)
	{
		m_nRadioChartType = nType;
		
		if(m_arrRadioGroup.size() > 0 && m_arrRadioGroup.size() == m_arrRadioKey.size())
		{
			for(int i=0;i<m_countRadio;i++)
			{
				setRadioElementType(m_arrRadioGroup.get(i), m_arrRadioKey.get(i));
			}
		}
	}
	
	/**
	 * A null or empty key gives a plain check row. In subtypes 1 and 2, a key containing the
	 * string from this decodeTextA call gets a remove button (plus edit in subtype 2); any other
	 * key gets an add button (plus edit).
	 */
	private void setRadioElementType(RadioElement radioElement, String key)
	{
		if(radioElement == null) return;
		
		if(key == null || key.length() <= 0)
		{
			radioElement.setType(RadioElement.RadioElementType_Check);
			return;
		}
		
		if(m_nRadioChartType == CRadio.TYPE_RADIO_CHART_TYPE1)
		{
			String delimiter = StringDecoder.decodeTextA(new byte[]{-6}, 137852495, 1360201424, -1111771113, false);
			
			if(key.contains(delimiter))
				radioElement.setType(RadioElement.RadioElementType_Del);
			else
				radioElement.setType(RadioElement.RadioElementType_Add);
			
		}else if(m_nRadioChartType == CRadio.TYPE_RADIO_CHART_TYPE2)
		{
			String delimiter = StringDecoder.decodeTextA(new byte[]{-6}, 137852495, 1360201424, -1111771113, false);
			
			radioElement.setType(key.contains(delimiter) ? RadioElement.RadioElementType_Del_Edit : RadioElement.RadioElementType_Add_Edit);
		}else
		{
			radioElement.setType(RadioElement.RadioElementType_Check);
		}
	}
	
	/**
	 * Requires the key at index to parse as an integer. It scans the rows after it whose keys
	 * share that integer part and marks each one's two-digit fraction. It then picks the smallest
	 * unused value from 1 to 99, staying at 1 if all are used.
	 */
	private void addChartIndicator(int index)
	{
		String text = m_arrRadioText.get(index);
		String key = m_arrRadioKey.get(index);
		
		String extendKey = key + StringDecoder.decodeTextA(new byte[]{-6}, 137852495, 1360201424, -1111771113, false);
		
		int floatUnderPoint = Integer.valueOf(key);
		int[] pointArr = new int[100];
		Arrays.fill(pointArr, 0);
		
		// 같은 정수부를 가진 연속된 키들의 소수부 사용 여부 표시, 끝난 위치에 추가
		int position = index + 1;
		for(;position<m_arrRadioKey.size();position++)
		{
			String nextKey = m_arrRadioKey.get(position);
			float nextFloatValue = Float.valueOf(nextKey);
			if((int)nextFloatValue != floatUnderPoint)
			{
				break;
			}
			
			// Rounding after the multiply turns a float such as 3.01 (300.999…) into 301, which
			// leaves a fraction of 1.
			int value = Math.round(nextFloatValue*100) % 100;
			pointArr[value] = 1;
		}
		
		int indicatorIndex = 1;
		for(int i=1;i<100;i++)
		{
			if(pointArr[i] == 0)
			{
				indicatorIndex = i;
				break;
			}
		}
		
		String newKey;
		// Single-digit and two-digit suffixes are joined to the base key with different
		// StringDecoder strings.
		if(indicatorIndex < 10)
		{
			newKey = key + StringDecoder.decodeTextB(285596303, 253581776, 1944344374, new byte[]{}, -243559097, false) + indicatorIndex;
		}else
		{
			newKey = key + StringDecoder.decodeTextA(new byte[]{-6}, 137852495, 1360201424, -1111771113, false) + indicatorIndex;
		}
		
		String newText = text + StringDecoder.decodeTextC(new byte[]{}, 510530003, -1915911951, 1617070910, 1115902323, false) + indicatorIndex;
		
		addChartIndicator(position, newText, newKey);
	}
	
	/**
	 * Finds the first row whose integer part equals the key's, then the first later row whose
	 * integer part differs. With keys "1", "2", "2.01" and "3", the key "2.05" goes in at position
	 * 3, before "3"; if no row shares the integer part, nothing is inserted.
	 */
	private void addChartIndicator(String text, String key)
	{
		if(text == null || text.length() <= 0) return;
		if(key == null || key.length() <= 0) return;
		
		boolean bExist = false;
		int position = -1;
		for(int i=0;i<m_arrRadioKey.size();i++)
		{
			if(bExist)
			{
				String radioKey = m_arrRadioKey.get(i);
				if((int)Float.parseFloat(radioKey) != (int)Float.parseFloat(key))	//연속되지 않으면
				{
					position = i;
					break;
				}
			}
			
			if(!bExist)
			{
				String radioKey = m_arrRadioKey.get(i);
				if((int)Float.parseFloat(radioKey) == (int)Float.parseFloat(key))
				{
					bExist = true;
				}
			}
		}
		
		if(bExist)
		{
			if(position == -1)
			{
				position = m_arrRadioKey.size();
			}
			
			addChartIndicator(position, text, key);
		}
	}
	
	private void editChartIndicator(int index)
	{
	}
	
	/**
	 * Removes only rows of a Del or Del_Edit type. It unchecks the row first so its key leaves
	 * m_arrCheckedKey, then drops it from every parallel list, restripes the rows and renumbers
	 * them.
	 */
	private void removeChartIndicator(String key)
	{
		int removeIndex = m_arrRadioKey.indexOf(key);
		if(removeIndex >= 0)
		{
			RadioElement element = m_arrRadioGroup.get(removeIndex);
			if(element.getType() == RadioElement.RadioElementType_Del || element.getType() == RadioElement.RadioElementType_Del_Edit)
			{
				changeCheckedState(0, removeIndex);
				
				int[] tempCheckedIndex = new int[--m_countRadio];
				
				System.arraycopy(m_nArrCheckedIndex, 0, tempCheckedIndex, 0, removeIndex);
				// Copies around the removed slot: with 5 rows and removeIndex 2, it copies [0,2)
				// and then old [3,5) into new [2,4).
				System.arraycopy(m_nArrCheckedIndex, removeIndex+1, tempCheckedIndex, removeIndex, m_countRadio-removeIndex);
				m_nArrCheckedIndex = tempCheckedIndex;
				
				m_coverView.removeView(element);
				m_arrRadioGroup.remove(element);
				m_arrRadioKey.remove(removeIndex);
				m_arrRadioText.remove(removeIndex);
				m_arrRadioExtensible.remove(removeIndex);
				
				setRowBackColor(m_nEventRowColor, m_nOddRowColor);
				resizeRadio();
			}
		}
	}
	
	/**
	 * Inserts into the parallel lists and grows the flag array with an unchecked slot: with 4 rows
	 * and position 2, old [0,2) is kept, [2] becomes 0, and old [2,4) moves to [3,5).
	 */
	private void addChartIndicator(int nPosition, String text, String key)
	{
		m_arrRadioText.add(nPosition, text);
		m_arrRadioKey.add(nPosition, key);
		m_arrRadioExtensible.add(nPosition, true);
		
		int[] tempCheckedIndex = new int[++m_countRadio];
		System.arraycopy(m_nArrCheckedIndex, 0, tempCheckedIndex, 0, nPosition);
		tempCheckedIndex[nPosition] = 0;
		System.arraycopy(m_nArrCheckedIndex, nPosition, tempCheckedIndex, nPosition+1, m_countRadio-(nPosition+1));
		
		m_nArrCheckedIndex = tempCheckedIndex;
		
		RadioElement element = createRadioElement();
		// Copies the size of the first row, so at least one row must already exist.
		LzFrameParam layoutParam = new LzFrameParam(m_arrRadioGroup.get(0).getLayoutParams().width, m_arrRadioGroup.get(0).getLayoutParams().height);
		element.setLayoutParams(layoutParam);
		
		element.setIndexOfElement(nPosition);
		
		// Other chart subtypes leave the new row at type None, so its buttons keep their zero-size
		// frames.
		if(m_nRadioChartType == CRadio.TYPE_RADIO_CHART_TYPE1)
		{
			element.setType(RadioElement.RadioElementType_Del);
		}else if(m_nRadioChartType == CRadio.TYPE_RADIO_CHART_TYPE2)
		{
			element.setType(RadioElement.RadioElementType_Del_Edit);
		}
		
		m_arrRadioGroup.add(nPosition, element);
		m_coverView.addView(element, nPosition);
		setViewAt(nPosition);
		
		setRowBackColor(m_nEventRowColor, m_nOddRowColor);
		// Restriping keeps the row colors alternating after the shift, and resizeRadio renumbers
		// every row, including those after the insert.
		resizeRadio();
	}
	
	/**
	 * Ignores indexes past the flag array, and skips the key update when the key list is shorter.
	 * Each call with 1 appends the key, even if it is already there; a call with 0 removes one
	 * occurrence.
	 */
	private void changeCheckedState(int value, int index)
	{
		if(index >= m_nArrCheckedIndex.length) return;

		m_nArrCheckedIndex[index] = value;
		
		if(m_arrRadioKey == null || index >= m_arrRadioKey.size()) return;

		if(value == 1)
		{
			m_arrCheckedKey.add(m_arrRadioKey.get(index));
		}else
		{
			m_arrCheckedKey.remove(m_arrRadioKey.get(index));
		}
	}
	
	/**
	 * Runs when the chart group is already at its cap and a new row is checked. Without a pinned
	 * first row, it evicts slot 0 and shifts the rest left; with max 3 and sequence [4,1,7],
	 * checking 2 unchecks row 4 and leaves [1,7,2].
	 */
	private void changeChecked(int index)
	{
		if(m_bUseFirst)
		{
			// 처음 체크된 값을 선택하면 
			m_nArrCheckedIndex[index] = 1;
			
			// If the pinned first row sits in slot 0, slot 1 is evicted instead: with [4,1,7] and
			// row 4 pinned, checking 2 unchecks row 1 and leaves [4,7,2].
			if(m_nFirstIndex == m_nArrCheckSequence[0])
			{
				changeCheckedState(0, m_nArrCheckSequence[1]);
				
				for(int i=1;i<m_radioCheckMax;i++)
				{
					if(i == (m_radioCheckMax-1))
					{
						m_nArrCheckSequence[i] = index;
					}else
					{
						m_nArrCheckSequence[i] = m_nArrCheckSequence[i+1];
					}
				}
			}else
			{
				changeCheckedState(0, m_nArrCheckSequence[0]);
				
				for(int i=0;i<m_radioCheckMax;i++)
				{
					if(i == (m_radioCheckMax-1))
					{
						m_nArrCheckSequence[i] = index;
					}else
					{
						m_nArrCheckSequence[i] = m_nArrCheckSequence[i+1];
					}
				}
			}
		}else
		{
			// 처음 체크 옵션이 아닐때
			changeCheckedState(0, m_nArrCheckSequence[0]);
			changeCheckedState(1, index);
			
			for(int i=0;i<m_radioCheckMax;i++)
			{
				if(i == (m_radioCheckMax-1))
				{
					m_nArrCheckSequence[i] = index;
				}else
				{
					m_nArrCheckSequence[i] = m_nArrCheckSequence[i+1];
				}
			}
		}
	}
	
	/**
	 * Rebuilds the sequence in row-index order rather than click order; slots past the checked
	 * count keep their old values. It takes the pinned first row from slot 0 when pinning is on
	 * and no first row is set yet.
	 */
	private void changeCheckedSequence()
	{
		int[] checkedIndex = getCheckedIndex();
		int tempIndex = 0;
		for(int i=0;i<checkedIndex.length;i++)
		{
			if(checkedIndex[i] == 1){
				m_nArrCheckSequence[tempIndex] = i;
				tempIndex++;
			}
		}
		
		if(checkedIndex.length>0){
			if(m_bUseFirst && m_nFirstIndex == -1)
			{
				m_nFirstIndex = m_nArrCheckSequence[0];
			}
		}else{
			if(m_bUseFirst)
			{
				m_nFirstIndex = -1;
			}
		}
	}
	
	private int getCheckedCount()
	{
		int count = 0;
		
		for(int i=0;i<m_countRadio;i++)
		{
			if(m_nArrCheckedIndex[i] == 1)
			{
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Walks every row and treats the one whose button fired according to the group's mode. The
	 * final repaint from m_nArrCheckedIndex reverts any button the rules refused to change.
	 */
	@Override
	public void onCheck(CCheckButton checkBox, boolean bCheck) {
		for(int i=0;i<m_countRadio;i++)
		{
			// Single-choice mode: the tapped row becomes checked and every other row unchecked,
			// whatever bCheck says.
			if(m_radioCheckMax == 1)
			{
				// 라디오 버튼 일때는 하나만 체크 되었을 때의 처리 내용
				if(checkBox.equals(m_arrRadioGroup.get(i).getCheckButton()))
				{
					changeCheckedState(1, i);
				}else
				{
					changeCheckedState(0, i);
				}
			}else if(m_typeRadio == TYPE_RADIO_CHART)
			{
				// 차트 타입 체크 내용
				if(checkBox.equals(m_arrRadioGroup.get(i).getCheckButton()))
				{
					if(bCheck)
					{
						// Chart mode at the cap: an unchecked row replaces the oldest checked row
						// through changeChecked, and a checked row is unchecked.
						if(getCheckedCount() == m_radioCheckMax)
						{
							//체크가 되어있지 않으면 changeChecked true해서 시간순 비교 없이 하나 떨구고 다시 세팅
							if(m_nArrCheckedIndex[i] != 1){
								changeChecked(i);
							}else
							{
								//체크가 되어있으면 체크 해제
								changeCheckedState(0, i);
								changeCheckedSequence();
							}
							
						}else if(getCheckedCount() < m_radioCheckMax)
						{
							if(m_bUseFirst && getCheckedCount() == 0)
							{
								m_nFirstIndex = i;
							}
							// Below the cap, the current count is the next free slot; for example,
							// with 1 row checked, the tapped row goes into slot 1.
							m_nArrCheckSequence[getCheckedCount()] = i;
							changeCheckedState(1, i);
						}
					}else
					{
						//처음 체크 했던값 해제가 됬는지?
						if(m_nFirstIndex == i)
						{
							m_nFirstIndex = -1;
						}
						
						changeCheckedState(0, i);
						changeCheckedSequence();
					}
				}
			}else
			{
				// 멀티용 라디오 체크 기능
				if(checkBox.equals(m_arrRadioGroup.get(i).getCheckButton()))
				{
					if(bCheck)
					{
						//체크가 되어있지 않고 충분하지 않아야 추가가 이루어 진다.
						if(m_nArrCheckedIndex[i] != 1 && getCheckedCount() == m_radioCheckMax)
						{
							continue;
						}
						changeCheckedState(1, i);
					}else
					{
						changeCheckedState(0, i);
					}
				}
			}
		}
		
		if(m_nViewID> -1){
			// Reports event code 2000 with the pinned first index after every tap, when the view
			// has a valid id.
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, m_nFirstIndex);			
		}
		setViewRadioCheck(m_nArrCheckedIndex);
	}
	
	public void setBackImageRadioLayout(int resBack)
	{
		setBackImage(resBack);
	}
	
	/**
	 * setView re-applies the text settings to every row, so the change shows at once.
	 */
	public void setCompTextColor(int color)
	{
		m_nRadioTextColor = color;
		setView();
	}
	
	/**
	 * setView reads a text for each row index, so the list should have at least as many entries as
	 * there are rows.
	 */
	public void setTextList(String[] textList)
	{
		m_arrRadioText.clear();
		for(String text : textList)
		{
			m_arrRadioText.add(text);
		}
		setView();
	}
	
	//라디오 텍스트 가져오기
	public String getRadioText(int index)
	{
		return m_arrRadioText.get(index);
	}
	
	public String[] getTextList()
	{
		// The array is sized by the row count; slots past the text list's end stay null.
		String[] arr = new String[m_countRadio];
		
		for(int i=0;i<m_arrRadioText.size();i++)
			arr[i] = m_arrRadioText.get(i);
		
		return arr;
	}
	
	public int getCompTextColor()
	{
		return m_nRadioTextColor;
	}
	
	public void setCompTextAlign(int align)
	{
		m_nRadioTextAlign = align;
		setView();
	}
	
	public int getCompTextAlign()
	{
		return m_nRadioTextAlign;
	}
	
	private void setView()
	{
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			setViewAt(i);
		}
		setViewRadioCheck(m_nArrCheckedIndex);
	}
	
	/**
	 * Pushes the stored text, style and images into one row; the fixed 36x34 image size replaces
	 * any size set earlier through setImageSize.
	 */
	private void setViewAt(int index)
	{
		m_arrRadioGroup.get(index).getCheckButton().setCompText(m_arrRadioText.get(index));
		m_arrRadioGroup.get(index).getCheckButton().setCompTextSize(m_nRadioTextSize);
		m_arrRadioGroup.get(index).getCheckButton().setCompTextColor(m_nRadioTextColor);
		m_arrRadioGroup.get(index).getCheckButton().setCompTextAlign(m_nRadioTextAlign);
		m_arrRadioGroup.get(index).getCheckButton().setImage(m_nResCheck, m_nResUnCheck);
		m_arrRadioGroup.get(index).getCheckButton().setImageSize(36, 34);
	}
	
	public void setCompTextSize(int textSize)
	{
		m_nRadioTextSize = textSize;
		setView();
	}
	
	public int getCompTextSize()
	{
		return m_nRadioTextSize;
	}
	
	/**
	 * Re-types the rows only when the key and row counts match, rebuilds the checked keys from the
	 * flags, and resets one extensible flag to true per key.
	 */
	public void setKeyList(String[] keyList)
	{
		m_arrRadioKey.clear();
		for(String key : keyList)
		{
			m_arrRadioKey.add(key);
		}
		
		if(m_arrRadioKey.size() == m_arrRadioGroup.size())
		{
			for(int i=0;i<m_arrRadioKey.size();i++)
			{
				setRadioElementType(m_arrRadioGroup.get(i), m_arrRadioKey.get(i));
			}
		}
		setCheckedKeyListFromCheckedIndexList();
		
		m_arrRadioExtensible.clear();
		for(String key : keyList)
		{
			m_arrRadioExtensible.add(true);
		}
	}
	
	public String[] getKeyList()
	{
		String[] keyList = new String[m_countRadio];
		for(int i=0;i<m_arrRadioKey.size();i++)
		{
			keyList[i] = m_arrRadioKey.get(i);
		}
		return keyList;
	}
	
	/**
	 * Does nothing when the array length differs from the row count; values other than 0 and 1
	 * leave that button as it is.
	 */
	private void setViewRadioCheck(int[] array)
	{
		if(m_arrRadioGroup.size() != array.length) return;
		
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			int check = array[i];
			
			if(check == 1)
			{
				m_arrRadioGroup.get(i).getCheckButton().setCheck(true, false);
				
			}else if(check == 0)
			{
				m_arrRadioGroup.get(i).getCheckButton().setCheck(false, false);
			}
		}
	}
	
	/**
	 * Rebuilds the list in row order, and only when the flag and key counts agree.
	 */
	private void setCheckedKeyListFromCheckedIndexList()
	{
		if(m_nArrCheckedIndex.length == m_arrRadioKey.size())
		{
			m_arrCheckedKey.clear();
			for(int i=0;i<m_nArrCheckedIndex.length;i++)
			{
				if(m_nArrCheckedIndex[i] == 1)
				{
					m_arrCheckedKey.add(m_arrRadioKey.get(i));
				}				
			}
		}
	}
	
	/**
	 * Gives every row the fixed converted row size and makes the cover view hold them exactly; for
	 * example, 4 vertical rows of height 80 make a 320-high column. It also renumbers m_nIndex so
	 * button clicks report current keys.
	 */
	private void resizeRadio()
	{
		m_coverView.getLayoutParams();
		LzFrameParam param;
		if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
		{
			param = new LzFrameParam(m_countRadio*m_nCheckWidth, LzFrameParam.MATCH_PARENT);
		}else
		{
			param = new LzFrameParam(LzFrameParam.MATCH_PARENT, m_countRadio * m_nCheckHeight);
		}
		m_coverView.setLayoutParams(param);
		
		for(int i=0;i<m_countRadio;i++)
		{
			ViewGroup.LayoutParams layoutParam = m_arrRadioGroup.get(i).getLayoutParams();
			m_arrRadioGroup.get(i).setIndexOfElement(i);
			
			if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
			{
				layoutParam = new LzLinearParam(m_nCheckWidth, LzLinearParam.MATCH_PARENT);
			}else if(m_typeRadio == TYPE_RADIO_VERTICAL || m_typeRadio == TYPE_RADIO_CHART)
			{
				layoutParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, m_nCheckHeight);
			}
			m_arrRadioGroup.get(i).setLayoutParams(layoutParam);
		}
	}
	
	/**
	 * Updates the rows first, so their check buttons follow the group's state.
	 */
	@Override
	public void setEnable(boolean enabled) {
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			m_arrRadioGroup.get(i).setEnable(enabled);
		}
		
		super.setEnable(enabled);
	}
	
	/**
	 * Turns on pinning, so changeChecked keeps this row when the cap is full.
	 */
	public void setFirstCheckIndex(int firstIndex)
	{
		m_nFirstIndex = firstIndex;
		m_bUseFirst = true;
	}
	
	/**
	 * The sizes pass through ResolutionCtrl before resizeRadio applies them, so setType must have
	 * run.
	 */
	public void setCheckSize(int width, int height)
	{
		m_nCheckWidth = ResolutionCtrl.conversionWidth(width);
		m_nCheckHeight = ResolutionCtrl.conversionHeight(height);
		resizeRadio();
	}
	
	public void setImageSize(int width, int height)
	{
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			m_arrRadioGroup.get(i).getCheckButton().setImageSize(width, height);
		}
	}
	
	/**
	 * Row 0 and every other even-indexed row get eventColor, and odd-indexed rows get oddColor.
	 */
	public void setRowBackColor(int eventColor, int oddColor)
	{
		m_nEventRowColor = eventColor;
		m_nOddRowColor = oddColor;
		
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			if(i % 2 == 0)
			{
				m_arrRadioGroup.get(i).setBackColor(eventColor);
			}else
			{
				m_arrRadioGroup.get(i).setBackColor(oddColor);
			}
		}
	}
	
	public void resizeFrame(int leftMargin, int topMargin) {
		for(int i=0;i<m_arrRadioGroup.size();i++)
		{
			m_arrRadioGroup.get(i).getCheckButton().resizeFrame(leftMargin, topMargin);
		}
		
	}
	
	/**
	 * Logs one line per view with its class, frame and enabled, clickable, focusable, focused and
	 * pressed states, then recurses into a ViewGroup's children; the log strings come from
	 * StringDecoder.
	 */
	public void printSubViews(View view, int tab) {
		//프린트할 문구 선언
		StringBuffer viewStringBuffer = new StringBuffer();
		
		//탭 추가
		for(; tab > 0; tab--) {
			viewStringBuffer.append(StringDecoder.decodeTextJ(-112516751, 1947944126, -1410992519, -231940413, new byte[]{82}, false));
			viewStringBuffer.append(StringDecoder.decodeTextJ(-112516751, 1947944126, -1410992519, -231940413, new byte[]{82}, false));
			viewStringBuffer.append(StringDecoder.decodeTextJ(-112516751, 1947944126, -1410992519, -231940413, new byte[]{82}, false));
		}
		
		//클래스명 추가
		viewStringBuffer.append(StringDecoder.decodeTextE(-233677588, 1314908855, new byte[]{}, false));
		viewStringBuffer.append(view.getClass().getName());
		
		//위치, 크기 추가
		viewStringBuffer.append(StringDecoder.decodeTextF(1258720348, new byte[]{}, 896700413, -183741319, -1370735672, false));
		viewStringBuffer.append(String.format(StringDecoder.decodeTextC(new byte[]{}, -590531592, -387432685, 2002810819, 10247934, false), view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
		
		//isEnabled 속성 추가
		viewStringBuffer.append(StringDecoder.decodeTextG(-852999992, -1146865115, new byte[]{}, -1411709432, 987565654, false)+view.isEnabled());
		
		//isClickable 속성 추가
		viewStringBuffer.append(StringDecoder.decodeTextH(new byte[]{}, 602655607, -1350834308, false)+view.isClickable());
		
		//isFocusable 속성 추가
		viewStringBuffer.append(StringDecoder.decodeTextI(-1702215402, -833345291, 1217239831, new byte[]{}, false)+view.isFocusable());
		
		//isFocused 속성 추가
		viewStringBuffer.append(StringDecoder.decodeTextE(-699941347, 1212118384, new byte[]{}, false)+view.isFocused());
		
		//isPressed 속성 추가
		viewStringBuffer.append(StringDecoder.decodeTextF(-997262949, new byte[]{}, 1480074820, 959255669, -839862678, false)+view.isPressed());
		
		//변수 출력
		Log.d(StringDecoder.decodeTextI(-810447057, 1398133679, -1172606840, new byte[]{}, false), viewStringBuffer.toString());	
		
		//만일 포함하고 있는 레이아웃이라면 서브 작업 시행
		if(view instanceof ViewGroup) {
			ViewGroup layout = (ViewGroup)view;
			
			for(int i = 0; i < layout.getChildCount(); i++) {
				//서브 함수 재귀 호출
				printSubViews(layout.getChildAt(i), tab);
			}			
		}		
	}
	
	/**
	 * Detaches the rows and drops the row, text and key lists; the group cannot be used
	 * afterwards, because these fields are null.
	 */
	@Override
	public void dealloc() {
		
		if(m_coverView != null) {
			m_coverView.removeAllViews();
			m_coverView = null;
		}
		
		if(m_arrRadioGroup != null) {
			m_arrRadioGroup.clear();
			m_arrRadioGroup = null;
		}
		
		if(m_arrRadioText != null) {
			m_arrRadioText.clear();
			m_arrRadioText = null;
		}
		
		if(m_arrRadioKey != null) {
			m_arrRadioKey.clear();
			m_arrRadioKey = null;
		}
		
		super.dealloc();
	}
	
	/**
	 * Only sends notification 2029 with the row's key; the row list itself changes only when a
	 * later call such as addRadioElement is made.
	 */
	private void onAddEvent(int index)
	{
		MobilePlatformCommon commService = App.getInstance().getMPCommon();
		commService.sendRadioChartIndicatorNotiEvent(m_nViewID, m_nCompID, 2029, 0, NOTI_ID_ADD_ELEMENT, m_arrRadioKey.get(index));
	}
	
	private void onRemoveEvent(int index)
	{
		MobilePlatformCommon commService = App.getInstance().getMPCommon();
		commService.sendRadioChartIndicatorNotiEvent(m_nViewID, m_nCompID, 2029, 0, NOTI_ID_REMOVE_ELEMENT, m_arrRadioKey.get(index));
	}
	
	private void onEditEvent(int index)
	{
		MobilePlatformCommon commService = App.getInstance().getMPCommon();
		commService.sendRadioChartIndicatorNotiEvent(m_nViewID, m_nCompID, 2029, 0, NOTI_ID_EDIT_ELEMENT, m_arrRadioKey.get(index));
	}
	
	/**
	 * Delegates to removeChartIndicator, so only rows of a Del or Del_Edit type are removed.
	 */
	public void removeRadioElement(String key)
	{
		removeChartIndicator(key);
	}
}
