/*
 * Gives ButterKnife the binding for BankCardAddActivity: bind wraps the target, finder and source
 * in a BankCardAddActivity_ViewBinding, whose constructor does the view lookups.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCardAddActivity_ViewBinder implements ViewBinder<BankCardAddActivity> {
  @Override
  public Unbinder bind(Finder finder, BankCardAddActivity target, Object source) {
    return new BankCardAddActivity_ViewBinding<>(target, finder, source);
  }
}
