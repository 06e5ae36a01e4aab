/*
 * Passes ButterKnife's finder, target and source unchanged to ScanQRCodeActivity_ViewBinding,
 * whose constructor does the view lookups for the scan activity.
 */
package com.zalsator.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanQRCodeActivity_ViewBinder implements ViewBinder<ScanQRCodeActivity> {
  /**
   * Each bind call makes a new binding. Keep the returned Unbinder to clear it.
   */
  @Override public Unbinder bind(Finder finder, ScanQRCodeActivity target, Object source) {
    return new ScanQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
