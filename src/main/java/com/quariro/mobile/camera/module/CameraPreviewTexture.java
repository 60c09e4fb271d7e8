/*
 * A TextureView that fits its measured size to 3:4 or 4:3, chosen from the shared
 * CameraOrientationMode at construction. The ratio is applied only after setAspectRatio has stored
 * a non-zero width and height.
 */
package com.quariro.mobile.camera.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CameraPreviewTexture extends TextureView {
	private static final double PORTRAIT_ASPECT_RATIO = 3 / 4.0d;
	private static final double LANDSCAPE_ASPECT_RATIO = 4/3d;

	private int aspectWidth;
	private int aspectHeight;
	private double aspectRatio = PORTRAIT_ASPECT_RATIO;

	public CameraPreviewTexture(Context cxt) {
		super(cxt);
		this.updateAspectRatio(cxt);
	}

	public CameraPreviewTexture(Context cxt, AttributeSet attrs) {
		super(cxt, attrs);
		this.updateAspectRatio(cxt);
	}

	public CameraPreviewTexture(Context cxt, AttributeSet attrs, int defStyle) {
		super(cxt, attrs, defStyle);
		this.updateAspectRatio(cxt);
	}

	/**
	 * The mode is read once, when the view is built. Any other value, including null, keeps the
	 * portrait default.
	 */
	private void updateAspectRatio(Context cxt) {
		CameraConstants.MLCameraMode mode = CameraOrientationMode.getInstance().getOrientationFixedMode();
		if(mode == CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE || mode == CameraConstants.MLCameraMode.NOT_FIXED_MODE) {
			this.aspectRatio = LANDSCAPE_ASPECT_RATIO;
		}
		else if(mode == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE) {
			this.aspectRatio = PORTRAIT_ASPECT_RATIO;
		}
	}

	/**
	 * Keeps the constrained side and derives the other, rounding with +0.5. For example, ratio 4/3
	 * on 1000x1000: 1000 < 1333, so height becomes (int)(750 + 0.5) = 750.
	 */
	@Override
	protected void onMeasure(int widthMS, int heightMS) {
		int width = MeasureSpec.getSize(widthMS);
		int height = MeasureSpec.getSize(heightMS);
		if (this.aspectWidth != 0 && this.aspectHeight != 0) {
			if (width < height * this.aspectRatio) {
				height = (int) (width / this.aspectRatio + 0.5);
			}
			else {
				width = (int) (height * this.aspectRatio + 0.5);
			}
		}
		setMeasuredDimension(width, height);
	}

	/**
	 * Zero is allowed and turns the fitting off again; only negative values are rejected.
	 */
	public void setAspectRatio(int width, int height) {
		if(width < 0 || height < 0) {
			throw new IllegalArgumentException("Size cannot be negative.");
		}
		this.aspectWidth = width;
		this.aspectHeight = height;
		requestLayout();
	}
}
