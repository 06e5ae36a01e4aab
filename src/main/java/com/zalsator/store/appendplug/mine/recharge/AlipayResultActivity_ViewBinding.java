/*
 * Connects AlipayResultActivity's annotated fields and its Done button to views found in the given
 * source. The constructor looks up each required view by id and writes it into the activity, and
 * unbind later reverses all of it.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class AlipayResultActivity_ViewBinding<T extends AlipayResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View btnOverView;

  public AlipayResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.pay_icon = finder.findRequiredViewAsType(source, R.id.pay_icon, "field 'pay_icon'", ImageView.class);
    View view = finder.findRequiredView(source, R.id.btn_over, "method 'clickFinishBtn'");
    btnOverView = view;
    // DebouncingOnClickListener forwards a tap to clickFinishBtn while filtering rapid repeat
    // clicks.
    btnOverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinishBtn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.pay_icon = null;

    btnOverView.setOnClickListener(null);
    btnOverView = null;
  }
}
