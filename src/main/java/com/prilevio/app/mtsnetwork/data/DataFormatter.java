/*
 * Formats display strings, such as numbers, times and dates, under a bit mask of F_ option flags,
 * and can report a display color through a one-element int array. When USE_CORE_FORMATTER is true,
 * getFormattedString hands the work to the application's common formatter and runs none of its own
 * steps. Otherwise it runs one fixed sequence: color choice on the raw input, implied separator
 * insertion, leading-fill removal, trimming, marker insertion or removal, truncation, zero
 * handling, digit grouping, time and date splitting, and a trailing suffix. Each step works on the
 * previous step's output, so the order of the blocks decides the result. The private predicates
 * test the first character against decoded marker strings or match the whole string against
 * decoded patterns.
 */
package com.prilevio.app.mtsnetwork.data;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.StringDecoder;

public class DataFormatter {
	/**
	 * Shared, mutable switch for all callers. While true, every call with non-null input and a
	 * non-zero option goes to App's common formatter, and the local steps below never run.
	 */
	public static boolean USE_CORE_FORMATTER = true;
	/**
	 * Each constant is a distinct bit, so callers combine flags with OR and each step tests only
	 * its own bit.
	 */
	static public final int F_NONE = 0x00000000;
	static public final int F_COLOR_CUSTOM = 0x00000001;
	static public final int F_COLOR_DEFAULT = 0x00000002;
	static public final int F_COLOR_SIGN = 0x00000004;
	static public final int F_COLOR_ONLY_POSITIVE = 0x00000008;
	static public final int F_COLOR_ONLY_NEGATIVE = 0x00000010;
	/**
	 *	先頭の符号で色を付ける。
	 */
	static public final int F_COLOR_FIRST_SIGN = 0x00000020;
	/**
	 *	マイナスの時は赤を付ける。
	 */
	static public final int F_COLOR_MINUS_POSITVIE = 0x00400000;
	/**
	 *	マイナスの時は青、それ以外は赤を付ける。
	 */
	static public final int F_COLOR_MINUS_EXCEPT = 0x00800000;
	/**
	 *	F_COLOR_SIGNと同じ色付けを行う。
	 */
	static public final int F_COLOR_SIGN_A = 0x01000000;
	/**
	 *	3桁ごとに区切り文字を挿入する。
	 */
	static public final int F_INSERT_COMMA = 0x00000040;
	/**
	 *	符号が無い場合、値の正負に応じて先頭に文字を付ける。
	 */
	static public final int F_INSERT_SIGN_ALL = 0x00000080;
	/**
	 * Runs after F_INSERT_SIGN_ALL and drops a leading positive-side marker, so only a
	 * negative-side marker stays.
	 */
	static public final int F_INSERT_SIGN_MIN = 0x00000200;
	/**
	 *	末尾に記号を付ける。
	 */
	static public final int F_INSERT_PERCENT = 0x00000400;
	/**
	 *	記号を削除する。
	 */
	static public final int F_REMOVE_SIGN = 0x00000100;
	/**
	 * A value that parses to zero ends up as the decoded base string. With F_INSERT_PERCENT, a
	 * result equal to that string gets no suffix.
	 */
	static public final int F_REMOVE_ZERO = 0x00001000;
	/**
	 * Puts the decoded fill string in front of an empty result or a leading separator, and after a
	 * leading marker that is followed directly by a separator.
	 */
	static public final int F_SHOW_ZERO = 0x00000800;
	/**
	 *	スペースを残す
	 */
	static public final int F_REMAIN_SPACE = 0x00004000;
	/**
	 *	ゼロを残す
	 */
	static public final int F_ALWAYS_ZERO = 0x00002000;
	/**
	 *	先頭の０を残す。
	 */
	static public final int F_REMAIN_HEAD_ZERO = 0x00008000;
	/**
	 *	小数点以下を省略する。
	 */
	static public final int F_CUT_SOSU = 0x00010000;
	/**
	 *	6桁の文字列を2桁ずつ区切る。
	 */
	static public final int F_TIME = 0x00020000;
	/**
	 *	6桁の文字列を2桁ずつ区切り、前後に文字を付ける。
	 */
	static public final int F_TIME2 = 0x00040000;
	/**
	 *	8桁の日付を年・月・日で区切る。
	 */
	static public final int F_DATE = 0x00080000;
	/**
	 *	8桁の日付を下2桁の年・月・日で区切る。
	 */
	static public final int F_DATE2 = 0x00100000;
	/**
	 *	8桁の日付を月・日で区切る。
	 */
	static public final int F_DATE3 = 0x00200000;
	/**
	 * Every member except removeExceptNumber is static, so an instance is needed only for that
	 * method.
	 */
	public DataFormatter() {
	}

	/**
	 * Passes 0 for argDnsu, so no separator is inserted, and null for argColor, so no color is
	 * chosen.
	 */
	static public String getFormattedString(CharSequence argStr,int argOption){
		return getFormattedString(argStr,argOption,0,null);
	}

	static public String getFormattedString(CharSequence argStr,int argOption,int argDnsu){
		return getFormattedString(argStr,argOption,argDnsu,null);
	}
	
	/**
	 * A null input returns null, and F_NONE returns the text unchanged without calling the core
	 * formatter. Only argColor[0] is written, so a non-null array needs at least one slot.
	 */
	static public String getFormattedString(CharSequence argStr,int argOption,int argDnsu,int[] argColor){
		if(argStr == null)
			return(null);
		String _str = argStr.toString();
		if(argOption == F_NONE) 
			return _str;

		// The common formatter gets the same four arguments. Nothing below this line runs for this
		// call.
		if(USE_CORE_FORMATTER) {
			return App.getInstance().getMPCommon().getFormattedString(_str,argOption,argDnsu,argColor);
		}
		
		// -12434878: 通常色、-15054887: 青、-1760734: 赤
		if((argColor) != null &&  (_str.length() > 0)){		
			// The color branches form a priority chain on the raw input, so only the first flag
			// that matches is used: DEFAULT, then SIGN or SIGN_A, ONLY_POSITIVE, ONLY_NEGATIVE,
			// FIRST_SIGN, MINUS_POSITVIE and MINUS_EXCEPT.
			if ((argOption & F_COLOR_DEFAULT) > 0) {
				argColor[0] = -12434878;
				
			} else if ((argOption & F_COLOR_SIGN) > 0 || (argOption & F_COLOR_SIGN_A) > 0) {
				// + or -
				if ( _str.length() == 1 && _str.charAt(0) == '0') {
					// A lone '0' keeps the normal color. The next test gives the normal color to
					// text that starts with one decoded string or is exactly equal to one of two
					// others, and two whole-string exclusions follow.
					argColor[0] = -12434878;
				} else if((_str.length()>0 && _str.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{}, -130342848, -1892158793, -1483316514, false))) ||
						_str.length() == 3 && _str.substring(0,3).contentEquals(StringDecoder.decode(-977214712, -1490069798, -1588974991, new byte[]{}, -946976925, false)) ||
						_str.length() == 4 && _str.substring(0,4).contentEquals(StringDecoder.decode(1368339364, 2001934148, new byte[]{}, -2060323304, 1353781652, false))){
					argColor[0] = -12434878;
					
				} else if (!_str.contentEquals(StringDecoder.decode(-1878238653, new byte[]{}, -1979869304, false))
						&& !_str.contentEquals(StringDecoder.decode(new byte[]{}, -693583169, 69271999, 1269074596, -1756915963, false))) {
					// Only the first character decides. For example, "-1.5" gets blue, "+2" gets
					// red and an unsigned "12" gets the normal color.
					if(_str.charAt(0) == '-'){
						argColor[0] = -15054887;
					}else if(_str.charAt(0) == '+'){
						argColor[0] = -1760734;
					}else{
						argColor[0] = -12434878;
						
					}
				} else {
					argColor[0] = -12434878;					
				}
			} else if ((argOption & F_COLOR_ONLY_POSITIVE) > 0) {
				// +のみ
				if (( _str.charAt(0) == '-') || ( _str.charAt(0) == '0') ) {
					argColor[0] = -12434878;
				} else {
					argColor[0] = -1760734;					
				}

			} else if ((argOption & F_COLOR_ONLY_NEGATIVE) > 0) {
				// Only a leading '-' gives blue. A leading '0' and every other start keep the
				// normal color.
				if ( (_str.charAt(0) == '-') || (_str.charAt(0) == '0') ) {
					if ( _str.charAt(0) == '-') {
						argColor[0] = -15054887;
					} else {
						argColor[0] = -12434878;
					}
				} else {
					argColor[0] = -12434878;
				}

			} else if ((argOption & F_COLOR_FIRST_SIGN) > 0) {
				// +-最初だけ設定

				if ( _str.charAt(0) == '+') {
					argColor[0] = -1760734;
					
				} else if ( _str.charAt(0) == '-') {
					argColor[0] = -15054887;
				} else {
					argColor[0] = -12434878;
				}
				
			} else if ((argOption & F_COLOR_MINUS_POSITVIE) > 0) {
				// -なら赤、他は通常色

				if ( _str.charAt(0) == '-') {
					// Here a leading '-' gets red, the reverse of F_COLOR_SIGN, where '-' is blue.
					argColor[0] = -1760734;
					
				} else {
					argColor[0] = -12434878;
				}
			} else if ((argOption & F_COLOR_MINUS_EXCEPT) > 0) {
				if ( _str.length() == 1 && _str.charAt(0) == '0') {
					argColor[0] = -12434878;
				} else if((_str.length()>0 && _str.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{}, -130342848, -1892158793, -1483316514, false))) ||
						_str.length() == 3 && _str.substring(0,3).contentEquals(StringDecoder.decode(-977214712, -1490069798, -1588974991, new byte[]{}, -946976925, false)) ||
						_str.length() == 4 && _str.substring(0,4).contentEquals(StringDecoder.decode(1368339364, 2001934148, new byte[]{}, -2060323304, 1353781652, false))){
					argColor[0] = -12434878;
					
				} else if (!_str.contentEquals(StringDecoder.decode(-1878238653, new byte[]{}, -1979869304, false))
						&& !_str.contentEquals(StringDecoder.decode(new byte[]{}, -693583169, 69271999, 1269074596, -1756915963, false))) {
				   // After the same exclusions as F_COLOR_SIGN, a leading '-' is blue and
				   // everything else, unsigned text included, is red.
				   if(( _str.charAt(0) == '-') ) {
					argColor[0] = -15054887;
					
				   }else {
					argColor[0] = -1760734;
				   }
				} else {
					argColor[0] = -12434878;
				}
			}
		}
		// argDnsu counts the trailing characters that go after the separator, and the step is
		// skipped when isSosuNum accepts the string. Example: "12345" with argDnsu 2 gives
		// _sosuBefore 3 and the result "123", separator, "45".
		if ((argDnsu>0) && (!isSosuNum(_str))){
			int _sosuBefore = _str.length() - argDnsu;
			if(_sosuBefore > 0){
				_str = _str.substring(0,_sosuBefore)+ StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false) + _str.substring(_sosuBefore, _str.length());
			}else if(_sosuBefore == 0){
				// If the length equals argDnsu, as with "45" and 2, a decoded two-part prefix is
				// placed in front.
				_str = StringDecoder.decode(-390080243, new byte[]{-76, 11}, 738624417, 1444517193, false) + _str;
			}else{
				// If the text is shorter, as with "5" and argDnsu 3, _sosuBefore is -2, so the
				// fill string is prepended twice before the same prefix is added.
				while( _sosuBefore <0){
					_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false) + _str;
					_sosuBefore++;
				}		
				_str = StringDecoder.decode(-390080243, new byte[]{-76, 11}, 738624417, 1444517193, false) + _str;	
			}
		}

		//先頭の０を除去
		if ((argOption & F_REMAIN_HEAD_ZERO) ==0) {
			// The loop keeps a marker at index 0, skips fill characters, and stops at the first
			// separator or at any other character. At a separator it rebuilds the text as kept
			// prefix, one fill, then the rest, so a fill always stays before the separator.
			String _strSub = StringDecoder.decode(new byte[0], -1580196270, -136667660, false);
			boolean _isSet = false;
			for(int i = 0;i<_str.length();i++){
				String _s = _str.substring(i,i+1);
	 			if ((i == 0) && (_s.contentEquals(StringDecoder.decode(539645294, new byte[]{40}, 470801928, false))) ){
					_strSub += _s;
				} else if ((i == 0) && (_s.contentEquals(StringDecoder.decode(new byte[]{}, 270206952, 775187360, 462525734, false)))) { 
					_strSub += _s;
				}
				else if(_s.contentEquals(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false))){
					_str = _strSub + StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false) + _str.substring(i,_str.length());
					_isSet = true;
					break;
				}else if(_s.contentEquals(StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false))){
					
				}else{
					_str = _strSub + _str.substring(i,_str.length());
					_isSet = true;
					break;
				}						
				// The loop does not change _str until it breaks, so this test sees the original
				// last index. Text made only of fill characters collapses to the kept prefix plus
				// one fill.
				if(i == _str.length()-1){
					_strSub += StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
				}	
			}			
			if(!_isSet){
				_str = _strSub;
			}
		}
		//スペース除去
		if ((argOption & F_REMAIN_SPACE) ==0) {
			// Trims the ends, then removes every occurrence of two decoded strings, so a later
			// step never sees them.
			String _strSub = _str.trim();
				_strSub = _strSub.replace(StringDecoder.decode(702697704, -875313538, new byte[]{}, -2024112991, false), StringDecoder.decode(new byte[0], -1580196270, -136667660, false));	
				_strSub = _strSub.replace(StringDecoder.decode(new byte[]{}, -130342848, -1892158793, -1483316514, false), StringDecoder.decode(new byte[0], -1580196270, -136667660, false));
			_str = _strSub;
		}

		if ((argOption & F_INSERT_SIGN_ALL) > 0) {
			
			if (isSign(_str) == false) {
				// Double.parseDouble throws NumberFormatException on text it cannot parse, such as
				// an empty string. A value of zero gets no marker.
				if(Double.parseDouble(_str) > 0){
					_str = StringDecoder.decode(539645294, new byte[]{40}, 470801928, false) + _str;
				}else if (Double.parseDouble(_str) < 0){
					_str = StringDecoder.decode(new byte[]{}, 270206952, 775187360, 462525734, false) + _str;
				}
				
			}
		}

		if ((argOption & F_INSERT_SIGN_MIN) >0) {
			// Only the positive-side marker is dropped. A negative-side marker is left in place.
			if(isSign(_str)){
				if(_str.substring(0,1).contentEquals(StringDecoder.decode(539645294, new byte[]{40}, 470801928, false))){
					_str = _str.substring(1);
				}
			}
		}

		//記号を削除
		if ((argOption & F_REMOVE_SIGN) > 0){
			// A leading '+' or '-' is dropped, and so is a second '+' or '-' right after it. For
			// example, "+-5" becomes "5" and "-3" becomes "3". A one-character marker becomes an
			// empty string.
			if (isSign(_str)) {
				if (_str.length() > 1) {
						if ( _str.charAt(0) == '+') {
							if ( _str.charAt(1) == '+' || _str.charAt(1) == '-') {
								_str = _str.substring(2,_str.length());
							}else{
								_str = _str.substring(1,_str.length());
							}
						} else if ( _str.charAt(0) == '-') {
							if ( _str.charAt(1) == '-' || _str.charAt(1) == '+') {
								_str = _str.substring(2,_str.length());
							}else{
								_str = _str.substring(1,_str.length());
							}
						}
				}else{
					_str = _str.substring(1,_str.length());
				}
			}
		}

		// Cuts at the first separator. With argDnsu 0 and the separator after index 0, both the
		// separator and the fraction go. Otherwise the separator and argDnsu characters after it
		// are kept, so "123", separator, "456" with argDnsu 2 keeps "123", separator, "45".
		if((argOption & F_CUT_SOSU) > 0){
			if(_str.length()>0){
				for(int i=0;i<_str.length();i++){
					String _s =_str.substring(i,i+1);
					if(_s.contentEquals(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false))){
							if((argDnsu==0) && (i>0)){
								// substring throws StringIndexOutOfBoundsException if fewer than
								// argDnsu characters follow the separator.
								_str = _str.substring(0,i+argDnsu);	
							}else {
								_str = _str.substring(0,i+1+argDnsu);	
							}

						break;
					}
						
				}
					
			}
		} 

		if ((argOption & F_SHOW_ZERO) > 0){
			if(_str.length()==0){
				_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
			}else if(_str.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false))){
				_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false) + _str;
			}else if(_str.substring(0,1).contentEquals(StringDecoder.decode(539645294, new byte[]{40}, 470801928, false))
					|| _str.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{}, 270206952, 775187360, 462525734, false))){
				if(_str.substring(1,2).contentEquals(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false))){
					_str = _str.substring(0,1) + StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false) + _str.substring(1,_str.length());
				}
				
			}
		}	

		// Text that does not fully match the decoded pattern becomes the fill, and so does a
		// result equal to the base string. A value that Util.parseDouble reads as zero then
		// becomes the base string.
		if ((argOption & F_REMOVE_ZERO) > 0) {
			if (_str.matches(StringDecoder.decode(new byte[]{}, 1620207623, 1454681956, -681361968, false))) {
				if (_str.contentEquals(StringDecoder.decode(new byte[0], -1580196270, -136667660, false))) {
					_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
				}
			} else {
				_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
			}
			if (Util.parseDouble(_str) == 0) {
				_str = StringDecoder.decode(new byte[0], -1580196270, -136667660, false);
			}
		}
		// Works like F_REMOVE_ZERO, except that a zero result becomes the fill instead of the base
		// string.
		if ((argOption & F_ALWAYS_ZERO) > 0) {
			if (_str.matches(StringDecoder.decode(new byte[]{}, 1620207623, 1454681956, -681361968, false))) {
				if (_str.contentEquals(StringDecoder.decode(new byte[0], -1580196270, -136667660, false))) {
					_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
				}
			} else {
				_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
			}
			if (Util.parseDouble(_str) == 0) {
				_str = StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false);
			}
		}

		//3桁ごとに区切る
		if ((argOption & F_INSERT_COMMA) > 0) {
			// Skipped when isComma matches or isDigits rejects the text. The grouping runs only
			// from the end of the integer part, which is the separator index if one is present.
			if(!isComma(_str)){
				if(isDigits(_str) == true){
					int _length	= _str.length();
					boolean _isSign = false;
					if(_length>0){
						if(_str.substring(0,1).contentEquals(StringDecoder.decode(539645294, new byte[]{40}, 470801928, false))
								|| _str.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{}, 270206952, 775187360, 462525734, false)) ){
							_isSign = true;
						}
					}
					if(_str.indexOf(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false)) >= 0){
						_length = _str.indexOf(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false));
					}
					int i = _length;
					// Marks go in from right to left, so the earlier indices stay valid. "1234567"
					// becomes "1" mark "234" mark "567". A leading marker is not counted, so a
					// marker with "123456" gets one mark, between "123" and "456".
					while (i - 3 > ((_isSign)?1:0)) {
						i -= 3;
						_str = _str.substring(0, i) + StringDecoder.decode(-1953258442, -138174942, new byte[]{}, 925265487, -1370893241, false) + _str.substring(i, _str.length());					
					}
				}
			}
		}		
		
		if((argOption & F_TIME) > 0){
			// Applies only at exactly six characters. For example, "123456" becomes "12", joiner,
			// "34", joiner, "56".
			if(_str.length() == 6){
				_str = _str.substring(0,2) + StringDecoder.decode(new byte[]{10}, 1403871542, -129997275, 161285049, 2045143264, false) + _str.substring(2,4)+ StringDecoder.decode(new byte[]{10}, 1403871542, -129997275, 161285049, 2045143264, false) + _str.substring(4,6);
			}
		}
		
		if((argOption & F_TIME2) > 0){
			if(_str.length() == 6){
				// Uses the same 2-2-2 split as F_TIME, with one decoded string in front and
				// another at the end.
				_str = StringDecoder.decode(162780201, 747386610, new byte[]{-112}, false) + _str.substring(0,2) + StringDecoder.decode(new byte[]{10}, 1403871542, -129997275, 161285049, 2045143264, false) + _str.substring(2,4)+ StringDecoder.decode(new byte[]{10}, 1403871542, -129997275, 161285049, 2045143264, false) + _str.substring(4,6) + StringDecoder.decode(new byte[]{}, 2086510501, 1404613793, 702113229, false);
			}
		}
		
		if((argOption & F_DATE) > 0){
			// Splits an eight-character value into 4-2-2 parts. The later date checks see the
			// joined text, not the original eight characters.
			if(_str.length() == 8){
				_str = _str.substring(0,4) + StringDecoder.decode(1051435175, 1043435051, 992996442, new byte[]{100}, false) + _str.substring(4,6) + StringDecoder.decode(1051435175, 1043435051, 992996442, new byte[]{100}, false) + _str.substring(6,8);
			}
		}
		
		if((argOption & F_DATE2) > 0){
			if(_str.length() == 8){
				// Drops the first two characters and joins the remaining 2-2-2 parts.
				_str = _str.substring(2,4) + StringDecoder.decode(1051435175, 1043435051, 992996442, new byte[]{100}, false) + _str.substring(4,6) + StringDecoder.decode(1051435175, 1043435051, 992996442, new byte[]{100}, false) + _str.substring(6,8);
			}
		}
		
		if((argOption & F_DATE3) > 0){
			if(_str.length() == 8){
				// Keeps only the last four characters, joined as 2-2.
				_str = _str.substring(4,6) + StringDecoder.decode(1051435175, 1043435051, 992996442, new byte[]{100}, false) + _str.substring(6,8);
			}
		}
		
		 if((argOption & F_INSERT_PERCENT) > 0) {
			// With F_REMOVE_ZERO, a result equal to either of two decoded values returns the base
			// string early, without the suffix. Any other result gets the suffix appended.
			if ((argOption & F_REMOVE_ZERO) > 0) {
				if (_str.contentEquals(StringDecoder.decode(1368339364, 2001934148, new byte[]{}, -2060323304, 1353781652, false))) {
					return StringDecoder.decode(new byte[0], -1580196270, -136667660, false);
				}
				if (_str.contentEquals(StringDecoder.decode(new byte[0], -1580196270, -136667660, false))) {
					return StringDecoder.decode(new byte[0], -1580196270, -136667660, false);
				}
			}
			_str += StringDecoder.decode(1138757748, -1824712480, new byte[]{7}, false);
		 }

		return _str;
	}

	private static boolean isSosuNum(String argStr){
		// String.matches needs the whole text to match the decoded pattern, not just part of it.
		if(argStr.matches(StringDecoder.decode(1897063271, 1546320814, new byte[]{}, 236499893, -1507736275, false))){
										return true;
								 }
		return false;
	}



	private static boolean isSign(String argStr){
				// An empty string is never counted as signed. Otherwise the first character must
				// equal one of the two decoded markers.
				if(argStr.length() > 0){
							if((argStr.substring(0,1).contentEquals(StringDecoder.decode(539645294, new byte[]{40}, 470801928, false)))
									||(argStr.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{}, 270206952, 775187360, 462525734, false)))){
								return true;
							}
				}
				return false;
	}



	private static boolean isDigits(String argStr){
		String _s = argStr;
		if(argStr.length() > 0){
			if((argStr.substring(0,1).contentEquals(StringDecoder.decode(539645294, new byte[]{40}, 470801928, false)))
					|| (argStr.substring(0,1).contentEquals(StringDecoder.decode(new byte[]{}, 270206952, 775187360, 462525734, false)))){
				// At most one leading marker is skipped. An empty string or a lone marker passes,
				// because the loop does not run.
				_s = argStr.substring(1);
			}
		}
			for (int i = 0; i < _s.length(); i++) {
				// Character.isDigit also accepts non-ASCII Unicode decimal digits, unlike the 48
				// to 57 range used in removeExceptNumber.
				if (!Character.isDigit(_s.charAt(i))){
					return false;
				}					
			}
			return true;
	}

	private static boolean isComma(String argStr){
			// Returns true only when the whole text matches the decoded pattern.
			if(argStr.matches(StringDecoder.decode(new byte[]{}, -468118759, -1964356571, false))){
					return true;
			}return false;
	}

	public static String removeComma(String argStr){
			String _str = StringDecoder.decode(new byte[0], -1580196270, -136667660, false);
			// Replaces every occurrence of the group mark used by F_INSERT_COMMA with the decoded
			// base string. A null argStr throws NullPointerException.
			_str = argStr.replace(StringDecoder.decode(-1953258442, -138174942, new byte[]{}, 925265487, -1370893241, false),_str);
			return _str;

	}
	public static String removeDot(String argStr){
			String _str = StringDecoder.decode(new byte[0], -1580196270, -136667660, false);
			// Replaces every occurrence of the separator string with the decoded base string.
			_str = argStr.replace(StringDecoder.decode(new byte[]{-102}, -1436647495, -1672060875, -1256133340, -1117588951, false),_str);
			return _str;

	}
	//数字だけ抜く。
	public String removeExceptNumber(String argStr){
		// Keeps only the ASCII characters '0' to '9' (codes 48 to 57), so "a1-2b" gives "12". If
		// no digit is found, the result is the fill string.
		StringBuffer _sb = new StringBuffer(StringDecoder.decode(new byte[0], -1580196270, -136667660, false));
	    for(int i = 0;i<argStr.length();i++){
	      char _c = argStr.charAt(i);
	      if(_c >= 48 && _c <=57){
	        _sb.append(_c);
	      }
	    }
	    if(_sb.toString().contentEquals(StringDecoder.decode(new byte[0], -1580196270, -136667660, false))){
	    	_sb.append(StringDecoder.decode(new byte[]{124}, -1855908993, -430028850, 1453677208, 1770468922, false));
	    }
		return _sb.toString();
    }

}
