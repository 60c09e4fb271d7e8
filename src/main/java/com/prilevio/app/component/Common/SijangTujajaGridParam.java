/*
 * Holds the layout, styling and row data settings for a grid that runs in one of two modes, chosen
 * by nGridType. The constructor fills every field through initDefault, so a new instance is usable
 * at once, and callers then overwrite the public fields they need. Rows are described by
 * arrRowType, arrRowTitle and arrParamCode, which are kept at the same length so that index i in
 * each describes the same row. clone returns a copy whose arrays and lists are replaced by what
 * Util.clone returns.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;

import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.ArrayList;

import unnamed.ReflectiveDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

/**
 * Implementing Cloneable is what lets super.clone() in clone succeed instead of throwing
 * CloneNotSupportedException.
 */
public class SijangTujajaGridParam implements Cloneable {
	/**
	 * Values for nGridType; initDefault never sets nGridType, so a new instance keeps the int
	 * default 0, which is TYPE_GRID_SIJANG.
	 */
	public static final int TYPE_GRID_SIJANG = 0;  // 시장
	public static final int TYPE_GRID_DANGIL = 1;  // 단일종목

	/**
	 * Column kinds numbered 1 to 12; initDefault lists all twelve in this order in arrColType, and
	 * each non-empty default arrParamCode row holds twelve codes, one per column position.
	 */
	public static final int TYPE_SIJANG_COL_GAEIN = 1;
	public static final int TYPE_SIJANG_COL_FOREIGN = 2;
	public static final int TYPE_SIJANG_COL_GIGWAN = 3;
	public static final int TYPE_SIJANG_COL_GUMYUNG = 4;
	public static final int TYPE_SIJANG_COL_BOHEOM = 5;
	public static final int TYPE_SIJANG_COL_TUSIN = 6;
	public static final int TYPE_SIJANG_COL_ETCGUM = 7;
	public static final int TYPE_SIJANG_COL_ENHANG = 8;
	public static final int TYPE_SIJANG_COL_YEONGI = 9;
	public static final int TYPE_SIJANG_COL_SAMO = 10;
	public static final int TYPE_SIJANG_COL_ETCBEOB = 11;
	public static final int TYPE_SIJANG_COL_GUKGA = 12;


	/**
	 * Per-row kinds stored in arrRowType; in the default, rows 3 and 4 are TYPE_SIJANG_ROW_FULL
	 * and the other four rows are normal.
	 */
	public static final int TYPE_SIJANG_ROW_NORMAL = 0;
	public static final int TYPE_SIJANG_ROW_FULL = 1;

	public int nGridType;
	public int [] arrColWidth;
	public int [] arrColType;
	public int [] arrRowType;
	/**
	 * Left null by initDefault; clone still hands it to Util.clone when it is null.
	 */
	public int [] arrDangilCellFomatter;
	
	public String []        arrHeaderTitle;  // 단일 종목 및 시장 : Grid 내 Header 텍스트

	/**
	 * In the default, index 0 holds the same array as the local header titles built in
	 * initDefault, and rows 1 to 5 start as empty arrays.
	 */
	public ArrayList<String[]> arrRowTitle;  // 단일 종목 및 시장 : Grid 내 Row 텍스트
	public ArrayList<String[]> arrParamCode; // 단일 종목 및 시장 : Row별 코드 리스트

	/**
	 * Sizes, colors and formatter codes applied to cells; colors are Android ARGB ints, so in
	 * 0xFFDDDDDD the leading FF means fully opaque.
	 */
	public int nHeaderHeight;
	public int nCellShowHeight;
	public int nCellHideHeight;
	public int nDangilCellBackColor;
	public int nLineColor;
	public int nNormalCellBackColor;
	public int nTotalCellBackColor;
	public int nNormalCellTextSize;
	public int nTotalCellTextSize;
	public int nNormalCellTextAlign;
	public int nTotalCellTextAlign;
	public int nNormalCellFomatter;
	public int nTotalCellFomatter;
	public boolean isToggleEffect;
	public int nResToggle;

	public SijangTujajaGridParam(){
		initDefault();
	}
	
	private void initDefault(){
		// Everything is built in locals first and assigned to the fields only at the end, so the
		// fields change together once all lists are filled.
		int [] arrColWidth = new int[]{100,90,175};
		int [] arrColType = new int[]{TYPE_SIJANG_COL_GAEIN, TYPE_SIJANG_COL_FOREIGN, TYPE_SIJANG_COL_GIGWAN
									, TYPE_SIJANG_COL_GUMYUNG, TYPE_SIJANG_COL_BOHEOM, TYPE_SIJANG_COL_TUSIN
									, TYPE_SIJANG_COL_ETCGUM, TYPE_SIJANG_COL_ENHANG, TYPE_SIJANG_COL_YEONGI
									, TYPE_SIJANG_COL_SAMO, TYPE_SIJANG_COL_ETCBEOB, TYPE_SIJANG_COL_GUKGA};
		// Six entries, one per row, matching the six indices added to arrRowTitle and arrParamCode
		// below.
		int [] arrRowType = new int[]{TYPE_SIJANG_ROW_NORMAL, TYPE_SIJANG_ROW_NORMAL, TYPE_SIJANG_ROW_NORMAL
									, TYPE_SIJANG_ROW_FULL, TYPE_SIJANG_ROW_FULL, TYPE_SIJANG_ROW_NORMAL};

		String [] arrHeaderTitle = new String[]{
				StringDecoder.decodeFourKeysThenData(609164214, -1760245314, -1914762329, -640363962, new byte[]{}, false),
				StringDecoder.decodeDataThenFourKeys(new byte[]{}, 903561879, -965291875, 821311220, -179584695, false),
				StringDecoder.decodeThreeKeysThenData(670719747, -187257976, -573905556, new byte[]{}, false),
				StringDecoder.decodeDataAfterTwoOfFourKeys(8973702, 1611613718, new byte[]{}, -667365139, -383282339, false),
				StringDecoder.decodeDataAfterThreeOfFourKeys(-1258027770, -968494675, 2005439299, new byte[]{}, 396410840, false)};
		// 각 Row 데이터를 지정 인덱스 위치에 추가
		ArrayList<String[]> arrRowTitle = new ArrayList<String[]>();
		// Each call passes an index and an array, with indices running 0 to 5 in ascending order;
		// under ArrayList.add(int, E) semantics each index equals the current size, so no earlier
		// row is shifted and no index is out of range.
		ReflectiveDispatcher.invoke(arrRowTitle, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{0, arrHeaderTitle});
		ReflectiveDispatcher.invoke(arrRowTitle, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{1, new String[]{}});
		ReflectiveDispatcher.invoke(arrRowTitle, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{2, new String[]{}});
		ReflectiveDispatcher.invoke(arrRowTitle, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{3, new String[]{}});
		ReflectiveDispatcher.invoke(arrRowTitle, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{4, new String[]{}});
		ReflectiveDispatcher.invoke(arrRowTitle, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{5, new String[]{}});

		ArrayList<String[]> arrParamCode = new ArrayList<String[]>();
		// Rows 0, 3 and 5 get twelve codes each, one per entry of arrColType. Rows 1, 2 and 4 get
		// empty arrays, which keeps the list at six rows so it stays aligned with arrRowType.
		ReflectiveDispatcher.invoke(arrParamCode, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{0, new String[]{
				StringDecoder.decodeDataAfterTwoOfThreeKeys(-1378375400, 831575300, new byte[]{}, 834231307, false),
				StringDecoder.decodeTwoKeysThenData(-598872194, 1299074899, new byte[]{}, false),
				StringDecoder.decodeDataAfterOneOfFourKeys(1155796761, new byte[]{}, 390481368, -702711642, -316695833, false),
				StringDecoder.decodeDataAfterTwoOfFourKeys(95493560, 1121496408, new byte[]{}, 389893978, 1725246661, false),
				StringDecoder.decodeDataThenFourKeys(new byte[]{}, 891465736, -1947039079, -839795849, -1560537241, false),
				StringDecoder.decodeThreeKeysThenData(-1477618686, -1590210468, -1660455633, new byte[]{}, false),
				StringDecoder.decodeDataAfterTwoOfThreeKeys(336197213, 573994966, new byte[]{}, -165838377, false),
				StringDecoder.decodeTwoKeysThenData(-462748844, -1838711082, new byte[]{}, false),
				StringDecoder.decodeDataAfterThreeOfFourKeys(-29635309, 373922337, 709772673, new byte[]{}, -1815034841, false),
				StringDecoder.decodeTwoKeysThenData(133621128, 1043732496, new byte[]{}, false),
				StringDecoder.decodeDataAfterTwoOfFourKeys(-1082763190, 279119112, new byte[]{}, -1487425033, -1724060211, false),
				StringDecoder.decodeDataAfterTwoOfThreeKeys(-1509108403, 549048137, new byte[]{}, -1945205313, false)}});
		ReflectiveDispatcher.invoke(arrParamCode, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{1, new String[]{}});
		ReflectiveDispatcher.invoke(arrParamCode, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{2, new String[]{}});
		ReflectiveDispatcher.invoke(arrParamCode, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{3, new String[]{
				StringDecoder.decodeDataAfterTwoOfThreeKeys(2135931839, 1013853920, new byte[]{}, 1195528666, false),
				StringDecoder.decodeThreeKeysThenData(-1142973947, 139824180, 370285649, new byte[]{}, false),
				StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -1081043480, -712425442, 2130308429, false),
				StringDecoder.decodeDataAfterTwoOfFourKeys(163769421, 1924774731, new byte[]{}, -221830341, 1670999296, false),
				StringDecoder.decodeFourKeysThenData(-970302723, -1838688767, -507165357, -1543740541, new byte[]{}, false),
				StringDecoder.decodeDataAfterOneOfThreeKeys(1398893907, new byte[]{}, 1165120351, 1661327439, false),
				StringDecoder.decodeDataThenFourKeys(new byte[]{}, 1340721222, -2125627424, 167068604, 830408772, false),
				StringDecoder.decodeDataAfterTwoOfThreeKeys(2016433597, -1872674471, new byte[]{}, 1489979268, false),
				StringDecoder.decodeDataAfterTwoOfFourKeys(-1049325427, -298942142, new byte[]{}, -999782644, 1688622722, false),
				StringDecoder.decodeDataAfterOneOfTwoKeys(482327954, new byte[]{}, 461551704, false),
				StringDecoder.decodeDataAfterOneOfFourKeys(1996730285, new byte[]{}, 321590037, -467476812, -141208796, false),
				StringDecoder.decodeDataAfterOneOfTwoKeys(1017098562, new byte[]{}, 359412261, false)}});
		ReflectiveDispatcher.invoke(arrParamCode, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{4, new String[]{}});
		ReflectiveDispatcher.invoke(arrParamCode, ReflectiveDispatcher.ADD_AT_INDEX, new Object[]{5, new String[]{
				StringDecoder.decodeTwoKeysThenData(-479712240, 1692203834, new byte[]{}, false),
				StringDecoder.decodeDataThenFourKeys(new byte[]{}, -563269350, -1509933928, -40387358, -152073186, false),
				StringDecoder.decodeDataAfterTwoOfFourKeys(-1356035458, -748593416, new byte[]{}, 1109312808, -1250259429, false),
				StringDecoder.decodeDataAfterOneOfFourKeys(-2049914321, new byte[]{}, 1831859041, -1305992549, 2047878810, false),
				StringDecoder.decodeDataAfterOneOfFourKeys(1215761584, new byte[]{}, -782467707, -1600841836, -454107706, false),
				StringDecoder.decodeDataThenFourKeys(new byte[]{}, -2199985, -893133705, -1648001919, 1869400290, false),
				StringDecoder.decodeDataAfterOneOfThreeKeys(591003534, new byte[]{}, -1119543301, 900994385, false),
				StringDecoder.decodeDataAfterOneOfFourKeys(-415110069, new byte[]{}, -737924464, 1408396596, 1007703626, false),
				StringDecoder.decodeFourKeysThenData(667063729, -1875659771, 1433689111, 677436143, new byte[]{}, false),
				StringDecoder.decodeDataAfterTwoOfThreeKeys(-142541733, 1564509474, new byte[]{}, -1016566700, false),
				StringDecoder.decodeDataAfterThreeOfFourKeys(1019868525, 1000805947, -340663710, new byte[]{}, 2064374751, false),
				StringDecoder.decodeDataAfterThreeOfFourKeys(1831081566, -1869423300, 1966654753, new byte[]{}, -52156268, false)}});

		// Only at this point are the built arrays and lists assigned to the fields; if any step
		// above threw, the fields would keep their previous values.
		this.arrColWidth = arrColWidth;
		this.arrColType = arrColType;
		this.arrRowType = arrRowType;
		this.arrRowTitle = arrRowTitle;
		this.arrParamCode = arrParamCode;

		this.arrDangilCellFomatter = null;

		this.nHeaderHeight = 60;
		this.nCellShowHeight = 70;
		this.nCellHideHeight = 85;
		this.nDangilCellBackColor = Color.WHITE;
		this.nLineColor = 0xFFDDDDDD;
		this.nNormalCellBackColor = Color.WHITE;
		this.nTotalCellBackColor = 0xFFF1F4FB;
		this.nNormalCellTextSize = 14;
		this.nTotalCellTextSize = 14;
		this.nNormalCellTextAlign = 2;
		this.nTotalCellTextAlign = 2;
		this.nNormalCellFomatter = 66;
		this.nTotalCellFomatter = 68;
		this.isToggleEffect = true;
		this.nResToggle = 49;
	}
	
	@Override
	public SijangTujajaGridParam clone(){
		// Starts as null so that, if super.clone throws, the catch path falls through and null is
		// returned, unless the report call itself throws.
		SijangTujajaGridParam obj = null;
		try {
			// Object.clone copies every int, boolean and reference field one for one. The lines
			// below then replace each array and list reference with what Util.clone returns,
			// instead of keeping the original's references.
			obj = (SijangTujajaGridParam) super.clone();
			obj.arrColWidth = Util.clone(arrColWidth);
			obj.arrColType = Util.clone(arrColType);
			obj.arrRowType = Util.clone(arrRowType);
			obj.arrRowTitle = Util.clone(arrRowTitle);
			obj.arrHeaderTitle = Util.clone(arrHeaderTitle);
			obj.arrParamCode = Util.clone(arrParamCode);
			
			obj.arrDangilCellFomatter = Util.clone(arrDangilCellFomatter);
		} catch (CloneNotSupportedException e) {
			try {
				// The exception is passed to ReflectiveInvoker with EXCEPTION_REPORT and an empty
				// argument array; anything that call throws is sent out unchanged through rethrow.
				ReflectiveInvoker.invoke(e, ReflectiveInvoker.EXCEPTION_REPORT, new Object[0]);
			} catch (Throwable thrown) {
				// Writing throw in front of rethrow lets the compiler see that this branch ends
				// here, even though rethrow itself always throws.
				throw rethrow(thrown);
			}
		}
		return obj;
	}

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception leaves here
        // without any throws clause at the caller; the RuntimeException return type is never
        // actually produced.
        throw (T) thrown;
    }
}
