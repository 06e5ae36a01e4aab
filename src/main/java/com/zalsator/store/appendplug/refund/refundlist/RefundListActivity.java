/*
 * Shows refund lists as tabs, with one tab for each string in the refund_title array resource.
 * Every tab holds a RefundListFragment. The base tab activity reads the bound TabLayout and
 * MyViewPager through the getters, and it gets the pages from getTabList.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class RefundListActivity extends BaseToolBarTabActivity implements RefundContract.View {


    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);
        // Binding has to happen before initParentData, because the getters return these bound
        // fields and would return null without it.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_manager_title);
        setBackBtnStatus(true);
        initParentData();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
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
        String[] refundTitle = getResources().getStringArray(R.array.refund_title);
        // Each title gets its own RefundListFragment page with null arguments, so every page
        // starts out identical.
        for (String item : refundTitle) {
            list.add(new TabInfoBean(item, RefundListFragment.class, null));
        }
        // This keeps every tab's fragment alive off screen. For example, four titles give a limit
        // of four, so swiping between tabs does not recreate pages or drop their loaded lists.
        viewPager.setOffscreenPageLimit(list.size());
        return list;
    }

    @Override
    public void refreshData(List<OrderManagerStoreBean> data) {

    }

    @Override
    public void setPresenter(RefundContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
