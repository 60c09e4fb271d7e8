/*
 * Shows a pushed message as a full-screen popup and, when confirmed, hands a destination value for
 * that message to ConnectionService. onCreate binds the views and converts the minimum and maximum
 * content heights to pixels. onResume reads the message extra from the held intent, splits off a
 * type and a unique ID, chooses between the text view and the web view, sets the title and icon by
 * message group, and clamps the content height. onClick on the OK button rewrites the message
 * extra into a destination chosen from markers in the content, then passes it on through
 * handleBindService and finishes; Cancel only finishes. onNewIntent copies the message and group
 * extras into the held intent so the following onResume shows the new message. Fullmsg, mMsgType,
 * mUniqueMsgID, strMenuID and strParam are written in onResume and read in onClick, so a click
 * depends on onResume having parsed the current message.
 */
package com.telvolin.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.HashMap;

import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

// 전문형 팝업 상세 화면
public class MTSNotiFullPopupView extends Activity implements View.OnClickListener {

	/**
	 * Menu target parsed from the message by onResume, or set to a fixed constant in its
	 * line-scanning branch. onClick compares it against the same decode call used here as its
	 * initial value, and a difference sends the click down the menu path ahead of every
	 * content-marker check.
	 */
	public String 	strMenuID = 		StringDecoder.decode(-292502839, -184785196, 1357946978, new byte[]{}, false) ;
	/**
	 * Parameter parsed by onResume as the second token of a matching field. onClick appends it to
	 * the menu destination only when it is non-null and differs from the default constant it
	 * starts with here.
	 */
	public String 	strParam = 			StringDecoder.decode(361950726, new byte[0], -14225120, false) ;

	/**
	 * Both buttons use this activity as their click listener, and onClick tells them apart by
	 * equality with these two fields, so reassigning a field changes which view finishes the
	 * popup.
	 */
	public Button 		Btn_OK ;
	public Button 		Btn_Cancel ;
	/**
	 * Body text; onResume fills it from one of several branches, and some branches leave it
	 * untouched.
	 */
	public TextView 	Main_Text ;
	/**
	 * Title, built in onResume from a prefix plus the message group, then replaced by a fixed text
	 * for three specific groups.
	 */
	public TextView 	Main_Title ;
	/**
	 * Its background drawable is picked in onResume by comparing the message group against a chain
	 * of constants.
	 */
	public View 		Icon_Image ;
	/**
	 * The scroll view and the web view are toggled against each other in onResume: one gets
	 * visibility 0 (the value held in id) and the other gets 8.
	 */
	public ScrollView	Main_ScrollText ;
	public WebView		Main_WebView ;
	/**
	 * Container whose layout height onResume sets to nMinHeight or nMaxHeight when the content
	 * falls outside that range.
	 */
	public LinearLayout Main_LinearLayout ;

	/**
	 * Both start at 1 and are replaced in onCreate with pixel values converted from 94 and 351.
	 * onResume reads them, so the conversion has to run before the first resume, which the
	 * activity lifecycle provides.
	 */
	public int 		nMinHeight = 		1 ;
	public int 		nMaxHeight = 		1 ;
	/**
	 * Height of Main_LinearLayout from its last measurement; written only when the scroll view is
	 * the visible content.
	 */
	public int 		nMeasuredHeight ;


	public static final String IDX_PUSH_MENU_5STAR_RECOMMAND = 		StringDecoder.decode(1527528229, -1899861380, new byte[]{}, 1681424088, 1124558454, false) ;
	public static final String IDX_PUSH_MENU_5STAR_STRATEGY = 		StringDecoder.decode(-805494140, 1853573325, -329731302, new byte[]{}, -1895882024, false) ;
	public static final String IDX_PUSH_MENU_5STAR_SIHWANG = 		StringDecoder.decode(-1747604357, new byte[]{}, -2065283523, 257207930, -1525203358, false) ;
	public static final String IDX_PUSH_MENU_5STAR_BOARD = 			StringDecoder.decode(1767971624, -642608817, -1673063948, new byte[]{}, -808735919, false) ;

	public static final String IDX_PUSH_MENU_SUPERSTOCK_HK	= 		StringDecoder.decode(-1462998301, -1812478011, -513727403, new byte[]{}, -1976435981, false) ;
	public static final String IDX_PUSH_MENU_SUPERSTOCK_SHA	= 		StringDecoder.decode(-745609421, -482672523, 1643358596, -2136702228, new byte[]{}, false) ;
	public static final String IDX_PUSH_MENU_SUPERSTOCK_US	= 		StringDecoder.decode(-333334337, new byte[]{}, -1682431412, 1129640173, false) ;

	/**
	 * Starts as the whole message extra and becomes just the third part when the message splits
	 * into more than two parts. onClick parses this field again, so it reflects the most recent
	 * onResume.
	 */
	public String Fullmsg = 			StringDecoder.decode(361950726, new byte[0], -14225120, false) ;

	/**
	 * First and second parts of the split message. When a message has fewer than three parts these
	 * are not reassigned, so after onNewIntent they can still hold the previous message's values.
	 */
	public String mMsgType = 			StringDecoder.decode(361950726, new byte[0], -14225120, false) ;
	public String mUniqueMsgID = 		StringDecoder.decode(361950726, new byte[0], -14225120, false) ;


	// 인텐트에 담긴 메시지 정보로 앱을 시작한다
	public void handleBindService()
	{
		// Reads two string extras from the current intent and passes them, after true, to
		// StartAppWithMsg on the ConnectionService returned by its static accessor. The second key
		// is the same one the message is stored under, so after onClick's rewrite this argument
		// carries the destination value and not the original text.
		try {
			ConnectionService cs = ConnectionService.getConnectionServiceContext();
			cs.StartAppWithMsg(true, (String) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_STRING_EXTRA, new Object[]{StringDecoder.decode(1287749233, new byte[]{}, 1737136341, false)}),
					(String) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_STRING_EXTRA, new Object[]{StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)}));
		} catch (Throwable thrown) {
			// rethrow throws before it returns; the throw keyword only satisfies the compiler that
			// this path ends.
			throw rethrow(thrown);
		}
	}


	/**
	 * OK: unless the group matches one constant, rewrite the message extra into a destination, log
	 * it, hand it to handleBindService and finish. Cancel: finish without handing anything on. Any
	 * other view: return and leave the popup open.
	 */
	@Override
	public void onClick(View v) {
		// Every Throwable raised by the dispatcher calls, checked or not, passes out of the catch
		// unchanged through rethrow.
		try {
			if ((Boolean) MethodDispatcher.dispatch(v, MethodDispatcher.OBJECT_EQUALS, new Object[]{Btn_OK})) {
				// Extras are read fresh from the held intent, so values that onNewIntent copied in
				// are the ones seen here.
				Bundle extras = (Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}) ;
				String _MsgGroup = (String) MethodDispatcher.dispatch(extras, MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)}) ;
				// A group equal to this constant skips the whole rewrite, so the message extra
				// reaches handleBindService unchanged. onResume compares against the same constant
				// to set a fixed title and the c_alrimi_sa icon.
				if (!(Boolean) MethodDispatcher.dispatch(_MsgGroup, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(903513857, -486325983, -496350992, new byte[]{}, false)})) {
					// This is the field as onResume left it, normally the third part of the
					// message and not the raw extra.
					String MsgFull = Fullmsg ;
					Bundle _UR_Data = (Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}) ;
					MethodDispatcher.dispatch(_UR_Data, MethodDispatcher.BUNDLE_REMOVE, new Object[]{StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)}) ;

					// 이동할 화면 정보를 인텐트에 담는다
					HashMap<String, String> templateMap = Util.parseMicheGyulTemplate(MsgFull) ;
					// Same template key lookup as in onResume; a non-null, non-empty value marks
					// the message as a template message.
					String templateValue = (String) MethodDispatcher.dispatch(templateMap, MethodDispatcher.MAP_GET, new Object[]{StringDecoder.decode(432496085, 1779086759, new byte[]{}, 537475085, false)}) ;
					// Starts as the constant used throughout as the empty default and is replaced
					// only when the content number has a positive length.
					String strCode = StringDecoder.decode(361950726, new byte[0], -14225120, false) ;

					// Template messages get a fixed prefix followed by strCode. For example, if
					// Util.getTujaInfoContentNumber returns "123", the stored value is the prefix
					// followed by "123"; if it returns an empty string, the prefix is followed by
					// strCode's initial value.
					if ((templateValue != null) && ((Integer) MethodDispatcher.dispatch(templateValue, MethodDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0) {
						String contentNumber = Util.getTujaInfoContentNumber(MsgFull) ;
						if (((Integer) MethodDispatcher.dispatch(contentNumber, MethodDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0 && contentNumber != null) {
							strCode = contentNumber ;
						}
						MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
							StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
							, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 2118816076, 903361221, -14394766, -211028983, false)).append(strCode).toString()
							}) ;
					} else {
						// The non-template path checks the filtered content against an else-if
						// chain. The first matching branch wins, so the order of the branches is
						// their priority: content that contains markers for two branches goes to
						// the earlier one.
						String filtered = Util.filterPushContents(MsgFull) ;
						// A parsed menu ID outranks every content marker below, because this test
						// comes first in the chain.
						if (!(Boolean) MethodDispatcher.dispatch(strMenuID, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-292502839, -184785196, 1357946978, new byte[]{}, false)})) {
							// The parameter is joined after the separator that onResume splits the
							// message on. For example, menu ID "M" and parameter "P" give prefix +
							// "M" + separator + "P".
							if ((strParam != null) && !(Boolean) MethodDispatcher.dispatch(strParam, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(361950726, new byte[0], -14225120, false)})) {
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, new StringBuilder().append(StringDecoder.decode(-1397857398, new byte[]{}, 1814149279, 1775694692, false)).append(strMenuID).append(StringDecoder.decode(new byte[]{}, -700308221, -315919872, -760497516, -1716613193, false)).append(strParam).toString()
									}) ;
							} else {
								// With no usable parameter the destination is the prefix followed
								// by the menu ID alone.
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, new StringBuilder().append(StringDecoder.decode(-1397857398, new byte[]{}, 1814149279, 1775694692, false)).append(strMenuID).toString()
									}) ;
							}
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1997691085, new byte[]{}, -1358849695, false)})) {
							// These single-marker branches store a fixed destination constant with
							// nothing from the message appended.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(1527057975, 722446333, 1738370037, new byte[]{}, -1646115519, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1596600366, -527815560, 1909814965, new byte[]{}, -1039480095, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(1992042449, -329322427, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1944864559, new byte[]{}, -397895219, -2005765251, 1717228232, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(new byte[]{}, 1394641290, -1847287881, -1153219266, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-730691559, -897550859, -1731867260, new byte[]{}, -1433026263, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(new byte[]{}, -1865366032, 931167181, 1331369856, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1047189616, 1912590960, new byte[]{}, 2019450618, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1921575646, -1745069076, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-2012718923, 1670926359, -187884244, new byte[]{}, false)})
						) {
							// Any one of three markers is enough to select this branch's fixed
							// destination.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(756122042, 944261762, new byte[]{}, 1964533771, -328485085, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1004794724, -798961127, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, 589535662, -2087533710, 547640223, false)})
						) {
							// 마지막 구간에서 구분자 앞부분을 코드로 사용
							String[] parts = (String[]) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(1358701550, 532713639, 824169184, new byte[]{}, false)}) ;
							// The code is the start of the last split part, up to the position of
							// a second marker. For example, if the last part is "ABCDEFG" and the
							// marker sits at 6, the substring (0, 6) gives "ABCDEF". That code is
							// appended to a prefix below.
							String lastPart = parts[parts.length - 1] ;
							int end = ((Integer) MethodDispatcher.dispatch(lastPart, MethodDispatcher.STRING_POSITION_OF, new Object[]{StringDecoder.decode(-402846032, -303090105, -66235404, 128961193, new byte[]{}, false)})).intValue() ;
							String code = (String) MethodDispatcher.dispatch(parts[parts.length - 1], MethodDispatcher.SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(end)}) ;
							if (parts.length < 1) {
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, StringDecoder.decode(-760829035, 665261399, -710303839, -1701425439, new byte[]{}, false)
									}) ;
							} else {
								// Destination is this branch's prefix followed by the extracted
								// code.
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, new StringBuilder().append(StringDecoder.decode(167793796, -499539220, new byte[]{}, false)).append(code).toString()
									}) ;
							}
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(132500894, 1720348528, 1985890064, -1234202088, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-310722445, 516512747, new byte[]{}, false)})
						) {
							// Same last-part extraction as the branch above, but with its own
							// prefix and its own fixed fallback value.
							String[] parts = (String[]) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(1358701550, 532713639, 824169184, new byte[]{}, false)}) ;
							String lastPart = parts[parts.length - 1] ;
							int end = ((Integer) MethodDispatcher.dispatch(lastPart, MethodDispatcher.STRING_POSITION_OF, new Object[]{StringDecoder.decode(-402846032, -303090105, -66235404, 128961193, new byte[]{}, false)})).intValue() ;
							String code = (String) MethodDispatcher.dispatch(parts[parts.length - 1], MethodDispatcher.SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(end)}) ;
							if (parts.length < 1) {
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, StringDecoder.decode(-735354913, 361189134, new byte[]{}, 806386538, -477386467, false)
									}) ;
							} else {
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, new StringBuilder().append(StringDecoder.decode(-200609473, -714034608, new byte[]{}, 1811966419, 109241550, false)).append(code).toString()
									}) ;
							}
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-987926217, 490933086, 182592504, 1000355208, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(398903666, -324179511, -628981374, new byte[]{}, false)})
						) {
							// Position of the marker in the filtered content. The head is cut from
							// the fixed index 14, so the branch needs pos > 14 for the head to be
							// non-empty.
							int pos = ((Integer) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_POSITION_OF, new Object[]{StringDecoder.decode(-1266158723, 224361189, -1017449407, 301373937, new byte[]{}, false)})).intValue() ;
							String delimiter = StringDecoder.decode(-1710588017, 452757472, 887995726, new byte[]{}, false) ;
							if (pos > 14) {
								// Example: filtered length 30 and pos 20 give head = indexes
								// 14..19, and tail = indexes 21..28 because tailEnd is 29.
								String head = (String) MethodDispatcher.dispatch(filtered, MethodDispatcher.SUBSTRING_RANGE, new Object[]{Integer.valueOf(14), Integer.valueOf(pos)}) ;
								// Subtracting 1 leaves the final character of the filtered content
								// out of the tail.
								int tailEnd = ((Integer) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_LENGTH, new Object[]{})).intValue() - 1 ;
								String tail = (String) MethodDispatcher.dispatch(filtered, MethodDispatcher.SUBSTRING_RANGE, new Object[]{Integer.valueOf(pos + 1), Integer.valueOf(tailEnd)}) ;
								// Every occurrence of a marker in the tail is replaced with the
								// same delimiter that joins head and tail.
								String replaced = (String) MethodDispatcher.dispatch(tail, MethodDispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(-507971764, -1074797774, new byte[]{}, 1065460326, -1445177356, false), delimiter}) ;
								String joined = new StringBuilder().append(head).append(delimiter).append(replaced).toString() ;
								// Stored value: prefix + delimiter + head + delimiter + tail with
								// its markers replaced, so all pieces are separated by one
								// delimiter.
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, new StringBuilder().append(StringDecoder.decode(13395921, -2077844425, 1358040807, new byte[]{}, false)).append(delimiter).append(joined).toString()
									}) ;
							} else {
								// When the marker is at index 14 or earlier, or where the position
								// call reports no match, this fixed value is stored instead.
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, StringDecoder.decode(new byte[]{}, 2076937591, -576081994, false)
									}) ;
							}
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(627635315, 1692802699, new byte[]{}, false)})) {
							// Prefix, then the type and unique ID that onResume split off, joined
							// by the separator the message was split on.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, new StringBuilder().append(StringDecoder.decode(new byte[]{}, -1034887686, 1365320256, 1018178047, -1356664920, false)).append(mMsgType).append(StringDecoder.decode(new byte[]{}, -700308221, -315919872, -760497516, -1716613193, false)).append(mUniqueMsgID).toString()
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1548049788, -1339965864, 1023958061, new byte[]{}, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 990687942, 1707590158, 4036040, -250779244, false)).append(mMsgType).append(StringDecoder.decode(new byte[]{}, -700308221, -315919872, -760497516, -1716613193, false)).append(mUniqueMsgID).toString()
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-122061547, new byte[]{}, -67356304, -1209871462, -754115147, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1397706725, new byte[]{}, -1801311502, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, -1291119948, 906352185, -362242904, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(-219530125, 1881590417, -1085342486, new byte[]{}, -1293175260, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1326629164, new byte[]{}, 1330106807, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1432877196, -944028252, -1245260585, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1837919294, -518484876, 487203082, 1470215182, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1368012986, new byte[]{}, -89358716, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(1916414968, -178767299, 1873511063, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, -2001088138, -2074802256, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1650494715, new byte[]{}, 76800414, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, 1705917065, 59976003, -2000304485, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1276013163, new byte[]{}, 1519287146, false)})
						) {
							((Integer) MethodDispatcher.dispatch(null, MethodDispatcher.LOG_MESSAGE, new Object[]{
								StringDecoder.decode(1675653402, 700230591, new byte[]{}, -1754090072, false)
								, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 203034897, 1486588247, -668286546, 741399974, false)).append(filtered).toString()
								})).intValue() ;
							// The filtered content is logged before this branch stores its fixed
							// destination.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(-1631389110, 2134874566, 72922488, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1780883604, 1948618807, 980419951, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(2007662067, -687068947, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1133465329, -1406769955, -1214289575, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, 1507678459, -1088355149, -1414282602, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(new byte[]{}, 460336586, 453674293, -1765541428, 1706013668, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, 924181816, 263893721, 232523513, 1711643445, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-34111187, -1686729746, -497751571, -2099846810, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1695650790, 2107035915, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-753350021, -258011548, 1200609527, new byte[]{}, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(567712204, -1834514908, 405632842, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-2099661670, 1764988712, new byte[]{}, 1467174220, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(126717028, 1066283536, new byte[]{}, 1763658424, -78317966, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1670856878, -785991487, new byte[]{}, -881480885, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(-1866235943, -943034023, 1571537469, 1679977810, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1423915344, new byte[]{}, 981565574, -1722338653, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-589832454, 1041056439, 1668155815, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(2111539317, 1706580579, 920546187, -1550926874, new byte[]{}, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(229217043, 869262150, new byte[]{}, -341375592, 456241650, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(763804597, 600197165, 1782328891, new byte[]{}, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(661318663, 1439939026, new byte[]{}, 947316236, 1436802848, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1686998872, new byte[]{}, -525507386, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1189991258, -1231079096, new byte[]{}, 27071275, -1792625198, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1623859654, new byte[]{}, 142918948, false)})
						) {
							// Stores the same destination constant as the earlier four-marker
							// branch, under a different set of markers.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(new byte[]{}, 460336586, 453674293, -1765541428, 1706013668, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-344507068, 2075240038, new byte[]{}, 603512766, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(new byte[]{}, 215481909, 1088924795, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(525593198, 1434406372, 1162979247, new byte[]{}, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(-142896531, -877876846, -440032489, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(82922594, 1140899567, 824268344, new byte[]{}, -178945019, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1422107460, -369495331, -228750654, 752011101, new byte[]{}, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-853902294, new byte[]{}, 1538257192, 477926257, -324328032, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(30341584, new byte[]{}, -1727150786, -769869607, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1970631066, 722039338, new byte[]{}, 1133532624, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(547038197, 795349716, new byte[]{}, 40120573, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, 781569885, 721303365, 1578488579, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(-1816764891, -1776432539, -1854535404, new byte[]{}, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, -998611082, -1102866257, 109115282, 1169898448, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, -91615704, 1993487098, -964515057, 857474669, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1808204541, -1272136048, -1870088379, new byte[]{}, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(-1109445649, -782128322, new byte[]{}, 927454417, 1928731315, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1684418491, 216751728, -1505363475, new byte[]{}, -1581535976, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(384127922, -451501779, new byte[]{}, 1044633871, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, -828072166, -742064987, -2121763843, 1948170342, false)})
								|| (Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1622893754, -1374261017, -1770991719, new byte[]{}, -895412341, false)})
						) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(1840069385, new byte[]{}, -1745937952, 1645378756, -1347840948, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1118579841, new byte[]{}, -1764295731, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(new byte[]{}, -589706738, 1699817277, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-958001527, -1481074693, new byte[]{}, 2089356599, false)})) {
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(794657121, new byte[]{}, 1841678014, 86229745, -808132740, false)
								}) ;
						} else if ((Boolean) MethodDispatcher.dispatch((String) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_NORMALIZE, new Object[]{}), MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, -1747255077, -1945818523, -500284184, false)})) {
							int start = ((Integer) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_INDEX_OF, new Object[]{StringDecoder.decode(193298623, -573755219, -1450799162, new byte[]{}, 1237471689, false)})).intValue() ;
							// If either index lookup misses, the empty-default constant is stored.
							if (start != -1) {
								String filter = (String) MethodDispatcher.dispatch(filtered, MethodDispatcher.SUBSTRING_FROM, new Object[]{Integer.valueOf(start)}) ;
								int contentID = ((Integer) MethodDispatcher.dispatch(filter, MethodDispatcher.STRING_INDEX_OF, new Object[]{StringDecoder.decode(2006110208, -1639815716, new byte[]{}, 65153830, false)})).intValue() ;
								if (contentID != -1) {
									// Rebuilds the message's own leading fields, type + separator
									// + unique ID, with no prefix.
									MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
										StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
										, new StringBuilder().append(mMsgType).append(StringDecoder.decode(new byte[]{}, -700308221, -315919872, -760497516, -1716613193, false)).append(mUniqueMsgID).toString()
										}) ;
								} else {
									MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
										StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
										, StringDecoder.decode(361950726, new byte[0], -14225120, false)
										}) ;
								}
							} else {
								MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
									StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
									, StringDecoder.decode(361950726, new byte[0], -14225120, false)
									}) ;
							}
						} else if ((Boolean) MethodDispatcher.dispatch(filtered, MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1348409439, new byte[]{}, 1067973864, -2005177734, false)})) {
							// Prefix followed by the message type only; the unique ID is not used
							// in this branch.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 1383542915, 818217460, -972955689, false)).append(mMsgType).toString()
								}) ;
						} else {
							// Content that matches no marker gets the empty-default constant as
							// its destination.
							MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
								StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
								, StringDecoder.decode(361950726, new byte[0], -14225120, false)
								}) ;
						}
					}
				}

				((Integer) MethodDispatcher.dispatch(null, MethodDispatcher.LOG_MESSAGE, new Object[]{
					StringDecoder.decode(1675653402, 700230591, new byte[]{}, -1754090072, false)
					, new StringBuilder().append(StringDecoder.decode(119158822, 635668911, -2119561794, 1438907069, new byte[]{}, false)).append((String) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_STRING_EXTRA, new Object[]{StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)})).toString()
					})).intValue() ;
				// Must run after the PUT_EXTRA calls, because handleBindService reads the message
				// value from the intent.
				handleBindService();
			} else if (!(Boolean) MethodDispatcher.dispatch(v, MethodDispatcher.OBJECT_EQUALS, new Object[]{Btn_Cancel})) {
				return;
			}

			// Reached by OK after the hand-off, and by Cancel directly.
			finish();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}



	/**
	 * Sets up the window, inflates the layout, binds views and sets fixed text sizes, then derives
	 * the height bounds used by onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try {
			super.onCreate(savedInstanceState);
			// The platform requires window features to be requested before setContentView, so this
			// call has to stay ahead of the layout inflation.
			requestWindowFeature(1);
			MethodDispatcher.dispatch(getWindow(), MethodDispatcher.WINDOW_ADD_FLAGS, new Object[]{6815744});
			// findViewById below only works once this layout is inflated.
			setContentView(R.layout.a_pushpopup_full);

			// OK and Cancel both get 21 and this activity as click listener; the body text gets 17
			// and the title 26.
			Btn_OK = (Button) findViewById(R.id.push_ok) ;
			MethodDispatcher.dispatch(Btn_OK, MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});
			MethodDispatcher.dispatch(Btn_OK, MethodDispatcher.BUTTON_SET_TEXT_SIZE, new Object[]{Float.valueOf(21.0f)});

			Btn_Cancel = (Button) findViewById(R.id.push_cancel) ;
			MethodDispatcher.dispatch(Btn_Cancel, MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});
			MethodDispatcher.dispatch(Btn_Cancel, MethodDispatcher.BUTTON_SET_TEXT_SIZE, new Object[]{Float.valueOf(21.0f)});

			Main_Text = (TextView) findViewById(R.id.push_contents) ;
			MethodDispatcher.dispatch(Main_Text, MethodDispatcher.TEXT_VIEW_SET_TEXT_SIZE, new Object[]{Float.valueOf(17.0f)});

			Main_Title = (TextView) findViewById(R.id.push_title) ;
			MethodDispatcher.dispatch(Main_Title, MethodDispatcher.TEXT_VIEW_SET_TEXT_SIZE, new Object[]{Float.valueOf(26.0f)});

			Icon_Image = findViewById(R.id.push_titleimage) ;

			Main_ScrollText = (ScrollView) findViewById(R.id.scroll_contents) ;
			Main_WebView = (WebView)findViewById(R.id.webview_contents);
			Main_LinearLayout = (LinearLayout)findViewById(R.id.layout_contents);

			// 94 and 351 are each converted with unit 1 and the current display metrics, and the
			// (int) cast truncates the float result. For example, a scale of 2.0 gives 188 and 702
			// pixels.
			DisplayMetrics dm = (DisplayMetrics) ReflectiveDispatcher.invoke(getResources(), ReflectiveDispatcher.GET_DISPLAY_METRICS, new Object[]{});
			nMinHeight = (int) ((Float) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.APPLY_DIMENSION, new Object[]{Integer.valueOf(1), Float.valueOf(94.0f), dm})).floatValue();
			dm = (DisplayMetrics) ReflectiveDispatcher.invoke(getResources(), ReflectiveDispatcher.GET_DISPLAY_METRICS, new Object[]{});
			nMaxHeight = (int) ((Float) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.APPLY_DIMENSION, new Object[]{Integer.valueOf(1), Float.valueOf(351.0f), dm})).floatValue();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	/**
	 * The activity keeps its original intent here, and onResume reads only getIntent(). So the
	 * message and group extras are copied from the new intent into the held one. The platform
	 * calls onResume after onNewIntent, so the new message is shown.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		try {
			// 새 인텐트의 메시지 값을 현재 인텐트로 옮긴다
			MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_REMOVE, new Object[]{StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)}) ;
			// Copies the new intent's message value, whatever getString returns for that key, into
			// the held intent under the same key.
			MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
				StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)
				, (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(intent, MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)})
				}) ;
			MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_REMOVE, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)}) ;
			// Copies the group value in the same remove-then-put order, so the title, icon and
			// onClick's group check follow the new message.
			MethodDispatcher.dispatch(getIntent(), MethodDispatcher.PUT_EXTRA, new Object[]{
				StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)
				, (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(intent, MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)})
				}) ;
			// The superclass call comes only after both extras are copied.
			super.onNewIntent(intent);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	/**
	 * Nothing beyond the superclass behaviour; the popup keeps no state that needs saving on
	 * pause.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}



	/**
	 * Rebuilds the whole popup from the held intent on every resume: message split, body and
	 * content view, title and icon, then content height.
	 */
	@Override
	public void onResume()
	{
		try {
			super.onResume();

			// id holds 0. It serves as the visibility value for whichever content view is shown
			// and as both measure arguments further down.
			Integer id = Integer.valueOf(0);
			Bundle extras = (Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{});
			// The raw message extra; it is reduced to its third part below when the split allows.
			Fullmsg = (String) MethodDispatcher.dispatch(extras, MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(-1023099564, 2003883479, -429236593, new byte[]{}, 1642515557, false)});

			// 메시지 종류, 고유 ID, 본문으로 나뉘어 있으면 각각 저장
			String[] msgParts = (String[]) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(new byte[]{}, -700308221, -315919872, -760497516, -1716613193, false)});
			// Needs at least three parts. "T<sep>ID<sep>body" gives type T, unique ID "ID" and
			// body "body"; with four or more parts, everything after the third is dropped.
			if(msgParts.length > 2)
			{
				mMsgType = msgParts[0];
				mUniqueMsgID = msgParts[1];
				Fullmsg = msgParts[2];
			}

			// The same template key lookup as onClick, so both methods take the template path for
			// the same messages.
			HashMap<String, String> templateMap = Util.parseMicheGyulTemplate(Fullmsg) ;
			String templateValue = (String) MethodDispatcher.dispatch(templateMap, MethodDispatcher.MAP_GET, new Object[]{StringDecoder.decode(432496085, 1779086759, new byte[]{}, 537475085, false)}) ;

			TextView textView = Main_Title ;
			// Title text is a fixed prefix plus the group extra; three groups replace it later
			// with fixed titles.
			StringBuilder Buff = new StringBuilder().append(StringDecoder.decode(-1535658437, 2118836142, new byte[]{}, false));
			Bundle extras2 = (Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{});
			String msgGroup = (String) MethodDispatcher.dispatch(extras2, MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
			String title = Buff.append(msgGroup).toString();

			MethodDispatcher.dispatch(textView, MethodDispatcher.SET_TEXT, new Object[]{title});

			// Template messages get text from Util.getRoboTradingAlrimText, and this branch does
			// not touch the visibility of the scroll view or the web view.
			if (templateValue != null && ((Integer) MethodDispatcher.dispatch(templateValue, MethodDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0) {
				MethodDispatcher.dispatch(Main_Text, MethodDispatcher.SET_TEXT, new Object[]{Util.getRoboTradingAlrimText(Fullmsg)});
			} else {
				// box holds characters 1 through 4. For example, "ABCDEFG" (length 7) gives
				// "BCDE". A message of length 5 or less gets a fixed constant instead, which the
				// same constant later uses as a split separator.
				String box = (((Integer) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 5) ? (String) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.SUBSTRING_RANGE, new Object[]{Integer.valueOf(1), Integer.valueOf(5)}) : StringDecoder.decode(-1627388936, 1840910793, -1383541611, new byte[]{}, -1293447773, false);

				// This box prefix means the message is a list of fields, split on the same marker
				// onClick uses to end its extracted codes.
				if ((Boolean) MethodDispatcher.dispatch(box, MethodDispatcher.STRING_STARTS_WITH, new Object[]{StringDecoder.decode(244294105, 61722020, new byte[]{}, false)})) {
					String _Fullmsg = Fullmsg ;
					String[] group = (String[]) MethodDispatcher.dispatch(_Fullmsg, MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(-402846032, -303090105, -66235404, 128961193, new byte[]{}, false)});
					for (int i = 0; i < group.length ; i++) {
						// Fields whose normalized text contains this marker are skipped. The other
						// tests also read the normalized text, while the splits work on the raw
						// field.
						if (!(Boolean) MethodDispatcher.dispatch((String) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_NORMALIZE, new Object[]{}), MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1100138120, new byte[]{}, -1173936609, -734063148, 411029203, false)})) {
							if ((Boolean) MethodDispatcher.dispatch((String) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_NORMALIZE, new Object[]{}), MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(116737334, 524356563, 533046347, 817777721, new byte[]{}, false)})) {

								String[] GROUPP = (String[]) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(-1627388936, 1840910793, -1383541611, new byte[]{}, -1293447773, false)});
								// Takes the second token. For example, a field split into ["k",
								// "v", "w"] gives "v", and fewer than two tokens give the empty
								// default. A later matching field overwrites an earlier one.
								strParam = GROUPP.length >= 2 ? GROUPP[1] : StringDecoder.decode(361950726, new byte[0], -14225120, false);
							} else if ((Boolean) MethodDispatcher.dispatch((String) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_NORMALIZE, new Object[]{}), MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(new byte[]{}, 446413038, -169061556, -676285216, -239338689, false)})) {

								String[] tmp = (String[]) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(-1627388936, 1840910793, -1383541611, new byte[]{}, -1293447773, false)});
								// Same two-token rule as for strParam, writing the menu ID that
								// onClick checks before all content markers.
								strMenuID = tmp.length >= 2 ? tmp[1] : StringDecoder.decode(361950726, new byte[0], -14225120, false);
							} else if ((Boolean) MethodDispatcher.dispatch((String) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_NORMALIZE, new Object[]{}), MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(10233801, -298205120, new byte[]{}, -580695363, false)})) {
								// 본문을 웹뷰로 표시
								MethodDispatcher.dispatch(Main_ScrollText, MethodDispatcher.SCROLL_VIEW_SET_VISIBILITY, new Object[]{Integer.valueOf(8)});
								// Reverses the text-branch toggle: the web view gets 0 and the
								// scroll view gets 8.
								ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.WEB_VIEW_SET_VISIBILITY, new Object[]{id});
								String url = StringDecoder.decode(361950726, new byte[0], -14225120, false);
								// The cut starts 6 characters past the marker's position. For
								// example, a marker at 10 makes the text from index 16 onward the
								// web content.
								int location = ((Integer) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_POSITION_OF, new Object[]{
									StringDecoder.decode(new byte[]{}, -1747255077, -1945818523, -500284184, false)
									})).intValue() + 6;
								url = (String) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.SUBSTRING_FROM, new Object[]{Integer.valueOf(location)});
								WebSettings webSettings = (WebSettings) ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.GET_SETTINGS, new Object[]{});
								// The same encoding constant is set as the web view default and
								// passed again as the fourth load argument.
								ReflectiveDispatcher.invoke(webSettings, ReflectiveDispatcher.SET_DEFAULT_TEXT_ENCODING_NAME, new Object[]{StringDecoder.decode(1084708308, new byte[]{}, -2120093896, 1912377138, false)});

								// The text cut from Fullmsg goes in as the second of the five
								// arguments, after a fixed first argument and before a fixed type
								// constant; the last argument is null.
								ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.LOAD_DATA_WITH_BASE_URL, new Object[]{StringDecoder.decode(1133901971, new byte[]{}, 867532872, 1557821309, false), url, StringDecoder.decode(new byte[]{}, -1428608743, -2079976756, -1339309106, 338522011, false), StringDecoder.decode(1084708308, new byte[]{}, -2120093896, 1912377138, false), null});
							} else if ((Boolean) MethodDispatcher.dispatch((String) MethodDispatcher.dispatch(group[i], MethodDispatcher.STRING_NORMALIZE, new Object[]{}), MethodDispatcher.STRING_CONTAINS, new Object[]{StringDecoder.decode(1657620968, -897103553, new byte[]{}, false)})) {

								int location = ((Integer) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_POSITION_OF, new Object[]{
									StringDecoder.decode(-997398437, new byte[]{}, 34914607, false)
									})).intValue() + 6;
								String url = (String) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.SUBSTRING_FROM, new Object[]{Integer.valueOf(location)});
								// Shows the scroll view and sets its body to
								// Util.filterPushContents applied to the whole Fullmsg.
								MethodDispatcher.dispatch(Main_ScrollText, MethodDispatcher.SCROLL_VIEW_SET_VISIBILITY, new Object[]{id});
								ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.WEB_VIEW_SET_VISIBILITY, new Object[]{Integer.valueOf(8)});
								MethodDispatcher.dispatch(Main_Text, MethodDispatcher.SET_TEXT, new Object[]{Util.filterPushContents(Fullmsg)});
							}
						}
					}
				} else if ((Boolean) MethodDispatcher.dispatch(box, MethodDispatcher.STRING_STARTS_WITH, new Object[]{StringDecoder.decode(1525988432, 1364758386, new byte[]{}, -1057866903, -1833206812, false)})) {
					// The second box prefix shows the whole message as web content, with the same
					// 6-character offset and load arguments as the field-list web branch.
					MethodDispatcher.dispatch(Main_ScrollText, MethodDispatcher.SCROLL_VIEW_SET_VISIBILITY, new Object[]{Integer.valueOf(8)});
					ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.WEB_VIEW_SET_VISIBILITY, new Object[]{id});

					String url = StringDecoder.decode(361950726, new byte[0], -14225120, false);
					int location = ((Integer) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_POSITION_OF, new Object[]{
						StringDecoder.decode(new byte[]{}, -1747255077, -1945818523, -500284184, false)
						})).intValue() + 6;
					url = (String) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.SUBSTRING_FROM, new Object[]{Integer.valueOf(location)});

					WebSettings webSettings = (WebSettings) ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.GET_SETTINGS, new Object[]{});
					ReflectiveDispatcher.invoke(webSettings, ReflectiveDispatcher.SET_DEFAULT_TEXT_ENCODING_NAME, new Object[]{StringDecoder.decode(1084708308, new byte[]{}, -2120093896, 1912377138, false)});

					ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.LOAD_DATA_WITH_BASE_URL, new Object[]{StringDecoder.decode(1133901971, new byte[]{}, 867532872, 1557821309, false), url, StringDecoder.decode(new byte[]{}, -1428608743, -2079976756, -1339309106, 338522011, false), StringDecoder.decode(1084708308, new byte[]{}, -2120093896, 1912377138, false), null});
				} else {

					// A message containing neither of two markers is shown as filtered plain text
					// in the scroll view.
					if ((((Integer) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_INDEX_OF, new Object[]{StringDecoder.decode(-338357010, 1167161749, new byte[]{}, -42261802, false)})).intValue() == -1)
					&& (((Integer) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_INDEX_OF, new Object[]{StringDecoder.decode(2108299492, -1353318863, new byte[]{}, false)})).intValue() == -1)) {

						MethodDispatcher.dispatch(Main_ScrollText, MethodDispatcher.SCROLL_VIEW_SET_VISIBILITY, new Object[]{id});
						ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.WEB_VIEW_SET_VISIBILITY, new Object[]{Integer.valueOf(8)});
						MethodDispatcher.dispatch(Main_Text, MethodDispatcher.SET_TEXT, new Object[]{Util.filterPushContents(Fullmsg)});
					} else {
						String strMoveMsg = StringDecoder.decode(361950726, new byte[0], -14225120, false);
						// The message is split into lines; each line is scanned for the marker
						// that holds the display text.
						String[] lines = (String[]) MethodDispatcher.dispatch(Fullmsg, MethodDispatcher.STRING_SPLIT, new Object[]{StringDecoder.decode(-1971526300, new byte[]{}, -1624725186, false)});
						int iCount = lines.length ;

                        // In this branch strMenuID becomes a fixed constant, so onClick compares
                        // this constant, not a parsed value, against strMenuID's initial value.
                        strMenuID = StringDecoder.decode(-1064532172, new byte[]{}, -1547348356, -4407786, 375264619, false);

                        // 표시 문구가 담긴 줄을 찾아 본문으로 사용
                        for(int i = 0; i < iCount; i++)
                        {
                            if(((Integer) MethodDispatcher.dispatch(lines[i], MethodDispatcher.STRING_INDEX_OF, new Object[]{StringDecoder.decode(new byte[]{}, 1603866382, -586569914, 500321620, false)})).intValue() != -1) {
                                String removed = (String) MethodDispatcher.dispatch(lines[i], MethodDispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(new byte[]{}, 1603866382, -586569914, 500321620, false), StringDecoder.decode(361950726, new byte[0], -14225120, false)});
                            }

                            // The last line containing the marker wins. The marker is replaced
                            // with the empty default, leaving the rest of that line as the body
                            // text.
                            if(((Integer) MethodDispatcher.dispatch(lines[i], MethodDispatcher.STRING_INDEX_OF, new Object[]{StringDecoder.decode(-1184848397, 434585407, new byte[]{}, -1246506361, 1973965428, false)})).intValue() != -1)
                                strMoveMsg = (String) MethodDispatcher.dispatch(lines[i], MethodDispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(-1184848397, 434585407, new byte[]{}, -1246506361, 1973965428, false), StringDecoder.decode(361950726, new byte[0], -14225120, false)});
                        }

                        MethodDispatcher.dispatch(Main_ScrollText, MethodDispatcher.SCROLL_VIEW_SET_VISIBILITY, new Object[]{id});
                        ReflectiveDispatcher.invoke(Main_WebView, ReflectiveDispatcher.WEB_VIEW_SET_VISIBILITY, new Object[]{Integer.valueOf(8)});

                        // The body is set only when a marked line was found; otherwise Main_Text
                        // keeps whatever it held before this resume.
                        if (!(Boolean) MethodDispatcher.dispatch(StringDecoder.decode(361950726, new byte[0], -14225120, false), MethodDispatcher.STRING_EQUALS, new Object[]{strMoveMsg})) {
                            MethodDispatcher.dispatch(Main_Text, MethodDispatcher.SET_TEXT, new Object[]{strMoveMsg});
                        }
					}
				}
			}


			// 아이콘 설정
			String groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
			// The group extra is re-read before each comparison. The first equal constant sets the
			// icon, and no match leaves the layout's own icon background.
			if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(58652442, 1522189483, 306027141, new byte[]{}, false)})) {
				MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_s_popupicon_normal)});
			} else {
				groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
				if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-1893396500, 900618680, -1212133827, 1360128025, new byte[]{}, false)})) {
					MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_sf_popupicon_normal)});
				} else {
					groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
					if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(903513857, -486325983, -496350992, new byte[]{}, false)})) {
						// This group and two others also replace the prefix-plus-group title set
						// earlier with a fixed text.
						MethodDispatcher.dispatch(Main_Title, MethodDispatcher.SET_TEXT, new Object[]{StringDecoder.decode(1699264116, new byte[]{}, -372027717, false)});
						MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_sa_popupicon_normal)});
					} else {
						groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
						if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-1383263797, 1333267489, -745436207, -1926412081, new byte[]{}, false)})) {
						    MethodDispatcher.dispatch(Main_Title, MethodDispatcher.SET_TEXT, new Object[]{StringDecoder.decode(new byte[]{}, -2078933000, -1801267494, false)});
							MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_sd_popupicon_normal)});
						} else {
							groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
							if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(1114332593, 1342197718, 660831149, new byte[]{}, 904179941, false)})) {
								MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_sn_popupicon_normal)});
							} else {
								groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
								if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(870682050, 1829035643, 1399731609, new byte[]{}, 591653488, false)})) {
									MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_sw_popupicon_normal)});
								} else {
									groupValue = (String) MethodDispatcher.dispatch((Bundle) MethodDispatcher.dispatch(getIntent(), MethodDispatcher.GET_EXTRAS, new Object[]{}), MethodDispatcher.BUNDLE_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1821882051, -275060897, 953400495, false)});
									if ((Boolean) MethodDispatcher.dispatch(groupValue, MethodDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(749101567, new byte[]{}, -1536120392, false)})) {
										MethodDispatcher.dispatch(Main_Title, MethodDispatcher.SET_TEXT, new Object[]{StringDecoder.decode(-1308017643, -27656973, new byte[]{}, 1958252251, false)});
										MethodDispatcher.dispatch(Icon_Image, MethodDispatcher.SET_BACKGROUND_RESOURCE, new Object[]{Integer.valueOf(R.drawable.c_alrimi_with_popupicon)});
									}
								}
							}
						}
					}
				}
			}

			// 내용 높이에 맞춰 레이아웃 높이를 최소/최대 범위로 조정
			if (((Integer) ReflectiveDispatcher.invoke(Main_ScrollText, ReflectiveDispatcher.GET_VISIBILITY, new Object[]{})).intValue() == 0) {

				// Measures the container with both measure arguments set to id (0), then reads the
				// measured height it produced.
				ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.MEASURE, new Object[]{id, id});
				nMeasuredHeight = ((Integer) ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.GET_MEASURED_HEIGHT, new Object[]{})).intValue();
				// Clamps the height into range. For example, with bounds 188 and 702: a measured
				// 100 becomes 188, 800 becomes 702, and 400 keeps the layout's existing
				// parameters.
				if (nMeasuredHeight < nMinHeight) {

					ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.GET_LAYOUT_PARAMS, new Object[]{});
					// Width -1 is ViewGroup.LayoutParams.MATCH_PARENT, so only the height changes.
					layoutParams.width = -1;
					layoutParams.height = nMinHeight;
					ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.SET_LAYOUT_PARAMS, new Object[]{layoutParams});
				} else if (nMeasuredHeight > nMaxHeight) {

					ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.GET_LAYOUT_PARAMS, new Object[]{});
					layoutParams.width = -1;
					layoutParams.height = nMaxHeight;
					ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.SET_LAYOUT_PARAMS, new Object[]{layoutParams});
				}
			} else {

				// When the scroll view is not visible, which is the web-content case, the
				// container gets the maximum height without measuring.
				ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.GET_LAYOUT_PARAMS, new Object[]{});
				layoutParams.width = -1;
				layoutParams.height = nMaxHeight;
				ReflectiveDispatcher.invoke(Main_LinearLayout, ReflectiveDispatcher.SET_LAYOUT_PARAMS, new Object[]{layoutParams});
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}



	/**
	 * onStart, onStop and onDestroy add nothing to the superclass behaviour.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onStop() {
		super.onStop();
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}


	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so the original Throwable is thrown unchanged,
		// checked exceptions included, without a throws clause at the call sites. The
		// RuntimeException return type is never produced; it lets callers write throw
		// rethrow(thrown) so the compiler treats the path as ended.
		throw (T) thrown;
	}

}
