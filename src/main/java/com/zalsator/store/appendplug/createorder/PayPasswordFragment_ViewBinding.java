/*
 * Wires PayPasswordFragment's views and click handlers to the inflated layout and undoes the
 * wiring on unbind. For each of the five clickable ids it finds the view, casts it into the
 * fragment's field, keeps the view in a local field and attaches a debouncing listener that calls
 * the fragment's handler. The password field is only looked up. unbind nulls the fragment's
 * fields, removes each listener through the kept views, and clears target last so that a second
 * call throws.
 */
package com.zalsator.store.appendplug.createorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class PayPasswordFragment_ViewBinding<T extends PayPasswordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the fragment's fields so that unbind can still remove the listeners after
   * those fields are nulled.
   */
  private View closeView;
  private View clearView;
  private View showView;
  private View confirmView;
  private View forgetView;

  public PayPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method. The message names both, so a
    // missing id reports what needed it.
    view = finder.findRequiredView(source, R.id.pay_password_close, "field 'closeImg' and method 'closeClick'");
    target.closeImg = finder.castView(view, R.id.pay_password_close, "field 'closeImg'", ImageView.class);
    closeView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables on the main
    // thread, so a quick double tap on close runs closeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_clear, "field 'clearImg' and method 'clearClick'");
    target.clearImg = finder.castView(view, R.id.pay_password_clear, "field 'clearImg'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_show, "field 'showImg' and method 'showClick'");
    target.showImg = finder.castView(view, R.id.pay_password_show, "field 'showImg'", ImageView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_confirm, "field 'nextBtn' and method 'confirmClick'");
    target.nextBtn = finder.castView(view, R.id.pay_password_confirm, "field 'nextBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_forget, "field 'forgetText' and method 'forgetClick'");
    target.forgetText = finder.castView(view, R.id.pay_password_forget, "field 'forgetText'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick();
      }
    });
    // The password field has no click method, so it is looked up and cast in one step and gets no
    // kept view.
    target.passwordEdit = finder.findRequiredViewAsType(source, R.id.pay_password, "field 'passwordEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is the last thing cleared, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.closeImg = null;
    target.clearImg = null;
    target.showImg = null;
    target.nextBtn = null;
    target.forgetText = null;
    target.passwordEdit = null;

    // Removing the listeners stops a later click from calling a handler on a fragment whose views
    // are already null.
    closeView.setOnClickListener(null);
    closeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    showView.setOnClickListener(null);
    showView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;

    this.target = null;
  }
}
