/*
 * Search screen that hosts an OfflineOrderListFragment found by the tag "offlineorder" and passes
 * it each keyword from onSearchStart. On creation it calls the fragment's hideSelect. Both steps
 * are skipped without error when no fragment has that tag.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;

public class OfflineOrderSearchActivity extends BaseToolBarSearchActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_order_search);
        ButterKnife.bind(this);

        initToolbar(toolbar);

        // Runs after setContentView and ButterKnife.bind, so a fragment declared in
        // activity_offline_order_search can be found under this tag.
        Fragment entryList = getSupportFragmentManager().findFragmentByTag("offlineorder");
        if(entryList != null){
            OfflineOrderListFragment listFragment = (OfflineOrderListFragment)entryList;
            listFragment.hideSelect();
        }
    }

    @Override
    protected void onSearchStart(String keyword) {
        // The fragment is looked up again on every search instead of being kept in a field.
        Fragment entryList = getSupportFragmentManager().findFragmentByTag("offlineorder");
        if(entryList != null){
            OfflineOrderListFragment listFragment = (OfflineOrderListFragment)entryList;
            listFragment.searchKey(keyword);
        }

    }
}
