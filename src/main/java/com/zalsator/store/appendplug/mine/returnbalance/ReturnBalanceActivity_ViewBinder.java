/*
 * Passes ButterKnife's arguments unchanged to ReturnBalanceActivity_ViewBinding, whose constructor
 * looks up the views; the returned Unbinder clears them later.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for the withdrawal form.
 */
public final class ReturnBalanceActivity_ViewBinder implements ViewBinder<ReturnBalanceActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceActivity target, Object source) {
    return new ReturnBalanceActivity_ViewBinding<>(target, finder, source);
  }
}
