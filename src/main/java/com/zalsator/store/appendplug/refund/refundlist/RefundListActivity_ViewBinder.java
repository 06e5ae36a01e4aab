/*
 * Lets ButterKnife bind a RefundListActivity by creating its RefundListActivity_ViewBinding, the
 * Unbinder it returns.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListActivity_ViewBinder implements ViewBinder<RefundListActivity> {
  @Override public Unbinder bind(Finder finder, RefundListActivity target, Object source) {
    return new RefundListActivity_ViewBinding<>(target, finder, source);
  }
}
