/*
 * Gives ButterKnife a factory for MakeOrderDetailActivity that returns a view binding built from
 * the given finder and source object.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderDetailActivity_ViewBinder implements ViewBinder<MakeOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderDetailActivity target, Object source) {
    return new MakeOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
