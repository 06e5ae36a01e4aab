/*
 * Turns the tab list a subclass supplies into pages of a TabFragmentAdapter and links the
 * TabLayout to the pager, so each tab's title comes from its TabInfoBean.
 */
package com.zalsator.store.base;

import android.support.design.widget.TabLayout;

import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;

import java.util.List;

/**
 * A toolbar screen whose body is a tab strip over a pager of fragments.
 */
public abstract class BaseToolBarTabActivity extends BaseToolBarTitleActivity {

    public abstract TabLayout getTabLayout();

    public abstract MyViewPager getViewPager();

    /**
     * The tabs in display order; called once by initParentData.
     */
    public abstract List<TabInfoBean> getTabList();

    /**
     * Builds the pages from getTabList and ties the tab strip to the pager. Call it after the
     * views are bound.
     */
    protected void initParentData() {
        List<TabInfoBean> tabs = getTabList();
        MyViewPager viewPager = getViewPager();
        // The activity's own fragment manager holds the pages. setupWithViewPager reads the tab
        // titles from the adapter, so the adapter must be set first.
        viewPager.setAdapter(new TabFragmentAdapter(this, getSupportFragmentManager(), tabs));
        getTabLayout().setupWithViewPager(viewPager);
    }
}
