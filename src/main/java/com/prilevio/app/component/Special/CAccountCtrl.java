/*
 * Builds an account-switching widget inside a CFrame: a help button, an account combo, a password
 * input, a setting button and a search button placed side by side in one LzFrameLayout.
 * initComponent creates the children, and setAccountCtrlParam must run next, because every sizing
 * setter reads m_paramOrg and m_param. setAccountCtrlParam keeps unscaled sizes in m_paramOrg and
 * working values in m_param. setConversion scales part of the working values, setControls applies
 * images and widths, and setType shows or hides children and places them by left margin.
 * setAccountGroup and setAccountNumberGroup fill the combo from the App's MPCommon object, and
 * selections and button clicks are reported back to that same object.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.AccountCtrlParam;
import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Complex.CPWInput;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.MethodDispatcher;
import unnamed.ScaleFactor;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

/**
 * <p>
 * CAccountCtrl是一个widget类。<br>
 * 用于显示通用型账户帮助按钮、通用型账户下拉列表、密码输入框、通用型账户修改按钮、通用型账户搜索按钮。
 * <p>
 */
public class CAccountCtrl extends CFrame implements CCombo.OnComboListener, ChangeListener {
	
	/**
	 * <p>账户切换模式：通用型；
	 */
	public static final int TYPE_ACCOUNTCTRL_NORMAL = 0;
	
	/**
	 * <p>账户切换模式：隐藏密码输入框；
	 */
	public static final int TYPE_ACCOUNTCTRL_JANGO = 1;
	
	/**
	 * <p>账户切换模式：无修改账户密码按钮；
	 */
	public static final int TYPE_ACCOUNTCTRL_NOSETTING = 2;
	
	/**
	 * <p>账户切换模式：账户切换界面帮助按钮；
	 */
	public static final int TYPE_ACCOUNTCTRL_HELP = 3;
	
	/**
	 * <p>账户切换模式：有修改账户密码按钮；
	 */
	public static final int TYPE_ACCOUNTCTRL_SETTING = 4;
	
	/**
	 * Unscaled sizes and settings, set only from setAccountCtrlParam, setCompSize and
	 * setBtnMargin, and read by setComboParam and for the vertical padding.
	 */
	public AccountCtrlParam   m_paramOrg  = null;
	/**
	 * Working values: nPWInputWidth, nBtnSettingWidth, nBtnSearchWidth and nViewMargin hold
	 * converted widths, while nBtnHelpWidth and nComboTypeWidth stay unscaled and are converted
	 * wherever they are used.
	 */
	public AccountCtrlParam   m_param     = null;
	public CButton            m_btnHelp;
	public CCombo             m_comboAccount;
	public CPWInput           m_pwInput;
	public CButton            m_btnSetting;
	public CButton            m_btnSearch;
	
	/**
	 * Group passed to every MPCommon account call; group 99 gets a mark length of 4 and a disabled
	 * password input.
	 */
	public int                m_nAccountGroup;
	/**
	 * Last row taken from the combo; onSelected compares against it to ignore a reselect of the
	 * same row.
	 */
	public int                m_nSelecedIndex = 0;
	
	public LzFrameLayout      m_baseLayout;
	/**
	 * Remembered so that setAccountGroup can reapply the enable state to the combo after it
	 * reloads the list.
	 */
	public boolean            m_bComboEnable = true;
		
	/**
	 * <p>CAccountCtrl的无参构造方法。
	 */
	public CAccountCtrl() {
	}

	/**
	 * <p>CAccountCtrl的构造方法，通过代码来创建控件。
	 * <p>
	 * @param context 
	 * 上下文对象
	 */
	public CAccountCtrl(Context context) {
		super(context);
	}

	/**
	 * <p>CAccountCtrl的构造方法，解析布局文件创建控件。
	 * <p>
	 * @param context 
	 * 上下文对象
	 * @param attrs
	 * 布局文件 <declare-styleable>
	 */
	public CAccountCtrl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * <p>初始化组件并创建子控件。
	 * <p>
	 * @param nViewID 
	 * 视图ID
	 * @param nCompID
	 * 组件ID
	 */
	@Override
	public void initComponent(int nViewID, int nCompID) {
		super.initComponent(nViewID, nCompID);
		// Children must exist before setAccountCtrlParam or any setter runs, since those
		// dereference the child fields directly.
		createControls();
	}

	private void createControls() {
		
		// All five children live in this one layout and are positioned later by setType, through
		// left margins.
		m_baseLayout = new LzFrameLayout(this.getContext());
		LzFrameParam frmParam;
		frmParam= new LzFrameParam(-1, -1);
		this.addView(m_baseLayout, frmParam);
		
		// 帮助按钮。
		this.m_btnHelp = new CButton(this.getContext());
		this.m_btnHelp.setOnClickListener(this);
		m_baseLayout.addView(m_btnHelp);
		
		// 账户下拉。
		this.m_comboAccount = new CCombo(this.getContext());
		this.m_comboAccount.setComboItemClickListener(this);
		m_baseLayout.addView(m_comboAccount);
		
		// 密码输入框。
		this.m_pwInput = new CPWInput(this.getContext());
		// Starts at 12 characters; setPWTextMaxLength can lower this for shorter passwords.
		this.m_pwInput.setMaxLength(12);
		this.m_pwInput.setPWTitle(StringDecoder.decodeExtended(-2026371200, -211045724, 56055780, new byte[0], -481497346, false));
		m_baseLayout.addView(m_pwInput);
		
		// 修改按钮。
		this.m_btnSetting = new CButton(this.getContext());
		this.m_btnSetting.setOnClickListener(this);
		m_baseLayout.addView(m_btnSetting);
		
		// 搜索按钮。
		this.m_btnSearch = new CButton(this.getContext());
		this.m_btnSearch.setOnClickListener(this);
		m_baseLayout.addView(m_btnSearch);
		
		// Defaults until setAccountGroup or setAccountNumberGroup chooses a group.
		this.m_nAccountGroup = 1;
		this.m_nSelecedIndex = 0;
		m_bComboEnable = true;
	}

	/**
	 * <p>设置AccountCtrl属性。
	 * <p>
	 * @param param 
	 * AccountCtrl属性参数
	 * @param nLanguage 
	 * 为0时重新设置全部参数，否则只更新尺寸相关参数
	 */
	public void setAccountCtrlParam(AccountCtrlParam param, int nLanguage) {
		
		// On the first call, or when nLanguage is 0, the caller's object itself becomes m_param,
		// so the later conversions write into it; m_paramOrg is a clone that keeps the unscaled
		// values.
		if (m_param == null || nLanguage == 0) {
			m_param = param;
			m_paramOrg = m_param.clone();
		} else {
			// Otherwise only size fields are refreshed in m_paramOrg; images, colors and texts
			// stay as first set.
			m_paramOrg.nBtnHelpWidth = param.nBtnHelpWidth;
			m_paramOrg.nComboTypeWidth = param.nComboTypeWidth;
			m_paramOrg.nPWInputWidth = param.nPWInputWidth;
			m_paramOrg.nBtnSettingWidth = param.nBtnSettingWidth;
			m_paramOrg.nBtnSearchWidth = param.nBtnSearchWidth;
			m_paramOrg.nViewMargin = param.nViewMargin;
			m_paramOrg.nBtnSearchTextSize = param.nBtnSearchTextSize;
			
			m_paramOrg.nComboListWidth = param.nComboListWidth;
			m_paramOrg.nComboCellHeight = param.nComboCellHeight;
			m_paramOrg.nComboTextSize = param.nComboTextSize;
			m_paramOrg.nComboCellTextSize = param.nComboCellTextSize;
			m_paramOrg.nComboPaddingLeft = param.nComboPaddingLeft;
			m_paramOrg.nComboPaddingRight = param.nComboPaddingRight;
			m_paramOrg.nComboPaddingTop = param.nComboPaddingTop;
			m_paramOrg.nComboPaddingBottom = param.nComboPaddingBottom;
			m_paramOrg.nComboCellPaddingWidth = param.nComboCellPaddingWidth;
			m_paramOrg.nComboCellPaddingHeight = param.nComboCellPaddingHeight;
			m_paramOrg.nComboMainHeight = param.nComboMainHeight;
			m_paramOrg.nComboListPaddingLeft = param.nComboListPaddingLeft;
			m_paramOrg.nComboListPaddingRight = param.nComboListPaddingRight;
			m_paramOrg.nComboListPaddingTop = param.nComboListPaddingTop;
			m_paramOrg.nComboListPaddingBottom = param.nComboListPaddingBottom;
			
			// The two widths kept unscaled in m_param are copied directly; setConversion
			// recomputes the other four widths from m_paramOrg.
			m_param.nBtnHelpWidth = m_paramOrg.nBtnHelpWidth;
			m_param.nComboTypeWidth = m_paramOrg.nComboTypeWidth;
		}
		
		// setConversion must come before setControls, because setControls and setType read the
		// converted widths from m_param.
		setConversion();
		setControls();
		setComboParam();
		
		// Uses text length option 0 on Android N and above, and option 2 on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			setComboTextLengthOpt(0);
		} else {
			setComboTextLengthOpt(2);
		}
	}
	
	/**
	 * <p>点击事件。
	 * <p>
	 * @param view 
	 * 事件起因控件的View
	 */
	@Override
	public void onClick(View view) {
		// Clicks on the setting, help and search buttons send event 2000 with sub-codes 1, 2 and
		// 3; a click from any other view sends nothing.
		try {
			// 判断点击的是哪个按钮。
			if ((Boolean)MethodDispatcher.dispatch(view, MethodDispatcher.dispatchKeyEquals, new Object[]{m_btnSetting})) {
				App.getInstance().getMPCommon().sendClickEvent(this.m_nViewID, this.m_nCompID, 2000, 1, 0);
			} else if ((Boolean)MethodDispatcher.dispatch(view, MethodDispatcher.dispatchKeyEquals, new Object[]{m_btnHelp})) {
				App.getInstance().getMPCommon().sendClickEvent(this.m_nViewID, this.m_nCompID, 2000, 2, 0);
			} else if ((Boolean)MethodDispatcher.dispatch(view, MethodDispatcher.dispatchKeyEquals, new Object[]{m_btnSearch})) {
				App.getInstance().getMPCommon().sendClickEvent(this.m_nViewID, this.m_nCompID, 2000, 3, 0);
			}
		} catch (Throwable thrown) {
			// Rethrows any Throwable unchanged, even a checked one, because onClick cannot declare
			// it.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * <p>切换后的动作。
	 * <p>
	 * @param combo
	 * Widget对象
	 * @param btnSelected
	 * 对象
	 * @param nRow
	 * 选中的下拉行
	 */
	@Override
	public void onSelected(CCombo combo, CButton btnSelected, int nRow) {
		
		// Skipping a repeated row avoids resending the same index to MPCommon and resetting the
		// mark length.
		if (m_nSelecedIndex == nRow) return;
		m_nSelecedIndex = nRow;
		
		// The new row is pushed to MPCommon first, so that getPwdLength on the next line reports
		// the length for the account now selected.
		App.getInstance().getMPCommon().setAccountIndexByCombo(this.m_nAccountGroup, this.m_nSelecedIndex);
		setPWTextMark(App.getInstance().getMPCommon().getPwdLength());
		
		// For group 99 the mark length from MPCommon is overwritten with 4 and input is turned
		// off, the same as in setAccountGroup.
		if (m_nAccountGroup == 99) {
			setPWTextMark(4);
			m_pwInput.setEnable(false);
		}
	}

	/**
	 * <p>Resolution变换后，重新换算尺寸。
	 * <p>
	 * 
	 */
	@Override
	public void onItemAdded(ScaleFactor sclFact) {
		// Rescales the four converted widths from m_paramOrg; the controls are not laid out again
		// until onItemRemoved runs.
		setConversion();
	}

	/**
	 * <p>Resolution变换后，改变Controls属性。
	 * <p>
	 * 
	 */
	@Override
	public void onItemRemoved(ScaleFactor sclFact) {
		// Re-applies layout and combo settings using whatever converted widths m_param holds at
		// this moment.
		setControls();
		setComboParam();
	}

	@Override
	public void dealloc() {
		// Detaches the children before dropping the references; every setter that touches a child
		// or a param throws NullPointerException after this.
		if (m_baseLayout != null) m_baseLayout.removeAllViews();
		m_baseLayout = null;
		
		m_btnHelp = null;
		m_comboAccount = null;
		m_pwInput = null;
		m_btnSetting = null;
		m_btnSearch = null;
		
		m_paramOrg = null;
		m_param = null;
	
		super.dealloc();
	}
	
	/**
	 * <p>关闭下拉视图。
	 * <p>
	 */
	public void closeView() {
		if (m_comboAccount != null) m_comboAccount.closeView();
	}
	
	/**
	 * <p>设置图标。
	 * <p>
	 * @param nImageID 
	 * 图标的IDs
	 */
	@Override
	public void setBackImage(int nImageID) {
		
		this.setBackgroundDrawable(ImageResource.getImageResource(nImageID));
	}
	
	/**
	 * <p>设置组件的位置及尺寸。
	 * <p> 
	 */
	private void setControls() {
		
		// 边距转换。
		int nMarginVert = ResolutionCtrl.conversionHeight(m_paramOrg.nViewMargin);
		// Horizontal padding uses the width-converted margin, while vertical padding converts the
		// same unscaled margin as a height.
		m_baseLayout.setPadding(m_param.nViewMargin, nMarginVert, m_param.nViewMargin, nMarginVert);
		
		// 帮助按钮。
		m_btnHelp.setBackImage(m_param.nBtnHelpBackImage);
		
		LzFrameParam frmParam;
		// The help width is converted here because m_param keeps it unscaled; the password and
		// setting widths below are already converted.
		frmParam = new LzFrameParam(ResolutionCtrl.conversionWidth(m_param.nBtnHelpWidth), -1);
		m_btnHelp.setLayoutParams(frmParam);
		m_btnHelp.setCompTextColor(m_param.nBtnSearchTextColor);
		// The help button shares the search button's text color, size and alignment values.
		m_btnHelp.setCompTextSize(m_param.nBtnSearchTextSize);
		m_btnHelp.setCompTextAlign(m_param.nBtnSearchTextAlign);
		
		// 密码输入框。
		frmParam = new LzFrameParam(m_param.nPWInputWidth, -1);
		m_pwInput.setLayoutParams(frmParam);
		m_pwInput.setBackImage(m_param.nBtnPWInputBackImage);
		
		// 修改按钮。
		frmParam = new LzFrameParam(m_param.nBtnSettingWidth, -1);
		m_btnSetting.setLayoutParams(frmParam);
		m_btnSetting.setBackImage(m_param.nBtnSettingBackImage);
		
		// 搜索按钮。
		m_btnSearch.setBackImage(m_param.nBtnSearchBackImage);
		m_btnSearch.setCompText(m_param.strBtnSearchText);
		m_btnSearch.setCompTextColor(m_param.nBtnSearchTextColor);
		m_btnSearch.setCompTextSize(m_param.nBtnSearchTextSize);
		m_btnSearch.setCompTextAlign(m_param.nBtnSearchTextAlign);
		
		// 修正组件位置及尺寸。
		this.setType(m_param.nAccountType);
	}
	
	/**
	 * <p>设置下拉框属性。
	 * <p> 
	 */
	private void setAccountCombo() {
		// Applies cell text alignment, size and color from m_param through this class's wrapper
		// setters.
		setCellTextAlign(m_param.nComboCellTextAlign);
		setCellTextSize(m_param.nComboCellTextSize);
		setCellTextColor(m_param.nComboCellTextColor);
	}
	
	/**
	 * <p>设置下拉框参数。
	 * <p> 
	 */
	private void setComboParam() {
		
		// A fresh ComboParam is built only from m_paramOrg, so the combo receives unscaled sizes.
		ComboParam param = new ComboParam();
		param.nComboShowCount = m_paramOrg.nComboShowCount;
		param.nComboListWidth = m_paramOrg.nComboListWidth;
		param.nComboCellHeight = m_paramOrg.nComboCellHeight;
		param.nComboBackImage = m_paramOrg.nComboBackImage;
		param.nComboTextSize = m_paramOrg.nComboTextSize;
		param.nComboTextColor = m_paramOrg.nComboTextColor;
		param.nComboTextAlign = m_paramOrg.nComboTextAlign;
		param.nComboCellBackColor = m_paramOrg.nComboCellBackColor;
		param.nComboCellTextSize = m_paramOrg.nComboCellTextSize;
		param.nComboCellTextColor = m_paramOrg.nComboCellTextColor;
		param.nComboCellTextAlign = m_paramOrg.nComboCellTextAlign;
		param.nComboCellSelectBackColor = m_paramOrg.nComboCellSelectBackColor;
		param.nComboCellSelectTextColor = m_paramOrg.nComboCellSelectTextColor;
		param.nComboPaddingLeft = m_paramOrg.nComboPaddingLeft;
		param.nComboPaddingRight = m_paramOrg.nComboPaddingRight;
		param.nComboPaddingTop = m_paramOrg.nComboPaddingTop;
		param.nComboPaddingBottom = m_paramOrg.nComboPaddingBottom;
		param.nComboCellPaddingWidth = m_paramOrg.nComboCellPaddingWidth;
		param.nComboCellPaddingHeight = m_paramOrg.nComboCellPaddingHeight;
		param.nComboMainHeight = m_paramOrg.nComboMainHeight;
		param.nComboListBackImageUp = m_paramOrg.nComboListBackImageUp;
		param.nComboListBackImageDown = m_paramOrg.nComboListBackImageDown;
		param.nComboListPaddingLeft = m_paramOrg.nComboListPaddingLeft;
		param.nComboListPaddingRight = m_paramOrg.nComboListPaddingRight;
		param.nComboListPaddingTop = m_paramOrg.nComboListPaddingTop;
		param.nComboListPaddingBottom = m_paramOrg.nComboListPaddingBottom;
		
		// Hands all combo settings to the combo in one call.
		m_comboAccount.setComboParam(param);
	}
	
	/**
	 * <p>本地单位转换。
	 * <p> 
	 */
	private void setConversion() {
		// Converts the four widths that m_param stores scaled; help and combo widths are left
		// unscaled.
		m_param.nPWInputWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nPWInputWidth);
		m_param.nBtnSettingWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSettingWidth);
		m_param.nBtnSearchWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSearchWidth);
		m_param.nViewMargin = ResolutionCtrl.conversionWidth(m_paramOrg.nViewMargin);
	}
	
	/**
	 * <p>设置组件类型。
	 * <p>
	 * @param nType 
	 * 组件类型
	 */
	public void setType(int nType) {
		// The type is stored in m_param, so the next setControls call reapplies the same
		// arrangement.
		m_param.nAccountType = nType;
		
		LzFrameParam frmParam;
		
		// Each case lays out left to right with nViewMargin between children. In normal mode, with
		// a margin of 10, a converted combo width of 200 and a password width of 150, the password
		// input starts at 210 and the search button at 10*2+200+150 = 370. A type that matches no
		// case changes only the stored type.
		switch(nType) {
		case TYPE_ACCOUNTCTRL_NORMAL:
			m_btnHelp.setVisibility(View.GONE);
			m_comboAccount.setVisibility(View.VISIBLE);
			m_pwInput.setVisibility(View.VISIBLE);
			m_btnSetting.setVisibility(View.GONE);
			m_btnSearch.setVisibility(View.VISIBLE);
			
			// The combo is placed with setRect using the unscaled width, while the margins of its
			// neighbours use the converted combo width.
			m_comboAccount.setRect(0.0f, 0.0f, m_param.nComboTypeWidth, -1.0f);
			
			frmParam = new LzFrameParam(m_param.nPWInputWidth, -1);
			frmParam.leftMargin = m_param.nViewMargin + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth);
			m_pwInput.setLayoutParams(frmParam);
			
			frmParam = new LzFrameParam(m_param.nBtnSearchWidth, -1);
			frmParam.leftMargin = m_param.nViewMargin * 2 + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth) + m_param.nPWInputWidth;
			m_btnSearch.setLayoutParams(frmParam);
			break;
		case TYPE_ACCOUNTCTRL_JANGO:
			m_btnHelp.setVisibility(View.GONE);
			m_comboAccount.setVisibility(View.VISIBLE);
			// The password input is INVISIBLE rather than GONE, and the search button offset below
			// still adds nPWInputWidth.
			m_pwInput.setVisibility(View.INVISIBLE);
			m_btnSetting.setVisibility(View.GONE);
			m_btnSearch.setVisibility(View.VISIBLE);
			
			m_comboAccount.setRect(0.0f, 0.0f, m_param.nComboTypeWidth, -1.0f);
				
			frmParam = new LzFrameParam(m_param.nBtnSearchWidth, -1);
			frmParam.leftMargin = m_param.nViewMargin + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth) + m_param.nPWInputWidth;
			m_btnSearch.setLayoutParams(frmParam);
			break;
		case TYPE_ACCOUNTCTRL_NOSETTING:
			m_btnHelp.setVisibility(View.GONE);
			m_comboAccount.setVisibility(View.VISIBLE);
			m_pwInput.setVisibility(View.VISIBLE);
			m_btnSetting.setVisibility(View.GONE);
			m_btnSearch.setVisibility(View.GONE);
			
			m_comboAccount.setRect(0.0f, 0.0f, m_param.nComboTypeWidth, -1.0f);
			
			frmParam = new LzFrameParam(m_param.nPWInputWidth, -1);
			frmParam.leftMargin = m_param.nViewMargin + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth);
			m_pwInput.setLayoutParams(frmParam);
			break;
		case TYPE_ACCOUNTCTRL_SETTING:
			m_btnHelp.setVisibility(View.GONE);
			m_comboAccount.setVisibility(View.VISIBLE);
			m_pwInput.setVisibility(View.VISIBLE);
			m_btnSetting.setVisibility(View.VISIBLE);
			m_btnSearch.setVisibility(View.GONE);
			
			m_comboAccount.setRect(0.0f, 0.0f, m_param.nComboTypeWidth, -1.0f);
			
			frmParam = new LzFrameParam(m_param.nPWInputWidth, -1);
			frmParam.leftMargin = m_param.nViewMargin + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth);
			m_pwInput.setLayoutParams(frmParam);
			
			frmParam = new LzFrameParam(m_param.nBtnSearchWidth, -1);
			frmParam.leftMargin = m_param.nViewMargin * 2 + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth) + m_param.nPWInputWidth;
			m_btnSetting.setLayoutParams(frmParam);
			break;
		case TYPE_ACCOUNTCTRL_HELP:
			m_btnHelp.setVisibility(View.VISIBLE);
			m_comboAccount.setVisibility(View.VISIBLE);
			m_pwInput.setVisibility(View.VISIBLE);
			m_btnSetting.setVisibility(View.GONE);
			m_btnSearch.setVisibility(View.VISIBLE);
			
			// The combo's x offset adds the unscaled margin and the unscaled help width.
			m_comboAccount.setRect(m_paramOrg.nViewMargin + m_param.nBtnHelpWidth, 0.0f, m_param.nComboTypeWidth, -1.0f);
			
			frmParam = new LzFrameParam(m_param.nPWInputWidth, -1);
			// Here the password input sits after two margins, the converted help width and the
			// converted combo width.
			frmParam.leftMargin = m_param.nViewMargin * 2 + ResolutionCtrl.conversionWidth(m_param.nBtnHelpWidth) + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth);
			m_pwInput.setLayoutParams(frmParam);
			
			frmParam = new LzFrameParam(m_param.nBtnSearchWidth, -1);
			// The search button comes after three margins and the three widths before it, for
			// example 10*3+60+200+150 = 440 with a converted help width of 60.
			frmParam.leftMargin = m_param.nViewMargin * 3 + ResolutionCtrl.conversionWidth(m_param.nComboTypeWidth) + m_param.nPWInputWidth + ResolutionCtrl.conversionWidth(m_param.nBtnHelpWidth);
			m_btnSearch.setLayoutParams(frmParam);
			break;
		}
	}
		
	/**
	 * <p>设置帮助按钮图片。
	 * <p>
	 * @param resID 
	 * 资源ID
	 */
	public void setHelpBtnImage(int resID) {
		m_btnHelp.setBackImage(resID);
	}
		
	/**
	 * <p>设置账户下拉框字体大小。
	 * <p>
	 * @param nSize
	 * 账户下拉框字体大小数据
	 */
	public void setCompTextSize(int nSize) {
		m_comboAccount.setCompTextSize(nSize);
	}
	
	/**
	 * <p>设置账户下拉框字体对齐方式。
	 * <p>
	 * @param nAlign
	 * 账户下拉框字体对齐方式数据
	 */
	public void setCompTextAlign(int nAlign) {
		m_comboAccount.setCompTextAlign(nAlign);
	}
	
	/**
	 * <p>设置账户下拉框字体颜色。
	 * <p>
	 * @param nColor 
	 * 账户下拉框字体颜色数据
	 */
	public void setCompTextColor(int nColor) {
		m_comboAccount.setCompTextColor(nColor);
	}
	
	/**
	 * <p>设置Widget各组件宽度。
	 * <p> 
	 * @param nBtnHelpWidth 
	 * 帮助按钮宽度
	 * @param nComboTypeWidth 
	 * 账户下拉框宽度
	 * @param nPWInputWidth 
	 * 密码输入框宽度
	 * @param nBtnSettingWidth 
	 * 设置按钮宽度
	 * @param nBtnSearchWidth 
	 * 搜索按钮宽度
	 */
	public void setCompSize(int nBtnHelpWidth, int nComboTypeWidth, int nPWInputWidth, int nBtnSettingWidth, int nBtnSearchWidth) {
		// Stores unscaled widths first, so later rescaling through setConversion starts from these
		// values.
		m_paramOrg.nBtnHelpWidth = nBtnHelpWidth;
		m_paramOrg.nComboTypeWidth = nComboTypeWidth;
		m_paramOrg.nPWInputWidth = nPWInputWidth;
		m_paramOrg.nBtnSettingWidth = nBtnSettingWidth;
		m_paramOrg.nBtnSearchWidth = nBtnSearchWidth;
		
		m_param.nBtnHelpWidth = m_paramOrg.nBtnHelpWidth;
		m_param.nComboTypeWidth = m_paramOrg.nComboTypeWidth;
		
		// Only these three widths are scaled right away; the help and combo widths are converted
		// during layout.
		m_param.nPWInputWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nPWInputWidth);
		m_param.nBtnSettingWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSettingWidth);
		m_param.nBtnSearchWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSearchWidth);
		
		// Re-applies the layout but not the combo parameters.
		setControls();
	}
	
	/**
	 * <p>设置密码输入框Text Mark。
	 * <p> 
	 * @param nLength 
	 * 数据个数
	 */
	public void setPWTextMark(int nLength) {
		m_pwInput.setPWTextMark(nLength);
	}
	
	/**
	 * <p>设置密码输入框最大字数，主要针对4位密码情况。
	 * <p> 
	 * @param nMaxLength 
	 * 输入框内最大字数
	 */
	public void setPWTextMaxLength(int nMaxLength) {
		m_pwInput.setMaxLength(nMaxLength);
	}
	
	/**
	 * <p>设置密码输入框密码方式。
	 * <p> 
	 * @param nType 
	 * 密码输入框方式
	 */
	public void setPWInputType(int nType) {
		m_pwInput.setType(nType);
	}
	
	/**
	 * <p>设置设置按钮图片。
	 * <p> 
	 * @param nImageID 
	 * 图标的IDs
	 */
	public void setSettingBtnImage(int nImageID) {
		m_btnSetting.setBackImage(nImageID);
	}
	
	/**
	 * <p>设置账户的切换的容许并改变后的动作。
	 * <p>
	 * @param bEnable 
	 * 容许切换动作的表示
	 */
	public void setAccountChangeEnable(boolean bEnable) {
		m_bComboEnable = bEnable;
		// The flag is kept as well as applied, because setAccountGroup enables the combo again
		// from it after loading a list.
		m_comboAccount.setEnable(bEnable);
	}
	
	/**
	 * <p>设置搜索按钮图片。
	 * <p> 
	 * @param nImageID 
	 * 图标的ID
	 */
	public void setSearchBtnImage(int nImageID) {
		m_btnSearch.setBackImage(nImageID);
	}
	
	/**
	 * <p>设置搜索按钮文本框对齐方式。
	 * <p> 
	 * @param nAlign 
	 * 文本框对齐方式
	 */
	public void setSearchBtnTextAlign(int nAlign) {
		m_btnSearch.setCompTextAlign(nAlign);
	}
	
	/**
	 * <p>设置搜索按钮文本。
	 * <p> 
	 * @param strText 
	 * 要设置为按钮上的文本
	 */
	public void setSearchBtnText(String strText) {
		m_btnSearch.setCompText(strText);
	}
	
	/**
	 * <p>设置搜索按钮字体大小。
	 * <p> 
	 * @param nTextSize 
	 * 搜索按钮字体大小
	 */
	public void setSearchBtnTextSize(int nTextSize) {
		m_btnSearch.setCompTextSize(nTextSize);
	}
	
	/**
	 * <p>设置搜索按钮字体颜色。
	 * <p> 
	 * @param nColor 
	 * 搜索按钮字体颜色
	 */
	public void setSearchBtnTextColor(int nColor) {
		m_btnSearch.setCompTextColor(nColor);
	}
		
	/**
	 * <p>设置帮助按钮文本。
	 * <p> 
	 * @param strText 
	 * 要设置为按钮上的文本
	 */
	public void setHelpBtnText(String strText) {
		m_btnHelp.setCompText(strText);
	}
		
	// CCombo control wrapper methods.
	/**
	 * <p>设置下拉框文本长度显示方式。
	 * <p> 
	 * @param textLengthOpt 
	 * 文本长度显示方式
	 */
	public void setComboTextLengthOpt(int textLengthOpt) {
		m_comboAccount.setTextLengthOpt(textLengthOpt);
	}
	
	/**
	 * <p>获取选择的索引。
	 * <p> 
	 * @return 选择的索引
	 */
	public int getSelectedIndex() {
		return m_comboAccount.getSelectedIndex();
	}
		
	/**
	 * <p>设定组件选择索引。
	 * <p> 
	 * @param nSelectedIndex 
	 * 要设定的索引
	 * @param bCallOnSelected 
	 * 是否发送onSelected事件
	 * @throws Throwable
	 * throwable抛出异常
	 */
	public void setSelectIndex(int nSelectedIndex, boolean bCallOnSelected) throws Throwable {
		// The field is updated before the combo, so any onSelected call made for the same row
		// returns early and does not notify MPCommon again.
		m_nSelecedIndex = nSelectedIndex;
		m_comboAccount.setSelectIndex(nSelectedIndex, bCallOnSelected);
	}
		
	/**
	 * <p>设置下拉框每行的高度。
	 * <p> 
	 * @param nComboCellHeight 
	 * 下拉框每行的高度
	 */
	public void setCellHeight(int nComboCellHeight) {
		m_comboAccount.setCellHeight(nComboCellHeight);
	}
		
	/**
	 * <p>设置下拉框展示的行数。
	 * <p> 
	 * @param nComboShowCount 
	 * 下拉框展示的行数
	 */
	public void setListShowCount(int nComboShowCount) {
		m_comboAccount.setListShowCount(nComboShowCount);
	}
	
	/**
	 * <p>设置下拉框展示的宽度。
	 * <p> 
	 * @param nComboListWidth 
	 * 下拉框展示的宽度
	 */
	public void setListWidth(int nComboListWidth) {
		m_comboAccount.setListWidth(nComboListWidth);
	}
		
	/**
	 * <p>设置下拉框的文本列表。
	 * <p> 
	 * @param arrText 
	 * accountText内容组成的数组
	 */
	public void setTextList(String[] arrText) {
		m_comboAccount.setTextListCombo(arrText);
	}
	
	/**
	 * <p>设置下拉框背景图片。
	 * <p> 
	 * @param nImageID 
	 * 图标的ID
	 */
	public void setComboBackImage(int nImageID) {
		m_comboAccount.setBackImage(nImageID);
	}
	
	/**
	 * <p>设置下拉框字体颜色。
	 * <p> 
	 * @param nColor 
	 * 下拉框字体颜色
	 */
	public void setCellTextColor(int nColor) {
		m_comboAccount.setCellTextColor(nColor);
	}
	
	/**
	 * <p>设置下拉框文本字体大小。
	 * <p> 
	 * @param nSize 
	 * 下拉框中文本字体大小
	 */
	public void setCellTextSize(int nSize) {
		m_comboAccount.setCellTextSize(nSize);
	}
	
	/**
	 * <p>设置下拉框字体对齐方式。
	 * <p> 
	 * @param nAlign 
	 * 字体的对齐（居左/居右）方式
	 */
	public void setCellTextAlign(int nAlign) {
		m_comboAccount.setCellTextAlign(nAlign);
	}
		
	/**
	 * <p>设置下拉框背景颜色。
	 * <p> 
	 * @param nColor 
	 * 下拉框背景颜色
	 */
	public void setCellBackColor(int nColor) {
		m_comboAccount.setCellBackColor(nColor);
	}
	
	/**
	 * <p>设置账户GroupID、选定索引。
	 * <p> 
	 * @param nAccountGroup 
	 * 组ID
	 */
	public void setAccountGroup(int nAccountGroup) {
		try {
			m_nAccountGroup = nAccountGroup;
			String [] arrText;
			
			// Reads the group's account list from MPCommon as bytes; a null or empty result falls
			// through to a single default entry.
			byte[] arrBuffer = App.getInstance().getMPCommon().getAccountList(m_nAccountGroup);
			
			if (arrBuffer != null && arrBuffer.length != 0) {
				// Group 99 uses its own short path: mark length 4, disabled input, password type
				// set, list loaded and an early return. The selected index is not restored and no
				// placeholder is set.
				if (nAccountGroup == 99) {
					setPWTextMark(4);
					m_pwInput.setEnable(false);
					
					int nAccountType = App.getInstance().getMPCommon().getDataInt(
							StringDecoder.decode(984943069, -2033246409, new byte[0], 1992800323, 378837935, false),
							StringDecoder.decode(-486281611, -660431980, new byte[0], -1727320169, -1361757503, false), 1);
					// Swaps a stored value of 0 to type 1 and 1 to type 0; any other value, such
					// as 2, is passed through unchanged. With the default of 1 the type becomes 0.
					if (nAccountType == 0) nAccountType = 1;
					else if (nAccountType == 1) nAccountType = 0;
					m_pwInput.setType(nAccountType);
					
					m_comboAccount.setEnable(m_bComboEnable);
					
					// Converts the bytes with the platform default charset and splits them into
					// list entries.
					String strListItem = new String(arrBuffer);
					arrText = (String[])MethodDispatcher.dispatch(strListItem, MethodDispatcher.dispatchKey180, new Object[]{StringDecoder.decodeShort(248440870, new byte[]{127}, -1431928409, false)});
					
					setTextList(arrText);
					
					return;
				}
				
				// Input is enabled again here because an earlier group 99 load may have disabled
				// it.
				m_pwInput.setEnable(true);
				
				String strListItem = new String(arrBuffer);
				arrText = (String[])MethodDispatcher.dispatch(strListItem, MethodDispatcher.dispatchKey180, new Object[]{StringDecoder.decodeShort(248440870, new byte[]{127}, -1431928409, false)});
			} else {
				// With no account data the combo still gets one entry, so it never holds an empty
				// list.
				arrText = new String[1];
				arrText[0] = StringDecoder.decode(765431507, -1508098992, new byte[0], 144281836, 1063059359, false);
			}
			
			
			setTextList(arrText);
			
			// Restores the stored selection without firing onSelected, then writes the same index
			// back to MPCommon.
			int nIndex = App.getInstance().getMPCommon().getSelectedAccountIndex(m_nAccountGroup);
			setSelectIndex(nIndex, false);
			App.getInstance().getMPCommon().setAccountIndex(m_nAccountGroup, nIndex);
			
			// The mark length is read after the index is set, so it matches the restored account.
			setPWTextMark(App.getInstance().getMPCommon().getPwdLength());
			
			m_pwInput.setPlaceHolderText(StringDecoder.decodeFromBytes(new byte[0], -1291069774, -207972378, false));
			
			// 密码输入类型
			int nAccountType = App.getInstance().getMPCommon().getDataInt(
					StringDecoder.decode(984943069, -2033246409, new byte[0], 1992800323, 378837935, false),
					StringDecoder.decode(-486281611, -660431980, new byte[0], -1727320169, -1361757503, false), 1);
			// Same 0↔1 swap as in the group 99 path; other values stay as they are.
			if (nAccountType == 0) nAccountType = 1;
			else if (nAccountType == 1) nAccountType = 0;
			
			m_pwInput.setType(nAccountType);
			
			// Reapplies the remembered enable flag after the list has been replaced.
			m_comboAccount.setEnable(m_bComboEnable);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * <p>设置账户号码GroupID。
	 * <p> 
	 * @param nAccountGroup 
	 * 组ID
	 * @param bIsControlRunning 
	 * 为true时账户号码超过9位则截取前9位
	 */
	public void setAccountNumberGroup(int nAccountGroup, boolean bIsControlRunning) {
		try {
			// The group is stored even when the list turns out to be null and the method returns
			// early.
			m_nAccountGroup = nAccountGroup;
			
			byte[] arrBuffer = App.getInstance().getMPCommon().getAccountList(m_nAccountGroup);
			// Only null stops the method; an empty byte array is still decoded and split.
			if (arrBuffer == null) return;
			
			String strListItem = new String(arrBuffer);
			String[] arrText = (String[])MethodDispatcher.dispatch(strListItem, MethodDispatcher.dispatchKey180, new Object[]{StringDecoder.decodeShort(248440870, new byte[]{127}, -1431928409, false)});
			
			// When true, each entry longer than 9 characters is cut to its first 9, so
			// "1234567890" becomes "123456789".
			if (bIsControlRunning == true) {
				for (int i = 0; i < arrText.length; i++) {
					if (((Integer)MethodDispatcher.dispatch(arrText[i], MethodDispatcher.dispatchKeyLength, new Object[0])).intValue() > 9) {
						arrText[i] = (String)MethodDispatcher.dispatch(arrText[i], MethodDispatcher.dispatchKeySubstring, new Object[]{0, 9});
					}
				}
			}
			
			// Unlike setAccountGroup, this path leaves the password input's enable state, type and
			// placeholder unchanged.
			setTextList(arrText);
			
			int nIndex = App.getInstance().getMPCommon().getSelectedAccountIndex(m_nAccountGroup);
			setSelectIndex(nIndex, false);
			App.getInstance().getMPCommon().setAccountIndex(m_nAccountGroup, nIndex);

			setPWTextMark(App.getInstance().getMPCommon().getPwdLength());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * <p>设置组件之间的外边距。
	 * <p> 
	 * @param nMargin 
	 * 组件的外边距
	 */
	public void setBtnMargin(int nMargin) {
		// Keeps the unscaled margin for later rescaling and vertical padding, and stores the
		// width-converted margin for horizontal spacing.
		m_paramOrg.nViewMargin = nMargin;
		m_param.nViewMargin = ResolutionCtrl.conversionWidth(m_paramOrg.nViewMargin);
		
		setControls();
	}
	
	// 不声明受检异常而重新抛出。
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
