package com.prilevio.app.component.Special;

import android.content.Context;
import android.view.View;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CMyMenuEdit extends CFrame implements CCombo.OnComboListener, View.OnLongClickListener,
		CCustomPopup.OnPopupBtnListener, CInput.OnShowKeyEventListener, CInput.OnHiddenKeyEventListener,
		ChangeListener {
	public MyMenuEditParam m_param;

	/**
	 * Static values are shared by every instance and must be set before any MenuButton is built
	 * with a delete icon.
	 */
	public static int DEL_MENU_BTN_WIDTH, DEL_MENU_BTN_HEIGHT, DEL_TOP_MARGIN, DEL_LEFT_MARGIN;

	public int m_nIndexLevel1;

	/**
	 * Inner class, so each button needs an enclosing CMyMenuEdit and reads its m_param and
	 * m_nIndexLevel1.
	 */
	public class MenuButton extends LzFrameLayout{
		/** Menu label, created with its encoded initial text */
		public CLabel lblMenu = createLabel(
				StringDecoder.decode(1887089021, -480373446, -2120053412, 1418634554, new byte[0], false), null);
		/** Optional delete icon */
		public LzView vDelete;

		public MenuButton(Context context, boolean bShowDelete, int width, int height) {
			super(context);

			LzFrameParam params = new LzFrameParam(width, height);

			// Shift the label to leave room for the delete icon
			if (bShowDelete) {
				params.topMargin = DEL_TOP_MARGIN;
				params.leftMargin = DEL_LEFT_MARGIN;
				LzFrameParam deletParams = new LzFrameParam(DEL_MENU_BTN_WIDTH, DEL_MENU_BTN_HEIGHT);
				// m_param must already be set here, or this throws.
				vDelete = CreateUtil.createViewImage(getContext(), m_param.nResDeleteImage);
				vDelete.setLayoutParams(deletParams);
			} else {
				params.topMargin = 0;
				params.leftMargin = 0;
			}
			addView(lblMenu, params);
			// vDelete stays null when no delete icon was requested.
			if (vDelete != null) {
				addView(vDelete);
			}
		}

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
				// Only restoring resets the background. m_nIndexLevel1 is read at call time and
				// must be a valid index into arrRes3LvMenuBtn.
				lblMenu.setBackImage(m_param.arrRes3LvMenuBtn[m_nIndexLevel1]);
			}
		}
	}
}
