/*
 * Lets ButterKnife bind a ConsultCreateActivity by creating its ConsultCreateActivity_ViewBinding
 * and returning that as the Unbinder.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultCreateActivity_ViewBinder implements ViewBinder<ConsultCreateActivity> {
  @Override public Unbinder bind(Finder finder, ConsultCreateActivity target, Object source) {
    return new ConsultCreateActivity_ViewBinding<>(target, finder, source);
  }
}
