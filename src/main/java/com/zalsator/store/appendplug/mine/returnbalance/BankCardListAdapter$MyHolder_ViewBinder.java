/*
 * Passes ButterKnife's finder, holder and source straight to
 * BankCardListAdapter$MyHolder_ViewBinding, which fills the holder's view fields; the returned
 * Unbinder clears them again.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for BankCardListAdapter.MyHolder, a new one on each bind call.
 */
public final class BankCardListAdapter$MyHolder_ViewBinder implements ViewBinder<BankCardListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, BankCardListAdapter.MyHolder target, Object source) {
    return new BankCardListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
