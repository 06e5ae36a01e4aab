/*
 * Passes ButterKnife's finder, holder and source unchanged to
 * ReturnBalanceListAdapter$MyHolder_ViewBinding, which fills the holder's view fields; the
 * returned Unbinder clears them again.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for ReturnBalanceListAdapter.MyHolder, a new one on each bind call.
 */
public final class ReturnBalanceListAdapter$MyHolder_ViewBinder implements ViewBinder<ReturnBalanceListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListAdapter.MyHolder target, Object source) {
    return new ReturnBalanceListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
