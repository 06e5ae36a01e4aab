/*
 * Gives ButterKnife a factory for ProdCategorySearchActivity: bind builds a
 * ProdCategorySearchActivity_ViewBinding, which finds the views in source and is returned as the
 * Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategorySearchActivity_ViewBinder implements ViewBinder<ProdCategorySearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ProdCategorySearchActivity target, Object source) {
    return new ProdCategorySearchActivity_ViewBinding<>(target, finder, source);
  }
}
