/*
 * Binds a ScanQRCodeActivity's barcode view field and sends taps on the close view to
 * closeActivity. The source must hold both ids. unbind nulls the field, removes the click listener
 * and drops the target.
 */
package com.zalsator.store.appendplug.qrcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Wires the scanner view and the close button. unbind clears them once.
 */
public class ScanQRCodeActivity_ViewBinding<T extends ScanQRCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View closeView;

  public ScanQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.compoundBarcodeView = finder.findRequiredViewAsType(source, R.id.dbv_scan, "field 'compoundBarcodeView'", DecoratedBarcodeView.class);
    View view = finder.findRequiredView(source, R.id.tv_scan_close, "method 'closeActivity'");
    closeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so closeActivity is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compoundBarcodeView = null;

    // Removing the listener also drops the anonymous class's reference to target.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
