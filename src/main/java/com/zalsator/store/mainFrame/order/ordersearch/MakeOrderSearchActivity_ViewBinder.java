/*
 * Lets ButterKnife bind MakeOrderSearchActivity: bind creates a
 * MakeOrderSearchActivity_ViewBinding for the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zalsator.store.mainFrame.order.ordersearch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderSearchActivity_ViewBinder implements ViewBinder<MakeOrderSearchActivity> {
  @Override public Unbinder bind(Finder finder, MakeOrderSearchActivity target, Object source) {
    return new MakeOrderSearchActivity_ViewBinding<>(target, finder, source);
  }
}
