/*
 * Looks up the fragment's load-more RecyclerView, its MultiSwipeRefreshLayout, the two time
 * TextViews and the no-data layout in the source, and stores them on the fragment. Unbind nulls
 * each one again and forgets the target.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

/**
 * Fills the fragment's view fields from its layout and clears them on unbind.
 */
public class OrderManagerListFragment_ViewBinding<T extends OrderManagerListFragment> implements Unbinder {
  protected T target;

  public OrderManagerListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops binding with an error
    // that quotes the field name.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", LoadMoreRecycleView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  /**
   * After unbind the fragment's view fields are null, so code that reaches them later fails. A
   * second call throws, because the first one set target to null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
