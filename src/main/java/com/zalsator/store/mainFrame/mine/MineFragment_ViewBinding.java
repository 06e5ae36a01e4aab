/*
 * Fills MineFragment's twelve view fields from source by id and attaches debounced click listeners
 * that call checkEye on the eye icon and goPersonInfo on the title row. Every lookup is required,
 * so a missing id or a wrong type fails inside the constructor. unbind clears the fields and both
 * listeners, and it throws if called a second time.
 */
package com.zalsator.store.mainFrame.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the eye icon's listener.
   */
  private View ivEyeView;

  /**
   * The title row has no field in MineFragment, so this is the only reference kept to it.
   */
  private View rlTitleContentView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'checkEye'");
    target.iv_eye = finder.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkEye();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleTextImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_level1 = finder.findRequiredViewAsType(source, R.id.iv_level1, "field 'iv_level1'", ImageView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_all_score = finder.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tv_all_score'", TextView.class);
    target.tv_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_can_use_score, "field 'tv_can_use_score'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_recharge = finder.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.tv_residue = finder.findRequiredViewAsType(source, R.id.tv_residue, "field 'tv_residue'", TextView.class);
    // Fetched with findRequiredView and never cast, since only its click is bound.
    view = finder.findRequiredView(source, R.id.rl_title_content, "method 'goPersonInfo'");
    rlTitleContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPersonInfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.iv_eye = null;
    target.scrollView = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_level1 = null;
    target.tv_balance = null;
    target.tv_all_score = null;
    target.tv_can_use_score = null;
    target.toolbar = null;
    target.tv_recharge = null;
    target.tv_residue = null;

    // Clearing the listeners drops the anonymous classes' hold on target, so these views no longer
    // keep the fragment reachable.
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    rlTitleContentView.setOnClickListener(null);
    rlTitleContentView = null;

  }
}
