/*
 * Shows a popup of history entries for the owning CJongmokCtrl. Each String[] row shows element 1
 * on the top label and element 0, the code, on the lower one, and picking a row hands that code to
 * m_context.onComboJongmokClick. The constructor builds the views through init, wrapping the
 * ListView in a full-screen ComboCoverView. show sizes the list from m_param and attaches the
 * cover to MainStartActivity, and closeHistoryList detaches it. Whether the popup is open is read
 * from whether the cover has a parent. Deleting a row reloads the list and reopens the popup.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilevio.app.App;
import com.prilevio.app.R;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallDispatcher;

/**
 * JongmokHistoryList 
 * <pre>
 * 종목 히스토리 팝업 컨트롤
 * </pre>
 *
 */
public class JongmokHistoryList implements View.OnClickListener, AdapterView.OnItemClickListener
{
	/**
	 * Rows shown by the popup. The same list object is handed to the adapter, and every click
	 * handler reads index 0 as the code.
	 */
	public ArrayList<String[]>		m_arrList;
	/**
	 * Owning control: it supplies every size, color and image through m_param and the label layer
	 * width, and it receives selections and reload calls.
	 */
	public CJongmokCtrl 			m_context;
	public ListAdapter       	 	m_adapter;        
	public ListView  		     	m_listView;
	/**
	 * Full-screen layer holding the list. Clicking it closes the popup, and its having a parent is
	 * what counts as open.
	 */
	public ComboCoverView 			m_coverView;
	
	/**
	 * Row height is captured once in init, and getView sizes rows with it. The delete controls are
	 * centred using m_param.nListRowHeight directly, so the two values must agree for them to sit
	 * centred.
	 */
	public int						m_iRowHeight;
	
	/**
	 * JongmokHistoryList 생성자
	 * <pre>
	 * </pre>
	 * @param context CJongmokCtrl
	 * @param arrData new Array String[]
	 */
	public JongmokHistoryList( CJongmokCtrl context, ArrayList<String[]> arrData )
	{	
		m_context = context;
		m_arrList = arrData;
		
		// init must run here because every other method uses the views it creates.
		init();
	}
	
	/**
	 * init 
	 * <pre>
	 * UI 생성
	 * </pre>
	 */
	private void init()
	{
		// Any Throwable is passed on unchanged through rethrow, so init needs no throws clause.
		try
		{
			m_listView = new ListView( m_context.getContext() );
			
			m_adapter = new ListAdapter(m_context.getContext(), 0, m_arrList);
			
			m_coverView = new ComboCoverView(m_context.getContext());
			m_coverView.setLayoutParams(new ViewGroup.LayoutParams
												(ViewGroup.LayoutParams.MATCH_PARENT,
												ViewGroup.LayoutParams.MATCH_PARENT));
			m_coverView.setOrientation(LinearLayout.VERTICAL);
	        
	        m_coverView.setBackgroundColor(m_context.m_param.nListCoverColor); 
	        m_coverView.setOnClickListener(this); 
	        
			m_listView.setLayoutParams(new ViewGroup.LayoutParams
													(ViewGroup.LayoutParams.WRAP_CONTENT,
													ViewGroup.LayoutParams.WRAP_CONTENT));
			
			m_listView.setBackgroundDrawable(ImageResource.getImageResource(m_context.m_param.nListBackImage));
			m_listView.setAdapter(m_adapter);
			m_listView.setCacheColorHint(Color.TRANSPARENT);
			m_listView.setFocusable(false);
			m_listView.setVerticalFadingEdgeEnabled(true);
			m_listView.setOnItemClickListener(this);
			// The fade length goes through ResolutionCtrl, so it scales with the screen like the
			// margins in show.
			m_listView.setFadingEdgeLength(ResolutionCtrl.conversionHeight(15));
			
			int fadeColor = Color.rgb(117, 117, 117);
			
			// The grey fade color is handed to the list through CallDispatcher.
			CallDispatcher.invoke(m_listView, CallDispatcher.FADE_COLOR_CALL, new Object[]{fadeColor});
			
	        m_coverView.addView(m_listView);
	        
	        m_iRowHeight = m_context.m_param.nListRowHeight;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * closeHistoryList 
	 * <pre>
	 * 히스토리 리스트 닫기
	 * </pre>
	 */
    public void closeHistoryList()
	{
    	// The cover is removed from whatever parent holds it. When it has no parent nothing
    	// happens, so show can call this unconditionally.
    	if (isShowHistoryList())
    	{
	    	ViewGroup parent = ((ViewGroup) m_coverView.getParent());
	    	parent.removeView(m_coverView);
	    	
	    	m_coverView.setFocusable(false);
    	}
	}
    
    /**
     * isShowHistoryList 
     * <pre>
     * </pre>
     * @return boolean
     */
    public boolean isShowHistoryList()
    {
    	// Open means the cover is attached to a parent, as it is after show.
    	return m_coverView.getParent() != null;
    }
    
    /**
     * notifyDataSetChanged 
     * <pre>
     * 어댑터 새로고침
     * </pre>
     */
    public void notifyDataSetChanged()
    {
    	// Call this after m_arrList changes: the adapter holds that same list and redraws rows
    	// only when notified.
    	m_adapter.notifyDataSetChanged();
    }
    
    /**
	 * onClick
	 * <pre>
	 * 커버뷰 클릭 시 히스토리 리스트를 닫는다.
	 * </pre>
	 */
    @Override
	public void onClick( View v ) 
	{
		// Only the cover's own clicks close the popup, because this listener is set on nothing
		// else in this class.
		if ( v.equals(m_coverView) )
		{
			closeHistoryList();
		}
	}

    @Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) 
	{
    	// position indexes m_arrList directly because the adapter was built on the same list.
    	String[] arrData = m_arrList.get(position);
    	
        String jongmokCode = arrData[0];
        
        // The popup is closed before the owner is told, so the owner's handler runs with the popup
        // already gone.
        closeHistoryList();
        
        m_context.onComboJongmokClick(jongmokCode);
	}
    
    /**
     * show 
     * <pre>
     * 히스토리 리스트 팝업 표출
     * </pre>
     * @param topMargin int 
     * @throws Throwable 
     */
    public void show(int topMargin) throws Throwable 
    {
    	// Height is row count times m_iRowHeight plus nMargin, capped at nListRowShowCnt rows so
    	// that longer lists scroll. Example with conversions at 1:1, row height 80 and show count
    	// 5: 7 rows give 80*5+15 = 415.
    	int nMargin = ResolutionCtrl.conversionHeight(15);
    	
    	int iCnt = m_arrList.size();
    	// Same width formula as in getView, so rows and list share one width: label layer width,
    	// two left margins, 40 converted units and the delete button width.
    	int iWidth = m_context.m_jongmokLabelLayer.getWidth()+
    					(m_context.m_param.nListRowLeftMargin*2) + 
    					ResolutionCtrl.conversionWidth(40) + 
    					m_context.m_param.nBtnDeleteWidth;
    	
		if (iCnt > m_context.m_param.nListRowShowCnt)
		{
			//표시 개수 초과시 스크롤 가능 
			m_listView.setLayoutParams(new LinearLayout.LayoutParams(
															iWidth,
															(m_iRowHeight*m_context.m_param.nListRowShowCnt)+nMargin));
		}
		else
		{
			 //표시 개수 이하 시 사이즈 고정
			int nErrorMargin = iCnt;
			// When nothing scrolls, a count-dependent amount is subtracted: the count itself, but
			// 5 for two rows and 6 for one. At 1:1 with row height 80, 3 rows give 240+15-3 = 252,
			// 1 row gives 80+15-6 = 89, and an empty list leaves 15.
			if (iCnt == 2)
			{
				nErrorMargin = 5;
			}
			else if (iCnt == 1)
			{
				nErrorMargin = 6;
			}
			
			m_listView.setLayoutParams(new LinearLayout.LayoutParams(
															iWidth,
															(m_iRowHeight*m_arrList.size())+
															nMargin-
															ResolutionCtrl.conversionHeight(nErrorMargin)));
		}
		
		m_listView.setPadding(ResolutionCtrl.conversionWidth(2),
						0,
						ResolutionCtrl.conversionWidth(2),ResolutionCtrl.conversionHeight(5));
		CallDispatcher.invoke(m_listView, CallDispatcher.SHOW_RESET_CALL, new Object[]{0});
		
		// topMargin becomes the cover's top padding, so the caller decides how far down the list
		// appears. The left padding is the same nListRowLeftMargin used in the width.
		m_coverView.setPadding( m_context.m_param.nListRowLeftMargin, topMargin, 0, 0 );
		
		// Detaching first keeps the cover from being added while it is still attached, which
		// Android rejects for a view that already has a parent. It also lets show refresh an open
		// popup, as the delete action does.
		closeHistoryList();
		m_coverView.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
    	
		MainStartActivity.addView( m_coverView );

		m_context.setFocusable(true);
    }
    
    /**
     * Throws the given Throwable unchanged even when it is checked. At each throw rethrow(...)
     * site T is inferred as an unchecked type and the cast is erased, so nothing is wrapped. The
     * RuntimeException return type only lets callers write throw and end the flow.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
    	throw (T) thrown;
    }
	
	/**
	 * ListAdapter 
	 * <pre>
	 * 리스트 에이아더터
	 * </pre>
	 *
	 */
	public class ListAdapter extends ArrayAdapter<String[]>
	{
	   	/**
	   	 * Resource id 0 is passed because getView builds every row itself, so ArrayAdapter's own
	   	 * inflation is never used.
	   	 */
	   	public ListAdapter(Context context, int textViewResourceId, List<String[]> objects)
	   	{
	   		super(context, textViewResourceId, objects);
	   	}
	   	
	   	@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
	   		// A recycled row is reused as it is. Everything below is set on every call, including
	   		// both visibility branches, so no state carries over from the row's last position.
	   		LzFrameLayout layout = (LzFrameLayout)(convertView);

	   		if(layout == null)
	   		{
	   			layout = createRow();
	   		}
	   		
	   		int padding = m_context.m_param.nListRowPaddingWidth;
			int padding2 = m_context.m_param.nListRowPaddingHeight;
			int iWidth = m_context.m_jongmokLabelLayer.getWidth()+
											(m_context.m_param.nListRowLeftMargin*2) + 
											ResolutionCtrl.conversionWidth(40) + 
											m_context.m_param.nBtnDeleteWidth;
			
	   		AbsListView.LayoutParams params   = new AbsListView.LayoutParams
	   											(iWidth, m_iRowHeight);
			
			layout.setLayoutParams(params);
			layout.setPadding(padding, padding2, padding, padding2);
			// The click listeners read this position tag, so each recycled row is re-tagged for
			// its new position.
			layout.setTag(Integer.valueOf(position));
			// A tap on the row body passes the row's code to the owner. Unlike onItemClick, it
			// does not close the popup itself.
			layout.setOnClickListener
										(new View.OnClickListener() 
			{
											@Override
											public void onClick(View v) 
											{
												//타이틀이면 Tags에 0포지션이 들어간다.
												Integer nTag = (Integer)v.getTag();
												int nPos = nTag.intValue();
												final String[] arrData = m_arrList.get(nPos);
									            String jongmokCode = arrData[0];
									            
									            m_context.onComboJongmokClick(jongmokCode);
									        }
										}
			);

	   		//Label
			CLabel underLabel = (CLabel)(layout.getChildAt(1));
			// Child indexes follow createRow: 0 is the top label, 1 the lower label, 2 the delete
			// button and 3 the hidden button. Reordering createRow breaks these casts.
			CLabel topLabel = (CLabel)(layout.getChildAt(0));

			// Both labels span the label area, the label layer width plus two left margins, which
			// leaves the rest of the row to the buttons.
			float fWidth = m_context.m_jongmokLabelLayer.getWidth()+
										(m_context.m_param.nListRowLeftMargin*2);
			topLabel.setRectOrigin(0, 0, fWidth, 
										ViewGroup.LayoutParams.MATCH_PARENT);
			underLabel.setRectOrigin(0, 0, fWidth, 
										ViewGroup.LayoutParams.MATCH_PARENT);

			// Element 0, the code used on click, goes to the lower label, and element 1 goes to
			// the top label.
			underLabel.setCompText(getItem(position)[0]);
			topLabel.setCompText(getItem(position)[1]);
			
			//삭제 버튼
			CButton btn = (CButton)(layout.getChildAt(2));
			// The square delete button sits 20 converted units right of the label area and is
			// centred vertically. For example, row height 80 and width 30 give a top margin of 25.
			LzFrameParam delParams   = new LzFrameParam(m_context.m_param.nBtnDeleteWidth, 
													m_context.m_param.nBtnDeleteWidth);
			delParams.setMargins(
					ResolutionCtrl.conversionWidth(20)+
					m_context.m_jongmokLabelLayer.getWidth()+
					(m_context.m_param.nListRowLeftMargin*2), 
												(m_context.m_param.nListRowHeight -
														m_context.m_param.nBtnDeleteWidth) / 2, 0, 0);
			btn.setLayoutParams(delParams);
			btn.setTag(Integer.valueOf(position));

			//삭제버튼 숨은버튼
			CButton btnHide = (CButton)(layout.getChildAt(3));
			// The hidden hit area is 40 wider and 100 taller than the delete button and starts
			// further left, so it covers the area around the button. With row height 80 and width
			// 30 its size is 130, and its top margin is (80-130)/2 = -25, reaching past the row's
			// top.
			LzFrameParam hideParams   = new LzFrameParam(
					m_context.m_param.nBtnDeleteWidth+40, m_context.m_param.nBtnDeleteWidth+100);
			int nSize = m_context.m_param.nBtnDeleteWidth+100;
			hideParams.setMargins(
					ResolutionCtrl.conversionWidth(5)+
					m_context.m_jongmokLabelLayer.getWidth()+
					(m_context.m_param.nListRowLeftMargin*2), 
												(m_context.m_param.nListRowHeight - 
														nSize) / 2, 0, 0);

			btnHide.setLayoutParams(hideParams);
			btnHide.setBackImage
										(-1);
			btnHide.setTag(Integer.valueOf(position));
			// This layer carries the delete action. It removes the code from history, has the
			// owner reload the list, then closes and reopens the popup so show recomputes the
			// sizes.
			btnHide.setOnClickListener
										(new View.OnClickListener(){
											@Override
											public void onClick(View v) 
											{
												Integer nTag = (Integer)v.getTag();
												int nPos = nTag.intValue();
												final String[] arrData = m_arrList.get(nPos);
									            String jongmokCode = arrData[0];

									            App.getInstance().getMPCommon().removeHistory(jongmokCode);
												m_context.loadHistoryList();
												closeHistoryList();
												// Any Throwable from onShowHistoryList is passed on
												// unchanged through rethrow, since onClick declares
												// none.
												try {
													m_context.onShowHistoryList();
												} catch (Throwable thrown) {
													throw rethrow(thrown);
												}
									            
									        }
										}
			);

			// Row 0 gets the selected colors and neither delete control, so the first entry can't
			// be removed from this list. The else branch restores visibility because rows are
			// recycled.
			if (position == 0)
			{
				layout.setBackgroundColor(m_context.m_param.nListRowSelBackColor);
				
				underLabel.setCompTextColor(Color.GRAY);
				topLabel.setCompTextColor(m_context.m_param.nListLabelSelColor);
				
				btn.setVisibility(View.GONE);
				btnHide.setVisibility(View.GONE);
			}
			else
			{
				layout.setBackgroundColor(m_context.m_param.nListRowBackColor);
				
				underLabel.setCompTextColor(Color.GRAY);
				topLabel.setCompTextColor(m_context.m_param.nListLabelColor);
				
				btn.setVisibility(View.VISIBLE);
				btnHide.setVisibility(View.VISIBLE);
			}
			
			return layout;
		}
	   	
	   	/**
		 * createRow 
		 * <pre>
		 * 리스트 Row 레이아웃
		 * </pre>
		 * @return LzFrameLayout
		 */
	   	private  LzFrameLayout createRow()
	   	{
	   		// Children are added in the order getView reads them by index.
	   		LzFrameLayout layout = new LzFrameLayout(
				getContext());
	   		
	   		layout.addView(
					createLabel(true));
	   		layout.addView(
					createLabel(false));
	   		layout.addView(
					createButton());
	   		layout.addView(
					new CButton(getContext()));
	   		
			return layout;
		}
		
	   	/**
		 * createButton 
		 * <pre>
		 * 삭제 버튼 생성
		 * </pre>
		 * @return CButton
		 */
	   	private CButton createButton()
	   	{
			// The delete button's look comes entirely from m_param.
			CButton btn = new CButton(getContext());
			
			btn.setCompTextAlign(m_context.m_param.nBtnDeleteTextAlign);
			btn.setCompTextColor(m_context.m_param.nBtnDeleteTextColor);
			btn.setCompTextSize(m_context.m_param.nBtnDeleteTextSize);
			btn.setCompText(m_context.m_param.strBtnDeleteText);
			btn.setBackImage(m_context.m_param.nBtnDeleteImage);
			
			return btn;
		}
		
	   	/**
		 * createLabel 
		 * <pre>
		 * 상하단 레이블 생성
		 * </pre>
		 * @param isHeader boolean[true:헤더 레이브 / false:하단 레이블]
		 * @return CLabel
		 */
	   	private CLabel createLabel(boolean isHeader)
	   	{
			CLabel label = null;
			
			label = new CLabel(getContext());

			if(isHeader)
			{
				
				label.setCompTextSize(m_context.m_param.nListLabelTopTextSize);
				
				// An alignment of 0 is replaced by 3, which is Gravity.LEFT. The new value is
				// written back into the shared m_param, so it holds for later rows and for any
				// other reader of the field.
				if(m_context.m_param.nListLabelTopTextAlign == 0)
				{
					m_context.m_param.nListLabelTopTextAlign = 3;
				}
				
				label.setGravity(m_context.m_param.nListLabelTopTextAlign|
									Gravity.TOP);
				
				label.setBold(true);
			}
			else
			{
				label.setCompTextSize(m_context.m_param.nListLabelBottomTextSize);
				
				// Likewise a bottom alignment of 2 is rewritten as 5, which is Gravity.RIGHT, in
				// m_param. Other values pass through unchanged and are OR-ed with BOTTOM.
				if (m_context.m_param.nListLabelBottomTextAlign == 2)
				{
					m_context.m_param.nListLabelBottomTextAlign = 5;
				}
				
				label.setGravity(m_context.m_param.nListLabelBottomTextAlign|
									Gravity.BOTTOM);
			}
			
			return label;
		}
	}
	
	/**
	 * ComboCoverView 
	 * <pre>
	 * 히스토리 코버뷰 커스텀
	 * </pre>
	 *
	 */
	public class ComboCoverView extends LzLinearLayout implements BackKeyinterface
	{
		public ComboCoverView(Context context)
		{
			super(context);
		}

		/**
		 * Clears focusability, the same step closeHistoryList takes after detaching the cover.
		 */
		@Override
		public void removeViewFromMain() 
		{
			setFocusable(false);
		}
	}
}
