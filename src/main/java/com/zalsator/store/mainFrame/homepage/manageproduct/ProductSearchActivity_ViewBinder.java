/*
 * Entry point ButterKnife calls for ProductSearchActivity. It constructs
 * ProductSearchActivity_ViewBinding, which binds the toolbar and serves as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductSearchActivity_ViewBinder implements ViewBinder<ProductSearchActivity> {
  @Override public Unbinder bind(Finder finder, ProductSearchActivity target, Object source) {
    return new ProductSearchActivity_ViewBinding<>(target, finder, source);
  }
}
