/*
 * Binds sixteen view fields into RefundDetailActivity. Every lookup is required, so a missing id
 * or a view of the wrong type fails during construction. The consult_detail view has no field on
 * the target. It only gets a click listener that calls showConsultList, so this class keeps its
 * own reference to that view for unbind. unbind nulls all fields, detaches the listener and clears
 * target. A repeated unbind throws IllegalStateException.
 */
package com.zalsator.store.appendplug.refund.detail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The only reference to the consult_detail view, since the activity declares no field for it.
   */
  private View consultDetailView;

  public RefundDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Fields are assigned in a different order than they are declared; the order has no effect
    // because each lookup is independent.
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
    target.addr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'addr'", TextView.class);
    target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.useCash = finder.findRequiredViewAsType(source, R.id.use_cash, "field 'useCash'", TextView.class);
    target.useScore = finder.findRequiredViewAsType(source, R.id.use_score, "field 'useScore'", TextView.class);
    target.donateScore = finder.findRequiredViewAsType(source, R.id.donate_score, "field 'donateScore'", TextView.class);
    target.feeCharging = finder.findRequiredViewAsType(source, R.id.fee_charging, "field 'feeCharging'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.refundCash = finder.findRequiredViewAsType(source, R.id.refund_cash, "field 'refundCash'", TextView.class);
    target.refundType = finder.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
    target.refundId = finder.findRequiredViewAsType(source, R.id.refund_id, "field 'refundId'", TextView.class);
    target.refundTime = finder.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    View view;
    // The description names only the method, because this view is bound for its click and not as a
    // field.
    view = finder.findRequiredView(source, R.id.consult_detail, "method 'showConsultList'");
    consultDetailView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so one
    // double tap opens ConsultListActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsultList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; clearing twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references once the bindings are
    // released.
    target.myToolbar = null;
    target.orderStatus = null;
    target.phone = null;
    target.addr = null;
    target.myRecycleView = null;
    target.realPay = null;
    target.useCash = null;
    target.useScore = null;
    target.donateScore = null;
    target.feeCharging = null;
    target.payType = null;
    target.scrollView = null;
    target.refundCash = null;
    target.refundType = null;
    target.refundId = null;
    target.refundTime = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which keeps a
    // reference to target.
    consultDetailView.setOnClickListener(null);
    consultDetailView = null;

    // Clearing target marks the binding as used up; the null check at the start of unbind relies
    // on this.
    this.target = null;
  }
}
