/*
 * Binds CashVerifyTabActivity's tab strip, toolbar and pager from the source as soon as it is
 * constructed. Unbind then nulls all three fields. The target stays set between the two calls, and
 * clearing it at the end is what ends the binding.
 */
package com.zalsator.store.appendplug.cashverify;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

/**
 * Fills the three view fields from the source and clears them on unbind.
 */
public class CashVerifyTabActivity_ViewBinding<T extends CashVerifyTabActivity> implements Unbinder {
  protected T target;

  public CashVerifyTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of another class throws
    // during construction, and the message names the field.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;

    this.target = null;
  }
}
