/*
 * Search screen that reuses the ManageMemberFragment found under the tag "managemember". On
 * creation it calls the fragment's hideSelect, and each search started from the base toolbar is
 * passed to the fragment's searchKey. The fragment checks for this activity itself, skipping
 * time-based refreshes and adding the keyword when it loads more pages.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;

public class MemberSearchActivity extends BaseToolBarSearchActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        Fragment memberList = getSupportFragmentManager().findFragmentByTag("managemember");
        // When no fragment carries that tag, creation continues without touching the list.
        if (memberList != null) {
            ManageMemberFragment fragment = (ManageMemberFragment) memberList;
            fragment.hideSelect();
        }
    }

    @Override
    protected void onSearchStart(String keyword) {
        // The fragment is looked up on each search instead of being cached.
        Fragment memberList = getSupportFragmentManager().findFragmentByTag("managemember");
        if (memberList != null) {
            ManageMemberFragment fragment = (ManageMemberFragment) memberList;
            fragment.searchKey(keyword);
        }
    }
}
