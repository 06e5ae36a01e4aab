/*
 * Connects InputPhoneActivity's toolbar and phone field, and sends get-code taps to goGetCode.
 * unbind reverses this: it clears both fields, drops the listener and marks the binding as used
 * up.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputPhoneActivity_ViewBinding<T extends InputPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the get-code button.
   */
  private View view2131689663;

  public InputPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view2131689663 = finder.findRequiredView(source, R.id.btn_getcode, "method 'goGetCode'");
    // The debouncing listener filters rapid repeat taps, so one burst does not start several
    // lookups.
    view2131689663.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGetCode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;

    view2131689663.setOnClickListener(null);
    view2131689663 = null;

    this.target = null;
  }
}
