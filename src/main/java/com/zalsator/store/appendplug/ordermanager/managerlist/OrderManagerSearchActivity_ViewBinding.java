/*
 * Looks up the toolbar by id in the source and stores it on the activity. On unbind it nulls that
 * field and its own target reference.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

/**
 * Fills the toolbar field from the source and clears it on unbind.
 */
public class OrderManagerSearchActivity_ViewBinding<T extends OrderManagerSearchActivity> implements Unbinder {
  protected T target;

  public OrderManagerSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
