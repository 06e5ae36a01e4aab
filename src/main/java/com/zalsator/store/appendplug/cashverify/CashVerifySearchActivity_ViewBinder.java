/*
 * Binds a CashVerifySearchActivity by creating a CashVerifySearchActivity_ViewBinding for it,
 * which is returned as the Unbinder that later clears those bindings.
 */
package com.zalsator.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifySearchActivity_ViewBinder implements ViewBinder<CashVerifySearchActivity> {
  @Override public Unbinder bind(Finder finder, CashVerifySearchActivity target, Object source) {
    return new CashVerifySearchActivity_ViewBinding<>(target, finder, source);
  }
}
