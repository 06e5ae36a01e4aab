/*
 * The ButterKnife entry point for CashVerifyListFragment. It builds
 * CashVerifyListFragment_ViewBinding for the target and source and returns it; the caller must
 * keep that Unbinder to release the views later.
 */
package com.zalsator.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for CashVerifyListFragment, a new one on each bind call.
 */
public final class CashVerifyListFragment_ViewBinder implements ViewBinder<CashVerifyListFragment> {
  @Override
  public Unbinder bind(Finder finder, CashVerifyListFragment target, Object source) {
    return new CashVerifyListFragment_ViewBinding<>(target, finder, source);
  }
}
