/*
 * Connects PersonInfoActivity to ButterKnife by creating a PersonInfoActivity_ViewBinding for each
 * bind call.
 */
package com.zalsator.store.mainFrame.mine.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoActivity_ViewBinder implements ViewBinder<PersonInfoActivity> {
  @Override public Unbinder bind(Finder finder, PersonInfoActivity target, Object source) {
    return new PersonInfoActivity_ViewBinding<>(target, finder, source);
  }
}
