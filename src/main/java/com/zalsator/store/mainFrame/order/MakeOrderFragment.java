/*
 * Hosts the order tab screen: it inflates the layout, binds views with ButterKnife, sets up the
 * toolbar and its menu, and supplies six tabs that each show a MakeOrderListFragment. Each tab
 * gets a Bundle whose "type" key holds one order status constant, so the list fragments differ
 * only by that argument. The search menu item opens MakeOrderSearchActivity, and the edit item
 * goes through showCreateOrder to StoreCreateOrderActivity with the store order type. The
 * ButterKnife Unbinder is kept in a field and handed back through getBinder.
 */
package com.zalsator.store.mainFrame.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.base.BaseToolBarTabFragment;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.mainFrame.order.orderlist.MakeOrderListFragment;
import com.zalsator.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;
import com.zalsator.store.view.MyViewPager;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下代下单
 */
public class MakeOrderFragment extends BaseToolBarTabFragment implements MakeOrderContract.View {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private Unbinder bind;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = android.view.View.inflate(getActivity(), R.layout.fragment_order, null);
        // Binding must happen before initView, because initView reads the toolbar field that
        // ButterKnife fills in here.
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_title);
        setBackBtnStatus(false);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int i = menuItem.getItemId();
                if (i == R.id.action_search) {
                    goSearch();

                } else if (i == R.id.action_edit) {
                    goEdit();

                }
                // Returns true for every item, so the click counts as handled even for an id that
                // matches neither branch.
                return true;
            }
        });
        initParentData();
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.order_list;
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
     * Builds a fresh list on each call, and the order of the adds is the order of the six tabs.
     */
    @Override
    public List<TabInfoBean> getTabList() {
        List<TabInfoBean> tabs = new ArrayList<>();
        tabs.add(getTabInfo(R.string.all_status, Constants.OFFL_ORDER_STATUS_ALL));
        tabs.add(getTabInfo(R.string.s_verify, Constants.OFFL_ORDER_STATUS_S_VERIFY));
        tabs.add(getTabInfo(R.string.a_m_verify, Constants.OFFL_ORDER_STATUS_A_M_VERIFY));
        tabs.add(getTabInfo(R.string.s_reject, Constants.OFFL_ORDER_STATUS_S_REJECT));
        tabs.add(getTabInfo(R.string.a_m_reject, Constants.OFFL_ORDER_STATUS_A_M_REJECT));
        tabs.add(getTabInfo(R.string.a_m_pass, Constants.OFFL_ORDER_STATUS_A_M_PASS));

        return tabs;
    }

    /**
     * Each tab pairs a localized title with the same list fragment class, so only the arguments
     * bundle tells the tabs apart.
     */
    private TabInfoBean getTabInfo(int titleId, String type) {
        return new TabInfoBean(getString(titleId), MakeOrderListFragment.class, getBundleByType(type));

    }

    /**
     * The "type" key carries the status string for one tab, and a new Bundle is made per tab so
     * tabs never share arguments.
     */
    private Bundle getBundleByType(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    @Override
    public void setPresenter(MakeOrderContract.Presenter presenter) {

    }

    public void goSearch() {
        Intent intent = new Intent(getActivity(), MakeOrderSearchActivity.class);
        startActivity(intent);
    }

    public void goEdit() {
        showCreateOrder();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void showCreateOrder() {
        // The "orderType" extra carries the store order constant to StoreCreateOrderActivity, set
        // through a bundle before the target class is chosen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", Constants.CREATE_ORDER_STORE);
        intent.putExtras(bundle);
        intent.setClass(getContext(), StoreCreateOrderActivity.class);
        startActivity(intent);
    }

    @Override
    public void showSearchOrder() {

    }
}
