/*
 * Passes ButterKnife's arguments unchanged to ReturnBalanceListActivity_ViewBinding, whose
 * constructor looks up the views; each call builds a new binding to keep for unbinding.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for the withdrawal-record tabs.
 */
public final class ReturnBalanceListActivity_ViewBinder implements ViewBinder<ReturnBalanceListActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListActivity target, Object source) {
    return new ReturnBalanceListActivity_ViewBinding<>(target, finder, source);
  }
}
