/*
 * Passes ButterKnife's arguments unchanged to OrderManagerListFragment_ViewBinding, whose
 * constructor looks up the fragment's views; keep the returned Unbinder to clear them.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for OrderManagerListFragment, a new one on each bind call.
 */
public final class OrderManagerListFragment_ViewBinder implements ViewBinder<OrderManagerListFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerListFragment target, Object source) {
    return new OrderManagerListFragment_ViewBinding<>(target, finder, source);
  }
}
