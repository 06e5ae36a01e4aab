/*
 * The constructor finds both views in the source and sets them on the activity; a required view
 * that is missing fails right there. unbind can run once: it clears the activity's fields,
 * detaches the click listener and drops the target. A second call throws IllegalStateException.
 */
package com.zalsator.store.appendplug.logistics;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

/**
 * Binds the toolbar and the company list, and routes list taps to selectComp.
 */
public class LogisiticsListActivity_ViewBinding<T extends LogisiticsListActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.listView so the listener can still be removed after that field is
   * nulled.
   */
  private View listView;

  public LogisiticsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'selectComp'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded.
        target.selectComp(p2);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    this.target = null;
  }
}
