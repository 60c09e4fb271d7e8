package com.prilevio.app.component.Complex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCandle;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import java.util.ArrayList;
import unnamed.ChangeListener;

/**
 * Grid built from a BaseGridParam: a header row, optional fixed rows and list rows, each split
 * into a fixed (non-scrolling) part and a scrolling part at m_nFixWidth.
 */
public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener,
		CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener,
		View.OnLongClickListener {

	// 1. member variables (field)-------------------------------------------

	// 1.2 parameter (초기에 결정 혹은 그리드 자체에서 처리하는 값)
	public boolean m_bRetainGridData = false;
	/**
	 * Unscaled values from the caller; conversionParams reads only from here, so calling it again
	 * does not compound the scaling.
	 */
	public BaseGridParam m_paramOrg;	// original parameter
	public boolean m_bUseSort;
	/**
	 * Sort state per header index, sized to arrHeaderType.length; kept across rebuilds only when
	 * m_bRetainGridData is true.
	 */
	public int[] m_arrSortState;
	public boolean m_bUseChangeImage = false;
	public int m_nResCheck = -1;
	public int m_nResUnCheck = -1;
	
    public boolean m_bUseCustomHeader = false;         /* 커스텀 헤더 사용 여부 */    

	// 1.5 object
	public BaseGridParam		m_param;			// parameter (조정됨)
	public GridListView		m_tableView;
	public LzLinearLayout		m_vFixRow;
	public RowGridLayout		m_vHeader;
	/**
	 * Sum of the first nFixColCnt converted column widths; cells whose right edge is within this
	 * go into the fixed part.
	 */
	public int					m_nFixWidth;
	public int					m_nScrWidth;
	
	public ArrayList<FrameLayout>	m_arrListScroll;
	
	// 7. method -----------------------------------------------------------
	public void conversionParams() {
		m_tableView.setFadingEdgeLength(ResolutionCtrl.conversionHeight(15));	// 그리드 상하 어두워지는 길이
		for (int i = 0; i < m_param.arrColWidth.length; i++)
		{
			m_param.arrColWidth[i] = ResolutionCtrl
					.conversionWidth(m_paramOrg.arrColWidth[i]);
		}
		m_param.nHeaderHeight = ResolutionCtrl
				.conversionHeight(m_paramOrg.nHeaderHeight);
		m_param.nCellHeight = ResolutionCtrl
				.conversionHeight(m_paramOrg.nCellHeight);
		m_param.nArrowImageWidth = ResolutionCtrl
				.conversionSmallRate(m_paramOrg.nArrowImageWidth);
		m_param.nArrowImageHeight = ResolutionCtrl
				.conversionSmallRate(m_paramOrg.nArrowImageHeight);
		if (m_param.arrSortImageSize != null) {
			for (int i = 0; i < m_param.arrSortImageSize.length; i++)
			{
				if (m_param.arrSortImageSize[i] != null
						&& m_param.arrSortImageSize[i].length > 1) {
					m_param.arrSortImageSize[i][0] = ResolutionCtrl
							.conversionSmallRate(m_paramOrg.arrSortImageSize[i][0]);
					m_param.arrSortImageSize[i][1] = ResolutionCtrl
							.conversionSmallRate(m_paramOrg.arrSortImageSize[i][1]);
				}
			}
		}
		if (m_param.arrMergeHeaderRect != null) {
			for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++)
			{
				m_param.arrMergeHeaderRect[i][0] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][0]);
				m_param.arrMergeHeaderRect[i][1] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][1]);
				m_param.arrMergeHeaderRect[i][2] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][2]);
				m_param.arrMergeHeaderRect[i][3] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][3]);
			}
			// Runs only after every header rect is converted, so checkGapPostion sees converted
			// values for all entries, not a mix.
			for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++)
			{
				checkGapPostion(m_param.arrMergeHeaderRect, i);
			}
		}
		if (m_param.arrMergeCellRect != null) {
			for (int i = 0; i < m_param.arrMergeCellRect.length; i++)
			{
				m_param.arrMergeCellRect[i][0] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeCellRect[i][0]);
				m_param.arrMergeCellRect[i][1] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeCellRect[i][1]);
				m_param.arrMergeCellRect[i][2] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeCellRect[i][2]);
				m_param.arrMergeCellRect[i][3] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeCellRect[i][3]);
			}
			// Same order as the header rects: convert all cell rects first, then check.
			for (int i = 0; i < m_param.arrMergeCellRect.length; i++)
			{
				checkGapPostion(m_param.arrMergeCellRect, i);
			}
		}
		if (m_param.arrColPadding != null) {
			// Padding is {left, right, top, bottom}: widths at 0 and 1, heights at 2 and 3.
			for (int i = 0; i < m_param.arrColPadding.length; i++)
			{
				m_param.arrColPadding[i][0] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrColPadding[i][0]);
				m_param.arrColPadding[i][1] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrColPadding[i][1]);
				m_param.arrColPadding[i][2] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrColPadding[i][2]);
				m_param.arrColPadding[i][3] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrColPadding[i][3]);
			}
		}
		m_param.nCellPaddingLeft = ResolutionCtrl
				.conversionWidth(m_paramOrg.nCellPaddingLeft);
		m_param.nCellPaddingRight = ResolutionCtrl
				.conversionWidth(m_paramOrg.nCellPaddingRight);
		m_param.nCellPaddingTop = ResolutionCtrl
				.conversionHeight(m_paramOrg.nCellPaddingTop);
		m_param.nCellPaddingBottom = ResolutionCtrl
				.conversionHeight(m_paramOrg.nCellPaddingBottom);
		// 파라미터 할당 끝나면 전체 및 고정 폭 계산
		m_nFixWidth = 0;
		m_nScrWidth = 0;
		// Example: widths 100, 80, 60 with nFixColCnt 1 give m_nFixWidth 100 and m_nScrWidth 140.
		for (int i = 0; i < m_param.arrColWidth.length; i++)
		{
			if (m_param.nFixColCnt > i) {
				m_nFixWidth += m_param.arrColWidth[i];
			} else {
				m_nScrWidth += m_param.arrColWidth[i];
			}
		}
	}

	/**
	 * Builds one row. arrChild receives one entry per column, null for cells with no width or
	 * height, so child index always matches column index.
	 */
	public RowGridLayout createCellView() {
		RowGridLayout layoutRow = new RowGridLayout(getContext(), false);
		int length = m_param.arrCellType.length;
		if (m_param.bUseRightFixView) {
			// The right fixed cell always uses the last merge rect, so it must be the last column.
			int[] item = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length-1];	// ex) 1,0,100,30 = x,y,w,h
			LzFrameParam param = new LzFrameParam(item[2], m_param.nCellHeight);
			// Example: grid width 720 and cell width 100 give leftMargin 620.
			param.leftMargin = getLayoutParams().width - item[2];	// 그리드 폭에서 셀 폭을 빼서 오른쪽에 붙임
			layoutRow.layoutFixRight.setLayoutParams(param);
			if (m_param.arrImageSize != null) {
				layoutRow.layoutFixRight.setImageSize(
						m_param.arrImageSize[m_param.arrMergeCellRect.length-1][0],
						m_param.arrImageSize[m_param.arrMergeCellRect.length-1][1]);	// 고정 오른쪽 셀의 이미지 크기 전달
			}
			// The last column is left out of the loop; an empty layout is added at its place after
			// the loop.
			length -= 1;	// 가장 오른쪽 셀은 따로 처리
		}
		for (int c = 0; c < length; c++)
		{
			int nCellType 		= m_param.arrCellType[c];
			int nTextSize 		= m_param.arrCellTextSize[c];
			int nTextColor 		= m_param.arrCellTextColor[c];
			int nTextBackColor 	= m_param.arrCellBackColor[c];
			int nTextGravity 	= m_param.arrCellAlign[c];
			int nFormatter 		= m_param.arrCellFomatter[c];
			int nPointNum 		= m_param.arrCellPointNum[c];
			int [] nheaderRect 	= m_param.arrMergeCellRect[c]; // x,y,w,h
			int checkX 			= nheaderRect[0];
			int checkW 			= nheaderRect[2];
			// With no width the cell counts as ending at its x.
			int checkRight 		= (checkW > 0) ? checkX + checkW : checkX;
			int checkH 			= nheaderRect[3];
			View v = null;
			if (checkW > 0 && checkH > 0) {
				switch (nCellType) {
				case 0:
				case 6: {
					// 긴 글자일 경우 처리
					int nTextLengthOpt = m_param.arrCellTextLengthOpt[c];
					
					// 일반 라벨
					CLabel label = new CLabel(getContext());
					label.setRectOrigin(nheaderRect[0], nheaderRect[1],
							nheaderRect[2], nheaderRect[3]);
					label.setCompTextSize(nTextSize);
					label.setCompTextColor(nTextColor);
					label.setCompTextAlign(nTextGravity);
					label.setFormatter(nFormatter, nPointNum);
					label.setTextLineMax(2);
					label.setTextLengthOpt(nTextLengthOpt);
					if (m_param.arrColPadding != null && m_param.arrColPadding.length > c) {
						int [] nPadding = m_param.arrColPadding[c];
						if (nPadding.length > 3) {
							// All-zero column padding means none was set, so the cell defaults
							// apply.
							if (nPadding[0] == 0 && nPadding[1] == 0 && nPadding[2] == 0 && nPadding[3] == 0)
								label.setCompTextPadding(m_param.nCellPaddingLeft, m_param.nCellPaddingTop, m_param.nCellPaddingRight, m_param.nCellPaddingBottom);	// 정의가 안 되어 있으면 기본
							else
								label.setCompTextPadding(nPadding[0], nPadding[2], nPadding[1], nPadding[3]);
						}
					} else {
						label.setCompTextPadding(m_param.nCellPaddingLeft, m_param.nCellPaddingTop, m_param.nCellPaddingRight, m_param.nCellPaddingBottom);	// 기본 설정
					}
					
					v = (View) label;
					break;
				}
				case 1: {
					// 체크버튼
					
					CCheckButton btnCheck = new CCheckButton(getContext());
					btnCheck.setCompTextSize(nTextSize);
					btnCheck.setCompTextColor(nTextColor);
					btnCheck.setCompTextAlign(nTextGravity);
					btnCheck.setOnCheckListener(this);
					
					if ( this instanceof CModifyGrid )
					{
						int nleft = m_param.arrColPadding[c][1];
						int ntop = m_param.arrColPadding[c][2];
						if ( nleft > 0 && nleft > 0 )
						{
							btnCheck.setPadding( m_param.arrColPadding[c][0], ntop, nleft, m_param.arrColPadding[c][3] );
						}
					}
					
					if (m_bUseChangeImage) {
						btnCheck.setImage(m_nResCheck, m_nResUnCheck);
					}
					
					v = (View) btnCheck;
					break;
				}
				case 2: {
					LzFrameLayout layout = new LzFrameLayout(getContext());
					CImage image = new CImage(getContext());
					int[] xy = m_paramOrg.arrMergeCellRect[c];
					image.setRect(0, 0, xy[2], xy[3]);
					image.setBackColor(Color.TRANSPARENT);
					if(m_param.arrImageSize != null){
						int nWidth = m_param.arrImageSize[c][0];
						int nHeight = m_param.arrImageSize[c][1];
						
						image.setImageSize(nWidth, nHeight);
						layout.addView(image);	
					}else{
						layout.addView(image);
					}
					
					v = (View) layout;
					break;
				}
				case 3: {
					LzFrameLayout layout = new LzFrameLayout(getContext());

					CImage image = new CImage(getContext());
					int [] xy = m_paramOrg.arrMergeCellRect[c];
					image.setRect(0, 0, xy[2], xy[3]);
					image.setBackColor(Color.TRANSPARENT);
					if(m_param.arrImageSize != null){
						int nWidth = m_param.arrImageSize[c][0];
						int nHeight = m_param.arrImageSize[c][1];
						image.setImageSize(nWidth, nHeight);
						layout.addView(image);
					}else{
						layout.addView(image);
					}
					
					v = (View) layout;
					break;
				}
				case 4: {
					// 버튼
					LzFrameLayout layout = new LzFrameLayout( getContext() );
					CButton btnX = new CButton(getContext());
					v = (View) btnX;
					
					btnX.setUsePressEffect( false );
					btnX.setCompTextSize( nTextSize );
					btnX.setCompTextColor( nTextColor );
					btnX.setCompTextAlign( nTextGravity );
					btnX.setPadding( 0, 0, 0, 0 );
					
					try
					{
						int nTextLengthOpt = m_param.arrCellTextLengthOpt[c];
						btnX.setTextLengthOpt( nTextLengthOpt );
					} catch(Exception e) {
						
						
					}
					
					
					LzFrameParam nLayoutParam = new LzFrameParam( LzFrameParam.MATCH_PARENT,LzFrameParam.MATCH_PARENT );
					// Zero image width means a button with no image, filled into the cell with
					// small padding; otherwise the button gets the converted image size and is
					// centred.
					if ( m_param.arrImageSize[c][0] == 0 ) // Noimage 처리 
					{
						int nOpt = ResolutionCtrl.conversionWidth(2);
						int nVertiOpt = nOpt;
						if ( m_param.arrImageSize != null ) {
							int nWidth = m_param.arrImageSize[c][0];
						    int nHeight = m_param.arrImageSize[c][1];
						    if ( nWidth > 0 && nHeight > 0 ) {
						    	nOpt = (checkW - nWidth) / 2;
						    	nVertiOpt = (nheaderRect[3]-nHeight) / 2;
						    }
						}
						layout.setPadding( nOpt, nVertiOpt, nOpt, nVertiOpt );
					} else 	{
						nLayoutParam = new LzFrameParam( ResolutionCtrl.conversionWidth( m_param.arrImageSize[c][0] ),
								ResolutionCtrl.conversionHeight( m_param.arrImageSize[c][1] ) );
					}
					nLayoutParam.gravity = Gravity.CENTER;
					layout.addView( btnX, nLayoutParam );

					v = (View) layout; 
					break;
				}
				case 5: {
					// 캔들
					LzFrameLayout layout = new LzFrameLayout(getContext());
					v = (View) layout;
					int margin = ResolutionCtrl.conversionWidth(6);
					// Candle height is the cell height less a margin on top and bottom.
					int nH = m_param.nCellHeight - margin*2;
					int nLineH = nH *3/5;
					int nCenter = m_param.arrMergeCellRect[c][2]/2;
					int nCandlePaddingTop = nLineH/2;
					CCandle candle = new CCandle( getContext() );
					LzFrameParam nLayoutParam = new LzFrameParam(m_param.arrMergeCellRect[c][2], nH);	// 셀 폭으로 만들어 가운데 배치
					nLayoutParam.gravity = Gravity.CENTER;
					layout.addView(candle, nLayoutParam);
					candle.setCandlePadding( 5, 5, 0, 0 );
					candle.setCandleBackColor( Color.TRANSPARENT );
					break;
				}
				case 7:
				case 8:
				{
					LzFrameLayout layout = new LzFrameLayout(getContext());
					v = (View) layout;
					CImage image = new CImage(getContext());
					View vImage = (View)image;
					
					if ( m_param.arrImageSize != null) {
						int nX = m_param.arrImageSize[c][0];
						int nY = m_param.arrImageSize[c][1];
						image.setImageSize( nX, nY );
					}
					
					LzFrameParam param = new LzFrameParam( LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
					layout.setPadding(1, 1, 1, 1);
					layout.addView( vImage, param);					
					
					break;
				}
				}
			}
			if (v != null) {
				v.setBackgroundColor(nTextBackColor);
				v.setBackgroundDrawable(getBackCellLineImage(nTextBackColor, c));
				// Cells ending within the fixed width go into the fixed part at their own x; the
				// rest go into the scrolling part, positioned relative to m_nFixWidth.
				if (checkRight <= m_nFixWidth) // 고정칸에 add하는 조건
				{
					layoutRow.layoutFix.addView(v, getLayoutParam(nheaderRect, 0));
				} else {
					layoutRow.layoutScr.addView(v, getLayoutParam(nheaderRect, m_nFixWidth));
				}
			}
			layoutRow.arrChild.add(v);
		}
		if (m_param.bUseRightFixView) {
			LzFrameLayout layout = new LzFrameLayout(getContext());
			int[] item = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length-1];
			// Keeps the scrolling part as wide as if the right fixed cell were in it.
			layoutRow.layoutScr.addView(layout, getLayoutParam(item, m_nFixWidth));	// 고정 오른쪽 셀 자리만큼 빈 레이아웃을 넣는다
		}
		return layoutRow;
	}

	public void createFixRowSubView() {
		m_vFixRow.removeAllViews();
		for (int r = 0; r < m_param.nFixRowCnt; r++)
		{
			RowGridLayout layoutRow = createCellView();
			// Row index from 0; the click handler subtracts nFixRowCnt, so fixed rows report
			// negative rows, e.g. with 2 fixed rows, rows 0 and 1 report -2 and -1.
			layoutRow.setId(r);
			layoutRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemTouch(m_tableView, v, v.getId()-m_param.nFixRowCnt, 0);
				}
			});
			if(m_arrListScroll != null){
				// Fixed rows' scrolling parts join the same list as the list rows so all move
				// together.
				layoutRow.layoutScr.setTag(false);
				m_arrListScroll.add(layoutRow.layoutScr);
			}
			m_vFixRow.addView(layoutRow, new LzFrameParam(LzFrameParam.MATCH_PARENT,	m_param.nCellHeight));
			if (!m_param.isSelEffect)
			{
				// A zero nFixRowBColor means alternate colours; row 0 uses the "Odd" colour.
				layoutRow.setBackgroundColor(m_param.nFixRowBColor == 0 ? ((r%2 == 0) ? m_param.nRowBColorOdd : m_param.nRowBColorEven) : m_param.nFixRowBColor);
			}
			if (m_param.nSelEffectColor != 0)
			{
				StateListDrawable stateListDrawable = new StateListDrawable();
				stateListDrawable.addState(new int []{android.R.attr.state_pressed}, new ColorDrawable(m_param.nSelEffectColor));
				// Must be read after the background colour is set above, so the unpressed state
				// keeps that colour.
				Drawable originDrawable = layoutRow.getBackground();
				stateListDrawable.addState(new int [] {-android.R.attr.state_pressed}, originDrawable);
				layoutRow.setBackgroundDrawable(stateListDrawable);
			}
		}
	}
	
	/**
	 * Builds header cells from arrMergeHeaderRect; every per-header array must be at least that
	 * long.
	 */
	public void createHeaderSubView() {
		m_vHeader.layoutFix.setVisibility(VISIBLE);
		m_vHeader.layoutScr.setVisibility(VISIBLE);
		for (int h = 0; h < m_param.arrMergeHeaderRect.length; h++)
		{
			int nTextGravity 	= m_param.arrHeaderAlign[h];
			int nTextSize 		= m_param.arrHeaderTextSize[h];
			int nTextColor 		= m_param.arrHeaderTextColor[h];
			String name 		= m_param.arrHeaderTitle[h];
			int[] nHeaderRect 	= m_param.arrMergeHeaderRect[h];
			// Right edge of the header cell, compared with the fixed width like the body cells.
			int checkWidth 		= nHeaderRect[0]+nHeaderRect[2];
			int nTextType 		= m_param.arrHeaderType[h];
			View v 				= null;
			boolean isPlainLine = false;
			switch (nTextType) {
				case 0:	// 일반
					CLabel labelHeader = new CLabel(getContext());
					labelHeader.setCompText(name);
					labelHeader.setCompTextSize(nTextSize);
					labelHeader.setCompTextColor(nTextColor);
					labelHeader.setCompTextAlign(nTextGravity);
					labelHeader.setPadding(0, 0, 0, 0);
					labelHeader.setOnLongClickListener( null );
					if ( m_bUseCustomHeader == true ) labelHeader.setOnLongClickListener( this );	// 커스텀 허용시
					v = (View) labelHeader;
					break;
				case 1:
					// 체크버튼
					CCheckButton btnCheck = new CCheckButton(getContext());
					btnCheck.setCompTextSize(nTextSize);
					btnCheck.setCompTextColor(nTextColor);
					btnCheck.setCompTextAlign(nTextGravity);
					// Id -1 marks this check button as the header one; its header index is in the
					// tag.
					btnCheck.setId(-1);
					btnCheck.setTag(h);
					btnCheck.setOnCheckListener(this);
					
					v = (View) btnCheck;
					break;
					
				case 2:
					// 토글버튼
					CToggleButton btnToggle = new CToggleButton(getContext());
					// Title "A\tB" gives the two toggle texts; a title without a tab uses the same
					// text for both states.
					String[] split = TextUtils.split(name, "\t");
					if (split != null) {
						if (split.length == 1) {
							btnToggle.setTextList(new String[] {split[0], split[0]});
						} else if (split.length > 1) {
							btnToggle.setTextList(new String[] {split[0], split[1]});
						}
					}
					btnToggle.setCompTextSize(nTextSize);
					btnToggle.setCompTextColor(nTextColor);
					btnToggle.setCompTextAlign(nTextGravity);
					btnToggle.setId(h);
					btnToggle.setOnToggleListener(this);
					// Toggle headers get the plain line background instead of the one used for
					// other header types.
					isPlainLine = true;
					v = (View) btnToggle;
					break;
				case 3: {				
					// Set when any header is sortable; it stays true for later rebuilds.
					m_bUseSort = true;
					// 정렬되는 이미지
					LzFrameLayout layoutSort = new LzFrameLayout(getContext());
					CLabel labelSort = new CLabel(getContext());
					labelSort.setCompText(name);
					labelSort.setCompTextSize(nTextSize);
					labelSort.setCompTextColor(nTextColor);
					labelSort.setPadding(0, 0, 0, 0);
					// Id is the header index offset by -100000, so adding 100000 gives the header
					// index back.
					labelSort.setId(-100000+h);
					labelSort.setOnClickListener(this);
					
					labelSort.setOnLongClickListener( null );
					if ( m_bUseCustomHeader == true ) labelSort.setOnLongClickListener( this );	// 커스텀 허용시
					

					CImage imgSort = new CImage(getContext());

					LzFrameParam param = new LzFrameParam(0, LzFrameParam.MATCH_PARENT);
					// arrSortImageSize must have an entry for every sortable header.
					LzFrameParam paramImage = new LzFrameParam(0, m_param.arrSortImageSize[h][1]);
					layoutSort.addView(labelSort, param);
					layoutSort.addView(imgSort, paramImage);
					v = (View) layoutSort;
					break;
				}
				default:
					break;
			}

			v.setBackgroundDrawable(getBackHeaderLineImage(h, isPlainLine));
			if (checkWidth <= m_nFixWidth) {

				m_vHeader.layoutFix.addView(v, getLayoutParam(nHeaderRect, 0));
			} else {
				m_vHeader.layoutScr.addView(v, getLayoutParam(nHeaderRect, m_nFixWidth));
			}
			m_vHeader.arrChild.add(v);
		}
		
		if ( m_bUseSort ) {
			boolean isInit = false;
			// State is reset unless data is retained and a state array already exists; in that
			// case the old states are applied again.
			if ( m_bRetainGridData == false || (m_bRetainGridData == true && m_arrSortState == null) )
			{
				isInit = true;
				m_arrSortState = new int[m_param.arrHeaderType.length];
			}
			for (int i = 0; i < m_param.arrHeaderType.length; i++)
			{
				if ( isInit == true ) m_arrSortState[i] = 0;
				// Only sortable headers get an arrow image, from their saved or reset state.
				if ( m_param.arrHeaderType[i] == 3 ) // 화살표 이미지 설정하는 곳
				{
					setCellSortImage(i, m_arrSortState[i]);
				}
			}
		}
	}
}
