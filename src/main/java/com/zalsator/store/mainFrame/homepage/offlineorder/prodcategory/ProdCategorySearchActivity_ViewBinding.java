/*
 * Fills ProdCategorySearchActivity's view fields from source by resource id, wires the
 * clear-search button to clearHistory, and undoes both on unbind. The constructor does every
 * lookup at once, and each required lookup fails through the Finder if an id is absent or has the
 * wrong type. unbind can run only once, because it nulls target and then throws on any later call.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ProdCategorySearchActivity_ViewBinding<T extends ProdCategorySearchActivity>
    implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target's fields have been cleared.
   */
  private View btnClearSearchView;

  public ProdCategorySearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.ll_search_history = finder.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    // The raw view is fetched first so that one instance serves as both the typed field and the
    // click source.
    view = finder.findRequiredView(source, R.id.btn_clear_search, "field 'btn_clear_search' and method 'clearHistory'");
    target.btn_clear_search = finder.castView(view, R.id.btn_clear_search, "field 'btn_clear_search'", Button.class);
    btnClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.ll_search_history = null;
    target.btn_clear_search = null;
    target.no_data_layout = null;

    btnClearSearchView.setOnClickListener(null);
    btnClearSearchView = null;

  }
}
