/*
 * ButterKnife looks up this factory for CashVerifyNoHolder. bind only builds the matching
 * ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.zalsator.store.appendplug.cashverify.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifyNoHolder_ViewBinder
  implements ViewBinder<CashVerifyNoHolder>
{
  public Unbinder bind(Finder finder, CashVerifyNoHolder target, Object source)
  {
    return new CashVerifyNoHolder_ViewBinding(target, finder, source);
  }
}
