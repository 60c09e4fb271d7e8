package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.ArrayList;
import unnamed.ChangeListener;
import unnamed.ReflectiveDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

/**
 * Edits the my-menu. Long-pressing a level-3 button makes a drag copy, and long-pressing a my-menu
 * button lifts it out of its slot.
 */
public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener, CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener, ChangeListener {

	public interface OnMyMenuEditListener {

		void onClickMyMenuBtn(int nIndex);
	}

	public class MenuInfo {

		public String id;

		public String name;

		public MenuInfo() {
			id = StringDecoder.decode(650627244, new byte[]{}, 1027111731, -1905665269, 2097247005, false);
			name = StringDecoder.decode(650627244, new byte[]{}, 1027111731, -1905665269, 2097247005, false);
		}

		public MenuInfo(String _id, String _name) {
			id = _id;
			name = _name;
		}
	}

	/**
	 * One grid class for both tables. With bMymenu it is a fixed 2x5 grid of ten slots. Otherwise
	 * it has rows of five, sized to the level-3 data.
	 */
	public class ButtonTable extends CScrollFrame implements View.OnLongClickListener {

		public int nBtnSize;

		public int nTopMargin;

		public boolean bMymenu;

		public ArrayList<MenuButton> arrBtnMenu;

		public ArrayList<LzView> arrBtnMenuBG;

		public ButtonTable(Context context, int nTop, boolean _bMymenu) throws Throwable {
			super(context);
			arrBtnMenu = new ArrayList<>();
			arrBtnMenuBG = new ArrayList<>();
			bMymenu = _bMymenu;
			createTable(nTop);
		}

		public void createTable(int nTop) throws Throwable {
			// Five buttons per row, with four PADDING5 gaps between them and PADDING7 on each
			// side. With a width of 700, PADDING5 of 10 and PADDING7 of 20, this gives
			// (700-40-40)/5 = 124.
			nBtnSize = (CMyMenuEdit.this.getLayoutParams().width - CreateUtil.PADDING5*4 - CreateUtil.PADDING7*2) / 5;
			if (bMymenu) {
				// Two rows of buttons, with the leftover height split into three equal gaps. For
				// nTop 300 and nBtnSize 124, this gives (300-248)/3 = 17.
				nTopMargin =  ( nTop - nBtnSize*2 ) / 3;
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
				// Integer division throughout. With nBtnSize 124 and nTopMargin 30, row 1 gets
				// (124+5)*1 + 45 = 174.
				nTop = (nBtnSize + nTopMargin/6)*nLine + nTopMargin*3/2;
			}
			int nLeft = (nBtnSize + CreateUtil.PADDING5)*(nIndex%5) + CreateUtil.PADDING7;
			LzFrameParam param = new LzFrameParam(nBtnSize, nBtnSize);
			param.topMargin = nTop;
			param.leftMargin = nLeft;
			return param;
		}

		/**
		 * Builds screen rects for the ten my-menu slots by adding the scroll margins, the cell
		 * margins and this frame's top margin. It appends to m_arrRectMyMenuBtn without clearing
		 * it.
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
		 * Views are removed before createTable, so background cells are not added twice.
		 * reloadTable then rebuilds the buttons.
		 */
		public void resetLayout(int height) throws Throwable {
			removeAllViews();
			createTable(height);
			reloadTable();
		}

		public MenuButton createMyMenuButton(String strTitle, Object tag, int index) throws Throwable {
			MenuButton btn = new MenuButton(getContext(), true, nBtnSize, nBtnSize);
			btn.lblMenu.setBackImage(m_param.arrRes3LvMenuBtn[m_param.nMyMenuIndex]);
			// Title length picks the text size: 6 or more characters use 21 (density of 4 or more)
			// or 23, 5 characters use 26, and 4 or fewer use 31. A null title throws here.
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
			// The delete view shares the label's id, so a click on either one maps back to the
			// same index.
			btn.vDelete.setId(70000 + index);

			LzFrameParam param = getParamMymenu(index);
			btn.setLayoutParams(param);
			addView(btn);
			return btn;
		}

		@SuppressWarnings("unchecked")
		public void deleteMyMenu(int nIndex) throws Throwable {
			ArrayList<ArrayList<MenuInfo>> arrLevel3 = (ArrayList<ArrayList<MenuInfo>>) ReflectiveInvoker.invoke(m_arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_param.nMyMenuIndex});
			ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>) ReflectiveInvoker.invoke(arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexGroup});
			// The data and the button are removed only when nIndex is in range, but the
			// renumbering below runs either way.
			if ((Integer) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_SIZE, new Object[0]) > nIndex) {
				ReflectiveDispatcher.invoke(arrGroup, ReflectiveDispatcher.LIST_REMOVE, new Object[]{nIndex});
				MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
				ReflectiveDispatcher.invoke(arrBtnMenu, ReflectiveDispatcher.LIST_REMOVE, new Object[]{nIndex});
				btn.removeFromSuperview();
				CFrame.removeGruopReferences(btn);
			}

			// Every button after the removed one moves down a slot, so its ids and layout are
			// reassigned to keep id minus 70000 equal to its list position, which onLongClick
			// relies on to find it again.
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

		private LzFrameParam getParamMymenu(int nIndex) {
			int nTop;
			// Only two rows: every index from 5 up goes to the second row.
			if (nIndex < 5) {
				nTop = nTopMargin;
			} else {
				nTop = nBtnSize + nTopMargin*2;
			}
			int nLeft = (nBtnSize + CreateUtil.PADDING5)*(nIndex % 5) + CreateUtil.PADDING7;
			// The frame is enlarged up and left by the delete margins, so the delete view can sit
			// over the cell's top-left corner while the label still lines up with the grid cell.
			LzFrameParam param = new LzFrameParam(nBtnSize + DEL_LEFT_MARGIN, nBtnSize + DEL_TOP_MARGIN);
			param.topMargin = nTop - DEL_TOP_MARGIN;
			param.leftMargin = nLeft - DEL_LEFT_MARGIN;

			return param;
		}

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

		@SuppressWarnings("unchecked")
		public void reloadTable() throws Throwable {
			// Old buttons are detached, and their group references dropped, before the list is
			// cleared.
			for (int i = 0; i < (Integer) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]); i++) {
				MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{i});
				btn.removeFromSuperview();
				CFrame.removeGruopReferences(btn);
			}
			ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_CLEAR, new Object[0]);

			if (bMymenu) {
				// My-menu items come from m_arrLevel3 at nMyMenuIndex, then m_nIndexGroup.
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

				// Level-3 items come from m_arrLevel3 at m_nIndexLevel1, then m_nIndexLevel2.
				ArrayList<ArrayList<MenuInfo>> arrLevel2 = (ArrayList<ArrayList<MenuInfo>>) ReflectiveInvoker.invoke(m_arrLevel3, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexLevel1});
				ArrayList<MenuInfo> arrGroup = (ArrayList<MenuInfo>) ReflectiveInvoker.invoke(arrLevel2, ReflectiveInvoker.LIST_GET, new Object[]{m_nIndexLevel2});
				int nSize = (Integer) ReflectiveInvoker.invoke(arrGroup, ReflectiveInvoker.LIST_SIZE, new Object[0]);
				// Rounds up to whole rows of five: 7 items give 2 lines and 10 background cells,
				// and 0 items give no cells and a height of only nTopMargin*6/5.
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
					btn.lblMenu.setId(80000 + j);
					btn.lblMenu.setOnLongClickListener(this);
					LzFrameParam param = getParam(j);
					btn.setLayoutParams(param);
					addView(btn);
					ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_ADD, new Object[]{btn});
				}
				ViewGroup.LayoutParams param = m_frameMain.getLayoutParams();
				// Each line takes one button plus one margin, with nTopMargin*6/5 added as the top
				// padding set below.
				param.height = (nBtnSize + nTopMargin)*nLineCount + nTopMargin*6/5;
				m_frameMain.setLayoutParams(param);
				m_frameMain.setPadding(0, nTopMargin*6/5);
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean onLongClick(View v) {
			try {
				m_tableLevel3.setEnableScroll(false);
				int tag = (Integer) ReflectiveInvoker.invoke(v, ReflectiveInvoker.VIEW_GET_ID, new Object[0]);
				// Ids from 80000 also pass the 70000 test, so the level-3 range must be checked
				// first; ids below 70000 fall through and do nothing.
				if ((tag - 80000) >= 0) {
					int nIndex = tag - 80000;
					MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
					m_lblDragMenu = createDragView(btn);
					m_lblDragMenu.setBackImage(m_param.nResDragBtn);
					// With fewer than ten my-menu buttons, the next free slot, at index size,
					// becomes the drop target.
					if ((Integer) ReflectiveInvoker.invoke(m_tableMymenu.arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]) < 10) {
						int nEmptyIndex = (Integer) ReflectiveInvoker.invoke(m_tableMymenu.arrBtnMenu, ReflectiveInvoker.LIST_SIZE, new Object[0]);
						m_EmptySpaceRect = getRectChange((Rect) ReflectiveInvoker.invoke(m_arrRectMyMenuBtn, ReflectiveInvoker.LIST_GET, new Object[]{nEmptyIndex}), nEmptyIndex);
					}
					// The auto-group add view is shown only while there are fewer than ten groups.
					if ((Integer) ReflectiveInvoker.invoke(m_arrGroupBtn, ReflectiveInvoker.LIST_SIZE, new Object[0]) < 10) {
						m_vAutoGroupAdd.setVisibility(View.VISIBLE);
					}
				} else if ((tag - 70000) >= 0) {
					int nIndex = tag - 70000;
					MenuButton btn = (MenuButton) ReflectiveInvoker.invoke(arrBtnMenu, ReflectiveInvoker.LIST_GET, new Object[]{nIndex});
					// The button leaves the list and the data model at once, and its former slot
					// becomes the empty drop space.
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
				// onLongClick cannot declare Throwable, so exceptions from the reflective calls
				// are passed through unchanged.
				throw rethrow$(t);
			}
			// The long click is reported as not consumed.
			return false;
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public LzView m_vAutoGroupAdd;

	public RectTag m_EmptySpaceRect;

	public CLabel m_lblDragMenu;

	public ButtonTable m_tableMymenu;

	public ButtonTable m_tableLevel3;

	public int m_nIndexLevel1;

	public int m_nIndexLevel2;

	public int m_nIndexGroup;

	public MyMenuEditParam m_param;

	public ArrayList<View> m_arrGroupBtn;

	public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;

	public ArrayList<Rect> m_arrRectMyMenuBtn;

	public boolean m_bUseAnimation;

	/**
	 * How far a my-menu button frame extends up and left past its grid cell.
	 */
	public static int DEL_TOP_MARGIN;

	public static int DEL_LEFT_MARGIN;

}
