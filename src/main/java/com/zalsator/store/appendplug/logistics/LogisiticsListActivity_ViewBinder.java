/*
 * bind passes the target, finder and source to LogisiticsListActivity_ViewBinding and returns it;
 * unbind on that result clears the toolbar, list and click listener.
 */
package com.zalsator.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for LogisiticsListActivity, a new one on each bind call.
 */
public final class LogisiticsListActivity_ViewBinder implements ViewBinder<LogisiticsListActivity> {
  @Override
  public Unbinder bind(Finder finder, LogisiticsListActivity target, Object source) {
    return new LogisiticsListActivity_ViewBinding<>(target, finder, source);
  }
}
