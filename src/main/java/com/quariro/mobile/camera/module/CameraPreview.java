/*
 * A SurfaceView that shrinks its measured size to an aspect ratio set by CameraManagerFroyo from
 * the chosen preview size, and tells the MLCameraModule about each measure pass. Until a positive
 * ratio is set, it takes the size offered by its parent unchanged.
 */
package com.quariro.mobile.camera.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView {

	private double aspectRatio;

	private MLCameraModule moduleListener;

	public CameraPreview(Context context) {
		super(context);
	}

	public CameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public CameraPreview(Context act, MLCameraModule module) {
		this(act);
		this.moduleListener = module;
	}
	
	/**
	 * Works on longer and shorter sides, so the ratio is applied the same way in either
	 * orientation, with padding removed before fitting and added back after. For example, ratio
	 * 4/3 with 1080x1920 and no padding: longer 1920 exceeds 1080 × 1.333 = 1440, so longer
	 * becomes 1440 and the result is 1080x1440.
	 */
	public void getMeasureSpec(int[] out, int widthMS, int heightMS) {
		double aspectRatio = this.aspectRatio;
		int previewWidth = MeasureSpec.getSize(widthMS);
		int previewHeight = MeasureSpec.getSize(heightMS);
		
		// No aspect ratio set: use the given size as is
		if (aspectRatio <= 0) {
			out[0] = previewWidth;
			out[1] = previewHeight;
			return;
		}
		
		// Remove paddings
		previewWidth -= getPaddingLeft() + getPaddingRight();
		previewHeight -= getPaddingTop() + getPaddingBottom();
		
		boolean widthLonger = previewWidth > previewHeight;
		int longer = widthLonger ? previewWidth : previewHeight;
		int shorter = widthLonger ? previewHeight : previewWidth;
		if(longer > shorter * aspectRatio) {
			longer = (int)((double)shorter * aspectRatio);
		}
		else {
			shorter = (int)((double)longer / aspectRatio);
		}
		if(widthLonger) {
			previewWidth = longer;
			previewHeight = shorter;
		}
		else {
			previewWidth = shorter;
			previewHeight = longer;
		}
		
		// Add paddings
		previewWidth += (getPaddingLeft() + getPaddingRight());
		previewHeight += (getPaddingTop() + getPaddingBottom());
		
		out[0] = MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY);
		out[1] = MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY);
	}

	@Override
	protected void onMeasure(int widthMS, int heightMS) {
		int[] out = new int[2];
		getMeasureSpec(out, widthMS, heightMS);
		setMeasuredDimension(out[0], out[1]);
		if(this.moduleListener != null) {
			// The module receives the original incoming specs, not the fitted size.
			this.moduleListener.notifyPreviewChanged(widthMS, heightMS);
		}
	}

	/**
	 * requestLayout triggers a new measure pass so the new ratio takes effect.
	 */
	public void setAspectRatio(double aspectRatio) {
		this.aspectRatio = aspectRatio;
		requestLayout();
	}
}
