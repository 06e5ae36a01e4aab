/*
 * Supplies the binding object for StoreCreateOrderActivity, passing target, finder and source
 * straight to its constructor.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreCreateOrderActivity_ViewBinder implements ViewBinder<StoreCreateOrderActivity> {
  /**
   * Each bind call makes a new binding. Keep the returned Unbinder to clear it.
   */
  @Override public Unbinder bind(Finder finder, StoreCreateOrderActivity target, Object source) {
    return new StoreCreateOrderActivity_ViewBinding<>(target, finder, source);
  }
}
