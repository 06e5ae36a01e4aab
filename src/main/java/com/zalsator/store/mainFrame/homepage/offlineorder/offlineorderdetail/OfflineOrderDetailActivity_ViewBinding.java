/*
 * Populates the activity's view fields from its layout and attaches click handlers to three of
 * those views, then undoes both on request. The constructor looks up each view by id in the given
 * source, assigns it to the matching field on the target, and keeps its own references to the
 * three clickable views. unbind() depends on those references to detach the listeners, and it may
 * run only once after construction.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class OfflineOrderDetailActivity_ViewBinding<T extends OfflineOrderDetailActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() relies on this to detect a second
   * call.
   */
  protected T target;

  /**
   * This and the next two fields keep the clickable views so unbind() can remove their listeners
   * after the target's own fields have been nulled.
   */
  private View tvProdCategoryView;

  private View tvRejectView;

  private View tvPassView;

  /**
   * Each "required" lookup fails if its id is absent from source instead of leaving a field null.
   * The quoted description names the field, and the method where there is one, so the failure
   * message points to the binding concerned.
   */
  public OfflineOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_prod_name = finder.findRequiredViewAsType(source, R.id.et_prod_name, "field 'et_prod_name'", EditText.class);
    // The view is found once as a plain View because it serves as both the typed field (cast on
    // the next line) and the click source that calls getProdCategory().
    View view = finder.findRequiredView(source, R.id.tv_prod_category, "field 'tv_prod_category' and method 'getProdCategory'");
    target.tv_prod_category = finder.castView(view, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    tvProdCategoryView = view;
    // The debouncing listener filters rapid repeat taps, so one tap should trigger
    // getProdCategory() once. The anonymous class captures target, which is why unbind() must
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.getProdCategory();
      }
    });
    target.et_expense_count = finder.findRequiredViewAsType(source, R.id.et_expense_count, "field 'et_expense_count'", EditText.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_use_balance = finder.findRequiredViewAsType(source, R.id.tv_use_balance, "field 'tv_use_balance'", TextView.class);
    target.useShop = finder.findRequiredViewAsType(source, R.id.use_shop, "field 'useShop'", TextView.class);
    target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
    target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
    target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.ll_store = finder.findRequiredViewAsType(source, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    target.tv_platform_charge = finder.findRequiredViewAsType(source, R.id.tv_platform_charge, "field 'tv_platform_charge'", TextView.class);
    target.tv_b_pay_count = finder.findRequiredViewAsType(source, R.id.tv_b_pay_count, "field 'tv_b_pay_count'", TextView.class);
    target.tv_b_shop = finder.findRequiredViewAsType(source, R.id.tv_b_shop, "field 'tv_b_shop'", TextView.class);
    target.tv_b_use_score = finder.findRequiredViewAsType(source, R.id.tv_b_use_score, "field 'tv_b_use_score'", TextView.class);
    target.tv_b_pay_type = finder.findRequiredViewAsType(source, R.id.tv_b_pay_type, "field 'tv_b_pay_type'", TextView.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The local view variable is reused for the reject button, following the same find, cast,
    // store and listen steps as the category view.
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'rejectOrder'");
    target.tv_reject = finder.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    tvRejectView = view;
    // Tapping reject calls rejectOrder() on the target; unbind() detaches this listener through
    // tvRejectView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.rejectOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'passOrder'");
    target.tv_pass = finder.castView(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    tvPassView = view;
    // Tapping pass calls passOrder() on the target, with the same repeat-tap filtering as the
    // other two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.passOrder();
      }
    });
    target.ll_reason = finder.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reject_reason = finder.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here rather than failing later on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_state = null;
    target.tv_order_price = null;
    target.tv_user_name = null;
    target.tv_order_id = null;
    target.tv_phone = null;
    target.tv_name = null;
    target.tv_time = null;
    target.et_prod_name = null;
    target.tv_prod_category = null;
    target.et_expense_count = null;
    target.tv_money = null;
    target.tv_use_balance = null;
    target.useShop = null;
    target.tv_use_score = null;
    target.tv_give_score = null;
    target.tv_pay_way = null;
    target.ll_store = null;
    target.tv_platform_charge = null;
    target.tv_b_pay_count = null;
    target.tv_b_shop = null;
    target.tv_b_use_score = null;
    target.tv_b_pay_type = null;
    target.ll_bottom = null;
    target.tv_reject = null;
    target.tv_pass = null;
    target.ll_reason = null;
    target.tv_reject_reason = null;
    target.progress = null;

    // Removing the listeners drops the views' references to the captured target, so the views no
    // longer hold on to the activity after unbinding.
    tvProdCategoryView.setOnClickListener(null);
    tvProdCategoryView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;

    // Nulling target marks the bindings as cleared for the guard at the top of this method.
    this.target = null;
  }
}
