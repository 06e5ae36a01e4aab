/*
 * bind forwards the target, finder and source to a new CheckResultActivity_ViewBinding and returns
 * it. The binder holds no fields, so one instance can bind any number of activities.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to CheckResultActivity_ViewBinding; keep the Unbinder to clear it.
 */
public final class CheckResultActivity_ViewBinder implements ViewBinder<CheckResultActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckResultActivity target, Object source) {
    return new CheckResultActivity_ViewBinding<>(target, finder, source);
  }
}
