/*
 * Thin static wrapper that forwards a spoken accessibility announcement to
 * View.announceForAccessibility.
 */
package com.ellazo.kezc.sign.pattern;

import android.view.View;

public class ViewAccessibilityCompat {
    private ViewAccessibilityCompat() {}

    public static void announceForAccessibility(View v, CharSequence contentDescription) {
        v.announceForAccessibility(contentDescription);
    }
}
