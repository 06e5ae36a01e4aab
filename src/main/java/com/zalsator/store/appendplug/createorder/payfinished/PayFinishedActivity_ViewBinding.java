/*
 * Looks up PayFinishedActivity's toolbar and tv_money by id in the source as soon as it is
 * constructed, and nulls both fields in unbind. Both views are required, so a layout that lacks
 * either id, or holds another view type under it, fails during bind.
 */
package com.zalsator.store.appendplug.createorder.payfinished;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class PayFinishedActivity_ViewBinding<T extends PayFinishedActivity> implements Unbinder {
  protected T target;

  public PayFinishedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_money = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
