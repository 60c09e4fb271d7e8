package com.prilevio.mts.chart;

public class MTSMultiChartPacketData {
	public int GID;			// 차트 GID
	
	// 차트 생성시 넘어오는 데이터가 정량인지 여러개가 같이 넘어오는지 
	public boolean firstData;    
	
	// 정량일때 차트 생성된후 마지막넘어오는 데이터인지(차트 삭제여부)
	public boolean lastData;
	
	// 가독시 필요한 데이터
	public Object saveData;			
	public int tickCount;			// 넘어온 패킷의 개수
	public int dataCount;			// 넘어온 데이터의 개수
	public int fieldCount;			// 각 패킷의 필드 개수
	// 넘어온 데이터 
	public String[] dataArray;		
	
	/**
	 * Defaults describe a single packet that is both first and last and carries no data, so
	 * dataArray stays null until it is filled.
	 */
	public MTSMultiChartPacketData() {
		GID = 0;
		firstData = true;					
		lastData = true;					// 차트 삭제여부
		saveData = null;					// 가독시 필요한 데이터
		tickCount = 0;						// 넘어온 패킷의 개수
		dataCount = 0;						// 넘어온 데이터의 개수
		fieldCount = 0;						// 각 패킷의 필드 개수
		dataArray = null;					// 넘어온 데이터 
	}

}
