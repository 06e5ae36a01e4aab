/*
 * Fills a product row holder from one row view: the head image, state icon, name, price and state
 * text. unbind clears all five again. Every lookup is required, so a row layout missing any of the
 * five ids, or holding a view of another type under one of them, throws while binding.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ManageProductAdapter$MyHolder_ViewBinding<T extends ManageProductAdapter.MyHolder> implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, which makes a second unbind throw
   * IllegalStateException.
   */
  protected T target;

  public ManageProductAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_state = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.iv_state = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_state = null;

    this.target = null;
  }
}
