/*
 * Lets ButterKnife bind a RefundListFragment by creating its RefundListFragment_ViewBinding, the
 * Unbinder it returns.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListFragment_ViewBinder implements ViewBinder<RefundListFragment> {
  @Override public Unbinder bind(Finder finder, RefundListFragment target, Object source) {
    return new RefundListFragment_ViewBinding<>(target, finder, source);
  }
}
