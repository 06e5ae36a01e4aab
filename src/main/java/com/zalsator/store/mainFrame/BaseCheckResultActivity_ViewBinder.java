/*
 * Factory through which ButterKnife binds a BaseCheckResultActivity, creating the
 * BaseCheckResultActivity_ViewBinding that fills its views and click handler.
 */
package com.zalsator.store.mainFrame;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseCheckResultActivity_ViewBinder implements ViewBinder<BaseCheckResultActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseCheckResultActivity target, Object source) {
    return new BaseCheckResultActivity_ViewBinding<>(target, finder, source);
  }
}
