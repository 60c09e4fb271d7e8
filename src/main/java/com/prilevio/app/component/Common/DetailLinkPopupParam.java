package com.prilevio.app.component.Common;

import lombok.SneakyThrows;

import unnamed.ExceptionHandler;
import unnamed.StringDecoder;

public class DetailLinkPopupParam implements Cloneable{
	
	// 해당 변수들은 개발시에는 100px 기준 Full HD(1920 X 1080) px 입니다.
	// nPopupTopHeight와 종목명의 Top 위치는 사용시에 등락률 밑에 위치하도록 하려면 수정해야 합니다.

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nCoverBackColor 	= 0x41000000;		

	public int 		nFocusBackColor 	= 0x00000000;		// (기본: 0x00000000)
	public int 		nJongmokInfoColor 	= 0xffedf1f2;		// 종목명, 소스 부분 텍스트 배경색 입니다.  (기본: 0xffedf1f2)
	public int 		nLineColor 			= 0x16000000;		// 텍스트 부분 라인의 색상 입니다. (기본: 0x16000000)
	
	public int 		nPopupBackImgChartBig 	= 209;				// 차트 팝업 > 큰 배경입니다. (기본: 209)
	public int 		nPopupBackImgChartLeft 	= 210;				// 차트 팝업 > 작은 배경(좌) 입니다. (기본: 210)
	public int 		nPopupBackImgChartRight = 211;				// 차트 팝업 > 작은 배경(우) 입니다. (기본: 211)
	
	public int 		nPopupBackImgNormalDown = 212;				// 기본범례 팝업 > 푸른색 배경입니다. (기본: 212)
	public int 		nPopupBackImgNormalUp 	= 213;				// 기본범례 팝업 > 붉은색 배경입니다. (기본: 213)
	public int 		nPopupBackImgELWDown 	= 214;				// 기본범례 팝업 > 푸른색 배경(ELW 업종) 입니다. (기본: 214)	
	public int 		nPopupBackImgELWUp 		= 215;				// 기본범례 팝업 > 붉은색 배경(ELW 업종) 입니다. (기본: 215)
	public int 		nPopupBackImgFODown 	= 216;				// FO 기본범례 팝업 > 푸른색 배경입니다. (기본: 216)
	public int 		nPopupBackImgFOUp 		= 217;				// FO 기본범례 팝업 > 붉은색 배경입니다. (기본: 217)
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////

	public int 		nPopupWidth 			= 508;				// 팝업 너비 (기본: 508)
	public int 		nPopupHeight 			= 405; 				// 팝업 높이 (기본: 405)		 
	public int 		nPopupWidthChart 		= 355;				// 팝업 너비 (기본: 355)
	public int 		nPopupHeightChart 		= 305; 				// 팝업 높이 (기본: 305)		
	public int 		nPopupMarginLeft		= 200;				// 범례 너비에 따라 수정 (기본: 200)
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nPopupInnerWidth 		= 480;				// 팝업 내부 컨테이너 너비 (기본: 480)
	public int 		nPopupInnerHeight 		= 380;				// 팝업 내부 컨테이너 높이 (기본: 380)
	public int 		nPopupInnerWidthChart 	= 315;				// 팝업 내부 컨테이너 너비 (기본: 315)
	public int 		nPopupInnerHeightChart 	= 275;				// 팝업 내부 컨테이너 높이 (기본: 275)
	
	public int 		nPopupInnerMarginTop1	= 10;				// 첫번째   (기본: 10)
	public int 		nPopupInnerMarginTop2	= 5;				// 나머지    (기본: 5)

	public int 		nPopupInnerMarginLeft1	= 7;				// 좌측 여백  (기본: 7)
	public int 		nPopupInnerMarginLeft2	= 45;				// 메모버튼 사용할 때, 텍스트와의 간격 (기본: 45)
	public int 		nPopupInnerMarginLeft3	= 20;				// 메모버튼 사용할 때, 텍스트와의 간격 (기본: 20)

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nPopupTopHeight 		= 95;				// 종목명 팝업 상단부분 컨테이너 크기입니다. 
																//  ( 등락률 밑에 Text가 위치하도록 해주려면 메모버튼의 Height도 반드시 변경해줘야함 )
	public int 		nBtnMemoWidth 			= 100;				// 메모 버튼 넓이입니다.
	public int 		nBtnMemoHeight 			= 80;				// 메모 버튼 높이입니다.
	public int 		nBtnMemoMarginTop		= 5; 				// 메모 버튼 TOP Margin입니다.
	public int 		nBtnMemoMarginLeft		= 5;  				// 메모 버튼 LEFT Margin입니다.
	
	public int	 	nBtnMemoBackImg			= 0;				// 메모 버튼  배경이미지 입니다. ( Default : 0 )

	public String 	strBtnMemoText			= StringDecoder.decodeText(new byte[]{},1200648990,1196315987,639603841,1851736548,false);
	public int	 	nBtnMemoTextAlign		= 1;
	public int	 	nBtnMemoTextColor		= 0xffffffff;		// Default: #ffffff
	public int	 	nBtnMemoTextSize		= 12;		
	
	public int		nViewTujaFocusWidth		= 28;				// 관심표시 넓이입니다. (기본: 28)
	public int		nViewTujaFocusHeight	= 30;				// 관심표시 높이입니다. (기본: 30)
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int	 	nLabelTitleTextAlign	= 1;
	public int	 	nLabelTitleTextColor	= 0xffffffff;		// Default: #ffffff
	public int	 	nLabelTitleTextSize		= 14;					 
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int	 	nLabelTextLeftWidth		= 200;		// 해당값은 이전 조건 MaxWidth에 따라서 변동될 수 있습니다.
	public int	 	nLabelTextRightWidth	= 150;
	
	public int	 	nLabelTextMarginLeft1	= 90;
	public int	 	nLabelTextMarginLeft2	= 30;
	
	public int		nLineWidth				= 1;
	public int		nLineHeight				= 1;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int	 	nLabelMemoTextSize		= 14;		
	public int	 	nLabelMemoBackColor		= 0xffffffff;		// Default: #ffffff
	public int	 	nLabelMemoTextAlign		= 0;
	public int	 	nLabelMemoTextOpt		= 2;		

	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////

	public int	 	nBtnLinkWidth			= 115;				// 일반 버튼 넓이입니다.
	public int	 	nBtnLinkWidthChart		= 135;				// 차트 팝업 > 버튼 넓이입니다.
	public int	 	nBtnLinkHeightChart		= 85;				// 차트 팝업 > 버튼 높이입니다.
	public int	 	nBtnLinkMargin			= 3;				// 일반 버튼 마진입니다.
	public int	 	nBtnLinkMarginChart		= 7;				// 차트 팝업 > 버튼 마진입니다.
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public String 	strBtnLinkText1			= StringDecoder.decodeLabel(-2099213326,-1873406702,new byte[]{},695242088,-1489572019,false);
	public String 	strBtnLinkText2			= StringDecoder.decodeString(-1691094472,-275101258,1178697335,new byte[]{},-923378843,false);
	public String 	strBtnLinkText3			= StringDecoder.decodeCaption(-1303379984,-1987328935,new byte[]{},-1218692179,false);
	public String 	strBtnLinkText4			= StringDecoder.decodeLabel(-1978989807,1061053695,new byte[]{},430161544,-619084022,false);

	public int	 	nBtnLinkBackImg1		= 0;
	public int	 	nBtnLinkBackImg2		= 0;
	public int	 	nBtnLinkBackImg3		= 0;
	public int	 	nBtnLinkBackImg4		= 0;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int	 	nLabelTitleTextHeight	= 0;		
	public int	 	nBtnLinkHeight			= 0;	
	
	
	@Override
	@SneakyThrows
	public DetailLinkPopupParam clone() {
		DetailLinkPopupParam cloned = null;
		try {
			cloned = (DetailLinkPopupParam)super.clone();

		} catch (CloneNotSupportedException e) {
			ExceptionHandler.handle(e,unnamed.ExceptionHandler.DEFAULT_FLAGS,new Object[0]);
		}
		return cloned;
	}
}
