/*
 * Fills BankCardAddActivity's view fields and wires its add button, then clears them all on
 * unbind. The constructor looks up each view by id in source through the finder, which fails if a
 * required view is missing or has the wrong type. The button is kept in view2131689642 so that
 * unbind can detach its listener.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class BankCardAddActivity_ViewBinding<T extends BankCardAddActivity> implements Unbinder {
  protected T target;

  private View view2131689642;

  public BankCardAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_card_name = finder.findRequiredViewAsType(source, R.id.et_card_name, "field 'et_card_name'", EditText.class);
    target.et_card_num = finder.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.et_person_id = finder.findRequiredViewAsType(source, R.id.et_person_id, "field 'et_person_id'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_add, "method 'addBankCard'");
    view2131689642 = view;
    // The debouncing listener collapses rapid repeated taps before they reach addBankCard, so a
    // burst of taps is less likely to send the same card twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBankCard();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_name = null;
    target.et_card_name = null;
    target.et_card_num = null;
    target.et_person_id = null;
    target.et_phone = null;

    view2131689642.setOnClickListener(null);
    view2131689642 = null;

    this.target = null;
  }
}
