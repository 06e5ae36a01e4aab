/*
 * The ButterKnife entry point for CashVerifyTabActivity. It holds no state and returns a new
 * CashVerifyTabActivity_ViewBinding that the caller keeps so it can unbind the tab, toolbar and
 * pager views.
 */
package com.zalsator.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for CashVerifyTabActivity, a new one on each bind call.
 */
public final class CashVerifyTabActivity_ViewBinder implements ViewBinder<CashVerifyTabActivity> {
  @Override
  public Unbinder bind(Finder finder, CashVerifyTabActivity target, Object source) {
    return new CashVerifyTabActivity_ViewBinding<>(target, finder, source);
  }
}
