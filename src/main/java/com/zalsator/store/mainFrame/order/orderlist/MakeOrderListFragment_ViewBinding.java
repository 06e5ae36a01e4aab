/*
 * Fills the fragment's view fields from its layout and routes list item clicks to onItemClick;
 * unbind() nulls those fields, detaches the click listener, and may run only once.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class MakeOrderListFragment_ViewBinding<T extends MakeOrderListFragment> implements Unbinder {
  protected T target;

  private View listViewRef;

  public MakeOrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'textEndTime'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    View view;
    // The list view is found once and kept in listViewRef so unbind can still remove the click
    // listener after target.listView has been nulled.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    listViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.noDataContent = finder.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textStartTime = null;
    target.textEndTime = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;
    target.noDataContent = null;

    ((AdapterView<?>) listViewRef).setOnItemClickListener(null);
    // The listener is detached just before this reference is dropped, so the list no longer holds
    // the anonymous listener that refers to the target.
    listViewRef = null;

    this.target = null;
  }
}
