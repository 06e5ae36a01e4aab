/*
 * Entry point ButterKnife calls to bind a ManageProductAdapter.MyHolder. bind constructs the
 * matching binding, which fills the holder's five views, and returns it for unbinding.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductAdapter$MyHolder_ViewBinder implements ViewBinder<ManageProductAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ManageProductAdapter.MyHolder target, Object source) {
    return new ManageProductAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
