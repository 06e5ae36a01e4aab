/*
 * bind wraps target, finder and source in a new AlipayResultActivity_ViewBinding and returns it as
 * the Unbinder.
 */
package com.zalsator.store.appendplug.mine.recharge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlipayResultActivity_ViewBinder implements ViewBinder<AlipayResultActivity> {
  @Override public Unbinder bind(Finder finder, AlipayResultActivity target, Object source) {
    return new AlipayResultActivity_ViewBinding<>(target, finder, source);
  }
}
