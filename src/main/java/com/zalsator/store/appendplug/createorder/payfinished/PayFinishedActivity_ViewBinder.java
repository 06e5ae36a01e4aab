/*
 * The ButterKnife entry point for PayFinishedActivity. Every bind creates a separate
 * PayFinishedActivity_ViewBinding, so each returned Unbinder clears only the bind that produced
 * it.
 */
package com.zalsator.store.appendplug.createorder.payfinished;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to PayFinishedActivity_ViewBinding; keep the Unbinder to clear it.
 */
public final class PayFinishedActivity_ViewBinder implements ViewBinder<PayFinishedActivity> {
  @Override
  public Unbinder bind(Finder finder, PayFinishedActivity target, Object source) {
    return new PayFinishedActivity_ViewBinding<>(target, finder, source);
  }
}
