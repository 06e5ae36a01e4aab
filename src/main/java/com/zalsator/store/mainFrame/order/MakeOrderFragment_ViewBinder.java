/*
 * Gives ButterKnife a factory that binds a MakeOrderFragment by building its view binding from the
 * finder and source object.
 */
package com.zalsator.store.mainFrame.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderFragment_ViewBinder implements ViewBinder<MakeOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderFragment target, Object source) {
    return new MakeOrderFragment_ViewBinding<>(target, finder, source);
  }
}
