/*
 * Factory that ButterKnife calls with a Finder to create a CashRejectActivity_ViewBinding for a
 * given activity and view source.
 */
package com.zalsator.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashRejectActivity_ViewBinder implements ViewBinder<CashRejectActivity> {
  @Override public Unbinder bind(Finder finder, CashRejectActivity target, Object source) {
    return new CashRejectActivity_ViewBinding<>(target, finder, source);
  }
}
