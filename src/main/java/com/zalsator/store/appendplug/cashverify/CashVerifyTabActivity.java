/*
 * Hosts the withdrawal review screen: a toolbar with back and search buttons above tabs, each tab
 * holding a CashVerifyListFragment for one withdrawal status. getTabList, getTabLayout and
 * getViewPager supply the base class with the tab definitions and the bound views. initParentData
 * is called last in onCreate, after ButterKnife has bound those views.
 */
package com.zalsator.store.appendplug.cashverify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class CashVerifyTabActivity extends BaseToolBarTabActivity {

    /**
     * Request code for the reject-reason screen; CashVerifyListFragment uses it both to start that
     * screen and to match its result.
     */
    public static final int REQUEST_REJECT_REASON = 1;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_verify);
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarTitle(R.string.cash_verify_title);

        setBackBtnStatus(true);

        initParentData();
    }

    @Override
    protected boolean onSearchClick() {
        Intent intent = new Intent(this, CashVerifySearchActivity.class);
        startActivity(intent);
        // The search screen is started before the base class's return value is passed on.
        return super.onSearchClick();
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public List<TabInfoBean> getTabList() {
        List<TabInfoBean> list = new ArrayList<>();
        // 0-全部 1-区验 2-平验 3-区退 4-平退 5.完成
        list.add(getTabInfo(R.string.withdraw_status_all, Constants.WITHDRAW_STATUS_ALL));
        list.add(getTabInfo(R.string.withdraw_status_qy_verify, Constants.WITHDRAW_STATUS_QY_AUDIT));
        list.add(getTabInfo(R.string.withdraw_status_pt_verify, Constants.WITHDRAW_STATUS_PT_AUDIT));
        list.add(getTabInfo(R.string.withdraw_status_qy_reject, Constants.WITHDRAW_STATUS_QY_REJECT));
        list.add(getTabInfo(R.string.withdraw_status_py_reject, Constants.WITHDRAW_STATUS_PT_REJECT));
        list.add(getTabInfo(R.string.withdraw_status_finish, Constants.WITHDRAW_STATUS_FINISH));
        // The limit equals the tab count, six here, so every tab page stays alive and switching
        // tabs does not drop a loaded list.
        viewPager.setOffscreenPageLimit(list.size());
        return list;
    }

    /**
     * Each tab fragment receives only its status under "bundleData"; because "bundleDataAppend" is
     * absent, its time selector stays visible.
     */
    public TabInfoBean getTabInfo(int titleIds, String actionType) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", actionType);
        return new TabInfoBean(getString(titleIds),
                CashVerifyListFragment.class, bundle);
    }
}
