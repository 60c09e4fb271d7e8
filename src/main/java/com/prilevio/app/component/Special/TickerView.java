/*
 * Lays out one ticker row as six children placed left to right in a frame, each starting where the
 * previous one ends. clearData resets their contents.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.StringDecoder;

public class TickerView extends LzFrameLayout
{
	public CLabel m_lblName;
	public CLabel m_lblHyeonjaega;
	public CImage m_lblDaebiSign;
	public CLabel m_lblDaebi;
	public CLabel m_lblDeungrakryul;
	public CLabel m_lblGeoraeryang;
	
	public TickerView( Context context )
	{
		super( context );
		
		// Widths in converted units are name 170, price 160, sign 30, change 100, rate 100 and
		// volume 160. The x positions therefore run 0, 170, 330, 360, 460, 560, and the row spans
		// 720.
		int nWidth = ResolutionCtrl.conversionWidth(170);
		int nHeight = LzFrameParam.MATCH_PARENT;
		
		//지수명
		m_lblName = new CLabel( getContext() );
		// The name and volume labels share this grey text color, while the other labels keep
		// CLabel's default color.
		m_lblName.setCompTextColor(Color.rgb(146, 146, 146)); 
		m_lblName.setCompTextSize(24);
		addView(m_lblName, new LzFrameParam( 0, 0, nWidth, nHeight ) );

		// nStartRight holds the running x offset. It must be advanced before nWidth is reassigned,
		// because it adds the previous child's width.
		int nStartRight = nWidth;
		nWidth = ResolutionCtrl.conversionWidth(160);
		
		//현재가
		m_lblHyeonjaega = new CLabel( getContext() );
		m_lblHyeonjaega.setFormatter(324, 2);
		m_lblHyeonjaega.setCompTextSize(24);
		addView(m_lblHyeonjaega, new LzFrameParam( nStartRight, 0, nWidth, nHeight ) );
		
		nStartRight += nWidth;
		nWidth = ResolutionCtrl.conversionWidth(30);
		
		//전일대비 기호
		m_lblDaebiSign = new CImage(getContext());
		// The sign image gets a fixed converted height of 45, while the labels fill the frame
		// height.
		addView(m_lblDaebiSign, new LzFrameParam( nStartRight, 0, nWidth, ResolutionCtrl.conversionHeight(45) ) );
		
		nStartRight +=nWidth;
		nWidth = ResolutionCtrl.conversionWidth(100);
		
		//전일대비
		m_lblDaebi = new CLabel( getContext() );
		m_lblDaebi.setFormatter(324, 2);
		m_lblDaebi.setCompTextSize(24);
		addView(m_lblDaebi, new LzFrameParam( nStartRight, 0, nWidth, nHeight ) );

		nStartRight += nWidth;
		nWidth = ResolutionCtrl.conversionWidth(100);
		
		//등락율
		m_lblDeungrakryul = new CLabel( getContext() );
		m_lblDeungrakryul.setFormatter(1284, 2);
		m_lblDeungrakryul.setCompTextSize(24);
		addView(m_lblDeungrakryul, new LzFrameParam( nStartRight, 0, nWidth, nHeight ) );

		nStartRight += nWidth;
		nWidth = ResolutionCtrl.conversionWidth(160);
		
		//거래량
		m_lblGeoraeryang = new CLabel( getContext() );
		m_lblGeoraeryang.setFormatter(64, 0);
		m_lblGeoraeryang.setCompTextSize(24);
		m_lblGeoraeryang.setCompTextColor(Color.rgb(146, 146, 146));
		addView(m_lblGeoraeryang, new LzFrameParam( nStartRight, 0, nWidth, nHeight ));
	}
	
	public void clearData()
	{
		// The same StringDecoder value is set on every label, and the sign image is reset through
		// setImageForFluct(-1) instead of text.
		m_lblName.setCompText( StringDecoder.decode(766329768, new byte[0], -102992706, 784530521, 1679416099, false));
		
		m_lblHyeonjaega.setCompText( StringDecoder.decode(766329768, new byte[0], -102992706, 784530521, 1679416099, false));
		m_lblDaebiSign.setImageForFluct( -1 );
		m_lblDaebi.setCompText( StringDecoder.decode(766329768, new byte[0], -102992706, 784530521, 1679416099, false));
		m_lblDeungrakryul.setCompText( StringDecoder.decode(766329768, new byte[0], -102992706, 784530521, 1679416099, false));
		m_lblGeoraeryang.setCompText( StringDecoder.decode(766329768, new byte[0], -102992706, 784530521, 1679416099, false));
	}
}
