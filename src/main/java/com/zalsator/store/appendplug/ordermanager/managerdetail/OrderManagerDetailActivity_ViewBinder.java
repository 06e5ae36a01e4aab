package com.zalsator.store.appendplug.ordermanager.managerdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for OrderManagerDetailActivity, a new one on each bind call.
 */
public final class OrderManagerDetailActivity_ViewBinder implements ViewBinder<OrderManagerDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerDetailActivity target, Object source) {
    return new OrderManagerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
