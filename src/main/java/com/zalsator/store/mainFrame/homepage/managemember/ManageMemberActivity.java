/*
 * Hosts the member management screen by inflating its layout, binding the toolbar and giving it a
 * title and a back button; a tap on search opens MemberSearchActivity.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;

public class ManageMemberActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_member);
        // Binding has to come after setContentView, because the toolbar is looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.manage_member);
        setBackBtnStatus(true);
    }

    @Override
    protected boolean onSearchClick() {
        Intent intent = new Intent(this, MemberSearchActivity.class);
        startActivity(intent);
        // The search screen is started first, and the base class's result is then returned
        // unchanged.
        return super.onSearchClick();
    }
}
