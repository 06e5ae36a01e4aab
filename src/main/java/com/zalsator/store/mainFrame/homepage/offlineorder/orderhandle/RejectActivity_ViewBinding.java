/*
 * Fills RejectActivity's input field and toolbar, and routes taps on btn_commit to
 * target.commit(). All three lookups are required and throw when an id is missing or the view has
 * the wrong type. The button is kept only so unbind can remove its listener.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

/**
 * Wires the reason field, the toolbar and the commit button. unbind clears them once.
 */
public class RejectActivity_ViewBinding<T extends RejectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept because the click listener captures target; without this reference unbind could not
   * detach the listener from the button.
   */
  private View btnCommitView;

  public RejectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    View view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    btnCommitView = view;
    // Quick repeated taps are dropped, so a double tap does not send the rejection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_input = null;
    target.toolbar = null;

    // Detaching before nulling drops the listener's hold on the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
