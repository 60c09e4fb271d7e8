/*
 * Gives window.open requests from a page their own WebView, stacked in the shared container above
 * the page, and takes each one down again when the page closes it.
 */
package com.dalronia.certmanager;

import android.app.Activity;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

/**
 * Opens the windows that the bill page asks for (window.open) as WebViews over it in the same
 * container, and removes each when the page closes it.
 */
public class PopupWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private final WebView parent;
    private final RelativeLayout container;

    public PopupWebChromeClient(Activity activity, WebView parent, RelativeLayout container) {
        this.activity = activity;
        this.parent = parent;
        this.container = container;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Each popup gets its own WebView with scripts, storage and further windows enabled, so
        // the page inside keeps working.
        WebView popup = new WebView(activity);
        popup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        popup.getSettings().setJavaScriptEnabled(true);
        popup.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        popup.getSettings().setSupportMultipleWindows(true);
        popup.getSettings().setDomStorageEnabled(true);
        popup.setWebViewClient(new WebViewClient());
        // The same client is shared, so a popup that opens a window nests another view into the
        // same container.
        popup.setWebChromeClient(this);
        container.addView(popup);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popup);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        // The parent page is never removed; only popups are detached and destroyed.
        if (window != parent) {
            container.removeView(window);
            window.destroy();
        }
    }
}
