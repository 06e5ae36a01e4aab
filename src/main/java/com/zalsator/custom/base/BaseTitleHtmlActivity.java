/*
 * A generic page screen built on BaseHtmlActivity. onCreate sets the base_html layout and finds
 * the frame before it runs initView, because initWebView calls containWebView and would get null
 * any earlier. The intent extras choose the title and the page; an empty title leaves the
 * toolbar's default.
 */
package com.zalsator.custom.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalsator.store.R;

/**
 * Shows any page: the URL comes under "bundleData", the toolbar title under "bundleDataAppend".
 * Without a URL the screen stays empty.
 */
public class BaseTitleHtmlActivity extends BaseHtmlActivity {

    private ViewGroup webViewFrame;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        // Must be set before initView, because containWebView returns this field.
        webViewFrame = (ViewGroup) findViewById(R.id.my_webview_frlt);
        initView();
    }

    private void initView() {
        String url = getIntent().getStringExtra("bundleData");
        String title = getIntent().getStringExtra("bundleDataAppend");
        initToolbar((Toolbar) findViewById(R.id.my_toolbar));
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }
        setBackBtnStatus(true);
        // The web view is attached even when no URL follows, so the frame always holds one.
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            getWebView().loadUrl(url);
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public ViewGroup containWebView() {
        return webViewFrame;
    }
}
