/*
 * Finds the toolbar and the category list in the given source and stores them on the activity.
 * List item selection is forwarded to the activity's onItemSelected with the position. unbind
 * undoes this once: it clears the fields and the listener, and a second call throws.
 */
package com.zalsator.store.appendplug.createorder.prodcategory;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ProdCategoryListActivity_ViewBinding<T extends ProdCategoryListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the selection listener after the activity's own field has been
   * cleared.
   */
  private View categoryListviewView;

  public ProdCategoryListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.order_category_listview, "field 'categoryListview' and method 'onItemSelected'");
    target.categoryListview = finder.castView(view, R.id.order_category_listview, "field 'categoryListview'", ListView.class);
    categoryListviewView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position reaches the activity; the view and the row id are dropped.
        target.onItemSelected(p2);
      }

      // Clearing the selection sends nothing to the activity.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.categoryListview = null;

    ((AdapterView<?>) categoryListviewView).setOnItemSelectedListener(null);
    categoryListviewView = null;

    this.target = null;
  }
}
