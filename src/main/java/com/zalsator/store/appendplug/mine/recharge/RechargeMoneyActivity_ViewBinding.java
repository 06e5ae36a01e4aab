/*
 * Wires RechargeMoneyActivity's annotated views and three click handlers. The constructor finds
 * each required view by id in the source, stores it in the activity, and attaches debouncing click
 * listeners that call btnClick, wechartPay and alipay. unbind undoes both steps.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class RechargeMoneyActivity_ViewBinding<T extends RechargeMoneyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * References to the three clickable views, held only so unbind can remove their listeners.
   */
  private View btnCommitView;
  private View rlWechartView;
  private View rlAlipayView;

  public RechargeMoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.checkBox_wechart = finder.findRequiredViewAsType(source, R.id.checkbox_wechart, "field 'checkBox_wechart'", CheckBox.class);
    target.checkBox_alipay = finder.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkBox_alipay'", CheckBox.class);
    // btn_commit is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    View view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'btnClick'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    target.recharge_balance = finder.findRequiredViewAsType(source, R.id.recharge_balance, "field 'recharge_balance'", TextView.class);
    target.nestedscorllview = finder.findRequiredViewAsType(source, R.id.nestedscorllview, "field 'nestedscorllview'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // The two payment rows are never stored in the activity; only their listeners are set, and
    // these call the row handlers that switch the checkboxes.
    view = finder.findRequiredView(source, R.id.rl_wechart, "method 'wechartPay'");
    rlWechartView = view;
    rlWechartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechartPay();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_alipay, "method 'alipay'");
    rlAlipayView = view;
    rlAlipayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_input = null;
    target.checkBox_wechart = null;
    target.checkBox_alipay = null;
    target.btn_commit = null;
    target.recharge_balance = null;
    target.nestedscorllview = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed so the views no longer hold the activity through their anonymous
    // listener classes.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlWechartView.setOnClickListener(null);
    rlWechartView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
  }
}
