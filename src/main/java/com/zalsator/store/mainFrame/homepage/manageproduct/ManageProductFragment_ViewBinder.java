/*
 * Entry point ButterKnife calls for ManageProductFragment. It constructs
 * ManageProductFragment_ViewBinding and returns it as the Unbinder that clears the fields.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductFragment_ViewBinder implements ViewBinder<ManageProductFragment> {
  @Override public Unbinder bind(Finder finder, ManageProductFragment target, Object source) {
    return new ManageProductFragment_ViewBinding<>(target, finder, source);
  }
}
