/*
 * Entry point ButterKnife calls for ManageMemberActivity. It constructs
 * ManageMemberActivity_ViewBinding, which binds the toolbar and serves as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberActivity_ViewBinder implements ViewBinder<ManageMemberActivity> {
  @Override public Unbinder bind(Finder finder, ManageMemberActivity target, Object source) {
    return new ManageMemberActivity_ViewBinding<>(target, finder, source);
  }
}
