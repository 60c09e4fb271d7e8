package com.prilevio.mts.chart;

/**
 * 멀티차트 TR 요청 종목 (코드, 이름, 라인설정 인덱스)
 */
public class MTSMultiChartItem {
	public String	code;
	public String	name;
	public int		index;

	public MTSMultiChartItem(String uid, String itemKey, int symbolIndex) {
		code	= uid;
		name	= itemKey;
		index	= symbolIndex;
	}
}
