/*
 * Same tab setup as the activity variant, but the pages become child fragments of this fragment,
 * and the pager and tab strip come from the subclass.
 */
package com.zalsator.store.base;

import android.support.design.widget.TabLayout;

import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;

import java.util.List;

/**
 * A toolbar fragment whose body is a tab strip over a pager of child fragments.
 */
public abstract class BaseToolBarTabFragment extends BaseToolBarButterKnifeFragment {

    public abstract TabLayout getTabLayout();

    public abstract MyViewPager getViewPager();

    /**
     * The tabs in display order; called once by initParentData.
     */
    public abstract List<TabInfoBean> getTabList();

    /**
     * Builds the pages from getTabList as child fragments and ties the tab strip to the pager.
     * Call it after the views are bound.
     */
    protected void initParentData() {
        List<TabInfoBean> tabs = getTabList();
        MyViewPager viewPager = getViewPager();
        // getChildFragmentManager ties the pages' lifecycle to this fragment. getActivity only
        // supplies the context for instantiating them, so this must run while the fragment is
        // attached.
        viewPager.setAdapter(new TabFragmentAdapter(getActivity(), getChildFragmentManager(), tabs));
        getTabLayout().setupWithViewPager(viewPager);
    }
}
