/*
 * Wires ConsultListActivity. The constructor assigns four view fields and attaches click listeners
 * to the two buttons, which call showConsultCreate and showConfirmDialog. The clicked views are
 * also kept here, so unbind can detach those listeners as well as null the fields. After unbind,
 * target is cleared, and a repeated unbind throws IllegalStateException.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConsultListActivity_ViewBinding<T extends ConsultListActivity> implements Unbinder {
  protected T target;

  /**
   * Own references to the clickable views, kept because unbind nulls the target's fields but still
   * has to remove the listeners.
   */
  private View disagreeRefundView;
  private View confirmRefundView;

  public ConsultListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // The button is looked up once and used both as the target's field and as the click source;
    // the description string shows up in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.disagree_refund, "field 'disagreeRefund' and method 'showConsultCreate'");
    target.disagreeRefund = finder.castView(view, R.id.disagree_refund, "field 'disagreeRefund'", Button.class);
    disagreeRefundView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap opens the new screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsultCreate();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_refund, "field 'confirmRefund' and method 'showConfirmDialog'");
    target.confirmRefund = finder.castView(view, R.id.confirm_refund, "field 'confirmRefund'", Button.class);
    confirmRefundView = view;
    // Same debouncing, so a quick double tap does not stack two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmDialog();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.recyclerview = null;
    target.disagreeRefund = null;
    target.confirmRefund = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to target.
    disagreeRefundView.setOnClickListener(null);
    disagreeRefundView = null;
    confirmRefundView.setOnClickListener(null);
    confirmRefundView = null;

    this.target = null;
  }
}
