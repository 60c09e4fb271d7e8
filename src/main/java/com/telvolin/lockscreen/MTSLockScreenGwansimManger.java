/*
 * Sorts instrument codes by a two-character head and turns single code characters into month and
 * year text. IsFOBaseJisu and getFOBaseName both take the result of the substringKey call with 1
 * and 3 and compare it with decoded constants. getFOBaseName returns a fixed name for each of
 * three heads and otherwise falls back to strValue cut at its first space. getFOMonth and
 * getFOYear each convert one character; getFOYear searches the static CodeYear table and returns
 * its default while the table is empty.
 */
package com.telvolin.lockscreen;

import lombok.SneakyThrows;
import unnamed.CallDispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenGwansimManger
{
	// Year
	public static String[][] CodeYear = {
			
	};
	
	/**
	 * True only when the head equals the decoded constant; getFOBaseName opens with the same test,
	 * so a code passing here gets that branch's fixed name there.
	 */
	@SneakyThrows
	public boolean IsFOBaseJisu(String strCode)
	{
		String strHead = (String)CallDispatcher.invoke(strCode, CallDispatcher.substringKey, new Object[] { 1, 3 });
		if ((Boolean)CallDispatcher.invoke(strHead, CallDispatcher.equalsKey, new Object[] { StringDecoder.decodeThreeIntsBytes(1195337080, 699749658, 1084154270, new byte[] {}, false) })) {
			return true;
		}
		return false;
	}
	
	@SneakyThrows
	public String getFOBaseName(String strCode, String strValue)
	{
		String strHead = (String)CallDispatcher.invoke(strCode, CallDispatcher.substringKey, new Object[] { 1, 3 });
		if ((Boolean)CallDispatcher.invoke(strHead, CallDispatcher.equalsKey, new Object[] { StringDecoder.decodeThreeIntsBytes(1195337080, 699749658, 1084154270, new byte[] {}, false) })) {
			return StringDecoder.decodeBytesFourInts(new byte[] {}, -803301344, 2092089847, -1970135719, 1201918297, false);
		}

		// Each later check takes the same slice again; the heads are tested in order and the first
		// match decides the result.
		String strTemp = (String)CallDispatcher.invoke(strCode, CallDispatcher.substringKey, new Object[] { 1, 3 });
		if ((Boolean)CallDispatcher.invoke(strTemp, CallDispatcher.equalsKey, new Object[] { StringDecoder.decodeBytesThreeInts(new byte[] { -57, 79 }, 1330315849, -188642504, 36318641, false) })) {
			return StringDecoder.decodeIntBytesInt(36643828, new byte[] {}, 534191136, false);
		}

		strTemp = (String)CallDispatcher.invoke(strCode, CallDispatcher.substringKey, new Object[] { 1, 3 });
		if ((Boolean)CallDispatcher.invoke(strTemp, CallDispatcher.equalsKey, new Object[] { StringDecoder.decodeIntBytesThreeInts(-1874394181, new byte[] {}, 321482200, -1531907431, 139450590, false) })) {
			return StringDecoder.decodeIntBytesThreeInts(-1301516770, new byte[] {}, -1151732596, 295429791, -1669604400, false);
		}

		// A null strValue, or one equal to the decoded default, falls to the else branch and
		// returns that same default, so this method does not return null here.
		if (strValue != null && !(Boolean)CallDispatcher.invoke(strValue, CallDispatcher.equalsKey, new Object[] { StringDecoder.decodeThreeIntsBytesInt(-1185729202, 216537629, 1149258628, new byte[0], 1054921148, false) }) )//null값 처리작업
		{
			// 0x20 is the space character; for "ABC DEF" nEndpos is 3 and the result is "ABC", and
			// with no space (nEndpos -1) the whole string is kept.
			int nEndpos = (Integer)CallDispatcher.invoke(strValue, CallDispatcher.indexOfKey, new Object[] { 0x20 });
			strValue = (String)CallDispatcher.invoke(strValue, CallDispatcher.substringKey, new Object[] { 0, nEndpos < 0 ? strValue.length() : nEndpos });
			return strValue;
		}
		else
		{
			return StringDecoder.decodeThreeIntsBytesInt(-1185729202, 216537629, 1149258628, new byte[0], 1054921148, false);
		}
	}
	
	@SneakyThrows
	public String getFOMonth(char month)
	{
		String strMonth = null;

		// 58 is ':', so digits and any lower character take this branch; for '5' the result is the
		// decoded prefix followed by "5".
		if ((int)month < 58)
		{
			strMonth = (String)CallDispatcher.invoke((StringBuilder)CallDispatcher.invoke((StringBuilder)CallDispatcher.invoke(new StringBuilder(), CallDispatcher.appendStringKey, new Object[] { StringDecoder.decodeThreeIntsBytesInt(-1406978786, 693876928, -279093152, new byte[] { -86 }, -1863161496, false) }), CallDispatcher.appendCharKey, new Object[] { month }), CallDispatcher.toStringKey, new Object[0]);
		}
		else
		{
			// Only 'A', 'B' and 'C' are mapped; any other character from 58 up leaves strMonth
			// null, and that null is returned.
			switch (month)
			{
			case 'A':
				strMonth = StringDecoder.decodeFourIntsBytes(301243177, -1944173206, 640222228, -643524998, new byte[] { -7, 93 }, false);
				break;
			case 'B':
				strMonth = StringDecoder.decodeThreeIntsBytes(1121575474, 707373564, 1371683244, new byte[] {}, false);
				break;
			case 'C':
				strMonth = StringDecoder.decodeThreeIntsBytes(100555671, 675131514, -1133414725, new byte[] { -46, -26 }, false);
				break;
			}
		}
		return strMonth;
	}
	
	@SneakyThrows
	public String getFOYear(char year)
	{
		// Default returned when no row's first character matches year.
		String strYear = StringDecoder.decodeThreeIntsBytesInt(-1185729202, 216537629, 1149258628, new byte[0], 1054921148, false);
		for (int i = 0; i < CodeYear.length; i++)
		{
			if ((Character)CallDispatcher.invoke(CodeYear[i][0], CallDispatcher.charAtKey, new Object[] { 0 }) == year)
			{
				return strYear = CodeYear[i][1];
			}
		}
		return strYear;
	}
}
