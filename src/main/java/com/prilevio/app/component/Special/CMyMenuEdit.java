/*
 * Builds and runs an editor for a three-level menu tree in which the top-level entry at
 * m_param.nMyMenuIndex holds the user's own groups, each listing up to ten menus. Callers run
 * setMyMenuParam to build the layout, fill the tree with setHighMenu, setMediumMenu and
 * setLowMenu, then call reloadView. The combo picks a top entry, the level-2 strip picks a
 * category, and one ButtonTable shows that category's menus above a second ButtonTable showing the
 * selected group. Long presses start drags that dispatchTouchEvent routes through move, collision
 * and drop methods, which keep views, slot rectangles and the nested MenuInfo lists in step.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzRelativeLayout;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.CustomTimer;

import java.util.ArrayList;
import unnamed.ChangeListener;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import unnamed.Dispatcher;
import android.graphics.Color;
import android.widget.RelativeLayout;
import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.component.Common.CustomPopupParam;
import unnamed.DispatchTable;
import unnamed.ParamSetter;
import unnamed.ReflectiveDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.ScaleFactor;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.prilevio.app.component.Simple.CScrollFrame;
import unnamed.ReflectiveInvoker;

/**
 * Frame that listens to its own children: combo selection, clicks and long clicks on menu and
 * group views, popup buttons, keyboard show and hide, and the ChangeListener callbacks, where
 * onItemRemoved recomputes every size and rebuilds both tables.
 */
public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener, CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener, ChangeListener {

    /**
     * Click type constants; TYPE_MYMENU_CLICK_CANCEL also serves as the popup type that
     * checkGroupNameLength passes to createPopup for the empty-name warning.
     */
    public static final int TYPE_MYMENU_CLICK_SAVE = 1;
    public static final int TYPE_MYMENU_CLICK_CANCEL = 2;

    /**
     * Texts built by StringDecoder when the instance is created. checkGroupMax repeats the same
     * decode arguments as STR_GROUP_ADD and STR_GROUP_COPY when it chooses the add button's
     * edit-mode and normal labels.
     */
    public final String STR_GROUP_BTN0 = StringDecoder.decodeIndexed(767122569, new byte[]{}, -535160092, 842898462, false);
    public final String STR_GROUP_BTN1 = StringDecoder.decodeSeeded(new byte[]{}, 315965332, -217568632, 2094049736, false);
    public final String STR_GROUP_ADD = StringDecoder.decode(new byte[]{}, -1281873216, 1740791021, false);
    public final String STR_GROUP_COPY = StringDecoder.decode(new byte[]{}, 367673330, -1349377516, false);

    /**
     * Integer rectangle that also carries a slot index. m_EmptySpaceRect uses it to hold both
     * where the currently free slot is and which list position a drop will insert at.
     */
    public class RectTag {
        // ==========================================================================================
        // Variable
        // ==========================================================================================
        public int left = 0;
        public int top = 0;
        public int right = 0;
        public int bottom = 0;
        public int index = 0;

        public RectTag(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * The only constructor that sets index; the copy constructors below leave it at 0.
         */
        public RectTag(int left, int top, int right, int bottom, int index) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.index = index;
        }

        /**
         * Copies the four edges from an android Rect; index stays 0.
         */
        public RectTag(Rect rectTag) {
            left = rectTag.left;
            top = rectTag.top;
            right = rectTag.right;
            bottom = rectTag.bottom;
        }

        /**
         * Copies the four edges only; the source's index is not carried over and stays 0.
         */
        public RectTag(RectTag rectTag) {
            left = rectTag.left;
            top = rectTag.top;
            right = rectTag.right;
            bottom = rectTag.bottom;
        }
    }

    /**
     * Id bases for generated views: each view id is base plus its list index. onClick tests the
     * bases from highest to lowest, so every kind must stay below 10000 entries for its range to
     * remain distinct. My-menu labels and delete icons share 70000 plus index; delete icons carry
     * the click listener.
     */
    public final int MYMENU_2LEVEL_VIEW_ID = 90000;
    public final int MYMENU_3LEVEL_VIEW_ID = 80000;
    public final int MYMENU_MYMENU_BTN_ID = 70000;
    public final int MYMENU_GROUP_BTN_ID = 60000;
    public final int MYMENU_GROUP_EDIT_BTN_ID = 50000;
    public final int MYMENU_GROUP_DELETE_BTN_ID = 40000;
    public final int MYMENU_GROUP_ADD_ID = 30000;

    /**
     * MAX_MENU_CNT equals the fifteen level-3 background slots createTable builds. MAX_MYMENU_CNT
     * equals the literal 10 used throughout for my-menu slots and for the group limit.
     */
    public static final int MAX_MENU_CNT = 15;
    public static final int MAX_MYMENU_CNT = 10;
    public static final int MAX_GROUP_TEXT_CNT = 16; // 그룹명 최대 글자 16자

    // ==========================================================================================
    // Static variable
    // ==========================================================================================
    public static int TITLE_HEIGHT;
    public static int LEVEL1_HEIGHT;
    public static int LEVEL2_HEIGHT;
    public static int INPUT_HEIGHT;

    public static int GROUP_BTN_HEIGHT;
    public static int GROUP_BTN_WIDTH;
    public static int DEL_GROUP_BTN_HEIGHT;
    public static int DEL_GROUP_BTN_WIDTH;
    public static int GROUP_HEIGHT;
    public static int AUTO_GROUP_WIDTH;
    public static int AUTO_GROUP_HEIGHT;

    public static int TITLE_BTN_HEIGHT;
    public static int TITLE_BTN_WIDTH;

    public static int COMBO_HEIGHT;
    public static int DEL_MENU_BTN_WIDTH;
    public static int DEL_MENU_BTN_HEIGHT;
    public static int ADD_POPUP_INPUT_WIDTH;

    public static int DEL_LEFT_MARGIN;
    public static int DEL_TOP_MARGIN;

    public static int CENTER_ARROW_HEIGHT;
    public static int CENTER_ARROW_WIDTH;

    /**
     * Same values as the literals in startAni: its timer is built with 15, and its step size is
     * distance / 60 * 15.
     */
    public static final int ANI_PERIOD = 15;
    public static final int ANI_DURATION = 60;

    public static int NAME_POPUP_HEIGHT;
    public static int NAME_POPUP_TITLE_HEIGHT;
    public static int NAME_POPUP_BTN_WIDTH;
    public static int NAME_POPUP_BTN_HEIGHT;
    public static int NAME_POPUP_INPUT_HEIGHT;
    public static int NAME_POPUP_BOTTOM_HEIGHT;
    public static int NAME_POPUP_CENTER_HEIGHT;

    public static int NAME_POPUP_WIDTH;
    public static int NAME_POPUP_LEFT_PADDING;
    public static int NAME_POPUP_TOP_PADDING;

    /**
     * AUTO_SCROLL_GAP is the distance from a visible edge of the group strip at which a dragged
     * group starts auto scrolling. AUTO_SCROLL_MOVE is how far each timer tick scrolls and shifts
     * the dragged label.
     */
    public static int AUTO_SCROLL_GAP;
    public static int AUTO_SCROLL_MOVE;

    // ==========================================================================================
    // Variable
    // ==========================================================================================
    public CLabel m_lblDragMenu;
    public CLabel m_lblGroupName;
    /**
     * Drop target that turns a dragged level-3 menu into a new group. ButtonTable.onLongClick
     * shows it only for level-3 drags while fewer than 10 groups exist; removeDragView hides it
     * again.
     */
    public LzView m_vAutoGroupAdd;

    public LzView m_vLevel1BG;
    public CCombo m_ComboLevel1;

    public CArrowHScrollView m_scorllLevel2;
    /**
     * Translucent cover over everything above the group band in group edit mode. It has this class
     * as its click listener, and onClick returns early for it, so taps on the covered area do
     * nothing.
     */
    public LzView m_vEditBlock;


    public CArrowHScrollView m_scorllGroup;
    public CInput m_inputGroupAdd;

    /**
     * Content view and input of the group-add popup, set by showGroupAddPopup and cleared once
     * onPopupBtnClick accepts a name.
     */
    public LzFrameLayout m_layoutGroupAdd;
    public CButton m_btnGroupAdd;


    /**
     * Menu tree: m_arrLevel1 holds top entries, m_arrLevel2.get(i) holds the level-2 entries of
     * top entry i, and m_arrLevel3.get(i).get(j) holds the menus of level-2 entry j. At index
     * m_param.nMyMenuIndex, level 2 holds the groups and level 3 holds each group's menus.
     */
    public ArrayList<MenuInfo> m_arrLevel1;
    public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;
    public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;

    public LzRelativeLayout m_relativeBottomLayout;
    public LzRelativeLayout m_relativeTopLayout;

    /**
     * m_Timer drives group auto scroll. m_arrTimer keeps one animation timer per my-menu slot
     * index (ten entries), so starting a new animation for a slot first stops the old one.
     */
    public CustomTimer m_Timer;
    public CustomTimer[] m_arrTimer;
    /**
     * Rename popup and the views inside it; all of these are created by showNameGroupPopup and
     * nulled by hideNameGroupPopup.
     */
    public CCustomPopup m_popupName;
    public CInput m_inputGroupName;
    public CImage m_arrowTopLeft;
    public LzView m_vCenterArrow;
    public CImage m_arrowTopRight;
    public CImage m_arrowBottomLeft;
    public CImage m_arrowBottomRight;

    public OnMyMenuEditListener m_listner;

    /**
     * Switches several behaviours together. Group buttons become MenuButtons with delete icons,
     * getRectChange stops offsetting the second row, long clicks drag groups instead of menus, and
     * touch events go to the group drag methods.
     */
    public boolean m_bGroupEditMode;
    public boolean m_bUseAnimation;
    /**
     * Raw screen position of the last handled touch; move methods add the difference from it to
     * the drag label's margins and then store the new position.
     */
    public int m_nStartX;
    public int m_nStartY;
    /**
     * Set on each long click so the first ACTION_MOVE only records the start point instead of
     * jumping the label by the distance from an old position.
     */
    public boolean m_bFirstMove;
    /**
     * While true, dispatchTouchEvent takes every event for the drag instead of passing it to
     * children.
     */
    public boolean m_bLongTouch;
    /**
     * Selected group, an index into both m_arrLevel2 and m_arrLevel3 at m_param.nMyMenuIndex.
     */
    public int m_nIndexGroup;

    public CFrame m_layoutGroupNameBG;
    public CFrame m_layoutGroupName;

    public CButton m_btnGroupNameOK;
    public CButton m_btnGroupNameCancel;
    /**
     * Ten fixed slot rectangles of the my-menu table, built by makeMyMenuRect and compared against
     * the drag label's centre.
     */
    public ArrayList<Rect> m_arrRectMyMenuBtn;

    public CButton m_btnSave;
    public CButton m_btnCancel;

    public ArrayList<CLabel> m_arrLevel2Btn;
    public ArrayList<LzView> m_arrGroupDivision;


    /**
     * One view per group, in group order: CLabels in normal mode and MenuButtons in edit mode. It
     * runs parallel to m_arrGroupDivision and to the group list in m_arrLevel2.
     */
    public ArrayList<View> m_arrGroupBtn;
    /**
     * Snapshot of every group button's rectangle taken when a group drag starts, so slot positions
     * stay fixed while buttons move.
     */
    public ArrayList<Rect> m_arrRectGroupBtn;
    /**
     * Rectangle and index of the slot a drop will fill; null when no slot is reserved.
     */
    public RectTag m_EmptySpaceRect;
    /**
     * Group entry removed at the start of a group drag; endGroupDragView puts a new entry with its
     * id back at the drop index.
     */
    public MenuInfo m_dragGroupInfo;
    public boolean m_bAutoScroll;
    /**
     * Half the height left for the two button tables, computed by conversionParams; the level-3
     * table gets this plus LEVEL1_HEIGHT / 2 and the my-menu table this minus it.
     */
    public int m_nHeightTable;
    /**
     * Indexes of the selected top entry and level-2 category, which together choose the level-3
     * list that m_tableLevel3 shows.
     */
    public int m_nIndexLevel1;
    public int m_nIndexLevel2;
    public CButton m_btnGroupMode;
    public ButtonTable m_tableLevel3;
    public ButtonTable m_tableMymenu;
    public MyMenuEditParam m_param;

    // ==========================================================================================
    // Public interface
    // ==========================================================================================
    public interface OnMyMenuEditListener {
        void onClickMyMenuBtn(int type);
    }

    /**
     * Builds nothing; initComponent is not called here, so the lists stay null until it is.
     */
    public CMyMenuEdit() {
    }

    /**
     * Runs initComponent, which creates the empty lists; setMyMenuParam must still be called to
     * build the layout.
     */
    public CMyMenuEdit(Context context) {
        super(context);
        initComponent(-1, -1);
    }

    /**
     * Returns false for an empty name and shows a warning popup first; any non-empty name passes.
     * Both name popups call this before they commit.
     */
    private boolean checkGroupNameLength(String name) {
        try {
            if (((Integer) MethodDispatcher.invoke(name, MethodDispatcher.LENGTH, new Object[0])).intValue() <= 0) {
                createPopup(TYPE_MYMENU_CLICK_CANCEL).showPopup(StringDecoder.decodeKeyed(-608612476, new byte[]{}, 1654268488, 609537617, 1900976757, false));
                return false;
            }
            return true;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Ten or more groups hide and disable the add button. Below that, the button shows one of two
     * labels: in edit mode it opens the add popup, otherwise it copies the current category as a
     * group.
     */
    private void checkGroupMax() {
        try {
            LzFrameParam pm = (LzFrameParam) m_btnGroupAdd.getLayoutParams();
            if (((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue() >= 10) {
                // In the full state, the button sits one GROUP_HEIGHT above the bottom plus
                // PADDING10, with GROUP_HEIGHT as its height.
                pm.topMargin = getLayoutParams().height - GROUP_HEIGHT + CreateUtil.PADDING10;
                pm.height = GROUP_HEIGHT;
                m_btnGroupAdd.setCompText(StringDecoder.decode(new byte[0], -1370544482, -2133969820, false));
                m_btnGroupAdd.setEnable(false);
                m_btnGroupAdd.setBackImage(m_param.nResGroupAddDisBtn);
                m_btnGroupAdd.setVisibility(View.INVISIBLE);
            } else {
                m_btnGroupAdd.setCompText(m_bGroupEditMode ? StringDecoder.decode(new byte[]{}, -1281873216, 1740791021, false) : StringDecoder.decode(new byte[]{}, 367673330, -1349377516, false));
                // Visible state, bottom-aligned in the group band.
                pm.topMargin = getLayoutParams().height - GROUP_BTN_HEIGHT;
                pm.height = GROUP_BTN_HEIGHT;
                m_btnGroupAdd.setBackImage(m_param.nResGroupAddBtn);
                m_btnGroupAdd.setEnable(true);
                m_btnGroupAdd.setVisibility(View.VISIBLE);
            }
            m_btnGroupAdd.setLayoutParams(pm);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Makes a new group from a level-3 menu dropped on the auto-group target: the group is named
     * after the menu and holds that one menu.
     */
    private void addAutoGroup(String groupId, String groupName) {
        try {
            // Four group buttons fill the visible strip. The new button goes after the existing
            // ones; with a 400-wide strip and 3 groups, it is 100 wide at left 300.
            int nItemWidth = m_scorllGroup.getLayoutParams().width / 4;
            int nLeftMargin = ((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue() * nItemWidth;
            createGroupBtn(groupName, nLeftMargin, nItemWidth);
            setGroupBtnImage(0);
            // The tag carries the target scroll position to the posted runnable, which clears it
            // so the scroll runs only once.
            m_scorllGroup.setTag((Integer) MethodDispatcher.invoke(null, MethodDispatcher.VALUE_OF, new Object[]{Integer.valueOf(nLeftMargin)}));
            // scroll to the new group button once the layout has been updated
            m_scorllGroup.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (m_scorllGroup.getTag() != null) {
                            m_scorllGroup.smoothScrollTo(((Integer) MethodDispatcher.invoke((Integer) m_scorllGroup.getTag(), MethodDispatcher.INT_VALUE, new Object[0])).intValue(), 0);
                            m_scorllGroup.setTag(null);
                            // setGroupIndex rebuilds every group view from m_arrLevel2. It runs
                            // inside the posted runnable, so by then the statements after post
                            // have appended the new group's data.
                            setGroupIndex(((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue() - 1);
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                    throw (T) th;
                }
            });
            // The group entry takes its id from StringDecoder and the menu's name. Its menu list
            // then gets the dragged menu's own id and name.
            MenuInfo menuInfo1 = new MenuInfo(StringDecoder.decode(new byte[0], -1370544482, -2133969820, false), groupName);
            ((Boolean) MethodDispatcher.invoke((ArrayList) MethodDispatcher.invoke(m_arrLevel2, MethodDispatcher.GET, new Object[]{ m_param.nMyMenuIndex }), MethodDispatcher.ADD, new Object[]{menuInfo1})).booleanValue();
            ArrayList<MenuInfo> arr = new ArrayList<>();
            ((Boolean) MethodDispatcher.invoke((ArrayList) MethodDispatcher.invoke(m_arrLevel3, MethodDispatcher.GET, new Object[]{ m_param.nMyMenuIndex }), MethodDispatcher.ADD, new Object[]{arr})).booleanValue();
            ((Boolean) MethodDispatcher.invoke(arr, MethodDispatcher.ADD, new Object[]{new MenuInfo(groupId, groupName)})).booleanValue();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Picks the auto-scroll direction from where the dragged label sits in the visible part of the
     * strip. With a 400-wide strip and 6 groups the maximum scroll is 100 * 6 - 400 = 200. If
     * AUTO_SCROLL_GAP is 30, scrollX is 0 and the label's right edge is at 390, then 400 - 390 =
     * 10 is below 30, so scrolling starts to the right.
     */
    private void checkGroupAutoScroll() throws Throwable {
        int nScrollX = m_scorllGroup.getScrollX();
        int nScrollWidth = m_scorllGroup.getWidth();
        int nScrollmaxX = (m_scorllGroup.getLayoutParams().width / 4 * ((Integer) MethodDispatcher.invoke(m_arrRectGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue()) - m_scorllGroup.getLayoutParams().width;
        if (m_lblDragMenu == null) {
            return;
        } else if (nScrollX > 0 && AUTO_SCROLL_GAP > m_lblDragMenu.getLeft() - nScrollX) {
            startAutoSroll(true);
        } else if (nScrollmaxX - 1 < nScrollX || (nScrollX + nScrollWidth) - m_lblDragMenu.getRight() >= AUTO_SCROLL_GAP) {
            stopAutoSroll();
        } else {
            startAutoSroll(false);
        }
    }

    /**
     * Returns the index of the snapshot group rectangle that strictly contains the drag label's
     * centre, or -1. Both sides use layout params inside the scroll content, so scroll position
     * does not matter.
     */
    private int checkGroupCrashIndex() throws Throwable {
        if (m_lblDragMenu != null) {
            Rect rect = getRectFromParam((LzFrameParam) m_lblDragMenu.getLayoutParams());
            int nCenterX = rect.left + (m_lblDragMenu.getWidth() / 2);
            int nCenterY = rect.top + (m_lblDragMenu.getHeight() / 2);
            int nIndex = 0;
            while (nIndex < ((Integer) MethodDispatcher.invoke(m_arrRectGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue()) {
                Rect rect2 = (Rect) MethodDispatcher.invoke(m_arrRectGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(nIndex)});
                if (rect2.left >= nCenterX || rect2.right <= nCenterX || rect2.top >= nCenterY || rect2.bottom <= nCenterY) {
                    nIndex++;
                } else {
                    return nIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the my-menu slot whose rectangle strictly contains the drag label's centre, or -1.
     * It checks the occupied slots plus the first free one, capped at ten: with 3 buttons it tests
     * slots 0 to 3.
     */
    private int checkCrashIndex() throws Throwable {
        if (m_lblDragMenu != null) {
            Rect rect = Util.getPositionInMainFrame(m_lblDragMenu);
            int nCenterX = rect.left + (m_lblDragMenu.getWidth() / 2);
            int nCenterY = rect.top + (m_lblDragMenu.getHeight() / 2);
            int nIndex = 0;
            while (nIndex < ((Integer) MethodDispatcher.invoke(m_tableMymenu.arrBtnMenu, MethodDispatcher.SIZE, new Object[0])).intValue() + 1) {
                if (nIndex < 10) {
                    Rect rect2 = (Rect) MethodDispatcher.invoke(m_arrRectMyMenuBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(nIndex)});
                    if (rect2.left < nCenterX && rect2.right > nCenterX && rect2.top < nCenterY && rect2.bottom > nCenterY) {
                        return nIndex;
                    }
                }
                nIndex++;
            }
        }
        return -1;
    }

    /**
     * Shifts group buttons so the gap follows the hovered slot. Example: with 5 groups and group 3
     * dragged out, buttons 0 to 2 sit in slots 0 to 2, the old button 4 is list entry 3 in slot 4,
     * and slot 3 is empty. Hovering slot 1 moves entries 1 and 2 to slots 2 and 3 and leaves the
     * gap at 1.
     */
    private void checkGroupBtn(final int nCurrIndex) throws Throwable {
        if (m_EmptySpaceRect != null && nCurrIndex > -1) {
            RectTag tagRect = getRectChange((Rect) MethodDispatcher.invoke(m_arrRectGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(nCurrIndex)}), nCurrIndex);
            // Moving left: from the hovered index on, any button still left of the old gap moves
            // one slot right.
            if (tagRect.left < m_EmptySpaceRect.left) {
                for (int i = nCurrIndex; i < ((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue(); i++) {
                    View viewChild = (View) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(i)});
                    if (getRectChange(getRectFromParam((LzFrameParam) MethodDispatcher.invoke(viewChild, MethodDispatcher.GET_LAYOUT_PARAMS, new Object[0])), i).left < m_EmptySpaceRect.left) {
                        moveGroupBtn(i, i, i + 1);
                    }
                }
            } else {
                // Moving right, or staying: any button before the hovered index that is right of
                // the old gap moves back to its own slot.
                for (int i = 0; i < nCurrIndex; i++) {
                    View viewChild = (View) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(i)});
                    if (getRectChange(getRectFromParam((LzFrameParam) MethodDispatcher.invoke(viewChild, MethodDispatcher.GET_LAYOUT_PARAMS, new Object[0])), i).left > m_EmptySpaceRect.left) {
                        moveGroupBtn(i, i + 1, i);
                    }
                }
            }
            m_EmptySpaceRect = tagRect;
        }
    }

    // ==========================================================================================
    // Inner class
    // ==========================================================================================
    public class MenuInfo {
        public String id;
        public String name;

        /**
         * Both fields start from the same StringDecoder call.
         */
        public MenuInfo() {
            this.id = StringDecoder.decodeKeyed(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
            this.name = StringDecoder.decodeKeyed(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
        }

        public MenuInfo(String id, String name){
            this.id = id;
            this.name = name;
        }
    }
	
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
		
		// Splits the height left after the four fixed bands between the two tables. For example, a
		// height of 1000 with the bands summing to 320 gives (1000 - 320) / 2 + 1 = 341.
		m_nHeightTable = ((getLayoutParams().height - (TITLE_HEIGHT + LEVEL1_HEIGHT + LEVEL2_HEIGHT + GROUP_HEIGHT)) / 2) + 1;
	}

	/**
	 * Rearranges my-menu buttons around the hovered slot, or closes the gap when none is hovered.
	 * Example with 4 buttons hovering slot 1: button 0 stays in slot 0, buttons 1 to 3 go to slots
	 * 2 to 4, and slot 1 becomes the empty slot.
	 */
	private void checkMyMenuBtn(int nIndex) throws Throwable {
		if (m_EmptySpaceRect == null) {
			// Without a reserved slot (for example, the table is full and the drag came from level
			// 3) nothing moves.
			return;
		}
		
		RectTag posChange = null;

		if (nIndex > -1) {

			Rect fromRect = m_arrRectMyMenuBtn.get(nIndex);
			posChange = getRectChange(fromRect, nIndex);
			for (int i = 0; i < nIndex; i++) {
				// moveMyMenuBtn places the button by its third argument, so buttons before the
				// hovered slot keep their own slot and the rest move one on.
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

				// The current position is tagged with index i + 1, so getRectChange adds the
				// second-row offset as if the button were one slot on. Buttons found beyond their
				// home slot are moved back to it.
				posChange = getRectChange(fromRect, i+1);
				Rect fromRect2 = m_arrRectMyMenuBtn.get(i);
				RectTag moveLocation = getRectChange(fromRect2, i);
				
				if (posChange.left > moveLocation.left) {
					m_tableMymenu.moveMyMenuBtn(i, i+1, i, true);
				}
			}

			// Once the gap is closed, the free slot is the one after the last button, if any of
			// the ten is left.
			if (m_tableMymenu.arrBtnMenu.size() < 10) {
				int lastIndex = m_tableMymenu.arrBtnMenu.size();
				Rect fromRect = m_arrRectMyMenuBtn.get(lastIndex);

				m_EmptySpaceRect = getRectChange(fromRect, lastIndex);
			}
		}
	}

	/**
	 * Copies the current level-2 category as a new group named after its label, taking up to ten
	 * of its menus. It then puts the my-menu buttons back into their slots and refreshes the
	 * duplicate marks and the add button.
	 */
	@SuppressWarnings("unchecked")
	private void copyAutoGroup() {
		try {
			// Same placement rule as addAutoGroup: a quarter of the strip width per group,
			// appended after the existing ones.
			int groupWidth = m_scorllGroup.getLayoutParams().width / 4;
			int leftMargin = ((Integer) Dispatcher.invoke(m_arrGroupBtn, Dispatcher.sizeKey, new Object[0])).intValue() * groupWidth;
			String groupName = ((CLabel) Dispatcher.invoke(m_arrLevel2Btn, Dispatcher.getKey, new Object[]{m_nIndexLevel2})).getCompText();
			createGroupBtn(groupName, leftMargin, groupWidth);
			setGroupBtnImage(0);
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
						throw rethrow(thrown);
					}
				}

				@SuppressWarnings("unchecked")
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			String id = StringDecoder.decodeCompact(new byte[0], -1370544482, -2133969820, false);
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
				// Caps the copy at the ten my-menu slots; later menus of the category are skipped.
				if (i < 10) {
					String menuId = ((MenuInfo) Dispatcher.invoke(sourceMenus, Dispatcher.getKey, new Object[]{i})).id;
					String menuName = ((MenuInfo) Dispatcher.invoke(sourceMenus, Dispatcher.getKey, new Object[]{i})).name;
					MenuInfo copy = new MenuInfo(menuId, menuName);
					((Boolean) Dispatcher.invoke(copiedMenus, Dispatcher.addKey, new Object[]{copy})).booleanValue();
				}
			}
			// Renumbers each my-menu button to 70000 plus its index and moves back any button that
			// sits beyond its home slot, using the same i + 1 tagging as checkMyMenuBtn.
			for (int i = 0; i < ((Integer) Dispatcher.invoke(m_tableMymenu.arrBtnMenu, Dispatcher.sizeKey, new Object[0])).intValue(); i++) {
				if (i < ((Integer) Dispatcher.invoke(m_arrRectMyMenuBtn, Dispatcher.sizeKey, new Object[0])).intValue()) {
					MenuButton button = (MenuButton) Dispatcher.invoke(m_tableMymenu.arrBtnMenu, Dispatcher.getKey, new Object[]{i});
					CLabel lblMenu = button.lblMenu;
					int viewId = 70000 + i;
					lblMenu.setId(viewId);
					button.vDelete.setId(viewId);
					button.bringToFront();
					Rect fromRect = Util.getPositionInMainFrame(button.lblMenu);
					RectTag posChange = getRectChange(fromRect, i + 1);
					RectTag moveLocation = getRectChange((Rect) Dispatcher.invoke(m_arrRectMyMenuBtn, Dispatcher.getKey,
							new Object[]{i}), i);
					if (posChange.left > moveLocation.left) {
						m_tableMymenu.moveMyMenuBtn(i, i + 1, i, true);
					}
				}
			}
			checkDuplicateLevel3();
			checkGroupMax();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Starts a menu drag by adding a copy of the button's label to this frame at the label's
	 * current position, then turning on touch interception. The top is made relative to this frame
	 * by subtracting the frame's own top.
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

	/**
	 * Appends one group view at leftMargin with the given width, plus its divider. Edit mode
	 * builds a MenuButton whose label id is 50000 plus its index and whose delete icon id is 40000
	 * plus its index. Normal mode builds a plain label with id 60000 plus its index. The index is
	 * the group count before adding, so ids match list positions.
	 */
	private void createGroupBtn(String name, int leftMargin, int width) throws Throwable {
		LzFrameParam param = new LzFrameParam(width, GROUP_HEIGHT);
		param.leftMargin = leftMargin;
		int groupIndex = (Integer) Dispatcher.invoke(m_arrGroupBtn, Dispatcher.sizeKey, new Object[0]);
		Object added;
		if (m_bGroupEditMode) {
			MenuButton button = new MenuButton(getContext(), true, width, GROUP_HEIGHT);
			button.setLayoutParams(param);
			button.lblMenu.setOnClickListener(this);
			button.lblMenu.setOnLongClickListener(this);
			button.lblMenu.setCompText(name);
			button.lblMenu.setCompTextSize(25);
			button.lblMenu.setId(50000 + groupIndex);
			button.lblMenu.setTextLengthOpt(CLabel.LABEL_LEN_LINE);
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
			label.setTextLengthOpt(CLabel.LABEL_LEN_LINE);
			m_scorllGroup.addView(label);
			added = Dispatcher.invoke(m_arrGroupBtn, Dispatcher.addKey, new Object[]{label});
		}
		((Boolean) added).booleanValue();
		// Divider drawn at the right edge of the new group button.
		LzFrameParam divisionParam = new LzFrameParam(2, GROUP_HEIGHT);
		// Two pixels wide, starting one pixel before the button's right edge, so it straddles the
		// boundary: a button at left 200 and 100 wide gets a divider at 299.
		divisionParam.leftMargin = leftMargin + width - 1;
		LzView division = CreateUtil.createViewImage(getContext(), m_param.nResDivision);
		division.setLayoutParams(divisionParam);
		m_scorllGroup.addView(division);
		((Boolean) Dispatcher.invoke(m_arrGroupDivision, Dispatcher.addKey, new Object[]{division})).booleanValue();
		// The scroll content is re-measured after each addition so its scroll range covers the new
		// button.
		m_scorllGroup.reRectScrollContent();
	}

	/**
	 * Starts a group drag by adding a label inside the group scroll content, at the button's left
	 * margin plus the label's own offset within the button, so it appears exactly over the label
	 * it replaces.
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
		label.setTextLengthOpt(CLabel.LABEL_LEN_LINE);
		m_scorllGroup.addView(label);
		m_scorllGroup.reRectScrollContent();
		return label;
	}

	/**
	 * Builds a label whose font size shrinks with text length: 6 or more characters give 21 on
	 * densities of 4 or more and 23 otherwise, 5 characters give 26, and 4 or fewer give 31.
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
			label.setTextLengthOpt(CLabel.LABEL_LEN_AUTOFIT);
			return label;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Stacks the bands from the top: title, level-1 combo band, level-2 scroll strip, level-3
	 * table, my-menu table and the group band. Arrow images and the centre arrow are added on top.
	 * Every size comes from conversionParams and this view's layout params, which must already be
	 * set.
	 */
	private void createLayout()
	{
		try
		{
		this.setBackColor(Color.WHITE);
		int layoutWidth = getLayoutParams().width;
		int layoutHeight = getLayoutParams().height;
		
		//----------------------------------------------------- 1레벨 선택부분 창출 --------------------------------------------------
		int nHeight = TITLE_HEIGHT;
		m_vLevel1BG = CreateUtil.createViewColor(getContext(), m_param.arr2LvTextColor[0]);
		addView(m_vLevel1BG, new LzFrameParam(0, nHeight, layoutWidth, LEVEL1_HEIGHT));
		
		// 1레벨 콤보
		m_ComboLevel1 = new CCombo(getContext());
		ComboParam param = new ComboParam();
		param.nComboBackImage = m_param.nResCombo;
		param.nComboPaddingLeft = ResolutionCtrl.conversionWidth(20);
		param.nComboListWidth = ResolutionCtrl.getStdWidthPort() - CreateUtil.PADDING20;
		param.nComboTextAlign = 0;
		param.nComboCellTextAlign = 0;
		param.nComboShowCount = m_param.nShowHighCnt;
		// The combo spans the portrait standard width minus PADDING20, inset by PADDING10.
		m_ComboLevel1.setRect(CreateUtil.PADDING10, 10.0F, ResolutionCtrl.getStdWidthPort() - CreateUtil.PADDING20, 80.0F);
		m_ComboLevel1.setComboParam(param);
		m_ComboLevel1.setComboItemClickListener(this);
		m_ComboLevel1.setCompTextSize(38);
		addView(m_ComboLevel1);
		

		//---------------------------------- 2레벨 메뉴 선택부분 창출 ---------------------------------
		nHeight += LEVEL1_HEIGHT;
		
		//2레벨 메뉴 레이아웃
		m_relativeTopLayout = new LzRelativeLayout(getContext());
		m_relativeTopLayout.setLayoutParams(new LzFrameParam(0, nHeight, layoutWidth, LEVEL2_HEIGHT));
		addView(m_relativeTopLayout);
		
		// 스크롤뷰창출
		m_scorllLevel2 = new CArrowHScrollView(getContext());
		m_scorllLevel2.setOnChangeArrowListener(new CArrowHScrollView.OnChangeArrowListener()
		{
			@Override
			public void onChangeArrow(int arrowState) 
			{
				// 0: 화살표 없음, 1: 오른쪽만, 2: 왼쪽만, 3: 양쪽
				switch (arrowState) 
				{
				case 0:
					m_arrowTopLeft.setVisible(false);
					m_arrowTopRight.setVisible(false);
					break;
				case 1:
					m_arrowTopLeft.setVisible(false);
					m_arrowTopRight.setVisible(true);
					break;
				case 2:
					m_arrowTopLeft.setVisible(true);
					m_arrowTopRight.setVisible(false);
					break;
				case 3:
					m_arrowTopLeft.setVisible(true);
					m_arrowTopRight.setVisible(true);
					break;
				default:
					break;
				}
			}
		});
		
		// The level-2 strip fills its band; the arrow images added later sit over its ends and are
		// shown by the listener above.
		m_relativeTopLayout.addView(m_scorllLevel2, new LzFrameParam(layoutWidth, LEVEL2_HEIGHT));
		
		m_arrLevel2Btn = new ArrayList<CLabel>();
		
		nHeight += LEVEL2_HEIGHT;
		

		
		
		//----------------------------myMenu미리보기 화면 창출---------------------------------
		// 3레벨 메뉴 테이블을 창출한다.
		int nTableHeight = m_nHeightTable + (LEVEL1_HEIGHT / 2);
		// The two tables share 2 * m_nHeightTable: the level-3 table takes half a LEVEL1_HEIGHT
		// more and the my-menu table half a LEVEL1_HEIGHT less.
		m_tableLevel3 = new ButtonTable(getContext(), nTableHeight, false);
		addView(m_tableLevel3, new LzFrameParam(0, nHeight, layoutWidth, nTableHeight));
		
		
		//my메뉴 레이아웃 창출(미리보기화면)
		int nMyMenuHeight = m_nHeightTable - (LEVEL1_HEIGHT / 2);
		nHeight += nTableHeight;
		// 수정중에만 사용되는 my메뉴 뷰를 창출한다.	        
		m_tableMymenu = new ButtonTable(getContext(), m_nHeightTable - (LEVEL1_HEIGHT / 2 ), true);
	    m_tableMymenu.setBackgroundColor(m_param.arrColor3LvMenuBG[m_param.nMyMenuIndex]);
	    // The table is added with its layout params before makeMyMenuRect, which reads those
	    // params to place the ten slot rectangles.
	    addView(m_tableMymenu, new LzFrameParam(0, nHeight, layoutWidth, m_nHeightTable - (LEVEL1_HEIGHT / 2)));

        // my메뉴 버튼 위치를 미리 만들어놓는다.
        m_tableMymenu.makeMyMenuRect();
		
		
        
        //수정허용블록
        nHeight += nMyMenuHeight;
        m_vEditBlock = CreateUtil.createViewColor(getContext(), 0x66000000);
        m_vEditBlock.setOnClickListener(this);
        // Covers from the bottom of the title to the top of the group band: both tables plus the
        // level-1 and level-2 bands.
        addView(m_vEditBlock, new LzFrameParam(0, TITLE_HEIGHT, layoutWidth, m_nHeightTable * 2 + LEVEL1_HEIGHT + LEVEL2_HEIGHT));
        
        
		//그룹 선택부분 창출
		int nBottomHeight = GROUP_HEIGHT;
		LzView vBottomBackGround = CreateUtil.createViewImage(getContext(), m_param.nResGroupBG);
		addView(vBottomBackGround, new LzFrameParam(0, nHeight, layoutWidth, nBottomHeight));
		
		// 랭크변경버튼위치
		m_btnGroupMode = CreateUtil.createButton(getContext(), StringDecoder.decode(767122569, new byte[]{}, -535160092, 842898462, false), m_param.nResGroupChangeBtn, 28, 1, m_param.nColorGroupModeText, this);
		// The mode button sits at the left of the group band, aligned to its bottom.
		addView(m_btnGroupMode, new LzFrameParam(0, nHeight + nBottomHeight - GROUP_BTN_HEIGHT, GROUP_BTN_WIDTH, GROUP_BTN_HEIGHT));
		m_btnGroupMode.setTextLengthOpt(CLabel.LABEL_LEN_NORMAL);
		
		// 그룹추가버튼위치
		m_btnGroupAdd = CreateUtil.createButton(getContext(), StringDecoder.decodeBytes(new byte[]{}, 367673330, -1349377516, false), m_param.nResGroupAddBtn, 28, 1, m_param.nColorGroupModeText, this);
		// The add button sits at the right of the group band; checkGroupMax later moves it and
		// resizes it.
		addView(m_btnGroupAdd, new LzFrameParam(layoutWidth - GROUP_BTN_WIDTH + CreateUtil.PADDING7, nHeight + CreateUtil.PADDING10, GROUP_BTN_WIDTH, GROUP_BTN_HEIGHT));
		m_btnGroupAdd.setTextLengthOpt(CLabel.LABEL_LEN_NORMAL);
		
		// 하부그룹선택버튼을 둔다.
		m_relativeBottomLayout = new LzRelativeLayout(getContext());
		// The group strip fills the band between the two buttons, so its width is the layout width
		// minus two button widths; every group width is a quarter of it.
		m_relativeBottomLayout.setLayoutParams(new LzFrameParam(GROUP_BTN_WIDTH, nHeight, layoutWidth - GROUP_BTN_WIDTH * 2, GROUP_HEIGHT));
		addView(m_relativeBottomLayout);
		
		// 스크롤뷰창출
		m_scorllGroup = new CArrowHScrollView(getContext());
		m_scorllGroup.setOnChangeArrowListener(new CArrowHScrollView.OnChangeArrowListener() 
		{
			@Override
			public void onChangeArrow(int arrowState) 
			{
				// 0: 화살표 없음, 1: 오른쪽만, 2: 왼쪽만, 3: 양쪽
				switch (arrowState) 
				{
				case 0:
					m_arrowBottomLeft.setVisible(false);
					m_arrowBottomRight.setVisible(false);
					break;
				case 1:
					m_arrowBottomLeft.setVisible(false);
					m_arrowBottomRight.setVisible(true);
					break;
				case 2:
					m_arrowBottomLeft.setVisible(true);
					m_arrowBottomRight.setVisible(false);
					break;
				case 3:
					m_arrowBottomLeft.setVisible(true);
					m_arrowBottomRight.setVisible(true);
					break;
				default:
					break;
				}
			}
		});
		
		m_relativeBottomLayout.addView(m_scorllGroup, new LzFrameParam(layoutWidth - GROUP_BTN_WIDTH * 2, GROUP_HEIGHT));
		
		// 그룹 자동추가버튼을 둔다.
		m_vAutoGroupAdd = CreateUtil.createViewImage(getContext(), m_param.nResGroupAutoAddNormal);
		// Anchored to the bottom-right corner of this view.
		addView(m_vAutoGroupAdd, new LzFrameParam(layoutWidth - AUTO_GROUP_WIDTH, layoutHeight - AUTO_GROUP_HEIGHT, AUTO_GROUP_WIDTH, AUTO_GROUP_HEIGHT));
		
		//가운데 화살표
		m_vCenterArrow = CreateUtil.createViewImage(getContext(), m_param.nResCenterArrow);
		// Centred horizontally and placed on the boundary between the two tables: the top of the
		// my-menu table minus half the arrow's height.
		addView(m_vCenterArrow, new LzFrameParam((layoutWidth - CENTER_ARROW_WIDTH) / 2, TITLE_HEIGHT + LEVEL1_HEIGHT + LEVEL2_HEIGHT + m_nHeightTable - CENTER_ARROW_HEIGHT / 2 + LEVEL1_HEIGHT / 2, CENTER_ARROW_WIDTH, CENTER_ARROW_HEIGHT));
		
		
		// 왼쪽 상부
		int arrWidth = ResolutionCtrl.conversionWidth(17);
		int arrHeight = ResolutionCtrl.conversionHeight(19);
		
		// 규칙 9: 부모 왼쪽 정렬, 11: 부모 오른쪽 정렬, 15: 세로 가운데
		RelativeLayout.LayoutParams arrParams = null;
		m_arrowTopLeft = new CImage(getContext());
		arrParams = new  RelativeLayout.LayoutParams(arrWidth, arrHeight);
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{9});
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{15});
		m_arrowTopLeft.setBackImage(25);
		m_arrowTopLeft.setLayoutParams(arrParams);
		m_arrowTopLeft.setVisible(false);
		m_relativeTopLayout.addView(m_arrowTopLeft);
		

		//오른쪽 상부
		m_arrowTopRight = new CImage(getContext());
		arrParams = new  RelativeLayout.LayoutParams(arrWidth, arrHeight);
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{11});
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{15});
		m_arrowTopRight.setBackImage(26);
		m_arrowTopRight.setLayoutParams(arrParams);
		m_arrowTopRight.setVisible(false);
		m_relativeTopLayout.addView(m_arrowTopRight);
		
		// 왼쪽 하부
		m_arrowBottomLeft = new CImage(getContext());
		arrParams = new  RelativeLayout.LayoutParams(arrWidth, arrHeight);
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{9});
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{15});
		m_arrowBottomLeft.setBackImage(3);
		m_arrowBottomLeft.setLayoutParams(arrParams);
		m_arrowBottomLeft.setVisible(false);
		m_relativeBottomLayout.addView(m_arrowBottomLeft);
		
		// 오른쪽 하부
		m_arrowBottomRight = new CImage(getContext());
		arrParams = new  RelativeLayout.LayoutParams(arrWidth, arrHeight);
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{11});
		ParamSetter.invoke(arrParams, ParamSetter.ADD_RULE, new Object[]{15});
		m_arrowBottomRight.setBackImage(4);
		m_arrowBottomRight.setLayoutParams(arrParams);
		m_arrowBottomRight.setVisible(false);
		m_relativeBottomLayout.addView(m_arrowBottomRight);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Removes group nIndex from both data lists and from the views. It then renumbers the
	 * remaining buttons, lays them out again and keeps m_nIndexGroup within range. The cast to
	 * MenuButton holds because delete icons exist only in edit mode.
	 */
	private void deleteGroup(int nIndex) throws Throwable
	{
		Object level2Groups = ReflectiveDispatcher.invoke(m_arrLevel2, ReflectiveDispatcher.GET, new Object[]{m_param.nMyMenuIndex});
		DispatchTable.invoke((ArrayList) level2Groups, DispatchTable.REMOVE, new Object[]{nIndex});
		Object level3Groups = ReflectiveDispatcher.invoke(m_arrLevel3, ReflectiveDispatcher.GET, new Object[]{m_param.nMyMenuIndex});
		DispatchTable.invoke((ArrayList) level3Groups, DispatchTable.REMOVE, new Object[]{nIndex});
		
		// 그룹삭제
		MenuButton menuDelete;
		menuDelete = (MenuButton) ReflectiveDispatcher.invoke(m_arrGroupBtn, ReflectiveDispatcher.GET, new Object[]{nIndex});
		DispatchTable.invoke(m_arrGroupBtn, DispatchTable.REMOVE, new Object[]{nIndex});
		menuDelete.removeFromSuperview();
		CFrame.removeGruopReferences(menuDelete);
		
		// 구분선 삭제
		LzView vDivision;
		// After the buttons are packed again into consecutive slots, only the last divider is left
		// over, so that one is removed whatever index was deleted.
		int nLastDivision = ((Integer) ReflectiveDispatcher.invoke(m_arrGroupDivision, ReflectiveDispatcher.SIZE, new Object[0])).intValue() - 1;
		vDivision = (LzView) ReflectiveDispatcher.invoke(m_arrGroupDivision, ReflectiveDispatcher.GET, new Object[]{nLastDivision});
		nLastDivision = ((Integer) ReflectiveDispatcher.invoke(m_arrGroupDivision, ReflectiveDispatcher.SIZE, new Object[0])).intValue() - 1;
		DispatchTable.invoke(m_arrGroupDivision, DispatchTable.REMOVE, new Object[]{nLastDivision});
		vDivision.removeFromSuperview();
		
		// 요소재정렬
		for (int m = nIndex; m < ((Integer) ReflectiveDispatcher.invoke(m_arrGroupBtn, ReflectiveDispatcher.SIZE, new Object[0])).intValue(); m++)
		{
			MenuButton menuMove = (MenuButton) ReflectiveDispatcher.invoke(m_arrGroupBtn, ReflectiveDispatcher.GET, new Object[]{m});
			menuMove.lblMenu.setId(50000 + m);
			menuMove.vDelete.setId(40000 + m);
			menuMove.vDelete.setOnClickListener(this);
		}
		
		setGroupBtnImage(0);
		checkGroupMax();
		
		// Selecting the removed group falls back to group 0, and so does an index that is now past
		// the end. Example: 3 groups with 2 selected; deleting group 0 leaves 2 groups, and 2 >= 2
		// resets to 0.
		if (m_nIndexGroup == nIndex)
		{
			m_nIndexGroup = 0;
		}
		else
		{
			Object currentGroups = ReflectiveDispatcher.invoke(m_arrLevel3, ReflectiveDispatcher.GET, new Object[]{m_param.nMyMenuIndex});
			if (((Integer) ReflectiveDispatcher.invoke((ArrayList) currentGroups, ReflectiveDispatcher.SIZE, new Object[0])).intValue() <= m_nIndexGroup)
			{
				m_nIndexGroup = 0;
			}
		}
	}
	
	/**
	 * Every popup here shares the group-popup background and button images and reports its buttons
	 * to onPopupBtnClick. nType goes straight into CustomPopupParam.
	 */
	private CCustomPopup createPopup(int nType)
	{
		CustomPopupParam param = new CustomPopupParam(nType);
		param.nResPopupBG = m_param.nResGroupAddPopupBG;
		param.nResBottomBtn = m_param.nResGroupPopupBtn;
		
	    CCustomPopup popup = new CCustomPopup(getContext());
	    popup.setBackKeyClose(true);
	    popup.setPopupParam(param);
	    popup.setOnPopupBtnListener(this);

	    return popup;
	}
	
	/**
	 * Finishes a menu drag. A drop on the auto-group target makes a new group. Otherwise a drop
	 * inside the my-menu band inserts a button and its data at the reserved slot. In both cases
	 * the remaining buttons are then put back into their slots. A my-menu button dragged out and
	 * dropped outside the band is not reinserted, so it stays removed.
	 */
	private void endDragView()  throws Throwable
	{
		boolean bDragLabelInsert = false;
		
		// 자동그룹으로 옮겼는지 체크한다.
		if(isRectAutoGroupBtnLayout())
		{
			if(m_lblDragMenu != null)
			{
				addAutoGroup((String)m_lblDragMenu.getTag(), m_lblDragMenu.getCompText());
				bDragLabelInsert = true;
			}
		}
		
		
		// 내맘대로 메뉴에 넣었는지 체크한다.
		if(m_EmptySpaceRect != null)
		{
			// 가장 마지막에 체크된 빈자리의 인덱스를 얻어낸다.
			int nIndex = m_EmptySpaceRect.index;
			
			// 자동그룹에 넣지 않았고 my메뉴 영역이면 그 자리에 버튼을 넣는다.
			if(!bDragLabelInsert && isRectMyMenuLayout())
			{
				// The button and the MenuInfo go into the view list and the group list at the same
				// index, so the two lists stay parallel.
				MenuButton btnMenu = m_tableMymenu.createMyMenuButton(m_lblDragMenu.getCompText(), m_lblDragMenu.getTag(), nIndex);
				DispatchTable.invoke(m_tableMymenu.arrBtnMenu, DispatchTable.ADD, new Object[]{nIndex, btnMenu});
				
				MenuInfo info = new MenuInfo((String)m_lblDragMenu.getTag(), m_lblDragMenu.getCompText());
				Object level3Groups = ReflectiveDispatcher.invoke(m_arrLevel3, ReflectiveDispatcher.GET, new Object[]{m_param.nMyMenuIndex});
				Object groupMenus = ReflectiveDispatcher.invoke((ArrayList) level3Groups, ReflectiveDispatcher.GET, new Object[]{m_nIndexGroup});
				DispatchTable.invoke((ArrayList) groupMenus, DispatchTable.ADD, new Object[]{nIndex, info});
			}
			
			// my메뉴 버튼에 대해 재정렬작업을 진행한다.
			for(int i = 0; i < ((Integer) ReflectiveDispatcher.invoke(m_tableMymenu.arrBtnMenu, ReflectiveDispatcher.SIZE, new Object[0])).intValue(); i++)
			{
				// Renumbers every button after the insert and moves back any button still
				// displaced by the drag preview.
				MenuButton btnMenu = (MenuButton) ReflectiveDispatcher.invoke(m_tableMymenu.arrBtnMenu, ReflectiveDispatcher.GET, new Object[]{i});
				btnMenu.lblMenu.setId(70000 + i);
				btnMenu.vDelete.setId(70000 + i);
				
				// 버튼을 맨 앞으로 가져온다.
				btnMenu.bringToFront();
				Rect rect = Util.getPositionInMainFrame(btnMenu.lblMenu);
				
				RectTag tag1 = getRectChange(rect, (i+1));
				RectTag tag2 = getRectChange((Rect) ReflectiveDispatcher.invoke(m_arrRectMyMenuBtn, ReflectiveDispatcher.GET, new Object[]{i}), i);
				
				
				if(tag1.left > tag2.left)
				{
					m_tableMymenu.moveMyMenuBtn(i, i+1, i, true);
				}
			}
			// 3레벨 메뉴의 중복을 체크한다.
			checkDuplicateLevel3();
			
		}
		// Clears the reservation so the next drag starts without a slot.
		m_EmptySpaceRect = null;
	}
    
    
    /**
     * Stops the animation timer of one slot, if any, and frees its entry; the running tick checks
     * for that null entry and returns early.
     */
    private void endAni(int nID)
    {
		CustomTimer timer = m_arrTimer[nID];
		if (timer != null)
			timer.stopTimer();
		
		m_arrTimer[nID] = null;
    }

    /**
     * Creates the lists and the ten-slot timer array; animation starts switched off.
     */
    private void initMyMenuEdit() {
        m_arrLevel2 = new ArrayList<ArrayList<MenuInfo>>();
        m_arrLevel3 = new ArrayList<ArrayList<ArrayList<MenuInfo>>>();
        m_arrRectMyMenuBtn = new ArrayList<Rect>();
        m_arrGroupBtn = new ArrayList<View>();
        m_arrGroupDivision = new ArrayList<LzView>();
        m_arrRectGroupBtn = new ArrayList<Rect>();

        m_bAutoScroll = false;
        m_bUseAnimation = false;
        m_arrTimer = new CustomTimer[10];
    }

    /**
     * Closes the rename popup. With bSet true, an empty name keeps the popup open; otherwise the
     * name is written to the group's label and to its entry in m_arrLevel2. The group index comes
     * from the id that showNameGroupPopup gave m_layoutGroupName. Every popup reference is then
     * nulled, so the next rename builds a new popup.
     */
    private void hideNameGroupPopup(boolean bSet) throws Throwable {
        if (m_popupName == null)
            return;

        if (bSet) {
            if (!checkGroupNameLength(m_inputGroupName.getCompText())) {
                return;
            }
        }

        m_popupName.closePopup();
        if (bSet) {
            int nIndex = m_layoutGroupName.getId();
            String strName = m_inputGroupName.getCompText();

            View btnGroup = (View)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nIndex)});
            ((MenuButton)btnGroup).lblMenu.setCompText(strName);

            ArrayList<MenuInfo> arrMenu = (ArrayList<MenuInfo>)ObjectDispatcher.invoke(m_arrLevel2, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(m_param.nMyMenuIndex)});
            MenuInfo info = (MenuInfo)ObjectDispatcher.invoke(arrMenu, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nIndex)});
            info.name = strName;
        }

        m_inputGroupName.hideKeyboard();
        m_layoutGroupNameBG.removeFromSuperView();
        m_layoutGroupNameBG.removeSubViewReferences();

        m_popupName = null;
        m_layoutGroupNameBG = null;
        m_lblGroupName = null;
        m_inputGroupName = null;
        m_btnGroupNameOK = null;
        m_btnGroupNameCancel = null;
    }

    /**
     * Converts layout params to a Rect in the same parent coordinates; getParamFromRect below is
     * its inverse.
     */
    private Rect getRectFromParam(LzFrameParam lp) {
        Rect r = new Rect();
        r.left = lp.leftMargin;
        r.top = lp.topMargin;
        r.right = lp.leftMargin + lp.width;
        r.bottom = lp.topMargin + lp.height;
        return r;
    }

    /**
     * Moves group button nSrcIndex onto snapshot slot nRectIndex; the second argument is not used
     * for placement.
     */
    private void moveGroupBtn(int nSrcIndex, int nDstIndex, int nRectIndex) throws Throwable {
        View btnGroup = (View)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nSrcIndex)});
        Rect r = (Rect)ObjectDispatcher.invoke(m_arrRectGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nRectIndex)});

        LzFrameParam lpCurrent = getParamFromRect(r);
        ObjectDispatcher.invoke(btnGroup, ObjectDispatcher.dispatchKeySetParams, new Object[] {lpCurrent});
    }

    /**
     * Toggles group edit mode by comparing the mode button's text with a StringDecoder string
     * after a replacement. It swaps the text, shows or hides the edit block and disables the combo
     * while editing. The final setGroupIndex rebuilds the group views so they switch between
     * labels and MenuButtons.
     */
    private void setEditGroupMode() {
        try {
            String strDiffValue = (String)ObjectDispatcher.invoke(StringDecoder.decodeD(767122569, new byte[] {  }, -535160092, 842898462, false), ObjectDispatcher.dispatchKeyReplace, new Object[] { StringDecoder.decodeE(-2144810580, new byte[] { -29 }, 544892672, false), StringDecoder.decodeB(new byte[0], -1370544482, -2133969820, false) });
            if (((Boolean)ObjectDispatcher.invoke(m_btnGroupMode.getCompText(), ObjectDispatcher.dispatchKeyEquals, new Object[] { strDiffValue })).booleanValue()) {
                m_bGroupEditMode = true;

                m_vEditBlock.setVisibility(VISIBLE);
                m_vEditBlock.bringToFront();
                m_btnGroupMode.setCompText(StringDecoder.decodeF(new byte[] {  }, 315965332, -217568632, 2094049736, false));

                /* Level1 콤보를 터치할 수 없도록 변경 */
                m_ComboLevel1.setEnable(false);
            } else {
                m_bGroupEditMode = false;

                m_vEditBlock.setVisibility(GONE);
                m_btnGroupMode.setCompText(StringDecoder.decodeD(767122569, new byte[] {  }, -535160092, 842898462, false));

                /* Level1 콤보를 터치할 수 있도록 변경 */
                m_ComboLevel1.setEnable(true);
            }

            checkGroupMax();
            setGroupIndex(m_nIndexGroup);
        }
        catch (Throwable th) {
            throw rethrowReflectException(th);
        }
    }

    private LzFrameParam getParamFromRect(Rect r) {
        LzFrameParam lp = new LzFrameParam(0, 0);
        lp.leftMargin = r.left;
        lp.topMargin = r.top;
        lp.width = r.right - r.left;
        lp.height = r.bottom - r.top;
        return lp;
    }

    /**
     * Ends any drag: touch interception stops, the floating label is removed, and the auto-group
     * target is reset and hidden.
     */
    private void removeDragView() {
        m_bLongTouch = false;
        if (m_lblDragMenu != null) {
            m_lblDragMenu.removeFromSuperView();
            m_lblDragMenu = null;
        }
        m_vAutoGroupAdd.setBackImage(m_param.nResGroupAutoAddNormal);
        m_vAutoGroupAdd.setVisibility(GONE);
    }

    /**
     * Moves the floating label by the finger's movement since the last event and clamps it.
     * Horizontally it stays inside this view; vertically it stays between the bottom of the
     * level-2 band and the bottom edge. Example: a label at left 100 moved 30 to the right goes to
     * 130 unless that passes the width minus its own width.
     */
    private void moveDragView(int nX, int nY) {
        if (m_lblDragMenu == null)
            return;

        int nOldX = nX - m_nStartX;
        int nOldY = nY - m_nStartY;

        LzFrameParam lpDragView = (LzFrameParam) m_lblDragMenu.getLayoutParams();
        lpDragView.leftMargin += (nOldX);
        lpDragView.topMargin += (nOldY);

        if (lpDragView.leftMargin < 0)
            lpDragView.leftMargin = (0);
        else if (lpDragView.leftMargin > getLayoutParams().width - m_lblDragMenu.getWidth())
            lpDragView.leftMargin = (getLayoutParams().width - m_lblDragMenu.getWidth());

        if (lpDragView.topMargin < TITLE_HEIGHT + LEVEL1_HEIGHT + LEVEL2_HEIGHT)
            lpDragView.topMargin = (TITLE_HEIGHT + LEVEL1_HEIGHT + LEVEL2_HEIGHT);
        else if (lpDragView.topMargin > getLayoutParams().height - m_lblDragMenu.getHeight())
            lpDragView.topMargin = (getLayoutParams().height - m_lblDragMenu.getHeight());

        m_lblDragMenu.setLayoutParams(lpDragView);

        m_nStartX = nX;
        m_nStartY = nY;
    }

    /**
     * Finishes a group drag by building a new edit-mode button in the reserved slot and putting
     * the group's entry and its menu list back at that index. Without a reserved slot, the dragged
     * group's data is not restored.
     */
    private void endGroupDragView() {
        try {
            if (m_EmptySpaceRect == null)
                return;

            int nID = m_EmptySpaceRect.index;

            final Rect rect = (Rect)ObjectDispatcher.invoke(m_arrRectGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nID)});
            LzFrameParam lp = getParamFromRect(rect);

            MenuButton btnGroup = new MenuButton(getContext(), true, lp.width, GROUP_HEIGHT);
            btnGroup.setLayoutParams(lp);
            btnGroup.lblMenu.setOnLongClickListener(this);
            btnGroup.lblMenu.setCompText(m_lblDragMenu.getCompText());
            btnGroup.lblMenu.setCompTextSize(25);
            btnGroup.lblMenu.setTextLengthOpt(CLabel.LABEL_LEN_LINE);

            m_scorllGroup.addView(btnGroup);
            m_scorllGroup.reRectScrollContent();
            ReflectiveDispatcher.invoke(m_arrGroupBtn, ReflectiveDispatcher.dispatchKeyInsert, new Object[] {Integer.valueOf(nID), btnGroup});

            setGroupBtnImage(nID);

            MenuInfo MenuInfo = new MenuInfo(m_dragGroupInfo.id, m_lblDragMenu.getCompText());
            ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>)ObjectDispatcher.invoke(m_arrLevel2, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(m_param.nMyMenuIndex)});
            ReflectiveDispatcher.invoke(arrGroup, ReflectiveDispatcher.dispatchKeyInsert, new Object[] {Integer.valueOf(nID), MenuInfo});

            // The tag holds the group's level-3 list removed in onLongClick; the object goes back
            // unchanged whatever its declared element type.
            ArrayList<String> arrMyMenu = (ArrayList<String>)m_lblDragMenu.getTag();
            ArrayList<ArrayList<String>> arrMenu = (ArrayList<ArrayList<String>>)ObjectDispatcher.invoke(m_arrLevel3, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(m_param.nMyMenuIndex)});
            ReflectiveDispatcher.invoke(arrMenu, ReflectiveDispatcher.dispatchKeyInsert, new Object[] {Integer.valueOf(nID), arrMyMenu});

            // Ids are rewritten for every group after the insert so they match the new list
            // positions.
            for (int i = 0; i < ((Integer)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeySize, new Object[0])).intValue(); i++) {
                MenuButton v = (MenuButton)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(i)});
                v.lblMenu.setId(50000 + i);
                v.vDelete.setId(40000 + i);
                v.bringToFront();
            }

            m_EmptySpaceRect = null;
        }
        catch (Throwable th) {
            throw rethrowReflectException(th);
        }
    }

    /**
     * True when the auto-group target is visible and the drag label's centre lies strictly inside
     * it, comparing main-frame positions.
     */
    private boolean isRectAutoGroupBtnLayout() {
        if (m_vAutoGroupAdd.getVisibility() == VISIBLE) {
            if (m_lblDragMenu != null) {
                Rect rDragMenu = Util.getPositionInMainFrame(m_lblDragMenu);
                Rect rAutoGroupAdd = Util.getPositionInMainFrame(m_vAutoGroupAdd);
                int nX = rDragMenu.left + m_lblDragMenu.getWidth() / 2;
                int nY = rDragMenu.top + m_lblDragMenu.getHeight() / 2;
                if (rAutoGroupAdd.left < nX && rAutoGroupAdd.right > nX && rAutoGroupAdd.top < nY && rAutoGroupAdd.bottom > nY) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the vertical position counts: a centre anywhere inside the my-menu table's height
     * counts as inside.
     */
    private boolean isRectMyMenuLayout() {
        if (m_lblDragMenu != null) {
            Rect rDragMenu = Util.getPositionInMainFrame(m_lblDragMenu);
            Rect rMyMenuTable = Util.getPositionInMainFrame(m_tableMymenu);
            int nY = rDragMenu.top + m_lblDragMenu.getHeight() / 2;
            if (rMyMenuTable.top < nY && rMyMenuTable.bottom > nY) {
                return true;
            }
        }

        return false;
    }

    /**
     * Makes slot order comparable by left edge across the my-menu table's two rows. Outside edit
     * mode, indexes 5 and up are shifted right by the layout width. Example with width 720: slot 6
     * at left 150 becomes 870, which is past slot 4 at 560. In edit mode group slots lie in one
     * row and are not shifted.
     */
    private RectTag getRectChange(Rect r, int nI) {
        RectTag rect = new RectTag(r.left, r.top, r.right, r.bottom, nI);

        if (!m_bGroupEditMode && nI >= 5) {
            rect.left += getLayoutParams().width;
            rect.right += getLayoutParams().width;
        }

        return rect;
    }

    /**
     * Like moveDragView, but inside the group scroll content. The label is clamped horizontally to
     * the full content width (a quarter of the strip per snapshot slot) and vertically to the
     * strip's height.
     */
    private void moveGroupDragView(int nX, int nY) throws Throwable {
        if (m_lblDragMenu == null)
            return;

        int nOldX = nX - m_nStartX;
        int nOldY = nY - m_nStartY;

        LzFrameParam lpDragView = (LzFrameParam) m_lblDragMenu.getLayoutParams();
        lpDragView.leftMargin += (nOldX);
        lpDragView.topMargin += (nOldY);

        // With a 400-wide strip and 6 slots the content is 600 wide, so the label's left margin
        // stays between 0 and 600 minus its width.
        int nBackWidth = m_scorllGroup.getLayoutParams().width / 4 * ((Integer)ObjectDispatcher.invoke(m_arrRectGroupBtn, ObjectDispatcher.dispatchKeySize, new Object[0])).intValue();
        if (lpDragView.leftMargin < 0)
            lpDragView.leftMargin = (0);
        else if (lpDragView.leftMargin > nBackWidth - m_lblDragMenu.getWidth())
            lpDragView.leftMargin = (nBackWidth - m_lblDragMenu.getWidth());

        if (lpDragView.topMargin < 0)
            lpDragView.topMargin = 0;
        else if (lpDragView.topMargin > m_scorllGroup.getLayoutParams().height - m_lblDragMenu.getHeight())
            lpDragView.topMargin = m_scorllGroup.getLayoutParams().height - m_lblDragMenu.getHeight();

        m_lblDragMenu.setLayoutParams(lpDragView);

        m_nStartX = nX;
        m_nStartY = nY;
    }

    /**
     * Rebuilds every group view from m_arrLevel2 in the current mode, then selects group nidx
     * through setMyMenuIndex. The old views are dropped first so the button and divider lists
     * start empty.
     */
    private void setGroupIndex(int nidx) throws Throwable {
        if (m_nIndexGroup > ((Integer)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeySize, new Object[0])).intValue())
            m_nIndexGroup = 0;
        else
            m_nIndexGroup = nidx;

        ArrayList<MenuInfo> arrGruopBtn = (ArrayList<MenuInfo>)ObjectDispatcher.invoke(m_arrLevel2, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(m_param.nMyMenuIndex)});

        removeGruopReferences(m_scorllGroup.m_frameMain);
        m_scorllGroup.removeAllViews();
        ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeyClear, new Object[0]);
        ObjectDispatcher.invoke(m_arrGroupDivision, ObjectDispatcher.dispatchKeyClear, new Object[0]);

        // Groups are laid side by side, each a quarter of the strip width.
        int nW = (m_scorllGroup.getLayoutParams().width) / 4;
        int nLeft = 0;
        for (int i = 0; i < ((Integer)ObjectDispatcher.invoke(arrGruopBtn, ObjectDispatcher.dispatchKeySize, new Object[0])).intValue(); i++) {
            MenuInfo MenuInfo = (MenuInfo)ObjectDispatcher.invoke(arrGruopBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(i)});
            createGroupBtn(MenuInfo.name, nLeft, nW);
            nLeft += nW;
        }
        setMyMenuIndex(nidx);
    }

    /**
     * Restyles and lays out the group views. In edit mode, every MenuButton gets the edit image
     * and its label is inset so the delete icon has room. In normal mode only label nFocus is
     * shown as selected. Views that are not repositioned keep their margins and are only restyled.
     */
    private void setGroupBtnImage(int nFocus) throws Throwable {
        int nW = (m_scorllGroup.getLayoutParams().width) / 4;
        int nLeft = 0;

        for (int i = 0; i < ((Integer)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeySize, new Object[0])).intValue(); i++) {
            View v = (View)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(i)});
            LzFrameParam lp = (LzFrameParam)ObjectDispatcher.invoke(v, ObjectDispatcher.dispatchKeyGetParams, new Object[0]);

            /* only edit-mode buttons and the focused label are repositioned */
            boolean bPosition = false;
            if (m_bGroupEditMode && v instanceof MenuButton) {
                ((MenuButton)v).lblMenu.setBackImage(m_param.nResGroupEditBtn);

                LzFrameParam lpLbl = (LzFrameParam)((MenuButton)v).lblMenu.getLayoutParams();
                lpLbl.leftMargin = CreateUtil.PADDING7;
                lpLbl.topMargin = CreateUtil.PADDING10;
                lpLbl.width = nW - CreateUtil.PADDING13;
                lpLbl.height = GROUP_HEIGHT - CreateUtil.PADDING20;
                ((MenuButton)v).lblMenu.setLayoutParams(lpLbl);
                ((MenuButton)v).lblMenu.setCompTextSize(23);

                LzFrameParam lpDelete = (LzFrameParam)((MenuButton)v).vDelete.getLayoutParams();
                lpDelete.width = DEL_GROUP_BTN_WIDTH;
                lpDelete.height = DEL_GROUP_BTN_HEIGHT;
                ((MenuButton)v).vDelete.setLayoutParams(lpDelete);
                bPosition = true;
            } else if (v instanceof CLabel) {
                if (i == nFocus) {
                    ((CLabel)v).setBackImage(m_param.nResGroupSelectBtn);
                    ((CLabel)v).setCompTextColor(Color.WHITE);
                    ((CLabel)v).setCompTextSize(25);
                    bPosition = true;
                } else {
                    ((CLabel)v).setBackImage(m_param.nResNormalBtn);
                    ((CLabel)v).setCompTextColor(m_param.nColorGroupBtnText);
                    ((CLabel)v).setCompTextSize(25);
                }
            }

            if (bPosition) {
                lp.topMargin = 0;
                lp.leftMargin = nLeft;
                lp.width = nW;
                lp.height = GROUP_HEIGHT;
            }
            ObjectDispatcher.invoke(v, ObjectDispatcher.dispatchKeySetParams, new Object[] {lp});

            nLeft = nLeft + nW;
        }
    }

    /**
     * Splits the string on a StringDecoder separator and pairs consecutive segments as id and
     * name. A trailing odd segment is dropped: five segments give two entries. An empty list comes
     * back when there are fewer than two segments.
     */
    private ArrayList<MenuInfo> parseMenuData(final String strInfo) {
        try {
            ArrayList<MenuInfo> arrMenu = new ArrayList<MenuInfo>();
            final String[] strSegment = (String[])ObjectDispatcher.invoke(null, ObjectDispatcher.dispatchKeySplit, new Object[] { strInfo, StringDecoder.decodeC(new byte[] { -62 }, -1064588919, -411538267, 1889291683, 1568133298, false) });
            for (int i = 0; i < strSegment.length; i+=2) {
                if( strSegment.length > i + 1 )
                {
                    MenuInfo MenuInfo = new MenuInfo(strSegment[i], strSegment[i + 1]);
                    ObjectDispatcher.invoke(arrMenu, ObjectDispatcher.dispatchKeyAdd, new Object[] {MenuInfo});
                }
            }

            return arrMenu;
        }
        catch (Throwable th) {
            throw rethrowReflectException(th);
        }
    }

	/**
	 * Selects top entry _nIndex: swaps the band images for that entry and rebuilds the level-2
	 * strip from its list, with each label a fifth of the width followed by a separator. It then
	 * selects category 0, which reloads the level-3 table.
	 */
	private void setLevel1Index(int _nIndex)
	{
		try
		{
			m_nIndexLevel1 = _nIndex;
			
			ArrayList<MenuInfo> arrItem = m_arrLevel2.get(_nIndex);
			
			CFrame.removeGruopReferences(m_scorllLevel2.m_frameMain);
			m_scorllLevel2.removeAllViews();

			m_arrLevel2Btn.clear();

			m_ComboLevel1.setCompTextColor(0xFFFFFFFF);

			m_vLevel1BG.setBackImage(m_param.arrRes1LvBG[_nIndex]);
			m_scorllLevel2.setBackImage(m_param.arrRes2LvBG[_nIndex]);
			m_tableLevel3.setBackgroundColor(m_param.arrColor3LvMenuBG[_nIndex]);

			int nWidth_W = 0;
			// Five labels fill the visible width; more make the strip scroll.
			int nWidth = getLayoutParams().width / 5;

			for (int i = 0; i < arrItem.size(); i++)
			{
				CLabel lblMenu = createLabel(arrItem.get(i).name, null);
				LzFrameParam param = new LzFrameParam(nWidth, LEVEL2_HEIGHT);
				param.leftMargin = nWidth_W;
				lblMenu.setLayoutParams(param);
				lblMenu.setTextLengthOpt(CLabel.LABEL_LEN_AUTOFIT);
				lblMenu.setOnClickListener(this);
				lblMenu.setId(90000 + i);
				lblMenu.setCompTextColor(m_param.arr2LvTextColor[_nIndex]);
				m_scorllLevel2.addView(lblMenu);
				m_arrLevel2Btn.add(lblMenu);

				nWidth_W += nWidth;

				// separator line after each level-2 button
				LzFrameParam paramLine = new LzFrameParam(2, LEVEL2_HEIGHT / 2);
				// The separator is half the band's height and starts a quarter down, so it is
				// centred; it straddles the label boundary by one pixel.
				paramLine.leftMargin = nWidth_W - 1;
				paramLine.topMargin = LEVEL2_HEIGHT / 4;
				LzView vLine = CreateUtil.createViewImage(getContext(), 73);
				vLine.setLayoutParams(paramLine);
				m_scorllLevel2.addView(vLine);
			}

			m_scorllLevel2.reRectScrollContent();

			setLevel2Index(0);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Restyles the level-2 labels: the selected one fills the band with the select image. The
	 * others are moved down by PADDING10 and made PADDING30 shorter, so the selected one stands
	 * out.
	 */
	private void setLevel2BtnImage(int _nIndex) throws Throwable
	{
		int nWidth_W = 0;
		int nWidth = getLayoutParams().width / 5;

		for (int i = 0; i <  m_arrLevel2Btn.size(); i++)
		{
			CLabel lblMenu = m_arrLevel2Btn.get(i);
			LzFrameParam param = (LzFrameParam) lblMenu.getLayoutParams();

			if(i == _nIndex)
			{
				lblMenu.setBackImage(m_param.arrRes2LvSelectBtn[m_nIndexLevel1]);
				lblMenu.setCompTextColor(Color.BLACK);
				param.topMargin = 0;
				param.leftMargin = nWidth_W;
				param.width = nWidth;
				param.height = LEVEL2_HEIGHT;
			}
			else
			{
				lblMenu.setBackImage(m_param.nResNormalBtn);
				lblMenu.setCompTextColor(m_param.arr2LvTextColor[m_nIndexLevel1]);
				param.topMargin = CreateUtil.PADDING10;
				param.leftMargin = nWidth_W;
				param.width = nWidth;
				param.height = LEVEL2_HEIGHT - CreateUtil.PADDING30;
			}

			nWidth_W += param.width;

			lblMenu.setLayoutParams(param);
		}
	}

	/**
	 * Selects a level-2 category: restyles the strip, rebuilds the level-3 table for that category
	 * and marks menus already in the current group.
	 */
	private void setLevel2Index(int _nIndex) throws Throwable
	{
		m_nIndexLevel2 = _nIndex;
		
		setLevel2BtnImage(_nIndex);

		m_tableLevel3.reloadTable();
		checkDuplicateLevel3();
	}
	
	/**
	 * Selects a group: highlights its button, rebuilds the my-menu table from that group's menus,
	 * refreshes duplicate marks and updates the add button.
	 */
	private void setMyMenuIndex(int _nIndex) throws Throwable
	{
		if(m_nIndexGroup > m_arrGroupBtn.size())
			m_nIndexGroup = 0;
		else
			m_nIndexGroup = _nIndex;
		
		setGroupBtnImage(_nIndex);
			
		m_tableMymenu.reloadTable();
		checkDuplicateLevel3();
		checkGroupMax();
	}

	/**
	 * The last remaining group cannot be deleted, so a one-button notice is shown. Otherwise a
	 * confirm popup carries id 40000 and the group index as its tag, and onPopupBtnClick uses them
	 * to delete.
	 */
	private void showDeleteGroupPopup(int _nIndex)
	{
		try
		{
			if(m_arrGroupBtn.size()== 1)
			{
				CCustomPopup pPopup = createPopup(2);
				pPopup.showPopup(StringDecoder.decode(2020836461, 203180931, 872551465,
						new byte[]{}, 1542252105, false));
			}
			else
			{
				CCustomPopup pPopup = createPopup(3);
				pPopup.setId(40000);
				pPopup.setTag(_nIndex);
				pPopup.setTextPopupTitle(StringDecoder.decode(-2118563185, -1309365951,
						new byte[]{}, -1053140630, false));
				pPopup.showPopup(StringDecoder.decode(-853476319, 1799102446, -63259690,
						new byte[]{}, -1058496136, false));
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the add button. When the button text starts with the add-mode string, built from the
	 * same StringDecoder arguments checkGroupMax uses for edit mode, it opens a popup to name a
	 * new empty group. Otherwise it copies the current category as a group.
	 */
	private void showGroupAddPopup()
	{
		try
		{
			String strCheckGroupName = StringDecoder.decode(new byte[]{}, -1281873216, 1740791021, false)
					.replace(StringDecoder.decode(-2144810580, new byte[]{-29}, 544892672, false),
							StringDecoder.decode(new byte[0], -1370544482, -2133969820, false));
			
			
			if(m_btnGroupAdd.getCompText().startsWith(strCheckGroupName))
			{
				CCustomPopup pPopup = createPopup(3);
				// onPopupBtnClick recognises this popup by the id MYMENU_GROUP_ADD_ID.
				pPopup.setId(30000);

				m_layoutGroupAdd = new LzFrameLayout(getContext());
				m_layoutGroupAdd.setLayoutParams(new LzFrameParam(-1, -1));
				m_layoutGroupAdd.setPadding(CreateUtil.PADDING20);
				m_layoutGroupAdd.setBackgroundColor(Color.WHITE);

				String strDefaultName = StringDecoder.decode(1620933319, 1999332712, -786516154,
						new byte[]{}, 1966098611, false);
				// The suggested name is a StringDecoder prefix followed by the current group
				// count, so with 3 groups it ends in 3.
				m_inputGroupAdd = CreateUtil.createInput(getContext(), strDefaultName + m_arrGroupBtn.size(), 30, 0, Color.BLACK);
				// Same limit value as MAX_GROUP_TEXT_CNT.
				m_inputGroupAdd.setMaxStringForByte(16);
				m_inputGroupAdd.setTypeReturnKey(5);
				m_inputGroupAdd.setBackImage(m_param.nResGroupPopupInput);	
				m_inputGroupAdd.setLayoutParams(new LzFrameParam(ADD_POPUP_INPUT_WIDTH, INPUT_HEIGHT));
				m_layoutGroupAdd.addView(m_inputGroupAdd);

				pPopup.setSubView(m_layoutGroupAdd);
				pPopup.setTextPopupTitle(StringDecoder.decode(327805647, -589837844,
						new byte[]{}, 1869570750, false));
				pPopup.showPopup();
			}
			else
			{
				copyAutoGroup();
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Opens a rename panel above the tapped group button, centred on it. Example: a button at left
	 * 300 and 100 wide with a 350-wide panel gives 300 + 50 - 175 = 175. The result is clamped to
	 * between 0 and this view's width minus the panel width. The group index is stored as the
	 * panel's id for hideNameGroupPopup.
	 */
	private void showNameGroupPopup(int _nID)
	{
		try
		{
			m_popupName = createPopup(8);
			MenuButton tap = (MenuButton) m_arrGroupBtn.get(_nID);
			// center the popup over the tapped group button, clamped to this view's width
			int nCX = Util.getPositionInMainFrame(tap).left + tap.getWidth() / 2 - NAME_POPUP_WIDTH / 2;

			if (nCX < 0)
				nCX = 0;
			else if (nCX > (getLayoutParams().width - NAME_POPUP_WIDTH))
				nCX = getLayoutParams().width - NAME_POPUP_WIDTH;

			LzFrameParam paramTable = (LzFrameParam) getLayoutParams();

			m_layoutGroupNameBG = new CFrame(getContext());
			m_layoutGroupNameBG.setLayoutParams(new LzFrameParam(-1, -1));

			m_layoutGroupName = new CFrame(getContext());
			m_layoutGroupName.setId(_nID);
			// The panel's bottom lands on the top of the group band: parent height minus
			// GROUP_HEIGHT minus the panel height, plus this view's top margin.
			m_layoutGroupName.setLayoutParams(new LzFrameParam(nCX, paramTable.height - GROUP_HEIGHT - NAME_POPUP_HEIGHT + paramTable.topMargin, NAME_POPUP_WIDTH, NAME_POPUP_HEIGHT));
			m_layoutGroupName.setBackImage(m_param.nResGroupNamePopupBG);

			m_lblGroupName = CreateUtil.createLabel(getContext(), StringDecoder.decode(new byte[]{},
					559251227, -352717940, false), 32, 1, Color.WHITE);

			String strName = tap.lblMenu.getCompText();
			// The current label text gets the same replacement used elsewhere before it goes into
			// the input.
			strName = strName.replace(StringDecoder.decode(-2144810580, new byte[]{-29}, 544892672, false),
					StringDecoder.decode(new byte[0], -1370544482, -2133969820, false));
			m_inputGroupName = CreateUtil.createInput(getContext(), strName, 32, 0, Color.BLACK);
			m_inputGroupName.setMaxStringForByte(16);
			m_inputGroupName.setTypeReturnKey(5);
			m_inputGroupName.setBackImage(m_param.nResGroupPopupInput);
			m_inputGroupName.setOnShowKeyEventListener(this);
			m_inputGroupName.setOnHiddenKeyEventListener(this);

			m_btnGroupNameOK = CreateUtil.createButton(getContext(), StringDecoder.decode(1044634721, 518993795, -1770719022, new byte[]{}, false), 0, 30, 1, Color.DKGRAY, this);
			m_btnGroupNameOK.setBackImage(m_param.nResGroupPopupBtn);

			m_btnGroupNameCancel = CreateUtil.createButton(getContext(), StringDecoder.decode(1569309083, -1793615816, 1069007128, 2029897254,
					new byte[]{}, false), 0, 30, 1, Color.DKGRAY, this);
			m_btnGroupNameCancel.setBackImage(m_param.nResGroupPopupBtn);

			LzFrameParam paramName = new LzFrameParam(0, NAME_POPUP_TOP_PADDING, NAME_POPUP_WIDTH, NAME_POPUP_TITLE_HEIGHT);

			LzFrameParam paramInputName = new LzFrameParam(ResolutionCtrl.conversionWidth(40), NAME_POPUP_TOP_PADDING + NAME_POPUP_TITLE_HEIGHT + ResolutionCtrl.conversionHeight(50), NAME_POPUP_WIDTH - ResolutionCtrl.conversionWidth(85), NAME_POPUP_INPUT_HEIGHT);

			LzFrameParam paramOK = new LzFrameParam(ResolutionCtrl.conversionWidth(22), NAME_POPUP_TOP_PADDING+ NAME_POPUP_TITLE_HEIGHT + NAME_POPUP_CENTER_HEIGHT + ResolutionCtrl.conversionHeight(45), NAME_POPUP_BTN_WIDTH, NAME_POPUP_BTN_HEIGHT);

			LzFrameParam paramCancel = new LzFrameParam(ResolutionCtrl.conversionWidth(22) + NAME_POPUP_BTN_WIDTH + ResolutionCtrl.conversionWidth(12), NAME_POPUP_TOP_PADDING + NAME_POPUP_TITLE_HEIGHT + NAME_POPUP_CENTER_HEIGHT + ResolutionCtrl.conversionHeight(45), NAME_POPUP_BTN_WIDTH, NAME_POPUP_BTN_HEIGHT);

			m_layoutGroupNameBG.addView(m_layoutGroupName);
			m_layoutGroupName.addView(m_lblGroupName, paramName);
			m_layoutGroupName.addView(m_inputGroupName, paramInputName);
			m_layoutGroupName.addView(m_btnGroupNameOK, paramOK);
			m_layoutGroupName.addView(m_btnGroupNameCancel, paramCancel);

			m_popupName.setUserDefineView(m_layoutGroupNameBG, false);
			m_popupName.showPopup();
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Animates a view from one layout position to another with the slot's own timer. Each tick
	 * moves by distance / 60 * 15, using integer steps. Example: a left distance of 200 gives 45
	 * per tick; a distance of 50 gives 0, so the fallback of 10 is used. The vertical step has no
	 * fallback, so a vertical distance below 60 does not move until the horizontal arrival snaps
	 * both coordinates and stops the timer.
	 */
	private void startAni(final int _nIndex, final View _child, final LzFrameParam _paramStart, final LzFrameParam _paramEnd) throws Throwable
	{
		int nLeftPadding = _paramStart.leftMargin - _paramEnd.leftMargin;
		int nLeftValue = Math.abs(nLeftPadding) / 60 * 15;
		
		final int gapLeft = nLeftValue != 0 ? nLeftValue : 10;

		int nTopPadding = _paramStart.topMargin - _paramEnd.topMargin;
		final int gapTop = Math.abs(nTopPadding) / 60 * 15;

		// Cancels any earlier animation of the same slot before starting a new one.
		endAni(_nIndex);

		m_arrTimer[_nIndex] = new CustomTimer(15);
		m_arrTimer[_nIndex].startTimer();
		m_arrTimer[_nIndex].setOnTimerListener(new CustomTimer.OnTimerListener()
		{
			@Override
			public void runTimer(long milliseconds, Object _object)
			{				
				// endAni nulls this entry, so ticks that arrive after a stop do nothing.
				if(m_arrTimer[_nIndex]==null)
					return;

				LzFrameParam param = (LzFrameParam) _child.getLayoutParams();

				if(_paramStart.topMargin < _paramEnd.topMargin)
				{
					param.topMargin += gapTop;

					if(param.topMargin >= _paramEnd.topMargin)
						param.topMargin = _paramEnd.topMargin;
				}
				else
				{
					param.topMargin -= gapTop;

					if(param.topMargin <= _paramEnd.topMargin)
						param.topMargin = _paramEnd.topMargin;
				}

				// Equal start and end left margins take the else branch, which snaps on the first
				// tick.
				if(_paramStart.leftMargin < _paramEnd.leftMargin)
				{
					param.leftMargin += gapLeft;

					if(param.leftMargin >= _paramEnd.leftMargin)
					{
						param.leftMargin = _paramEnd.leftMargin;
						param.topMargin = _paramEnd.topMargin;

						endAni(_nIndex);
					}
				}
				else
				{
					param.leftMargin -= gapLeft;

					if(param.leftMargin <= _paramEnd.leftMargin)
					{
						param.leftMargin = _paramEnd.leftMargin;
						param.topMargin = _paramEnd.topMargin;

						endAni(_nIndex);
					}
				}
				_child.setLayoutParams(param);
				
			}
		});
	}

	// 드래그 중 그룹 스크롤을 타이머로 자동 이동시킨다
	private void startAutoSroll(final boolean move_LEFT) throws Throwable
	{
		// A timer is created only when none is running, and its direction is fixed in its tag at
		// creation. A later call for the other direction keeps the running timer until
		// stopAutoSroll clears it.
		m_bAutoScroll = true;
		if (m_Timer == null)
		{
			m_Timer = new CustomTimer(60);
			m_Timer.startTimer();
			m_Timer.setTag((Boolean)MethodDispatcher.dispatch(null, MethodDispatcher.BOOLEAN_VALUE_OF, new Object[] { move_LEFT }));
			m_Timer.setOnTimerListener(new CustomTimer.OnTimerListener()
			{
				@Override
				public void runTimer(long curTime, Object obj)
				{
					try
					{
						// Each tick scrolls the strip by AUTO_SCROLL_MOVE and shifts the label by
						// the same amount inside the content, so the label keeps its place on
						// screen. It stops and pins the scroll at 0 or at the maximum, then
						// repeats the group collision so the gap follows.
						boolean left = (Boolean)MethodDispatcher.dispatch((Boolean)obj, MethodDispatcher.BOOLEAN_VALUE, new Object[] { });
						if (m_lblDragMenu == null)
							return ;

						int width = m_scorllGroup.getScrollX();
						int maxScroll = m_scorllGroup.getLayoutParams().width / 4 * (Integer)MethodDispatcher.dispatch(
							m_arrRectGroupBtn, MethodDispatcher.LIST_SIZE, new Object[] { }) - m_scorllGroup.getLayoutParams().width;

						LzFrameParam param = (LzFrameParam) m_lblDragMenu.getLayoutParams();
						if (left)
						{
							m_scorllGroup.scrollTo(width - AUTO_SCROLL_MOVE, 0);
							param.leftMargin -= AUTO_SCROLL_MOVE;

						}
						else
						{
							m_scorllGroup.scrollTo(width + AUTO_SCROLL_MOVE, 0);
							param.leftMargin += AUTO_SCROLL_MOVE;
						}

						if (m_scorllGroup.getScrollX() <= 0)
						{
							stopAutoSroll();
							m_scorllGroup.scrollTo(0, 0);
						}
						else if (maxScroll <= m_scorllGroup.getScrollX())
						{
							stopAutoSroll();
							m_scorllGroup.scrollTo(maxScroll, 0);
						}
						m_lblDragMenu.setLayoutParams(param);

						int checkNum = checkGroupCrashIndex();
						checkGroupBtn(checkNum);
					}
					catch (Throwable undeclared)
					{
						throw rethrow(undeclared);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
				{
					throw (T) thrown;
				}

			});
		}

	}

	/**
	 * Stops and frees the auto-scroll timer so the next startAutoSroll builds a new one.
	 */
	private void stopAutoSroll()
	{
		m_bAutoScroll = false;
		if (m_Timer != null)
			m_Timer.stopTimer();
		m_Timer = null;

	}

	/**
	 * Nothing to do when an item is added.
	 */
	@Override
	public void onItemAdded(ScaleFactor layout)
	{
	}

	/**
	 * Recomputes every size, rebuilds both tables at their new heights and rebuilds the ten
	 * my-menu slot rectangles. The list is cleared first because makeMyMenuRect only appends.
	 */
	@Override
	public void onItemRemoved(ScaleFactor layout)
	{
		try
		{
			conversionParams();
			m_tableLevel3.resetLayout(m_nHeightTable + LEVEL1_HEIGHT / 2);
			m_tableMymenu.resetLayout(m_nHeightTable - LEVEL1_HEIGHT / 2);
			MethodDispatcher.dispatch(m_arrRectMyMenuBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_tableMymenu.makeMyMenuRect();

			checkDuplicateLevel3();
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Marks each shown level-3 menu whose id already appears in the current group, comparing ids
	 * as strings. The loop runs over the data list but stops once it passes the number of built
	 * buttons.
	 */
	public void checkDuplicateLevel3() throws Throwable
	{
		ArrayList<ArrayList<MenuInfo>> list1 = (ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_nIndexLevel1 });
		ArrayList<MenuInfo> list2 = (ArrayList<MenuInfo>)MethodDispatcher.dispatch(list1, MethodDispatcher.dispatchKey102, new Object[] { m_nIndexLevel2 });
		list1 = (ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex });
		ArrayList<MenuInfo> list3 = (ArrayList<MenuInfo>)MethodDispatcher.dispatch(list1, MethodDispatcher.dispatchKey102, new Object[] { m_nIndexGroup });

		for (int i = 0; i < (Integer)MethodDispatcher.dispatch(list2, MethodDispatcher.LIST_SIZE, new Object[] { }); i++)
		{
			boolean equal = false;
			for (int k = 0; k < (Integer)MethodDispatcher.dispatch(list3, MethodDispatcher.LIST_SIZE, new Object[] { }); k++)
			{
				equal = (Boolean)MethodDispatcher.dispatch(((MenuInfo)MethodDispatcher.dispatch(
					list2, MethodDispatcher.dispatchKey102, new Object[] { i })).id, MethodDispatcher.STRING_EQUALS, new Object[] {((MenuInfo)MethodDispatcher.dispatch(
					list3, MethodDispatcher.dispatchKey102, new Object[] { k })).id });
				if (equal == true)
					break;	
			}

			if (i < (Integer)MethodDispatcher.dispatch(m_tableLevel3.arrBtnMenu, MethodDispatcher.LIST_SIZE, new Object[] { }))
			{
				if (equal == true)
					((MenuButton)MethodDispatcher.dispatch(m_tableLevel3.arrBtnMenu, MethodDispatcher.dispatchKey102, new Object[] { i })).setDuplicate(true);
				else
					((MenuButton)MethodDispatcher.dispatch(m_tableLevel3.arrBtnMenu, MethodDispatcher.dispatchKey102, new Object[] { i })).setDuplicate(false);
			}
			else
			{
				break;
			}
		}

	}



	/**
	 * Releases views and lists and nulls every reference before the parent's dealloc. Running
	 * timers in m_arrTimer are not stopped here; their entries are only nulled.
	 */
	@Override
	public void dealloc()
	{
		try
		{
			m_btnCancel = null;
			m_btnSave = null;


			if (m_vLevel1BG != null)
			{
				m_vLevel1BG = null;
			}

			m_ComboLevel1 = null;

			if (m_relativeTopLayout != null)
			{
				m_relativeTopLayout.removeAllViews();
			}
			m_relativeTopLayout = null;
			if (m_scorllLevel2 != null)
			{
				m_scorllLevel2.removeAllViews();
			}
			m_scorllLevel2 = null;

			if (m_arrLevel2Btn != null)
			{
				MethodDispatcher.dispatch(m_arrLevel2Btn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrLevel2Btn = null;

			if (m_tableLevel3 != null)
			{
				m_tableLevel3.removeAllViews();
			}

			m_tableLevel3 = null;
			if (m_tableMymenu != null)
			{
				m_tableMymenu.removeAllViews();
			}
			m_tableMymenu = null;
			if (m_arrRectMyMenuBtn != null)
			{
				MethodDispatcher.dispatch(m_arrRectMyMenuBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrRectMyMenuBtn = null;
			m_btnGroupMode = null;
			m_btnGroupAdd = null;
			if (m_relativeBottomLayout != null)
			{
				m_relativeBottomLayout.removeAllViews();
			}
			m_relativeBottomLayout = null;

			if (m_scorllGroup != null)
			{
				m_scorllGroup.removeAllViews();
			}
			m_scorllGroup = null;
			if (m_arrGroupBtn != null)
			{
				MethodDispatcher.dispatch(m_arrGroupBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrGroupBtn = null;
			if (m_arrRectGroupBtn != null)
			{
				MethodDispatcher.dispatch(m_arrRectGroupBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrRectGroupBtn = null;
			if (m_arrGroupDivision != null)
			{
				MethodDispatcher.dispatch(m_arrGroupDivision, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrGroupDivision = null;

			if (m_vAutoGroupAdd != null)
			{
				m_vAutoGroupAdd = null;
			}

			if (m_popupName != null)
			{
				m_popupName.removeAllViews();
			}
			m_popupName = null;
			if (m_layoutGroupNameBG != null)
			{
				m_layoutGroupNameBG.removeAllViews();
			}
			m_layoutGroupNameBG = null;

			if (m_layoutGroupName != null)
			{			
				m_layoutGroupName.removeAllViews();
			}
			m_layoutGroupName = null;
			m_lblGroupName = null;
			m_inputGroupName = null;
			m_btnGroupNameOK = null;
			m_btnGroupNameCancel = null;
			if (m_layoutGroupAdd != null)
			{
				m_layoutGroupAdd.removeAllViews();
			}
			m_layoutGroupAdd = null;
			m_inputGroupAdd = null;

			if (m_vCenterArrow != null)
			{
				m_vCenterArrow = null;
			}

			m_lblDragMenu = null;

			if (m_vEditBlock != null)
			{
				m_vEditBlock = null;
			}
			m_param = null;
			m_EmptySpaceRect = null;

			if (m_arrTimer != null)
			{
				for(int i = 0; i < m_arrTimer.length; i++)
				{
					m_arrTimer[i] = null;
				}
			}
			m_arrTimer = null;

			if (m_arrLevel1 != null)
				MethodDispatcher.dispatch(m_arrLevel1, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_arrLevel1 = null;
			if (m_arrLevel2 != null)
				MethodDispatcher.dispatch(m_arrLevel2, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_arrLevel2 = null;
			if (m_arrLevel3 != null)
				MethodDispatcher.dispatch(m_arrLevel3, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_arrLevel3 = null;

			m_Timer = null;
			m_listner = null;
			m_arrowTopLeft = null;
			m_arrowTopRight = null;
			m_arrowBottomLeft = null;
			m_arrowBottomRight = null;
			super.dealloc();
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public void setMyMenuParam(MyMenuEditParam param)
	{
		// The parameters must be set before conversionParams and createLayout, which read the
		// images and colours from them.
		m_param = param;
		conversionParams();
		createLayout();
		// The edit block shows only in group edit mode, the auto-group target only while dragging.
		m_vEditBlock.setVisibility(GONE);
		m_vAutoGroupAdd.setVisibility(GONE);
	}

	/**
	 * Stores the listener for save and cancel clicks.
	 */
	public void setOnMyMenuEditListener(OnMyMenuEditListener listener)
	{
		m_listner = listener;
	}

	// 1레벨 메뉴: id 와 name 을 구분자로 이은 데이터, nCount 개의 2레벨/3레벨 목록을 마련한다
	public void setHighMenu(int nCount, String strData)
	{
		// Replaces the whole tree: top entries come from the string, and nCount empty level-2
		// lists and level-3 lists are made. nCount should match the number of parsed entries,
		// because the combo and the later setters index by it.
		m_arrLevel1 = parseMenuData(strData);
		m_arrLevel2.clear();
		m_arrLevel3.clear();
		for (int i = 0; i < nCount; i++)
		{
			m_arrLevel2.add(new ArrayList<MenuInfo>());
			m_arrLevel3.add(new ArrayList<ArrayList<MenuInfo>>());
		}
	}

	// 2레벨 메뉴 (my메뉴 1레벨에서는 그룹), nCount 개의 3레벨 목록을 마련한다
	public void setMediumMenu(int nCount, int nHighIndex, String strData)
	{
		// Replaces the level-2 list of one top entry and resets its level-3 lists to nCount empty
		// ones, so setLowMenu for that entry must come after this.
		m_arrLevel2.set(nHighIndex, parseMenuData(strData));
		ArrayList<ArrayList<MenuInfo>> arrLow = m_arrLevel3.get(nHighIndex);
		arrLow.clear();
		for (int i = 0; i < nCount; i++)
		{
			arrLow.add(new ArrayList<MenuInfo>());
		}
	}

	// 3레벨 메뉴 (my메뉴 1레벨에서는 그룹의 메뉴)
	public void setLowMenu(int nCount, int nHighIndex, int nMediumIndex, String strData)
	{
		// nCount is not used; the number of entries comes from the parsed string.
		m_arrLevel3.get(nHighIndex).set(nMediumIndex, parseMenuData(strData));
	}

	// 설정된 메뉴로 화면을 다시 그린다
	public void reloadView()
	{
		try
		{
			// Fills the combo with the top-entry names, then selects top entry 0 and group 0
			// without firing the combo's listener. Both selections rebuild their tables.
			String[] arrName = new String[m_arrLevel1.size()];
			for (int i = 0; i < arrName.length; i++)
			{
				arrName[i] = m_arrLevel1.get(i).name;
			}
			m_ComboLevel1.setTextListCombo(arrName);
			m_ComboLevel1.setSelectIndex(0, false);
			setLevel1Index(0);
			setGroupIndex(0);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onSelected(CCombo combo, CButton btnFunction, int position)
	{
		// A combo pick rebuilds the level-2 strip and the level-3 table for that top entry.
		setLevel1Index(position);
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			// Tests views it holds directly first, then id ranges from the highest base down. An
			// id of 90015 is a level-2 label, while 70003 is the delete icon of my-menu slot 3.
			// Level-3 labels in the 80000 range are ignored here.
			int nID = v.getId();
			if (v == m_btnGroupMode)
				setEditGroupMode();
			else if (v == m_btnGroupAdd)
				showGroupAddPopup();
			else if (v == m_btnGroupNameOK)
				hideNameGroupPopup(true);
			else if (v == m_btnGroupNameCancel)
				hideNameGroupPopup(false);
			else if (v == m_vEditBlock)
				return;
			else if (nID >= MYMENU_2LEVEL_VIEW_ID)
				setLevel2Index(nID - MYMENU_2LEVEL_VIEW_ID);
			else if (nID >= MYMENU_3LEVEL_VIEW_ID)
				return;
			else if (nID >= MYMENU_MYMENU_BTN_ID)
				m_tableMymenu.deleteMyMenu(nID - MYMENU_MYMENU_BTN_ID);
			else if (nID >= MYMENU_GROUP_BTN_ID)
				setGroupIndex(nID - MYMENU_GROUP_BTN_ID);
			else if (nID >= MYMENU_GROUP_EDIT_BTN_ID)
				showNameGroupPopup(nID - MYMENU_GROUP_EDIT_BTN_ID);
			else if (nID >= MYMENU_GROUP_DELETE_BTN_ID)
				showDeleteGroupPopup(nID - MYMENU_GROUP_DELETE_BTN_ID);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// 그룹 수정모드에서 그룹버튼을 길게 누르면 그룹을 끌어 옮긴다
	@Override
	public boolean onLongClick(View v)
	{
		try
		{
			// Only edit-mode group labels qualify, with ids of 50000 plus their index; anything
			// else falls through to the range check and is ignored.
			int nIndex = v.getId() - MYMENU_GROUP_EDIT_BTN_ID;
			if (!m_bGroupEditMode || nIndex < 0 || nIndex >= m_arrGroupBtn.size())
				return false;

			// The slot rectangles are snapshotted before the button is removed, so every slot,
			// including the one being dragged out, keeps a fixed position.
			m_arrRectGroupBtn.clear();
			for (int i = 0; i < m_arrGroupBtn.size(); i++)
			{
				m_arrRectGroupBtn.add(getRectFromParam((LzFrameParam) m_arrGroupBtn.get(i).getLayoutParams()));
			}
			MenuButton btnGroup = (MenuButton) m_arrGroupBtn.remove(nIndex);
			m_lblDragMenu = createGroupDragView(btnGroup);
			m_lblDragMenu.setBackImage(m_param.nResGroupEditBtn);
			// The group's menu list rides on the drag label's tag, and its entry is held in
			// m_dragGroupInfo until endGroupDragView puts both back.
			m_lblDragMenu.setTag(m_arrLevel3.get(m_param.nMyMenuIndex).remove(nIndex));
			m_dragGroupInfo = m_arrLevel2.get(m_param.nMyMenuIndex).remove(nIndex);
			btnGroup.removeFromSuperview();
			// The dragged group's own slot becomes the reserved empty slot.
			m_EmptySpaceRect = getRectChange(m_arrRectGroupBtn.get(nIndex), nIndex);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
		return false;
	}

	// 길게 누른 뒤의 터치는 끌고 있는 메뉴(또는 그룹)가 받는다
	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Without a long press, touches go to the children as usual. During a drag, every event is
		// handled here and reported as consumed.
		if (!m_bLongTouch)
			return super.dispatchTouchEvent(event);

		try
		{
			int nX = (int) event.getRawX();
			int nY = (int) event.getRawY();
			switch (event.getAction())
			{
			case MotionEvent.ACTION_MOVE:
				// The first move only records the start point; later moves drag the label, check
				// the hovered slot and, for groups, auto scroll.
				if (m_bFirstMove)
				{
					m_bFirstMove = false;
					m_nStartX = nX;
					m_nStartY = nY;
				}
				else if (m_bGroupEditMode)
				{
					moveGroupDragView(nX, nY);
					checkGroupAutoScroll();
					checkGroupBtn(checkGroupCrashIndex());
				}
				else
				{
					moveDragView(nX, nY);
					m_vAutoGroupAdd.setBackImage(isRectAutoGroupBtnLayout() ? m_param.nResGroupAutoAddSelect : m_param.nResGroupAutoAddNormal);
					checkMyMenuBtn(checkCrashIndex());
				}
				break;
			// Up and cancel both finish the drag; level-3 scrolling, disabled at the long press,
			// is turned back on for menu drags.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (m_bGroupEditMode)
				{
					stopAutoSroll();
					endGroupDragView();
				}
				else
				{
					endDragView();
					m_tableLevel3.setEnableScroll(true);
				}
				removeDragView();
				break;
			default:
				break;
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
		return true;
	}

	/**
	 * The rename popup is handled first for either button. For the others, only the OK button
	 * acts, chosen by the popup id: adding a named empty group at the end and selecting it, or
	 * deleting the group stored in the tag.
	 */
	@Override
	public boolean onPopupBtnClick(CCustomPopup custompopup, int nBtnNum)
	{
		try
		{
			if (custompopup == m_popupName)
			{
				hideNameGroupPopup(nBtnNum == CCustomPopup.RETURN_POPUP_OK);
				return false;
			}
			if (nBtnNum != CCustomPopup.RETURN_POPUP_OK)
				return true;

			if (custompopup.getId() == MYMENU_GROUP_ADD_ID)
			{
				// 그룹추가: 입력한 이름의 빈 그룹을 끝에 두고 선택한다
				String strName = m_inputGroupAdd.getCompText();
				// An empty name leaves the add popup open with the warning shown.
				if (!checkGroupNameLength(strName))
					return false;
				m_inputGroupAdd.hideKeyboard();
				m_arrLevel2.get(m_param.nMyMenuIndex).add(new MenuInfo(StringDecoder.decode(new byte[0], -1370544482, -2133969820, false), strName));
				m_arrLevel3.get(m_param.nMyMenuIndex).add(new ArrayList<MenuInfo>());
				setGroupIndex(m_arrLevel2.get(m_param.nMyMenuIndex).size() - 1);
				m_layoutGroupAdd = null;
				m_inputGroupAdd = null;
			}
			else if (custompopup.getId() == MYMENU_GROUP_DELETE_BTN_ID)
			{
				// 그룹삭제
				deleteGroup((Integer) custompopup.getTag());
				// Rebuilds the group views after a delete, keeping the index deleteGroup settled
				// on.
				setGroupIndex(m_nIndexGroup);
			}
			return true;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Keyboard show and hide need no handling.
	 */
	@Override
	public void onShowKeyboard(CInput input)
	{
	}

	@Override
	public void onHiddenKeyboard(CInput input)
	{
	}

	/**
	 * Number of groups, that is, of level-2 entries under the my-menu top entry.
	 */
	public int getMyGroupCount()
	{
		try
		{
			return (Integer)MethodDispatcher.dispatch(((ArrayList<MenuInfo>)MethodDispatcher.dispatch(
				m_arrLevel2, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.LIST_SIZE, new Object[] { });
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}

	}

	//그룹데이터를 돌린다
	public ArrayList<String[]> getMyGroupData()
	{
		try
		{
			// One two-element array per group, in display order: id first, then name.
			ArrayList<String[]> arrData = new ArrayList<String[]>(getMyGroupCount());

			for (int i = 0; i < getMyGroupCount(); i++)
			{
				String[] data = new String[2];
				data[0] = ((MenuInfo)MethodDispatcher.dispatch(((ArrayList<MenuInfo>)MethodDispatcher.dispatch(
					m_arrLevel2, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { i })).id;
				data[1] = ((MenuInfo)MethodDispatcher.dispatch(((ArrayList<MenuInfo>)MethodDispatcher.dispatch(
					m_arrLevel2, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { i })).name;
				((Boolean)MethodDispatcher.dispatch(arrData, MethodDispatcher.LIST_ADD, new Object[] { data })).booleanValue();
			}

			return arrData;
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	//데이터는 id 와 name 을 구분자로 이어서 작성
	public String[] getMyMenuData(int nGroupIndex)
	{
		// Returns each menu of group nGroupIndex as id, separator and name. The separator is built
		// with the same StringDecoder arguments that parseMenuData splits on.
		try
		{
			int nMyMenuSize =
				(Integer)MethodDispatcher.dispatch((ArrayList)MethodDispatcher.dispatch(((ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(
					m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { nGroupIndex }), MethodDispatcher.LIST_SIZE, new Object[] { });

			String[] arrMyMenuData = new String[nMyMenuSize];
			for (int i = 0; i < nMyMenuSize; i ++)
			{
				arrMyMenuData[i] =(String)MethodDispatcher.dispatch(((StringBuilder)MethodDispatcher.dispatch(((StringBuilder)MethodDispatcher.dispatch(((StringBuilder)MethodDispatcher.dispatch(
					new StringBuilder(), MethodDispatcher.BUILDER_APPEND, new Object[] { ((MenuInfo)MethodDispatcher.dispatch((ArrayList)MethodDispatcher.dispatch(((ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(
						m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { nGroupIndex }), MethodDispatcher.dispatchKey102, new Object[] { i })).id })), MethodDispatcher.BUILDER_APPEND, new Object[] { StringDecoder.decode(new byte[] { -62 }, -1064588919, -411538267, 1889291683, 1568133298, 
						false) })), MethodDispatcher.BUILDER_APPEND, new Object[] { ((MenuInfo)MethodDispatcher.dispatch((ArrayList)MethodDispatcher.dispatch(((ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(
							m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { nGroupIndex }), MethodDispatcher.dispatchKey102, new Object[] { i })).name })), MethodDispatcher.BUILDER_TO_STRING, new Object[] { });
			}

			return arrMyMenuData;
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}

	}


	/**
	 * The lists are created here, so they exist before setMyMenuParam builds the layout.
	 */
	@Override
	public void initComponent(int nWidth, int nHeight)
	{
		super.initComponent(nWidth, nHeight);

		initMyMenuEdit();
	}

	/**
	 * Menu or group button: a label plus, when asked for, a delete icon in its top-left corner. It
	 * is an inner class, so it reads m_param and the size constants of the enclosing editor.
	 */
	public class MenuButton extends LzFrameLayout{
		/** Menu label, created with its encoded initial text */
		public CLabel lblMenu = createLabel(
				StringDecoder.decode(1887089021, -480373446, -2120053412, 1418634554, new byte[0], false), null);
		/** Optional delete icon */
		public LzView vDelete;

		/**
		 * With a delete icon, the label is offset by DEL_LEFT_MARGIN and DEL_TOP_MARGIN so the
		 * icon overlaps its corner. Without one, vDelete stays null, so only delete-enabled
		 * buttons may have their vDelete touched.
		 */
		public MenuButton(Context context, boolean bShowDelete, int width, int height) {
			super(context);

			LzFrameParam params = new LzFrameParam(width, height);

			// Shift the label to leave room for the delete icon
			if (bShowDelete) {
				params.topMargin = DEL_TOP_MARGIN;
				params.leftMargin = DEL_LEFT_MARGIN;
				LzFrameParam deletParams = new LzFrameParam(DEL_MENU_BTN_WIDTH, DEL_MENU_BTN_HEIGHT);
				vDelete = CreateUtil.createViewImage(getContext(), m_param.nResDeleteImage);
				vDelete.setLayoutParams(deletParams);
			} else {
				params.topMargin = 0;
				params.leftMargin = 0;
			}
			addView(lblMenu, params);
			if (vDelete != null) {
				addView(vDelete);
			}
		}

		/**
		 * Last value given to setDuplicate.
		 */
		public boolean bDuplicate = false;

		/**
		 * Marks the button as duplicate (black text) or restores its normal look.
		 * @param bDup
		 */
		public void setDuplicate(boolean bDup) {
			bDuplicate = bDup;
			if (bDuplicate) {
				lblMenu.setCompTextColor(0xff000000);
			}else{
				lblMenu.setCompTextColor(0xffffffff);
				lblMenu.setBackImage(m_param.arrRes3LvMenuBtn[m_nIndexLevel1]);
			}
		}
	}

	/**
	 * Scrollable grid of five columns of square buttons, used twice. The my-menu table has two
	 * rows of ten fixed backgrounds. The level-3 table has a background set rebuilt to whole rows
	 * of its menus. arrBtnMenu holds the buttons in slot order.
	 */
	public class ButtonTable extends CScrollFrame implements View.OnLongClickListener {

		public int nBtnSize;

		public int nTopMargin;

		public boolean bMymenu;

		public ArrayList<MenuButton> arrBtnMenu;

		public ArrayList<LzView> arrBtnMenuBG;

		/**
		 * Builds the backgrounds at once, so m_param and the editor's layout width must already be
		 * set.
		 */
		public ButtonTable(Context context, int nTop, boolean _bMymenu) throws Throwable {
			super(context);
			arrBtnMenu = new ArrayList<>();
			arrBtnMenuBG = new ArrayList<>();
			bMymenu = _bMymenu;
			createTable(nTop);
		}

		/**
		 * Sizes the buttons so five fit with four PADDING5 gaps and two PADDING7 margins. If those
		 * paddings were 5 and 7, a width of 720 gives (720 - 20 - 14) / 5 = 137. The top margin
		 * splits the leftover height into three gaps, around two rows for my menu and three for
		 * level 3.
		 */
		public void createTable(int nTop) throws Throwable {
			nBtnSize = (CMyMenuEdit.this.getLayoutParams().width - CreateUtil.PADDING5*4 - CreateUtil.PADDING7*2) / 5;
			if (bMymenu) {
				nTopMargin =  ( nTop - nBtnSize*2 ) / 3;
				// My-menu backgrounds are not kept in arrBtnMenuBG, so reloadTable leaves them in
				// place and only resetLayout's removeAllViews clears them.
				for (int i = 0; i < 10; i++) {
					LzView vBtn = CreateUtil.createViewImage(getContext(), m_param.nRes3LvDefaultBtn);
					vBtn.setLayoutParams(getParam(i));
					addView(vBtn);
				}
			} else {
				nTopMargin = (nTop - nBtnSize*3) / 3;
				for (int i = 0; i < 15; i++) {
					LzView vBtn = CreateUtil.createViewImage(getContext(), m_param.nRes3LvDefaultBtn);
					vBtn.setLayoutParams(getParam(i));
					ReflectiveInvoker.invoke(arrBtnMenuBG, ReflectiveInvoker.LIST_ADD, new Object[]{vBtn});
					addView(vBtn);
				}
			}
		}

		/**
		 * Grid position of slot nIndex; the column is nIndex % 5. For level 3, row spacing is the
		 * button size plus a sixth of the top margin, below an offset of one and a half margins.
		 * Example with size 137 and margin 30: row 0 at 45, row 1 at 187.
		 */
		private LzFrameParam getParam(int nIndex) {
			int nTop;
			if (bMymenu) {
				if (nIndex < 5) {
					nTop = nTopMargin;
				} else if (nIndex >= 5 && nIndex < 10) {
					nTop = nBtnSize + nTopMargin*2;
				} else {
					nTop = nBtnSize*2 + nTopMargin*3;
				}
			} else {
				int nLine = nIndex / 5;
				nTop = (nBtnSize + nTopMargin/6)*nLine + nTopMargin*3/2;
			}
			int nLeft = (nBtnSize + CreateUtil.PADDING5)*(nIndex%5) + CreateUtil.PADDING7;
			LzFrameParam param = new LzFrameParam(nBtnSize, nBtnSize);
			param.topMargin = nTop;
			param.leftMargin = nLeft;
			return param;
		}

		/**
		 * Appends the ten my-menu slot rectangles, offset by the table's margins and this editor's
		 * top margin. Callers must clear m_arrRectMyMenuBtn first or the list grows past ten.
		 */
		public void makeMyMenuRect() throws Throwable {
			LzFrameParam paramScroll = (LzFrameParam) getLayoutParams();
			LzFrameParam paramScrollFrame = (LzFrameParam) CMyMenuEdit.this.getLayoutParams();
			for (int i = 0; i < 10; i++) {
				LzFrameParam paramMyMenu = getParam(i);
				Rect r = new Rect();
				r.left = paramScroll.leftMargin + paramMyMenu.leftMargin;
				r.top = paramScroll.topMargin + paramMyMenu.topMargin + paramScrollFrame.topMargin;
				r.right = r.left + paramMyMenu.width;
				r.bottom = r.top + paramMyMenu.height;
				ReflectiveInvoker.invoke(m_arrRectMyMenuBtn, ReflectiveInvoker.LIST_ADD, new Object[]{r});
			}
		}

		/**
		 * Rebuilds the table at a new height; it reads nBtnSize and nTopMargin again before
		 * reloading the buttons.
		 */
		public void resetLayout(int height) throws Throwable {
			removeAllViews();
			createTable(height);
			reloadTable();
		}

		/**
		 * Builds a my-menu button for slot index, using the same font-size steps as createLabel.
		 * Its label long press starts a drag, and its delete icon sends 70000 plus index to
		 * onClick. The caller adds it to arrBtnMenu.
		 */
		public MenuButton createMyMenuButton(String strTitle, Object tag, int index) throws Throwable {
			MenuButton btn = new MenuButton(getContext(), true, nBtnSize, nBtnSize);
			btn.lblMenu.setBackImage(m_param.arrRes3LvMenuBtn[m_param.nMyMenuIndex]);
			if ((Integer) ReflectiveInvoker.invoke(strTitle, ReflectiveInvoker.STRING_LENGTH, new Object[0]) >= 6) {
				if (ResolutionCtrl.getDensity() >= 4) {
					btn.lblMenu.setCompTextSize(21);
				} else {
					btn.lblMenu.setCompTextSize(23);
				}
			} else if ((Integer) ReflectiveInvoker.invoke(strTitle, ReflectiveInvoker.STRING_LENGTH, new Object[0]) > 4) {
				btn.lblMenu.setCompTextSize(26);
			} else {
				btn.lblMenu.setCompTextSize(31);
			}
			btn.lblMenu.setCompText(strTitle);
			btn.lblMenu.setTag(tag);
			btn.lblMenu.setOnLongClickListener(this);
			btn.lblMenu.setOnLongClickListener(this);
			btn.vDelete.setOnClickListener(CMyMenuEdit.this);

			// my-menu buttons use ids from 70000, level-3 buttons from 80000
			btn.lblMenu.setId(70000 + index);
			btn.vDelete.setId(70000 + index);

			// Placed with the enlarged frame from getParamMymenu, so the offset label lands on the
			// slot.
			LzFrameParam param = getParamMymenu(index);
			btn.setLayoutParams(param);
			addView(btn);
			return btn;
		}

		/**
		 * Removes my-menu entry nIndex from the selected group and its button, if the index is in
		 * range. It then renumbers and places again every later button.
		 */
		@SuppressWarnings("unchecked")
		public void deleteMyMenu(int nIndex) throws Throwable {
			ArrayList<ArrayList<MenuInfo>> arrLevel3 = (ArrayList<ArrayList<MenuInfo>>) ReflectiveInvoker.invoke(m_arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_param.nMyMenuIndex});
			ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>) ReflectiveInvoker.invoke(arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexGroup});
			if ((Integer) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_SIZE, new Object[0]) > nIndex) {
				ReflectiveDispatcher.invoke(arrGroup, ReflectiveDispatcher.LIST_REMOVE, new Object[]{nIndex});
				MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
				ReflectiveDispatcher.invoke(arrBtnMenu, ReflectiveDispatcher.LIST_REMOVE, new Object[]{nIndex});
				btn.removeFromSuperview();
				CFrame.removeGruopReferences(btn);
			}

			for (int i = nIndex; i < (Integer) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]); i++) {
				MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{i});
				btn.vDelete.setOnClickListener(CMyMenuEdit.this);
				btn.lblMenu.setId(70000 + i);
				btn.vDelete.setId(70000 + i);
				LzFrameParam param = getParamMymenu(i);
				btn.setLayoutParams(param);
			}

			checkDuplicateLevel3();
		}

		/**
		 * A frame grown by the delete margins and moved up and left by them, so the label that
		 * MenuButton offsets by those margins sits exactly on the grid slot. Indexes 5 and up all
		 * go to the second row.
		 */
		private LzFrameParam getParamMymenu(int nIndex) {
			int nTop;
			if (nIndex < 5) {
				nTop = nTopMargin;
			} else {
				nTop = nBtnSize + nTopMargin*2;
			}
			int nLeft = (nBtnSize + CreateUtil.PADDING5)*(nIndex % 5) + CreateUtil.PADDING7;
			LzFrameParam param = new LzFrameParam(nBtnSize + DEL_LEFT_MARGIN, nBtnSize + DEL_TOP_MARGIN);
			param.topMargin = nTop - DEL_TOP_MARGIN;
			param.leftMargin = nLeft - DEL_LEFT_MARGIN;

			return param;
		}

		/**
		 * Moves button nIndex to slot nDstIndex. It snaps when the button is already within 10
		 * pixels on both axes or animation is off; otherwise it animates from its current params.
		 * nSrcIndex and bMoving are not used. m_bUseAnimation starts false in initMyMenuEdit.
		 */
		private void moveMyMenuBtn(int nIndex, int nSrcIndex, int nDstIndex, boolean bMoving) throws Throwable {
			MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
			Rect rPos = Util.getPositionInMainFrame((View) ReflectiveInvoker.invoke(m_tableMymenu.arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex}));
			LzFrameParam paramTarget = getParamMymenu(nDstIndex);
			int nDiffX = (Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.MATH_ABS, new Object[]{rPos.left - paramTarget.leftMargin});
			int nDiffY = (Integer) ReflectiveInvoker.invoke(null, ReflectiveInvoker.MATH_ABS, new Object[]{rPos.top - (m_tableMymenu.getTop() + paramTarget.topMargin)});
			// close enough to the target, or animation off: place directly
			if (nDiffX <= 10 && nDiffY <= 10 || !m_bUseAnimation) {
				btn.setLayoutParams(getParamMymenu(nDstIndex));
			} else {
				rPos.top -= m_tableMymenu.getTop();
				LzFrameParam paramStart = new LzFrameParam((LzFrameParam) btn.getLayoutParams());
				startAni(nIndex, btn, paramStart, getParamMymenu(nDstIndex));
			}
		}

		/**
		 * Drops all buttons and rebuilds them from data. My menu reads the selected group. Level 3
		 * reads the selected category and also rebuilds its backgrounds and content height.
		 */
		@SuppressWarnings("unchecked")
		public void reloadTable() throws Throwable {
			for (int i = 0; i < (Integer) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]); i++) {
				MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{i});
				btn.removeFromSuperview();
				CFrame.removeGruopReferences(btn);
			}
			ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_CLEAR, new Object[0]);

			if (bMymenu) {
				ArrayList<ArrayList<MenuInfo>> arrLevel3 = (ArrayList<ArrayList<MenuInfo>>) ReflectiveInvoker.invoke(m_arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_param.nMyMenuIndex});
				ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>) ReflectiveInvoker.invoke(arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexGroup});
				for (int j = 0; j < (Integer) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_SIZE, new Object[0]); j++) {
					ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_ADD, new Object[]{createMyMenuButton(
							((MenuInfo) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_GET, new Object[]{j})).name,
							((MenuInfo) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_GET, new Object[]{j})).id, j)});
				}
			} else {
				for (int i = 0; i < (Integer) ReflectiveInvoker.invoke(arrBtnMenuBG, ReflectiveInvoker.LIST_SIZE, new Object[0]); i++) {
					LzView vBack = (LzView) ReflectiveInvoker.invoke(arrBtnMenuBG, ReflectiveInvoker.LIST_GET, new Object[]{i});
					vBack.removeFromSuperview();
					CFrame.removeViewReferences(vBack);
				}
				ReflectiveInvoker.invoke(arrBtnMenuBG, ReflectiveInvoker.LIST_CLEAR, new Object[0]);

				ArrayList<ArrayList<MenuInfo>> arrLevel2 = (ArrayList<ArrayList<MenuInfo>>) ReflectiveInvoker.invoke(m_arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexLevel1});
				ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>) ReflectiveInvoker.invoke(arrLevel2, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexLevel2});
				int nSize = (Integer) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_SIZE, new Object[0]);
				// Backgrounds are built for whole rows: 7 menus give 2 rows and 10 backgrounds, 0
				// menus give none.
				int nLineCount = nSize / 5 + (nSize % 5 > 0 ? 1 : 0);
				for (int k = 0; k < nLineCount*5; k++) {
					LzView vBack = CreateUtil.createViewImage(getContext(), m_param.nRes3LvDefaultBtn);
					vBack.setLayoutParams(getParam(k));
					ReflectiveInvoker.invoke(arrBtnMenuBG, ReflectiveInvoker.LIST_ADD, new Object[]{vBack});
					addView(vBack);
				}
				for (int j = 0; j < (Integer) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_SIZE, new Object[0]); j++) {
					MenuButton btn = new MenuButton(getContext(), false, nBtnSize, nBtnSize);
					btn.lblMenu.setBackImage(m_param.arrRes3LvMenuBtn[m_nIndexLevel1]);
					btn.lblMenu.setCompText(((MenuInfo) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_GET, new Object[]{j})).name);
					if ((Integer) ReflectiveInvoker.invoke(((MenuInfo) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_GET, new Object[]{j})).name, ReflectiveInvoker.STRING_LENGTH, new Object[0]) >= 6) {
						if (ResolutionCtrl.getDensity() >= 4) {
							btn.lblMenu.setCompTextSize(21);
						} else {
							btn.lblMenu.setCompTextSize(23);
						}
					} else if ((Integer) ReflectiveInvoker.invoke(((MenuInfo) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_GET, new Object[]{j})).name, ReflectiveInvoker.STRING_LENGTH, new Object[0]) > 4) {
						btn.lblMenu.setCompTextSize(26);
					} else {
						btn.lblMenu.setCompTextSize(31);
					}

					btn.lblMenu.setTag(((MenuInfo) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_GET, new Object[]{j})).id);
					// Level-3 ids start at 80000, which onClick ignores and onLongClick treats as
					// a level-3 drag.
					btn.lblMenu.setId(80000 + j);
					btn.lblMenu.setOnLongClickListener(this);
					LzFrameParam param = getParam(j);
					btn.setLayoutParams(param);
					addView(btn);
					ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_ADD, new Object[]{btn});
				}
				ViewGroup.LayoutParams param = m_frameMain.getLayoutParams();
				// Content height is rows times (size plus margin) plus six fifths of a margin,
				// matching the top padding, so the last row can scroll fully into view.
				param.height = (nBtnSize + nTopMargin)*nLineCount + nTopMargin*6/5;
				m_frameMain.setLayoutParams(param);
				m_frameMain.setPadding(0, nTopMargin*6/5);
			}
		}

		/**
		 * Starts a drag from either table; ids at 80000 and up are level-3 menus and the rest are
		 * my-menu buttons. Table scrolling is disabled until the drag ends.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public boolean onLongClick(View v) {
			try {
				m_tableLevel3.setEnableScroll(false);
				int tag = (Integer) ReflectiveInvoker.invoke(v, ReflectiveInvoker.VIEW_GET_ID, new Object[0]);
				if ((tag - 80000) >= 0) {
					int nIndex = tag - 80000;
					MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
					m_lblDragMenu = createDragView(btn);
					m_lblDragMenu.setBackImage(m_param.nResDragBtn);
					// A level-3 drag reserves the first free my-menu slot when there is one; with
					// ten menus nothing is reserved, so only the auto-group target can take the
					// drop.
					if ((Integer) ReflectiveInvoker.invoke(m_tableMymenu.arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]) < 10) {
						int nEmptyIndex = (Integer) ReflectiveInvoker.invoke(m_tableMymenu.arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]);
						m_EmptySpaceRect = getRectChange((Rect) ReflectiveInvoker.invoke(m_arrRectMyMenuBtn, ReflectiveInvoker.LIST_GET, new Object[]{nEmptyIndex}), nEmptyIndex);
					}
					if ((Integer) ReflectiveInvoker.invoke(m_arrGroupBtn, ReflectiveInvoker.LIST_SIZE, new Object[0]) < 10) {
						m_vAutoGroupAdd.setVisibility(View.VISIBLE);
					}
				} else if ((tag - 70000) >= 0) {
					// A my-menu drag removes the button and its entry at once and reserves the
					// slot it leaves. endDragView puts them back only when the drop lands inside
					// the my-menu band.
					int nIndex = tag - 70000;
					MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
					ReflectiveDispatcher.invoke(arrBtnMenu, ReflectiveDispatcher.LIST_REMOVE, new Object[]{nIndex});
					ArrayList<ArrayList<MenuInfo>> arrLevel3 = (ArrayList<ArrayList<MenuInfo>>) ReflectiveInvoker.invoke(m_arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_param.nMyMenuIndex});
					ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>) ReflectiveInvoker.invoke(arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexGroup});
					ReflectiveDispatcher.invoke(arrGroup, ReflectiveDispatcher.LIST_REMOVE, new Object[]{nIndex});
					m_lblDragMenu = createDragView(btn);
					m_lblDragMenu.setBackImage(m_param.arrRes3LvMenuBtn[m_param.nMyMenuIndex]);
					btn.removeFromSuperview();
					m_EmptySpaceRect = getRectChange((Rect) ReflectiveInvoker.invoke(m_arrRectMyMenuBtn, ReflectiveInvoker.LIST_GET, new Object[]{nIndex}), nIndex);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
			return false;
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// Generic casting lets any throwable, checked or not, leave a method that declares
			// none; the return type only lets callers write throw rethrow(e).
			throw (T) thrown;
		}
	}

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow for the outer class, used by every method that wraps its body in
        // a try.
        throw (T) thrown;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowReflectException(Throwable thrown) throws T {
        // Identical to rethrow; some methods call this name instead.
        throw (T) thrown;
    }
}
