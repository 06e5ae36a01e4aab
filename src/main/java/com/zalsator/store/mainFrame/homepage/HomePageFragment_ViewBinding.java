/*
 * Connects HomePageFragment's annotated fields and click handlers to views found under the
 * fragment's root view. The constructor looks up five required views and two clickable rows, and
 * unbind clears all of them so the fragment keeps no views after its view is destroyed.
 */
package com.zalsator.store.mainFrame.homepage;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of running again.
   */
  protected T target;

  private View gatheringView;

  private View scanMakeOrderView;

  public HomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.gv_content, "field 'mRecyclerView'", LoadMoreRecycleView.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.home_swipe_layout, "field 'swipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NestedScrollView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rl_gathering, "method 'showQRCode'");
    gatheringView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQRCode();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_scan_make_order, "method 'showQRScan'");
    scanMakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQRScan();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;
    target.tv_user_name = null;
    target.iv_head = null;
    target.swipeRefreshLayout = null;
    target.no_data_layout = null;

    // The two row views are kept only so their listeners can be removed here.
    gatheringView.setOnClickListener(null);
    gatheringView = null;
    scanMakeOrderView.setOnClickListener(null);
    scanMakeOrderView = null;

    this.target = null;
  }
}
