package com.prilevio.app.component.Special;

import android.util.Log;
import android.view.View;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener,
		RealDataTimer.RealDataTimerListener, ChangeListener {
	public double m_dPrevClosePrice;
	public String m_strViUpPrice;
	public String m_strViDownPrice;
	public String m_strOpenPrice;
	public String m_strHighPrice;
	public String m_strLowPrice;
	public String m_strCurrentPrice;
	public boolean m_bShowInfoText;
	public boolean m_bShowVI;
	public boolean m_bShowPriceBG;
	public boolean m_bShowCurrentBG;

	private String getFluctRate(String strPrice)
	{
		try {
			double dPrice = Math.abs(Util.parseDouble(strPrice).doubleValue());
			double dBasePrice = Math.abs(getBasePrice().doubleValue());

			if (dPrice == 0 || dBasePrice <= 0)
				return StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);

			double dFlucRate = (dPrice - dBasePrice) * 100 / dBasePrice; //전일대비하지 않고 기준가로 계산
			String strFlucRate = String.format(StringDecoder.decodeThreeKeysData(1005114889, -2056228779, -1434915887, new byte[]{}, false), dFlucRate);
			if (dFlucRate > 0)
				strFlucRate = StringDecoder.decodeKeyDataTwoKeys(1845968166, new byte[]{-16}, -563742382, 306652057, false) + strFlucRate;

			return strFlucRate;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private String getFluctRateOrig(String strPrice)
	{
		double dPrice = Math.abs(Util.parseDouble(strPrice).doubleValue());

		if (dPrice == 0 || m_dPrevClosePrice <= 0)
			return StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);

		double dFlucRate = dPrice * 100 / m_dPrevClosePrice - 100;
		String strFlucRate = String.format(StringDecoder.decodeThreeKeysData(1005114889, -2056228779, -1434915887, new byte[]{}, false), dFlucRate);
		if (dFlucRate > 0)
			strFlucRate = StringDecoder.decodeKeyDataTwoKeys(1845968166, new byte[]{-16}, -563742382, 306652057, false) + strFlucRate;

		return strFlucRate;
	}
	
	private String getRateOfReturnStr(String strRateOfReturnValue) {
		String strFormat = StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);
		boolean bMinus = false;

		if (strRateOfReturnValue.isEmpty() ||
			strRateOfReturnValue.equals(StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false)) ||
			strRateOfReturnValue.equals(StringDecoder.decodeTwoKeysDataKey(333168471, 2036707258, new byte[]{}, -1399091920, false)))
			return strFormat;

		String strTempRateOfReturnValue = strRateOfReturnValue.substring(0, 1);
		if (strTempRateOfReturnValue.equals(StringDecoder.decodeDataThreeKeys(new byte[]{}, 1262122357, 1990512827, -1236945769, false))) {
			strRateOfReturnValue = strRateOfReturnValue.substring(1);
			bMinus = true;
		}

		if (strRateOfReturnValue.length() == 1) {
			strFormat = StringDecoder.decodeThreeKeysDataKey(-579343159, 361690492, 1035045155, new byte[]{}, -275658892, false) + strRateOfReturnValue;
		}
		else if (strRateOfReturnValue.length() == 2) {
			strFormat = StringDecoder.decodeTwoKeysData(-506610512, -821385007, new byte[]{}, false) + strRateOfReturnValue;
		}
		else if (strRateOfReturnValue.length() == 3) {
			strFormat = StringDecoder.decodeThreeKeysData(661549180, 1881098214, -1927187255, new byte[]{}, false) + strRateOfReturnValue;
		}
		else {
			// The last three digits are the fractional part
			int nRateOfReturnIntegerLength = strRateOfReturnValue.length() - 3;
			String strRateOfReturnIntegerValue = strRateOfReturnValue.substring(0, nRateOfReturnIntegerLength);
			String strRateOfReturnDecimalValue = strRateOfReturnValue.substring(nRateOfReturnIntegerLength);
			strFormat = strRateOfReturnIntegerValue +
						StringDecoder.decodeThreeKeysData(482559803, 1430346939, 465260355, new byte[]{}, false) +
						strRateOfReturnDecimalValue;
		}
		if (bMinus)
			strFormat = '-' + strFormat;
		return strFormat;
	}

	private String getCellMarkText(String strPrice) {
		String strTitle = StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);
		String strPriceString = getPriceString(strPrice);
		double dPrice = Util.parseDouble(strPrice).doubleValue();
		if (strPrice != null && dPrice != 0.0) {
			if (!m_bShowInfoText)
				return strTitle;

			if (m_strViUpPrice != null && strPriceString.equals(m_strViUpPrice)) {
				strTitle = StringDecoder.decodeKeyDataThreeKeys(346556330, new byte[]{}, 1019364311, 1668140385, -1659670035, false);
			} else if (m_strViDownPrice != null && strPriceString.equals(m_strViDownPrice)) {
				strTitle = StringDecoder.decodeKeyDataThreeKeys(346556330, new byte[]{}, 1019364311, 1668140385, -1659670035, false);
			} else if (m_strHighPrice != null && strPriceString.equals(m_strHighPrice)) {
				strTitle = StringDecoder.decodeKeyDataKey(1149679936, new byte[]{}, 1339265507, false);
			} else if (m_strLowPrice != null && strPriceString.equals(m_strLowPrice)) {
				strTitle = StringDecoder.decodeDataThreeKeys(new byte[]{}, -1682336827, 1035060492, -2109497356, false);
			} else if (m_strOpenPrice != null && strPriceString.equals(m_strOpenPrice)) {
				strTitle = StringDecoder.decodeThreeKeysDataKey(-2146290385, -2103195155, -1314884767, new byte[]{}, -241466794, false);
			}
		}
		return strTitle;
	}

	private String getPriceString(String strPrice)
	{
		if (strPrice == null)
			return StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);
		if (strPrice.length() < 1)
			return strPrice;
		// Strip a leading sign marker
		if(strPrice.substring(0,1).equals(StringDecoder.decodeKeyDataTwoKeys(1845968166, new byte[]{-16}, -563742382, 306652057, false)) ||
				strPrice.substring(0,1).equals(StringDecoder.decodeDataThreeKeys(new byte[]{}, 1262122357, 1990512827, -1236945769, false)) ||
				strPrice.substring(0,1).equals(StringDecoder.decodeKeyDataKey(-1843529652, new byte[]{}, 511047780, false))){
			strPrice = strPrice.substring(1);
		}

		return strPrice;
	}

	private int getCellBgColor(String strPrice)
	{
		int cellColor = -1;
		String strPriceString = getPriceString(strPrice);
		String strOpenPriceString = m_strOpenPrice;
		String strHighPriceString = m_strHighPrice;
		String strLowPriceString = m_strLowPrice;
		String strCurrentPriceString = m_strCurrentPrice;
		String strViUpPriceString = m_strViUpPrice;
		String strViDownPriceString = m_strViDownPrice;
		double dPrice = Util.parseDouble(strPrice).doubleValue();

		// Each highlighted price is logged before its ARGB background colour is chosen
		if (strPrice != null && dPrice != 0.0) {
			if (m_bShowCurrentBG && strCurrentPriceString !=null && strCurrentPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeThreeKeysData(-107112317, -947271148, 1813577558, new byte[]{}, false));
				cellColor = -256;
			} else if (m_bShowVI && strViUpPriceString !=null && strViUpPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeThreeKeysDataKey(-1566978804, -1938632052, 701013368, new byte[]{}, 1065170524, false));
				cellColor = -621005;
			} else if (m_bShowVI && strViDownPriceString !=null && strViDownPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysDataKey(1857019463, 569495900, new byte[]{}, -1464270078, false));
				cellColor = -621005;
			} else if (m_bShowPriceBG && strHighPriceString !=null && strHighPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysData(-580946914, -345697742, new byte[]{}, false));
				cellColor = -13104;
			} else if (m_bShowPriceBG && strLowPriceString !=null && strLowPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysData(900086778, -657050347, new byte[]{}, false));
				cellColor = -4402433;
			} else if (m_bShowPriceBG && strOpenPriceString !=null && strOpenPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysDataTwoKeys(1985317163, 790132878, new byte[]{}, -54973252, 1291856258, false));
				cellColor = -4526667;
			}
		}
		return cellColor;
	}

};
