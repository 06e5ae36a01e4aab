/*
 * Search screen that hosts the list fragment tagged "withdrawList" and forwards each keyword from
 * the toolbar search base class to that fragment. On creation it also hides the fragment's time
 * selector.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;

public class WithdrawSearhActivity extends BaseToolBarSearchActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_list_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);

        FragmentManager fm = getSupportFragmentManager();
        // The fragment is found only by its tag. If nothing carries that tag, hiding the time
        // selector and forwarding searches are both skipped silently.
        Fragment fragment = fm.findFragmentByTag("withdrawList");
        if (fragment != null) {
            ReturnBalanceListFragment frag = (ReturnBalanceListFragment) fragment;
            frag.hidenTimeSel();
        }
    }

    @Override
    protected void onSearchStart(String keyword) {

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("withdrawList");
        if (fragment != null) {
            ReturnBalanceListFragment frag = (ReturnBalanceListFragment) fragment;
            // Search keywords go straight to the fragment, which runs the filtering itself.
            frag.searchKeyword(keyword);
        }
    }
}
