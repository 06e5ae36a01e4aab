/*
 * Entry point ButterKnife calls for ManageProductActivity. It constructs
 * ManageProductActivity_ViewBinding, which binds the toolbar and serves as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductActivity_ViewBinder implements ViewBinder<ManageProductActivity> {
  @Override public Unbinder bind(Finder finder, ManageProductActivity target, Object source) {
    return new ManageProductActivity_ViewBinding<>(target, finder, source);
  }
}
