/*
 * Connects the order-payment activity's fields to views found by id in its layout, and wires the
 * confirm button to the activity's PayBtnClick. The constructor does all the lookups and stores
 * the target. unbind reverses this: it nulls every field, detaches the click listener and drops
 * the target. It can run only once.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class OrderPayInfoActivity_ViewBinding<T extends OrderPayInfoActivity> implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared. A null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Holds the confirm button so unbind can remove its click listener after the target's fields are
   * gone.
   */
  private View view2131689726;

  /**
   * Each findRequired call throws if the id is missing from the source, so the activity's layout
   * must contain every id listed here. The description string names the field in that error.
   */
  public OrderPayInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.pay_info_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.pay_info_money_text = finder.findRequiredViewAsType(source, R.id.pay_info_money_text, "field 'pay_info_money_text'", TextView.class);
    target.pay_info_money_platform = finder.findRequiredViewAsType(source, R.id.pay_info_money_platform, "field 'pay_info_money_platform'", TextView.class);
    target.use_score = finder.findRequiredViewAsType(source, R.id.use_score, "field 'use_score'", EditText.class);
    target.pay_info_score_use = finder.findRequiredViewAsType(source, R.id.pay_info_score_use, "field 'pay_info_score_use'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.pay_type_list, "field 'recyclerView'", RecyclerView.class);
    target.settlementLlyt = finder.findRequiredViewAsType(source, R.id.pay_type_shop_settlement_llyt, "field 'settlementLlyt'", LinearLayout.class);
    // The divider is bound as a plain View, so no type check or cast is applied.
    target.settlementDivision = finder.findRequiredView(source, R.id.pay_type_shop_settlement_division, "field 'settlementDivision'");
    target.useShopMoney = finder.findRequiredViewAsType(source, R.id.pay_info_shop_money, "field 'useShopMoney'", EditText.class);
    target.useShopDesc = finder.findRequiredViewAsType(source, R.id.pay_info_shop_use, "field 'useShopDesc'", TextView.class);
    view = finder.findRequiredView(source, R.id.pay_info_confirm_btn, "method 'PayBtnClick'");
    view2131689726 = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself. This
    // keeps a quick double tap from calling PayBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PayBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.realPay = null;
    target.pay_info_money_text = null;
    target.pay_info_money_platform = null;
    target.use_score = null;
    target.pay_info_score_use = null;
    target.recyclerView = null;
    target.settlementLlyt = null;
    target.settlementDivision = null;
    target.useShopMoney = null;
    target.useShopDesc = null;

    // Removing the listener stops the button from holding a reference to the old target after
    // unbinding.
    view2131689726.setOnClickListener(null);
    view2131689726 = null;

    this.target = null;
  }
}
