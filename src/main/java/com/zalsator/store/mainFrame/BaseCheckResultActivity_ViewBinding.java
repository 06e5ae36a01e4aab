/*
 * Fills the annotated view fields of a BaseCheckResultActivity from the given source and wires
 * btn_over to clickOver; unbind reverses this. Each required view must exist with the stated type,
 * otherwise the lookup throws with the quoted field or method name in its message.
 */
package com.zalsator.store.mainFrame;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class BaseCheckResultActivity_ViewBinding<T extends BaseCheckResultActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the btn_over view so that unbind can detach its click listener.
   */
  private View view2131689653;

  public BaseCheckResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
    view2131689653 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so clickOver runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOver();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;

    view2131689653.setOnClickListener(null);
    view2131689653 = null;

    this.target = null;
  }
}
