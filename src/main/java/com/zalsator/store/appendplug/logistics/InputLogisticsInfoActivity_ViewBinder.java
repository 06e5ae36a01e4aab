/*
 * Passes target, finder and source to the InputLogisticsInfoActivity_ViewBinding constructor. It
 * returns that binding as the Unbinder the caller must keep to clear the views.
 */
package com.zalsator.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for InputLogisticsInfoActivity, a new one on each bind call.
 */
public final class InputLogisticsInfoActivity_ViewBinder implements ViewBinder<InputLogisticsInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, InputLogisticsInfoActivity target, Object source) {
    return new InputLogisticsInfoActivity_ViewBinding<>(target, finder, source);
  }
}
