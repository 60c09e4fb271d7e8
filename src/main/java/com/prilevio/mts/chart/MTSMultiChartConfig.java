package com.prilevio.mts.chart;

/** 글로벌 설정 정보. */
public class MTSMultiChartConfig {
	public int Count; // 화면에 보여지는 데이터의 지정된 개수.
	
	public MTSMultiChartConfig() {
		// A newly created config shows 100 data points.
		Count = 100;
	}
}
