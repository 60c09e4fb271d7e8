package com.prilevio.app.component.Special;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.CustomTimer;

import java.util.ArrayList;
import unnamed.ObjectDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener, CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener, ChangeListener {
    public static int LEVEL1_HEIGHT = 0;
    public static int LEVEL2_HEIGHT = 0;
    public static int GROUP_HEIGHT = 0;
    public static int TITLE_HEIGHT = 0;
    public static int DEL_GROUP_BTN_WIDTH = 0;
    public static int DEL_GROUP_BTN_HEIGHT = 0;
    public MyMenuEditParam m_param;
    public CCombo m_ComboLevel1;
    public CArrowHScrollView m_scorllGroup;
    public ButtonTable m_tableMymenu;
    public LzView m_vEditBlock;
    public CButton m_btnGroupMode;
    public LzView m_vAutoGroupAdd;
    public CFrame m_layoutGroupName;   /* 그룹 이름 수정 팝업 */
    public CFrame m_layoutGroupNameBG; // dim
    public CLabel m_lblGroupName;
    public CInput m_inputGroupName;
    public CButton m_btnGroupNameOK;
    public CButton m_btnGroupNameCancel;
    public int m_nIndexGroup;
    public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;
    public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;
    public ArrayList<Rect> m_arrRectMyMenuBtn;
    public ArrayList<View> m_arrGroupBtn;  /* 그룹버튼 리스트 */
    public ArrayList<LzView> m_arrGroupDivision;
    public ArrayList<Rect> m_arrRectGroupBtn;
    public boolean m_bGroupEditMode;
    public int m_nStartX, m_nStartY;
    public CLabel m_lblDragMenu;   /* 메뉴 Dragging focus */
    public boolean m_bLongTouch;
    public RectTag m_EmptySpaceRect;   /* Dragging focus의 빈공간 */
    public CCustomPopup m_popupName;   /* 그룹 이름변경창(Popup) */
    public boolean m_bAutoScroll;
    public CustomTimer m_arrTimer[];
    public boolean m_bUseAnimation;

    public class MenuInfo {
        public String id;
        public String name;
        public MenuInfo() {
            id = StringDecoder.decodeA(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
            name = StringDecoder.decodeA(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
        }

        public MenuInfo(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public class RectTag {
        public int left, top, right, bottom;
        public int index;

        public RectTag(int l, int t, int r, int b) {
            left = l;
            top = t;
            right = r;
            bottom = b;
        }

        public RectTag(int l, int t, int r, int b, int Index) {
            left = l;
            top = t;
            right = r;
            bottom = b;
            index = Index;
        }

        public RectTag(Rect r) {
            this.left = r.left;
            this.top = r.top;
            this.right = r.right;
            this.bottom = r.bottom;
        }

        public RectTag(RectTag r) {
            this.left = r.left;
            this.top = r.top;
            this.right = r.right;
            this.bottom = r.bottom;
        }
    }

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

    private Rect getRectFromParam(LzFrameParam lp) {
        Rect r = new Rect();
        r.left = lp.leftMargin;
        r.top = lp.topMargin;
        r.right = lp.leftMargin + lp.width;
        r.bottom = lp.topMargin + lp.height;
        return r;
    }

    private void moveGroupBtn(int nSrcIndex, int nDstIndex, int nRectIndex) throws Throwable {
        View btnGroup = (View)ObjectDispatcher.invoke(m_arrGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nSrcIndex)});
        Rect r = (Rect)ObjectDispatcher.invoke(m_arrRectGroupBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(nRectIndex)});

        LzFrameParam lpCurrent = getParamFromRect(r);
        ObjectDispatcher.invoke(btnGroup, ObjectDispatcher.dispatchKeySetParams, new Object[] {lpCurrent});
    }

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

    private void removeDragView() {
        m_bLongTouch = false;
        if (m_lblDragMenu != null) {
            m_lblDragMenu.removeFromSuperView();
            m_lblDragMenu = null;
        }
        m_vAutoGroupAdd.setBackImage(m_param.nResGroupAutoAddNormal);
        m_vAutoGroupAdd.setVisibility(GONE);
    }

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
            btnGroup.lblMenu.setTextLengthOpt(5);

            m_scorllGroup.addView(btnGroup);
            m_scorllGroup.reRectScrollContent();
            ReflectiveDispatcher.invoke(m_arrGroupBtn, ReflectiveDispatcher.dispatchKeyInsert, new Object[] {Integer.valueOf(nID), btnGroup});

            setGroupBtnImage(nID);

            MenuInfo MenuInfo = new MenuInfo(StringDecoder.decodeB(new byte[0], -1370544482, -2133969820, false), m_lblDragMenu.getCompText());
            ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>)ObjectDispatcher.invoke(m_arrLevel2, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(m_param.nMyMenuIndex)});
            ReflectiveDispatcher.invoke(arrGroup, ReflectiveDispatcher.dispatchKeyInsert, new Object[] {Integer.valueOf(nID), MenuInfo});

            ArrayList<String> arrMyMenu = (ArrayList<String>)m_lblDragMenu.getTag();
            ArrayList<ArrayList<String>> arrMenu = (ArrayList<ArrayList<String>>)ObjectDispatcher.invoke(m_arrLevel3, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(m_param.nMyMenuIndex)});
            ReflectiveDispatcher.invoke(arrMenu, ReflectiveDispatcher.dispatchKeyInsert, new Object[] {Integer.valueOf(nID), arrMyMenu});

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

    private RectTag getRectChange(Rect r, int nI) {
        RectTag rect = new RectTag(r.left, r.top, r.right, r.bottom, nI);

        if (!m_bGroupEditMode && nI >= 5) {
            rect.left += getLayoutParams().width;
            rect.right += getLayoutParams().width;
        }

        return rect;
    }

    private void moveGroupDragView(int nX, int nY) throws Throwable {
        if (m_lblDragMenu == null)
            return;

        int nOldX = nX - m_nStartX;
        int nOldY = nY - m_nStartY;

        LzFrameParam lpDragView = (LzFrameParam) m_lblDragMenu.getLayoutParams();
        lpDragView.leftMargin += (nOldX);
        lpDragView.topMargin += (nOldY);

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

        int nW = (m_scorllGroup.getLayoutParams().width) / 4;
        int nLeft = 0;
        for (int i = 0; i < ((Integer)ObjectDispatcher.invoke(arrGruopBtn, ObjectDispatcher.dispatchKeySize, new Object[0])).intValue(); i++) {
            MenuInfo MenuInfo = (MenuInfo)ObjectDispatcher.invoke(arrGruopBtn, ObjectDispatcher.dispatchKeyGet, new Object[] {Integer.valueOf(i)});
            createGroupBtn(MenuInfo.name, nLeft, nW);
            nLeft += nW;
        }
        setMyMenuIndex(nidx);
    }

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

}
