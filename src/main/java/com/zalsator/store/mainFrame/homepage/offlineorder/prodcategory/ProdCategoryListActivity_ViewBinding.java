/*
 * Binds ProdCategoryListActivity's plain ListView from listview and its toolbar from my_toolbar at
 * construction, and nulls both in unbind. Either lookup throws when its id is missing or the view
 * has the wrong type. A second unbind throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ProdCategoryListActivity_ViewBinding<T extends ProdCategoryListActivity> implements Unbinder {
  protected T target;

  public ProdCategoryListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.toolbar = null;

    this.target = null;
  }
}
