/*
 * Builds a white demo frame with a single ticker control on it. The ticker gets an empty code
 * list, then one long string made of decoded pieces joined by SIGN, and its timer is stopped one
 * minute later. All the work happens in the constructor, in this order: create and place the
 * ticker, clear its code list, assemble the text, pass it to setNetworkData, and schedule the stop
 * through the view's own message queue.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CTickerCtrl;

import unnamed.StringDecoder;

/**
 * Being a CFrame lets this sample use addView for the ticker and be shown wherever other frames
 * are used.
 */
public class TickerCtrlSample extends CFrame
{
	// 데이터 구분자
	public static String SIGN = StringDecoder.decode(new byte[]{}, -1225504724, -1797167855, false);

	/**
	 * Assigned once in the constructor and read again by the delayed Runnable below. Replacing the
	 * field within the first minute would make that Runnable stop the new object, not the one
	 * created here.
	 */
	public CTickerCtrl ticker;

	public TickerCtrlSample(Context context)
	{
		super(context);

		// A clickable view consumes the touches it receives, so taps on the empty white area stay
		// in this frame.
		setClickable(true);
		setBackgroundColor(Color.WHITE);

		// 생성및 배치
		ticker = new CTickerCtrl(getContext());
		ticker.setRect(0, 10, 720, 50);
		// Read as ARGB, 0xff888888 is fully opaque, and each of red, green and blue is 0x88 (136
		// of 255), which gives a mid grey.
		ticker.setBackColor(0xff888888);
		// The ticker is attached before any data is given. Work posted to a view's queue runs on
		// the UI thread, so the stop below happens on that thread.
		addView(ticker);

		// An empty array goes in first, before the sample text is delivered by setNetworkData.
		ticker.setCodeDataList(new String[]{});

		// 예제
		String str = StringDecoder.decode(364843729, new byte[]{}, 509750214, false);
		// Every line from here on adds SIGN and then one more piece, so separators only ever come
		// between pieces and never at the start or end. That is 1 initial piece plus 64 appended
		// ones, giving 65 pieces and 64 separators.
		str += SIGN + StringDecoder.decode(-1658937985, 1304412841, new byte[0], false);
		str += SIGN + StringDecoder.decode(1884377626, 67963373, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(1445384848, -1598369445, 1029008609, new byte[]{}, 1449016653, false);
		str += SIGN + StringDecoder.decode(1811697000, 1555765712, -907015082, new byte[]{}, -1843894508, false);
		str += SIGN + StringDecoder.decode(971599349, 1296107727, -599458911, new byte[]{}, -1745421295, false);
		str += SIGN + StringDecoder.decode(-1443083958, -1493632727, -1998011403, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(716161885, -1842420902, 1680546782, new byte[]{}, 1541651167, false);
		str += SIGN + StringDecoder.decode(844075559, -996820022, new byte[]{}, 1052625660, false);
		str += SIGN + StringDecoder.decode(1629900163, 1945689866, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, 634303941, 370434411, -1145118224, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -983017339, 840658474, -2145548601, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -903642724, 1208350936, false);
		// These arguments appear again in a later append, so the same call is made twice in the
		// sequence.
		str += SIGN + StringDecoder.decode(-1874900332, 1955265826, new byte[]{}, 661258275, false);
		str += SIGN + StringDecoder.decode(-1712091106, new byte[]{}, -47804924, -1162241711, false);
		str += SIGN + StringDecoder.decode(-663379099, new byte[]{}, 1687749074, -917382779, -404675975, false);
		str += SIGN + StringDecoder.decode(1667968471, new byte[]{}, 381194048, 156768348, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, 1977690474, -1673686998, false);
		str += SIGN + StringDecoder.decode(39535890, -667395709, new byte[]{}, -1304649966, -539193509, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, 377627024, -1500959181, -124435832, -637097227, false);
		// Passes exactly the same arguments as the call three appends earlier.
		str += SIGN + StringDecoder.decode(new byte[]{}, 1977690474, -1673686998, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -1235385927, 2041354937, false);
		str += SIGN + StringDecoder.decode(-1142585023, -1346701693, -781656755, -1681095116, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -1463717591, -1235574123, -1011449388, 1696941901, false);
		str += SIGN + StringDecoder.decode(1431914954, -957333991, -1406747633, -1591556901, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(-1966377324, new byte[]{}, 1532309718, -1241499564, 1035491293, false);
		str += SIGN + StringDecoder.decode(-1335036298, 1245486668, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(-57466224, 1240137685, 920067057, new byte[]{}, 1349450324, false);
		// Repeated with identical arguments further down as well.
		str += SIGN + StringDecoder.decode(732161541, 1844487551, -787701928, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(381589909, -45418744, 1792749942, -1939070329, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(884462967, 474576876, 724673465, new byte[]{}, -1772313290, false);
		str += SIGN + StringDecoder.decode(563135867, new byte[]{}, -1568911024, false);
		str += SIGN + StringDecoder.decode(1890605246, -1792810590, new byte[]{}, -1311347009, false);
		str += SIGN + StringDecoder.decode(1645740104, new byte[]{}, -2138648305, false);
		str += SIGN + StringDecoder.decode(383541638, new byte[]{}, 1155167714, 1844851026, false);
		str += SIGN + StringDecoder.decode(-1874900332, 1955265826, new byte[]{}, 661258275, false);
		str += SIGN + StringDecoder.decode(1056059068, 453046954, new byte[]{}, -1636033581, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -7023367, 961973234, -813972474, 1233709528, false);
		str += SIGN + StringDecoder.decode(1783029244, -2053356324, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(1526071642, 1437998853, 1687048572, 1355039516, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(732161541, 1844487551, -787701928, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(-1239884156, 1789902130, -189918642, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(716305587, new byte[]{}, 1615531687, -1871748982, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -1337891250, 1264620114, false);
		str += SIGN + StringDecoder.decode(-1823800420, -858308454, -708206546, -807104298, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, 1697231272, -748812115, -399300583, false);
		str += SIGN + StringDecoder.decode(-1577197350, 869194988, -632866090, new byte[]{}, -756179846, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -680983001, -188786687, -420024183, false);
		str += SIGN + StringDecoder.decode(-635084690, new byte[]{}, -1227276797, 1799820275, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -862761831, -261933158, 950051946, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, 159772024, 1701569277, false);
		str += SIGN + StringDecoder.decode(16624814, 1631290447, -570112189, 380361118, new byte[]{}, false);
		// The same arguments are used again near the end of the chain.
		str += SIGN + StringDecoder.decode(-499539840, -1865524220, 1044615186, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(-997190006, -1186306240, new byte[]{}, -1812315673, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -1059065294, 1130091903, 395774938, 1071817806, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -2111213510, 1080502681, 1163254013, false);
		str += SIGN + StringDecoder.decode(1275795065, 1901226903, new byte[]{}, -1169765014, false);
		str += SIGN + StringDecoder.decode(-713073731, 308327967, -727154705, 1885397053, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(new byte[]{}, -265298516, 994367920, 699859884, false);
		str += SIGN + StringDecoder.decode(972715127, new byte[]{}, 667233939, -1658998416, false);
		str += SIGN + StringDecoder.decode(130374992, new byte[]{}, -1384892017, false);
		str += SIGN + StringDecoder.decode(-1430304767, new byte[]{}, -179095631, 1617762602, false);
		str += SIGN + StringDecoder.decode(1629570780, -1596327665, -1575022532, 865702155, new byte[]{}, false);
		str += SIGN + StringDecoder.decode(-499539840, -1865524220, 1044615186, new byte[]{}, false);
		// The last piece is not followed by SIGN.
		str += SIGN + StringDecoder.decode(-546814093, -666497288, -956602600, 264630916, new byte[]{}, false);
		// The text is delivered in one call, only after all 65 pieces are joined.
		ticker.setNetworkData(str);

		// 60 초후에 타이머 정지
		ticker.postDelayed(new Runnable()
		{
			// Runs once on the UI thread, 60000 ms (60 seconds) after posting.
			@Override
			public void run()
			{
				// Reads the ticker field when it runs, not when the Runnable was created.
				ticker.onStopTimer();
			}
		}, 60000);
	}
}
