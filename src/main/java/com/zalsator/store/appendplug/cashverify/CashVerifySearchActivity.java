/*
 * Search screen for withdrawal records that passes each submitted keyword to the
 * CashVerifyListFragment found under the tag "cashverify". The fragment is looked up again on
 * every call, and nothing happens if no fragment has that tag.
 */
package com.zalsator.store.appendplug.cashverify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;

public class CashVerifySearchActivity extends BaseToolBarSearchActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_verify_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);

        // The hosted list hides its time selector, since searches here send no time range.
        Fragment withdrawList = getSupportFragmentManager().
                findFragmentByTag("cashverify");
        if(withdrawList != null) {
           CashVerifyListFragment fragment = (CashVerifyListFragment) withdrawList;
            fragment.hidenTimeSel();
        }
    }

    @Override
    protected void onSearchStart(String keyword) {
        Fragment withdrawList = getSupportFragmentManager().
                findFragmentByTag("cashverify");
        if(withdrawList != null) {
            CashVerifyListFragment fragment = (CashVerifyListFragment) withdrawList;
            // The fragment ignores empty keywords and any search made while its refresh indicator
            // is on.
            fragment.searchKeyword(keyword);
        }
    }
}
