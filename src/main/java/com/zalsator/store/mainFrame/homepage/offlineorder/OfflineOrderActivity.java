/*
 * Shows the offline order list with a filter panel laid over it, and opens a separate search
 * screen. onCreate looks up two fragments by tag after the layout is set, hides the filter
 * fragment, and asks the list fragment for its first load with no filter bean. The toolbar menu
 * opens the search screen or shows the filter panel. When the filter panel opens, its radio group
 * is set from the list fragment's current filter bean. While the filter panel is visible, Back
 * hides it before any default back handling runs.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderFilterFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;
import com.zalsator.store.model.ordermanager.data.OrderFilterBean;

/**
 * 类描述: 代客下单主页
 */
public class OfflineOrderActivity extends BaseToolBarTitleActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until then and initView must run after
     * the bind.
     */
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    /**
     * Both fragment fields are found by tag in onCreate, and every later method uses them without
     * a null check.
     */
    private OfflineOrderFilterFragment filterFragment;
    private OfflineOrderListFragment listFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        ButterKnife.bind(this);
        initView();
        // The lookup runs after setContentView, which inflates activity_place_order; the tags
        // "list" and "filter" must match the ones that layout gives the fragments.
        listFragment = (OfflineOrderListFragment) getSupportFragmentManager().findFragmentByTag("list");
        filterFragment = (OfflineOrderFilterFragment) getSupportFragmentManager().findFragmentByTag("filter");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Starting hidden gives showFilterFrag a known state to compare against, and makes the
        // first Back press take the default path.
        fragmentTransaction.hide(filterFragment);
        fragmentTransaction.commit();
        // The first load passes null instead of a filter bean.
        loadListByType(null);
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check);
        setBackBtnStatus(true);
        // The listener returns true for every item id, including ids other than search and filter,
        // so every click counts as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuItemId = item.getItemId();
                if (menuItemId == R.id.action_search) {
                    OfflineOrderActivity.this.onSearchClick();
                } else if (menuItemId == R.id.action_filter) {
                    showFilterFrag(true);
                }
                return true;
            }
        });
    }

    /**
     * Passes the bean to the list fragment unchanged; onCreate calls this with null.
     */
    public void loadListByType(OrderFilterBean bean) {
        listFragment.loadData(bean);
    }

    /**
     * A change happens only when the requested state differs from the current one. For example,
     * isShow true while the panel is hidden (true == true) shows it; isShow false while it is
     * visible (false == false) hides it. A repeated call with the same value does nothing.
     */
    public void showFilterFrag(boolean isShow) {
        if (isShow == filterFragment.isHidden()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (isShow) {
                fragmentTransaction.show(filterFragment);
                // Sets the panel's radio group from the list's current filter bean so the panel
                // shows the filter already in use.
                filterFragment.initRadiogroupPos(listFragment.getFilterBean());
            } else {
                fragmentTransaction.hide(filterFragment);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.offline_order;
    }

    @Override
    protected boolean onSearchClick() {
        // Starts the search screen first, then returns whatever the base class's onSearchClick
        // returns.
        Intent intent = new Intent(this, OfflineOrderSearchActivity.class);
        startActivity(intent);
        return super.onSearchClick();
    }

    @Override
    public void onBackPressed() {
        // A visible filter panel takes the Back press and is hidden; the default back handling
        // runs only when the panel is already hidden.
        if (filterFragment.isHidden()) {
            super.onBackPressed();
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(filterFragment);
            fragmentTransaction.commit();
        }
    }
}
