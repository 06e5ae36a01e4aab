/*
 * Fills ManageMemberFragment's load-more list, swipe-refresh layout, no-data layout and start and
 * end time labels from the fragment's view at construction, and nulls them in unbind. Each lookup
 * throws if its id is missing or the view has the wrong type, so the layout must keep all five
 * ids.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ManageMemberFragment_ViewBinding<T extends ManageMemberFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null here is how a second unbind is
   * detected and rejected.
   */
  protected T target;

  public ManageMemberFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    this.target = null;
  }
}
