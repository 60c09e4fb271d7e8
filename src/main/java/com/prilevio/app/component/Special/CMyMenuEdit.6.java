package com.prilevio.app.component.Special;
import android.graphics.Rect;
import android.view.View;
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
import com.prilevio.app.util.CustomTimer;

import java.util.ArrayList;
import unnamed.MethodDispatcher;
import unnamed.ScaleFactor;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener,
	CCustomPopup.OnPopupBtnListener,
	CInput.OnShowKeyEventListener,
	CInput.OnHiddenKeyEventListener, ChangeListener
{
	public static int AUTO_SCROLL_MOVE;
	public CCombo m_ComboLevel1;
	public ArrayList<View> m_arrGroupBtn;
	public ArrayList<LzView> m_arrGroupDivision;
	public ArrayList<CLabel> m_arrLevel2Btn;
	public ArrayList<Rect> m_arrRectGroupBtn;
	public ArrayList<Rect> m_arrRectMyMenuBtn;
	public CustomTimer[] m_arrTimer;
	public CImage m_arrowBottomLeft;
	public CImage m_arrowBottomRight;
	public CImage m_arrowTopLeft;
	public CImage m_arrowTopRight;
	public boolean m_bAutoScroll;
	public CButton m_btnCancel;
	public CButton m_btnGroupAdd;
	public CButton m_btnGroupMode;
	public CButton m_btnGroupNameCancel;
	public CButton m_btnGroupNameOK;
	public CButton m_btnSave;
	public CInput m_inputGroupAdd;
	public CInput m_inputGroupName;
	public LzFrameLayout m_layoutGroupAdd;
	public CFrame m_layoutGroupName;
	public CFrame m_layoutGroupNameBG;
	public CLabel m_lblDragMenu;
	public CLabel m_lblGroupName;
	public OnMyMenuEditListener m_listner;
	public int m_nIndexGroup;
	public int m_nIndexLevel1;
	public int m_nIndexLevel2;
	public MyMenuEditParam m_param;
	public CCustomPopup m_popupName;
	public LzRelativeLayout m_relativeBottomLayout;
	public LzRelativeLayout m_relativeTopLayout;
	public CArrowHScrollView m_scorllGroup;
	public CArrowHScrollView m_scorllLevel2;
	public ButtonTable m_tableLevel3;
	public ButtonTable m_tableMymenu;
	public LzView m_vAutoGroupAdd;
	public LzView m_vCenterArrow;
	public LzView m_vEditBlock;
	public LzView m_vLevel1BG;


	public class MenuInfo
	{
		public MenuInfo()
		{
			id = StringDecoder.decodeKeyed(650627244, new byte[]{}, 1027111731, -1905665269, 2097247005, false);
			name = StringDecoder.decodeKeyed(650627244, new byte[]{}, 1027111731, -1905665269, 2097247005, false);
		}
		public MenuInfo(String id, String name)
		{
			this.id = id;
			this.name = name;
		}
		public String id;
		public String name;
	}
	public RectTag m_EmptySpaceRect;

	public CustomTimer m_Timer;
	// 드래그 중 그룹 스크롤을 타이머로 자동 이동시킨다
	private void startAutoSroll(final boolean move_LEFT) throws Throwable
	{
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
						boolean left = (Boolean)MethodDispatcher.dispatch((Boolean)obj, MethodDispatcher.BOOLEAN_VALUE, new Object[] { });
						// The tick can still fire after dealloc has nulled the drag label, so it
						// exits before touching any view.
						if (m_lblDragMenu == null)
							return ;

						int width = m_scorllGroup.getScrollX();
						// Right scroll limit is one quarter of the view width per group rect, less
						// one view width. For example, width 400 with 6 rects gives 100*6-400 =
						// 200. The width is divided first, so 402 also gives 100 per rect.
						int maxScroll = m_scorllGroup.getLayoutParams().width / 4 * (Integer)MethodDispatcher.dispatch(
							(ArrayList)m_arrRectGroupBtn, MethodDispatcher.LIST_SIZE, new Object[] { }) - m_scorllGroup.getLayoutParams().width;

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

						// Past either end, the timer stops and the scroll is pinned to 0 or
						// maxScroll. stopAutoSroll nulls m_Timer, so the next drag starts a fresh
						// timer.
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

						// Hit-testing runs after every step, so the group under the dragged label
						// is updated while the list scrolls.
						int checkNum = checkGroupCrashIndex();
						checkGroupBtn(checkNum);
					}
					catch (Throwable undeclared)
					{
						throw rethrow$(undeclared);
					}
				}

				// Rethrows any Throwable unchanged, including checked ones, because T is inferred
				// as an unchecked type at the call site. The original exception reaches the caller
				// without wrapping.
				private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
				{
					throw (T) thrown;
				}

			});
		}

	}

	/**
	 * Safe to call with no timer running. It only clears the flag and the null reference.
	 */
	private void stopAutoSroll()
	{
		m_bAutoScroll = false;
		if (m_Timer != null)
			m_Timer.stopTimer();
		m_Timer = null;

	}


	public static int LEVEL1_HEIGHT;
	public int m_nHeightTable;

	@Override
	public void onItemAdded(ScaleFactor layout)
	{
	}

	@Override
	public void onItemRemoved(ScaleFactor layout)
	{
		try
		{
			// The order matters. conversionParams runs before the tables are resized. The old
			// my-menu rects are cleared before makeMyMenuRect rebuilds them, so no stale rect
			// stays in the list. The duplicate check runs last because it reads the rebuilt
			// level-3 buttons.
			conversionParams();
			// The two tables split the space unevenly by half of LEVEL1_HEIGHT but keep their sum.
			// With m_nHeightTable 500 and LEVEL1_HEIGHT 100, they get 550 and 450. An odd
			// LEVEL1_HEIGHT such as 101 loses the remainder: 550 and 450 again.
			m_tableLevel3.resetLayout(m_nHeightTable + LEVEL1_HEIGHT / 2);
			m_tableMymenu.resetLayout(m_nHeightTable - LEVEL1_HEIGHT / 2);
			MethodDispatcher.dispatch(m_arrRectMyMenuBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_tableMymenu.makeMyMenuRect();

			checkDuplicateLevel3();
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Marks each level-3 button whose menu id also appears in the selected my-menu group. Only ids
	 * are compared; names are ignored. An empty group leaves every button unmarked.
	 */
	public void checkDuplicateLevel3() throws Throwable
	{
		// list2 is the level-3 list for the current level-1/level-2 selection. list3 is the group
		// at m_nIndexGroup under the my-menu level-1 index.
		Object levelObj1 = (Object)MethodDispatcher.dispatch((ArrayList)m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_nIndexLevel1 });
		ArrayList<ArrayList<MenuInfo>> list1 = (ArrayList<ArrayList<MenuInfo>>)levelObj1;
		Object levelObj2 = (Object)MethodDispatcher.dispatch((ArrayList)list1, MethodDispatcher.dispatchKey102, new Object[] { m_nIndexLevel2 });
		ArrayList<MenuInfo> list2 = (ArrayList<MenuInfo>)levelObj2;
		Object levelObj3 = (Object)MethodDispatcher.dispatch((ArrayList)m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex });
		list1 = (ArrayList<ArrayList<MenuInfo>>)levelObj3;
		Object levelObj4 = (Object)MethodDispatcher.dispatch((ArrayList)list1, MethodDispatcher.dispatchKey102, new Object[] { m_nIndexGroup });
		ArrayList<MenuInfo> list3 = (ArrayList<MenuInfo>)levelObj4;

		for (int i = 0; i < (Integer)MethodDispatcher.dispatch((ArrayList)list2, MethodDispatcher.LIST_SIZE, new Object[] { }); i++)
		{
			boolean equal = false;
			for (int k = 0; k < (Integer)MethodDispatcher.dispatch((ArrayList)list3, MethodDispatcher.LIST_SIZE, new Object[] { }); k++)
			{
				equal = (Boolean)MethodDispatcher.dispatch(((MenuInfo)MethodDispatcher.dispatch(
					(ArrayList)list2, MethodDispatcher.dispatchKey102, new Object[] { i })).id, MethodDispatcher.STRING_EQUALS, new Object[] {((MenuInfo)MethodDispatcher.dispatch(
					(ArrayList)list3, MethodDispatcher.dispatchKey102, new Object[] { k })).id });
				if (equal == true)
					break;	
			}

			// Entries beyond the number of level-3 buttons have no button to mark, so the scan
			// stops there.
			if (i < (Integer)MethodDispatcher.dispatch((ArrayList)m_tableLevel3.arrBtnMenu, MethodDispatcher.LIST_SIZE, new Object[] { }))
			{
				if (equal == true)
					((MenuButton)MethodDispatcher.dispatch((ArrayList)m_tableLevel3.arrBtnMenu, MethodDispatcher.dispatchKey102, new Object[] { i })).setDuplicate(true);
				else
					((MenuButton)MethodDispatcher.dispatch((ArrayList)m_tableLevel3.arrBtnMenu, MethodDispatcher.dispatchKey102, new Object[] { i })).setDuplicate(false);
			}
			else
			{
				break;
			}
		}

	}

	public ArrayList<MenuInfo> m_arrLevel1;
	public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;
	public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;



	@Override
	public void dealloc()
	{
		// Each container drops its children or entries before the reference is nulled.
		// super.dealloc runs last, after this class has released its own fields.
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
				MethodDispatcher.dispatch((ArrayList)m_arrLevel2Btn, MethodDispatcher.LIST_CLEAR, new Object[] { });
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
				MethodDispatcher.dispatch((ArrayList)m_arrRectMyMenuBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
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
				MethodDispatcher.dispatch((ArrayList)m_arrGroupBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrGroupBtn = null;
			if (m_arrRectGroupBtn != null)
			{
				MethodDispatcher.dispatch((ArrayList)m_arrRectGroupBtn, MethodDispatcher.LIST_CLEAR, new Object[] { });
			}
			m_arrRectGroupBtn = null;
			if (m_arrGroupDivision != null)
			{
				MethodDispatcher.dispatch((ArrayList)m_arrGroupDivision, MethodDispatcher.LIST_CLEAR, new Object[] { });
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
				MethodDispatcher.dispatch((ArrayList)m_arrLevel1, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_arrLevel1 = null;
			if (m_arrLevel2 != null)
				MethodDispatcher.dispatch((ArrayList)m_arrLevel2, MethodDispatcher.LIST_CLEAR, new Object[] { });
			m_arrLevel2 = null;
			if (m_arrLevel3 != null)
				MethodDispatcher.dispatch((ArrayList)m_arrLevel3, MethodDispatcher.LIST_CLEAR, new Object[] { });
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
			throw rethrow$(undeclared);
		}
	}

	public int getMyGroupCount()
	{
		try
		{
			return (Integer)MethodDispatcher.dispatch((ArrayList)((ArrayList<MenuInfo>)MethodDispatcher.dispatch(
				(ArrayList)m_arrLevel2, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.LIST_SIZE, new Object[] { });
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}

	}

	//그룹데이터를 돌린다
	public ArrayList<String[]> getMyGroupData()
	{
		try
		{
			// The count only sets the initial capacity. The loop re-reads the count on every pass.
			ArrayList<String[]> arrData = new ArrayList<String[]>(getMyGroupCount());

			for (int i = 0; i < getMyGroupCount(); i++)
			{
				// Each entry is a two-element array: index 0 is the group id, index 1 is the group
				// name.
				String[] data = new String[2];
				data[0] = ((MenuInfo)MethodDispatcher.dispatch((ArrayList)((ArrayList<MenuInfo>)MethodDispatcher.dispatch(
					(ArrayList)m_arrLevel2, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { i })).id;
				data[1] = ((MenuInfo)MethodDispatcher.dispatch((ArrayList)((ArrayList<MenuInfo>)MethodDispatcher.dispatch(
					(ArrayList)m_arrLevel2, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { i })).name;
				((Boolean)MethodDispatcher.dispatch((ArrayList)arrData, MethodDispatcher.LIST_ADD, new Object[] { data })).booleanValue();
			}

			return (ArrayList<String[]>)arrData;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	//데이터는 id 와 name 을 구분자로 이어서 작성
	public String[] getMyMenuData(int nGroupIndex)
	{
		try
		{
			// The size comes from the group at nGroupIndex under the my-menu level-1 index. An
			// empty group returns a zero-length array.
			int nMyMenuSize =
				(Integer)MethodDispatcher.dispatch((ArrayList)MethodDispatcher.dispatch((ArrayList)((ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(
					(ArrayList)m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { nGroupIndex }), MethodDispatcher.LIST_SIZE, new Object[] { });

			String[] arrMyMenuData = new String[nMyMenuSize];
			for (int i = 0; i < nMyMenuSize; i ++)
			{
				// Each string is the menu id, a decoded separator and the menu name, joined in
				// that order.
				arrMyMenuData[i] =(String)MethodDispatcher.dispatch(((StringBuilder)MethodDispatcher.dispatch(((StringBuilder)MethodDispatcher.dispatch(((StringBuilder)MethodDispatcher.dispatch(
					new StringBuilder(), MethodDispatcher.BUILDER_APPEND, new Object[] { ((MenuInfo)MethodDispatcher.dispatch((ArrayList)MethodDispatcher.dispatch((ArrayList)((ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(
						(ArrayList)m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { nGroupIndex }), MethodDispatcher.dispatchKey102, new Object[] { i })).id })), MethodDispatcher.BUILDER_APPEND, new Object[] { StringDecoder.decode(new byte[] { -62 }, -1064588919, -411538267, 1889291683, 1568133298, 
						false) })), MethodDispatcher.BUILDER_APPEND, new Object[] { ((MenuInfo)MethodDispatcher.dispatch((ArrayList)MethodDispatcher.dispatch((ArrayList)((ArrayList<ArrayList<MenuInfo>>)MethodDispatcher.dispatch(
							(ArrayList)m_arrLevel3, MethodDispatcher.dispatchKey102, new Object[] { m_param.nMyMenuIndex })), MethodDispatcher.dispatchKey102, new Object[] { nGroupIndex }), MethodDispatcher.dispatchKey102, new Object[] { i })).name })), MethodDispatcher.BUILDER_TO_STRING, new Object[] { });
			}

			return arrMyMenuData;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}

	}


	@Override
	public void initComponent(int nWidth, int nHeight)
	{
		// The base frame is initialised with the size first, then the edit screen is built on top
		// of it.
		super.initComponent(nWidth, nHeight);

		initMyMenuEdit();
	}



}
