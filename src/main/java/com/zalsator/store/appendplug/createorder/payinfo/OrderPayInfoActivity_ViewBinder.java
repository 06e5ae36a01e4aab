/*
 * The ButterKnife entry point for OrderPayInfoActivity. Each bind creates a new
 * OrderPayInfoActivity_ViewBinding, which does the field lookups, and this class keeps nothing
 * between calls.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to OrderPayInfoActivity_ViewBinding; keep the Unbinder to clear it.
 */
public final class OrderPayInfoActivity_ViewBinder implements ViewBinder<OrderPayInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderPayInfoActivity target, Object source) {
    return new OrderPayInfoActivity_ViewBinding<>(target, finder, source);
  }
}
