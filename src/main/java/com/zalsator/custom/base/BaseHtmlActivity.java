/*
 * Base for toolbar screens that host one web view built in code rather than declared in the
 * layout. A subclass binds its layout, returns the holder from containWebView and then calls
 * initWebView; getWebView returns null until then. The back key and teardown both work on the same
 * field, and each treats null as having no web view.
 */
package com.zalsator.custom.base;

import android.view.ViewGroup;

import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.view.MyWebView;

/**
 * A toolbar screen showing a web page. The web view is made in code inside the container the
 * subclass names, and destroyed with the screen. Back goes back in the page history first.
 */
public abstract class BaseHtmlActivity extends BaseToolBarTitleActivity {

    private MyWebView mWebView;

    /**
     * The bound layout that will hold the web view.
     */
    public abstract ViewGroup containWebView();

    /**
     * Call after the views are bound, before getWebView.
     */
    protected void initWebView() {
        mWebView = new MyWebView(this);
        // Fills the container in both directions. Each call adds a new web view, so initWebView
        // should run once per screen.
        containWebView().addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected MyWebView getWebView() {
        return mWebView;
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is detached first so the container no longer holds it once it is destroyed.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            // Cleared so that later back presses fall through to the default handling.
            mWebView = null;
        }
        super.onDestroy();
    }
}
