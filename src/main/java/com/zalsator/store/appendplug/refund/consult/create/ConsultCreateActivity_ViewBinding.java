/*
 * Binds three views from the activity's layout into its fields when constructed. Each lookup is
 * required, so a missing id or a view of another type fails right away. unbind nulls those fields
 * and clears target. A second unbind then finds target null and throws IllegalStateException.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConsultCreateActivity_ViewBinding<T extends ConsultCreateActivity> implements Unbinder {
  protected T target;

  public ConsultCreateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.consultContent = finder.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.consultContent = null;
    target.recyclerView = null;

    this.target = null;
  }
}
