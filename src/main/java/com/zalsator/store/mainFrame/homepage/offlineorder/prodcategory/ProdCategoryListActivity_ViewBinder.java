/*
 * Entry point ButterKnife calls for ProdCategoryListActivity. It constructs
 * ProdCategoryListActivity_ViewBinding, which binds the list and toolbar and serves as the
 * Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategoryListActivity_ViewBinder implements ViewBinder<ProdCategoryListActivity> {
  @Override public Unbinder bind(Finder finder, ProdCategoryListActivity target, Object source) {
    return new ProdCategoryListActivity_ViewBinding<>(target, finder, source);
  }
}
