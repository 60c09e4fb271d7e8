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

public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener, CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener, ChangeListener {

    public static final int TYPE_MYMENU_CLICK_SAVE = 1;
    public static final int TYPE_MYMENU_CLICK_CANCEL = 2;

    public final String STR_GROUP_BTN0 = StringDecoder.decodeIndexed(767122569, new byte[]{}, -535160092, 842898462, false);
    public final String STR_GROUP_BTN1 = StringDecoder.decodeSeeded(new byte[]{}, 315965332, -217568632, 2094049736, false);
    public final String STR_GROUP_ADD = StringDecoder.decode(new byte[]{}, -1281873216, 1740791021, false);
    public final String STR_GROUP_COPY = StringDecoder.decode(new byte[]{}, 367673330, -1349377516, false);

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

        public RectTag(int left, int top, int right, int bottom, int index) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.index = index;
        }

        public RectTag(Rect rectTag) {
            left = rectTag.left;
            top = rectTag.top;
            right = rectTag.right;
            bottom = rectTag.bottom;
        }

        public RectTag(RectTag rectTag) {
            left = rectTag.left;
            top = rectTag.top;
            right = rectTag.right;
            bottom = rectTag.bottom;
        }
    }

    public final int MYMENU_2LEVEL_VIEW_ID = 90000;
    public final int MYMENU_3LEVEL_VIEW_ID = 80000;
    public final int MYMENU_MYMENU_BTN_ID = 70000;
    public final int MYMENU_GROUP_BTN_ID = 60000;
    public final int MYMENU_GROUP_EDIT_BTN_ID = 50000;
    public final int MYMENU_GROUP_DELETE_BTN_ID = 40000;
    public final int MYMENU_GROUP_ADD_ID = 30000;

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

    public static int AUTO_SCROLL_GAP;
    public static int AUTO_SCROLL_MOVE;

    // ==========================================================================================
    // Variable
    // ==========================================================================================
    public CLabel m_lblDragMenu;
    public CLabel m_lblGroupName;
    public LzView m_vAutoGroupAdd;

    public LzView m_vLevel1BG;
    public CCombo m_ComboLevel1;

    public CArrowHScrollView m_scorllLevel2;
    public LzView m_vEditBlock;


    public CArrowHScrollView m_scorllGroup;
    public CInput m_inputGroupAdd;

    public LzFrameLayout m_layoutGroupAdd;
    public CButton m_btnGroupAdd;


    public ArrayList<MenuInfo> m_arrLevel1;
    public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;
    public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;

    public LzRelativeLayout m_relativeBottomLayout;
    public LzRelativeLayout m_relativeTopLayout;

    public CustomTimer m_Timer;
    public CustomTimer[] m_arrTimer;
    public CCustomPopup m_popupName;
    public CInput m_inputGroupName;
    public CImage m_arrowTopLeft;
    public LzView m_vCenterArrow;
    public CImage m_arrowTopRight;
    public CImage m_arrowBottomLeft;
    public CImage m_arrowBottomRight;

    public OnMyMenuEditListener m_listner;

    public boolean m_bGroupEditMode;
    public boolean m_bUseAnimation;
    public int m_nStartX;
    public int m_nStartY;
    public boolean m_bFirstMove;
    public boolean m_bLongTouch;
    public int m_nIndexGroup;

    public CFrame m_layoutGroupNameBG;
    public CFrame m_layoutGroupName;

    public CButton m_btnGroupNameOK;
    public CButton m_btnGroupNameCancel;
    public ArrayList<Rect> m_arrRectMyMenuBtn;

    public CButton m_btnSave;
    public CButton m_btnCancel;

    public ArrayList<CLabel> m_arrLevel2Btn;
    public ArrayList<LzView> m_arrGroupDivision;


    public ArrayList<View> m_arrGroupBtn;
    public ArrayList<Rect> m_arrRectGroupBtn;
    public RectTag m_EmptySpaceRect;
    public boolean m_bAutoScroll;
    public int m_nHeightTable;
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

    public CMyMenuEdit() {
    }

    public CMyMenuEdit(Context context) {
        super(context);
        initComponent(-1, -1);
    }

    private boolean checkGroupNameLength(String name) {
        try {
            if (((Integer) MethodDispatcher.invoke(name, MethodDispatcher.LENGTH, new Object[0])).intValue() <= 0) {
                createPopup(TYPE_MYMENU_CLICK_CANCEL).showPopup(StringDecoder.decodeKeyed(-608612476, new byte[]{}, 1654268488, 609537617, 1900976757, false));
                return false;
            }
            return true;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private void checkGroupMax() {
        try {
            LzFrameParam pm = (LzFrameParam) m_btnGroupAdd.getLayoutParams();
            if (((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue() >= 10) {
                pm.topMargin = getLayoutParams().height - GROUP_HEIGHT + CreateUtil.PADDING10;
                pm.height = GROUP_HEIGHT;
                m_btnGroupAdd.setCompText(StringDecoder.decode(new byte[0], -1370544482, -2133969820, false));
                m_btnGroupAdd.setEnable(false);
                m_btnGroupAdd.setBackImage(m_param.nResGroupAddDisBtn);
                m_btnGroupAdd.setVisibility(View.INVISIBLE);
            } else {
                m_btnGroupAdd.setCompText(m_bGroupEditMode ? StringDecoder.decode(new byte[]{}, -1281873216, 1740791021, false) : StringDecoder.decode(new byte[]{}, 367673330, -1349377516, false));
                pm.topMargin = getLayoutParams().height - GROUP_BTN_HEIGHT;
                pm.height = GROUP_BTN_HEIGHT;
                m_btnGroupAdd.setBackImage(m_param.nResGroupAddBtn);
                m_btnGroupAdd.setEnable(true);
                m_btnGroupAdd.setVisibility(View.VISIBLE);
            }
            m_btnGroupAdd.setLayoutParams(pm);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }


    private void addAutoGroup(String groupId, String groupName) {
        try {
            int nItemWidth = m_scorllGroup.getLayoutParams().width / 4;
            int nLeftMargin = ((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue() * nItemWidth;
            createGroupBtn(groupName, nLeftMargin, nItemWidth);
            setGroupBtnImage(0);
            m_scorllGroup.setTag((Integer) MethodDispatcher.invoke(null, MethodDispatcher.VALUE_OF, new Object[]{Integer.valueOf(nLeftMargin)}));
            // scroll to the new group button once the layout has been updated
            m_scorllGroup.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (m_scorllGroup.getTag() != null) {
                            m_scorllGroup.smoothScrollTo(((Integer) MethodDispatcher.invoke((Integer) m_scorllGroup.getTag(), MethodDispatcher.INT_VALUE, new Object[0])).intValue(), 0);
                            m_scorllGroup.setTag(null);
                            setGroupIndex(((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue() - 1);
                        }
                    } catch (Throwable th) {
                        throw rethrow$(th);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$ (Throwable th) throws T {
                    throw (T) th;
                }
            });
            MenuInfo menuInfo1 = new MenuInfo(StringDecoder.decode(new byte[0], -1370544482, -2133969820, false), groupName);
            ((Boolean) MethodDispatcher.invoke((ArrayList) MethodDispatcher.invoke(m_arrLevel2, MethodDispatcher.GET, new Object[]{ m_param.nMyMenuIndex }), MethodDispatcher.ADD, new Object[]{menuInfo1})).booleanValue();
            ArrayList<MenuInfo> arr = new ArrayList<>();
            ((Boolean) MethodDispatcher.invoke((ArrayList) MethodDispatcher.invoke(m_arrLevel3, MethodDispatcher.GET, new Object[]{ m_param.nMyMenuIndex }), MethodDispatcher.ADD, new Object[]{arr})).booleanValue();
            ((Boolean) MethodDispatcher.invoke(arr, MethodDispatcher.ADD, new Object[]{new MenuInfo(groupId, groupName)})).booleanValue();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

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

    private void checkGroupBtn(final int nCurrIndex) throws Throwable {
        if (m_EmptySpaceRect != null && nCurrIndex > -1) {
            RectTag tagRect = getRectChange((Rect) MethodDispatcher.invoke(m_arrRectGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(nCurrIndex)}), nCurrIndex);
            if (tagRect.left < m_EmptySpaceRect.left) {
                for (int i = nCurrIndex; i < ((Integer) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.SIZE, new Object[0])).intValue(); i++) {
                    View viewChild = (View) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(i)});
                    if (getRectChange(getRectFromParam((LzFrameParam) MethodDispatcher.invoke(viewChild, MethodDispatcher.GET_LAYOUT_PARAMS, new Object[0])), i).left < m_EmptySpaceRect.left) {
                        moveGroupBtn(i, i, i + 1);
                    }
                }
            } else {
                for (int i2 = 0; i2 < nCurrIndex; i2++) {
                    View viewChild2 = (View) MethodDispatcher.invoke(m_arrGroupBtn, MethodDispatcher.GET, new Object[]{Integer.valueOf(i2)});
                    if (getRectChange(getRectFromParam((LzFrameParam) MethodDispatcher.invoke(viewChild2, MethodDispatcher.GET_LAYOUT_PARAMS, new Object[0])), i2).left > m_EmptySpaceRect.left) {
                        moveGroupBtn(i2, i2 + 1, i2);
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

        public MenuInfo() {
            this.id = StringDecoder.decodeKeyed(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
            this.name = StringDecoder.decodeKeyed(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
        }

        public MenuInfo(String id, String name){
            this.id = id;
            this.name = name;
        }
    }
}
