/*
 * Sets up the product management screen by inflating its layout, binding the toolbar, and setting
 * the title and back button through the base class helpers. A search click reported by the base
 * class opens ProductSearchActivity.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;

public class ManageProductActivity extends BaseToolBarTitleActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_product);
        // Binding must follow setContentView, or the toolbar view would not exist yet.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.product_manage);
        setBackBtnStatus(true);
    }


    @Override
    protected boolean onSearchClick() {
        goSearch();
        return true;

    }

    public void goSearch() {
        Intent intent = new Intent(this, ProductSearchActivity.class);
        startActivity(intent);
    }
}
