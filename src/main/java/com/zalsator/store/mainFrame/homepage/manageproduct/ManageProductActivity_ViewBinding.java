/*
 * Binds ManageProductActivity's toolbar from the view with id my_toolbar at construction, and
 * unbind nulls it. The lookup throws when the id is missing or is not a Toolbar, and a second
 * unbind throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ManageProductActivity_ViewBinding<T extends ManageProductActivity> implements Unbinder {
  protected T target;

  public ManageProductActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
