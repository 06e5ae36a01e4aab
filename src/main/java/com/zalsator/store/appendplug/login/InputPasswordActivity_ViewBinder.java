/*
 * Builds an InputPasswordActivity_ViewBinding for the target on each bind call and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.zalsator.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for the new-password step.
 */
public final class InputPasswordActivity_ViewBinder implements ViewBinder<InputPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, InputPasswordActivity target, Object source) {
    return new InputPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
