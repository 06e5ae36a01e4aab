/*
 * Connects ReturnBalanceActivity's fields and click handlers to its layout views through
 * ButterKnife. The constructor looks up each view by id, assigns the annotated fields and installs
 * debouncing click listeners that call the matching activity methods. unbind later nulls those
 * fields, removes each listener and drops the target, and it can succeed only once.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

/**
 * Holds the target activity plus one field for each clicked view, so that unbind can detach
 * exactly the listeners it installed.
 */
public class ReturnBalanceActivity_ViewBinding<T extends ReturnBalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps a view that was given a click listener: in order, the commit
   * button, the clear icon, the two balance rows, the bank card row and the "all money" text.
   */
  private View view2131689668;

  private View view2131689768;

  private View view2131689757;

  private View view2131689761;

  private View view2131689765;

  private View view2131689770;

  /**
   * The findRequired lookups throw when the id is missing from the source; the quoted text in each
   * call names the field or method that needed the view.
   */
  public ReturnBalanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // The commit button is both a field and a click target, so it is looked up once, cast for the
    // field and kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'clickCommitBtn'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view2131689668 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in rapid succession, so a
    // quick double tap does not call clickCommitBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.maxWithdrawNum = finder.findRequiredViewAsType(source, R.id.max_withdraw_num, "field 'maxWithdrawNum'", TextView.class);
    target.sel_bank_num = finder.findRequiredViewAsType(source, R.id.sel_bank_num, "field 'sel_bank_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_recharge_balance, "field 'll_recharge_balance' and method 'selectRechargeBalance'");
    target.ll_recharge_balance = finder.castView(view, R.id.ll_recharge_balance, "field 'll_recharge_balance'", LinearLayout.class);
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRechargeBalance();
      }
    });
    target.tv_recharge_title = finder.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tv_recharge_title'", TextView.class);
    target.tv_recharge_balance = finder.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tv_recharge_balance'", TextView.class);
    target.iv_recharge_balance = finder.findRequiredViewAsType(source, R.id.iv_recharge_balance, "field 'iv_recharge_balance'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_store_balance, "field 'll_store_balance' and method 'selectStoreBalance'");
    target.ll_store_balance = finder.castView(view, R.id.ll_store_balance, "field 'll_store_balance'", LinearLayout.class);
    view2131689761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStoreBalance();
      }
    });
    target.store_balance_title = finder.findRequiredViewAsType(source, R.id.store_balance_title, "field 'store_balance_title'", TextView.class);
    target.tv_store_balance = finder.findRequiredViewAsType(source, R.id.tv_store_balance, "field 'tv_store_balance'", TextView.class);
    target.iv_store_balance = finder.findRequiredViewAsType(source, R.id.iv_store_balance, "field 'iv_store_balance'", ImageView.class);
    // The bank card row and the "all money" text are bound only for their clicks. The activity has
    // no field for them, so each view is kept just to clear its listener later.
    view = finder.findRequiredView(source, R.id.ll_bank_card, "method 'getBankCard'");
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBankCard();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_money, "method 'getAllMoney'");
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAllMoney();
      }
    });
  }

  /**
   * A second call throws because the first call clears target at its end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.btn_commit = null;
    target.iv_clear = null;
    target.mSwipeRefreshLayout = null;
    target.maxWithdrawNum = null;
    target.sel_bank_num = null;
    target.ll_recharge_balance = null;
    target.tv_recharge_title = null;
    target.tv_recharge_balance = null;
    target.iv_recharge_balance = null;
    target.ll_store_balance = null;
    target.store_balance_title = null;
    target.tv_store_balance = null;
    target.iv_store_balance = null;

    // Removing the listeners lets the views drop the anonymous listener objects, which hold a
    // reference to the target.
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;

    this.target = null;
  }
}
