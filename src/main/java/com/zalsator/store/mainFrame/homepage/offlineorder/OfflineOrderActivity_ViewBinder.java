/*
 * Does no lookup itself. Constructing OfflineOrderActivity_ViewBinding finds my_toolbar, and the
 * returned Unbinder is what later nulls the field.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding that fills OfflineOrderActivity's toolbar field.
 */
public final class OfflineOrderActivity_ViewBinder implements ViewBinder<OfflineOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderActivity target, Object source) {
    return new OfflineOrderActivity_ViewBinding<>(target, finder, source);
  }
}
