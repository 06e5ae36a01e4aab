/*
 * Binds WXPayEntryActivity's annotated fields and click handler. The constructor looks up each
 * view by ID and assigns it straight into the activity's package-visible fields, then attaches a
 * click listener to the finish button. unbind clears all of these. A binding can be unbound only
 * once, because unbind nulls target and a second call throws.
 */
package com.zalsator.store.wxapi;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {

  protected T target;

  private View btnOverView;


  public WXPayEntryActivity_ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the ID isn't found or the view isn't of the given class; the quoted string names
      // the field in that error.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);

      target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);

      target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);

      target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);

      target.pay_icon = finder.findRequiredViewAsType(source, R.id.pay_icon, "field 'pay_icon'", ImageView.class);

      btnOverView = finder.findRequiredView(source, R.id.btn_over, "method 'clickFinishBtn'");

      // DebouncingOnClickListener filters rapid repeated clicks, so a double tap doesn't call
      // clickFinishBtn twice.
      btnOverView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.clickFinishBtn();
          }
      });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.pay_icon = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    btnOverView.setOnClickListener(null);
    btnOverView = null;

    this.target = null;
  }
}
