/*
 * Fills OfflineOrderListFragment's no-data layout, load-more list, swipe-refresh layout and start
 * and end time labels from the fragment's view at construction, and nulls each in unbind. The
 * stored target is the only state. unbind throws IllegalStateException when it is already null, so
 * unbind may run only once.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

/**
 * Fields only: the fragment sets the list's item-click listener itself.
 */
public class OfflineOrderListFragment_ViewBinding<T extends OfflineOrderListFragment> implements Unbinder {
  protected T target;

  public OfflineOrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // The fields are named textStartTime and textEndTime, but their ids are tv_start_time and
    // tv_end_time, the same ids the member list's binding uses.
    target.textStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'textEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no_data_layout = null;
    target.listView = null;
    target.mSwipeRefreshLayout = null;
    target.textStartTime = null;
    target.textEndTime = null;

    this.target = null;
  }
}
