package com.prilevio.app.component.Common;

public class CustomPopupParam {
	
	public int nTypePopup;				// 1:ChartOneTime, 2:ChartMini, 3:Chart분석, 4:News1개, 5:NewsEx, 6:ChartOrigin, 7:LinkPopup
	
	public int nResPopupBG;				// Popup 배경 (기본:376)
	public int	nResToastPopupBG;		// 일반 ToastPopup 배경(기본:-1)
	public int nResTopCloseBtn;			// 우측상단에 닫기 이미지 (기본:7)
	public int nResBottomBtn;			// 하단 버튼 배경 (기본:397)

	public CustomPopupParam(){
		nTypePopup = 0;
		
		nResPopupBG = 376;
		nResToastPopupBG = -1;
		nResTopCloseBtn = 7;
		nResBottomBtn = 397;
	}
	
	public CustomPopupParam(int nTypePopup){
		this.nTypePopup = nTypePopup;
		
		nResPopupBG = 376;
		nResToastPopupBG = -1;
		nResTopCloseBtn = 7;
		nResBottomBtn = 397;
	}
}
