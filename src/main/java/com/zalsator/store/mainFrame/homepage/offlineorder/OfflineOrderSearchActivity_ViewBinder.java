/*
 * Binds views for OfflineOrderSearchActivity by passing target, finder and source to
 * OfflineOrderSearchActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderSearchActivity_ViewBinder implements ViewBinder<OfflineOrderSearchActivity> {
  @Override public Unbinder bind(Finder finder, OfflineOrderSearchActivity target, Object source) {
    return new OfflineOrderSearchActivity_ViewBinding<>(target, finder, source);
  }
}
