package com.prilevio.app.component.Special;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.CustomPopupParam;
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
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.CustomTimer;

import java.util.ArrayList;

import unnamed.ChangeListener;
import unnamed.DispatchTable;
import unnamed.ParamSetter;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

///////////////////////////////////////////////////////////////////////////////////////////////////
//				내맘대로메뉴커스터마이징 클래스
///////////////////////////////////////////////////////////////////////////////////////////////////
public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener, CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener, ChangeListener
{
	//============================================================================ 변수
	
	public MyMenuEditParam m_param;
	
	// 레이아웃 크기
	public static int TITLE_HEIGHT;
	public static int LEVEL1_HEIGHT;
	public static int LEVEL2_HEIGHT;
	public static int GROUP_HEIGHT;
	public static int GROUP_BTN_WIDTH;
	public static int GROUP_BTN_HEIGHT;
	public static int AUTO_GROUP_WIDTH;
	public static int AUTO_GROUP_HEIGHT;
	public static int CENTER_ARROW_WIDTH;
	public static int CENTER_ARROW_HEIGHT;
	
	public int m_nIndexGroup;				// 현재 선택된 그룹 Index
	public int m_nHeightTable;
	
	
	// 1레벨 콤보
	public CCombo m_ComboLevel1;
	
	// 2레벨 스크롤과 버튼
	public CArrowHScrollView m_scorllLevel2;
	public ArrayList<CLabel> 		m_arrLevel2Btn;
	
	// 3레벨 메뉴 테이블
	public ButtonTable	m_tableLevel3;
	
	// my메뉴 테이블
	public ButtonTable	m_tableMymenu;
	
	// 그룹 스크롤
	public CArrowHScrollView m_scorllGroup;
	
	// 잡아끌린 Label
	public CLabel	m_lblDragMenu;
	
	// 드래그 중 비어있는 자리
	public RectTag m_EmptySpaceRect;
	
	// 그룹 정보
	public ArrayList<ArrayList<MenuInfo>> m_arrLevel2;
	
	//모든 요소에 대한 정보를 가지고있다.
	public ArrayList<ArrayList<ArrayList<MenuInfo>>> m_arrLevel3;
	
	// 그룹버튼과 구분선
	public ArrayList<View> 			m_arrGroupBtn;			
	public ArrayList<LzView> 		m_arrGroupDivision;
	
	//새 그룹 추가버튼
	public CButton 					m_btnGroupAdd;
	//랭크변경버튼
	public CButton 					m_btnGroupMode;
	
	// 애니메이션 타이머
	public CustomTimer m_arrTimer[];
	
	
	// my메뉴 버튼 위치
	public ArrayList<Rect> 		m_arrRectMyMenuBtn;


	// 전체 레이아웃들
	public LzRelativeLayout m_relativeTopLayout;
	public LzRelativeLayout m_relativeBottomLayout;
	
	
	public LzView m_vLevel1BG;
	
	//좌측상단, 우측상단 화살표
	public CImage m_arrowTopLeft;			
	public CImage m_arrowTopRight;
	//좌측하단, 우측하단 화살표
	public CImage m_arrowBottomLeft;
	public CImage m_arrowBottomRight;
	
	//자동그룹추가버튼
	public LzView m_vAutoGroupAdd;
	
	//가운데 화살표
	public LzView m_vCenterArrow;
	
	//수정허용블록
	public LzView m_vEditBlock;
	
	public class RectTag
	{
		
		public int left, top, right, bottom;
		public int index;

		public RectTag(RectTag item)
		{
			this.left = item.left;
			this.top = item.top;
			this.right = item.right;
			this.bottom = item.bottom;
		}
		
		public RectTag(Rect rect)
		{
			this.left = rect.left;
			this.top = rect.top;
			this.right = rect.right;
			this.bottom = rect.bottom;
		}
		
		public RectTag(int left, int top, int right, int bottom)
		{
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
		
		public RectTag(int left, int top, int right, int bottom, int index)
		{
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
			this.index = index;
		}
	}
	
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
		
		m_relativeTopLayout.addView(m_scorllLevel2, new LzFrameParam(layoutWidth, LEVEL2_HEIGHT));
		
		m_arrLevel2Btn = new ArrayList<CLabel>();
		
		nHeight += LEVEL2_HEIGHT;
		

		
		
		//----------------------------myMenu미리보기 화면 창출---------------------------------
		// 3레벨 메뉴 테이블을 창출한다.
		int nTableHeight = m_nHeightTable + (LEVEL1_HEIGHT / 2);
		m_tableLevel3 = new ButtonTable(getContext(), nTableHeight, false);
		addView(m_tableLevel3, new LzFrameParam(0, nHeight, layoutWidth, nTableHeight));
		
		
		//my메뉴 레이아웃 창출(미리보기화면)
		int nMyMenuHeight = m_nHeightTable - (LEVEL1_HEIGHT / 2);
		nHeight += nTableHeight;
		// 수정중에만 사용되는 my메뉴 뷰를 창출한다.	        
		m_tableMymenu = new ButtonTable(getContext(), m_nHeightTable - (LEVEL1_HEIGHT / 2 ), true);
	    m_tableMymenu.setBackgroundColor(m_param.arrColor3LvMenuBG[m_param.nMyMenuIndex]);
	    addView(m_tableMymenu, new LzFrameParam(0, nHeight, layoutWidth, m_nHeightTable - (LEVEL1_HEIGHT / 2)));

        // my메뉴 버튼 위치를 미리 만들어놓는다.
        m_tableMymenu.makeMyMenuRect();
		
		
        
        //수정허용블록
        nHeight += nMyMenuHeight;
        m_vEditBlock = CreateUtil.createViewColor(getContext(), 0x66000000);
        m_vEditBlock.setOnClickListener(this);
        addView(m_vEditBlock, new LzFrameParam(0, TITLE_HEIGHT, layoutWidth, m_nHeightTable * 2 + LEVEL1_HEIGHT + LEVEL2_HEIGHT));
        
        
		//그룹 선택부분 창출
		int nBottomHeight = GROUP_HEIGHT;
		LzView vBottomBackGround = CreateUtil.createViewImage(getContext(), m_param.nResGroupBG);
		addView(vBottomBackGround, new LzFrameParam(0, nHeight, layoutWidth, nBottomHeight));
		
		// 랭크변경버튼위치
		m_btnGroupMode = CreateUtil.createButton(getContext(), StringDecoder.decode(767122569, new byte[]{}, -535160092, 842898462, false), m_param.nResGroupChangeBtn, 28, 1, m_param.nColorGroupModeText, this);
		addView(m_btnGroupMode, new LzFrameParam(0, nHeight + nBottomHeight - GROUP_BTN_HEIGHT, GROUP_BTN_WIDTH, GROUP_BTN_HEIGHT));
		m_btnGroupMode.setTextLengthOpt(1);
		
		// 그룹추가버튼위치
		m_btnGroupAdd = CreateUtil.createButton(getContext(), StringDecoder.decodeBytes(new byte[]{}, 367673330, -1349377516, false), m_param.nResGroupAddBtn, 28, 1, m_param.nColorGroupModeText, this);
		addView(m_btnGroupAdd, new LzFrameParam(layoutWidth - GROUP_BTN_WIDTH + CreateUtil.PADDING7, nHeight + CreateUtil.PADDING10, GROUP_BTN_WIDTH, GROUP_BTN_HEIGHT));
		m_btnGroupAdd.setTextLengthOpt(1);
		
		// 하부그룹선택버튼을 둔다.
		m_relativeBottomLayout = new LzRelativeLayout(getContext());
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
		addView(m_vAutoGroupAdd, new LzFrameParam(layoutWidth - AUTO_GROUP_WIDTH, layoutHeight - AUTO_GROUP_HEIGHT, AUTO_GROUP_WIDTH, AUTO_GROUP_HEIGHT));
		
		//가운데 화살표
		m_vCenterArrow = CreateUtil.createViewImage(getContext(), m_param.nResCenterArrow);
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
			throw rethrow$(undeclared);
		}
	}
	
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
		m_EmptySpaceRect = null;
	}
    
    
    private void endAni(int nID)
    {
		CustomTimer timer = m_arrTimer[nID];
		if (timer != null)
			timer.stopTimer();
		
		m_arrTimer[nID] = null;
    }
	
	public class MenuInfo
	{
		public String name;
		public String id;
		
		public MenuInfo()
		{
			id = StringDecoder.decodeWithSeeds(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
			name = StringDecoder.decodeWithSeeds(650627244, new byte[0], 1027111731, -1905665269, 2097247005, false);
		}
		
		public MenuInfo(String id, String name)
		{
			this.id = id;
			this.name = name;
		}
	}
}
