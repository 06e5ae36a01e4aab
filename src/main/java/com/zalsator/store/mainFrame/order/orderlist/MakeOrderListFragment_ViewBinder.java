/*
 * Lets ButterKnife bind a MakeOrderListFragment by building a MakeOrderListFragment_ViewBinding
 * over the given source view.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderListFragment_ViewBinder implements ViewBinder<MakeOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderListFragment target, Object source) {
    return new MakeOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
