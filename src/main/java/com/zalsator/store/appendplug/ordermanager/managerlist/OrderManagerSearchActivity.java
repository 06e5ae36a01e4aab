/*
 * Hosts the order list fragment tagged "ordermanagersearch" under a search toolbar and passes each
 * started search to it as a keyword. On creation the fragment's time selector is hidden, because
 * paging on this screen goes by keyword. When no fragment with that tag is found, both steps do
 * nothing.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;

public class OrderManagerSearchActivity extends BaseToolBarSearchActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ordermanager_search);

        ButterKnife.bind(this);

        initToolbar(toolbar);
        // The fragment must be added under this tag; otherwise the lookup returns null and the
        // time selector stays visible.
        final Fragment orderList = getSupportFragmentManager().findFragmentByTag("ordermanagersearch");
        if (orderList !=null) {
            OrderManagerListFragment fragment = (OrderManagerListFragment) orderList;
            fragment.hideSelect();
        }
    }

    @Override
    protected void onSearchStart(String keyword) {
        // searchKeyword itself drops empty keywords and searches started during a refresh.
        final Fragment orderList = getSupportFragmentManager().findFragmentByTag("ordermanagersearch");
        if (orderList !=null) {
            OrderManagerListFragment fragment = (OrderManagerListFragment) orderList;
            fragment.searchKeyword(keyword);
        }
    }
}
