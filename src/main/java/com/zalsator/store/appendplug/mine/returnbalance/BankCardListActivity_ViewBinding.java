/*
 * Fills BankCardListActivity's toolbar and list fields, routes list item clicks to clickBankItem
 * and routes add-button clicks to addBankCard. Both clickable views are kept in view2131689641 and
 * view2131689642 so that unbind can detach their listeners. Unbind then nulls every field and the
 * target, and a second call throws.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class BankCardListActivity_ViewBinding<T extends BankCardListActivity> implements Unbinder {
  protected T target;

  private View view2131689641;

  private View view2131689642;

  public BankCardListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the listView field and its item-click handler, and castView then
    // checks that the view is a ListView.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'clickBankItem'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", ListView.class);
    view2131689641 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; clickBankItem reads the card from the adapter
        // itself.
        target.clickBankItem(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "method 'addBankCard'");
    view2131689642 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listView = null;

    ((AdapterView<?>) view2131689641).setOnItemClickListener(null);
    view2131689641 = null;
    view2131689642.setOnClickListener(null);
    view2131689642 = null;

    this.target = null;
  }
}
