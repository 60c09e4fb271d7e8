/*
 * Turns a string into display text by applying the steps selected in a bit mask of the F_
 * constants. GetFormattedString runs each enabled step in a fixed order: length split or padding,
 * stripping of leading characters, trimming, sign insertion or removal, cutting after a separator,
 * zero handling, grouping, splitting 6- or 8-character text, and a suffix. Each step reads the
 * string the previous step produced. The private checks isSign, isComma and isSosuNum gate several
 * steps. String work goes through ObjectDispatcher or ReflectiveDispatcher against constants from
 * StringDecoder, and every failure is rethrown unchecked through rethrow.
 */
package com.telvolin.lockscreen;

import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.ApiCallDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class LockScreenDataFormatter {
	/**
	 * The flags are distinct powers of two, so callers combine them with OR and GetFormattedString
	 * tests each one with AND. They take effect in that method's own order, not in the order of
	 * these values, and F_NONE (0) returns the text unchanged.
	 */
	public static final int F_NONE = 0;
	public static final int F_INSERT_COMMA = 1;
	public static final int F_INSERT_SIGN_ALL = 2;
	public static final int F_REMOVE_SIGN = 4;
	public static final int F_INSERT_SIGN_MIN = 8;
	public static final int F_INSERT_PERCENT = 16;
	public static final int F_SHOW_ZERO = 32;
	public static final int F_REMOVE_ZERO = 64;
	public static final int F_ALWAYS_ZERO = 128;
	public static final int F_REMAIN_SPACE = 256;
	public static final int F_REMAIN_HEAD_ZERO = 512;
	public static final int F_CUT_SOSU = 1024;
	public static final int F_TIME = 2048;
	public static final int F_TIME2 = 4096;
	public static final int F_DATE = 8192;
	public static final int F_DATE2 = 16384;
	public static final int F_DATE3 = 32768;
	public static final int F_DATE4 = 65536;
	
	/**
	 * Delegates with strLength 0, so the length split step is skipped and F_CUT_SOSU keeps nothing
	 * after the separator it finds.
	 */
	public static String GetFormattedString(CharSequence strOrg, int formattingBit)
	{
		return GetFormattedString(strOrg, 0, formattingBit);
	}
	
	/**
	 * Below, the StringDecoder constants are named by their role in this code: the separator
	 * (inserted by the length split, searched by F_CUT_SOSU), the pad (prepended when text is too
	 * short), the start (strZero's first value) and the two signs (tested by isSign). The steps
	 * run in place on newString, so reordering them changes results: isSign and the 6- and
	 * 8-character length tests all read what earlier steps left behind.
	 */
	public static String GetFormattedString(CharSequence strOrg, int strLength, int formattingBit)
	{
		try
		{
			if(strOrg == null)
				return null;
			// The sequence is converted once, so every later step works on a String.
			String newString = (String) ObjectDispatcher.invoke(strOrg, ObjectDispatcher.CHAR_SEQUENCE_TO_STRING, new Object[0]);
			// Length is read from the original sequence, so empty input comes back as its string
			// form before any flag, even F_SHOW_ZERO, is looked at.
			if(((Integer) ObjectDispatcher.invoke(strOrg, ObjectDispatcher.CHAR_SEQUENCE_LENGTH, new Object[0])).intValue() <= 0)
				return newString;
			if(formattingBit == 0)	// none
				return newString;
			
			// split the digits by strLength
			if(strLength > 0 && !isSosuNum(newString))
			{
				// extendLen is how many characters exceed strLength; for example, "12345" with
				// strLength 2 gives 3. The step runs only when isSosuNum found no match, so text
				// that already holds that constant keeps its length.
				int extendLen = ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() - strLength;
				if(extendLen > 0)	// 長度過長
				{
					// The separator goes after the first extendLen characters so that exactly
					// strLength characters follow it: "12345" becomes "123", the separator, then
					// "45".
					String head = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, extendLen});
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{head});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
							new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)});
					int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
					String tail = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{extendLen, length});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{tail});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
				else if(extendLen < 0)	// 長度不夠
				{
					// Too short: the loop runs -extendLen times, prepending the pad each time. "5"
					// with strLength 3 gives extendLen -2, so two pads are added, and one more,
					// different constant is prepended after the loop.
					for(int i = extendLen; i < 0; i++)
					{
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
								new Object[]{StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false)});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
					}
					// This prefix is the same one added when the length is exact, so short and
					// exact inputs both start with it and neither gets a separator.
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
							new Object[]{StringDecoder.decode(-37124536, -2035103705, 189245065, new byte[]{-36, 24}, false)});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
				else	// 剛好
				{
					// Exact length: only the prefix is added, with no pad and no separator.
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
							new Object[]{StringDecoder.decode(-37124536, -2035103705, 189245065, new byte[]{-36, 24}, false)});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
			}
			
			// toggle remain head zero
			if((formattingBit & F_REMAIN_HEAD_ZERO) == 0)
			{	
				// strZero collects the kept head. It starts as the start constant, gains a leading
				// sign if one is found, and becomes the whole result when the loop finds nothing
				// to keep from.
				String strZero = StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
				// set once the rest of the string has been taken over
				boolean finished = false;
				// The bound re-reads newString's length, but newString only changes right before a
				// break, so the bound stays consistent while scanning.
				for(int i = 0; i < ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue(); i++)
				{
					String strZeroTemp = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{i, i+1});
					// a sign at the first position is kept
					boolean isHeadSign = false;
					// Only index 0 is compared with the two sign constants, so a sign found later
					// ends up inside the kept rest.
					if(i==0 && (Boolean) ObjectDispatcher.invoke(strZeroTemp, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(new byte[]{118}, -615273714, 1131186925, 1154816139, false)}))
						isHeadSign = true;
					else if(i==0 && (Boolean) ObjectDispatcher.invoke(strZeroTemp, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(-1976812851, 204582622, 1753547388, new byte[]{109}, -1117968013, false)}))
						isHeadSign = true;
					if(isHeadSign)
					{
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{strZero});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{strZeroTemp});
						strZero = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
						continue;
					}
					// Reaching the separator while still inside pads keeps one pad in front of it.
					// With p for the pad and s for the separator, "pps5" becomes "ps5".
					if((Boolean) ObjectDispatcher.invoke(strZeroTemp, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)}))
					{
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{strZero});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
								new Object[]{StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false)});
						int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
						String rest = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{i, length});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{rest});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
						finished = true;
						break;
					}	
					else if(!(Boolean) ObjectDispatcher.invoke(strZeroTemp, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false)}))
					{
						// Any other character ends the stripping and everything from it on is
						// kept. "pp7" becomes "7", and with q a head sign, "qpp7" becomes "q7".
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{strZero});
						int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
						String rest = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{i, length});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{rest});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
						finished = true;
						break;
					}
					else
					{
						// the last character is kept even when skipped before
						if(i == ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() - 1)
						{
							// When every character is a pad, nothing is appended while scanning
							// and only the last pad is added here, so "ppp" becomes "p" rather
							// than the bare start value.
							StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{strZero});
							stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
									new Object[]{StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false)});
							strZero = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
						}
					}	
				}
				// No break happened, so the result is strZero: the start value plus a possible
				// head sign and the last pad.
				if(!finished)
					newString = strZero;
			}
			
			// toggle remain space
			if((formattingBit & F_REMAIN_SPACE) == 0)
			{
				// The text is trimmed first. Then the two StringDecoder targets are replaced by
				// the start constant, and String.replace does this for every occurrence, not just
				// the first.
				String trimmed = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_TRIM, new Object[0]);
				String target = StringDecoder.decode(-1993074233, new byte[]{}, 1249769302, -1253507337, -1707828878, false);
				String replacement = StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
				String replaced = (String) ObjectDispatcher.invoke(trimmed, ObjectDispatcher.STRING_REPLACE, new Object[]{target, replacement});
				String target2 = StringDecoder.decode(new byte[]{}, 1309788510, -1616411063, 1411461876, -1851510873, false);
				String replacement2 = StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
				newString = (String) ObjectDispatcher.invoke(replaced, ObjectDispatcher.STRING_REPLACE, new Object[]{target2, replacement2});
			}
			
			// toggle show sign all
			if((formattingBit & F_INSERT_SIGN_ALL) > 0 && !isSign(newString))
			{
				// Parsing goes through ApiCallDispatcher.PARSE_DOUBLE, so text that is not a
				// number throws and is rethrown through rethrow. A value of exactly 0.0 gets no
				// sign, and the negative branch parses the text a second time.
				if((Double) ApiCallDispatcher.invoke(null, ApiCallDispatcher.PARSE_DOUBLE, new Object[]{newString}) > 0.0)
				{
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
							new Object[]{StringDecoder.decode(new byte[]{118}, -615273714, 1131186925, 1154816139, false)});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
				else if((Double) ApiCallDispatcher.invoke(null, ApiCallDispatcher.PARSE_DOUBLE, new Object[]{newString}) < 0.0)
				{
					// Negative values get the second sign constant. isSign accepts both constants,
					// so text whose first character already matches either one skips this step.
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
							new Object[]{StringDecoder.decode(-1976812851, 204582622, 1753547388, new byte[]{109}, -1117968013, false)});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
			}
			
			// toggle show sign less
			if( (formattingBit & F_INSERT_SIGN_MIN) > 0 && isSign(newString))
			{
				// Only the first sign constant is dropped here; text starting with the other sign
				// is left as it is.
				String first = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 1});
				if((Boolean) ObjectDispatcher.invoke(first, ObjectDispatcher.STRING_EQUALS,
						new Object[]{StringDecoder.decode(new byte[]{118}, -615273714, 1131186925, 1154816139, false)}))
				{
					int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
					newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{1, length});
				}
			}
			
			// toggle remove sign
			if((formattingBit & F_REMOVE_SIGN) > 0 && isSign(newString))
			{
				// isSign matched the sign constants, but the removal below compares index 0 and 1
				// with the literal '+' and '-'. When both positions hold one of them, two
				// characters go, so "+-2" and "--2" give "2" and "-2" gives "2". Any other first
				// character is left in place.
				if(((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() > 1)
				{
					char cNextZero = ((Character) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(0)})).charValue();
					if(cNextZero == '+')
					{
						int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
						if(((Character) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(1)})).charValue() == '+'
								|| ((Character) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(1)})).charValue() == '-')	// +-2 or ++2
							newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{2, length});
						else
							newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{1, length});
					}
					else if(cNextZero == '-')
					{
						int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
						if(((Character) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(1)})).charValue() == '-'
								|| ((Character) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(1)})).charValue() == '+')
							newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{2, length});
						else
							newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{1, length});
					}
				}	
				else
				{
					// A lone sign is cut to an empty string, which F_SHOW_ZERO later treats as its
					// empty case.
					int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
					newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{1, length});
				}
			}

			// 切除小數位
			if((formattingBit & F_CUT_SOSU) > 0 )
			{
				// intLength is the length before this step changes anything, and the loop stops at
				// the first separator.
				int intLength = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
				// 先找小數點
				boolean hasDot = false;
				int index = 0;
				for(int i = 0 ; i < intLength ; i++)
				{
					String str = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{i, i+1});
					if((Boolean) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)}))
					{
						// 有小數點
						hasDot = true;
						// With strLength 0 and the separator past index 0, index points at the
						// separator itself, so it is cut too; otherwise index is just past it.
						// With s as the separator, "12s3456" and strLength 2 gives index 3,
						// extendLen 5 and "12s34". With strLength 0 the same text gives "12", and
						// "s5" keeps "s".
						if(strLength != 0 || i <= 0)
							index = i + 1;
						else
							index = i;
						break;
					}
				}
				
				if(hasDot)
				{
					int extendLen = index + strLength;
					// Fewer than strLength characters follow the separator, so the shortfall
					// extendLen - intLength goes to Util.FillZeroWithValue with the start
					// constant, and its result is appended. For example, "12s3" with strLength 3
					// gives extendLen 6 and asks for 2.
					if(intLength < extendLen)
					{
						// 小數點後位數不夠，則補足
						String zero = Util.FillZeroWithValue(StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false), extendLen-intLength);
						// The head is the whole current string, since its end index equals
						// intLength.
						String head = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, intLength});
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{head});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{zero});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
					} 
					else
					{
						// 小數點後位數過長, 就移除多餘
						newString = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, extendLen});
					}
				}
				else
				{
					// No separator was found. With strLength > 0, the separator and the
					// Util.FillZeroWithValue result for strLength are appended, so "12" with 2
					// becomes "12", the separator, then that filler; with strLength 0 the text
					// stays as it is.
					if(strLength>0)
					{
						String zero = Util.FillZeroWithValue(StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false), strLength);
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
								new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{zero});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
					}
				}
			}

			// toggle show zero
			if((formattingBit & F_SHOW_ZERO) > 0)
			{
				// Empty text becomes the pad, and text starting with the separator gets the pad in
				// front, so a bare fractional part gains a leading character.
				if(((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0)
					newString = StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false);
				else
				{
					String first = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 1});
					if((Boolean) ObjectDispatcher.invoke(first, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)}))
					{
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
								new Object[]{StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false)});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
					}
				}
			}
			
			// toggle remove zero
			if((formattingBit & F_REMOVE_ZERO) > 0)
			{
				// The constant searched for here has its own StringDecoder arguments. Text that
				// lacks it is replaced outright by the pad, and text that contains it and equals
				// the start constant is replaced the same way.
				if((Boolean) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CONTAINS,
						new Object[]{StringDecoder.decode(955969769, new byte[]{}, 474676480, 86642606, false)}))
				{
					if((Boolean) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false)}))
						newString = StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false);
				}
				else
					newString = StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false);
				
				// Double.valueOf runs on whatever is left, so non-numeric text throws and is
				// rethrown. Any value equal to 0.0, negative zero included, becomes the start
				// constant.
				if(((Double) ObjectDispatcher.invoke((Double) ApiCallDispatcher.invoke(null, ApiCallDispatcher.DOUBLE_VALUE_OF, new Object[]{newString}),
						ObjectDispatcher.DOUBLE_VALUE, new Object[0])).doubleValue() == 0.0)
					newString = StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
			}
			
			// toggle always zero
			if((formattingBit & F_ALWAYS_ZERO) > 0)
			{
				// Same checks as F_REMOVE_ZERO, except a zero value ends as the pad. If both flags
				// are set, this step runs second and decides the result.
				if((Boolean) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_CONTAINS,
						new Object[]{StringDecoder.decode(955969769, new byte[]{}, 474676480, 86642606, false)}))
				{
					if((Boolean) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false)}))
						newString = StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false);
				}
				else
					newString = StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false);
				
				if(((Double) ObjectDispatcher.invoke((Double) ApiCallDispatcher.invoke(null, ApiCallDispatcher.DOUBLE_VALUE_OF, new Object[]{newString}),
						ObjectDispatcher.DOUBLE_VALUE, new Object[0])).doubleValue() == 0.0)
					newString = StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false);
			}
			
			// toggle comma
			if((formattingBit & F_INSERT_COMMA) > 0 && !isComma(newString))
			{
				// Grouping works from the end of the integer part toward the front. strLen moves
				// to the separator's index when one is present, and offset 1 keeps a leading sign
				// out of the groups. isComma looks for its own StringDecoder constant to skip this
				// step.
				int strLen = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
				if(strLen > 0)
				{
					boolean hasSign = false;
					if((Boolean) ObjectDispatcher.invoke((String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 1}),
							ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(new byte[]{118}, -615273714, 1131186925, 1154816139, false)})
							|| (Boolean) ObjectDispatcher.invoke((String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 1}),
							ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-1976812851, 204582622, 1753547388, new byte[]{109}, -1117968013, false)}))
						hasSign = true;
					int offset = 0;
					if(hasSign)
						offset = 1;
					// 含小數點
					if(((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_INDEX_OF,
							new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)})).intValue() >= 0 )
						strLen = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_INDEX_OF,
								new Object[]{StringDecoder.decode(-1145678064, new byte[]{}, -1909268879, 302055701, -161680960, false)});
					
					// Each insert lands at strLen, so indexes to its left stay valid as the string
					// grows. "1234567" gets the group constant at 4 and then at 1, giving "1", g,
					// "234", g, "567". "-123456" stops after one insert because 4 - 3 is not
					// greater than offset 1.
					while( (strLen-3) > offset)	// because int part by int part
					{
						strLen -= 3;
						String head = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, strLen});
						StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{head});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
								new Object[]{StringDecoder.decode(-1549243720, new byte[]{}, -659276192, 133346483, false)});
						int length = (Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0]);
						String tail = (String) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{strLen, length});
						stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{tail});
						newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
					}
				}
			}
			
			// Six-character text is split 2/2/2 with the same constant between the groups:
			// "abcdef" becomes "ab", k, "cd", k, "ef". The length is taken after every earlier
			// step, so anything those steps added keeps this split from applying.
			if((formattingBit & F_TIME) > 0 && ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 6)
			{
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 2})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(new byte[]{}, 271587497, 1004639888, 905071540, -1384911814, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{2, 4})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(new byte[]{}, 271587497, 1004639888, 905071540, -1384911814, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{4, 6})});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}
			
			if((formattingBit & F_TIME2) > 0 && ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 6)
			{
				// The same 2/2/2 split with one constant in front and another at the end. The
				// length is checked after F_TIME, so when both flags are set this split applies
				// only if F_TIME left six characters.
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-968053086, new byte[]{}, 1695683622, 54321657, 144879898, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 2})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(new byte[]{}, 271587497, 1004639888, 905071540, -1384911814, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{2, 4})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(new byte[]{}, 271587497, 1004639888, 905071540, -1384911814, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{4, 6})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(2146666061, new byte[]{}, -569256473, 994522293, 711074745, false)});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}
			
			// Eight-character text is split 4/2/2: "abcdefgh" becomes "abcd", x, "ef", x, "gh".
			if((formattingBit & F_DATE) > 0 && ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 8)
			{
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 4})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-2134138098, -1777847598, 375464534, new byte[]{118}, -1873930368, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{4, 6})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-2134138098, -1777847598, 375464534, new byte[]{118}, -1873930368, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{6, 8})});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}
			
			// Drops the first two of eight characters and splits the rest 2/2/2: "cd", x, "ef", x,
			// "gh". As with the splits before it, the length of the current string is tested
			// again.
			if((formattingBit & F_DATE2) > 0 && ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 8)
			{
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{2, 4})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-2134138098, -1777847598, 375464534, new byte[]{118}, -1873930368, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{4, 6})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-2134138098, -1777847598, 375464534, new byte[]{118}, -1873930368, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{6, 8})});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}
			
			if((formattingBit & F_DATE3) > 0 && ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 8)
			{
				// Keeps only the last four of eight characters as 2/2: "ef", x, "gh".
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{4, 6})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-2134138098, -1777847598, 375464534, new byte[]{118}, -1873930368, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{6, 8})});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}
			
			if((formattingBit & F_DATE4) > 0 && ((Integer) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() == 8)
			{
				// Keeps the first six of eight characters as 4/2: "abcd", x, "ef".
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 4})});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-2134138098, -1777847598, 375464534, new byte[]{118}, -1873930368, false)});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_SUBSTRING, new Object[]{4, 6})});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}

			// toggle percent
			if((formattingBit & F_INSERT_PERCENT) > 0)
			{
				// With F_REMOVE_ZERO also set, text equal to either constant compared here returns
				// the start constant at once, without the suffix.
				if((formattingBit & F_REMOVE_ZERO) > 0)
				{
					if((Boolean) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(new byte[]{}, -1870593008, 1101328778, 887735688, 458385302, false)}))
						return StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
					else if((Boolean) ObjectDispatcher.invoke(newString, ObjectDispatcher.STRING_EQUALS,
							new Object[]{StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false)}))
						return StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
				}
				// Otherwise the suffix constant is appended. This is the last step, so nothing
				// alters the string after it.
				StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
				stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_STRING,
						new Object[]{StringDecoder.decode(1450048115, 1146369192, new byte[]{86}, -1040791750, false)});
				newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
			}

			return newString;
		}
		catch(Throwable thrown)
		{
			// rethrow never returns normally; the throw in front lets the compiler see that this
			// path ends, so no return value is needed.
			throw rethrow(thrown);
		}
	}
	
	private static boolean isComma(String str)
	{
		try
		{
			// Returns true when the text contains this StringDecoder constant. Its only caller
			// uses it to skip the F_INSERT_COMMA step.
			String separator = StringDecoder.decode(-782186763, new byte[]{}, 474213291, false);
			return (Boolean) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CONTAINS, new Object[]{separator});
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	private static boolean isSign(String str)
	{
		try
		{
			// Empty text counts as unsigned. Otherwise only the first character is compared with
			// the two sign constants that GetFormattedString inserts and keeps at the head.
			if(((Integer) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue() <= 0)
				return false;
			if((Boolean) ObjectDispatcher.invoke((String) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 1}),
					ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(new byte[]{118}, -615273714, 1131186925, 1154816139, false)})
					|| (Boolean) ObjectDispatcher.invoke((String) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_SUBSTRING, new Object[]{0, 1}),
					ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-1976812851, 204582622, 1753547388, new byte[]{109}, -1117968013, false)}))
				return true;
			return false;
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	private static boolean isSosuNum(String str)
	{
		try
		{
			// Returns true when the text contains this StringDecoder constant. Its only caller
			// uses it to skip the strLength split step.
			String separator = StringDecoder.decode(851654748, -1954263089, 1326136935, 1849616373, new byte[]{}, false);
			return (Boolean) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CONTAINS, new Object[]{separator});
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public static String removeComma(String str)
	{
		try
		{
			// The result starts from the start constant, and every character except the literal
			// ',' is appended in order. Each kept character copies the whole result so far, so the
			// work grows with the square of the length.
			String newString = StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
			for(int i = 0; i < ((Integer) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue(); i++)
				if(((Character) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != ',')
				{
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
					char charValue = (Character) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CHAR_AT, new Object[]{i});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_CHAR, new Object[]{charValue});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
			return newString;
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public static String removeDot(String str)
	{
		try
		{
			// Works like removeComma but drops the literal '.', so each character except '.'
			// follows the start constant in its original order.
			String newString = StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false);
			for(int i = 0; i < ((Integer) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue(); i++)
				if(((Character) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != '.')
				{
					StringBuilder stringBuilder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.BUILDER_APPEND_STRING, new Object[]{newString});
					char charValue = (Character) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CHAR_AT, new Object[]{i});
					stringBuilder = (StringBuilder) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_APPEND_CHAR, new Object[]{charValue});
					newString = (String) ObjectDispatcher.invoke(stringBuilder, ObjectDispatcher.BUILDER_TO_STRING, new Object[0]);
				}
			return newString;
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Function : 去除數字以外的字符
	 * @param str 原字串
	 * @return String
	 */
	public String removeExceptNumber(String str)
	{
		try
		{
			// Unlike the other helpers, this is an instance method. Only ASCII '0' to '9' are
			// appended, in order, through ReflectiveDispatcher to a StringBuffer seeded with the
			// start constant, so "a1b2" keeps "12".
			StringBuffer sb = new StringBuffer(StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false));
			char tmpChar;
			for (int i = 0; i < ((Integer) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_LENGTH, new Object[0])).intValue(); i++) {
				tmpChar = (Character) ObjectDispatcher.invoke(str, ObjectDispatcher.STRING_CHAR_AT, new Object[]{i});
				if (tmpChar >= '0' && tmpChar <= '9') {
					ReflectiveDispatcher.invoke(sb, ReflectiveDispatcher.BUFFER_APPEND_CHAR, new Object[]{tmpChar});
				}
			}
			// no digit found: fall back to a default value
			String digits = (String) ReflectiveDispatcher.invoke(sb, ReflectiveDispatcher.BUFFER_TO_STRING, new Object[0]);
			// The buffer is compared with its seed, which holds exactly when the loop appended
			// nothing. In that case the pad constant is appended, the same one other steps use for
			// empty or zero values.
			if ((Boolean) ObjectDispatcher.invoke(digits, ObjectDispatcher.STRING_EQUALS,
					new Object[]{StringDecoder.decode(1450681975, 428620955, 1904280105, new byte[0], -1064459447, false)})) {
				ReflectiveDispatcher.invoke(sb, ReflectiveDispatcher.BUFFER_APPEND_STRING,
						new Object[]{StringDecoder.decode(-321217325, new byte[]{}, -956470289, -874285687, 446144393, false)});
			}
			
			return (String) ReflectiveDispatcher.invoke(sb, ReflectiveDispatcher.BUFFER_TO_STRING, new Object[0]);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at each call site, so the cast is not checked at run
		// time and the original throwable, checked or not, propagates unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
