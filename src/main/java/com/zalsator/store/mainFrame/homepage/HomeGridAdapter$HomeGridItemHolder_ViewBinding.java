/*
 * Fills a HomeGridItemHolder's head image, title, content container and red-circle fields from one
 * grid cell view, then nulls them again in unbind. The stored target is the only state. It is
 * non-null from construction until the first unbind, which is why a second unbind throws
 * IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class HomeGridAdapter$HomeGridItemHolder_ViewBinding<T extends HomeGridAdapter.HomeGridItemHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if the cell layout lacks one of these ids or has another type.
   */
  public HomeGridAdapter$HomeGridItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The head image comes from the generic id imageView and the title from textView, so any grid
    // cell layout must keep exactly these ids.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.imageView, "field 'iv_head'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.textView, "field 'tv_title'", TextView.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.item_content, "field 'll_content'", LinearLayout.class);
    target.iv_red_circle = finder.findRequiredViewAsType(source, R.id.iv_red_circle, "field 'iv_red_circle'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_title = null;
    target.ll_content = null;
    target.iv_red_circle = null;

    this.target = null;
  }
}
