/*
 * A drop-down selector view: the combo itself shows the selected entry in a main title label, with
 * an optional sub label and icon. A tap opens a list held in a full-screen cover view, which is
 * added to the main activity and placed above or below the combo. initComponent must build the
 * controls first. setComboParam must then run before most other calls, because nearly every method
 * reads m_param. The selection is one index into parallel text lists. getView builds each list row
 * from those lists, and a chosen entry is reported to an OnComboListener and to App's common
 * object. When sub titles are on, the lists are refilled from a history buffer; history type 2
 * adds per-row delete buttons and type 3 adds a fixed footer button.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher;
import unnamed.ScaleFactor;
import unnamed.ChangeListener;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

public class CCombo extends CFrame implements LzListView.onListGetViewListener, LzListView.OnItemClickListener, ChangeListener {
	/**
	 * Child index of the visible delete button in a row that createRow builds for history type 2;
	 * child 3 is the larger invisible button that takes the click.
	 */
	public static final int IDX_HISTORY_BOND = 2;

	/**
	 * Index values accepted by getNetworkData, each choosing which value of the current selection
	 * it returns.
	 */
	public static final int DATA_IDX_COMP_COMBO_VALUE = 0;
	public static final int DATA_IDX_COMP_COMBO_INDEX = 1;
	public static final int DATA_IDX_COMP_COMBO_KEY = 2;
	public static final int DATA_IDX_COMP_COMBO_CODE = 3;
	public static final int DATA_IDX_COMP_COMBO_WING_CODE = 4;
	public static final int DEFAULT_COMBO_INDEX = 0;

	/**
	 * Values of m_nDirection. setListView recomputes the direction from the combo's screen
	 * position each time the list is laid out, so a value passed to setListDirection lasts only
	 * until the next open.
	 */
	public static final int DIRECTION_DOWN = 0;
	public static final int DIRECTION_UP = 1;

	/////////////////////////////////////
	// control
	/////////////////////////////////////
	public CButton btnFunction;
	/**
	 * Full-screen container that holds m_listCombo. Adding it to the main activity shows the list
	 * and removing it hides it. isShowComboList treats "has a parent" as open, and a click on the
	 * cover outside the list closes it.
	 */
	public ComboCoverView m_coverView;
	public CLabel m_labelTitleMain;
	public CLabel m_labelTitleSub;
	public LzListView m_listCombo;
	public CImage m_imageTitleIcon;

	/////////////////////////////////////
	// option.
	/////////////////////////////////////
	public int m_nDirection;
	/**
	 * Pixel size of the combo, read from its layout params by setControls and resizeCombo.
	 */
	public int m_nComboWidth;
	public int m_nComboHeight;
	/**
	 * Number of rows the list shows. onClick sets it from the display text count, and the history
	 * delete button lowers it by one, never below zero.
	 */
	public int m_nListSize;
	/**
	 * m_param holds pixel values after setConversion, while m_paramOrg is a clone that keeps the
	 * unscaled values. Every reconversion reads m_paramOrg, so repeated conversions never scale a
	 * value twice.
	 */
	public ComboParam m_param;
	public ComboParam m_paramOrg;

	/////////////////////////////////////
	// state.
	/////////////////////////////////////
	public int m_nSelectedIndex;
	/**
	 * Converted pixel height of one list row, kept equal to m_param.nComboCellHeight by
	 * setConversion and setCellHeight.
	 */
	public int m_nListCellHeight;
	/**
	 * When false, a tap on the combo does not open the list.
	 */
	public boolean m_bEnable;
	/**
	 * Parallel per-row data: keys, display texts, sub texts (codes), code/name pairs from history,
	 * and per-row background colors where -1 means use the default cell color.
	 */
	public ArrayList<String> m_arrTextListKey;
	public ArrayList<String> m_arrTextListCombo;
	public ArrayList<String> m_arrTextListSub;
	public ArrayList<String[]> m_ArrJongMokList;
	public ArrayList<Integer> m_arrBackgroundColorOfList;

	/**
	 * Receives selections from onItemClick and from setSelectIndex when sendAction is true.
	 */
	public OnComboListener m_listener;

	/*******************************************************************
	 * Func : CCombo
	 *******************************************************************/
	public CCombo() {
		super();
	}

	/*******************************************************************
	 * Func : CCombo
	 *******************************************************************/
	public CCombo(Context context) {
		super(context);
	}

	/*******************************************************************
	 * Func : CCombo
	 *******************************************************************/
	public CCombo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/*******************************************************************
	 * Func : onItemAdded
	 *******************************************************************/
	@Override
	public void onItemAdded(ScaleFactor scaleFactor) {
		// Reconverts all sizes from the unscaled clone and closes any open list before passing the
		// change to the list view. m_param must already be set.
		setConversion();
		closeView();
		m_listCombo.onItemAdded(scaleFactor);
	}

	/*******************************************************************
	 * Func : onItemRemoved
	 *******************************************************************/
	@Override
	public void onItemRemoved(ScaleFactor scaleFactor) {
		// The list view handles the change first; then the title layout is recomputed and the
		// title texts are refreshed for the current selection.
		m_listCombo.onItemRemoved(scaleFactor);
		resizeCombo();
		setView();
	}

	/*******************************************************************
	 * Func : closeView
	 *******************************************************************/
	public void closeView() {
		// Does nothing when the list is not shown, so it can be called before any show and more
		// than once.
		if (isShowComboList()) {
			((ViewGroup) m_coverView.getParent()).removeView(m_coverView);
			m_coverView.setFocusable(false);
		}
	}

	/*******************************************************************
	 * Func : createDeleteButton
	 *******************************************************************/
	private CButton createDeleteButton() {
		CButton btnCancel = new CButton(getContext());
		btnCancel.setBackImage(98);
		return btnCancel;
	}

	/*******************************************************************
	 * Func : createLabelMain
	 *******************************************************************/
	private CLabel createLabelMain(boolean useRectOrigin) {
		// Width is always the list width minus its left and right list padding, e.g. 400 - (10 +
		// 10) = 380. Height is the whole cell height for single-line rows (useRectOrigin true) or
		// only the main-line height when a sub label sits below.
		CLabel label = new CLabel(getContext());

		float width;
		int height;
		if (useRectOrigin) {
			width = m_param.nComboListWidth - (m_param.nComboListPaddingLeft + m_param.nComboListPaddingRight);
			height = m_nListCellHeight;
		} else {
			width = m_param.nComboListWidth - (m_param.nComboListPaddingLeft + m_param.nComboListPaddingRight);
			height = m_param.nComboMainHeight;
		}

		label.setRectOrigin(0, 0, width, height);
		return label;
	}

	/*******************************************************************
	 * Func : createLabelSub
	 *******************************************************************/
	private CLabel createLabelSub() {
		CLabel label = new CLabel(getContext());
		// The -1 width makes the sub label fill the row. Its top margin places it under the main
		// line, raised 10 converted units so the two lines overlap slightly.
		LzFrameParam labelSubParam = new LzFrameParam(-1, m_param.nComboSubHeight);
		labelSubParam.topMargin = m_param.nComboMainHeight - ResolutionCtrl.conversionHeight(10);
		label.setLayoutParams(labelSubParam);
		label.setCompTextPadding(m_param.nComboCellPaddingWidth, m_param.nComboCellPaddingHeight, m_param.nComboCellPaddingWidth, m_param.nComboCellPaddingHeight);
		return label;
	}

	/*******************************************************************
	 * Func : createRow
	 *******************************************************************/
	public LzFrameLayout createRow() {
		// Child order is relied on by getView: 0 is the main label, 1 the sub label, 2 the visible
		// delete button and 3 the invisible larger button. Rows without sub titles have only child
		// 0.
		LzFrameLayout row = new LzFrameLayout(getContext());
		AbsListView.LayoutParams rowParam = new AbsListView.LayoutParams(-1, m_nListCellHeight);
		row.setLayoutParams(rowParam);

		if (m_param.bUseSubTitle) {
			// With sub titles the main label uses nComboMainHeight, leaving room for the sub label
			// below.
			row.addView(createLabelMain(false));
			row.addView(createLabelSub());
			// bond history: delete button plus a larger touch area for it
			if (m_param.nComboHistoryType == 2) {
				row.addView(createDeleteButton());
				row.addView(new CButton(getContext()));
			}
		} else {
			row.addView(createLabelMain(true));
		}

		return row;
	}

	/*******************************************************************
	 * Func : dealloc
	 *******************************************************************/
	@Override
	public void dealloc() {
		m_labelTitleMain = null;
		m_labelTitleSub = null;
		if (m_arrTextListCombo != null)
			m_arrTextListCombo.clear();
		m_arrTextListCombo = null;
		if (m_arrTextListSub != null)
			m_arrTextListSub.clear();
		m_arrTextListSub = null;
		if (m_arrTextListKey != null)
			m_arrTextListKey.clear();
		m_arrTextListKey = null;
		if (m_listCombo != null) {
			m_listCombo = null;
		}

		btnFunction = null;
		m_paramOrg = null;
		m_param = null;
		if (m_ArrJongMokList != null)
			m_ArrJongMokList.clear();
		m_ArrJongMokList = null;

		if (m_arrBackgroundColorOfList != null)
			m_arrBackgroundColorOfList.clear();
		m_arrBackgroundColorOfList = null;

        m_listener = null;

		closeView();
		super.dealloc();
	}

	/*******************************************************************
	 * Func : getKey
	 *******************************************************************/
	public String getKey(int index) {
		// Throws IndexOutOfBoundsException when index is outside the key list; getSelectedKey is
		// the checked variant.
		return m_arrTextListKey.get(index);
	}

	/*******************************************************************
	 * Func : getKeyList
	 *******************************************************************/
	public String[] getKeyList() {
		return Util.getStringArrayFromArrayList(m_arrTextListKey);
	}

	/*******************************************************************
	 * Func : getListDirection
	 *******************************************************************/
	public int getListDirection() {
		return m_nDirection;
	}

	/*******************************************************************
	 * Func : getNetworkData
	 *******************************************************************/
	@Override
	public String getNetworkData(int index) {
		// Starts from a decoded default, which is returned unchanged for any index not handled
		// below. VALUE and KEY return the selected text and key. INDEX returns the index as text,
		// and CODE returns the selected sub entry. WING_CODE takes the same sub entry and puts a
		// decoded prefix before it, chosen by the market value App's common object reports: one
		// prefix for 0, 1 and 3, others for 2 and 4, and none for any other value.
		String strRet = StringDecoder.decodeKeyed(671323223, new byte[0], -1353753211, false);
		String jongmokCode;
		switch (index) {
		case DATA_IDX_COMP_COMBO_VALUE:
			strRet = getSelectedString();
			break;
		case DATA_IDX_COMP_COMBO_INDEX:
			// String concatenation appends the decimal digits of the index to the decoded prefix,
			// e.g. index 3 gives the prefix followed by "3".
			strRet = StringDecoder.decodeKeyed(671323223, new byte[0], -1353753211, false) + getSelectedIndex();
			break;
		case DATA_IDX_COMP_COMBO_KEY:
			strRet = getKey(m_nSelectedIndex);
			break;
		case DATA_IDX_COMP_COMBO_CODE:
			strRet = m_arrTextListSub.get(m_nSelectedIndex);
			break;
		case DATA_IDX_COMP_COMBO_WING_CODE:
			jongmokCode = m_arrTextListSub.get(m_nSelectedIndex);
			// prefix the code according to its market
			switch (App.getInstance().getMPCommon().getJongmokMarketGubunMaster(jongmokCode)) {
			case 0:
			case 1:
			case 3:
				strRet = StringDecoder.decodeTwoKeys(326583615, 543945615, new byte[]{-109}, false) + jongmokCode;
				break;
			case 2:
				strRet = StringDecoder.decodeThreeKeys(90813896, -656005615, 1283116252, new byte[]{98}, false) + jongmokCode;
				break;
			case 4:
				strRet = StringDecoder.decodeKeyed(1717513186, new byte[]{53}, -682138868, false) + jongmokCode;
				break;
			default:
				strRet = jongmokCode;
				break;
			}
			break;
		}
		return strRet;
	}

	/*******************************************************************
	 * Func : getSelectedIndex
	 *******************************************************************/
	public int getSelectedIndex() {
		return m_nSelectedIndex;
	}

	/*******************************************************************
	 * Func : getSelectedKey
	 *******************************************************************/
	public String getSelectedKey() {
		// size < index + 1 means the index is past the end, e.g. 3 keys and index 3 gives 3 < 4,
		// so the decoded default is returned instead of throwing.
		if (m_arrTextListKey.size() < (m_nSelectedIndex + 1)) {
			return StringDecoder.decodeKeyed(671323223, new byte[0], -1353753211, false);
		}
		return m_arrTextListKey.get(m_nSelectedIndex);
	}

	/*******************************************************************
	 * Func : getSelectedString
	 *******************************************************************/
	public String getSelectedString() {
		// Same bounds check as getSelectedKey, applied to the display texts.
		if (m_arrTextListCombo.size() < (m_nSelectedIndex + 1)) {
			return StringDecoder.decodeKeyed(671323223, new byte[0], -1353753211, false);
		}
		return m_arrTextListCombo.get(m_nSelectedIndex);
	}

	/*******************************************************************
	 * Func : getTextListCombo
	 *******************************************************************/
	public String[] getTextListCombo() {
		// Returns a new array copied from the list, or null once dealloc has released the list.
		String[] ret = null;
		if (m_arrTextListCombo != null) {
			ret = new String[m_arrTextListCombo.size()];
			for (int i = 0; i < m_arrTextListCombo.size(); i++) {
				ret[i] = m_arrTextListCombo.get(i);
			}
		}
		return ret;
	}

	/*******************************************************************
	 * Func : getTextListComboSub
	 *******************************************************************/
	public String[] getTextListComboSub() {
		String[] ret = null;
		// Same copy as getTextListCombo, for the sub texts.
		if (m_arrTextListSub != null) {
			ret = new String[m_arrTextListSub.size()];
			for (int i = 0; i < m_arrTextListSub.size(); i++) {
				ret[i] = m_arrTextListSub.get(i);
			}
		}
		return ret;
	}

	/*******************************************************************
	 * Func : getView
	 *******************************************************************/
	@Override
	public View getView(LzListView listView, int position, View convertView, ViewGroup parent) {

		// convertView is replaced right away by a new row from createRow, so the child indexes
		// read below always match createRow's layout.
		LzFrameLayout lzFrameLayout = (LzFrameLayout) convertView;

		lzFrameLayout = createRow();

		CLabel mainLabel = null;
		CLabel subLabel = null;
		CButton historyDelBtn = null;
		int listPadding = 0;
		// History type 2: places the 30 by 30 delete button at the right, vertically centred, and
		// tags both buttons with the row position.
		if (m_param.nComboHistoryType == 2) {
			historyDelBtn = (CButton) lzFrameLayout.getChildAt(IDX_HISTORY_BOND);
			LzFrameParam historyDelParam = new LzFrameParam(ResolutionCtrl.conversionWidth(30), ResolutionCtrl.conversionWidth(30));
			historyDelParam.rightMargin = ResolutionCtrl.conversionWidth(15);
			historyDelParam.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			historyDelBtn.setLayoutParams(historyDelParam);

			// The tag carries the row position to the click handler, which uses it to find the
			// entry to remove.
			historyDelBtn.setTag((Integer) position);
			// Horizontal room kept free for the button, made of its width, its right margin and
			// another 15 units; with an identity conversion that is 30 + 15 + 15 = 60 px.
			listPadding = historyDelBtn.getLayoutParams().width + historyDelParam.rightMargin + ResolutionCtrl.conversionWidth(15);

			// invisible, larger button that handles the delete click
			CButton newDeleteBtnHistoryCancel = (CButton) lzFrameLayout.getChildAt(3);
			newDeleteBtnHistoryCancel.setBackImage(-1);
			LzFrameParam historyChildCancelParam = new LzFrameParam(ResolutionCtrl.conversionWidth(50), ResolutionCtrl.conversionWidth(50));
			historyChildCancelParam.rightMargin = ResolutionCtrl.conversionWidth(5);
			historyChildCancelParam.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			newDeleteBtnHistoryCancel.setLayoutParams(historyChildCancelParam);

			newDeleteBtnHistoryCancel.setTag((Integer) position);
			// Removes the row's sub code from the bond history, then reloads the lists, which also
			// resets the selection to 0. It lowers the row count without going below zero and lays
			// the list out again.
			newDeleteBtnHistoryCancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int idx = (Integer) v.getTag();
					String removeJongCode = m_arrTextListSub.get(idx);
					App.getInstance().getMPCommon().removeHistoryBond(removeJongCode);
					loadHistoryList();
					if (m_nListSize > 0)
						m_nListSize--;
					setListView();
				}
			});

			// Non-focusable buttons keep the row clickable as a list item, so onItemClick still
			// fires for the rest of the row.
			historyDelBtn.setFocusable(false);
			historyDelBtn.setFocusableInTouchMode(false);

			newDeleteBtnHistoryCancel.setFocusable(false);
			newDeleteBtnHistoryCancel.setFocusableInTouchMode(false);
		}

		// The main label gets text only when display texts exist; the coloring below also uses
		// mainLabel.
		if ((m_arrTextListCombo != null) && (m_arrTextListCombo.size() > 0)) {
			mainLabel = (CLabel) lzFrameLayout.getChildAt(0); // IDX_Main: index of View Main Label : 0
			mainLabel.setCompText(m_arrTextListCombo.get(position));
			mainLabel.setCompTextAlign(m_param.nComboCellTextAlign);

			if (m_param.nComboHistoryType == 2) {
				// In history type 2 the text size is fixed at 30, and the label is narrowed by
				// listPadding so its text stays clear of the buttons before setStrSizeToFit fits
				// it.
				mainLabel.setCompTextSize(30);
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLabel.getLayoutParams();
				params.rightMargin = listPadding;
				params.width = listView.getLayoutParams().width - listPadding;
				mainLabel.setLayoutParams(params);
				mainLabel.setStrSizeToFit();

			} else {
				mainLabel.setCompTextSize(m_param.nComboCellTextSize);
			}
		}

		// The sub label always uses alignment 2 and size 24 whatever the param says. When it is
		// shown, the main label is switched to alignment 0, overriding the cell alignment set
		// above.
		if (m_param.bUseSubTitle && (m_arrTextListSub != null) && (m_arrTextListSub.size() > 0)) {
			subLabel = (CLabel) lzFrameLayout.getChildAt(1); // IDX_Sub: index of Sub Label : 1

			subLabel.setCompText(m_arrTextListSub.get(position));

            subLabel.setCompTextAlign(2);
            subLabel.setCompTextSize(24);

			if (m_param.nComboHistoryType == 2) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) subLabel.getLayoutParams();
				// History type 2 moves the sub label down another 10 converted units and keeps it
				// clear of the buttons.
				params.topMargin = params.topMargin + ResolutionCtrl.conversionHeight(10);
				params.rightMargin = listPadding;
				subLabel.setLayoutParams(params);
			}

			mainLabel.setCompTextAlign(0);
		}

		// The delete button is hidden only on the selected row.
		boolean bHistoryDeleteButtonVisible = true;

		// Color rules: the selected row uses the select colors. Any other row uses its own color
		// from m_arrBackgroundColorOfList when one is set and not -1; e.g. colors [-1, red] with
		// row 1 unselected give a red background, select text color on the main label and normal
		// text color on the sub label. Otherwise the default cell colors apply.
		if (m_nSelectedIndex == position) {
			lzFrameLayout.setBackgroundColor(m_param.nComboCellSelectBackColor);
			mainLabel.setCompTextColor(m_param.nComboCellSelectTextColor);
			if (subLabel != null)
				subLabel.setCompTextColor(m_param.nComboCellSelectTextColor);
			bHistoryDeleteButtonVisible = false;
		} else {
			if (m_arrBackgroundColorOfList.size() > position && m_arrBackgroundColorOfList.get(position) != -1) {
				lzFrameLayout.setBackgroundColor(m_arrBackgroundColorOfList.get(position));
				mainLabel.setCompTextColor(m_param.nComboCellSelectTextColor);
				if (subLabel != null)
					subLabel.setCompTextColor(m_param.nComboCellTextColor);
			} else {
				lzFrameLayout.setBackgroundColor(m_param.nComboCellBackColor);
				mainLabel.setCompTextColor(m_param.nComboCellTextColor);
				if (subLabel != null)
					subLabel.setCompTextColor(m_param.nComboCellTextColor);
			}
		}

		mainLabel.setCompTextPadding(m_param.nComboCellPaddingWidth, m_param.nComboCellPaddingHeight, m_param.nComboCellPaddingWidth, m_param.nComboCellPaddingHeight);

		if (m_param.nComboHistoryType == 2) {
			if (bHistoryDeleteButtonVisible) {
				historyDelBtn.setVisibility(View.VISIBLE);
			} else {
				historyDelBtn.setVisibility(View.GONE);
			}
		}

		// Every row but the last gets a 1 px grey divider as wide as the list. Its top margin of
		// cell height - 1 puts it on the row's bottom pixel.
		if (position != (m_nListSize - 1)) {
			View view = new View(getContext());
			try {
				// The row position is passed to the new divider view through ApiCallDispatcher
				// with SET_POSITION; any failure is rethrown unchanged.
				ApiCallDispatcher.invoke(view, ApiCallDispatcher.SET_POSITION, new Object[]{position});
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}

			LzFrameParam params = new LzFrameParam(m_param.nComboListWidth, 1);
			params.topMargin = m_nListCellHeight - 1;
			view.setLayoutParams(params);

			int bgColor = Color.rgb(176, 176, 176);

			view.setBackgroundColor(bgColor);

			lzFrameLayout.addView(view);
		}

		return lzFrameLayout;
	}

	/*******************************************************************
	 * Func : initComponent
	 *******************************************************************/
	@Override
	public void initComponent(int id, int nBaseComponent) {
		// The base initialisation runs first; initControls then builds this combo's own children.
		super.initComponent(id, nBaseComponent);
		initControls();
	}

	/*******************************************************************
	 * Func : initControls
	 *******************************************************************/
	public void initControls() {
		// The combo listens for its own taps and drops any existing children. It adds the icon
		// (hidden), the main label and the sub label (hidden) in that order. The list goes inside
		// the cover view rather than this view. Selection, direction, enabled state and all lists
		// are then reset.
		this.setOnClickListener(this);

		removeAllViews();

		m_coverView = new ComboCoverView(getContext());
		m_coverView.setLayoutParams(new LzFrameParam(-1, -1));
		m_coverView.setOnClickListener(CCombo.this);

		m_imageTitleIcon = new CImage(getContext());
		m_imageTitleIcon.setBackImage(-1);
		m_imageTitleIcon.setVisibility(View.GONE);
		addView(m_imageTitleIcon);

		m_labelTitleMain = new CLabel(getContext());
		addView(m_labelTitleMain);

		m_labelTitleSub = new CLabel(getContext());
		m_labelTitleSub.setVisibility(View.GONE);
		addView(m_labelTitleSub);

		m_listCombo = new LzListView(getContext());
		m_listCombo.setOnListGetViewListener(this);
		m_listCombo.setOnItemClickListener(this);
		m_coverView.addView(m_listCombo);

		m_nSelectedIndex = DEFAULT_COMBO_INDEX;
		m_nDirection = DIRECTION_DOWN;
		m_bEnable = true;

		m_arrTextListKey = new ArrayList<String>();
		m_arrTextListCombo = new ArrayList<String>();
		m_arrTextListSub = new ArrayList<String>();
		m_ArrJongMokList = new ArrayList<String[]>();
		m_arrBackgroundColorOfList = new ArrayList<Integer>();
	}

	/*******************************************************************
	 * Func : isShowComboList
	 *******************************************************************/
	public boolean isShowComboList() {
		// The list counts as open only while the cover view is attached to a parent.
		if (m_coverView == null || m_coverView.getParent() == null) {
			return false;
		}
		return true;
	}

	/*******************************************************************
	 * Func : loadHistoryList
	 *******************************************************************/
	private void loadHistoryList() {
		int idx;
		// Resets the selection and clears the code/name and text lists, but not the key list. Type
		// 2 reads the bond history buffer; any other type first sets the history type and then
		// reads the general history. A null buffer leaves the lists empty.
		m_nSelectedIndex = 0;
		m_ArrJongMokList.clear();
		m_arrTextListCombo.clear();
		m_arrTextListSub.clear();
		if(m_param.nComboHistoryType != 2) {
			App.getInstance().getMPCommon().setHistoryType(m_param.nComboHistoryType);
		}

		byte[] arrBuffer = null;
		if(m_param.nComboHistoryType == 2) {
			arrBuffer = App.getInstance().getMPCommon().getHistoryListBond();
		} else {
			arrBuffer = App.getInstance().getMPCommon().getHistoryList();
		}

		if (arrBuffer == null) {
			return;
		}
		// Uses the platform default charset to turn the bytes into text.
		String val = new String(arrBuffer);

		if (m_ArrJongMokList == null) {
			m_ArrJongMokList = new ArrayList<String[]>();
		}
		m_ArrJongMokList.clear();

		String jongTok = StringDecoder.decodeFourKeys(2123714381, -719772143, 1514772748, -956753975, new byte[]{-33}, false);
		// The text is split on a decoded separator; e.g. pieces [A, a, B, b] give pairs (A, a) and
		// (B, b).
		String[] strArray = val.split(jongTok);

		// entries come in code/name pairs
		if (strArray != null) {
			for (idx = 0; idx < strArray.length; idx += 2) {
				String strCode = strArray[idx];
				String strName = strArray[idx + 1];

				String[] strData = {strCode, strName};
				m_ArrJongMokList.add(strData);
			}
		}

		// Codes go to the sub list and names to the display list, e.g. sub [A, B] and display [a,
		// b].
		for (idx = 0; idx < m_ArrJongMokList.size(); idx++) {
			m_arrTextListSub.add(m_ArrJongMokList.get(idx)[0]);
			m_arrTextListCombo.add(m_ArrJongMokList.get(idx)[1]);
		}
	}

	/*******************************************************************
	 * Func : onClick
	 *******************************************************************/
	@Override
	public void onClick(View v) {
		// A tap on the enabled combo refills the lists from history when sub titles are on, then
		// sets the row count from the display texts, lays out the list and shows it. A tap on the
		// cover view, outside the list, closes it.
		if (v.equals(this) && m_arrTextListCombo != null) {
			if (m_bEnable) {
				if (m_param.bUseSubTitle) {
					loadHistoryList();
				}
				m_nListSize = m_arrTextListCombo.size();
				setListView();
				showComboList();
			}
		} else if (v.equals(m_coverView)) {
			closeView();
		}
	}

	/*******************************************************************
	 * Func : onItemClick
	 *******************************************************************/
	@Override
	public void onItemClick(LzListView adapterView, View view, int position, long id) {
		// Selects without sendAction, because the listener and the click event with code 2000 are
		// sent right here; the event goes out only when m_nViewID is set (> -1). The listener and
		// event fire for any list that reports here, not only m_listCombo.
		if (adapterView.equals(m_listCombo)) {
			setSelectIndex(position, false);
			closeView();
		}

		if (m_listener != null) {
			m_listener.onSelected(this, btnFunction, position);
		}

		if (m_nViewID > -1) {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, position);
		}
	}

	/*******************************************************************
	 * Func : refreshHistory
	 *******************************************************************/
	public void refreshHistory() {
		// Reloads the lists from history and refreshes the title texts; the selection returns to
		// 0.
		loadHistoryList();
		setView();
	}

	/*******************************************************************
	 * Func : removeFromSuperview
	 *******************************************************************/
	@Override
	public void removeFromSuperView() {
		// Detaches the list's cover view from the main activity before the combo itself goes away.
		closeView();
		super.removeFromSuperView();
	}

	/*******************************************************************
	 * Func : resizeCombo
	 *******************************************************************/
	private void resizeCombo() {
		// Reads the combo size from its layout params, so they must already exist. History type 2
		// shows a 28 by 28 icon and puts the main label to its right, with a smaller right-aligned
		// sub label below. Other types use a two-line or a full-height single-line title. The list
		// always gets cell height times show count, e.g. 60 * 5 = 300 px.
		m_nListCellHeight = m_param.nComboCellHeight;
		m_nComboWidth = getLayoutParams().width;
		m_nComboHeight = getLayoutParams().height;

		if (m_param.nComboHistoryType == 2) {
			int imageWidth = 28;
			int imageHeight = 28;
			LzFrameParam param = new LzFrameParam(ResolutionCtrl.conversionWidth(imageWidth), ResolutionCtrl.conversionHeight(imageHeight));
			param.topMargin = m_param.nComboPaddingTop + ResolutionCtrl.conversionWidth(5);
			param.leftMargin = m_param.nComboPaddingLeft + ResolutionCtrl.conversionWidth(5);
			param.gravity = Gravity.TOP;
			m_imageTitleIcon.setLayoutParams(param);
			m_imageTitleIcon.setImageSize(imageWidth, imageHeight);
			m_imageTitleIcon.setVisibility(View.VISIBLE);

			// The main label starts after the icon plus a 5-unit gap and takes the rest of the
			// width, e.g. combo 300, margin 10, icon 28 and gap 5 give x = 43 and width 257 with
			// an identity conversion.
			m_labelTitleMain.setRectOrigin(param.leftMargin + m_imageTitleIcon.m_nWidth + ResolutionCtrl.conversionWidth(5), 0, m_nComboWidth - param.leftMargin - m_imageTitleIcon.m_nWidth - ResolutionCtrl.conversionWidth(5),
					m_param.nComboMainHeight + ResolutionCtrl.conversionWidth(5));
			m_labelTitleMain.setStrSizeToFit();

			FrameLayout.LayoutParams labelSubParam = new LzFrameParam(m_nComboWidth - m_imageTitleIcon.m_nWidth, m_param.nComboSubHeight);
			labelSubParam.topMargin = m_param.nComboMainHeight + ResolutionCtrl.conversionHeight(7);
			labelSubParam.gravity = Gravity.RIGHT;

			m_labelTitleSub.setCompTextSize(21);
			m_labelTitleSub.setLayoutParams(labelSubParam);
			m_labelTitleSub.setVisibility(View.VISIBLE);
			m_labelTitleMain.setCompTextPadding(0, 0, 0, 0);
		} else {
			if (m_param.bUseSubTitle) {

				m_labelTitleMain.setRectOrigin(0, 0, m_nComboWidth, m_param.nComboMainHeight);
				FrameLayout.LayoutParams labelSubParam = new LzFrameParam(m_nComboWidth, m_param.nComboSubHeight);
				labelSubParam.topMargin = m_param.nComboMainHeight;
				labelSubParam.topMargin -= ResolutionCtrl.conversionHeight(5);
				// This path moves the sub label 45 units left, while setControls uses 35, so a
				// later resize changes its offset.
				labelSubParam.leftMargin = -ResolutionCtrl.conversionWidth(45);
				m_labelTitleSub.setLayoutParams(labelSubParam);
				m_labelTitleSub.setVisibility(View.VISIBLE);
			} else {
				m_labelTitleMain.setRectOrigin(0, 0, m_nComboWidth, m_nComboHeight);
			}
			m_labelTitleMain.setCompTextPadding(m_param.nComboPaddingLeft, m_param.nComboPaddingTop, m_param.nComboPaddingRight, m_param.nComboPaddingBottom);
		}

		LzFrameParam listParam = new LzFrameParam(m_param.nComboListWidth, m_nListCellHeight * m_param.nComboShowCount);
		m_listCombo.setLayoutParams(listParam);
	}

	/*******************************************************************
	 * Func : setCellBackColor
	 *******************************************************************/
	public void setCellBackColor(int color) {
		// Changes only the live param; getView reads it the next time rows are built.
		m_param.nComboCellBackColor = color;
	}

	/*******************************************************************
	 * Func : setCellHeight
	 *******************************************************************/
	public void setCellHeight(int height) {
		// The raw height goes into m_paramOrg so later reconversions keep it, and its converted
		// value goes into m_param and the cell height used by getView.
		m_paramOrg.nComboCellHeight = height;
		m_param.nComboCellHeight = ResolutionCtrl.conversionHeight(height);
		m_nListCellHeight = m_param.nComboCellHeight;
		LzFrameParam listParam = new LzFrameParam(m_param.nComboListWidth, m_nListCellHeight * m_param.nComboShowCount);
		m_listCombo.setLayoutParams(listParam);
	}

	/*******************************************************************
	 * Func : setCellTextAlign
	 *******************************************************************/
	public void setCellTextAlign(int align) {
		m_param.nComboCellTextAlign = align;
	}

	/*******************************************************************
	 * Func : setCellTextColor
	 *******************************************************************/
	public void setCellTextColor(int color) {
		m_param.nComboCellTextColor = color;
	}

	/*******************************************************************
	 * Func : setCellTextSize
	 *******************************************************************/
	public void setCellTextSize(int size) {
		m_param.nComboCellTextSize = size;
	}

	/*******************************************************************
	 * Func : setComboItemClickListener
	 *******************************************************************/
	public void setComboItemClickListener(OnComboListener listener) {
		m_listener = listener;
	}

    /*******************************************************************
     * Func : setComboParam
     *******************************************************************/
	public void setComboParam(ComboParam param) {
		// The passed object itself is kept and mutated by the setters and by setConversion. The
		// clone keeps the unscaled values that setConversion reads, so conversion always starts
		// from raw sizes.
		m_param = param;
		m_paramOrg = param.clone();
		setConversion();
		setControls();
	}

	/*******************************************************************
	 * Func : setCompTextAlign
	 *******************************************************************/
	public void setCompTextAlign(int align) {
		m_labelTitleMain.setCompTextAlign(align);
	}

	/*******************************************************************
	 * Func : setCompTextColor
	 *******************************************************************/
	public void setCompTextColor(int color) {
		m_labelTitleMain.setCompTextColor(color);
	}

	/*******************************************************************
	 * Func : setCompTextSize
	 *******************************************************************/
	public void setCompTextSize(int size) {
		m_labelTitleMain.setCompTextSize(size);
	}

	/*******************************************************************
	 * Func : setConversion
	 *******************************************************************/
	private void setConversion() {
		// Width-like values use conversionWidth and height-like values use conversionHeight. Text
		// sizes, colors, images and show count are not listed here, so they keep their given
		// values.
		m_param.nComboCellHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nComboCellHeight);
		m_param.nComboListWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nComboListWidth);
		m_param.nComboPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nComboPaddingLeft);
		m_param.nComboPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nComboPaddingRight);
		m_param.nComboPaddingTop = ResolutionCtrl.conversionHeight(m_paramOrg.nComboPaddingTop);
		m_param.nComboPaddingBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nComboPaddingBottom);
		m_param.nComboCellPaddingWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nComboCellPaddingWidth);
		m_param.nComboCellPaddingHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nComboCellPaddingHeight);
		m_param.nComboMainHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nComboMainHeight);
		m_param.nComboSubHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nComboSubHeight);
		m_param.nComboListPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nComboListPaddingLeft);
		m_param.nComboListPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nComboListPaddingRight);
		m_param.nComboListPaddingTop = ResolutionCtrl.conversionHeight(m_paramOrg.nComboListPaddingTop);
		m_param.nComboListPaddingBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nComboListPaddingBottom);

		m_nListCellHeight = m_param.nComboCellHeight;
	}

	/*******************************************************************
	 * Func : setControls
	 *******************************************************************/
	public void setControls() {
		// back image
		setBackImage(m_param.nComboBackImage);
		m_nComboWidth = getLayoutParams().width;
		m_nComboHeight = getLayoutParams().height;

		// main title label
		m_labelTitleMain.setCompTextSize(m_param.nComboTextSize);
		m_labelTitleMain.setCompTextColor(m_param.nComboTextColor);
		m_labelTitleMain.setCompTextPadding(m_param.nComboPaddingLeft, m_param.nComboPaddingTop, m_param.nComboPaddingRight, m_param.nComboPaddingBottom);

		if (m_param.bUseSubTitle) {
			m_labelTitleMain.setRectOrigin(0, 0, m_nComboWidth, m_param.nComboMainHeight);
			FrameLayout.LayoutParams labelSubParam = new LzFrameParam(m_nComboWidth, m_param.nComboSubHeight);
			labelSubParam.topMargin = m_param.nComboMainHeight;
			labelSubParam.topMargin -= ResolutionCtrl.conversionHeight(5);
			labelSubParam.leftMargin = -ResolutionCtrl.conversionWidth(35);
			m_labelTitleSub.setLayoutParams(labelSubParam);
			m_labelTitleSub.setCompTextSize(24);
			m_labelTitleSub.setCompTextAlign(2);
			m_labelTitleSub.setCompTextColor(m_param.nComboTextColor);
			m_labelTitleSub.setVisibility(View.VISIBLE);
			m_labelTitleMain.setCompTextAlign(0);
			// In sub-title mode the entries come from history, and a selection is applied only
			// when some exist, because setSelectIndex reads the sub list at the index.
			loadHistoryList();

			if(m_arrTextListSub.size() != 0) {
				setSelectIndex(m_nSelectedIndex, false);
			}

		} else {
			m_labelTitleMain.setRectOrigin(0, 0, m_nComboWidth, m_nComboHeight);
			m_labelTitleMain.setCompTextAlign(m_param.nComboTextAlign);
			// Without sub titles, setSelectIndex's call to setView clamps any out-of-range index
			// to 0.
			setSelectIndex(m_nSelectedIndex, false);
		}
		resizeCombo();
	}

	/*******************************************************************
	 * Func : setEnable
	 *******************************************************************/
	@Override
	public void setEnable(boolean enable) {
		// m_bEnable is what onClick checks; the labels are enabled or disabled alongside.
		m_bEnable = enable;
		setEnabled(enable);
		m_labelTitleMain.setEnable(enable);
		m_labelTitleSub.setEnable(enable);
	}

	/*******************************************************************
	 * Func : setKeyList
	 *******************************************************************/
	public void setKeyList(String[] keyList) {
		// The key list is replaced by a new list built from keyList.
		m_arrTextListKey.clear();
		m_arrTextListKey = Util.getArrayListFromStringArray(keyList);
	}

	/*******************************************************************
	 * Func : setListDirection
	 *******************************************************************/
	public void setListDirection(int direction) {
		m_nDirection = direction;
	}

	/*******************************************************************
	 * Func : setListRowBgColor
	 *******************************************************************/
	public void setListRowBgColor(int position, int color) {
		// Only rows already in the color list are changed; setTextListCombo sizes that list, and
		// positions beyond it are ignored.
		if (m_arrBackgroundColorOfList != null && (m_arrBackgroundColorOfList.size() > position)) {
			m_arrBackgroundColorOfList.set(position, Integer.valueOf(color));
		}
	}

	/*******************************************************************
	 * Func : setListShowCount
	 *******************************************************************/
	public void setListShowCount(int showCount) {
		m_param.nComboShowCount = showCount;
	}

	/*******************************************************************
	 * Func : setListView
	 *******************************************************************/
	public void setListView() {
		// Sizes and places the list. The width is the list width minus 8 converted units, and the
		// default height is 20 converted units.
		final int OFFSET_WIDTH = 5;
		int modify = 8;

		int converOffsetWidth = ResolutionCtrl.conversionWidth(OFFSET_WIDTH);
		int converModifyWidth = ResolutionCtrl.conversionWidth(modify);
		ViewGroup.LayoutParams listParam = m_listCombo.getLayoutParams();

		listParam.width = m_param.nComboListWidth;
		listParam.width -= converModifyWidth;

		int resultlistHeight = ResolutionCtrl.conversionHeight(20);

		// one extra row for the fixed footer button
		int foolterCount = (m_param.nComboHistoryType == 3) ? 1 : 0;

		// When show count times cell height exceeds all rows plus one divider pixel each, the list
		// fits: it takes (rows + footer) cells plus padding, e.g. cell 60, show 5, rows 3 give 300
		// > 183, so 180 + padding. If the first text is empty, the 20-unit default stays.
		if (m_param.nComboShowCount * m_nListCellHeight > m_nListCellHeight * m_nListSize + m_nListSize) {
			if ((m_nListSize + foolterCount) != 0) {
				if (m_arrTextListCombo.isEmpty() || m_arrTextListCombo.get(0).length() != 0) {
					resultlistHeight = (m_nListSize + foolterCount) * m_nListCellHeight;
					resultlistHeight += m_param.nComboListPaddingTop + m_param.nComboListPaddingBottom;
				}
			}
		} else {
			// Otherwise the list is capped at show-count cells, e.g. 8 rows give 300 > 488 false,
			// so 5 * 60 = 300 + padding; zero rows also take the show-count height.
			resultlistHeight = (m_param.nComboShowCount <= m_nListSize || m_nListSize == 0) ? (m_param.nComboShowCount * m_nListCellHeight) : (m_nListSize * m_nListCellHeight);
			resultlistHeight += m_param.nComboListPaddingTop + m_param.nComboListPaddingBottom;
		}

		listParam.height = resultlistHeight;
		m_listCombo.setLayoutParams(listParam);

		Rect rect = Util.getPositionInMainFrame(CCombo.this);
		int frameHeight = ResolutionCtrl.getCurDeviceHeightPixel();

		// Opens upward when the list's bottom would reach the screen height, e.g. top 1500, combo
		// 100 and list 400 give 2000 ≥ 1920, so the list opens up.
		if ((rect.top + getHeight() + listParam.height) >= frameHeight) {
			m_nDirection = DIRECTION_UP;
		} else {
			m_nDirection = DIRECTION_DOWN;
		}

		switch (m_nDirection) {
		case DIRECTION_UP:
			m_listCombo.setBackImage(m_param.nComboListBackImageUp);
			// Upward: the cover's top padding puts the list's bottom at the combo's top, and the
			// list's top and bottom padding are swapped.
			m_coverView.setPadding(rect.left + converOffsetWidth, rect.top - listParam.height, 0, 0);
			m_listCombo.setPadding(m_param.nComboListPaddingLeft, m_param.nComboListPaddingBottom, m_param.nComboListPaddingRight, m_param.nComboListPaddingTop);
			break;
		case DIRECTION_DOWN:
			m_listCombo.setBackImage(m_param.nComboListBackImageDown);
			// Downward: the list starts at the combo's bottom edge, moved 5 converted units right.
			m_coverView.setPadding(rect.left + converOffsetWidth, rect.top + getHeight(), 0, 0);
			m_listCombo.setPadding(m_param.nComboListPaddingLeft, m_param.nComboListPaddingTop, m_param.nComboListPaddingRight, m_param.nComboListPaddingBottom);
			break;
		default:
			m_coverView.setPadding(rect.left, rect.top + getHeight(), 0, 0);
			break;
		}
		// Scrolls to the selected row, then passes the row count to the list and has it rebuild
		// its rows through getView.
		if (m_nSelectedIndex >= 0) {
			m_listCombo.setSelection(m_nSelectedIndex);
		}
		m_listCombo.setListSize(m_nListSize);
		m_listCombo.notifyDataSetChanged();
	}

	/*******************************************************************
	 * Func : setListWidth
	 *******************************************************************/
	public void setListWidth(int width) {
		m_paramOrg.nComboListWidth = width;
		// The raw width goes into m_paramOrg and the converted width into m_param, as
		// setCellHeight does for height.
		m_param.nComboListWidth = ResolutionCtrl.conversionWidth(width);
		LzFrameParam listParam = new LzFrameParam(m_param.nComboListWidth, m_nListCellHeight * m_param.nComboShowCount);
		m_listCombo.setLayoutParams(listParam);
	}

	/*******************************************************************
	 * Func : setRect
	 *******************************************************************/
	@Override
	public void setRect(float left, float top, float width, float height) {
		super.setRect(left, top, width, height);

		// Relayout runs only once setComboParam has given a param, since resizeCombo and setView
		// read it.
		if (m_param != null) {
			resizeCombo();
			setView();
		}
	}

	/*******************************************************************
	 * Func : setSelectIndex
	 *******************************************************************/
	public void setSelectIndex(int index, boolean sendAction) {
		// For index 0 a scroll reset is posted to the list so it runs after the current UI pass.
		m_nSelectedIndex = index;
		if (m_nSelectedIndex == 0) {
			if (m_listCombo != null) {
				m_listCombo.post(new Runnable() {

					@Override
					public void run() {
						try {
							SdkCallDispatcher.invoke(m_listCombo.getListView(), SdkCallDispatcher.RESET_SCROLL, new Object[0]);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}
				});
			}
		}

		// Sub-title mode passes the selected code to App's common object, using the bond variant
		// for history type 2 and otherwise setting the history type first. It then reloads
		// history, which resets the selection to 0, so the title shows the first entry of the
		// reloaded list.
		if (m_param.bUseSubTitle) {
			if (m_param.nComboHistoryType == 2) {
				App.getInstance().getMPCommon().setJongmokCodeBond(m_arrTextListSub.get(m_nSelectedIndex), false);
			} else {
				App.getInstance().getMPCommon().setHistoryType(m_param.nComboHistoryType);
				App.getInstance().getMPCommon().setJongmokCode(m_arrTextListSub.get(m_nSelectedIndex), false);
			}
			loadHistoryList();
		}
		setView();

		// When sendAction is true, the listener and the click event with code 2000 get the final
		// index after the reload.
		if (sendAction) {
			if (m_listener != null) {
				m_listener.onSelected(this, btnFunction, m_nSelectedIndex);
			}

			if (m_nViewID > -1) {
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, m_nSelectedIndex);
			}
		}

	}

	/*******************************************************************
	 * Func : setTextLengthOpt
	 *******************************************************************/
	public void setTextLengthOpt(int nFontSize) {
		m_labelTitleMain.setTextLengthOpt(nFontSize);
	}

	/*******************************************************************
	 * Func : setTextListCombo
	 *******************************************************************/
	public void setTextListCombo(String[] textListCombo) {
		// A null array is ignored and leaves the old texts in place.
		if (textListCombo == null) {
			return;
		}
		m_arrTextListCombo.clear();
		for (String aTextListCombo : textListCombo) {
			m_arrTextListCombo.add(aTextListCombo);
		}

		// A new color list filled with -1 is made only when the old one is shorter than the new
		// texts; a long enough list keeps its custom colors.
		if (m_arrBackgroundColorOfList == null || m_arrBackgroundColorOfList.size() < textListCombo.length) {
			m_arrBackgroundColorOfList = new ArrayList<Integer>();
			while (m_arrBackgroundColorOfList.size() < textListCombo.length) {
				m_arrBackgroundColorOfList.add(Integer.valueOf(-1));
			}
		}

		setView();
	}

	/*******************************************************************
	 * Func : setTextListComboSub
	 *******************************************************************/
	public void setTextListComboSub(String[] textListComboSub) {
		// Ignored when sub titles are off or the array is null.
		if (textListComboSub == null || !m_param.bUseSubTitle) {
			return;
		}
		m_arrTextListSub.clear();
		for (String aTextListComboSub : textListComboSub) {
			m_arrTextListSub.add(aTextListComboSub);
		}

		if (m_arrTextListSub == null) {
			m_labelTitleSub.setVisibility(View.GONE);
		} else {
			m_labelTitleSub.setVisibility(View.VISIBLE);
		}

		setView();
	}

	/*******************************************************************
	 * Func : setUseJongmokImage
	 *******************************************************************/
	public void setUseJongmokImage(int nImageId) {
		m_imageTitleIcon.setBackImage(nImageId);
		resizeCombo();
	}

	/*******************************************************************
	 * Func : setView
	 *******************************************************************/
	public void setView() {
		// Clamps the index first, e.g. 2 entries and index 5 give 0, so the gets below stay in
		// range when the lists are non-empty.
		if ((m_nSelectedIndex >= m_arrTextListCombo.size()) || (m_nSelectedIndex == -1)) {
			m_nSelectedIndex = 0;
		}

		if ((m_arrTextListCombo != null) && (m_arrTextListCombo.size() > 0)) {
			m_labelTitleMain.setCompText(m_arrTextListCombo.get(m_nSelectedIndex));
		}

		if (m_param.bUseSubTitle && (m_arrTextListSub != null) && (m_arrTextListSub.size() > 0)) {
			m_labelTitleSub.setCompText(m_arrTextListSub.get(m_nSelectedIndex));
		}
	}

	/*******************************************************************
	 * Func : showComboHistory
	 *******************************************************************/
	public void showComboHistory() {
		// Follows the same path as a tap on the combo, including the m_bEnable check.
		onClick(CCombo.this);
	}

	/*******************************************************************
	 * Func : showComboList
	 *******************************************************************/
	public void showComboList() {
		// Closing first means the cover view is never added twice. It is then added to the main
		// activity at full size.
		closeView();
		m_coverView.setLayoutParams(new LzFrameParam(-1, -1));
		MainStartActivity.addView(m_coverView);

		// History type 3 builds the footer button only when the list has none yet; on later opens
		// it resets the existing footer instead. The footer's click sends event code 2031.
		if (m_param.nComboHistoryType == 3
				&& !m_listCombo.hasFixedFooterView()) {
			CButton historyFooterBtn = new CButton(getContext());
			LzFrameParam historyFooterParam = new LzFrameParam(m_param.nComboListWidth, m_nListCellHeight);
			historyFooterBtn.setLayoutParams(historyFooterParam);
			int bgColor = Color.rgb(210, 220, 240);
			historyFooterBtn.setBackColor(bgColor);
			historyFooterBtn.setCompText(StringDecoder.decodeMixedKeys(1471956405, -36992540, new byte[]{-4, 109, 66, -6, -75, 99, 23, -97, -82, 54, 93, -128}, -1688995923, -442571376, false));
			historyFooterBtn.setCompTextColor(m_param.nComboCellTextColor);
			historyFooterBtn.setCompTextSize(m_param.nComboCellTextSize);
			historyFooterBtn.setCompTextAlign(m_param.nComboCellTextAlign);
			historyFooterBtn.setTextPadding(m_param.nComboListPaddingLeft, 0, 0, 0);

			historyFooterBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2031, 0, 0);
				}
			});

			try {
				m_listCombo.addFixedFooterView(historyFooterBtn);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}

		} else if (m_param.nComboHistoryType == 3) {
			try {
				m_listCombo.resetFixedFooterView();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Takes focus and brings the combo to the front after the cover view is shown.
		setFocusable(true);
		bringToFront();
	}

	/*******************************************************************
	 * Func : rethrow
	 * Throws any throwable unchanged without declaring it.
	 *******************************************************************/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is not checked at runtime, so a checked exception escapes
		// without a throws clause. The RuntimeException return type lets callers write throw
		// rethrow(...), so the compiler sees the statement end.
		throw (T) thrown;
	}

	/*******************************************************************
	 * inner class : ComboCoverView
	 *******************************************************************/
	public class ComboCoverView extends LzFrameLayout implements BackKeyinterface {
		/**
		 * Cover view for the drop-down list; clicks on it go to CCombo.onClick, which closes the
		 * list.
		 */
		public ComboCoverView(Context context) {
			super(context);
		}

		/**
		 * BackKeyinterface hook; here it only drops focus and leaves the view attached.
		 */
		@Override
		public void removeViewFromMain() {
			setFocusable(false);
		}
	}

	/*******************************************************************
	 * inner interface : OnComboListener
	 *******************************************************************/
	public interface OnComboListener {
		/**
		 * Called with the combo, its btnFunction reference and the selected position from
		 * onItemClick and from setSelectIndex when sendAction is true.
		 */
		public void onSelected(CCombo combo, CButton btnFunction, int position);
	}
}
