/*
 * Passes ButterKnife's arguments unchanged to ReturnBalanceListFragment_ViewBinding, whose
 * constructor looks up the fragment's views; keep the returned Unbinder to clear them.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for ReturnBalanceListFragment, a new one on each bind call.
 */
public final class ReturnBalanceListFragment_ViewBinder implements ViewBinder<ReturnBalanceListFragment> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListFragment target, Object source) {
    return new ReturnBalanceListFragment_ViewBinding<>(target, finder, source);
  }
}
