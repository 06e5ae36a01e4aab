/*
 * Fills a MyHolder's card text and delete icon fields from the row view passed as source, failing
 * if either view is missing. Unbind clears both fields and throws if it is called twice.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class BankCardListAdapter$MyHolder_ViewBinding<T extends BankCardListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public BankCardListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This runs once per inflated row, because BankCardListAdapter builds a MyHolder only when it
    // has no recycled view.
    target.tv_card = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.iv_delete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_card = null;
    target.iv_delete = null;

    this.target = null;
  }
}
