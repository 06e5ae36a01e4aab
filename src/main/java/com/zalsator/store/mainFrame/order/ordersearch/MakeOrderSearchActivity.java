/*
 * Provides a search screen over the order list. It binds and sets up the toolbar, then looks up
 * the MakeOrderListFragment registered under the tag "makeorder" and passes each search key to it.
 */
package com.zalsator.store.mainFrame.order.ordersearch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;
import com.zalsator.store.mainFrame.order.orderlist.MakeOrderListFragment;

public class MakeOrderSearchActivity extends BaseToolBarSearchActivity
{
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        // The lookup runs after setContentView. If no fragment carries the tag, hideSelect is
        // skipped and no error is raised.
        Fragment orderList = getSupportFragmentManager().findFragmentByTag("makeorder");
        if (orderList != null) {
            MakeOrderListFragment fragment = (MakeOrderListFragment) orderList;
            fragment.hideSelect();
        }
    }

    @Override
    protected void onSearchStart(String key) {
        Fragment orderList = getSupportFragmentManager().findFragmentByTag("makeorder");
        if (orderList != null) {
            MakeOrderListFragment fragment = (MakeOrderListFragment) orderList;
            fragment.searchKey(key);
        }
    }
}
