/*
 * Looks up the order tab's three views by id in the source and assigns them to the target's
 * fields. It fails if any view is missing or has the wrong type. unbind() can then clear them
 * exactly once.
 */
package com.zalsator.store.mainFrame.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

/**
 * Binds the order tab's toolbar, tab strip and pager. unbind() undoes every assignment made here.
 */
public class MakeOrderFragment_ViewBinding<T extends MakeOrderFragment> implements Unbinder {
  protected T target;

  public MakeOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field names only label the failure raised when a required view is absent or of
    // another type.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind() sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    this.target = null;
  }
}
