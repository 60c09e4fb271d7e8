package com.prilevio.app.component.Common;

import android.graphics.Color;

import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.StringDecoder;

public class JongmokCtrlParam implements Cloneable
{
	public int nTypeJongmokCtrl = 0;		//0 즐겨찾기, 1 실시간조회, 2 기초자산관리, 3. 기초자산실시간
	
	public int nMarginWidth = 8;							//양사이드 마진
	public int nMarginHeight = 8;							//상하 마진
	public int nLayoutTopHeight = 100;						//상위 영역높이
	public int nLayoutBottomHeight = 40;					//하위 영역높이
	
	public int nJongmokLabelWidth = 215;					//종목라벨폭
	public int nJongmokLabelWidth2 = 300;
	public int nBtnHistoryWidth = 60;						//히스토리폭
	public int nBtnSearchWidth = 85;						//검색폭
	public int nLayoutInfoWidth = 230;						//정보날려주는 레이아웃 폭
	public int nLayoutInfoELWWidth = 138;					//정보날려주는 레이아웃ELW 폭
	public int nDaebiWidth = 85;							//대비
	public int nDaebiELWWidth = 95;							//대비
	public int nDaebiRateWidth = 80;						//대비율
	public int nDaebiImgWidth = 50;							//대비 이미지
	public int nDaebiImgELWWidth = 30;						//대비 이미지
	
	public int nGichobarJongmokNameWidth = 150;				//기초자산 종목명
	public int nGichobarHyunjaegaWidth = 140;				//기초자산 현재가
	public int nGichobarDaebiImgWidth = 30;					//기초자산 대비이미지
	public int nGichobarDaebiWidth = 100;					//기초자산 대비
	public int nGichobarDaabiRateWidth = 100;				//기초자산 대비율
	public int nGichobarGeoraeryangWidth = 130;				//기초자산 거래량
	
	public int nBtnHistoryBackImg = 64;
	public int nBtnSearchBackImg = 62;
	public int nBtnOptionCloseBackImg = 61;
	public int nBtnOptionNormalBackImg = 0;
	public int nBtnOptionSettingBackImg = 63;
	
	public int nHyunjaegaPriceSize = 14;					//현재가 텍스트 크기
	public int nHyunjaegaPriceAlign = 3;	//현재가 정렬
	public int nHyunjaegaPriceFomat = 324;	//현재가 포맷스타일
	
	public int nDaebiSize = 12;								//대비 텍스트 크기 
	public int nDaebiAlign = 3;			//대비 텍스트 정렬
	public int nDaebiFomat = 324;	//대비 포맷스타일
	public int nDaebiRateSize = 12;							//대비율 텍스트 크기
	public int nDaebiRateAlign = 3;		//대비율 텍스트 정렬
	public int nDaebiRateFormat = 1284;	//대비율 포맷스타일
	
	public int nDaebiELWSize = 12;								//대비 텍스트 크기 
	public int nDaebiELWAlign = 3;			//대비 텍스트 정렬
	public int nDaebiELWFomat = 324;	//대비 포맷스타일
	public int nDaebiRateELWSize = 14;							//대비율 텍스트 크기
	public int nDaebiRateELWAlign = 3;		//대비율 텍스트 정렬
	public int nDaebiRateELWFormat = 1284;	//대비율 포맷스타일
	
	public int nToggleBackImgCount = 2;						//토글 배경이미지 카운트 1: 하나의 상태, 그외 멀티상태
	public int[] arrToggleBackImg = new int[]{0, 0};		//0: Normal, Normal   1: Toggle OFF -> ON  2: Toggle ON -> Off
	public int nToggleTextSize = 13;
	public int nToggleTextAlign = 1;
	public int nToggleTextColor = Color.WHITE;
	public int nToggleTextCount = 2;						//1: 하나의 상태, 그외 멀티상태
	public String[] arrToggleText = new String[]{};
	
	public String strBtnOptionText = StringDecoder.decodeSplitKeys(-1152472091, new byte[]{}, -457897440, false);
	public int nBtnOptionSize = 12;
	public int nBtnOptionAlign = 1;	
	public int nBtnOptionColor = Color.WHITE;
	
	public int nGichoNameSize = 10;
	public int nGichoNameAlign = 1;
	public int nGichoNameColor = Color.BLACK;
	public int nGichoHyunjaegaSize = 10;
	public int nGichoHyunjaegaAlign = 1;
	public int nGichoHyunjaegaFormat = 324;	
	public int nGichoDaebiSize = 10;
	public int nGichoDaebiAlign = 1;
	public int nGichoDaebiFormat = 324;
	public int nGichoDaebiRateSize = 10;
	public int nGichoDaebiRateAlign = 1;
	public int nGichoDaebiRateFormat = 1284;
	public int nGichoGeoraeryangSize = 10;
	public int nGichoGeoraeryangAlign = 3;
	public int nGichoGeoraeryangColor = Color.BLACK;
	public int nGichoGeoraeryangFormat = 64;
	
	//리스트 뷰 관련
	public int nListCoverColor = Color.argb(100, 0, 0, 0);			//커버색상 ::뒷배경 가리기
	public int nListRowHeight = 90;									//리스트 높이
	public int nListBackImage = 6;
	public int nListRowShowCnt = 5;									//리스트 갯수
	public int nListRowTopMargin = 50;								//리스트 상위 마진 
	public int nListRowLeftMargin = 5;								//리스트 왼쪽 마진 
	public int nListRowBackColor = Color.argb(255, 255, 255, 255);	//리스트 배경색
	public int nListRowSelBackColor = Color.argb(255, 91, 98, 127);	//선택시 컬러
	public int nListLabelColor = Color.BLACK;						//리스트 라벨 글자 색상
	public int nListLabelSelColor = Color.WHITE;					//리스트 라벨 글자 선택 색상
	public int nListLabelTopTextSize = 14;							//리스트 라벨 상위 텍스트 크기
	public int nListLabelBottomTextSize = 12;						//리스트 라벨 하위 텍스트 크기
	public int nListLabelTopTextAlign = 51;			//리스트 라벨 상위 텍스트 정렬
	public int nListLabelBottomTextAlign = 85;		//리스트 라벨 하위 텍스트 정렬	
	public int nListRowPaddingWidth = 5;							//좌우 패딩
	public int nListRowPaddingHeight = 3;							//상하 패딩
	
	public int nBtnDeleteWidth = 85;								//x 삭제 가로길이
	public int nBtnDeleteImage = 0;
	public int nBtnDeleteTextSize = 14;								//x 삭제 텍스트 크기
	public int nBtnDeleteTextAlign = 1;			//x 삭제 텍스트 정렬
	public int nBtnDeleteTextColor = Color.BLACK;
	public String strBtnDeleteText = StringDecoder.decodeSplitKeys(270186945, new byte[]{}, -48883746, false);
	
	public int nSangsePopupImg = 6;
	public int nSangsePopupImgELW = 66;
	public int nSangsePopupImgETF = 66;
	public int nSangsePopupWidth = 487;
	public int nSangsePopupHeight = 366;
	public int nSangsePopupLabelHeight = 48;
	public int nSangsePopupButtonHeight = 86;
	public int nSangsePopupPaddingLeft = 9;
	public int nSangsePopupPaddingRight = 9;
	public int nSangsePopupPaddingTop = 29;
	public int nSangsePopupPaddingBottom = 9;
	public int nSangsePopupBtnImg = 0;
	
	public int nLayoutTopBgImg = 99;
	public int nLayoutBottomBgImg = 17;
	
	public int nJongmokLabelImg = 9;
	

	@Override
	public JongmokCtrlParam clone()
	{
		JongmokCtrlParam cloned_object = null;
	    try
	    {
	      cloned_object = (JongmokCtrlParam)super.clone();

	      cloned_object.arrToggleBackImg = Util.clone(arrToggleBackImg);
	      cloned_object.arrToggleText = Util.clone(arrToggleText);
	    }
	    catch(CloneNotSupportedException e) {
	        e.printStackTrace();
	      }
	    return cloned_object;
	}
}
