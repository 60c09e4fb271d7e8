package com.prilevio.app.component.Special;

/**
 * TickerDataInfo 
 * <pre>
 * 티커 데이터 클래스
 * </pre>
 *
 */
public class TickerDataInfo
{
	public String strJisuCode;
	
	public String strJisuName;
	public String strHyeonjaega;
	public String strJeonilDaebiSign;
	public String strJeonilDaebi;
	public String strDeungRakyul;
	public String strGeoraeryang;
	
	/**
	 * TickerDataInfo 생성자
	 * <pre>
	 * </pre>
	 * @param jisuCode String
	 * @param jisuName String
	 * @param hyeonjaega String
	 * @param daebiSign String
	 * @param daebi String
	 * @param rakyul String
	 * @param georaeRyang String
	 */
	public TickerDataInfo(String 	jisuCode,
							String 	jisuName,
							String 	hyeonjaega,
							String 	daebiSign,
							String 	daebi,
							String 	rakyul,
							String 	georaeRyang)
	{
		// Values are stored as given: no copying, parsing or null checks, so any field may be
		// null.
		strJisuCode 		= jisuCode				;
		strJisuName 		= jisuName				;
		strHyeonjaega 		= hyeonjaega			;
		strJeonilDaebiSign 	= daebiSign 			;
		strJeonilDaebi 		= daebi 				;
		strDeungRakyul 		= rakyul 				;
		strGeoraeryang 		= georaeRyang 			;
	}
}
