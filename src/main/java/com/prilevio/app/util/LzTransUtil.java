/*
 * Converts between the text, byte and numeric forms of quote and order data, and maps fluctuation
 * codes to display colours. It packs strings into ArrayList<Byte> buffers as fixed-width fields
 * padded with 0x20, and parses comma-formatted text into numbers, returning 0 on empty or bad
 * input. It also formats numbers through fractionsNum and strToCommaWithStr, derives fluctuation
 * ratios and previous closes from prices, and builds date strings from Calendar. The only shared
 * mutable state is the process default time zone, which setTimeZoneAsiaSeoul may replace. Call it
 * before the Calendar and SimpleDateFormat helpers if they should use that zone.
 */
package com.prilevio.app.util;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StringDecoder;

/**
 * <pre>
 * 명    칭 : LzTransUtil.java
 * 설    명 : 주식, 선물, 옵션에서 사용되는 변환 관련 유틸
 * </pre>
 */
public class LzTransUtil {
    public  static final int	DEFAULT_BUFF					= 1024;

    public  static final int    STOCK_COLOR_UP                  = 0x04;
    public  static final int    STOCK_COLOR_DOWN                = 0x01;
    public  static final int    STOCK_COLOR_NONE                = 0x05;


    /**
     * Numeric fluctuation codes. getStockColorValue and getUpDwSign switch on these raw values,
     * while getSignByFluctBit and getStockColorValueRTS use the ASCII digits 0x31 to 0x38 instead.
     * The trade-strength values are the ASCII codes of 'S', space and 'B', so a raw byte from a
     * trade-strength field can go through the same switch.
     */
    public  static final int    FLUCTUATION_STEADY2             = 0x00;        // 보합
    public  static final int	FLUCTUATION_UPPER				= 0x01;		   // 상한
    public  static final int	FLUCTUATION_RISE				= 0x02;		   // 상승
    public  static final int	FLUCTUATION_STEADY				= 0x03;		   // 보합
    public  static final int	FLUCTUATION_LOWER				= 0x04;		   // 하한
    public  static final int	FLUCTUATION_DROP				= 0x05;		   // 하락
    public  static final int    FLUCTUATION_VIGOR_UPPER         = 0x06;        // 매수상한
    public  static final int    FLUCTUATION_VIGOR_RISE          = 0x07;        // 매수상승
    public  static final int    FLUCTUATION_VIGOR_LOWER         = 0x09;        // 매도하한
    public  static final int    FLUCTUATION_VIGOR_DROP          = 0x0A;        // 매도하락
    public  static final int    FLUCTUATION_NONE                = 0x08;        // 마스트
    public  static final int    FLUCTUATION_TICK_RISE1          = 0x53;        // 체결강도 상승 - S
    public  static final int    FLUCTUATION_TICK_RISE2          = 0x20;        // 체결강도 상승 - space
    public  static final int    FLUCTUATION_TICK_DROP           = 0x42;        // 체결강도 하락 - B

    /**
     * Charset names decoded once at class load. STR_SET_TEXT encodes with STR_ENCODING_EUCKR, and
     * strToSpaceWithArrayByte decodes the same arguments inline.
     */
    public  static final String	STR_ENCODING_ASCII				= StringDecoder.decode(-1546314243, 1236455928, new byte[]{}, false);
    public  static final String	STR_ENCODING_UTF8				= StringDecoder.decode(new byte[]{}, -2020792738, 1058444160, false);
    public  static final String	STR_ENCODING_EUCKR				= StringDecoder.decode(-2064480621, 164411703, new byte[]{}, false);

    /**
     * Each row is an RGB triple with components 0 to 255, stored as floats and cast back to int
     * when read. Rows 0 to 5 feed the STOCK_DAEBI_COLOR_* constants, rows 6 to 10 feed
     * STOCK_DAEBI_COLORB_*, and colorWithIndex can read any row 0 to 10.
     */
    public static final float[][] STOCK_DAEBI_COLOR =
            {
                    {0xE5,0x22,0x22},   //상한가
                    {0xE5,0x22,0x22},   //상승
                    {0x42,0x42,0x42},   //보합
                    {0x42,0x42,0x42},    //보합
                    {0x1A,0x47,0xD9},   //하락
                    {0x1A,0x47,0xD9},   //하한가

                    {0xE5,0x22,0x22},   //상한가
                    {0xE5,0x22,0x22},   //매수상승
                    {0x42,0x42,0x42},   //보합
                    {0x1A,0x47,0xD9},   //매도하한
                    {0x1A,0x47,0xD9}    //매도하락
            };

    /**
     * Color.rgb packs the row into an opaque ARGB int. For example, row 0 {0xE5,0x22,0x22} becomes
     * 0xFFE52222. The getStockColor* methods return only MAXUP's sibling UP, DOWN and ZERO.
     */
    public static final int STOCK_DAEBI_COLOR_MAXUP     = Color.rgb((int)STOCK_DAEBI_COLOR[0][0],(int)STOCK_DAEBI_COLOR[0][1],(int)STOCK_DAEBI_COLOR[0][2]);
    public static final int STOCK_DAEBI_COLOR_UP        = Color.rgb((int)STOCK_DAEBI_COLOR[1][0],(int)STOCK_DAEBI_COLOR[1][1],(int)STOCK_DAEBI_COLOR[1][2]);
    public static final int STOCK_DAEBI_COLOR_ZERO      = Color.rgb((int)STOCK_DAEBI_COLOR[2][0],(int)STOCK_DAEBI_COLOR[2][1],(int)STOCK_DAEBI_COLOR[2][2]);
    public static final int STOCK_DAEBI_COLOR_ZERO2     = Color.rgb((int)STOCK_DAEBI_COLOR[3][0],(int)STOCK_DAEBI_COLOR[3][1],(int)STOCK_DAEBI_COLOR[3][2]);
    public static final int STOCK_DAEBI_COLOR_MAXDOWN   = Color.rgb((int)STOCK_DAEBI_COLOR[4][0],(int)STOCK_DAEBI_COLOR[4][1],(int)STOCK_DAEBI_COLOR[4][2]);
    public static final int STOCK_DAEBI_COLOR_DOWN      = Color.rgb((int)STOCK_DAEBI_COLOR[5][0],(int)STOCK_DAEBI_COLOR[5][1],(int)STOCK_DAEBI_COLOR[5][2]);

    public static final int STOCK_DAEBI_COLORB_MAXUP    = Color.rgb((int)STOCK_DAEBI_COLOR[6][0],(int)STOCK_DAEBI_COLOR[6][1],(int)STOCK_DAEBI_COLOR[6][2]);
    public static final int STOCK_DAEBI_COLORB_UP       = Color.rgb((int)STOCK_DAEBI_COLOR[7][0],(int)STOCK_DAEBI_COLOR[7][1],(int)STOCK_DAEBI_COLOR[7][2]);
    public static final int STOCK_DAEBI_COLORB_ZERO     = Color.rgb((int)STOCK_DAEBI_COLOR[8][0],(int)STOCK_DAEBI_COLOR[8][1],(int)STOCK_DAEBI_COLOR[8][2]);
    public static final int STOCK_DAEBI_COLORB_MAXDOWN  = Color.rgb((int)STOCK_DAEBI_COLOR[9][0],(int)STOCK_DAEBI_COLOR[9][1],(int)STOCK_DAEBI_COLOR[9][2]);
    public static final int STOCK_DAEBI_COLORB_DOWN     = Color.rgb((int)STOCK_DAEBI_COLOR[10][0],(int)STOCK_DAEBI_COLOR[10][1],(int)STOCK_DAEBI_COLOR[10][2]);

    /**
     * Decoded at class load; strToSpaceWithStr decodes the same arguments each time it appends
     * padding.
     */
    public static final String STRING_SPACE = StringDecoder.decode(new byte[]{}, -695242331, -1009527121, 954988028, false);

    /**
     * Pad byte for fixed-width fields written by STR_SET_TEXT(…, nSetSize) and
     * strToSpaceWithArrayByte.
     */
    public static final byte BYTE_SPACE = 0x20;

    public static String DIC_GET_TEXT(Object obj, String strCode)
    {
        // 일단 DIC은 사용하지 않음
        return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
    }

    /**
     * 문자열을 byte로 변환 후 ArrayList<Byte>에 데이터를 넣음<br>
     * ex) "0" -> byte:0x00
     *
     * @param arrayList		ArrayList<Byte>
     * @param str				copy할 String
     */
    public static void STR_SET_CHAR(final ArrayList<Byte> arrayList, final String str)
    {
        // A null str throws NullPointerException here, since only the empty case is handled.
        if(str.length() > 0)
        {
            // The text is read as a decimal number and only its low 8 bits are kept. For example,
            // "65" gives 0x41 and "300" gives 300 & 0xFF = 0x2C. Text that does not parse becomes
            // 0, as the empty branch also gives.
            final byte charByte = (byte)parseInteger(str);

            arrayList.add(charByte);
        }
        else
        {
            arrayList.add((byte)0);
        }
    }

    /**
     * Appends every byte of str encoded with STR_ENCODING_EUCKR, with no length limit or padding.
     * If that charset is unsupported, it falls back to the platform default charset.
     */
    public static void STR_SET_TEXT(ArrayList<Byte> data, String str)
    {
        byte[] cpy;
        try
        {
            cpy = str.getBytes(STR_ENCODING_EUCKR);
        }
        catch (UnsupportedEncodingException e)
        {
            //If EUCKR not supported setting use default charset.
            cpy = str.getBytes();
            e.printStackTrace();
        }
        appendData(data, cpy);
    }

    /**
     * Writes exactly nSetSize bytes for any nSetSize of 0 or more. The string is cut to nSetSize
     * characters before encoding and to nSetSize bytes after it, since a multi-byte character can
     * make the encoded form longer than the character count. Any shortfall is padded with
     * BYTE_SPACE. For example, "AB" with nSetSize 5 gives 'A','B' and three 0x20 bytes. A negative
     * nSetSize makes substring throw.
     */
    public static void STR_SET_TEXT(ArrayList<Byte> data, String str, int nSetSize)
    {
        byte[] cpy;

        if (str.length() > nSetSize)
        {
            final String subStr = str.substring(0, nSetSize);
            try
            {
                cpy = subStr.getBytes(STR_ENCODING_EUCKR);
            }
            catch (UnsupportedEncodingException e)
            {
                //If EUCKR not supported setting use default charset.
                cpy = subStr.getBytes();
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                cpy = str.getBytes(STR_ENCODING_EUCKR);
            }
            catch (UnsupportedEncodingException e)
            {
                //If EUCKR not supported setting use default charset.
                cpy = str.getBytes();
                e.printStackTrace();
            }
        }

        // The second cut applies when encoding produced more bytes than nSetSize. The padding
        // check below uses the untrimmed length, so no padding follows such a cut.
        appendData(data, Arrays.copyOf(cpy, Math.min(cpy.length, nSetSize)));

        // 남는 길이만큼 공백으로 채운다.
        if (nSetSize > cpy.length)
        {
            for (int i = 0 ; i < (nSetSize - cpy.length) ; ++i)
            {
                data.add(BYTE_SPACE);
            }
        }
    }

    public static void appendData(final ArrayList<Byte> arrayList, final byte data)
    {
        arrayList.add(data);
    }

    /**
     * Adds the bytes in array order; a null array throws NullPointerException.
     */
    public static void appendData(final ArrayList<Byte> arrayList, final byte[] data)
    {
        for (final byte d : data)
        {
            arrayList.add(d);
        }
    }

    /**
     * Builds the colour for any STOCK_DAEBI_COLOR row. An index outside 0 to 10 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int colorWithIndex(int index)
    {
        int r = (int)(STOCK_DAEBI_COLOR[index][0]);
        int g = (int)(STOCK_DAEBI_COLOR[index][1]);
        int b = (int)(STOCK_DAEBI_COLOR[index][2]);
        return Color.rgb(r, g, b);
    }

    /**
     * 컴마형식의 문자열을 double값으로 변환한다.
     *
     * @param str
     * @return double
     */
    public static double commaStrToDouble(String str)
    {
        // Strips every comma, then parses, giving 0 when the text is not a number; for example,
        // "1,234.5" gives 1234.5. A null str throws here, unlike commaStrToInt.
        return commaStrToDouble(str, str.length());
    }

    public static double commaStrToDouble(String str, int size)
    {
        String cpy = commaStrToStr(str, size);

        return parseDouble(cpy);
    }

    /**
     * 컴마형식의 문자열을 float값으로 변환한다.
     *
     * @param str
     * @return float
     */
    public static float commaStrToFloat(String str)
    {
        return commaStrToFloat(str, str.length());
    }

    public static float commaStrToFloat(String str, int size)
    {
        String cpy = commaStrToStr(str, size);

        return parseFloat(cpy);
    }

    /**
     * 컴마형식의 문자열을 int값으로 변환한다.
     *
     * @param str
     * @return int
     */
    public static int commaStrToInt(String str)
    {
        // Null or empty text returns 0 before any parsing. After commas are removed,
        // Integer.parseInt must accept the rest, so "1,234" gives 1234 but "1,234.5" gives 0.
        if(!TextUtils.isEmpty(str)) { return commaStrToInt(str, str.length()); }
        else { return 0; }
    }

    public static int commaStrToInt(String str, int size)
    {
        String cpy = commaStrToStr(str, size);

        return parseInteger(cpy);
    }

    /*
     * 컴마형식의 문자열을 long값으로 변환한다.
     *
     * @param str
     * @return long
     */
    public static long commaStrToLong(String str)
    {
        // A null str throws NullPointerException at str.length(); out-of-range or non-integer text
        // gives 0 through parseLong.
        return commaStrToLong(str, str.length());
    }

    public static long commaStrToLong(String str, int size)
    {
        String cpy = commaStrToStr(str, size);

        return parseLong(cpy);
    }

    /**
     * 컴마형식의 문자열에서 컴마를 없애고 String을 새로 생성한다.
     *
     * @param str
     * @return String
     */
    public static String commaStrToStr(String str)
    {
        // Removes every ',' wherever it appears, so "1,2,3" becomes "123". Null or empty input
        // returns the decoded fallback, which several other methods also use as a padding and zero
        // value.
        if (str != null && str.length() > 0) {
            String n = null;
            StringBuffer buff =new StringBuffer();
            for (int i = 0; i < str.length(); ++i)
            {
                if (str.charAt(i) != ',')
                {
                    buff.append(str.charAt(i));
                }
            }
            n = buff.toString();
            return n;
        }
        else {
            return StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false);
        }
    }

    public static String commaStrToStr(String str, int size)
    {
        return commaStrToStr(str);
    }



    /**
     * double값을 문자열로 변환한다.
     *
     * @param dbl
     * @return String
     */
    public static String doubleToStr(double dbl, int frac)
    {
        // Delegates to fractionsNum, so the digit count and the format pattern both come from
        // there.
        return fractionsNum(dbl, frac);
    }

	/**
	 * When frac is 0 a non-integral value is rounded half away from zero first: 2.5 becomes 3,
	 * -2.5 becomes -3 and 2.4 becomes 2. Rounding happens before the zero test, so 0.4 with frac 0
	 * and checkZero false returns the decoded blank value rather than a formatted zero.
	 */
	public static String doubleToStr(double decNum, int frac, boolean checkZero)
	{
		// 소수점 이하가 있고 소수 자리수가 0이면 반올림한다.
		if ((long) decNum != decNum && frac == 0)
		{
			if (decNum > 0)
			{
				decNum = (long) (decNum + 0.5);
			}
			else
			{
				decNum = (long) (decNum - 0.5);
			}
		}

		if (!checkZero && decNum == 0.0)
		{
			return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
		}

		return fractionsNum(decNum, frac);
	}

    /**
     * Double값을 문자열로 변환하고 1000단위로 컴마를 넣는다.
     *
     * @param d
     * @return String
     */
    public static String doubleToStrComma(double d, int frac)
    {
        // Formats with fractionsNum and then groups the integer part in threes. If fractionsNum
        // yields "1234567.89", the result is "1,234,567.89".
        String strCurrPrice = "";
        strCurrPrice = fractionsNum(d, frac);
        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());

        return strCurrPrice;
    }

    /**
     * Double값의 마이너스를 제거하고 문자열로 변환하여 1000단위로 컴마를 넣는다.
     *
     * @param d
     * @return String
     */
    public static String doubleToStrCommaRemoveMinus(double d, int frac)
    {
        // The sign is dropped before formatting, so -1234.5 and 1234.5 produce the same text.
        String strCurrPrice = "";
        if (d < 0)
            d *= -1;

        strCurrPrice = fractionsNum(d, frac);
        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());


        return strCurrPrice;
    }

    /**
     * Double값의 마이너스를 제거하고 문자열로 변환하여 1000단위로 컴마를 넣는다.
     *
     * @param d
     * @return String
     */
    public static String doubleToStrCommaRemoveMinus(double d, int frac, boolean checkZero)
    {
        // The zero test comes before the sign is flipped; -0.0 also equals 0.0 here, so it too
        // returns the decoded value when checkZero is false.
        if (!checkZero && d == 0.0)
        {
            return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
        }

        String strCurrPrice = "";
        if (d < 0)
            d *= -1;

        strCurrPrice = fractionsNum(d, frac);
        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());

        return strCurrPrice;
    }

    /**
     * float값을 문자열로 변환한다.
     *
     * @param dbl
     * @return String
     */
    public static String floatToStr(float dbl, int frac)
    {
        return fractionsNum(dbl, frac);
    }

    /**
     * float값을 문자열로 변환하고 1000단위로 컴마를 넣는다.
     *
     * @param f
     * @return String
     */
    public static String floatToStrComma(float f, int frac)
    {
        String strCurrPrice = "";
        strCurrPrice = floatToStr(f, frac);
        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());

        return strCurrPrice;
    }

    /**
     * float값을 문자열로 변환하고 1000단위로 컴마를 넣은 뒤 단위 문자열을 붙인다.
     *
     * @param f
     * @return String
     */
    public static String floatToStrComma(float f, int frac, String unitStr)
    {
        // unitStr is appended after comma insertion, so it is never grouped; a null unitStr is
        // appended as the text "null" by string concatenation.
        String strCurrPrice = fractionsNum(f, frac);
        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length()) + unitStr;

        return strCurrPrice;
    }

    /**
     * float값의 마이너스를 제거하고 문자열로 변환하여 1000단위로 컴마를 넣는다.
     *
     * @param d
     * @return String
     */
    public static String floatToStrCommaRemoveMinus(float d, int frac)
    {
        String strCurrPrice = "";

        if (d < 0)
            d *= -1;

        strCurrPrice = fractionsNum(d, frac);
        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());

        return strCurrPrice;
    }

    public static String formatedStrToStr(String dest, int size, String sepChar, boolean strCommaYn)
    {
        String strFomat = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

        return strFomat;
    }

    public static String formatedStrToStr(String dest, String sepChar, boolean strCommaYn)
    {
        return formatedStrToStr(dest, dest.length(), sepChar, strCommaYn);
    }

    /**
     * Builds a format pattern from a decoded prefix, the requested digit count and a decoded
     * suffix, then formats the value as a Double. String.format uses the default locale, and
     * strToCommaWithStr later splits the result at '.', so the locale's decimal separator matters
     * to every comma-formatting caller.
     */
    private static String fractionsNum(double frmValue, int frmLength)
    {
        StringBuilder frmSBuf;

        frmSBuf = new StringBuilder();
        frmSBuf.append(StringDecoder.decode(new byte[]{}, 1081031635, 1321603188, -1833415649, false));
        frmSBuf.append(frmLength);
        frmSBuf.append(StringDecoder.decode(1440298435, -1641294214, new byte[]{}, -854491175, 897313412, false));

        return String.format(frmSBuf.toString(), frmValue);
    }

	/**
	 * Same construction as the double overload, but the suffix is decoded from different arguments
	 * and the value is boxed as a Float.
	 */
	private static String fractionsNum(float frmValue, int frmLength)
	{
		StringBuilder frmSBuf;

		frmSBuf = new StringBuilder();
		frmSBuf.append(StringDecoder.decode(new byte[]{}, 1081031635, 1321603188, -1833415649, false));
		frmSBuf.append(frmLength);
		frmSBuf.append(StringDecoder.decode(new byte[]{}, -1184239646, 2086258155, false));

		return String.format(frmSBuf.toString(), frmValue);
	}

    public static String getAccountFeeKindSect(String kindSect)
    {
        // Only a value that parses to exactly 1 selects the first label. Empty or non-numeric text
        // parses to 0 and gets the second label.
        if (parseInteger(kindSect) == 1)
        {
            return StringDecoder.decode(1849134953, new byte[]{}, 796955385, -141476158, false);
        } else
        {
            return StringDecoder.decode(-830336912, -1230367184, new byte[]{}, 1469035012, 781599516, false);
        }
    }

    public static String getAccountJobSet(String jobSet)
    {
        String kOrdIttJobSet = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
        return kOrdIttJobSet;
    }

    /**
     * 15시 기준으로 자동매매 날짜 셋팅 (15시 이후면 다음 날짜)
     *
     * @return String
     */
    public static String getAutoOrderTodayDate()
    {
        // The current-time text is read as a number and compared with 150000. The test is strictly
        // greater, so exactly 150000 stays on today. Text that does not parse becomes 0, which
        // also selects today.
        String todayDate = "";

        long iTime = parseLong(getCurrentTime());

        if (iTime > 150000)
        {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls over month and year ends. Calendar.MONTH counts from 0, hence the
            // +1 below. The pattern is decoded from the same arguments as in getTodayDate, so both
            // branches produce strings of the same shape.
            calendar.add(Calendar.DATE, 1);
            // 다음 날로 넘긴 뒤(월말, 연말 포함) 월은 0부터 시작하므로 1 증가
            todayDate = String.format(StringDecoder.decode(490874793, 111617835, 205009047, -793623317, new byte[]{}, false),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        else
        {
            todayDate = getTodayDate();
        }

        return todayDate;
    }

    public static String getCreditGubun(int creditGubun)
    {
        return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
    }

    public static String getCurrentTime()
    {
        Calendar calendar = Calendar.getInstance();

        // Uses the hour of day (0 to 23), minute and second in the default time zone.
        // getDayDaysAgo and getDayMonthsAgo format with the same decoded pattern.
        return String.format(StringDecoder.decode(1093536292, -346093532, new byte[]{}, 1649378772, -1012831764, false), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    public static String getCutPoint(int flagCutSlideTen, String substrNum)
    {
        String strRtn = "";
        // Finds the first occurrence of a decoded marker; strToStrPoint appends the same decoded
        // value between integer and fraction.
        int pint = substrNum.indexOf(StringDecoder.decode(new byte[]{}, -635105963, -1619979489, false));
        // The result keeps everything up to and including the marker, then takes exactly
        // flagCutSlideTen more characters, padding with the decoded fallback where the input runs
        // out. Digits are cut, not rounded. If the marker is missing, pint is -1, the prefix is
        // empty and characters are taken from index 0. For example, flagCutSlideTen 2 then yields
        // the first two characters.
        strRtn = substrNum.substring(0, pint + 1);
        for (int i = 1; i <= flagCutSlideTen; ++i)
        {
            if (pint + i < substrNum.length())
            {
                strRtn = strRtn + substrNum.charAt(pint + i);
            }
            else
            {
                strRtn = strRtn + StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false);
            }
        }

        return strRtn;
    }

    public static long getDateDiff(String sDate, String eDate)
    {
        Calendar startCal = Calendar.getInstance();

        // Both dates are parsed with the same decoded pattern. If either fails to parse, parseDate
        // returns null and setTime throws NullPointerException.
        Date SDate = parseDate(StringDecoder.decode(-294105112, 1313779553, -977006434, new byte[]{}, 1124596686, false), sDate);
        startCal.setTime(SDate);

        Calendar endCal = Calendar.getInstance();

        Date EDate = parseDate(StringDecoder.decode(-294105112, 1313779553, -977006434, new byte[]{}, 1124596686, false), eDate);
        endCal.setTime(EDate);

        // 밀리세컨으로 변환한후 차이를 구한다.
        double diffSec = (endCal.getTime().getTime() - startCal.getTime().getTime());

        // 밀리세컨이므로 일수로 변환하기 위해 나눈다.
        double diffDays = diffSec / (60 * 60 * 24 * 1000); // 일자

        // Millisecond difference divided by 86,400,000, truncated toward zero by the cast. For
        // example, 36 hours gives 1 and -36 hours gives -1.
        return (long) diffDays;

    }

    public static String getDayDaysAgo(int margins)
    {
        Calendar calendar = Calendar.getInstance();
        // A negative margins moves forward. The year, month and day are formatted with the pattern
        // also used by getCurrentTime.
        calendar.add(Calendar.DATE, -margins);

        return String.format(StringDecoder.decode(1093536292, -346093532, new byte[]{}, 1649378772, -1012831764, false), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String getDayFromIntervalTime(String sDate, long signal)
    {
        // A null parse result makes date.setTime throw NullPointerException.
        Date date = parseDate(StringDecoder.decode(-294105112, 1313779553, -977006434, new byte[]{}, 1124596686, false), sDate);
        // signal counts seconds to subtract, so 3600 gives a time one hour earlier. The result is
        // reformatted with the same decoded pattern used for parsing.
        date.setTime(date.getTime() - (signal * 1000));
        return new SimpleDateFormat(StringDecoder.decode(-294105112, 1313779553, -977006434, new byte[]{}, 1124596686, false)).format(date);
    }

    public static String getDayMonthsAgo(int margins)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day within the target month, so the 31st minus one month lands on
        // the last day of a shorter month.
        calendar.add(Calendar.MONTH, -margins);

        return String.format(StringDecoder.decode(1093536292, -346093532, new byte[]{}, 1649378772, -1012831764, false), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static byte getFluctBitForString(String strFocUpDown)
    {
        // Decimal text becomes an ASCII digit byte, so "2" gives 0x32. Non-numeric text parses to
        // 0 and gives 0x30.
        return getFluctBitToByte(parseInteger(strFocUpDown));
    }

    public static byte getFluctBitToByte(int updw)
    {
        // Adds 0x30, so 0 to 9 map to '0' to '9'. There is no range check, so 10 gives 0x3A.
        return (byte)(updw + 0x30);
    }

    /**
     * 문자 형태의 등락구분 byte를 숫자값으로 반환
     *
     * @param updw 등락구분 값
     * @return int 등락구분 숫자값
     */
    public static int getFluctBitToInt(byte updw)
    {
        // Inverse of getFluctBitToByte; '5' (0x35) gives 5.
        return updw - 0x30;
    }

    /**
     * 현재가와 전일종가를 이용하여 등락율 계산
     */

    public static String getFluctRatioByClosePrice(double dCurrPrice, double dYesClosePrice)
    {
        // Starts with a decoded placeholder. The placeholder is returned only when both prices are
        // 0, which is what the inline comment describes.
        String strRatio = StringDecoder.decode(-809772582, new byte[]{}, -1932719288, -102728220, false);

        if ((dCurrPrice == 0) && (dYesClosePrice== 0))
        {
            strRatio = StringDecoder.decode(-809772582, new byte[]{}, -1932719288, -102728220, false);
        }         // 0 또는 널 값일때 지수 "-" 강제
        else
        {
            // Percentage change from the previous close. For example, current 11000 and previous
            // 10000 give 11000*100/10000 - 100 = 10, formatted with 2 fractional digits. A zero
            // previous close with a nonzero current price divides by zero in floating point and
            // does not throw.
            double rate = dCurrPrice * 100 / dYesClosePrice - 100;
            strRatio = LzTransUtil.fractionsNum(rate, 2);
        }

        return strRatio;
    }

    public static String getFluctRatioByClosePrice(String strClosePrice, String strYesterdayClosePrice)
    {
        String strRatio = StringDecoder.decode(-809772582, new byte[]{}, -1932719288, -102728220, false);

        // Commas are stripped first, so "11,000" against "10,000" gives 10. The formula runs only
        // when both stripped strings are non-empty; otherwise the decoded placeholder is returned.
        strClosePrice = commaStrToStr(strClosePrice);
        strYesterdayClosePrice = commaStrToStr(strYesterdayClosePrice);

        if ((strClosePrice.length() > 0) && (strYesterdayClosePrice.length() > 0))
        {
            strRatio = LzTransUtil.fractionsNum(parseDouble(strClosePrice) * 100 / parseDouble(strYesterdayClosePrice) - 100, 2);
        }   // 0 또는 널 값일때 지수 "-" 강제

        return strRatio;
    }

    /**
     * 현재가와 전일종가를 이용하여 등락율 계산 %붙여서
     */

    public static String getFluctRatioByClosePriceWithPer(double dCurrPrice, double dYesClosePrice)
    {
        String strRatio = getFluctRatioByClosePrice(dCurrPrice, dYesClosePrice);
        // If the ratio equals the decoded blank value, it is returned without the decoded suffix.
        // Any other ratio gets the suffix appended.
        if (strRatio.equals(StringDecoder.decode(1006268121, -2076370659, new byte[0], false)))
            return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append(strRatio).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false));

        return strBuilder.toString();
    }

    public static String getFluctRatioByClosePriceWithPer(String strClosePrice, String strYesterdayClosePrice)
    {
        String strRatio = getFluctRatioByClosePrice(strClosePrice, strYesterdayClosePrice);
        if (strRatio.equals(StringDecoder.decode(1006268121, -2076370659, new byte[0], false)))
            return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append(strRatio).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false));

        return strBuilder.toString();
    }

    /**
     * 문자형으로 넘어온 종가, updw를 통해 나온 부호를 전등락폭에 곱하여 빼주고, 다시 등락율을 구함
     *
     * @param strClosePrice
     * @param strFluctAmt
     * @param updw
     * @return String
     */
    public static String getFluctRatioByFluctAmt(String strClosePrice, String strFluctAmt, byte updw)
    {
        String strRatio = StringDecoder.decode(-809772582, new byte[]{}, -1932719288, -102728220, false);

        strClosePrice = commaStrToStr(strClosePrice);
        strFluctAmt = commaStrToStr(strFluctAmt);
        // getSignByFluctBit expects ASCII digit codes: '1' to '4' give +1, '5' to '8' give -1, and
        // anything else gives 0.
        int sign = getSignByFluctBit(updw);

        if(strClosePrice.length() > 0)
        {
            double dCurrPrice = parseDouble(strClosePrice);
            double dFluctAmt = parseDouble(strFluctAmt);
            // Rebuilds the previous price from the signed change. For example, close 10,500,
            // change 500 and updw '2' give a previous price of 10000 and a ratio of 5. With sign 0
            // the previous price equals the close and the ratio is 0. The value is formatted with
            // a DecimalFormat built from a decoded pattern.
            double dYesterdayprice = dCurrPrice - (sign * dFluctAmt);
            strRatio = (new DecimalFormat(StringDecoder.decode(new byte[]{}, -145310890, 1491578132, false))).format((dCurrPrice * 100 / dYesterdayprice) - 100);
        }   // 0 또는 널 값일때 지수 "-" 강제

        return strRatio;
    }

    /**
     * 문자형으로 넘어온 종가, updw를 통해 나온 부호를 전등락폭에 곱하여 빼주고, 다시 등락율을 구함. 맨뒤에 %가 붙음
     *
     * @param strClosePrice
     * @param strFluctAmt
     * @param updw
     * @return String
     */
    public static String getFluctRatioByFluctAmtWithPer(String strClosePrice, String strFluctAmt, byte updw)
    {
        // Unlike the ClosePrice WithPer variants, the suffix is always appended, including to the
        // placeholder returned when the close is empty.
        String strRatio = getFluctRatioByFluctAmt(strClosePrice, strFluctAmt, updw);

        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append(strRatio).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false));

        return strBuilder.toString();
    }

    /**
     * 호가단위 생성 - 주식 전용
     *
     * @param prcType
     * @return int
     */
    public static int getHogaUnit(boolean prcType, int closePrc)
    {
        // Picks the price step from the band holding closePrc; every lower bound is inclusive.
        // Both branches share the bands up to 100 at 50,000 and above, and only when prcType is
        // true are there further steps of 500 at 100,000 and 1000 at 500,000. For example, 120,000
        // gives 500 when true and 100 when false, and 5000 gives 10 in both.
        int retHogaUnit = 0;

        if (prcType == true)
        {
            if (closePrc >= 500000)
            {
                retHogaUnit = 1000;
            }
            else if (closePrc >= 100000)
            {
                retHogaUnit = 500;
            }
            else if (closePrc >= 50000)
            {
                retHogaUnit = 100;
            }
            else if (closePrc >= 10000)
            {
                retHogaUnit = 50;
            }
            else if (closePrc >= 5000)
            {
                retHogaUnit = 10;
            }
            else if (closePrc >= 1000)
            {
                retHogaUnit = 5;
            }
            else
            {
                retHogaUnit = 1;
            }
        } else
        {
            if (closePrc >= 50000)
            {
                retHogaUnit = 100;
            }
            else if (closePrc >= 10000)
            {
                retHogaUnit = 50;
            }
            else if (closePrc >= 5000)
            {
                retHogaUnit = 10;
            }
            else if (closePrc >= 1000)
            {
                retHogaUnit = 5;
            }
            else
            {
                retHogaUnit = 1;
            }
        }

        return retHogaUnit;
    }

    /**
     * FormatData 생성
     *
     * @param strFormatData
     * @param strPrice
     * @return String
     */
    public static String getIOCFormatData(String strFormatData, String strPrice)
    {
        // Dispatches on strFormatData compared with decoded keys in order, and the first match
        // wins. An empty or null key, or one matching no branch, returns strPrice unchanged.
        // Branches that call Float.parseFloat throw NumberFormatException on non-numeric text,
        // because nothing here catches it.
        String strResult = strPrice;

        if (TextUtils.isEmpty(strFormatData))
        {
            return strResult;
        }

        if (strFormatData.equals(StringDecoder.decode(1279067722, 1294497721, new byte[]{}, false)))
        {
            // Drops a leading minus, the fractional part, leading spaces and leading zeros, then
            // adds commas. For example, "-0012345.67" becomes "0012345.67", then "0012345", then
            // "12345", then "12,345". An empty result becomes the decoded fallback.
            strResult = removeMinus(strResult);
            strResult = removeAfterDot(strResult);
            strResult = removeFrontSpace(strResult);

            strResult = removeFrontZero(strResult);

            if (strResult.length() > 0)
            {
                strResult = strToCommaWithStr(strResult);
            }
            else
            {
                strResult = StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false);
            }
        }
        else if (strFormatData.equals(StringDecoder.decode(-173638563, new byte[]{}, 1825035553, false)))
        {
            return floatToStrComma(Float.parseFloat(strPrice), 2);
        }
        else if (strFormatData.equals(StringDecoder.decode(new byte[]{}, 1046892090, -1879492128, -217283176, false)))
        {
            return floatToStrCommaRemoveMinus(Float.parseFloat(strPrice), 2);
        }
        else if (strFormatData.equals(StringDecoder.decode(382887682, new byte[]{}, 1288447578, -475913355, 438615494, false)))
        {
            // Spaces and zeros are stripped first so strToStrPoint sees the bare number, then it
            // is rounded to 4 fractional digits and grouped.
            return strToCommaWithStr(strToStrPoint(removeFrontZero(removeFrontSpace(strPrice)), 4));
        }
        else if (strFormatData.equals(StringDecoder.decode(new byte[]{}, 1271348927, -613794253, 944219706, false)))
        {
            // Returns the colour as lowercase hex without a prefix, so STOCK_DAEBI_COLOR_UP gives
            // "ffe52222". The code is read as a decimal integer by getStockColorValue(String).
            int nCurrDaeBi = getStockColorValue(strPrice);
            return Integer.toHexString(nCurrDaeBi);
        }
        else if (strFormatData.equals(StringDecoder.decode(1732366676, 38726352, new byte[]{}, -525113251, false)))
        {
            // Strips sign, spaces and leading zeros, groups the digits, then appends the same
            // decoded suffix the WithPer methods use.
            strResult = removeFrontZero(removeFrontSpace(removeMinus(strPrice)));

            return new StringBuilder().append(strToCommaWithStr(strResult)).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false)).toString();
        }
        else if (strFormatData.equals(StringDecoder.decode(-465037162, -1996583195, 1786402792, 1441286506, new byte[]{}, false)))
        {
            // Same as the previous branch but rounds to 2 fractional digits with strToStrPoint
            // before grouping.
            strResult = removeFrontZero(removeFrontSpace(removeMinus(strPrice)));
            strResult = strToStrPoint(strResult, 2);

            return new StringBuilder().append(strToCommaWithStr(strResult)).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false)).toString();
        }
        else if (strFormatData.equals(StringDecoder.decode(-433010442, new byte[]{}, -1074254570, false)))
        {
            // Same again with 4 fractional digits.
            strResult = removeFrontZero(removeFrontSpace(removeMinus(strPrice)));
            strResult = strToStrPoint(strResult, 4);

            return new StringBuilder().append(strToCommaWithStr(strResult)).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false)).toString();
        }
        else if (strFormatData.equals(StringDecoder.decode(935549237, 1960905227, new byte[]{}, 1345347757, 424386532, false)))
        {
            return new StringBuilder().append(floatToStrCommaRemoveMinus(Float.parseFloat(strPrice), 2)).append(StringDecoder.decode(1721512785, -1361934991, new byte[]{}, 1938186383, false)).toString();
        }
        else if (strFormatData.equals(StringDecoder.decode(-425675649, -957889473, new byte[]{}, false)))
        {
            // Splits date or time digits with a decoded separator; parseDate removes that same
            // decoded value before parsing.
            return strToDateNTimeStr(strPrice.toString().trim(), StringDecoder.decode(-1474904447, -462514202, -2074594132, new byte[]{}, false));
        }
        else if (strFormatData.equals(StringDecoder.decode(-1208504241, new byte[]{}, 753652759, -1920410963, -62903052, false)))
        {
            return strToDateNTimeStr(strPrice.toString().trim(), StringDecoder.decode(1468580694, -1445546772, new byte[]{}, -1644589219, false));
        }
        else if (strFormatData.equals(StringDecoder.decode(1303138830, -177580277, -1856858070, -466523688, new byte[]{}, false)))
        {
            return strToFormatedStr(strPrice.toString(), StringDecoder.decode(-1909266060, 811443633, new byte[]{}, 533633342, false));
        }
        else if (strFormatData.equals(StringDecoder.decode(-185517455, -441241529, new byte[]{}, 222287848, false)))
        {
            // The text must be a whole number for parseLong; anything else becomes 0 before
            // formatting with 0 fractional digits.
            return doubleToStr((double) (parseLong(strPrice)), 0);
        }
        else if (strFormatData.equals(StringDecoder.decode(new byte[]{}, -2027203598, -93935958, false)))
        {
            String strTempPrice = removeFrontZero(removeFrontSpace(removeMinus(strPrice)));
            // After stripping, an empty string or one equal to the decoded zero fallback returns
            // the decoded blank value instead of a grouped number.
            if (strTempPrice.length() > 0 && !strTempPrice.equals(StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false)))
            {
                return strToCommaWithStr(strTempPrice);
            }

            return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
        }
        else if (strFormatData.equals(StringDecoder.decode(new byte[]{}, 252020666, -694343283, -251126334, 1037010406, false)))
        {
            // Keeps the sign, unlike the first branch. For example, " -0012.5" becomes " -0012",
            // then "-0012", then "-12", and is then grouped. removeFrontZero handles the leading
            // '-' itself.
            strResult = removeAfterDot(strPrice);

            strResult = removeFrontSpace(strResult);

            strResult = removeFrontZero(strResult);


            if (strResult.length() > 0)
            {
                strResult = strToCommaWithStr(strResult);
            }
            else
            {
                strResult = StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false);
            }

            return strResult;
        }

        return strResult;
    }

    public static String getInvestClassGubun(int iInvestClassGubun)
    {
        return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
    }

    public static String getMinusFluctRatioByClosePrice(double dCurrPrice, double dYesClosePrice)
    {
        // Same computation as getFluctRatioByClosePrice(double, double), but the rate is made
        // non-negative. For example, 9000 against 10000 gives -10, which is returned as 10.
        String strRatio = StringDecoder.decode(-809772582, new byte[]{}, -1932719288, -102728220, false);
        if ((dCurrPrice == 0) && (dYesClosePrice== 0))
        {
            strRatio = StringDecoder.decode(-809772582, new byte[]{}, -1932719288, -102728220, false);
        }         // 0 또는 널 값일때 지수 "-" 강제
        else
        {
            double rate = dCurrPrice * 100 / dYesClosePrice - 100;
            if (rate < 0)
            {
                rate *= -1;
            }

            strRatio = LzTransUtil.fractionsNum(rate, 2);
        }
        return strRatio;
    }

    /**
     * 현재가, 대비, 등락구분으로 전일가 구하기
     *
     * @return double
     */
    public static double getPreClosePrice(double dPrc, double  dDiffRate, byte br)
    {
        // Uses getUpDwSign, which reads raw codes 0x01 to 0x0A, not ASCII digits. For example,
        // price 10500, difference 500 and FLUCTUATION_RISE give 10000, while FLUCTUATION_DROP
        // gives 11000. Unknown codes give sign 0 and return the price.
        return dPrc - (getUpDwSign(br) * dDiffRate);
    }

    public static double getPreClosePrice(String strPrc, String  strDiffRate, byte br) {

        double rtnVal = 0.0;
        // Commas are stripped before parsing. An empty price returns 0.0 without calling the
        // numeric overload.
        strPrc = commaStrToStr(strPrc);
        strDiffRate = commaStrToStr(strDiffRate);

        if(strPrc.length() > 0)
        {
            rtnVal = getPreClosePrice(parseDouble(strPrc), parseDouble(strDiffRate), br);
        }

        return rtnVal;
    }


    /**
     * 현재가, 대비, 등락구분으로 전일가 구하기
     *
     * @return double
     */
    public static double getPreClosePriceForNumber(double dPrc, double  dDiffRate, byte br)
    {
        // Same formula as getPreClosePrice(double, double, byte).
        return dPrc - (getUpDwSign(br) * dDiffRate);
    }

    /**
     * 문자('1'~'8')로 들어온 등락구분코드에 따른 부호값 반환
     *
     * @param updw 등락구분 값
     * @return int 1, -1, 0
     */
    public static int getSignByFluctBit(byte updw)
    {
        int nSign = 0;
        // Only the ASCII digits '1' to '8' carry a sign. '0', the raw FLUCTUATION_* codes and all
        // other bytes give 0.
        switch (updw)
        {
            case 0x31:
            case 0x32:
            case 0x33:
            case 0x34:
                nSign = 1;
                break;
            case 0x35:
            case 0x36:
            case 0x37:
            case 0x38:
                nSign = -1;
                break;
            default:
                nSign = 0;
                break;
        }

        return nSign;
    }

    /**
     * 문자열로 들어온 등락구분코드에 따른 부호값 반환
     *
     * @param updw 등락구분 값
     * @return int 1, -1, 0
     */
    public static int getSignByFluctBit(String updw) {

        int nSign = 0;
        // Reads the first byte of the default-charset encoding. An empty string throws
        // ArrayIndexOutOfBoundsException and null throws NullPointerException.
        switch (updw.getBytes()[0]) {
            case 0x31:
            case 0x32:
            case 0x33:
            case 0x34:
                nSign = 1;
                break;
            case 0x35:
            case 0x36:
            case 0x37:
            case 0x38:
                nSign = -1;
                break;
            default:
                break;
        }
        return nSign;
    }

    /**
     * 문자열중 공백이 아닌 문자가 시작하는 인덱스를 찾는다
     *
     * @param fltNum
     * @return int
     */
    public static int getSpaceFrontIndex(String fltNum)
    {
        // Returns the index of the first non-space character, or the length when every character
        // is a space. If '.' is reached first, it returns the index just before the dot, so one
        // character before the dot survives: "  .5" gives 1, and ".5" gives -1.
        int dIndex;
        for (dIndex = 0; dIndex < fltNum.length(); ++dIndex)
        {
            if (fltNum.charAt(dIndex) == '.')
            {
                dIndex--;
                break;
            }

            // 공백이 아니면 현재인덱스 리턴
            if (fltNum.charAt(dIndex) != ' ')
            {
                break;
            }
        }

        return dIndex;
    }

    /**
     * 등락구분 값에 해당하는 색상값을 반환한다. <br>
     * 체결강도의 경우, +, - 기호의 등락구분값을 갖지 않기때문에 추가한다.
     *
     * @param nUpDown 등락구분 값
     * @return int 등락구분에 해당되는 색상값
     */
    public static int getStockColorValue(Byte nUpDown)
    {
        // Matches raw code values, not ASCII digits, so the byte '1' (0x31) falls to the default
        // colour. The trade-strength bytes 'S', space and 'B' are included because they are
        // matched by value.
        try
        {
            // Unboxing a null Byte throws NullPointerException, which the catch turns into the
            // neutral colour.
            byte updown = (byte) nUpDown;

            switch (updown)
            {
                case FLUCTUATION_UPPER: //상한
                case FLUCTUATION_RISE: //상승
                case FLUCTUATION_TICK_RISE1: // S - 체결강도상승
                case FLUCTUATION_TICK_RISE2: // space - 체결강도상승
                case FLUCTUATION_VIGOR_RISE: //매수상승
                case FLUCTUATION_VIGOR_UPPER: //매수상한
                    return STOCK_DAEBI_COLOR_UP;

                case FLUCTUATION_DROP:     //하락
                case FLUCTUATION_LOWER:     //하한
                case FLUCTUATION_TICK_DROP:   //B - 체결강도하락
                case FLUCTUATION_VIGOR_LOWER:     //매도하한
                case FLUCTUATION_VIGOR_DROP:     //매도하락
                    return STOCK_DAEBI_COLOR_DOWN;

                default:
                    return STOCK_DAEBI_COLOR_ZERO;
            }
        }
        catch (Exception e)
        {
            return STOCK_DAEBI_COLOR_ZERO;
        }

    }

    /**
     * 등락구분 값에 해당하는 색상값을 int으로 반환한다. <br>
     * 체결강도의 경우, +, - 기호의 등락구분값을 갖지 않기때문에 추가한다.
     *
     * @param strUpDown 등락구분 값
     * @return int 등락구분에 해당되는 색상값
     */
    public static int getStockColorValue(String strUpDown)
    {
        // Null input throws at length() and is caught, returning the neutral colour.
        try
        {
            if (strUpDown.length() == 0)
            {
                return STOCK_DAEBI_COLOR_ZERO;
            }

            // The text is read as a decimal integer, so the trade-strength cases match only the
            // decimal text "83", "32" or "66". The letter "S" parses to 0 and gets the neutral
            // colour.
            int nUpDown = parseInteger(strUpDown);
            switch (nUpDown)
            {
                case FLUCTUATION_UPPER: //상한
                case FLUCTUATION_RISE: //상승
                case FLUCTUATION_TICK_RISE1: // S - 체결강도상승
                case FLUCTUATION_TICK_RISE2: // space - 체결강도상승
                case FLUCTUATION_VIGOR_RISE: //매수상승
                case FLUCTUATION_VIGOR_UPPER: //매수상한
                    return STOCK_DAEBI_COLOR_UP;


                case FLUCTUATION_DROP:     //하락
                case FLUCTUATION_LOWER:     //하한
                case FLUCTUATION_TICK_DROP:   //B - 체결강도하락
                case FLUCTUATION_VIGOR_LOWER:     //매도하한
                case FLUCTUATION_VIGOR_DROP:     //매도하락
                    return STOCK_DAEBI_COLOR_DOWN;

                default:
                    return STOCK_DAEBI_COLOR_ZERO;
            }
        }
        catch (Exception e)
        {
            return STOCK_DAEBI_COLOR_ZERO;
        }
    }

    /**
     * 등락구분 값에 해당하는 색상값을 int으로 반환한다. <br>
     * RDP실시간 등락구분 색상 처리 <br>
     *
     * @param bUpdw 등락구분 값
     * @return int 등락구분에 해당되는 색상값
     */
    public static int getStockColorValueRTS(byte bUpdw)
    {
        try
        {
            // Sign characters are checked first; the ASCII digits '1' to '4' mean up and '5' to
            // '8' mean down, as in getSignByFluctBit.
            if((int)bUpdw == 0x2B)   //'+'
            {
                return STOCK_DAEBI_COLOR_UP;
            }
            else if((int)bUpdw == 0x2D)  //'-'
            {
                return STOCK_DAEBI_COLOR_DOWN;
            }
            else
            {
                switch (bUpdw)
                {
                    case 0x31:    //상한
                    case 0x32:    //상승
                    case 0x33:    //상승
                    case 0x34:    //상승
                        return STOCK_DAEBI_COLOR_UP;

                    case 0x35:    //하락
                    case 0x36:    //하한
                    case 0x37:    //하락
                    case 0x38:    //하한
                        return STOCK_DAEBI_COLOR_DOWN;

                    case 0x30:    //보합
                    default:
                        return STOCK_DAEBI_COLOR_ZERO;
                }
            }

        }
        catch (Exception e)
        {
            return STOCK_DAEBI_COLOR_ZERO;
        }
    }

    /**
     * 등락구분 값에 해당하는 색상값을 int으로 반환한다. <br>
     * RDP실시간 등락구분 색상 처리 <br>
     *
     * @param strUpDown 등락구분 값
     * @return int 등락구분에 해당되는 색상값
     */
    public static int getStockColorValueRTS(String strUpDown)
    {
        try
        {
            if (strUpDown.length() == 0)
            {
                return STOCK_DAEBI_COLOR_ZERO;
            }

            // Only the first character decides, so "+1.5" is up. A single digit goes through
            // parseInteger, and a non-digit other than the two decoded sign values gives 0, the
            // neutral colour.
            String strCompareUnit = strUpDown.substring(0, 1);

            if (strCompareUnit.equals(StringDecoder.decode(new byte[]{}, 1098059375, -1950151174, false)))
            {
                return STOCK_DAEBI_COLOR_UP;
            }
            else if (strCompareUnit.equals(StringDecoder.decode(new byte[]{}, 996689310, 656060169, false)))
            {
                return STOCK_DAEBI_COLOR_DOWN;
            }
            else
            {
                int nUpDown = parseInteger(strCompareUnit);
                switch (nUpDown)
                {
                    case 1:    //상한
                    case 2:    //상승
                    case 3:    //상승
                    case 4:    //상승
                        return STOCK_DAEBI_COLOR_UP;

                    case 5:    //하락
                    case 6:    //하한
                    case 7:    //하락
                    case 8:    //하한
                        return STOCK_DAEBI_COLOR_DOWN;

                    case 0:    //보합
                    default:
                        return STOCK_DAEBI_COLOR_ZERO;
                }
            }

        }
        catch (Exception e)
        {
            return STOCK_DAEBI_COLOR_ZERO;
        }
    }

    public static int getStockCompareColor(double dPrice1, double dPrice2)
    {
        // The colour shows the move from dPrice1 to dPrice2. For example, (100, 110) gives up and
        // (110, 100) gives down. Equal values, or any comparison involving NaN, give the neutral
        // colour.
        if (dPrice1 > dPrice2)
        {
            return STOCK_DAEBI_COLOR_DOWN;
        }
        else if (dPrice2 > dPrice1)
        {
            return STOCK_DAEBI_COLOR_UP;
        }

        return STOCK_DAEBI_COLOR_ZERO;
    }

    public static int getStockCompareColor(String strPrice1, String strPrice2)
    {
        // String equality is checked before commas are removed, so "1,000" and "1000" skip this
        // shortcut but still end neutral, because they parse to equal floats. Values are compared
        // as float, so differences beyond float precision also compare equal.
        if (strPrice1 == null || strPrice2 == null || strPrice1.equals(strPrice2))
        {
            return STOCK_DAEBI_COLOR_ZERO;
        }

        strPrice1 = commaStrToStr(strPrice1);
        strPrice2 = commaStrToStr(strPrice2);

        if (parseFloat(strPrice1) > parseFloat(strPrice2))
        {
            return STOCK_DAEBI_COLOR_DOWN;
        }
        else if (parseFloat(strPrice2) > parseFloat(strPrice1))
        {
            return STOCK_DAEBI_COLOR_UP;
        }

        return STOCK_DAEBI_COLOR_ZERO;
    }

    /**
     * 주문구분 값에 따라 텍스트 리턴한다
     *
     * @param strOrderType
     * @return String
     */
    public static String getStockOrderSect(String strOrderType)
    {

        // Exact matches are tried before substring matches, and the first hit wins. Two decoded
        // labels are reused across branches, and anything unmatched gets a third. A null
        // strOrderType throws NullPointerException.
        if (strOrderType.equals(StringDecoder.decode(217555653, 266651529, 1167972818, 1477562078, new byte[]{}, false)))
        {
            return StringDecoder.decode(new byte[]{}, 1499686214, -1077330887, 1031867042, false);
        }
        else if (strOrderType.equals(StringDecoder.decode(628697344, new byte[]{}, 1697953299, 1879668171, false)))
        {
            return StringDecoder.decode(1577499185, 323542505, new byte[]{}, -2087845302, -1158348997, false);
        }
        else if (strOrderType.contains(StringDecoder.decode(-1262946627, new byte[]{}, -1808642580, false)))
        {
            return StringDecoder.decode(new byte[]{}, 1499686214, -1077330887, 1031867042, false);
        }
        else if (strOrderType.contains(StringDecoder.decode(-1495326441, 675322150, 272760490, new byte[]{}, false)))
        {
            return StringDecoder.decode(new byte[]{}, 1499686214, -1077330887, 1031867042, false);
        }
        else if (strOrderType.contains(StringDecoder.decode(244938963, new byte[]{}, -1020245313, -431943618, -1684343521, false)))
        {
            return StringDecoder.decode(1577499185, 323542505, new byte[]{}, -2087845302, -1158348997, false);
        }
        else
        {
            return StringDecoder.decode(new byte[]{}, -1440634942, -1036327175, -1377836513, 441491548, false);
        }
    }

    public static String getString(String strValue)
    {
        // Replaces null with the decoded blank value; any other string is returned as is.
        return (strValue == null) ? StringDecoder.decode(1006268121, -2076370659, new byte[0], false) : strValue.toString();
    }

    public static String getSubScribeGrp(int nSubscribeGrp)
    {
        return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
    }

    public static String getTodayDate()
    {
        Calendar calendar = Calendar.getInstance();

        return String.format(StringDecoder.decode(490874793, 111617835, 205009047, -793623317, new byte[]{}, false), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 건별거래량 color
     *
     * @param nType //매도면 B 매수면 S 알수없으면 그냥색
     * @param nVolume //건별거래량
     * @param nASKVOL1 //매도1호가잔량
     * @param nBIDVOL1 //매수1호가잔량
     * @return int
     */
    public static int getUnitVol_Color(byte nType, int nVolume, int nASKVOL1, int nBIDVOL1)
    {
        // A type byte of 65 or 52 returns the neutral colour at once. So does a book with both
        // best-level volumes at zero.
        if ( (nType == 65) || (nType == 52) )
        {
            return STOCK_DAEBI_COLOR_ZERO;
        }else
        {
            if ( (nASKVOL1 == 0) && (nBIDVOL1 == 0) )
            {
                return STOCK_DAEBI_COLOR_ZERO;
            }else
            {
                // Up when the trade volume reaches a non-zero best bid volume or exceeds a
                // non-zero best ask volume; otherwise down. For example, volume 100, ask 50 and
                // bid 200 give up, because 100 > 50. Volume 30 with the same book gives down.
                return (nVolume >= nBIDVOL1 && nBIDVOL1 > 0) || (nVolume > nASKVOL1 && nASKVOL1!=0) ? STOCK_DAEBI_COLOR_UP : STOCK_DAEBI_COLOR_DOWN;
            }
        }
    }

    /**
     * Sign from raw FLUCTUATION_* codes: the rising and upper-limit codes give +1, the falling and
     * lower-limit codes give -1, and anything else gives 0.
     */
    private static int getUpDwSign(byte br) {

        int nSign = 0;
        switch (br) {
            case FLUCTUATION_RISE:   //상승
            case FLUCTUATION_UPPER:  //상한
            case FLUCTUATION_VIGOR_RISE:    //매수상승
            case FLUCTUATION_VIGOR_UPPER:   //매수상한
                nSign = 1;
                break;
            case FLUCTUATION_DROP:       //하락
            case FLUCTUATION_LOWER:      //하한
            case FLUCTUATION_VIGOR_DROP:      //매도하락
            case FLUCTUATION_VIGOR_LOWER:      //매도하한
                nSign = -1;
                break;
            case FLUCTUATION_STEADY: //보합
            case FLUCTUATION_NONE:   //마스트
            default:
                nSign = 0;
                break;
        }

        return nSign;
    }

    /**
     * 문자열중 제로값이 아닌 문자가 시작하는 인덱스를 찾는다
     *
     * @param fltNum
     * @return int
     */
    public static int getZeroFrontIndex(String fltNum)
    {
        // Returns the index of the first character that is not '0', or the length if all are
        // zeros. As in getSpaceFrontIndex, reaching '.' first steps back one place, so "007" gives
        // 2, "00.5" gives 1 and "000" gives 3.
        int dIndex;
        for (dIndex = 0; dIndex < fltNum.length(); ++dIndex)
        {
            if (fltNum.charAt(dIndex) == '.')
            {
                dIndex--;
                break;
            }

            // 0이 아니면 현재인덱스 리턴
            if (fltNum.charAt(dIndex) != '0')
            {
                break;
            }
        }

        return dIndex;
    }

    /**
     * integer to String
     *
     * @param value
     * @param allowSize
     * @return String
     */
    public static String intToStr(int value, int allowSize)
    {
        // Builds a DecimalFormat pattern by repeating a decoded character allowSize times, then
        // formats value as a long.
        String formatBuf = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
        for (int i = 0; i < allowSize; ++i)
        {
            formatBuf = new StringBuilder().append(formatBuf).append(StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false)).toString();
        }

        DecimalFormat format = new DecimalFormat(formatBuf);
        return format.format((long) value);
    }

    /**
     * Int값을 문자열로 변환하고 1000단위로 컴마를 넣는다.
     *
     * @param i
     * @return String
     */
    public static String intToStrComma(int i)
    {
        // Concatenates the decoded blank value and the decimal digits of i, then groups the digits
        // with strToCommaWithStr.
        String strCurrPrice = new StringBuilder().append(StringDecoder.decode(1006268121, -2076370659, new byte[0], false)).append(i).toString();

        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());

        return strCurrPrice;
    }

    /**
     * long을 문자열로 변환하고 1000단위로 컴마를 넣는다.
     *
     * @param l
     * @return String
     */
    public static String longToStrComma(long l)
    {
        String strCurrPrice = new StringBuilder().append(StringDecoder.decode(1006268121, -2076370659, new byte[0], false)).append(l).toString();

        strCurrPrice = strToCommaWithStr(strCurrPrice, strCurrPrice.length());

        return strCurrPrice;
    }

    /**
     * 문자열을 parsing해서 date로 만들어준다
     *
     * @param type
     * @param val
     * @return Date
     */
    public static Date parseDate(String type, String val)
    {
        // Every occurrence of the decoded separator used by strToDateNTimeStr is removed before
        // parsing. A new SimpleDateFormat is built per call, so no formatter state is shared. A
        // null val throws NullPointerException.
        val = val.replace(StringDecoder.decode(-1474904447, -462514202, -2074594132, new byte[]{}, false), StringDecoder.decode(1006268121, -2076370659, new byte[0], false));

        Date result = null;

        try
        {
            result = new SimpleDateFormat(type).parse(val);
        } catch (ParseException e)
        {
            // On ParseException the result stays null; getDateDiff and getDayFromIntervalTime use
            // it without a null check.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Null, empty or unparsable text gives 0 and never throws. Surrounding whitespace is trimmed,
     * but commas are not removed, so "1,234" gives 0; use commaStrToDouble for such text.
     */
    public static double parseDouble(String str)
    {
        if (TextUtils.isEmpty(str))
        {
            return 0;
        }

        String cpy = getString(str).trim();

        try
        {
            return Double.parseDouble(cpy);
        }
        catch (Exception e)
        {
            return 0;
        }
    }


    public static float parseFloat(String str)
    {
        if (TextUtils.isEmpty(str))
        {
            return 0;
        }

        String cpy = getString(str).trim();

        try
        {
            return Float.parseFloat(cpy);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * Only whole decimal numbers inside the int range parse. " 42 " gives 42, while "12.5" and
     * "3000000000" both give 0.
     */
    public static int parseInteger(String str)
    {
        if (TextUtils.isEmpty(str))
        {
            return 0;
        }

        String cpy = getString(str).trim();

        try
        {
            return Integer.parseInt(cpy);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    public static int parseInteger(char c)
    {
        // Offset from '0' with no range check: '7' gives 7, and a non-digit such as 'A' gives 17.
        return c - '0';
    }

    /**
     * Same rules as parseInteger, but with the long range.
     */
    public static long parseLong(String str)
    {
        if (TextUtils.isEmpty(str)) { return 0; }

        String cpy = getString(str).trim();

        try
        {
            return Long.parseLong(cpy);
        } catch (Exception e)
        {
            return 0;
        }
    }

    public static String parseOneDataNetworkPacket(String str)
    {
        String result = null;

        String strSep = StringDecoder.decode(1966336472, -1535312123, -861873231, new byte[]{}, false);
        // Splits the packet text at a decoded separator. Fewer than two parts returns null.
        String[] arrTemp = TextUtils.split(str, strSep);

        if ( (arrTemp == null) || (arrTemp.length <= 1) ) { return result; }

        result = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
        // The first part acts as a tag. Two tags return the second part, and a third returns the
        // fourth part if present, else null. Any other tag returns the decoded blank value.
        if ( (arrTemp[0].equals(StringDecoder.decode(1715923500, new byte[]{}, -864313217, 1307024311, -1916830490, false))) || (arrTemp[0].equals(StringDecoder.decode(-1697958014, 2072206382, -1047137056, new byte[]{}, -1569934552, false))) )
        {
            result = arrTemp[1];
        }
        else if (arrTemp[0].equals(StringDecoder.decode(-652359450, new byte[]{}, -1593977567, 370873714, false)))
        {
            if (arrTemp.length > 3) {
                result = arrTemp[3];
            } else {
                result = null;
            }
        }
        return result;
    }


    // rdp 시세 -> 콤마형식의 문자열
    public static String rdpDataLongToCommaStr(byte[] data, int idx)
    {
        return strToCommaWithStr(rdpDataLongToString(data, idx));
    }

    // rdp 시세 -> 문자열
    public static String rdpDataLongToString(byte[] data, int idx)
    {
        // Reads up to the first four bytes of data as a big-endian unsigned-width int. Shorter
        // arrays are right-aligned and zero-filled in the high bytes, so no sign is extended. For
        // example, {0x01,0x00} gives 256 and {0xFF,0xFF} gives 65535, while four 0xFF bytes give
        // -1.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        byte[] temp = new byte[4];

        for (int i = 0; i < 4; i++)
        {
            temp[i] = 0;
        }

        // For arrays longer than four, length is 4, so the copy below reads data[0] to data[3].
        int length = data.length > 4 ? 4 : data.length;

        // 뒤쪽 최대 4바이트를 big-endian int로 맞춘다.
        for (int i = 0; i < length; i++)
        {
            temp[3 - i] = data[length - 1 - i];
        }

        ByteBuffer buf = ByteBuffer.wrap(temp);
        int result = buf.getInt();

        String s = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

        // A positive idx divides by 10 to the power idx. For example, 12345 with idx 2 gives
        // 123.45, which is then formatted with 1 fractional digit and stripped of commas. Zero or
        // negative idx returns the integer as plain digits after the decoded blank value.
        if (idx > 0)
        {

            float dataFloat = (float) result;
            double unit = Math.pow(10, idx);
            double data2 = dataFloat / unit;

            s = commaStrToStr(floatToStrComma((float) data2, 1));
        }
        else
        {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(1006268121, -2076370659, new byte[0], false));
            builder.append(result);
            s = builder.toString();
        }

        return s;
    }

    /**
     * 문자열에서 소숫점 이후 부분 제거
     *
     * @param str
     * @return String
     */
    public static String removeAfterDot(String str) {

        // Cuts only when the dot is after index 0, so "12.5" gives "12" while ".5" comes back
        // unchanged. A null str throws NullPointerException.
        int idx = str.indexOf('.');

        if (idx > 0) {
            return str.substring(0, idx);
        }

        return str;
    }

    /**
     * 문자열에서 공백부분 제거
     *
     * @param fltNum
     * @return String
     */
    public static String removeFrontSpace(String fltNum)
    {
        // Drops leading spaces found by getSpaceFrontIndex. An all-space string becomes "", and "
        // .5" keeps one space before the dot.
        int dIndex = getSpaceFrontIndex(fltNum);

        if (dIndex > 0)
        {
            fltNum = fltNum.substring(dIndex, fltNum.length());
        }

        return fltNum;
    }

    /**
     * 문자열에서 0부분 제거
     *
     * @param fltNum
     * @return String
     */
    public static String removeFrontZero(String fltNum)
    {
        // A leading '-' is taken off, zeros after it are removed, and the decoded sign value is
        // put back in front. For example, "-007" becomes that value followed by "7".
        if (TextUtils.isEmpty(fltNum))
        {
            return fltNum;
        }

        if (fltNum.charAt(0) == '-')
        {
            String str = fltNum.substring(1);

            int dIndex = getZeroFrontIndex(str);
            if (dIndex > 0)
            {
                str = str.substring(dIndex, str.length());
            }
            else if (dIndex == str.length())
            {
                str = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
            }

            return new StringBuilder().append(StringDecoder.decode(new byte[]{}, 996689310, 656060169, false)).append(str).toString();
        }
        else
        {
            // Unsigned traces: "0012" gives "12", "000" gives "" because dIndex 3 is above 0,
            // "00.5" gives "0.5", and "0.5" is unchanged.
            int dIndex = getZeroFrontIndex(fltNum);
            if (dIndex > 0)
            {
                fltNum = fltNum.substring(dIndex, fltNum.length());
            }
            else if (dIndex == fltNum.length())
            {
                fltNum = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
            }
        }

        return fltNum;
    }

    /**
     * 문자열에서 -부분 제거
     *
     * @param fltNum
     * @return String
     */
    public static String removeMinus(String fltNum) {

        // Removes only a '-' in the first position; null and empty input are returned as they are.
        if ((fltNum != null) && (fltNum.length() > 0)) {
            if (fltNum.charAt(0) == '-') {
                return fltNum.substring(1, fltNum.length());
            }
        }
        return fltNum;
    }

    /**
     * 기본 TimeZone을 한국으로 강제 설정한다.
     */
    public static void setTimeZoneAsiaSeoul()
    {
        // Replaces the process-wide default time zone, which every later Calendar.getInstance and
        // SimpleDateFormat in this class reads.
        TimeZone defZone = TimeZone.getDefault();
        TimeZone curZone = TimeZone.getTimeZone(StringDecoder.decode(180001497, -701043576, -1128946312, -1379923841, new byte[]{}, false));

        if (defZone == null || !curZone.equals(defZone))
        {
            TimeZone.setDefault(curZone);
        }
    }

    /**
     * String Comma 추가(3자리마다 콤마 추가)<br>
     * 예) 1234567.9 -> 1,234,567.9
     *
     * @param strNum
     * @return String
     */
    public static String strToCommaWithStr(String strNum)
    {
        // Empty input returns the decoded zero fallback. Otherwise the fraction from the first '.'
        // (char 46) is set aside, a decoded sign value is detached if found, and integer parts
        // shorter than four digits are returned without grouping.
        int nTotLength = strNum.length();
        if (nTotLength <= 0)
        {
            return StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false);
        }

        String point = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
        String posOrNegSign = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

        int dot = strNum.indexOf(46);
        if (dot >= 0)
        {
            point = strNum.substring(dot, nTotLength);
            strNum = strNum.substring(0, dot);
        }

        int posOrNegSign2 = -1;
        posOrNegSign2 = strNum.indexOf(StringDecoder.decode(new byte[]{}, 996689310, 656060169, false));    // 수치의 부호를 판단한다
        if (posOrNegSign2 >= 0)
        {
            posOrNegSign = StringDecoder.decode(new byte[]{}, 996689310, 656060169, false);
            strNum = strNum.substring(1); // 부호를 저장하고, 수치에서 부호를 제거.
        }

        int commaStartIndex = strNum.length();

        if (commaStartIndex < 4) // 1000 미만인 경우는 콤마가 필요없다.
        {
            StringBuilder builder = new StringBuilder();
            builder.append(posOrNegSign).append(strNum).append(point);
            return builder.toString(); // 바로 다시 붙여서 리턴해준다.
        }

		// 뒤에서부터 3자리씩 앞에 끼워 넣는다.
		StringBuffer buf = new StringBuffer();
		int addCommaIndex = 0;
		// Walks back from the end in steps of 3, prepending each three-digit group with a comma.
		// For "12345", i starts at 1 and takes "345", giving ",345"; the loop stops at -2, and
		// substring(0, 2) = "12" is placed in front, giving "12,345".
		for (int i = commaStartIndex - 4; i >=0; i = i - 3)
		{
			String substr = strNum.substring(i + 1, i + 4);
			buf.insert(0, substr);
			buf.insert(0, ',');

			addCommaIndex = i;
		}

		// addCommaIndex ends at the start of the last full group minus one, so this prepends the
		// one to three leading digits not yet copied.
		buf.insert(0, strNum.substring(0, addCommaIndex + 1));
		buf.insert(0, posOrNegSign);
		buf.append(point);

		return buf.toString();

	}

    public static String strToCommaWithStr(String strNum, int startIndex)
    {
        return strToCommaWithStr(strNum);
    }

	public static String strToCommaWithStrNS(String strNum)
	{
		return strToCommaWithStrNS(strNum, strNum.length());
	}

	/**
	 * Groups the digits, then drops the first character if it equals the decoded sign value, so
	 * negative numbers come back unsigned. A null strNum throws NullPointerException in the
	 * one-argument overload.
	 */
	public static String strToCommaWithStrNS(String strNum, int startIndex)
	{
		String tmpStr = strToCommaWithStr(strNum, startIndex);
		String MinusPointStr = tmpStr.substring(0, 1);

		if (MinusPointStr.equals(StringDecoder.decode(new byte[]{}, 996689310, 656060169, false)))
		{
			tmpStr = tmpStr.substring(1, tmpStr.length());
		}

		return tmpStr;
	}

	public static String strToDateNTimeStr(String dtStr)
	{
		return strToDateNTimeStr(dtStr, 0, StringDecoder.decode(-1474904447, -462514202, -2074594132, new byte[]{}, false));
	}

	public static String strToDateNTimeStr(String dtStr, int len, String sepChar)
	{
		return strToDateNTimeStr(dtStr, sepChar);
	}

	/**
	 * Inserts sepChar by length. Eight characters split 4-2-2, so "12345678" becomes "1234", sep,
	 * "56", sep, "78"; six split 2-2-2, five split 2-2-1 and four split 2-2. Every other length,
	 * such as 7, is returned unchanged.
	 */
	public static String strToDateNTimeStr(String dtStr, String sepChar)
	{
		int strLen = dtStr.length();
		String valStr = dtStr;

		String yrStr = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

		switch (strLen)
		{
			case 4:		// 4자리: 앞 2자리 + 구분자 + 뒤 2자리
				yrStr = dtStr.substring(0, 2);
				yrStr += sepChar;
				yrStr += dtStr.substring(2, 4);
				valStr = yrStr;
				break;
			case 5:		// 5자리: 2자리 + 구분자 + 2자리 + 구분자 + 1자리
				yrStr = dtStr.substring(0, 2);
				yrStr += sepChar;
				yrStr += dtStr.substring(2, 4);
				yrStr += sepChar;
				yrStr += dtStr.substring(4, 5);
				valStr = yrStr;
				break;
			case 6:		// 6자리: 2자리씩 구분자로 나눈다
				yrStr = dtStr.substring(0, 2);
				yrStr += sepChar;
				yrStr += dtStr.substring(2, 4);
				yrStr += sepChar;
				yrStr += dtStr.substring(4, 6);
				valStr = yrStr;
				break;
			case 8:  //'yyyymmdd'인경우 yyyy + 구분자 + mm + 구분자 + dd로 변환
				yrStr = dtStr.substring(0, 4);
				yrStr += sepChar;
				yrStr += dtStr.substring(4, 6);
				yrStr += sepChar;
				yrStr += dtStr.substring(6, 8);
				valStr = yrStr;
				break;
			default:
				break;
		}

		return valStr;
	}

	/**
	 * 시간 문자열을 앞 2자리, 다음 2자리, 나머지로 나누어 포맷한다.
	 *
	 * @param strTime
	 * @return String
	 */
	public static String strToFormatTimeStr(String strTime)
	{
		String strResult;

		if (TextUtils.isEmpty(strTime))
		{
			strResult = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
		}
		else
		{
			// Assumes at least four characters: the first two, the next two and the rest are
			// passed to a decoded pattern. Shorter non-empty input such as "123" throws
			// StringIndexOutOfBoundsException.
			strResult = String.format(StringDecoder.decode(-58975152, -2006723808, new byte[]{}, false),
					strTime.substring(0, 2), strTime.substring(2, 4), strTime.substring(4, strTime.length()));
		}

		return strResult;
	}

	/**
	 * 마스킹된 데이터타입으로 String 형태를 반환
	 *
	 * @param strCase
	 *            문자열
	 * @param sepType
	 *            구분어
	 * @return String
	 */
	public static String strToFormatedStr(String strCase, String sepType)
	{
		return strToFormatedStr(strCase, strCase.length(), sepType);
	}

	public static String strToFormatedStr(String strCase, int strCase_Length, String sepType)
	{
		return strCase;
	}

    /**
     * 지정한 길이만큼 ArrayList<Byte>에 넣고 남는 부분은 공백으로 채운다<br>
     *
     * @param str     변환할 String
     * @param inArray ArrayList<Byte>
     */
    public static void strToSpaceWithArrayByte(final String str, ArrayList<Byte> inArray, int spaceSize)
    {
        // Writes exactly spaceSize bytes: the first spaceSize bytes of the encoded text, then 0x20
        // for any shortfall. For example, "AB" with spaceSize 4 gives 'A','B',0x20,0x20. Zero or
        // negative spaceSize adds nothing.
        final byte spaceChar = BYTE_SPACE;

        final String targetStr = (str == null) ? StringDecoder.decode(1006268121, -2076370659, new byte[0], false) : str;

        byte[] byteStr;

        try
        {
            // The charset name is decoded from the same arguments as STR_ENCODING_EUCKR.
            byteStr = targetStr.toString().getBytes(StringDecoder.decode(-2064480621, 164411703, new byte[]{}, false));
        }
        catch (UnsupportedEncodingException e)
        {
            byteStr = str.toString().getBytes();
            e.printStackTrace();
        }

        for (int i = 0; i < spaceSize; ++i)
        {
            if (i < byteStr.length)
            {
                inArray.add(byteStr[i]);
            }
            else
            {
                inArray.add(spaceChar);
            }
        }
    }

    /**
     * 지정한 길이가 될 때까지 뒤에 공백을 채운다
     *
     * @param str
     * @param length
     * @return String
     */
    public static String strToSpaceWithStr(String str, int length)
    {
        // Null becomes the decoded blank value. Input already at least length long is returned as
        // is, not cut.
        StringBuffer buf = new StringBuffer(str == null ? StringDecoder.decode(1006268121, -2076370659, new byte[0], false) : str);
        while (buf.length() < length)
        {
            buf.append(StringDecoder.decode(new byte[]{}, -695242331, -1009527121, 954988028, false));
        }

        return buf.toString();
    }

	/**
	 * 소수점 이하 자리수를 맞춘 문자열로 변환 (반올림 포함)
	 *
	 * @param sValue
	 * @param iInfo   : 소수점 몇자리 인지 개수를 넣는다.
	 * @return String
	 */
	public static String strToStrPoint(String sValue, int iInfo)
	{
		// Returns the input unchanged if it has no '.' (char 46). Otherwise it keeps iInfo
		// fractional digits, rounding half up on the next digit, and joins the parts with a
		// decoded separator. For example, "3.146" with 2 keeps "14" and sees '6', giving "15". A
		// shorter fraction is padded with the decoded zero: "3.5" with 3 gives fraction "500".
		int pint = sValue.indexOf(46);

		String strTotPart = StringDecoder.decode(1006268121, -2076370659, new byte[0], false); // 처리된 소수부분
		if (pint >= 0)
		{
			int nTotLength = sValue.length(); // 입력된 length
			String strFrmPart = sValue.substring(pint + 1, nTotLength); // .이후값

			String strIntPart = sValue.substring(0, pint); // .이전값

			if (strFrmPart.length() >= iInfo)
			{
				// 자릿수가 같거나 많다면 다음 자리를 보고 반올림한다.
				strTotPart = strFrmPart.substring(0, iInfo); // 자리수 가져오기

				// Rounding happens only when iInfo is above 1 and a further digit exists, so
				// "3.05" with 1 is cut to fraction "0", not rounded.
				if (iInfo > 1 && strFrmPart.length() > iInfo && parseInteger(strFrmPart.charAt(iInfo)) >= 5)
				{
					// The kept digits are incremented as an int, which drops leading zeros. For
					// example, "1.045" with 2 gives "04" + 1 = 5, so the padding below restores
					// "05". Similarly "0.095" gives "09" + 1 = 10.
					strTotPart = new StringBuilder().append(StringDecoder.decode(1006268121, -2076370659, new byte[0], false)).append(parseInteger(strTotPart) + 1).toString();

					if (strTotPart.length() < iInfo) // 총길이가 더 부족하면 0을 집어 넣는다.
					{
						int orgLength = strTotPart.length();
						for (int i = 0; i < (iInfo - orgLength); i++)
						{
							strTotPart = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false)).append(strTotPart).toString();
						}
					}
					else if (strTotPart.length() > iInfo) // 총길이가 border를 넘으므로 정수조정한다.
					{
						// A carry out of the fraction happens when all digits were 9: "3.996" with
						// 2 gives 99 + 1 = 100. The first digit is dropped to give "00", and the
						// integer part becomes 4.
						strTotPart = strTotPart.substring(1); // 길이를 한개 땡겨버린다
						strIntPart = new StringBuilder().append(StringDecoder.decode(1006268121, -2076370659, new byte[0], false)).append(parseInteger(strIntPart) + 1).toString(); // 더하기 1
					}
				}
			} else
			{
				// 소수점 이하의 자릿수가 부족하면 0을 붙인다.
				strTotPart = strFrmPart;
				for (int i = strTotPart.length(); i < iInfo; i++)
				{
					strTotPart = new StringBuilder().append(strTotPart).append(StringDecoder.decode(new byte[]{}, 1371098711, -1426413545, -2014823985, false)).toString();
				}
			}

			sValue = new StringBuilder().append(strIntPart).append(StringDecoder.decode(new byte[]{}, -635105963, -1619979489, false)).append(strTotPart).toString();
		}

		return sValue;
	}

	/**
	 * Trims only spaces and tabs at both ends, unlike String.trim, which trims every char up to
	 * U+0020. For example, "\t ab c  " gives "ab c". Null returns null, and empty or blank input
	 * returns the decoded blank value.
	 */
	public static String stringByTrimmingSpaceWithString(String strVal)
	{
		String strResult = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

		if (strVal == null)
		{
			return null; // nil = empty
		}

		if (strVal.length() <= 0)
		{
			return strResult;
		}
		// 문자열의 가장앞의 공백이 아닌 문자를 찾는다
		int nFirstSpacePos = 0;
		for (int i = 0; i < strVal.length(); i++)
		{
			if (strVal.charAt(i) != ' ' && strVal.charAt(i) != '\t') // 공백/Tab이 아닌 문자 발견시 멈춘다.
			{
				nFirstSpacePos = i;
				break;
			}
		}
		// 문자열의 가장마지막 공백 또는 Tab이 아닌 문자를 찾는다
		int nLastSpacePos = 0;

		for (int i = 0; i < strVal.length(); i++)
		{
			if (strVal.charAt(strVal.length() - 1 - i) != ' ' && strVal.charAt(strVal.length() - 1 - i) != '\t')
			{
				// nLastSpacePos is exclusive, one past the last non-blank character, so it can go
				// straight into substring.
				nLastSpacePos = strVal.length() - 1 - i + 1;
				break;
			}
		}

		// This scan only confirms that at least one non-blank character exists; when none does,
		// the blank value is returned below.
		for (int i = 0; i < strVal.length(); i++)
		{
			if (strVal.charAt(i) != ' ' && strVal.charAt(i) != '\t')
			{
				return strVal.substring(nFirstSpacePos, nLastSpacePos);
			}
		}

		return strResult;
	}

	/**
	 * 마지막 '}' 이후의 문자열을 trim하여 반환
	 *
	 * @param amtCheckStr
	 * @return String
	 */
	public static String stringTypeExtraction(String amtCheckStr)
	{
		if (amtCheckStr == null)
		{
			return null;
		}

		if (amtCheckStr.length() <= 0)
		{
			return StringDecoder.decode(1006268121, -2076370659, new byte[0], false);
		}

		int nFirstSpacePos = -1;
		// Records the position after the last '}'. For example, "{a}{b} 123 " gives "123", and a
		// string ending in '}' gives "". With no '}' the input is returned untrimmed.
		for (int i = 0; i < amtCheckStr.length(); i++)
		{
			if (amtCheckStr.charAt(i) == '}') // 마지막 '}' 위치를 기억한다.
				nFirstSpacePos = i + 1;
		}

		if (nFirstSpacePos == -1)
			return amtCheckStr;

		String resultStr = amtCheckStr.substring(nFirstSpacePos).trim();

		return resultStr;
	}

	/**
	 * byte 배열을 지정한 인코딩의 문자열로 변환한다
	 *
	 * @param buff
	 * @param nSize
	 * @param trimSpace
	 * @return
	 */
	public static String trDataToString(byte[] buff, int nSize, boolean trimSpace)
	{
		String data = StringDecoder.decode(1006268121, -2076370659, new byte[0], false);

		try
		{
			// Decodes the first nSize bytes with a decoded charset name. Any exception, including
			// nSize beyond the buffer, leaves the decoded blank value in place.
			data = new String(buff, 0, nSize, StringDecoder.decode(-1461471373, new byte[]{}, 1981891685, -1357982572, -282112045, false));
		}
		catch(Exception e)
		{
			// 실패 시 빈 문자열 유지
		}

		if((data == null) && (nSize > 1))
		{
			try
			{
				data = new String(buff, 0, nSize - 1, StringDecoder.decode(-1461471373, new byte[]{}, 1981891685, -1357982572, -282112045, false));
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		if (trimSpace)
		{
			// String.trim removes every leading and trailing char up to U+0020, including the 0x20
			// padding that STR_SET_TEXT and strToSpaceWithArrayByte add.
			data = data.trim();
		}

		return data;
	}

}
