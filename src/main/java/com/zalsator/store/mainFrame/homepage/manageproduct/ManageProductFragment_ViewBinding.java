/*
 * Connects ManageProductFragment to its views by looking up the swipe layout, the list and the
 * empty-state layout by id. Each lookup fails if the view is absent or has the wrong type. Item
 * clicks on the list are forwarded to the fragment's onItemClick with the row position. unbind
 * clears the fields and the click listener, and a second unbind throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ManageProductFragment_ViewBinding<T extends ManageProductFragment> implements Unbinder {
  protected T target;

  private View listItemView;

  public ManageProductFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    // The list view is kept so that unbind can remove its click listener after the target's field
    // has been nulled.
    listItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on, so the fragment looks up the bean through its adapter.
        target.onItemClick(p2);
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call fails fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    ((AdapterView<?>) listItemView).setOnItemClickListener(null);
    listItemView = null;

    this.target = null;
  }
}
