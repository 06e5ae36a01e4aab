/*
 * bind forwards the target, finder and source to a new OfflineOrderDetailActivity_ViewBinding and
 * returns it. The binder has no fields, so one instance can serve every activity instance.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to OfflineOrderDetailActivity_ViewBinding; keep the Unbinder to clear it.
 */
public final class OfflineOrderDetailActivity_ViewBinder implements ViewBinder<OfflineOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderDetailActivity target, Object source) {
    return new OfflineOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
