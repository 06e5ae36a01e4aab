/*
 * Connects InputPasswordActivity's three view fields and its finish button to the activity, and
 * undoes that connection on unbind. The constructor looks up each view as required, so a missing
 * id fails at bind time. unbind clears the fields, detaches the click listener and marks the
 * binding as used up.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputPasswordActivity_ViewBinding<T extends InputPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the finish button.
   */
  private View view2131689653;

  public InputPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm = finder.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", EditText.class);
    view2131689653 = finder.findRequiredView(source, R.id.btn_over, "method 'setPassword'");
    // The debouncing listener filters rapid repeat taps, so a burst of clicks does not call
    // setPassword several times.
    view2131689653.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_password = null;
    target.et_confirm = null;

    view2131689653.setOnClickListener(null);
    view2131689653 = null;

    this.target = null;
  }
}
