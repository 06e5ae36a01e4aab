/*
 * The ButterKnife entry point for PayPasswordFragment. Each call returns a new
 * PayPasswordFragment_ViewBinding over the fragment and its source view, and no state is kept here
 * between binds.
 */
package com.zalsator.store.appendplug.createorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to bind the dialog fragment's view; the Unbinder it returns undoes it.
 */
public final class PayPasswordFragment_ViewBinder implements ViewBinder<PayPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, PayPasswordFragment target, Object source) {
    return new PayPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
