/*
 * bind forwards the target, finder and source to a new RejectActivity_ViewBinding and returns it.
 * The binder holds no fields, so one instance serves every activity.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to RejectActivity_ViewBinding; keep the Unbinder to clear it.
 */
public final class RejectActivity_ViewBinder implements ViewBinder<RejectActivity> {
  @Override
  public Unbinder bind(Finder finder, RejectActivity target, Object source) {
    return new RejectActivity_ViewBinding<>(target, finder, source);
  }
}
