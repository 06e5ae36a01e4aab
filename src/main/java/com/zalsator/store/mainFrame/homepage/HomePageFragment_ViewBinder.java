/*
 * Creates HomePageFragment_ViewBinding, which does every lookup, and returns it; that Unbinder is
 * the handle that later clears the fragment's fields.
 */
package com.zalsator.store.mainFrame.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that creates the binding filling the home tab's view fields.
 */
public final class HomePageFragment_ViewBinder implements ViewBinder<HomePageFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePageFragment target, Object source) {
    return new HomePageFragment_ViewBinding<>(target, finder, source);
  }
}
