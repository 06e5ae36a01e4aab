/*
 * Assigns the fragment's six bound views from its root view: the two time labels, the swipe
 * layout, the load-more list, the empty-state layout and the time-select row. It clears them again
 * on unbind. After that these fields are null, which is why searchKeyword and hidenTimeSel check
 * for null before using them.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ReturnBalanceListFragment_ViewBinding<T extends ReturnBalanceListFragment> implements Unbinder {
  protected T target;

  public ReturnBalanceListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // Each lookup also checks the view type. The swiperefresh id must therefore be a
    // MultiSwipeRefreshLayout and the listview id a LoadMoreListView.
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.select = finder.findRequiredViewAsType(source, R.id.select, "field 'select'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;
    target.select = null;

    // Dropping the target afterwards marks this binding as used up.
    this.target = null;
  }
}
