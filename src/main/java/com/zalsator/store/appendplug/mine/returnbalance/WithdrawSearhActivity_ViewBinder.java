/*
 * Butter Knife binder that wraps the target, finder and source in a new
 * WithdrawSearhActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WithdrawSearhActivity_ViewBinder
    implements ViewBinder<WithdrawSearhActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawSearhActivity target, Object source) {
    return new WithdrawSearhActivity_ViewBinding<>(target, finder, source);
  }
}
