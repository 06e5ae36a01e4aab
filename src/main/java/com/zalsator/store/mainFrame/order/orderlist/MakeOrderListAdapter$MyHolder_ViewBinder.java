/*
 * Lets ButterKnife bind a MakeOrderListAdapter.MyHolder by building a
 * MakeOrderListAdapter$MyHolder_ViewBinding that finds the row views in the given source.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderListAdapter$MyHolder_ViewBinder implements ViewBinder<MakeOrderListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderListAdapter.MyHolder target, Object source) {
    return new MakeOrderListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
