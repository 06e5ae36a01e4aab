/*
 * Sets the activity's mTabHost from the view found in source, and clears it again on unbind.
 */
package com.zalsator.store.mainFrame;

import android.widget.TabHost;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the framework TabHost (android.R.id.tabhost) of the main frame.
 */
public class MainFrameTabActivity_ViewBinding<T extends MainFrameTabActivity> implements Unbinder {
  protected T target;

  public MainFrameTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws when no view with that id exists or it is not a TabHost; the quoted text names the
    // field in that error.
    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", TabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}
