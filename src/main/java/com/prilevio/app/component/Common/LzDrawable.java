/*
 * Holds data for drawing code rather than drawing anything: an int array and a string set through
 * the setTagForCustom overloads, a nested Drawable, two Rects and an arbitrary Object, each with a
 * plain getter and setter. The Drawable callbacks are empty, so an instance placed on a view shows
 * nothing, and getOpacity always reports 0.
 */
package com.prilevio.app.component.Common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LzDrawable extends Drawable {
	public int[] tag;
	public String text;

	public Drawable img;
	
	public Rect rect;
	public Rect rectBack;
	
	public Object obj;
	
	//使用TAG来灵活绑定数据至画图中
	public int[] getTagArrayInt() {
		return tag;
	}
	public String getTagString() {
		return text;
	}
	public void setTagForCustom(int[] tag) {
		this.tag = tag;
	}
	public void setTagForCustom(String text) {
		this.text = text;
	}
	/**
	 * Sets both tag fields at once; the single-argument overloads leave the other field unchanged.
	 */
	public void setTagForCustom(int[] tag, String text) {
		this.tag = tag;
		this.text = text;
	}
	
	public Drawable getDrawableImg() {
		return img;
	}
	public void setDrawableImg(Drawable img) {
		this.img = img;
	}
	public Rect getRect() {
		return rect;
	}
	public void setRect(Rect rect) {
		this.rect = rect;
	}
	public Rect getRectBack() {
		return rectBack;
	}
	public void setRectBack(Rect rect) {
		this.rectBack = rect;
	}
	public Object getObject() {
		return obj;
	}
	public void setObject(Object obj) {
		this.obj = obj;
	}
	
	@Override
	public void draw(Canvas canvas) {
		
	}

	@Override
	public void setAlpha(int alpha) {
		
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public int getOpacity() {
		return 0;
	}

}
