/*
 * Passes ButterKnife's arguments unchanged to OrderManagerListActivity_ViewBinding, whose
 * constructor does the view lookups; keep the returned Unbinder to clear them later.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for OrderManagerListActivity, a new one on each bind call.
 */
public final class OrderManagerListActivity_ViewBinder implements ViewBinder<OrderManagerListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerListActivity target, Object source) {
    return new OrderManagerListActivity_ViewBinding<>(target, finder, source);
  }
}
