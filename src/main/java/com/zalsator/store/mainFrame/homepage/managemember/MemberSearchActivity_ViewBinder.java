/*
 * Gives ButterKnife a binder for MemberSearchActivity that creates a
 * MemberSearchActivity_ViewBinding from the target, finder and source it receives.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberSearchActivity_ViewBinder implements ViewBinder<MemberSearchActivity> {
  @Override public Unbinder bind(Finder finder, MemberSearchActivity target, Object source) {
    return new MemberSearchActivity_ViewBinding<>(target, finder, source);
  }
}
