/*
 * bind forwards the target, finder and source to a new OfflineOrderListFragment_ViewBinding and
 * returns it. The binder has no fields, so one instance serves every fragment.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding that fills this fragment's view fields.
 */
public final class OfflineOrderListFragment_ViewBinder implements ViewBinder<OfflineOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderListFragment target, Object source) {
    return new OfflineOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
