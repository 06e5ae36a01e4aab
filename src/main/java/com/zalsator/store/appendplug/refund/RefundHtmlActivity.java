/*
 * Shows the refund and after-sale web page inside the base HTML screen. onCreate inflates
 * base_html and binds the toolbar and frame. initView then sets up the toolbar with a back button,
 * creates the web view in the frame that containWebView returns, and loads the page.
 */
package com.zalsator.store.appendplug.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.base.BaseHtmlActivity;
import com.zalsator.store.R;
import com.zalsator.store.model.ServiceGenerator;

//退款/售后

/**
 * The refund feature is a web page served beside the app's API, so it follows the server that
 * ServiceGenerator talks to.
 */
public class RefundHtmlActivity extends BaseHtmlActivity {
    private static final String REFUND_PAGE = "/bbt-api/v2/page/refund";

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        // Binding has to follow setContentView, because the bound views exist only once the layout
        // is inflated.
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
        initToolbar(toolbar);
        setToolbarTitle(R.string.refund_aftersale);
        setBackBtnStatus(true);
        initWebView();
        // Because REFUND_PAGE starts with a slash, resolving it replaces the base URL's whole path
        // and keeps its scheme, host and port. For a base whose path is /x/, the page still loads
        // from /bbt-api/v2/page/refund on the same host.
        getWebView().loadUrl(ServiceGenerator.getBaseUrl().resolve(REFUND_PAGE).toString());
    }
}
