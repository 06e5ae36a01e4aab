/*
 * A WebView that sets up its own settings and client when built, in both code and XML
 * constructors, so every screen using it gets the same behaviour without extra setup.
 */
package com.zalsator.store.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: JavaScript and DOM storage on, links open inside it rather than in a
 * browser.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        // init runs after super, because getSettings needs the constructed WebView.
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode below, pages are laid out at the width their viewport meta
        // asks for, then zoomed out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient means navigations load in this view instead of going to an
        // external browser, as they do with no client set.
        setWebViewClient(new WebViewClient());
    }
}
