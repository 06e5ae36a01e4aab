/*
 * Fills the activity's toolbar, ListView and logout Button from the source, and wires the button's
 * click to target.logOut. Unbind reverses all of it, including the listener.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

/**
 * Binds the toolbar, the settings list and the logout button, which is both a field and the click
 * that calls logOut.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept because unbind must remove the click listener, and it nulls the target's btn_logout field
   * before doing so.
   */
  private View btnLogoutView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'logOut'");
    target.btn_logout = finder.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    btnLogoutView = view;
    // Quick repeated taps are dropped, so a double tap opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_logout = null;
    target.listView = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the unbound activity reachable.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;

    this.target = null;
  }
}
