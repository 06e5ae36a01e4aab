/*
 * Wires InputLogisticsInfoActivity's toolbar, tracking-number input and company label to its
 * layout, and routes taps on the company picker row and the commit button to selectLogistics() and
 * commit(). Every binding made in the constructor is undone by unbind(), which may run only once.
 */
package com.zalsator.store.appendplug.logistics;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputLogisticsInfoActivity_ViewBinding<T extends InputLogisticsInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can clear the picker row's listener. The next field does the same for the
   * commit button.
   */
  private View view2131689666;

  private View view2131689668;

  public InputLogisticsInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks that id or the
    // view has the wrong type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_ship_from = finder.findRequiredViewAsType(source, R.id.tv_ship_from, "field 'tv_ship_from'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_select, "method 'selectLogistics'");
    view2131689666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLogistics();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.tv_ship_from = null;

    // Listeners are removed before the references are dropped, so the row and button stop calling
    // into the released activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;

    this.target = null;
  }
}
