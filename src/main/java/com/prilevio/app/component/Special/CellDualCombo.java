/*
 * Builds one horizontal, vertically centred row for a CDualCombo: an arrow image followed by a
 * text label.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;

public class	CellDualCombo			extends	LzLinearLayout {
	public	CDualCombo	m_context;
	public CImage m_imgArrow;
	public CLabel m_lblText;

    public	static Context				m_Contexts;

	/**
	 * When bForCombo is true, the label takes all width left after the image through a weight of
	 * 1. Otherwise it is placed at x = nImgWidth, with a width equal to the combo's m_nWidth minus
	 * the image width and CDualCombo.WIDTH_15, so the combo's width must be set before
	 * construction.
	 */
	public CellDualCombo( Context _context, final CDualCombo context, final boolean bForCombo, final int nImgWidth, final int nImgHeight, final int nTextHeight )
	{
		super( _context );
		m_context = context;
		setOrientation( LinearLayout.HORIZONTAL );
		setGravity( Gravity.CENTER_VERTICAL );

		m_imgArrow = new CImage( getContext() );
		m_imgArrow.setBackColor( 0 );
		LzLinearParam imgParam = new LzLinearParam(nImgWidth, nImgHeight, 0, CreateUtil.PADDING10, CreateUtil.PADDING10, Gravity.CENTER);
		m_imgArrow.setLayoutParams(imgParam);
		addView(m_imgArrow);

		m_lblText = new CLabel(getContext());
		m_lblText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		if (bForCombo)
		{
			m_lblText.setLayoutParams(new LzLinearParam(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		else
			m_lblText.setRectOrigin(nImgWidth, 0.0F, m_context.m_nWidth - nImgWidth - CDualCombo.WIDTH_15, nTextHeight);

		addView(m_lblText);
	}
}
