/*
 * Gives ButterKnife the bindings for OrderManagerSearchActivity by creating an
 * OrderManagerSearchActivity_ViewBinding for the target and source.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerSearchActivity_ViewBinder implements ViewBinder<OrderManagerSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerSearchActivity target, Object source) {
    return new OrderManagerSearchActivity_ViewBinding<>(target, finder, source);
  }
}
