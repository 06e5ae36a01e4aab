/*
 * Butter Knife binder that wraps the target, finder and source in a new
 * AboutUsHtmlActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AboutUsHtmlActivity_ViewBinder
    implements ViewBinder<AboutUsHtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsHtmlActivity target, Object source) {
    return new AboutUsHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
