/*
 * An immutable value describing one tab. TabFragmentAdapter shows its title in the tab strip and
 * builds the page from its class name and arguments.
 */
package com.zalsator.store.base.bean;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One tab of a tab screen: its title, the fragment class of its page and that page's arguments
 * (may be null).
 */
public class TabInfoBean {
    private final String title;
    /**
     * The class is instantiated by name through Fragment.instantiate, so it needs a public
     * no-argument constructor.
     */
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle args;

    public TabInfoBean(String title, Class<? extends Fragment> fragmentClass, Bundle args) {
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }

    public String getTitle() {
        return title;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }
}
