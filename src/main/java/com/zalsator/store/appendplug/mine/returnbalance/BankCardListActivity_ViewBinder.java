/*
 * Passes ButterKnife's arguments straight to BankCardListActivity_ViewBinding, whose constructor
 * does the view lookups; keep the returned Unbinder to clear them later.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for BankCardListActivity, a new one on each bind call.
 */
public final class BankCardListActivity_ViewBinder implements ViewBinder<BankCardListActivity> {
  @Override
  public Unbinder bind(Finder finder, BankCardListActivity target, Object source) {
    return new BankCardListActivity_ViewBinding<>(target, finder, source);
  }
}
