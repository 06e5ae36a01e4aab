/*
 * Binds RefundListActivity's tab layout, pager and toolbar by id from the source. Each view is
 * required and cast to the declared class, so a layout missing any of them fails in the
 * constructor, before the activity uses a field. The Unbinder this returns may be called at most
 * once.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

/**
 * Fills the three view fields from the source and clears them on unbind.
 */
public class RefundListActivity_ViewBinding<T extends RefundListActivity> implements Unbinder {
  protected T target;

  public RefundListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The view with id viewpager must be a MyViewPager or a subclass of it; a plain ViewPager
    // fails the type check.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    this.target = null;
  }
}
