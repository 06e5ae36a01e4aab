/*
 * Shows the order list as six tabs under a toolbar, each tab an OrderManagerListFragment. Each
 * fragment gets an ORDER_MANAGE_TAG status string in its arguments. The layout is set and views
 * are bound before initToolbar and initParentData run, so the toolbar and the tab layout and pager
 * getters hold bound views from then on. The toolbar's search action opens
 * OrderManagerSearchActivity.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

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

public class OrderManagerListActivity extends BaseToolBarTabActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_manager_list);

        // ButterKnife.bind fills the @BindView fields; it must come before initToolbar(toolbar),
        // which would otherwise receive null.
        ButterKnife.bind(this);

        initToolbar(toolbar);

        setToolbarTitle(R.string.order_manager_title);

        setBackBtnStatus(true);

        initParentData();
    }

    @Override
    protected boolean onSearchClick() {
        // Opens the separate search screen, then still returns whatever the base class returns for
        // the click.
        Intent intent = new Intent(this, OrderManagerSearchActivity.class);
        startActivity(intent);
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
        // The order of the list is the order of the tabs on screen; the first ("all") tab carries
        // an empty tag, which the fragment forwards unchanged as the request status.
        final List<TabInfoBean> list = new ArrayList<>();
        Bundle b = new Bundle();
        b.putString("ORDER_MANAGE_TAG","");

        Bundle b1 = new Bundle();
        b1.putString("ORDER_MANAGE_TAG",Constants.ORDER_OBLIGATION);

        Bundle b2 = new Bundle();
        b2.putString("ORDER_MANAGE_TAG",Constants.ORDER_FOR_SEND);

        Bundle b3 = new Bundle();
        b3.putString("ORDER_MANAGE_TAG",Constants.ORDER_FOR_RECEIVE);

        Bundle b4 = new Bundle();
        b4.putString("ORDER_MANAGE_TAG",Constants.ORDER_HAVE_RECEIVE);

        Bundle b5 = new Bundle();
        b5.putString("ORDER_MANAGE_TAG",Constants.ORDER_OVER);


        list.add(new TabInfoBean(getString(R.string.all),OrderManagerListFragment.class,b));
        list.add(new TabInfoBean(getString(R.string.for_pay),OrderManagerListFragment.class,b1));
        list.add(new TabInfoBean(getString(R.string.for_send),OrderManagerListFragment.class,b2));
        list.add(new TabInfoBean(getString(R.string.for_receive),OrderManagerListFragment.class,b3));
        list.add(new TabInfoBean(getString(R.string.had_receive),OrderManagerListFragment.class,b4));
        list.add(new TabInfoBean(getString(R.string.had_over),OrderManagerListFragment.class,b5));

        // With six tabs the limit is 6, so the pager keeps every tab's fragment in place instead
        // of destroying pages that are away from the current one.
        viewPager.setOffscreenPageLimit(list.size());

        return list;
    }
}
