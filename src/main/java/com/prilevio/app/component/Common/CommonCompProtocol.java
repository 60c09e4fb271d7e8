/*
 * Declares the contract each implementing component offers: ids, click and visibility/enable
 * flags, float position and size, background image and color, a UI refresh and teardown calls.
 * setCompSize and setRect set several geometry values in one call.
 */
package com.prilevio.app.component.Common;

public interface CommonCompProtocol {
	public int getViewID();
	
	public int getComponentID();

	public void setUseClickEvent(boolean isClick);
	
	public void setVisible(boolean isValue);
	public boolean getVisible();
	public void setEnable(boolean isValue);
	public boolean getEnable();
	
	public float getPositionX();
	public float getPositionY();
	public float getCompWidth();
	public float getCompHeight();
	
	public void setPositionX(float fPosX);
	public void setPositionY(float fPosY);
	public void setCompWidth(float fWidth);
	public void setCompHeight(float fHeight);
	
	
	public void setCompSize(float fWidth, float fHeight);
	public void setRect(float fPosX, float fPosY, float fWidth, float fHeight);
	
	
	public void setBackImage(int resId);
	public int getBackImage();
	public void setBackColor(int color);
	public int getBackColor();
	
	public void refreshUI();
	
	public void removeFromSuperView();
	public void dealloc();


}
