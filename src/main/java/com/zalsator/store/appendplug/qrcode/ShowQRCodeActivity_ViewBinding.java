/*
 * Binds ShowQRCodeActivity's image, title and progress fields, and routes the delete view's click
 * to finisActivity; unbind clears them all. Every lookup is required, so a missing id or a wrong
 * view type fails during binding with the quoted field or method name.
 */
package com.zalsator.store.appendplug.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ShowQRCodeActivity_ViewBinding<T extends ShowQRCodeActivity> implements Unbinder {
  protected T target;

  private View ivDeleteView;

  /**
   * <p>
   * 绑定xml的值
   */
  public ShowQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws when R.id.iv_qrcode is missing or is not an ImageView.
    target.qrImageView = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'qrImageView'", ImageView.class);
    target.qrTitle = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'qrTitle'", TextView.class);
    target.progressRelt = finder.findRequiredViewAsType(source, R.id.progress, "field 'progressRelt'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "method 'finisActivity'");
    // Held so that unbind can detach the click listener.
    ivDeleteView = view;
    // The debouncing listener drops any extra taps that arrive while a click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finisActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is one-shot; calling it again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrImageView = null;
    target.qrTitle = null;
    target.progressRelt = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
