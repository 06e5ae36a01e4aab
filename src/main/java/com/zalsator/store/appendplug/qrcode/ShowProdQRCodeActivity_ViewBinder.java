/*
 * Gives ButterKnife a ShowProdQRCodeActivity_ViewBinding that binds the target's views from the
 * given source and is returned as the Unbinder.
 */
package com.zalsator.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowProdQRCodeActivity_ViewBinder implements ViewBinder<ShowProdQRCodeActivity> {
  @Override 
  public Unbinder bind(Finder finder, ShowProdQRCodeActivity target, Object source) {
    return new ShowProdQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
