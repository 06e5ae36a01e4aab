/*
 * Connects LoginActivity's annotated fields to views in its layout and routes clicks on the login
 * button and the forgot-password link to login() and forgetPassword(). The constructor fills every
 * field and listener, and unbind() undoes each one and may run only once.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on the login button. The next field does the same
   * for the forgot-password link.
   */
  private View view2131689673;

  private View view2131689674;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPasswd = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    view2131689673 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap starts a single
    // login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginPhone = null;
    target.loginPasswd = null;
    target.toolbar = null;

    // Listeners are detached before the references are dropped, so the views stop calling into a
    // released activity.
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;

    this.target = null;
  }
}
