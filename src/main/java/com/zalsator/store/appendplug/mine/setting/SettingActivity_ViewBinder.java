/*
 * Passes ButterKnife's arguments unchanged to SettingActivity_ViewBinding, whose constructor looks
 * up the views and sets the click.
 */
package com.zalsator.store.appendplug.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for the settings list and the logout button.
 */
public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivity_ViewBinding<>(target, finder, source);
  }
}
