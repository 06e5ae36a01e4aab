/*
 * Backs the tab pagers of BaseToolBarTabActivity and BaseToolBarTabFragment. It reads a list of
 * TabInfoBean by position to get the page count, the titles and the page fragments.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalsator.store.base.bean.TabInfoBean;

import java.util.List;

/**
 * One page per TabInfoBean: the page fragment is made from its class with its arguments, and the
 * tab shows its title.
 */
class TabFragmentAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final List<TabInfoBean> mTabs;

    TabFragmentAdapter(Context context, FragmentManager fm, List<TabInfoBean> tabs) {
        super(fm);
        mContext = context;
        // The list is kept by reference, not copied.
        mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfoBean tab = mTabs.get(position);
        // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
        // position yet, so a page's arguments are fixed when it is first created.
        return Fragment.instantiate(mContext, tab.getFragmentClass().getName(), tab.getArgs());
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }
}
