/*
 * Looks up the toolbar, a TabLayout and a MyViewPager by id in the source and stores them on the
 * activity. Unbind nulls them again, so the activity holds no views afterwards.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

/**
 * Binds the toolbar, the status tabs and the pager of the withdrawal records.
 */
public class ReturnBalanceListActivity_ViewBinding<T extends ReturnBalanceListActivity> implements Unbinder {
  protected T target;

  public ReturnBalanceListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife fail here with the quoted field
    // name in its message.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  /**
   * Unbind works once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
