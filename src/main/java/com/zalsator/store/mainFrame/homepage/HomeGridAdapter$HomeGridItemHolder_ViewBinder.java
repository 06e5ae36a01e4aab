/*
 * Does no view lookups itself: bind only builds the binding object, whose constructor does all of
 * them before bind returns, and the returned Unbinder is the handle that later clears the holder's
 * fields.
 */
package com.zalsator.store.mainFrame.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding that fills a HomeGridItemHolder from a grid cell view.
 */
public final class HomeGridAdapter$HomeGridItemHolder_ViewBinder implements ViewBinder<HomeGridAdapter.HomeGridItemHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGridAdapter.HomeGridItemHolder target, Object source) {
    return new HomeGridAdapter$HomeGridItemHolder_ViewBinding<>(target, finder, source);
  }
}
