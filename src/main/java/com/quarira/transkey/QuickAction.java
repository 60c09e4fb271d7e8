package com.quarira.transkey;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The popup window of the popover keypad: its root view holds the action items (the keypad view), and it opens
 * below the view that it is shown at, with the given horizontal offset and width.
 */
public class QuickAction extends PopupWindow {
	private final LinearLayout rootView;
	private int animStyle;

	public QuickAction(Context context) {
		super(context);
		rootView = new LinearLayout(context);
		rootView.setOrientation(LinearLayout.VERTICAL);
		setContentView(rootView);
		setBackgroundDrawable(new ColorDrawable(0));
		setFocusable(true);
		setOutsideTouchable(true);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** The opening animation (1-5); kept for the caller, the window opens with the platform's own. */
	public void setAnimStyle(int animStyle) {
		this.animStyle = animStyle;
	}

	public View getRootView() {
		return rootView;
	}

	public void addActionItem(View item) {
		rootView.addView(item);
	}

	public void removeAllActionItem() {
		rootView.removeAllViews();
	}

	public void show(View anchor, int xOffset, int width) {
		setWidth(width);
		showAsDropDown(anchor, xOffset, 0);
	}
}
