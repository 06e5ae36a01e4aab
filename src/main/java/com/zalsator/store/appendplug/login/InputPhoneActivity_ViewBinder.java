/*
 * Each bind call constructs an InputPhoneActivity_ViewBinding for the target and returns it;
 * calling unbind on that result clears what it set.
 */
package com.zalsator.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for the phone step.
 */
public final class InputPhoneActivity_ViewBinder implements ViewBinder<InputPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, InputPhoneActivity target, Object source) {
    return new InputPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
