/*
 * Draws a page indicator that is either a row of dots or a text label, with left and right arrow
 * buttons, and tracks a 1-based current page out of a maximum. The calls must come in order:
 * initComponent creates the child views, setPageMoveParam scales the sizes and lays out those
 * views, setType then picks dots or label, and setPageIndex builds the dots and marks the current
 * page. Arrow and dot clicks in onClick change the page, report a click event, redraw through
 * setPage and then tell the listener.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Common.OnPageMoveListener;
import com.prilevio.app.component.Common.PageMoveParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.StringDecoder;

public class CPageMove extends CFrame {
	
	public static final int PAGEMOVE_LEFTBUTTON = 0;
	public static final int PAGEMOVE_RIGHTBUTTON = 1;
	public static final int PAGEMOVE_DOTBUTTON = 2;
	
	public static final int PAGE_TYPE_DOT = 0;
	public static final int PAGE_TYPE_NUM = 1;
	

	public CButton m_btnArrowLeft;
	public CButton m_btnArrowRight;
	public LzLinearLayout m_layoutMain;
	public CLabel m_labelText;
	
	public PageMoveParam m_param;
	
	public int m_nMaxPageIndex;
	public int m_nCurrentPageIndex;
	public int m_nType;
	
	public boolean m_bLoop;
	public OnPageMoveListener m_listener;
	
	public CPageMove() {
	}
	
	public CPageMove(Context context) {
		super(context);
	}
	
	public CPageMove(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Children go into the frame in this order, so the arrow buttons, added last, draw over the
	 * dot row and the label.
	 */
	private void initControls() {
		
		m_layoutMain = new LzLinearLayout(getContext());
		m_layoutMain.setOrientation(LzLinearLayout.HORIZONTAL);
		addView(m_layoutMain);
		
		m_labelText = new CLabel(getContext());
		addView(m_labelText);
		
		m_btnArrowLeft = new CButton(getContext());
		m_btnArrowLeft.setOnClickListener(this);
		addView(m_btnArrowLeft);
		
		m_btnArrowRight = new CButton(getContext());
		m_btnArrowRight.setOnClickListener(this);
		addView(m_btnArrowRight);
	}
	
	private void makePage() 
    {
		// Dots are rebuilt from scratch on each call, so the child count always equals
		// m_nMaxPageIndex; setPage and onClick find dots by child index on that basis.
		m_layoutMain.removeAllViews();
		
		switch (m_nType) {
		case PAGE_TYPE_DOT :
			
			// Dot i stands for page i+1, which onClick uses to map a tapped dot back to a page.
			for (int i=0; i<m_nMaxPageIndex; ++i) {
				
				View dot = new View(getContext());
				
				LzLinearParam lparam = new LzLinearParam(m_param.nBtnDotWidth, m_param.nBtnDotHeight);
				lparam.gravity = Gravity.CENTER_VERTICAL;
				// Half the margin goes on each side, so neighbouring dots are spaced by the full
				// value; 10 gives 5 and 5, while 7 gives 3 and 3 because of integer division, a
				// gap of 6.
				lparam.leftMargin = m_param.nBtnDotMarginLeftRight/2;
				lparam.rightMargin = m_param.nBtnDotMarginLeftRight/2;
				
				dot.setLayoutParams(lparam);
				dot.setOnClickListener(this);
				
				m_layoutMain.addView(dot);
			}
			break;
			
		case PAGE_TYPE_NUM :
			
			// Builds the label text as the current page, a decoded separator string and the
			// maximum.
			m_labelText.setCompText(""+m_nCurrentPageIndex+StringDecoder.decode(-611896426, 869693279, 1543084182, new byte[]{}, false)+m_nMaxPageIndex+"");
			break;
		}
    }
	
	private void setButtonState()
	{
		// With only one page, both arrows are hidden whatever the loop setting is.
		if (m_nMaxPageIndex == 1) {
			m_btnArrowLeft.setVisibility(android.view.View.INVISIBLE);
			m_btnArrowRight.setVisibility(android.view.View.INVISIBLE);
		}
		else {
			m_btnArrowLeft.setVisibility(android.view.View.VISIBLE);
			m_btnArrowRight.setVisibility(android.view.View.VISIBLE);
		}
		
		// When looping is on, both arrows stay visible on every page. Without looping, page 1
		// hides the left arrow and the last page hides the right one.
		if (!m_bLoop) {
			if (m_nCurrentPageIndex == 1) {
				m_btnArrowLeft.setVisibility(android.view.View.INVISIBLE);
			}
			else if (m_nCurrentPageIndex == m_nMaxPageIndex) {
				m_btnArrowRight.setVisibility(android.view.View.INVISIBLE);
			}
		}
	}
	
	private void setControls() {
		
		m_layoutMain.setBackgroundColor(-5196085);
		
		// The dot row and the label share one full-width strip of nLayoutHeight at the bottom of
		// the frame; setType shows one of them and sets the other to GONE.
		LzFrameParam param = new LzFrameParam(LzFrameParam.MATCH_PARENT, m_param.nLayoutHeight);
		param.gravity = Gravity.BOTTOM;
		m_layoutMain.setLayoutParams(param);
		
		m_layoutMain.setGravity(Gravity.CENTER_HORIZONTAL);
		
		m_labelText.setBackgroundColor(-5196085);
		
		LzFrameParam label_param = new LzFrameParam(LzFrameParam.MATCH_PARENT, m_param.nLayoutHeight);
		label_param.gravity = Gravity.BOTTOM;
		
		m_labelText.setLayoutParams(label_param);
		m_labelText.setCompTextAlign(m_param.nTextAlign);
		m_labelText.setCompTextSize(m_param.nTextSize);
		m_labelText.setCompTextColor(m_param.nTextColor);
		
		m_btnArrowLeft.setBackImage(m_param.nImageBtnLeft);
		
		LzFrameParam lparam = new LzFrameParam(
				m_param.nBtnWidth, 
				m_param.nBtnHeight);
		lparam.bottomMargin = m_param.nBtnMarginBottom;
		lparam.leftMargin = m_param.nBtnMarginLeftRight; 
		lparam.gravity = Gravity.BOTTOM|Gravity.LEFT;
		m_btnArrowLeft.setLayoutParams(lparam);
		
		m_btnArrowRight.setBackImage(m_param.nImageBtnRight);
		
		LzFrameParam rparam = new LzFrameParam(
				m_param.nBtnWidth, 
				m_param.nBtnHeight);
		rparam.gravity = Gravity.BOTTOM|Gravity.RIGHT;
		rparam.bottomMargin = m_param.nBtnMarginBottom;
		rparam.rightMargin = m_param.nBtnMarginLeftRight; 
		m_btnArrowRight.setLayoutParams(rparam);
		
		// Resets the page state to 1 of 1 and the type to dots, so setType and setPageIndex have
		// to be called after this method.
		m_nMaxPageIndex = 1;
		m_nCurrentPageIndex = 1;
		m_nType = PAGE_TYPE_DOT;
	}
	
	
	private void setConversion() {
		
		// Scales the fields of the passed object in place, so every call rescales whatever values
		// that object holds at that moment.
		m_param.nLayoutHeight = ResolutionCtrl.conversionHeight(m_param.nLayoutHeight);
		m_param.nBtnWidth = ResolutionCtrl.conversionWidth(m_param.nBtnWidth);
		m_param.nBtnHeight = ResolutionCtrl.conversionHeight(m_param.nBtnHeight);
		m_param.nBtnMarginLeftRight = ResolutionCtrl.conversionWidth(m_param.nBtnMarginLeftRight);
		m_param.nBtnMarginBottom = ResolutionCtrl.conversionHeight(m_param.nBtnMarginBottom);
		
		m_param.nBtnDotWidth = ResolutionCtrl.conversionWidth(m_param.nBtnDotWidth);
		m_param.nBtnDotHeight = ResolutionCtrl.conversionHeight(m_param.nBtnDotHeight);
		m_param.nBtnDotMarginLeftRight = ResolutionCtrl.conversionWidth(m_param.nBtnDotMarginLeftRight);
		
		m_param.nLabelWidth = ResolutionCtrl.conversionWidth(m_param.nLabelWidth);
	}
	
	private void setPage() 
    {
		switch (m_nType) {
		case PAGE_TYPE_DOT :
			
			// First gives every dot the unselected image, then overwrites the dot at
			// m_nCurrentPageIndex-1; page 2, for example, highlights child 1.
			for (int i=0; i<m_nMaxPageIndex; ++i) {
				
				View dot = m_layoutMain.getChildAt(i);
				Drawable up = ImageResource.getImageResource(m_param.nImageUnselectedDot);

				dot.setBackgroundDrawable(up);
			}
			
			View dot = m_layoutMain.getChildAt(m_nCurrentPageIndex-1);
			Drawable on = ImageResource.getImageResource(m_param.nImageSelectedDot);
			dot.setBackgroundDrawable(on);
			break;
			
		case PAGE_TYPE_NUM :
			m_labelText.setCompText(""+m_nCurrentPageIndex+StringDecoder.decode(-611896426, 869693279, 1543084182, new byte[]{}, false)+m_nMaxPageIndex+"");
			break;
		}
		
		// Arrow visibility is recomputed after every redraw, so it always follows the current
		// page.
		setButtonState();
    }
	
	@Override
	public void dealloc() 
	{
		m_btnArrowLeft = null;
		m_btnArrowRight = null;

		// Detaches the dot views before the reference is dropped, then the base class finishes its
		// own cleanup.
		if (m_layoutMain != null)
			m_layoutMain.removeAllViews();
		m_layoutMain = null;
		
		m_labelText = null;
		m_param = null;
		
		super.dealloc();
	}
	
	public int getCurrentPage() 
	{
		return m_nCurrentPageIndex;
	}
	
	public int getMaxPage() 
	{
		return m_nMaxPageIndex;
	}
	
	public int getType() 
	{
		return m_nType;
	}
	
	@Override
	public void initComponent(int viewID, int compID) 
    {
        super.initComponent(viewID, compID);
    	
        // Child views exist only after this call; every setter below uses them.
        initControls();
    }
	
	@Override
	public void onClick(View v) 
	{
		if (v == m_btnArrowLeft) {
			
			// Example with max 3: from page 1, left goes to 3 when looping, otherwise stays on 1.
			--m_nCurrentPageIndex;
			if (m_nCurrentPageIndex < 1) {
				
				if (m_bLoop)
					m_nCurrentPageIndex = m_nMaxPageIndex;
				else
					m_nCurrentPageIndex = 1;
			}
			
			// The click event is sent only when m_nViewID is zero or more; the last argument is
			// the page after the move.
			if (m_nViewID > -1)
	        {
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, 
					m_nCompID, 
					2000, 
					PAGEMOVE_LEFTBUTTON, 
					m_nType,
					m_nCurrentPageIndex);
	        }
		}
		else if (v == m_btnArrowRight) {
			
			// Example with max 3: from page 3, right goes to 1 when looping, otherwise stays on 3.
			++m_nCurrentPageIndex;
			if (m_nCurrentPageIndex > m_nMaxPageIndex) {
				
				if (m_bLoop)
					m_nCurrentPageIndex = 1;
				else
					m_nCurrentPageIndex = m_nMaxPageIndex;
			}
			
			if (m_nViewID > -1)
	        {
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, 
					m_nCompID, 
					2000, 
					PAGEMOVE_RIGHTBUTTON, 
					m_nType,
					m_nCurrentPageIndex);
	        }
	
		}
		
		// This search also runs for arrow clicks but finds nothing, because the arrows are
		// children of the frame and not of the dot row.
		if (m_nType == PAGE_TYPE_DOT) {
			
			for (int i=0; i<m_nMaxPageIndex; ++i) {
				if (m_layoutMain.getChildAt(i) == v) {
					
					m_nCurrentPageIndex = i+1;
					
					if (m_nViewID > -1)
			        {
						App.getInstance().getMPCommon().sendClickEvent(m_nViewID, 
							m_nCompID, 
							2000, 
							PAGEMOVE_DOTBUTTON, 
							m_nType,
							m_nCurrentPageIndex);
			        }
					
					break;
				}
			}
		}
		
		// Redraws and notifies the listener on every click, even when the page did not change,
		// such as pressing left on page 1 without looping.
		setPage();
		
		if (m_listener != null)
			m_listener.onPageMoved(m_nCurrentPageIndex);
	}
	
	/**
	 * Looping can be set only here and is false until this is called.
	 */
	public void setOnPageMoveListener(OnPageMoveListener l, boolean bLoop) 
	{
		m_listener = l;
		m_bLoop = bLoop;
	}
	
	public void setPageIndex(int nMax, int nCurrent)
	{
		// Both values are 1-based and are stored without checks; in dot mode the current page must
		// lie between 1 and nMax so that setPage finds the dot it highlights.
		m_nMaxPageIndex = nMax;
		m_nCurrentPageIndex = nCurrent;
		
		makePage();
		setPage();
	}
	
	public void setPageMoveParam(PageMoveParam param) 
	{
		m_param = param;
		
		setConversion();
		setControls();
	}
	
	public void setType(int type)
	{
		// Only switches which view is visible; the page content is built later by setPageIndex.
		m_nType = type;
		
		switch (m_nType) {
		case PAGE_TYPE_DOT :
			m_labelText.setVisibility(View.GONE);
			m_layoutMain.setVisibility(View.VISIBLE);
			break;
			
		case PAGE_TYPE_NUM :
			m_labelText.setVisibility(View.VISIBLE);
			m_layoutMain.setVisibility(View.GONE);
			break;
		}
	}

}
