/*
 * Lets ButterKnife bind a ConsultListActivity by creating its ConsultListActivity_ViewBinding and
 * returning that as the Unbinder.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultListActivity_ViewBinder implements ViewBinder<ConsultListActivity> {
  @Override public Unbinder bind(Finder finder, ConsultListActivity target, Object source) {
    return new ConsultListActivity_ViewBinding<>(target, finder, source);
  }
}
