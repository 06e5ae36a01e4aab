/*
 * Lets ButterKnife bind a ShowQRCodeActivity by creating its ShowQRCodeActivity_ViewBinding, whose
 * returned Unbinder later releases the views.
 */
package com.zalsator.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowQRCodeActivity_ViewBinder implements ViewBinder<ShowQRCodeActivity> {
  @Override public Unbinder bind(Finder finder, ShowQRCodeActivity target, Object source) {
    return new ShowQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
