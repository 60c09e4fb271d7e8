package com.prilevio.app.component.Special;

import android.graphics.Color;
import android.view.View;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.CustomTimer;

import java.util.ArrayList;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener, CCustomPopup.OnPopupBtnListener,
		CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener, ChangeListener
{
	public static int LEVEL2_HEIGHT;
	public static int GROUP_HEIGHT;
	public static int NAME_POPUP_HEIGHT;
	public static int NAME_POPUP_WIDTH;
	public static int NAME_POPUP_TOP_PADDING;
	public static int NAME_POPUP_TITLE_HEIGHT;
	public static int NAME_POPUP_CENTER_HEIGHT;
	public static int NAME_POPUP_INPUT_HEIGHT;
	public static int NAME_POPUP_BTN_HEIGHT;
	public static int NAME_POPUP_BTN_WIDTH;
	public static int ADD_POPUP_INPUT_WIDTH;
	public static int INPUT_HEIGHT;

	public MyMenuEditParam m_param;

	public int m_nIndexLevel1;
	public int m_nIndexLevel2;
	public int m_nIndexGroup;

	public CCombo m_ComboLevel1;
	public LzView m_vLevel1BG;
	public CArrowHScrollView m_scorllLevel2;
	public ArrayList<CLabel> m_arrLevel2Btn;
	public ButtonTable m_tableLevel3;

	public CLabel m_lblGroupName;
	public CFrame m_layoutGroupNameBG;
	public CFrame m_layoutGroupName;
	public CInput m_inputGroupName;
	public CButton m_btnGroupNameCancel;
	public CButton m_btnGroupNameOK;
	public CCustomPopup m_popupName;
	public ButtonTable m_tableMymenu;
	public ArrayList<View> m_arrGroupBtn;
	public CButton m_btnGroupAdd;
	public LzFrameLayout m_layoutGroupAdd;
	public CInput m_inputGroupAdd;
	public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;

	public CustomTimer[] m_arrTimer;
	
	
	public class MenuInfo
	{
		public MenuInfo()
		{
			id = StringDecoder.decode(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
			name = StringDecoder.decode(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
		}

		public MenuInfo(String id, String name)
		{
			this.id = id;
			this.name = name;
		}
		public String id;
		public String name;
	}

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
			int nWidth = getLayoutParams().width / 5;

			for (int i = 0; i < arrItem.size(); i++)
			{
				CLabel lblMenu = createLabel(arrItem.get(i).name, null);
				LzFrameParam param = new LzFrameParam(nWidth, LEVEL2_HEIGHT);
				param.leftMargin = nWidth_W;
				lblMenu.setLayoutParams(param);
				lblMenu.setTextLengthOpt(0);
				lblMenu.setOnClickListener(this);
				lblMenu.setId(90000 + i);
				lblMenu.setCompTextColor(m_param.arr2LvTextColor[_nIndex]);
				m_scorllLevel2.addView(lblMenu);
				m_arrLevel2Btn.add(lblMenu);

				nWidth_W += nWidth;

				// separator line after each level-2 button
				LzFrameParam paramLine = new LzFrameParam(2, LEVEL2_HEIGHT / 2);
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

	private void setLevel2Index(int _nIndex) throws Throwable
	{
		m_nIndexLevel2 = _nIndex;
		
		setLevel2BtnImage(_nIndex);

		m_tableLevel3.reloadTable();
		checkDuplicateLevel3();
	}
	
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
				pPopup.setId(30000);

				m_layoutGroupAdd = new LzFrameLayout(getContext());
				m_layoutGroupAdd.setLayoutParams(new LzFrameParam(-1, -1));
				m_layoutGroupAdd.setPadding(CreateUtil.PADDING20);
				m_layoutGroupAdd.setBackgroundColor(Color.WHITE);

				String strDefaultName = StringDecoder.decode(1620933319, 1999332712, -786516154,
						new byte[]{}, 1966098611, false);
				m_inputGroupAdd = CreateUtil.createInput(getContext(), strDefaultName + m_arrGroupBtn.size(), 30, 0, Color.BLACK);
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
			m_layoutGroupName.setLayoutParams(new LzFrameParam(nCX, paramTable.height - GROUP_HEIGHT - NAME_POPUP_HEIGHT + paramTable.topMargin, NAME_POPUP_WIDTH, NAME_POPUP_HEIGHT));
			m_layoutGroupName.setBackImage(m_param.nResGroupNamePopupBG);

			m_lblGroupName = CreateUtil.createLabel(getContext(), StringDecoder.decode(new byte[]{},
					559251227, -352717940, false), 32, 1, Color.WHITE);

			String strName = tap.lblMenu.getCompText();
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

	private void startAni(final int _nIndex, final View _child, final LzFrameParam _paramStart, final LzFrameParam _paramEnd) throws Throwable
	{
		int nLeftPadding = _paramStart.leftMargin - _paramEnd.leftMargin;
		int nLeftValue = Math.abs(nLeftPadding) / 60 * 15;
		
		final int gapLeft = nLeftValue != 0 ? nLeftValue : 10;

		int nTopPadding = _paramStart.topMargin - _paramEnd.topMargin;
		final int gapTop = Math.abs(nTopPadding) / 60 * 15;

		endAni(_nIndex);

		m_arrTimer[_nIndex] = new CustomTimer(15);
		m_arrTimer[_nIndex].startTimer();
		m_arrTimer[_nIndex].setOnTimerListener(new CustomTimer.OnTimerListener()
		{
			@Override
			public void runTimer(long milliseconds, Object _object)
			{				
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
}
