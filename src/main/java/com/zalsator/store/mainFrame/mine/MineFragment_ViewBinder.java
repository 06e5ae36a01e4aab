/*
 * Does no lookups itself: bind constructs MineFragment_ViewBinding and returns it as the Unbinder
 * that later clears the fragment's fields.
 */
package com.zalsator.store.mainFrame.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding that fills the mine tab's fields from its view.
 */
public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
