/*
 * Builds the OfflineOrderFilterFragment_ViewBinding that wires the fragment's radio groups and
 * click handlers, and returns it as the Unbinder that releases them.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderFilterFragment_ViewBinder implements ViewBinder<OfflineOrderFilterFragment> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderFilterFragment target, Object source) {
    return new OfflineOrderFilterFragment_ViewBinding<>(target, finder, source);
  }
}
