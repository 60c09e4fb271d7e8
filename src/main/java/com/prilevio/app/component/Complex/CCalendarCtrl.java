/*
 * A date-and-time picker built from grids of buttons: one mode shows year, month and day frames,
 * the other shows hour and minute frames. initComponent creates the frames and buttons, setRect
 * sizes them, initDate loads the current time and fills the grids, and setCalType picks the mode
 * and positions the visible frames, so those calls are needed in that order. Each selectable
 * button's view id is a group base plus its value, which onClick and setSelectImage decode by
 * subtracting the base. After a value click or setMoveDate the highlight is redrawn and
 * getCalendarDate's text goes to the listener and, when m_nViewID is set, to App's MPCommon.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.STLst;

public class CCalendarCtrl extends CFrame {

	/**
	 * Bases for button view ids: a button's id is its base plus its value, so minute 7 gets 50007
	 * and month 3 gets 80003. onClick tests these bases from the largest down with >=, so each
	 * base plus its largest value must stay below the next higher base.
	 */
	public static final int ID_YEAR = 90000;
	public static final int ID_MONTH = 80000;
	public static final int ID_DAY = 70000;
	public static final int ID_HOUR = 60000;
	public static final int ID_MIN = 50000;

	public static final int TYPE_DATE = 0;
	public static final int TYPE_TIME = 1;

	/**
	 * Move types accepted by setMoveDate; TYPE_MOVE_WEEK sets the selected day of the month.
	 */
	public static final int TYPE_MOVE_YEAR = 0;
	public static final int TYPE_MOVE_MONTH = 1;
	public static final int TYPE_MOVE_WEEK = 2;
	public static final int TYPE_MOVE_HOUR = 3;
	public static final int TYPE_MOVE_MIN = 4;

	/**
	 * Frames holding each button grid; resizeLayout sets their heights and setCalType shows either
	 * the first three or the last two.
	 */
	public CFrame m_layoutYear;
	public CFrame m_layoutMonth;
	public CFrame m_layoutDay;
	public CFrame m_layoutHour;
	public CFrame m_layoutMin;

	/**
	 * Button grids indexed row by row; initLayout fixes their sizes at 14, 14, 49, 12 and 36, and
	 * resizeCalLayout places them 7 or 6 per row.
	 */
	public CButton[] m_arrBtnYear;
	public CButton[] m_arrBtnMonth;
	public CButton[] m_arrBtnDay;
	public CButton[] m_arrBtnHour;
	public CButton[] m_arrBtnMin;

	/**
	 * Arrows that page the year grid by 12 years.
	 */
	public CButton m_btnPreYear;
	public CButton m_btnNextYear;

	/**
	 * These arrows page the minute grid between minutes 0-29 and 30-59, not months.
	 */
	public CButton m_btnPreMonth;
	public CButton m_btnNextMonth;

	/**
	 * Year read by initDate; it is the upper bound for the year arrows, since onClick blanks later
	 * years and disables the next arrow when this year is reached.
	 */
	public int m_nCurYear = 0;

	/**
	 * m_nSelHour is kept on a 12-hour clock (1-12) with m_nSelAMPM 0 for AM and 1 for PM;
	 * getCalendarDate converts it back to 24 hours.
	 */
	public int m_nSelYear = 0;
	public int m_nSelMonth = 0;
	public int m_nSelDay = 0;
	public int m_nSelHour = 0;
	public int m_nSelMin = 0;
	public int m_nSelAMPM = 0;

	public onSelectCalListener m_Listener = null;

	/**
	 * TYPE_DATE or TYPE_TIME; chooses both the visible frames in setCalType and the output format
	 * of getCalendarDate.
	 */
	public int m_nCalType = 0;

	/**
	 * Both constructors only log; building the children is left to initComponent.
	 */
	public CCalendarCtrl() {
        Log.i(STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false),
                STLst.STLtm(265472091, 474673423, 1302361326, new byte[]{}, false));
	}

	public CCalendarCtrl(Context context) {
		super(context);
        Log.i(STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false),
                STLst.STLtm(265472091, 474673423, 1302361326, new byte[]{}, false));

	}

	/**
	 * Calls the parent first, then builds all frames and buttons, so this must run before setRect
	 * or initDate, which dereference them.
	 */
	@Override
	public void initComponent(int w, int h) {
		super.initComponent(w, h);
		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = STLst.STLto(531216085, new byte[]{}, 1506230891, 1353860615, 751245587, false) + w
				+ STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + h;
		Log.d(TAG, strMsg);

		initLayout();

	}

	/**
	 * Splits the control into cells: width/8 for the seven-column grids, width/7 for the
	 * six-column time grids, height/14 per row. For w=800, h=1400 that gives 100, 114 and 100, so
	 * the year and month frames are 300 high, day 800, hour 300 and minute 700; the three date
	 * frames together fill the full 1400.
	 */
	private void resizeLayout(float w, float h) {
		int nItemWidth = 0, nItemNarrWidth = 0, nItemHeight = 0;
		nItemWidth = (int) (w / 8.0f);
		nItemNarrWidth = (int) (w / 7.0f);
		nItemHeight = (int) (h / 14.0f);

		m_layoutYear.setRect(0, 0, w, nItemHeight * 3);
		m_layoutMonth.setRect(0, 0, w, nItemHeight * 3);
		m_layoutDay.setRect(0, 0, w, nItemHeight * 8);
		m_layoutHour.setRect(0, 0, w, nItemHeight * 3);
		m_layoutMin.setRect(0, 0, w, nItemHeight * 7);

		resizeCalLayout(m_arrBtnYear, nItemWidth, nItemHeight, true);
		resizeCalLayout(m_arrBtnMonth, nItemWidth, nItemHeight, true);
		resizeCalLayout(m_arrBtnDay, nItemWidth, nItemHeight, true);

		resizeCalLayout(m_arrBtnHour, nItemNarrWidth, nItemHeight, false);
		resizeCalLayout(m_arrBtnMin, nItemNarrWidth, nItemHeight, false);

		m_btnPreYear.setRect(0, 0, nItemWidth, nItemHeight);
		m_btnNextYear.setRect(0, 0, nItemWidth, nItemHeight);

		m_btnPreMonth.setRect(0, 0, nItemNarrWidth, nItemHeight);
		m_btnNextMonth.setRect(0, 0, nItemNarrWidth, nItemHeight);

	}

	/**
	 * Places buttons left to right, starting one cell width from the left edge and half a row
	 * down, wrapping after 7 (bSevenType) or 6 buttons.
	 */
	private void resizeCalLayout(CButton[] arrBtn, int nItemWidth,
			int nItemHeight, boolean bSevenType) {
		int nTopSize = nItemHeight / 2;

		if (bSevenType) {
			// Each button is 1.25 row heights wide and centred in its cell: with cell width 100
			// and height 100 it is 125 wide at x=(100-125)/2+100=88, since Java truncates -12.5 to
			// -12, then 188, 288 and so on.
			int nItemCompWidth = (int) (nItemHeight * 1.25);
			int nLeftSize = nItemWidth;
			for (int i = 0; i < arrBtn.length; ++i) {
				arrBtn[i].setRect((nItemWidth - nItemCompWidth) / 2
						+ nLeftSize, nTopSize, nItemCompWidth,
						nItemHeight);
				nLeftSize += nItemWidth;

				// Indices 6, 13, 20 and so on close a row: move down one row and back to the first
				// column.
				if (i % 7 == 6) {
					nTopSize += nItemHeight;
					nLeftSize = nItemWidth;
				}
			}

		} else {

			int nItemCompWidth = (int) (nItemHeight * 1.25);
			int nLeftSize = nItemWidth;
			for (int i = 0; i < arrBtn.length; ++i) {
				arrBtn[i].setRect((nItemWidth - nItemCompWidth) / 2
						+ nLeftSize, nTopSize, nItemCompWidth,
						nItemHeight);
				nLeftSize += nItemWidth;

				// Same placement with six columns, giving the hour grid 2 rows and the minute grid
				// 6 rows.
				if (i % 6 == 5) {
					nTopSize += nItemHeight;
					nLeftSize = nItemWidth;
				}
			}

		}
	}

	/**
	 * Creates the five frames, their button arrays and the four arrows, then fills each array
	 * through initCalLayout; the arrays must be allocated before initCalLayout stores buttons into
	 * them.
	 */
	private void initLayout() {
		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = STLst.STLtp(1538777673, 809079946, new byte[]{}, 1349372062, -562702052, false);
		Log.d(TAG, strMsg);

		m_layoutYear = new CFrame(getContext());
		m_layoutMonth = new CFrame(getContext());
		m_layoutDay = new CFrame(getContext());
		m_layoutHour = new CFrame(getContext());
		m_layoutMin = new CFrame(getContext());

		// Year and month hold two rows of seven; initDate uses year indices 1-12 and initCalLayout
		// month indices 0-11, leaving the remaining slots blank.
		m_arrBtnYear = new CButton[14];
		m_arrBtnMonth = new CButton[14];
		m_arrBtnDay = new CButton[49];// 요일 7칸 + 6주
		m_arrBtnHour = new CButton[12];
		m_arrBtnMin = new CButton[36];

		m_btnPreYear = createNextBtn(STLst.STLtm(1643543675, -974234104, -1725753853, new byte[]{}, false));
		m_btnNextYear = createNextBtn(STLst.STLtg(new byte[]{}, 1536116504, -797664487, false));
		m_btnPreMonth = createNextBtn(STLst.STLtm(1643543675, -974234104, -1725753853, new byte[]{}, false));
		m_btnNextMonth = createNextBtn(STLst.STLtg(new byte[]{}, 1536116504, -797664487, false));

		// Clears the grey background createNextBtn just set, so this must come after the buttons
		// are created.
		m_btnPreYear.setBackColor(0);
		m_btnNextYear.setBackColor(0);
		m_btnPreMonth.setBackColor(0);
		m_btnNextMonth.setBackColor(0);

		m_btnPreYear.setTextSize(60.0f);
		m_btnNextYear.setTextSize(60.0f);
		m_btnPreMonth.setTextSize(60.0f);
		m_btnNextMonth.setTextSize(60.0f);

		m_btnPreYear.setCompTextColor(0xff5769af);
		m_btnNextYear.setCompTextColor(0xff5769af);
		m_btnPreMonth.setCompTextColor(0xff5769af);
		m_btnNextMonth.setCompTextColor(0xff5769af);
		m_btnPreYear.setBold(true);
		m_btnNextYear.setBold(true);
		m_btnPreMonth.setBold(true);
		m_btnNextMonth.setBold(true);

		addView(m_layoutYear);
		addView(m_layoutMonth);
		addView(m_layoutDay);
		addView(m_layoutHour);
		addView(m_layoutMin);

		addView(m_btnPreYear);
		addView(m_btnNextYear);
		addView(m_btnPreMonth);
		addView(m_btnNextMonth);

		// Only month and hour buttons get ids and click handling here; the year, day and minute
		// grids are filled later by initDate, setDayData and setMinData.
		initCalLayout(m_layoutYear, m_arrBtnYear, ID_YEAR);
		initCalLayout(m_layoutMonth, m_arrBtnMonth, ID_MONTH);
		initCalLayout(m_layoutDay, m_arrBtnDay, ID_DAY);
		initCalLayout(m_layoutHour, m_arrBtnHour, ID_HOUR);
		initCalLayout(m_layoutMin, m_arrBtnMin, ID_MIN);

		m_layoutYear.setBackImage(725);
		m_layoutMonth.setBackImage(724);
		m_layoutDay.setBackImage(721);
		m_layoutHour.setBackImage(725);
		m_layoutMin.setBackImage(722);

	}

	/**
	 * Arrow buttons start hidden; setCalType shows the pair that matches the mode, and their
	 * clicks go to this class's onClick.
	 */
	private CButton createNextBtn(String strText) {
		CButton btn = new CButton(getContext());
		btn.setCompText(strText);
		btn.setCompTextColor(0xffffffff);
		btn.setBackColor(0xff999999);
		btn.setVisible(false);
		btn.setOnClickListener(this);
		return btn;
	}

	/**
	 * Creates every button of one grid and adds a label in the frame's top left corner; the label
	 * text is chosen by nId.
	 */
	private void initCalLayout(CFrame layoutCal, CButton[] arrBtnCal, int nId) {

		String strLabel = STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false);
		switch (nId) {
		case ID_YEAR:
			strLabel = STLst.STLtp(597498025, 712204283, new byte[]{}, -440484382, 1434388917, false);
			break;
		case ID_MONTH:
			strLabel = STLst.STLtj(new byte[]{}, 458402787, -1460053204, 1228820451, false);
			break;
		case ID_DAY:
			strLabel = STLst.STLtn(new byte[]{}, -1380161021, -1324555798, -254005152, 890934530, false);
			break;
		case ID_HOUR:
			strLabel = STLst.STLtl(594468681, 956322851, new byte[]{}, -641296394, false);
			break;
		case ID_MIN:
			strLabel = STLst.STLtp(524446101, 146201074, new byte[]{}, -1060542811, 484982534, false);
			break;

		default:
			break;
		}

		for (int i = 0; i < arrBtnCal.length; ++i) {
			arrBtnCal[i] = new CButton(getContext());
			arrBtnCal[i].setBackColor(0);

			String strText;
			switch (nId) {
			// Indices 0-6 form the day grid's header row with fixed texts; setDayData fills only
			// indices 7-48, so these keep their text and get no click handler.
			case ID_DAY:
				switch (i) {
				case 0:
					strText = STLst.STLtn(new byte[]{}, 245513477, 1267246360, -118412527, -1414094020, false);
					break;
				case 1:
					strText = STLst.STLto(-1850478960, new byte[]{}, 1203256317, 566113632, 443010471, false);
					break;
				case 2:
					strText = STLst.STLtr(1903981449, -729623637, -1931162843, 170091251, new byte[]{}, false);
					break;
				case 3:
					strText = STLst.STLtq(1473486739, -1267236149, 1208502195, new byte[]{}, 1605314827, false);
					break;
				case 4:
					strText = STLst.STLtl(-1908045719, 2032547341, new byte[]{}, 1152771351, false);
					break;
				case 5:
					strText = STLst.STLtl(-1154309289, -1963436721, new byte[]{}, 721444153, false);
					break;
				case 6:
					strText = STLst.STLtk(812078301, new byte[]{}, 1315701942, 1649271200, false);
					break;
				default:
					strText = STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false);
					break;
				}

				arrBtnCal[i].setCompText(strText);
				break;

			// Year and minute buttons start blank; initDate and setMinData later give them ids and
			// values.
			case ID_YEAR:
			case ID_MIN:
				arrBtnCal[i].setCompText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
				break;

			// Month and hour values 1-12 sit at indices 0-11 with ids base+1 to base+12; month
			// slots 12 and 13 stay blank and unclickable.
			case ID_MONTH:
			case ID_HOUR:
				if (i < 12) {
					arrBtnCal[i].setId(nId + i + 1);
					arrBtnCal[i].setCompText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false) + (i + 1));
					arrBtnCal[i].setOnClickListener(this);
				}
				break;
			default:
				break;
			}

			layoutCal.addView(arrBtnCal[i]);
		}

		CLabel lbLabel = new CLabel(getContext());
		lbLabel.setText(strLabel);
		lbLabel.setRect(10, 15, 60, 50);
		lbLabel.setBackColor(0xffacb2d0);
		lbLabel.setTextColor(0xffffffff);

		layoutCal.addView(lbLabel);

	}

	/**
	 * Formats the current time with the STLst pattern and splits it, expecting year, month, day,
	 * hour and minute as the first five fields; fewer fields would throw at arrDate[4].
	 */
	public void initDate() {

		SimpleDateFormat df = new SimpleDateFormat(STLst.STLtm(1837836026, -1567107307, 601748717, new byte[]{}, false),
				Locale.KOREA);

		Date nowDate = new Date();
		String strDate = df.format(nowDate);

		int nCurYear = 0, nCurMonth = 0, nCurDay = 0, nCurHour = 0, nCurMin = 0;
		String[] arrDate = strDate.split(STLst.STLtl(-1801622966, 1804605655, new byte[]{}, 1985757445, false));

		nCurYear = Util.parseInteger(arrDate[0]);

		// Year page: index 12 holds the current year Y and index 1 holds Y-11. The next arrow
		// starts disabled because no later year is shown.
		m_nSelYear = m_nCurYear = nCurYear;
		for (int i = 12; i > 0; --i, nCurYear -= 1) {
			m_arrBtnYear[i].setId(ID_YEAR + nCurYear);
			m_arrBtnYear[i].setText(getDujariText(nCurYear));
			m_arrBtnYear[i].setOnClickListener(this);
		}
		m_btnNextYear.setEnable(false);

		nCurMonth = Util.parseInteger(arrDate[1]);
		nCurDay = Util.parseInteger(arrDate[2]);
		nCurHour = Util.parseInteger(arrDate[3]);
		nCurMin = Util.parseInteger(arrDate[4]);

		m_nSelMonth = nCurMonth;
		m_nSelDay = nCurDay;

		m_nSelHour = nCurHour;
		m_nSelMin = nCurMin;

		// Converts the 24-hour value to 12-hour: 0 becomes 12 AM, 12 stays 12 PM, 15 becomes 3 PM,
		// 9 stays 9 AM.
		if (nCurHour == 0) {
			m_nSelAMPM = 0;
			m_nSelHour = 12;
		} else if (nCurHour == 12) {
			m_nSelAMPM = 1;
		} else if (nCurHour > 12) {
			m_nSelAMPM = 1;
			m_nSelHour = nCurHour - 12;
		} else {
			m_nSelAMPM = 0;
		}

		// The day grid depends on the selected year and month, so it is rebuilt before the
		// highlight pass reads its ids.
		setDayData(m_nSelYear, m_nSelMonth);
		setMinData(true); // 기본값은 0분부터 29분까지
		setSelectImage();

		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = STLst.STLto(-381338585, new byte[]{}, 1083494983, -1581570740, -660322936, false) + strDate
				+ STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + m_nSelHour
				+ STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + m_nSelMin;
		Log.i(TAG, strMsg);
	}

	/**
	 * Lays out one month over the 42 cells at indices 7-48. nWeek numbers the cells from 1, and
	 * Calendar's DAY_OF_WEEK (1 = Sunday) gives the first filled cell, so the first column is
	 * Sunday. For a 30-day month starting on Wednesday (4), cells 1-3 are blank, cell 4 (index 10)
	 * is day 1 and day 30 lands on cell 33 (index 39); later cells get id -1 and no click handler.
	 */
	private void setDayData(int nCurYear, int nCurMonth) {

		Calendar cal = Calendar.getInstance();

		cal.set(Calendar.YEAR, nCurYear);
		// Calendar months are zero-based, while m_nSelMonth runs 1-12.
		cal.set(Calendar.MONTH, nCurMonth - 1);
		cal.set(Calendar.DATE, 1);

		int nFirstDay = cal.get(Calendar.DAY_OF_WEEK);
		int nLastDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		int nWeek = 1;

		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = STLst.STLtl(1635204965, 288133584, new byte[]{}, 707422482, false) + nCurYear
				+ STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + nCurMonth
				+ STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + nFirstDay
				+ STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + nLastDate;
		Log.i(TAG, strMsg);
		for (int i = 7; i < m_arrBtnDay.length; ++i, ++nWeek) {

			// nLastDate counts down the days still to place, so filling stops after the month's
			// last day.
			if (nWeek >= nFirstDay && 1 <= nLastDate) {
				m_arrBtnDay[i].setId(ID_DAY + nWeek - nFirstDay + 1);
				m_arrBtnDay[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false)
						+ (nWeek - nFirstDay + 1));
				m_arrBtnDay[i].setOnClickListener(this);

				nLastDate -= 1;

			} else {

				m_arrBtnDay[i].setId(-1);
				m_arrBtnDay[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
				m_arrBtnDay[i].setOnClickListener(null);
			}

		}
	}

	/**
	 * Fills minute cells 1-30 with minutes 0-29 when isMin is true, otherwise 30-59, each with id
	 * ID_MIN plus the minute; cell 0 and cells 31-35 stay blank with id -1 so they never match a
	 * selection.
	 */
	private void setMinData(boolean isMin) {

		if (isMin == true) {

			for (int i = 0, j = 0; i < m_arrBtnMin.length; ++i) {
				if (i > 0 && i < 31) {
					m_arrBtnMin[i].setId(ID_MIN + j);
					m_arrBtnMin[i].setText(getDujariText(j));
					m_arrBtnMin[i].setOnClickListener(this);
					++j;

				} else {

					m_arrBtnMin[i].setId(-1);
					m_arrBtnMin[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
					m_arrBtnMin[i].setOnClickListener(null);
				}

			}
		} else {

			for (int i = 0, j = 30; i < m_arrBtnMin.length; ++i) {
				if (i > 0 && i < 31) {
					m_arrBtnMin[i].setId(ID_MIN + j);
					m_arrBtnMin[i].setText(getDujariText(j));
					m_arrBtnMin[i].setOnClickListener(this);
					++j;

				} else {

					m_arrBtnMin[i].setId(-1);
					m_arrBtnMin[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
					m_arrBtnMin[i].setOnClickListener(null);
				}

			}
		}
	}

	/**
	 * Recolours every grid: the cell whose id minus its base equals the selected value is
	 * highlighted, all others get normal colours. Blank cells have id -1, which gives a negative
	 * value that cannot equal a selection.
	 */
	private void setSelectImage() {

		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = STLst.STLto(-1431129371, new byte[]{}, 1078157438, -1357875523, -1442527179, false)
				+ m_nSelYear + STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false)
				+ m_nSelMonth + STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false)
				+ m_nSelDay + STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false)
				+ m_nSelHour;
		Log.d(TAG, strMsg);

		boolean bSelectItem = false;

		for (int i = 0; i < m_arrBtnYear.length; ++i) {
			int nCurItem = m_arrBtnYear[i].getId() - ID_YEAR;

			if (nCurItem == m_nSelYear) {
				m_arrBtnYear[i].setBackColor(0xffffebcb);
				m_arrBtnYear[i].setTextColor(0xffff3939);
			} else {
				m_arrBtnYear[i].setBackColor(0);
				m_arrBtnYear[i].setTextColor(0xff444444);
			}
		}

		for (int i = 0; i < m_arrBtnMonth.length; ++i) {
			int nCurItem = m_arrBtnMonth[i].getId() - ID_MONTH;

			if (nCurItem == m_nSelMonth) {
				m_arrBtnMonth[i].setBackColor(0xffffebcb);
				m_arrBtnMonth[i].setTextColor(0xffff3939);
			} else {
				m_arrBtnMonth[i].setBackColor(0);
				m_arrBtnMonth[i].setTextColor(0xff444444);
			}
		}

		// Tracks the last cell holding a real day, which ends up as the month's last day.
		int nApproxSelectDayIdx = 1;
		int nApproxSelectDay = 1;
		for (int i = 0; i < m_arrBtnDay.length; ++i) {
			int nCurItem = m_arrBtnDay[i].getId() - ID_DAY;

			if (nCurItem == m_nSelDay) {
				m_arrBtnDay[i].setBackColor(0xffffebcb);
				m_arrBtnDay[i].setTextColor(0xffff3939);

				bSelectItem = true;
			} else {
				// The first column, Sunday, keeps red text when not selected, header cell
				// included.
				if (i % 7 == 0) {
					m_arrBtnDay[i].setBackColor(0);
					m_arrBtnDay[i].setTextColor(0xffff3939);
				} else {
					m_arrBtnDay[i].setBackColor(0);
					m_arrBtnDay[i].setTextColor(0xff444444);
				}
			}
			if (nCurItem > 0) {
				nApproxSelectDayIdx = i;
				nApproxSelectDay = nCurItem;
			}

			// After the last cell, if the selected day was not found, for example day 31 after
			// moving to a 30-day month, the selection is clamped to the last day and that cell
			// highlighted.
			if (bSelectItem == false && i == m_arrBtnDay.length - 1) {
				// 해당 월로 이동시 선택했을 때 일자가 없는 경우
				m_nSelDay = nApproxSelectDay;

				m_arrBtnDay[nApproxSelectDayIdx].setBackColor(0xffffebcb);
				m_arrBtnDay[nApproxSelectDayIdx].setTextColor(0xffff3939);
			}
		}

		for (int i = 0; i < m_arrBtnHour.length; ++i) {
			int nCurItem = m_arrBtnHour[i].getId() - ID_HOUR;

			if (nCurItem == m_nSelHour) {
				m_arrBtnHour[i].setBackColor(0xffffebcb);
				m_arrBtnHour[i].setTextColor(0xffff3939);
			} else {
				m_arrBtnHour[i].setBackColor(0);
				m_arrBtnHour[i].setTextColor(0xff444444);
			}
		}

		for (int i = 0; i < m_arrBtnMin.length; ++i) {
			int nCurItem = m_arrBtnMin[i].getId() - ID_MIN;
			if (nCurItem == m_nSelMin) {
				m_arrBtnMin[i].setBackColor(0xffffebcb);
				m_arrBtnMin[i].setTextColor(0xffff3939);
			} else {
				m_arrBtnMin[i].setBackColor(0);
				m_arrBtnMin[i].setTextColor(0xff444444);
			}
		}

	}

	public void setOnSelectCalListener(onSelectCalListener Listener) {
		m_Listener = Listener;
	}

	/**
	 * Arrow clicks only page a grid and set isChangeListener false, so nothing is reported; value
	 * clicks update one selection, then the highlight is redrawn and the result reported.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		boolean isChangeListener = true;
		// Previous page: starts 12 years before the year at index 12 and fills from index 12 down,
		// so a page ending at Y becomes Y-23..Y-12. Years below 1970 are blanked, which also
		// disables this arrow.
		if (view.equals(m_btnPreYear) == true) {

			// 이전 12년 표시
			int nCurStartYear = m_arrBtnYear[12].getId() - ID_YEAR - 12;
			boolean isDisableBtn = false;
			for (int i = 12; i > 0; --i, --nCurStartYear) {
				if (nCurStartYear < 1970) {
					m_arrBtnYear[i].setId(-1);
					m_arrBtnYear[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
					m_arrBtnYear[i].setOnClickListener(null);

					isDisableBtn = true;
				} else {
					m_arrBtnYear[i].setId(ID_YEAR + nCurStartYear);
					m_arrBtnYear[i].setText(getDujariText(nCurStartYear));
					m_arrBtnYear[i].setOnClickListener(this);

				}
			}
			if (isDisableBtn == true) {
				m_btnPreYear.setEnable(false);
			}
			m_btnNextYear.setEnable(true);
			isChangeListener = false;
		} else if (view.equals(m_btnNextYear) == true) {
			// 다음 12년 표시
			int nCurStartYear = m_arrBtnYear[12].getId() - ID_YEAR + 12;
			// The next page ends 12 years after the year at index 12; any year after m_nCurYear is
			// blanked, and a page reaching m_nCurYear disables the next arrow.
			boolean isDisableBtn = false;
			if (nCurStartYear >= m_nCurYear) {
				isDisableBtn = true;
			}
			for (int i = 12; i > 0; --i, --nCurStartYear) {
				if (nCurStartYear > m_nCurYear) {
					m_arrBtnYear[i].setId(-1);
					m_arrBtnYear[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
					m_arrBtnYear[i].setOnClickListener(null);

				} else {
					m_arrBtnYear[i].setId(ID_YEAR + nCurStartYear);
					m_arrBtnYear[i].setText(getDujariText(nCurStartYear));
					m_arrBtnYear[i].setOnClickListener(this);

				}
			}
			if (isDisableBtn == true) {
				m_btnNextYear.setEnable(false);
			}
			m_btnPreYear.setEnable(true);
			isChangeListener = false;
		} else if (view.equals(m_btnPreMonth) == true) {

			// Previous shows minutes 0-29 and next shows 30-59; each arrow disables itself because
			// there are only two pages.
			setMinData(true);
			m_btnPreMonth.setEnable(false);
			m_btnNextMonth.setEnable(true);
			isChangeListener = false;

		} else if (view.equals(m_btnNextMonth) == true) {
			setMinData(false);
			m_btnPreMonth.setEnable(true);
			m_btnNextMonth.setEnable(false);
			isChangeListener = false;

		} else {

			// Decodes the id by testing bases from the largest down, since a month id such as
			// 80005 is also >= ID_DAY. Year or month changes rebuild the day grid, and
			// setSelectImage then clamps the day if it no longer exists.
			int nSelValue = view.getId();

			if (nSelValue >= ID_YEAR) {
				nSelValue -= ID_YEAR;
				m_nSelYear = nSelValue;
				setDayData(m_nSelYear, m_nSelMonth);
			} else if (nSelValue >= ID_MONTH) {
				nSelValue -= ID_MONTH;
				m_nSelMonth = nSelValue;
				setDayData(m_nSelYear, m_nSelMonth);
			} else if (nSelValue >= ID_DAY) {
				nSelValue -= ID_DAY;
				m_nSelDay = nSelValue;

			} else if (nSelValue >= ID_HOUR) {
				nSelValue -= ID_HOUR;
				m_nSelHour = nSelValue;
			} else if (nSelValue >= ID_MIN) {
				nSelValue -= ID_MIN;
				m_nSelMin = nSelValue;
			}

		}

		setSelectImage();

		// Both the listener and the MPCommon event receive getCalendarDate's text; m_nViewID and
		// m_nCompID are inherited from CFrame.
		if (isChangeListener == true) {
			if (m_Listener != null) {
				m_Listener.onMoveDate(getCalendarDate());
			}
		}

		if (isChangeListener && m_nViewID > -1) {
			App.getInstance()
					.getMPCommon()
					.sendICpClickEvent(m_nViewID, m_nCompID, 2000, 0,
							getCalendarDate());
		}

	}

	/**
	 * Date mode joins year, month and day with the same STLst separator initDate splits on,
	 * passing month and day through getDujariText. Time mode turns the 12-hour selection back into
	 * 24 hours (12 PM gives 12, 3 PM gives 15, 12 AM gives 0) and joins it with the minute.
	 */
	public String getCalendarDate() {
		String strDate = STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false);

		if (m_nCalType == TYPE_DATE) {
			strDate = STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false) + m_nSelYear
					+ STLst.STLtl(-1801622966, 1804605655, new byte[]{}, 1985757445, false)
					+ getDujariText(m_nSelMonth)
					+ STLst.STLtl(-1801622966, 1804605655, new byte[]{}, 1985757445, false)
					+ getDujariText(m_nSelDay);
		} else {

			int nCurHour = 0;
			if (m_nSelAMPM == 1) {
				if (m_nSelHour == 12) {
					nCurHour = m_nSelHour;
				} else {
					nCurHour = m_nSelHour + 12;
				}
			} else {
				if (m_nSelHour == 12) {
					nCurHour = 0;
				} else {
					nCurHour = m_nSelHour;
				}
			}
			strDate = getDujariText(nCurHour)
					+ STLst.STLtk(271416447, new byte[]{}, -70166916, 1606750334, false)
					+ getDujariText(m_nSelMin);
		}

		return strDate;
	}

	/**
	 * Shows the frames of the chosen mode, stacks them, centres the stack vertically and places
	 * the matching arrows. It reads frame heights set by resizeLayout, so setRect must run first.
	 */
	public void setCalType(int nType) {
		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = STLst.STLtr(1900994773, -1812078268, -80656646, 788982517, new byte[]{}, false) + nType;
		Log.d(TAG, strMsg);

		m_nCalType = nType;

		int nTopPos = 0;
		float fCalTopPos = 0;
		if (m_nCalType == TYPE_DATE) {
			m_layoutYear.setVisible(true);
			m_layoutMonth.setVisible(true);
			m_layoutDay.setVisible(true);

			m_layoutHour.setVisible(false);
			m_layoutMin.setVisible(false);

			float fHeightCal = m_layoutYear.getCompHeight()
					+ m_layoutMonth.getCompHeight();
			fHeightCal += m_layoutDay.getCompHeight();

			nTopPos = (int) fHeightCal;
		} else {
			m_layoutYear.setVisible(false);
			m_layoutMonth.setVisible(false);
			m_layoutDay.setVisible(false);

			m_layoutHour.setVisible(true);
			m_layoutMin.setVisible(true);

			float fHeightCal = m_layoutHour.getCompHeight();
			fHeightCal += m_layoutMin.getCompHeight();

			nTopPos = (int) fHeightCal;
		}

		// With a 800x1400 rect the date stack is 300+300+800=1400, so its top is 0; the time stack
		// is 300+700=1000, giving a top of 200.
		fCalTopPos = (int) ((getCompHeight() - nTopPos) / 2.0f);
		if (m_nCalType == TYPE_DATE) {
			// Year arrows sit at the positions of the unused year cells: index 0 at the start of
			// the first row and index 13 at the end of the second row, rows starting half a row
			// down.
			m_btnPreYear.setPositionX(m_btnNextYear.getCompWidth());
			m_btnPreYear.setPositionY(fCalTopPos + m_btnPreYear.getCompHeight()
					/ 2);
			m_btnNextYear.setPositionX(m_btnNextYear.getCompWidth() * 7);
			m_btnNextYear.setPositionY((float) (fCalTopPos + (1.5 * m_btnNextYear
					.getCompHeight())));

			m_layoutYear.setPositionY(fCalTopPos);
			int nCurPos = (int) (fCalTopPos + m_layoutYear.getCompHeight());
			m_layoutMonth.setPositionY(nCurPos);
			nCurPos += m_layoutMonth.getCompHeight();
			m_layoutDay.setPositionY(nCurPos);

			m_btnPreYear.setVisible(true);
			m_btnNextYear.setVisible(true);
			m_btnPreMonth.setVisible(false);
			m_btnNextMonth.setVisible(false);
		} else {
			m_layoutHour.setPositionY(fCalTopPos);
			int nCurPos = (int) (fCalTopPos + m_layoutHour.getCompHeight());
			m_layoutMin.setPositionY(nCurPos);

			// Minute arrows reuse the year arrow width for x and sit on the first and sixth minute
			// rows, where setMinData leaves cells 0 and 35 blank.
			m_btnPreMonth.setPositionX(m_btnNextYear.getCompWidth());
			m_btnPreMonth.setPositionY(nCurPos + m_btnPreMonth.getCompHeight()
					/ 2);
			m_btnNextMonth.setPositionX(m_btnNextYear.getCompWidth() * 7);
			m_btnNextMonth.setPositionY((float) (nCurPos + (5.5 * m_btnNextYear
					.getCompHeight())));

			m_btnPreYear.setVisible(false);
			m_btnNextYear.setVisible(false);
			m_btnPreMonth.setVisible(true);
			m_btnNextMonth.setVisible(true);
		}
	}

	/**
	 * Sets one selection from outside, moving the visible page when needed; unlike arrow clicks,
	 * it always redraws and reports the result.
	 */
	public void setMoveDate(int nMoveType, int nValue) {
		switch (nMoveType) {
		case TYPE_MOVE_YEAR: {
			boolean isContainYear = false;

			for (int i = 0; i < m_arrBtnYear.length; ++i) {
				int nCurItem = m_arrBtnYear[i].getId() - ID_YEAR;
				if (nCurItem == nValue) {
					isContainYear = true;
				}
			}

			// When nValue is not on the page, the new page starts at m_nCurYear - (12*(d/12+1) -
			// 1), d being the distance back from the current year. For d=15 the start is Y-23, so
			// indices 1-12 show Y-23..Y-12, which contains Y-15.
			if (isContainYear == false) {
				int nDistanceYear = m_nCurYear - nValue;
				int nDefYearPos = 12;
				int nCurYear = m_nCurYear
						- (nDefYearPos * ((nDistanceYear / nDefYearPos) + 1) - 1);
				boolean isDisableBtn = false;
				boolean isBigDateEnableBtn = false;

				for (int i = 1; i <= 12; ++i) {
					if (nCurYear < 1970) {
						m_arrBtnYear[i].setId(-1);
						m_arrBtnYear[i].setText(STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false));
						m_arrBtnYear[i].setOnClickListener(null);

						isDisableBtn = true;
					} else {
						m_arrBtnYear[i].setId(ID_YEAR + nCurYear);
						m_arrBtnYear[i].setText(getDujariText(nCurYear));
						m_arrBtnYear[i].setOnClickListener(this);
					}
					if (nCurYear == m_nCurYear) {
						isBigDateEnableBtn = true;
					}
					++nCurYear;
				}
				m_btnPreYear.setEnable(true);
				m_btnNextYear.setEnable(true);
				// Disabling the previous arrow wins when years below 1970 were blanked; otherwise
				// a page containing the current year disables the next arrow.
				if (isDisableBtn == true) {
					m_btnPreYear.setEnable(false);
				} else if (isBigDateEnableBtn == true) {
					m_btnNextYear.setEnable(false);
				}
			}

			m_nSelYear = nValue;
			setDayData(m_nSelYear, m_nSelMonth);
		}
			break;

		case TYPE_MOVE_MONTH:
			m_nSelMonth = nValue;
			setDayData(m_nSelYear, m_nSelMonth);
			break;

		case TYPE_MOVE_WEEK:
			m_nSelDay = nValue;
			break;

		// Same 24-to-12-hour conversion as initDate.
		case TYPE_MOVE_HOUR: {
			m_nSelHour = nValue;

			if (nValue == 0) {
				m_nSelAMPM = 0;
				m_nSelHour = 12;
			} else if (nValue == 12) {
				m_nSelAMPM = 1;
			} else if (nValue > 12) {
				m_nSelAMPM = 1;
				m_nSelHour = nValue - 12;
			} else {
				m_nSelAMPM = 0;
			}
		}
			break;

		case TYPE_MOVE_MIN: {
			m_nSelMin = nValue;

			boolean isContainMin = false;

			for (int i = 0; i < m_arrBtnMin.length; ++i) {
				int nCurItem = m_arrBtnMin[i].getId() - ID_MIN;
				if (nCurItem == m_nSelMin) {
					isContainMin = true;
					break;
				}
			}

			// Switches to the minute page holding the value only if it is not shown yet, keeping
			// the arrows' enabled state in step with setMinData.
			if (isContainMin == false) {
				if (m_nSelMin < 30) {
					setMinData(true);
					m_btnPreMonth.setEnable(false);
					m_btnNextMonth.setEnable(true);
				} else {
					setMinData(false);
					m_btnPreMonth.setEnable(true);
					m_btnNextMonth.setEnable(false);
				}

			}

		}
			break;

		default:
			break;
		}

		setSelectImage();

		if (m_Listener != null) {
			m_Listener.onMoveDate(getCalendarDate());
		}
		if (m_nViewID > -1) {
			App.getInstance()
					.getMPCommon()
					.sendICpClickEvent(m_nViewID, m_nCompID, 2000, 0,
							getCalendarDate());
		}
	}

	/**
	 * Resizing the control re-lays out all grids from the new width and height.
	 */
	@Override
	public void setRect(float x, float y, float w, float h) {
		super.setRect(x, y, w, h);

		String TAG = STLst.STLtn(new byte[]{}, 1577982659, -469349946, -926140406, 1902532039, false);
		String strMsg = "";
		strMsg += STLst.STLtm(-441142836, 155965383, 321772660, new byte[]{}, false) + x;
		strMsg += STLst.STLtj(new byte[]{}, -859280039, -1207997228, 1846717564, false) + y;
		strMsg += STLst.STLtk(271416447, new byte[]{}, -70166916, 1606750334, false) + w;
		strMsg += STLst.STLtk(271416447, new byte[]{}, -70166916, 1606750334, false) + y;
		Log.d(TAG, strMsg);

		resizeLayout(w, h);

	}

	/**
	 * Formats a number from its decimal string with a STLst prefix: a 4-character result keeps its
	 * last two characters, a 1-character result gets another STLst string in front, a 2-character
	 * result is kept, and any other length is replaced by a fixed STLst string.
	 */
	private String getDujariText(int nOrgNum) {
		String strNum = STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false) + nOrgNum;

		if (strNum.length() == 4) {

			if (strNum.substring(2, 4).length() == 1) {
				strNum = STLst.STLtn(new byte[]{}, 1530975446, -1718728206, 874118249, -1135376396, false)
						+ strNum.substring(2, 4);
			} else {
				strNum = strNum.substring(2, 4);
			}
		} else if (strNum.length() <= 2) {

			if (strNum.length() == 1) {
				strNum = STLst.STLtn(new byte[]{}, 1530975446, -1718728206, 874118249, -1135376396, false)
						+ strNum;
			}
		} else {
			strNum = STLst.STLtl(659095878, 68729577, new byte[0], 2055822986, false);
		}

		return strNum;
	}

	/**
	 * Receives getCalendarDate's text after each click that changes a value and after every
	 * setMoveDate.
	 */
	public interface onSelectCalListener {
		public void onMoveDate(String strDate);
	}
}
