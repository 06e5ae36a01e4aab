/*
 * Connects each view field of OrderManagerDetailActivity to its view by id and attaches click
 * handlers to the logistics and ship buttons. The constructor looks up every view as a required
 * view of the declared type. unbind undoes this: it nulls every field, removes the two click
 * listeners and drops the target. Calling unbind a second time throws.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class OrderManagerDetailActivity_ViewBinding<T extends OrderManagerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the logistics button's listener.
   */
  private View view2131689711;

  /**
   * Kept so unbind can remove the ship button's listener.
   */
  private View view2131689712;

  public OrderManagerDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws when the layout lacks the id or the view has another type, and the
    // quoted description names the field in the error message.
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
    target.addr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'addr'", TextView.class);
    target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.useCash = finder.findRequiredViewAsType(source, R.id.use_cash, "field 'useCash'", TextView.class);
    target.useShop = finder.findRequiredViewAsType(source, R.id.use_shop, "field 'useShop'", TextView.class);
    target.useScore = finder.findRequiredViewAsType(source, R.id.use_score, "field 'useScore'", TextView.class);
    target.donateScore = finder.findRequiredViewAsType(source, R.id.donate_score, "field 'donateScore'", TextView.class);
    target.feeCharging = finder.findRequiredViewAsType(source, R.id.fee_charging, "field 'feeCharging'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    // Looked up and cast in two steps because the same view fills a field and also receives
    // clicks; the description names both.
    view = finder.findRequiredView(source, R.id.check_logistics, "field 'checkLogistics' and method 'getLogisticsInof'");
    target.checkLogistics = finder.castView(view, R.id.check_logistics, "field 'checkLogistics'", Button.class);
    view2131689711 = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted reset,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLogisticsInof();
      }
    });
    view = finder.findRequiredView(source, R.id.shipping_prod, "field 'shippingProd' and method 'inputShippingInfo'");
    target.shippingProd = finder.castView(view, R.id.shipping_prod, "field 'shippingProd'", Button.class);
    view2131689712 = view;
    // Tapping ship runs inputShippingInfo, which starts the logistics-input screen for a result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputShippingInfo();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.ll_pay_info = finder.findRequiredViewAsType(source, R.id.order_detail_payinfo, "field 'll_pay_info'", LinearLayout.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.orderStatus = null;
    target.name = null;
    target.phone = null;
    target.addr = null;
    target.myRecycleView = null;
    target.realPay = null;
    target.useCash = null;
    target.useShop = null;
    target.useScore = null;
    target.donateScore = null;
    target.feeCharging = null;
    target.payType = null;
    target.checkLogistics = null;
    target.shippingProd = null;
    target.scrollView = null;
    target.ll_pay_info = null;
    target.progress = null;

    // Removing the listeners drops the views' references to the activity.
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;

    this.target = null;
  }
}
