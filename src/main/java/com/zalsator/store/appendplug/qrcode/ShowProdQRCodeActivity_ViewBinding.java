/*
 * Binds ShowProdQRCodeActivity's image, title and progress fields, and wires the delete view's
 * click to finisActivity; unbind reverses every step. Each lookup is a required one, so a missing
 * id or a wrong view type fails at bind time with the quoted description.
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

public class ShowProdQRCodeActivity_ViewBinding<T extends ShowProdQRCodeActivity> implements Unbinder {
  protected T target;

  private View ivDeleteView;

  /**
   * <p>
   * 绑定xml的值
   */
  public ShowProdQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // ImageView.
    target.qrImageView = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'qrImageView'", ImageView.class);
    target.qrTitle = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'qrTitle'", TextView.class);
    target.progressRelt = finder.findRequiredViewAsType(source, R.id.progress, "field 'progressRelt'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "method 'finisActivity'");
    // The view is kept so unbind can remove its listener later.
    ivDeleteView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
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
    // unbind works only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrImageView = null;
    target.qrTitle = null;
    target.progressRelt = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
