/*
 * Provides a product search screen. onCreate inflates activity_product_search, binds the toolbar
 * and hands it to initToolbar. Each search the base class starts is forwarded to the
 * ManageProductFragment found by its tag.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;

/**
 * Search screen that reuses ManageProductFragment under the tag "manageproduct" and passes
 * keywords to it.
 */
public class ProductSearchActivity extends BaseToolBarSearchActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        // Binding must follow setContentView, since the toolbar is looked up in the inflated
        // layout, and must come before initToolbar, which receives that toolbar.
        ButterKnife.bind(this);
        initToolbar(toolbar);
    }

    @Override
    protected void onSearchStart(String keyword) {
        // Each new keyword restarts the fragment's list from the first page.
        Fragment prodList = getSupportFragmentManager().findFragmentByTag("manageproduct");
        if (prodList != null) {
            ((ManageProductFragment) prodList).searchKey(keyword);
        }
    }
}
