/*
 * Shows a web page whose URL arrives in the "bundleData" string extra. The page is rendered in a
 * web view placed inside the frame layout that containWebView returns. Page script can reach an
 * AppInterface object under the name "appInterface".
 */
package com.zalsator.store.appendplug.mine.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.base.BaseHtmlActivity;
import com.zalsator.store.R;
import com.zalsator.store.base.AppInterface;
import com.zalsator.store.view.MyWebView;

public class AboutUsHtmlActivity extends BaseHtmlActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;
    private MyWebView myWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        // bind must run before initView, because containWebView returns the bound frame layout
        // that initWebView needs.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public ViewGroup containWebView() {
        return my_webview_frlt;
    }

    private void initView() {
        String bundleData = getIntent().getStringExtra("bundleData");
        initToolbar(toolbar);
        setToolbarTitle(R.string.about_us);
        setBackBtnStatus(true);
        // initWebView has to come first so that getWebView returns the view used on the next
        // lines.
        initWebView();
        myWebView = getWebView();
        myWebView.addJavascriptInterface(new AppInterface(this), "appInterface");
        // The URL comes unchecked from the intent. SettingActivity only starts this screen with a
        // non-empty URL.
        myWebView.loadUrl(bundleData);
    }
}
