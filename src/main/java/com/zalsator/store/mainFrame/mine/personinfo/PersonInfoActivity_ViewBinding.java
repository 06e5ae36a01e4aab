/*
 * Holds PersonInfoActivity's ButterKnife bindings: the toolbar, the avatar view and a click
 * handler on the head row that calls setHead.
 */
package com.zalsator.store.mainFrame.mine.personinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  private View rlHeadView;

  /**
   * The findRequired calls throw when a view id is absent from source, so a layout missing any of
   * these three views fails at bind time.
   */
  public PersonInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_head, "method 'setHead'");
    rlHeadView = view;
    // A debouncing listener, so a rapid second tap on the head row does not call setHead again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.iv_head = null;

    rlHeadView.setOnClickListener(null);
    rlHeadView = null;

    this.target = null;
  }
}
