/*
 * bind creates a new InputVerificationCodeActivity_ViewBinding for the given target, finder and
 * source. The returned Unbinder is the only handle for clearing it.
 */
package com.zalsator.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for the verification-code step.
 */
public final class InputVerificationCodeActivity_ViewBinder implements ViewBinder<InputVerificationCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, InputVerificationCodeActivity target, Object source) {
    return new InputVerificationCodeActivity_ViewBinding<>(target, finder, source);
  }
}
