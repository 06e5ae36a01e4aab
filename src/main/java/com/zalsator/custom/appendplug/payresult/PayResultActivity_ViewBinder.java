/*
 * Lets ButterKnife bind PayResultActivity through a generic entry point. It holds no state: every
 * bind call builds a fresh binding over the given finder and source, and that binding does the
 * view lookups.
 */
package com.zalsator.custom.appendplug.payresult;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to PayResultActivity_ViewBinding; keep the Unbinder to clear it.
 */
public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  @Override
  public Unbinder bind(Finder finder, PayResultActivity target, Object source) {
    return new PayResultActivity_ViewBinding<>(target, finder, source);
  }
}
