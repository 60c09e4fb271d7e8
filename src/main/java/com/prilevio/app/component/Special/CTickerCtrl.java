/*
 * Shows a rotating ticker of index quotes: setCodeDataList stores the codes to show,
 * setNetworkData parses a delimited snapshot into one TickerDataInfo per code, and a CustomTimer
 * then steps through that list, painting one entry at a time into the TickerView. setRealTimeData
 * replaces a single entry in place and posts a redraw to the main looper. Each code is classified
 * as futures, national or foreign, and that lookup leaves the matching name-list position in
 * m_nListIndex, which the caller reads right afterwards. initComponent must run first, because it
 * creates the lists, the view and the starting futures code.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.prilevio.app.App;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.CustomTimer;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class CTickerCtrl extends CFrame implements CustomTimer.OnTimerListener {
	public	static final	String[] mNJisuList	= {  };
	public	static final	String[] mNJisuNameList		= {  };

	public	static final	String[] mFJisuList	= {  };
	public	static final	String[] mFJisuNameList		= {  };
	
	public	static final	String[] mSeonmulNameList	= {  };
	
	public	static final	int		TICKER_ID_JISU_NONE			= 0;
	public	static final	int		TICKER_ID_JISU_NATIONAL		= 1;
	public	static final	int		TICKER_ID_JISU_FOREIGN		= 2;
	public	static final	int		TICKER_ID_JISU_SEONMUL		= 3;
	
	public	TickerView		m_tickerView;
	public	int				m_nInervalTime;
	/**
	 * Position in the name list of the code last matched by IsUsed; getTickerType sets it as a
	 * side effect and callers read it immediately afterwards, so no other lookup may run between
	 * the two.
	 */
	public	int				m_nListIndex;
	/**
	 * Next entry runTimer will paint; wraps to 0 at the end of m_arrTickerDataList.
	 */
	public	int				m_nTickerIndex;
	public	CustomTimer		m_timer;
	
	public	ArrayList<TickerDataInfo>		m_arrTickerDataList;
	public	ArrayList<String>				m_arrTickerCodeList;
	/**
	 * Futures code; starts as a decoded constant and is replaced by the second field of the
	 * app-wide futures code list the first time a futures lookup runs.
	 */
	public	String		m_strSunmulCode;
	/**
	 * Carries redraws from real-time updates onto the main looper; dealloc drops any still
	 * pending.
	 */
	public	Handler		mMainHandler	= new Handler( getContext().getMainLooper() );
	
	public CTickerCtrl()
	{
		super();
	}
	
	public CTickerCtrl( final Context context )
	{
		super( context );
	}
	
	/**
	 * Returns whether strJisuCode belongs to the given type and records its list position in
	 * m_nListIndex. National and foreign entries are compared after dropping their first two
	 * characters; the futures check has a single code, so its position is always 0.
	 */
	private	boolean IsUsed(final String strJisuCode, int nType )
	{
		if ( nType == CTickerCtrl.TICKER_ID_JISU_NATIONAL )
		{
			for ( int i = 0; i < CTickerCtrl.mNJisuList.length; i++ )
			{
				final String strListCode = CTickerCtrl.mNJisuList[i].substring( 2 );
				if ( strJisuCode.equals( strListCode ) )
				{
					m_nListIndex = i;
					return true;
				}
			}
		}
		else if ( nType == CTickerCtrl.TICKER_ID_JISU_FOREIGN )
		{
			for ( int i = 0; i < CTickerCtrl.mFJisuList.length; i++ )
			{
				final String strListCode = CTickerCtrl.mFJisuList[i].substring( 2 );
				if ( strJisuCode.equals( strListCode ) )
				{
					m_nListIndex = i;
					return true;
				}
			}
		}
		else if ( nType == CTickerCtrl.TICKER_ID_JISU_SEONMUL )
		{
			// While the futures code still holds the value set by initTickerCtrl, it is resolved
			// from the app-wide list; a null list fails the check and leaves the code unresolved,
			// so resolution is retried on the next lookup.
			if ( m_strSunmulCode.equals( StringDecoder.decodeString( -1943387257, -1470603348, 1278477039, new byte[0], 299658825, false ) ) ) // 선물 종목 코드 변경
			{
				byte[] Data	= App.getInstance().getMPCommon().getSeonmulCodeList();
				if ( Data == null ) return false;
				final String strTemp = new String( Data );
				final String[] dataArr = strTemp.split( StringDecoder.decodeLiteral( -301342378, new byte[]{52}, -1259726900, -758922368, 2040420080, false ) );
				// The code is the second field, so a list with fewer than two fields keeps the old
				// value.
				if ( dataArr != null && ( 1 < dataArr.length ) )
					m_strSunmulCode		= dataArr[1];
			}

			if ( strJisuCode.equals( m_strSunmulCode ) )
			{
				m_nListIndex = 0;
				return true;
			}
		}
		else
			m_nListIndex	= -1;
		return false;
	}
	
	/**
	 * Linear search of the displayed entries by code; returns -1 when absent, and the first match
	 * wins if a code repeats.
	 */
	private	int		getDataListIndex( final String strCode)
	{
		for ( int i = 0; i < m_arrTickerDataList.size(); i++ )
		{
			final TickerDataInfo info	= m_arrTickerDataList.get( i );
			if ( info.strJisuCode.equals( strCode ) )
				return i;			
		}
		
		return -1;
	}
	
	/**
	 * Futures is tried first, then national, then foreign; the first match decides the type, and
	 * m_nListIndex then refers to that type's name list.
	 */
	private	int		getTickerType( final String strCode )
	{
		if (IsUsed( strCode, CTickerCtrl.TICKER_ID_JISU_SEONMUL ))
			return TICKER_ID_JISU_SEONMUL;
		if (IsUsed( strCode, CTickerCtrl.TICKER_ID_JISU_NATIONAL ))
			return TICKER_ID_JISU_NATIONAL;
		if (IsUsed( strCode, CTickerCtrl.TICKER_ID_JISU_FOREIGN ))
			return TICKER_ID_JISU_FOREIGN;
		return TICKER_ID_JISU_NONE;
	}

	private	void	initTickerCtrl()
	{
		m_arrTickerDataList	= new ArrayList<TickerDataInfo>();
		m_arrTickerCodeList	= new ArrayList<String>();
		m_nInervalTime		= 3000;
		m_nListIndex		= 0;
		m_nTickerIndex		= 0;
		m_strSunmulCode		= StringDecoder.decodeString( -1943387257, -1470603348, 1278477039, new byte[0], 299658825, false );
		m_tickerView		= new TickerView( getContext() );
		
		// The view is as wide as the raw device width, whatever this frame's own width, and fills
		// its height.
		addView( m_tickerView, ResolutionCtrl.getRawDeviceWidth(), ViewGroup.LayoutParams.MATCH_PARENT );
	}
	
	/**
	 * Rebuilds the whole entry list from a snapshot, in the order of m_arrTickerCodeList; codes
	 * whose record has no recognised type are skipped.
	 */
	private	void	onSetData( final String[] dataArr )
	{
		m_arrTickerDataList.clear();
		m_tickerView.clearData();
		int nOffset	= 3;
		
		for ( int i = 0; i < m_arrTickerCodeList.size(); i++ )
		{
			if ( dataArr.length <= nOffset )
				break;
			final String strCode	= m_arrTickerCodeList.get( i );
			// Finds the field equal to the requested code; when none matches, nOffset keeps its
			// value from the previous code, or 3 for the first code.
			for ( int j = 0; j < dataArr.length; j++ )
			{
				final String strCode2	= dataArr[j].trim();
				if ( strCode2.equals( strCode ) )
				{
					nOffset	= j;
					break;
				}
			}
			
			// The code field carries a two-character prefix, which is removed before
			// classification.
			int nType	= this.getTickerType( dataArr[nOffset].trim().substring( 2 ) );
			
			switch ( nType )
			{
			case CTickerCtrl.TICKER_ID_JISU_NATIONAL :
			{
				// Fields are read at fixed distances from the code field, and the distances differ
				// per type; for example a national code at index 10 takes its values from fields
				// 12, 21, 13, 14 and 16.
				final TickerDataInfo info	= new TickerDataInfo( dataArr[nOffset].substring( 2 ).trim(), mNJisuNameList[m_nListIndex], dataArr[nOffset + 2], dataArr[nOffset + 11], dataArr[nOffset + 3], dataArr[nOffset + 4], dataArr[nOffset + 6] );
				m_arrTickerDataList.add( info );
				break;
			}
			case CTickerCtrl.TICKER_ID_JISU_FOREIGN :
			{
				final TickerDataInfo info	= new TickerDataInfo( dataArr[nOffset].substring( 2 ).trim(), mFJisuNameList[m_nListIndex], dataArr[nOffset + 2], dataArr[nOffset + 9], dataArr[nOffset + 3], dataArr[nOffset + 4], dataArr[nOffset + 5] );
				m_arrTickerDataList.add( info );
				break;
			}
			case CTickerCtrl.TICKER_ID_JISU_SEONMUL :
			{
				final TickerDataInfo info	= new TickerDataInfo( dataArr[nOffset].substring( 2 ).trim(), mSeonmulNameList[m_nListIndex], dataArr[nOffset + 2], dataArr[nOffset + 20], dataArr[nOffset + 3], dataArr[nOffset + 4], dataArr[nOffset + 8] );
				m_arrTickerDataList.add( info );
				break;
			}
			}
		}
		
		// Paints the first entry at once; the timer starts only when at least one entry was
		// parsed, otherwise the ticker stays cleared.
		m_nTickerIndex	= 0;
		onSetTickerData( m_nTickerIndex );
		if ( 0 < m_arrTickerDataList.size() )
			onStartTimer();
	}
	
	/**
	 * A real-time packet puts the code at index 1 and otherwise uses the snapshot record layout,
	 * so each distance from onSetData is counted from index 1 (national: 3, 12, 4, 5, 7). Codes
	 * not already shown are ignored.
	 */
	private	void	onSetRTData( final String[] dataArr)
	{
		int nIndex	= getDataListIndex( dataArr[1] );
		if ( nIndex < 0 ) return;
		int nType	=  getTickerType(dataArr[1]);
		
		if ( m_nListIndex < 0 ) return;
		if ( nType == CTickerCtrl.TICKER_ID_JISU_NONE ) return;
			
		switch ( nType )
		{
		case CTickerCtrl.TICKER_ID_JISU_NATIONAL :
		{
			final TickerDataInfo info	= new TickerDataInfo( dataArr[1], mNJisuNameList[m_nListIndex], dataArr[3], dataArr[12], dataArr[4], dataArr[5], dataArr[7] );
			// Replacing in place keeps the entry's position in the rotation.
			m_arrTickerDataList.set( nIndex, info );
			break;
		}
		case CTickerCtrl.TICKER_ID_JISU_FOREIGN :
		{
			final TickerDataInfo info	= new TickerDataInfo( dataArr[1], mFJisuNameList[m_nListIndex], dataArr[3], dataArr[10], dataArr[4], dataArr[5], dataArr[6]);
			m_arrTickerDataList.set( nIndex, info );
			break;
		}
		case CTickerCtrl.TICKER_ID_JISU_SEONMUL :
		{
			final TickerDataInfo info	= new TickerDataInfo( dataArr[1], mSeonmulNameList[m_nListIndex], dataArr[3], dataArr[21], dataArr[4], dataArr[5], dataArr[9]);
			m_arrTickerDataList.set( nIndex, info );
			break;
		}
		}
		// The redraw is posted to the main looper, where Android views must be updated, so it runs
		// there whatever thread delivered the packet.
		mMainHandler.post( new Runnable()
			{
				public	void	run()
				{
					onSetTickerData( m_nTickerIndex );
				}
			});
	}
	
	private	void	onStartTimer()
	{
		// Stopping first keeps at most one timer driving the rotation; a restart also rewinds to
		// the first entry.
		onStopTimer();
		
		m_nTickerIndex	= 0;
		m_timer		= new CustomTimer( m_nInervalTime );
		m_timer.startTimer();
		m_timer.setOnTimerListener( this );
	}
	
	public	void	clearData()
	{
		m_tickerView.clearData();
	}
	
	@Override
	public	void	dealloc()
	{
		if ( m_tickerView != null)
			m_tickerView.removeAllViews();
		
		m_tickerView		= null;
		onStopTimer();
		// Pending redraws would touch the view and lists nulled here, so they are dropped before
		// release.
		mMainHandler.removeCallbacksAndMessages( null );
		if ( this.m_arrTickerDataList != null )
			m_arrTickerDataList.clear();
		m_arrTickerDataList	= null;
		if ( this.m_arrTickerCodeList != null )
			m_arrTickerCodeList.clear();
		m_arrTickerCodeList	= null;
		m_strSunmulCode		= null;
		super.dealloc();
	}
	
	public	int		getInervalTime()
	{
		return m_nInervalTime;
	}

	@Override
	public void initComponent(final int nWidth, final int nHeight)
	{
		super.initComponent(nWidth, nHeight);
		// The lists, view and futures code exist only after this call; the data setters depend on
		// it having run.
		initTickerCtrl();
	}

	public	void	onSetTickerData( int nIndex )
	{
		// Out-of-range indexes, including any index on an empty list, are ignored.
		if ( m_arrTickerDataList.size() <= nIndex ) return;
		final TickerDataInfo info	= m_arrTickerDataList.get( nIndex );

		if ( info == null ) return;
		m_tickerView.m_lblName.setCompText( info.strJisuName ); // 지수 이름
		m_tickerView.m_lblHyeonjaega.setCompText( info.strHyeonjaega ); // 현재가
		m_tickerView.m_lblDaebiSign.setImageForFluct( Util.parseInteger( info.strJeonilDaebiSign ).intValue() ); // 상승/하락 이미지..
		// A value equal to the futures code's starting constant is shown as a replacement
		// constant; volume uses a different replacement from change and rate.
		m_tickerView.m_lblDaebi.setCompText(info.strJeonilDaebi.equals( StringDecoder.decodeString( -1943387257, -1470603348, 1278477039, new byte[0], 299658825, false ) ) ? StringDecoder.decodeConstant( new byte[]{}, -825941656, 1978282268, false ) : info.strJeonilDaebi);
		m_tickerView.m_lblDeungrakryul.setCompText( info.strDeungRakyul.equals( StringDecoder.decodeString( -1943387257, -1470603348, 1278477039, new byte[0], 299658825, false ) ) ? StringDecoder.decodeConstant( new byte[]{}, -825941656, 1978282268, false ) : info.strDeungRakyul ); // 등락율
		m_tickerView.m_lblGeoraeryang.setCompText( info.strGeoraeryang.equals( StringDecoder.decodeString( -1943387257, -1470603348, 1278477039, new byte[0], 299658825, false ) ) ? StringDecoder.decodeValue( -1472577084, -1389221950, 1626509686, new byte[]{-113}, false ) : info.strGeoraeryang ); // 거래량
	}
	
	public	void	onStopTimer()
	{
		if ( m_timer != null )
			m_timer.stopTimer();
		m_timer	= null;
	}
	
	@Override
	public void runTimer( long ticker, Object data )
	{
		// Paints the current entry, then advances; with three entries the order is 0, 1, 2, 0.
		onSetTickerData( m_nTickerIndex );
		m_nTickerIndex++;
		if ( m_nTickerIndex >= m_arrTickerDataList.size() )
			m_nTickerIndex	= 0;
	}

	public	void	setCodeDataList( String[] dataArr )
	{
		m_arrTickerCodeList.clear();
		
		for ( int i = 0; i < dataArr.length; i++ )
			m_arrTickerCodeList.add( dataArr[i] );
		// Rotation stays stopped until the next snapshot rebuilds the entries for the new codes.
		onStopTimer();
	}
	
	public	void	setInervalTime( int nInervalTime )
	{
		m_nInervalTime	= nInervalTime;
	}

	public	void	setNetworkData(final String strData )
	{
		String[] dataArr	= TextUtils.split( strData, StringDecoder.decodeLiteral( -301342378, new byte[]{52}, -1259726900, -758922368, 2040420080, false ) );
		// Only packets with more than three fields whose first field matches the expected marker
		// are treated as a snapshot; anything else is ignored.
		if ( dataArr != null && ( 3 < dataArr.length ) )
		{
			if ( dataArr[0].equals( StringDecoder.decodeText( -1768710036, 234189117, new byte[]{-117}, 858089780, -671106025, false ) ) )
				onSetData( dataArr );
		}
	}

	@Override
	public void setNetworkData( byte[] Data)
	{
		// The bytes are decoded with the platform default charset.
		setNetworkData( new String( Data ) );
	}
	
	public	void	setRealTimeData( byte[] Data )
	{
		final String strTemp = new String( Data );
		final String[] dataArr = TextUtils.split( strTemp, StringDecoder.decodeLiteral( -301342378, new byte[]{52}, -1259726900, -758922368, 2040420080, false ) );
		onSetRTData( dataArr );
	}
}
