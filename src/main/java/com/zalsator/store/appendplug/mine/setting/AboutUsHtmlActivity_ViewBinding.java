/*
 * Fills the activity's toolbar and its FrameLayout from the source and nulls both on unbind. This
 * binding keeps only the target and registers no listeners.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class AboutUsHtmlActivity_ViewBinding<T extends AboutUsHtmlActivity> implements Unbinder {
  protected T target;

  /**
   * base_html must hold both views; the web view is added into the frame later.
   */
  public AboutUsHtmlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.my_webview_frlt = finder.findRequiredViewAsType(source, R.id.my_webview_frlt, "field 'my_webview_frlt'", FrameLayout.class);
  }

  /**
   * After this runs, the activity's toolbar and frame fields are null, so any later use of them
   * fails. A second call throws, since target is already cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.my_webview_frlt = null;

    this.target = null;
  }
}
