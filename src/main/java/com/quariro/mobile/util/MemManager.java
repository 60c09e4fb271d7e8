/*
 * Static helper that clears an ImageView and recycles the bitmap behind it. The drawable is
 * detached first, so the view never draws a recycled bitmap.
 */
package com.quariro.mobile.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Frees the bitmap behind an ImageView that goes away.
 */
public final class MemManager {

    private MemManager() {
    }

    public static void cleanImageView(ImageView view) {
        Drawable drawable = view.getDrawable();
        view.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null bitmap, or one that is already recycled, is left alone.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
