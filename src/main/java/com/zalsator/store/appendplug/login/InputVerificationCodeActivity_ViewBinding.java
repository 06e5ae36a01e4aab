/*
 * Connects InputVerificationCodeActivity's toolbar, resend button, code field and description to
 * the activity. It sends taps on the resend button to getCode and taps on the continue button to
 * goSetPassword. unbind clears the four fields, detaches both listeners and marks the binding as
 * used up.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputVerificationCodeActivity_ViewBinding<T extends InputVerificationCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the resend button, kept so unbind can detach its listener.
   */
  private View view2131689663;

  /**
   * Holds the continue button, which is kept only for its listener.
   */
  private View view2131689665;

  public InputVerificationCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the button field and its click handler; castView then checks that the
    // view is a Button before storing it.
    view2131689663 = finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'getCode'");
    target.btn_getcode = finder.castView(view2131689663, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    view2131689663.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The continue button has a click handler only and no field on the activity.
    view2131689665 = finder.findRequiredView(source, R.id.btn_go_password, "method 'goSetPassword'");
    view2131689665.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_getcode = null;
    target.et_input = null;
    target.tv_desc = null;

    // Both listeners are removed before the view references are dropped.
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;

    this.target = null;
  }
}
