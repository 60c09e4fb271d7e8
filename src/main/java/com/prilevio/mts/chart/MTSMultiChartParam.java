/*
 * Holds request parameters with a fixed list of up to seven items; clearItem only resets the
 * count.
 */
package com.prilevio.mts.chart;

public class MTSMultiChartParam {
	public int 			GID;			//result의 GID
	public boolean 		intPrice;		//result의 소수점처리 여부
	public MTSMultiChartItem[] 	itemList;		//TR 요청에 필요한 종목 List
	public int 			itemCount;
	public int 			periodKind;
	public int 			periodVal;
	public boolean		showIntPrice;
	public Object 		param;
	
	public MTSMultiChartParam() {
		itemCount = 0;
		itemList = new MTSMultiChartItem[7];
		param = null;
	}
	public int addItem(String uid, String itemKey, int symbolIndex) {
		if (itemCount >= 7)
			return -1;
		
		itemList[itemCount] = new MTSMultiChartItem(uid, itemKey, symbolIndex);
		
		// Pre-increment returns the count after adding, so the first item yields 1, and a full
		// list yields -1.
		return ++itemCount;
	}
	public void clearItem() {
		itemCount = 0;
	}
}
