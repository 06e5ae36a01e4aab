/*
 * Looks up the fragment's four radio groups and three clickable views by resource id. The groups
 * are stored in the fragment's fields, and clicks on filter_bottom, reset and commit are routed to
 * clickBottom, clickReset and clickCommit. The clickable views are kept so unbind can detach their
 * listeners before it clears the fragment's fields and its own target.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class OfflineOrderFilterFragment_ViewBinding<T extends OfflineOrderFilterFragment> implements Unbinder {
  protected T target;

  private View view2131689864;

  private View view2131689862;

  private View view2131689863;

  public OfflineOrderFilterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType requires each id to exist in the layout with the given type; the
    // quoted text names the member in its failure message.
    target.userGroup = finder.findRequiredViewAsType(source, R.id.usre_group, "field 'userGroup'", RadioGroup.class);
    target.checkGroupOne = finder.findRequiredViewAsType(source, R.id.check_group_one, "field 'checkGroupOne'", RadioGroup.class);
    target.checkGroupTwo = finder.findRequiredViewAsType(source, R.id.check_group_two, "field 'checkGroupTwo'", RadioGroup.class);
    target.payGroup = finder.findRequiredViewAsType(source, R.id.pay_group, "field 'payGroup'", RadioGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.filter_bottom, "method 'clickBottom'");
    view2131689864 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottom();
      }
    });
    view = finder.findRequiredView(source, R.id.reset, "method 'clickReset'");
    view2131689862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'clickCommit'");
    view2131689863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userGroup = null;
    target.checkGroupOne = null;
    target.checkGroupTwo = null;
    target.payGroup = null;

    view2131689864.setOnClickListener(null);
    view2131689864 = null;
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689863.setOnClickListener(null);
    view2131689863 = null;

    this.target = null;
  }
}
