/*
 * Connects MakeOrderDetailActivity's view fields to its layout and later disconnects them. The
 * constructor looks up each bound id in source through the finder, checking that the view exists
 * and has the expected class, and stores it on the target. unbind clears the same fields and drops
 * the target reference, so a binding can be undone once; a second call throws
 * IllegalStateException. The assignments here mirror the activity's @BindView fields one for one,
 * so a new bound view needs a line in both the constructor and unbind.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class MakeOrderDetailActivity_ViewBinding<T extends MakeOrderDetailActivity> implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind relies on this.
   */
  protected T target;

  public MakeOrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another class, so layout mismatches surface at bind time.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.order_user_name = finder.findRequiredViewAsType(source, R.id.order_user_name, "field 'order_user_name'", TextView.class);
    target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_prod_name = finder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_prod_category = finder.findRequiredViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_expense_count = finder.findRequiredViewAsType(source, R.id.tv_expense_count, "field 'tv_expense_count'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.useShop = finder.findRequiredViewAsType(source, R.id.use_shop, "field 'useShop'", TextView.class);
    target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
    target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
    target.tv_platform_charge = finder.findRequiredViewAsType(source, R.id.tv_platform_charge, "field 'tv_platform_charge'", TextView.class);
    target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_offline_detail_scrov, "field 'scrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each reference lets the views be collected while the activity object is still held
    // elsewhere.
    target.toolbar = null;
    target.tv_state = null;
    target.tv_order_price = null;
    target.order_user_name = null;
    target.tv_order_id = null;
    target.tv_phone = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_prod_name = null;
    target.tv_prod_category = null;
    target.tv_expense_count = null;
    target.tv_money = null;
    target.tv_balance = null;
    target.useShop = null;
    target.tv_use_score = null;
    target.tv_give_score = null;
    target.tv_platform_charge = null;
    target.tv_pay_way = null;
    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;

    // Dropping the target marks this binding as used, so the check above fires on any later call.
    this.target = null;
  }
}
