/*
 * Builds a clickable frame holding a title cell of fixed height on top and a list view below it;
 * the constructor sets every field, with m_bExpand starting false.
 */
package com.prilevio.app.component.Special;

import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Simple.CFrame;

public class ExpandFrame extends CFrame
{
	public int 			m_nCellHeight;
	public int 			m_nImgWidth, m_nImgHeight;
	public boolean 			m_bExpand;
	public LzListView 	m_tableView;
	public CellDualCombo 	m_cellTitle;
	
	public ExpandFrame(CDualCombo dualCombo, int nCellHeight, int nImgWidth, int nImgHeight)
	{
		super();
		
		this.setClickable(true);
		
		m_bExpand = false;
		m_nCellHeight = nCellHeight;
		m_nImgWidth = nImgWidth;
		m_nImgHeight = nImgHeight;
		
		
		//Frame을 달아주기 전에 미리 세팅해 놓는다.
		m_cellTitle = new CellDualCombo( getContext(), dualCombo, true, nImgWidth, nImgHeight, nCellHeight );
		m_cellTitle.setLayoutParams(new LzFrameParam( LzFrameParam.MATCH_PARENT, nCellHeight ));
		this.addView( m_cellTitle );
		
		LzFrameParam frameParam = new LzFrameParam( LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT );
		// A top margin equal to nCellHeight starts the full-size list where the title cell ends,
		// so the list and the title cell don't overlap.
		frameParam.setMargins( 0, nCellHeight, 0, 0 );
		
		m_tableView = new LzListView( getContext() );
		m_tableView.setLayoutParams( frameParam );
		this.addView( m_tableView );
	}
}
