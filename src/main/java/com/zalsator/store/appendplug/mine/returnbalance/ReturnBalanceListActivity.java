/*
 * Shows the withdrawal history as tabs, one for each withdrawal status, on top of
 * BaseToolBarTabActivity. After binding views and setting up the toolbar, onCreate calls
 * initParentData. The overridden getters give the base class the bound tab layout, the view pager
 * and the tab list, and each tab hands its status string to a ReturnBalanceListFragment.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class ReturnBalanceListActivity extends BaseToolBarTabActivity {

  @BindView(R.id.my_toolbar)
  Toolbar toolbar;

  @BindView(R.id.tablayout)
  TabLayout tabLayout;

  @BindView(R.id.viewpager)
  MyViewPager viewPager;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_return_balance_list);
    ButterKnife.bind(this);

    initToolbar(toolbar);
    setToolbarTitle(R.string.balance_return_list);
    setBackBtnStatus(true);

    // Called after ButterKnife.bind, so getTabLayout and getViewPager return bound views rather
    // than null.
    initParentData();
  }

  /**
   * Opens the withdrawal search screen, then still returns the base class result.
   */
  @Override
  protected boolean onSearchClick() {
    AndroidActivitySkipUtil.goToWithdrawSearch(this);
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

  /**
   * Six tabs in display order: all, then the two _AUDIT statuses, then the two _REJECT statuses,
   * then finished.
   */
  @Override
  public List<TabInfoBean> getTabList() {
    List<TabInfoBean> list = new ArrayList<>();
    list.add(getTabInfo(R.string.withdraw_status_all, Constants.WITHDRAW_STATUS_ALL));
    list.add(getTabInfo(R.string.withdraw_status_qy_verify, Constants.WITHDRAW_STATUS_QY_AUDIT));
    list.add(getTabInfo(R.string.withdraw_status_pt_verify, Constants.WITHDRAW_STATUS_PT_AUDIT));
    list.add(getTabInfo(R.string.withdraw_status_qy_reject, Constants.WITHDRAW_STATUS_QY_REJECT));
    list.add(getTabInfo(R.string.withdraw_status_py_reject, Constants.WITHDRAW_STATUS_PT_REJECT));
    list.add(getTabInfo(R.string.withdraw_status_finish, Constants.WITHDRAW_STATUS_FINISH));
    return list;
  }

  /**
   * Pairs a title resource with a status value. The status is put under "bundleData" in the
   * arguments given with ReturnBalanceListFragment.
   */
  public TabInfoBean getTabInfo(int titleIds, String actionType) {
    Bundle bundle = new Bundle();
    bundle.putString("bundleData", actionType);
    return new TabInfoBean(getString(titleIds), ReturnBalanceListFragment.class, bundle);
  }
}
