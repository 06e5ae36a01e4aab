/*
 * ButterKnife finds this class for MainFrameTabActivity and calls bind. bind returns the binding
 * whose unbind later clears the TabHost field.
 */
package com.zalsator.store.mainFrame;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding that finds the main frame's TabHost.
 */
public final class MainFrameTabActivity_ViewBinder implements ViewBinder<MainFrameTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MainFrameTabActivity target, Object source) {
    return new MainFrameTabActivity_ViewBinding<>(target, finder, source);
  }
}
