/*
 * Wires the six TextViews of an order row into a MyHolder and later clears them again; the
 * constructor does every lookup at once, and unbind() reverses it exactly once.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class MakeOrderListAdapter$MyHolder_ViewBinding<T extends MakeOrderListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public MakeOrderListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is not a
    // TextView, so the row layout must contain all six ids.
    target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_check = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.order_money = finder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_member_name = finder.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_num = null;
    target.tv_check = null;
    target.order_money = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_member_name = null;

    this.target = null;
  }
}
