/*
 * Entry point ButterKnife calls for ManageMemberFragment. It constructs
 * ManageMemberFragment_ViewBinding, which binds the list, refresh layout, empty view and date
 * labels.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberFragment_ViewBinder implements ViewBinder<ManageMemberFragment> {
  @Override public Unbinder bind(Finder finder, ManageMemberFragment target, Object source) {
    return new ManageMemberFragment_ViewBinding<>(target, finder, source);
  }
}
