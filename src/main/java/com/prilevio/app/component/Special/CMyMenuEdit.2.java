package com.prilevio.app.component.Special;
import android.graphics.Rect;
import android.view.View;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.ArrayList;
import unnamed.Dispatcher;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener,
		View.OnLongClickListener, CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener,
		CInput.OnHiddenKeyEventListener, ChangeListener {

	/**
	 * These layout sizes are static and shared by every instance; each call to conversionParams
	 * overwrites them.
	 */
	public static int TITLE_HEIGHT;
	public static int TITLE_BTN_WIDTH; 
	public static int TITLE_BTN_HEIGHT;
	
	public static int LEVEL1_HEIGHT;
	public static int COMBO_HEIGHT;
	public static int LEVEL2_HEIGHT;
	
	public static int GROUP_HEIGHT;
	public static int GROUP_BTN_WIDTH;
	public static int GROUP_BTN_HEIGHT;

	public static int CENTER_ARROW_WIDTH;
	public static int CENTER_ARROW_HEIGHT;
	
	public static int AUTO_GROUP_WIDTH;
	public static int AUTO_GROUP_HEIGHT;
	
	public static int NAME_POPUP_TOP_PADDING;
	public static int NAME_POPUP_LEFT_PADDING;
	public static int NAME_POPUP_WIDTH;
	public static int NAME_POPUP_HEIGHT;
	public static int NAME_POPUP_TITLE_HEIGHT;
	public static int NAME_POPUP_CENTER_HEIGHT;
	public static int NAME_POPUP_BOTTOM_HEIGHT;
	public static int NAME_POPUP_INPUT_HEIGHT;
	public static int NAME_POPUP_BTN_WIDTH;
	public static int NAME_POPUP_BTN_HEIGHT;
	
	public static int ADD_POPUP_INPUT_WIDTH;
	
	public static int DEL_MENU_BTN_WIDTH;
	public static int DEL_MENU_BTN_HEIGHT;
	public static int DEL_GROUP_BTN_WIDTH;
	public static int DEL_GROUP_BTN_HEIGHT;
	
	public static int DEL_TOP_MARGIN;
	public static int DEL_LEFT_MARGIN;
	
	public static int AUTO_SCROLL_GAP;
	public static int AUTO_SCROLL_MOVE;
	
	public static int INPUT_HEIGHT;
	
	// Scales the layout constants to the current screen resolution.
	private void conversionParams() {		
		TITLE_HEIGHT = ResolutionCtrl.conversionHeight(0);
		TITLE_BTN_WIDTH = ResolutionCtrl.conversionHeight(95);
		TITLE_BTN_HEIGHT = ResolutionCtrl.conversionHeight(74);
		
		LEVEL1_HEIGHT = ResolutionCtrl.conversionHeight(105);
		COMBO_HEIGHT = ResolutionCtrl.conversionHeight(80);
		LEVEL2_HEIGHT = ResolutionCtrl.conversionHeight(103);
		
		GROUP_HEIGHT = ResolutionCtrl.conversionHeight(116);
		GROUP_BTN_WIDTH = ResolutionCtrl.conversionHeight(92);
		GROUP_BTN_HEIGHT = ResolutionCtrl.conversionHeight(108);

		// These heights are scaled by the width factor, so they follow screen width, not height.
		CENTER_ARROW_WIDTH = ResolutionCtrl.conversionWidth(71);
		CENTER_ARROW_HEIGHT = ResolutionCtrl.conversionWidth(51);
		
		AUTO_GROUP_WIDTH = ResolutionCtrl.conversionWidth(260);
		AUTO_GROUP_HEIGHT = ResolutionCtrl.conversionWidth(184);
		
		NAME_POPUP_TOP_PADDING = ResolutionCtrl.conversionHeight(14);
		NAME_POPUP_LEFT_PADDING = ResolutionCtrl.conversionWidth(8);
		NAME_POPUP_WIDTH = ResolutionCtrl.conversionWidth(350);
		NAME_POPUP_HEIGHT = ResolutionCtrl.conversionWidth(442);
		NAME_POPUP_TITLE_HEIGHT = ResolutionCtrl.conversionWidth(92);
		NAME_POPUP_CENTER_HEIGHT = ResolutionCtrl.conversionWidth(156);
		NAME_POPUP_BOTTOM_HEIGHT = ResolutionCtrl.conversionWidth(136);
		NAME_POPUP_INPUT_HEIGHT = ResolutionCtrl.conversionWidth(80);
		NAME_POPUP_BTN_WIDTH = ResolutionCtrl.conversionWidth(146);
		NAME_POPUP_BTN_HEIGHT = ResolutionCtrl.conversionWidth(70);
		
		ADD_POPUP_INPUT_WIDTH = ResolutionCtrl.conversionHeight(418); 
		
		DEL_MENU_BTN_WIDTH = ResolutionCtrl.conversionHeight(68);
		DEL_MENU_BTN_HEIGHT = ResolutionCtrl.conversionHeight(68);
		DEL_GROUP_BTN_WIDTH = ResolutionCtrl.conversionHeight(54);
		DEL_GROUP_BTN_HEIGHT = ResolutionCtrl.conversionHeight(54);
		
		DEL_TOP_MARGIN = ResolutionCtrl.conversionHeight(18);
		DEL_LEFT_MARGIN = ResolutionCtrl.conversionWidth(12);
		
		AUTO_SCROLL_GAP = ResolutionCtrl.conversionWidth(30);
		AUTO_SCROLL_MOVE = ResolutionCtrl.conversionWidth(20);
		
		INPUT_HEIGHT = ResolutionCtrl.conversionHeight(78);
		
		// Half of the height left after the title, level-1, level-2 and group rows, plus one;
		// layout params must hold a pixel height first. With conversion as identity and a height
		// of 1000: (1000 - 324) / 2 + 1 = 339.
		m_nHeightTable = ((getLayoutParams().height - (TITLE_HEIGHT + LEVEL1_HEIGHT + LEVEL2_HEIGHT + GROUP_HEIGHT)) / 2) + 1;
	}

	/**
	 * With nIndex > -1 the free slot moves to slot nIndex and the buttons on either side shift
	 * around it. With -1, buttons right of their home slot are moved back and the free slot
	 * becomes the one after the last button. Does nothing while no free slot is tracked.
	 */
	private void checkMyMenuBtn(int nIndex) throws Throwable {
		if (m_EmptySpaceRect == null) {
			return;
		}
		
		RectTag posChange = null;

		if (nIndex > -1) {

			Rect fromRect = m_arrRectMyMenuBtn.get(nIndex);
			posChange = getRectChange(fromRect, nIndex);
			for (int i = 0; i < nIndex; i++) {
				m_tableMymenu.moveMyMenuBtn(i, i+1, i, false);
			}
			for (int i = nIndex; i < m_tableMymenu.arrBtnMenu.size(); i++) {
				m_tableMymenu.moveMyMenuBtn(i, i, i+1, false);
			}

			m_EmptySpaceRect = posChange;
		} else {
			for (int i = 0; i < m_tableMymenu.arrBtnMenu.size(); i++) {
				MenuButton viewBtnMenu = m_tableMymenu.arrBtnMenu.get(i);
				Rect fromRect = Util.getPositionInMainFrame(viewBtnMenu.lblMenu);

				posChange = getRectChange(fromRect, i+1);
				Rect fromRect2 = m_arrRectMyMenuBtn.get(i);
				RectTag moveLocation = getRectChange(fromRect2, i);
				
				if (posChange.left > moveLocation.left) {
					m_tableMymenu.moveMyMenuBtn(i, i+1, i, true);
				}
			}

			// Ten is the button limit; m_arrRectMyMenuBtn must then hold at least size + 1 rects.
			// At ten buttons m_EmptySpaceRect keeps its old value.
			if (m_tableMymenu.arrBtnMenu.size() < 10) {
				int lastIndex = m_tableMymenu.arrBtnMenu.size();
				Rect fromRect = m_arrRectMyMenuBtn.get(lastIndex);

				m_EmptySpaceRect = getRectChange(fromRect, lastIndex);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void copyAutoGroup() {
		try {
			// Four groups fill the scroll width, and the new group goes after the existing ones:
			// width 800 gives 200 each, and with three groups the new one starts at 600.
			int groupWidth = m_scorllGroup.getLayoutParams().width / 4;
			int leftMargin = ((Integer) Dispatcher.invoke(m_arrGroupBtn, Dispatcher.sizeKey, new Object[0])).intValue() * groupWidth;
			String groupName = ((CLabel) Dispatcher.invoke(m_arrLevel2Btn, Dispatcher.getKey, new Object[]{m_nIndexLevel2})).getCompText();
			createGroupBtn(groupName, leftMargin, groupWidth);
			setGroupBtnImage(0);
			// The tag carries the scroll target until the post runs; clearing it there stops a
			// second run from scrolling again.
			m_scorllGroup.setTag((Integer) Dispatcher.invoke(null, Dispatcher.valueOfKey, new Object[]{Integer.valueOf(leftMargin)}));
			// Scroll to the new group once it has been laid out.
			m_scorllGroup.post(new Runnable() {
				@Override
				public void run() {
					try {
						if (m_scorllGroup.getTag() != null) {
							m_scorllGroup.smoothScrollTo((Integer) Dispatcher.invoke((Integer) m_scorllGroup.getTag(),
									Dispatcher.intValueKey, new Object[0]), 0);
							m_scorllGroup.setTag(null);
							setGroupIndex(((Integer) Dispatcher.invoke(m_arrGroupBtn, Dispatcher.sizeKey,
									new Object[0])).intValue() - 1);
						}
					} catch (Throwable thrown) {
						throw rethrow$(thrown);
					}
				}

				@SuppressWarnings("unchecked")
				private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			String id = StringDecoder.decodeCompact(new byte[0], -1370544482, -2133969820, false);
			// A level-2 entry and a level-3 list are appended at the same index so the two lists
			// stay parallel.
			MenuInfo info = new MenuInfo(id, groupName);
			ArrayList<MenuInfo> myMenuLevel2 = (ArrayList<MenuInfo>) Dispatcher.invoke(m_arrLevel2, Dispatcher.getKey,
					new Object[]{m_param.nMyMenuIndex});
			((Boolean) Dispatcher.invoke(myMenuLevel2, Dispatcher.addKey, new Object[]{info})).booleanValue();
			ArrayList<MenuInfo> copiedMenus = new ArrayList<>();
			ArrayList<ArrayList<MenuInfo>> myMenuLevel3 = (ArrayList<ArrayList<MenuInfo>>) Dispatcher.invoke(m_arrLevel3,
					Dispatcher.getKey, new Object[]{m_param.nMyMenuIndex});
			((Boolean) Dispatcher.invoke(myMenuLevel3, Dispatcher.addKey, new Object[]{copiedMenus})).booleanValue();
			ArrayList<ArrayList<MenuInfo>> currentLevel3 = (ArrayList<ArrayList<MenuInfo>>) Dispatcher.invoke(m_arrLevel3,
					Dispatcher.getKey, new Object[]{m_nIndexLevel1});
			ArrayList<MenuInfo> sourceMenus = (ArrayList<MenuInfo>) Dispatcher.invoke(currentLevel3, Dispatcher.getKey,
					new Object[]{m_nIndexLevel2});
			for (int i = 0; i < ((Integer) Dispatcher.invoke(sourceMenus, Dispatcher.sizeKey, new Object[0])).intValue(); i++) {
				// Only the first ten source menus are copied, as new MenuInfo objects, so later
				// edits leave the source untouched.
				if (i < 10) {
					String menuId = ((MenuInfo) Dispatcher.invoke(sourceMenus, Dispatcher.getKey, new Object[]{i})).id;
					String menuName = ((MenuInfo) Dispatcher.invoke(sourceMenus, Dispatcher.getKey, new Object[]{i})).name;
					MenuInfo copy = new MenuInfo(menuId, menuName);
					((Boolean) Dispatcher.invoke(copiedMenus, Dispatcher.addKey, new Object[]{copy})).booleanValue();
				}
			}
			for (int i = 0; i < ((Integer) Dispatcher.invoke(m_tableMymenu.arrBtnMenu, Dispatcher.sizeKey, new Object[0])).intValue(); i++) {
				if (i < ((Integer) Dispatcher.invoke(m_arrRectMyMenuBtn, Dispatcher.sizeKey, new Object[0])).intValue()) {
					MenuButton button = (MenuButton) Dispatcher.invoke(m_tableMymenu.arrBtnMenu, Dispatcher.getKey, new Object[]{i});
					CLabel lblMenu = button.lblMenu;
					// Label and delete view share the id 70000 + i, so either one maps back to
					// position i.
					int viewId = 70000 + i;
					lblMenu.setId(viewId);
					button.vDelete.setId(viewId);
					button.bringToFront();
					Rect fromRect = Util.getPositionInMainFrame(button.lblMenu);
					RectTag posChange = getRectChange(fromRect, i + 1);
					RectTag moveLocation = getRectChange((Rect) Dispatcher.invoke(m_arrRectMyMenuBtn, Dispatcher.getKey,
							new Object[]{i}), i);
					// A button sitting right of its home slot is moved back, as in the -1 branch
					// of checkMyMenuBtn.
					if (posChange.left > moveLocation.left) {
						m_tableMymenu.moveMyMenuBtn(i, i + 1, i, true);
					}
				}
			}
			checkDuplicateLevel3();
			checkGroupMax();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Overlay copy of a menu label for dragging. Its top is made relative to this frame; text and
	 * tag are copied.
	 */
	private CLabel createDragView(MenuButton button) {
		m_bLongTouch = true;
		m_bFirstMove = true;
		CLabel lblMenu = button.lblMenu;
		Rect menuRect = Util.getPositionInMainFrame(lblMenu);
		Rect frameRect = Util.getPositionInMainFrame(this);
		LzFrameParam param = new LzFrameParam(lblMenu.getWidth(), lblMenu.getHeight());
		param.topMargin = menuRect.top - frameRect.top;
		param.leftMargin = menuRect.left;
		CLabel label = createLabel(lblMenu.getCompText(), lblMenu.getTag());
		addView(label, param);
		return label;
	}

	private void createGroupBtn(String name, int leftMargin, int width) throws Throwable {
		LzFrameParam param = new LzFrameParam(width, GROUP_HEIGHT);
		param.leftMargin = leftMargin;
		// Read before the add, so the ids below (50000, 40000 and 60000 plus the index) match the
		// button's position in m_arrGroupBtn.
		int groupIndex = (Integer) Dispatcher.invoke(m_arrGroupBtn, Dispatcher.sizeKey, new Object[0]);
		Object added;
		// Edit mode builds a MenuButton with a delete view; otherwise only a clickable label.
		if (m_bGroupEditMode) {
			MenuButton button = new MenuButton(getContext(), true, width, GROUP_HEIGHT);
			button.setLayoutParams(param);
			button.lblMenu.setOnClickListener(this);
			button.lblMenu.setOnLongClickListener(this);
			button.lblMenu.setCompText(name);
			button.lblMenu.setCompTextSize(25);
			button.lblMenu.setId(50000 + groupIndex);
			button.lblMenu.setTextLengthOpt(5);
			button.vDelete.setId(groupIndex + 40000);
			button.vDelete.setOnClickListener(this);
			m_scorllGroup.addView(button);
			added = Dispatcher.invoke(m_arrGroupBtn, Dispatcher.addKey, new Object[]{button});
		} else {
			CLabel label = createLabel(name, null);
			label.setCompTextSize(25);
			label.setLayoutParams(param);
			label.setOnClickListener(this);
			label.setId(groupIndex + 60000);
			label.setTextLengthOpt(5);
			m_scorllGroup.addView(label);
			added = Dispatcher.invoke(m_arrGroupBtn, Dispatcher.addKey, new Object[]{label});
		}
		((Boolean) added).booleanValue();
		// Divider drawn at the right edge of the new group button.
		LzFrameParam divisionParam = new LzFrameParam(2, GROUP_HEIGHT);
		// The 2-pixel divider straddles the right edge: leftMargin 600 and width 200 put it at
		// 799.
		divisionParam.leftMargin = leftMargin + width - 1;
		LzView division = CreateUtil.createViewImage(getContext(), m_param.nResDivision);
		division.setLayoutParams(divisionParam);
		m_scorllGroup.addView(division);
		((Boolean) Dispatcher.invoke(m_arrGroupDivision, Dispatcher.addKey, new Object[]{division})).booleanValue();
		m_scorllGroup.reRectScrollContent();
	}

	/**
	 * Placed in the scroll content at button margin plus label margin so it covers the original
	 * label.
	 */
	private CLabel createGroupDragView(MenuButton button) {
		m_bLongTouch = true;
		m_bFirstMove = true;
		LzFrameParam buttonParam = (LzFrameParam) button.getLayoutParams();
		LzFrameParam labelParam = (LzFrameParam) button.lblMenu.getLayoutParams();
		LzFrameParam param = new LzFrameParam(labelParam.width, labelParam.height);
		param.topMargin = labelParam.topMargin;
		param.leftMargin = buttonParam.leftMargin + labelParam.leftMargin;
		CLabel label = createLabel(button.lblMenu.getCompText(), button.lblMenu.getTag());
		label.setCompTextSize(25);
		label.setLayoutParams(param);
		label.setTextLengthOpt(5);
		m_scorllGroup.addView(label);
		m_scorllGroup.reRectScrollContent();
		return label;
	}

	/**
	 * Font size by text length: 6 or more gives 21 at density 4.0 and above, else 23; exactly 5
	 * gives 26; 4 or fewer gives 31.
	 */
	private CLabel createLabel(String text, Object tag) {
		try {
			CLabel label = CreateUtil.createLabel(getContext(), 32, 1, -1);
			// Longer texts get a smaller font.
			label.setCompTextSize(((Integer) Dispatcher.invoke(text, Dispatcher.lengthKey, new Object[0])).intValue() >= 6
					? ResolutionCtrl.getDensity() >= 4.0 ? 21 : 23
					: ((Integer) Dispatcher.invoke(text, Dispatcher.lengthKey, new Object[0])).intValue() > 4 ? 26 : 31);
			label.setCompText(text);
			label.setTag(tag);
			label.setTextLengthOpt(0);
			return label;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public class MenuInfo {

		public String name;
		public String id;

		public MenuInfo() {
			this.id = StringDecoder.decode(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
			this.name = StringDecoder.decode(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
		}

		public MenuInfo(String id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	/**
	 * index stays 0 unless the five-argument constructor is used; the copy constructor does not
	 * carry it over.
	 */
	public class RectTag {
		public int left;
		public int top;
		public int right;
		public int bottom;
		public int index;

		public RectTag(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public RectTag(int left, int top, int right, int bottom, int index) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
			this.index = index;
		}

		public RectTag(Rect rect) {
			this.left = rect.left;
			this.top = rect.top;
			this.right = rect.right;
			this.bottom = rect.bottom;
		}

		public RectTag(RectTag rectTag) {
			this.left = rectTag.left;
			this.top = rectTag.top;
			this.right = rectTag.right;
			this.bottom = rectTag.bottom;
		}
	}
	
	public int m_nIndexLevel1;
	public int m_nIndexLevel2;
	public int m_nHeightTable;
	public boolean m_bGroupEditMode;

	/**
	 * Indexed by level-1 position; m_arrLevel3 is indexed by level-1, then level-2 position.
	 */
	public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;
	public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;
	public ArrayList<CLabel> m_arrLevel2Btn;
	public ArrayList<View> m_arrGroupBtn;
	public ArrayList<LzView> m_arrGroupDivision;
	public ArrayList<Rect> m_arrRectMyMenuBtn;
	public CArrowHScrollView m_scorllGroup;
	public ButtonTable m_tableMymenu;

	public MyMenuEditParam m_param;

	public boolean m_bLongTouch;
	public boolean m_bFirstMove;

	/**
	 * Null means no free slot is tracked, and checkMyMenuBtn then returns at once.
	 */
	public RectTag m_EmptySpaceRect;

}
