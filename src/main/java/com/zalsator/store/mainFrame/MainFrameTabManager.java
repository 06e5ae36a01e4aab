/*
 * Acts as the TabHost's change listener. addTab registers each tab with its fragment class and
 * arguments, keyed by tag in mTabs, and the fragment is stored once made. On a switch,
 * onTabChanged detaches the previous fragment and then either adds a newly created fragment to the
 * container or reattaches the existing one. Only one fragment is visible; the others stay alive
 * but detached. A TabChangeListener is told after the transaction has run.
 */
package com.zalsator.store.mainFrame;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;

/**
 * Shows one fragment per TabHost tab in a separate container. The TabHost itself gets empty
 * content; on a switch the old tab's fragment is detached and the new one added or attached.
 */
public class MainFrameTabManager implements TabHost.OnTabChangeListener {
    private final FragmentActivity mActivity;
    private final TabHost mTabHost;
    private final int mContainerId;
    /**
     * Keyed by tab tag, which is also the fragment's tag in the FragmentManager, so fragments
     * restored after a restart can be found again.
     */
    private final HashMap<String, TabInfo> mTabs = new HashMap<>();
    /**
     * The tab currently shown; null before the first switch.
     */
    private TabInfo mLastTab;
    private TabChangeListener mTabChangeListener;

    private static final class TabInfo {
        private final String tag;
        private final Class<?> clss;
        private final Bundle args;
        /**
         * Null until the tab is first shown, unless addTab found a restored fragment.
         */
        private Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * Gives the TabHost an empty view for each tab; the real content lives in the container.
     */
    private static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            // A zero minimum size keeps the placeholder from taking room in the TabHost.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public MainFrameTabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
        mActivity = activity;
        mTabHost = tabHost;
        mContainerId = containerId;
        // Registered before any addTab, so the automatic switch to the first tab reaches
        // onTabChanged.
        mTabHost.setOnTabChangedListener(this);
    }

    public void setTabChangeListener(TabChangeListener listener) {
        mTabChangeListener = listener;
    }

    /**
     * The first tab added becomes current at once, so its fragment is shown from this call.
     */
    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        // The TabHost needs content for each tab; the placeholder keeps the real view out of it.
        tabSpec.setContent(new DummyTabFactory(mActivity));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);

        // After a restart the fragment may still be attached from the saved state: detach it, so
        // only the current tab's fragment shows.
        FragmentManager fm = mActivity.getSupportFragmentManager();
        info.fragment = fm.findFragmentByTag(tag);
        if (info.fragment != null && !info.fragment.isDetached()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.detach(info.fragment);
            ft.commit();
        }

        // Must be known before addTab, which may switch to this tab right away.
        mTabs.put(tag, info);
        mTabHost.addTab(tabSpec);
    }

    public Fragment getCurrentFrag() {
        return mLastTab == null ? null : mLastTab.fragment;
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = mTabs.get(tabId);
        // Selecting the current tab again skips the transaction, but the listener below is still
        // told.
        if (mLastTab != newTab) {
            FragmentManager fm = mActivity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Detached rather than removed, so the fragment keeps its state for the next time the
            // tab is selected.
            if (mLastTab != null && mLastTab.fragment != null) {
                ft.detach(mLastTab.fragment);
            }
            // An unknown tag leaves newTab null: the old fragment is detached and nothing replaces
            // it.
            if (newTab != null) {
                if (newTab.fragment == null) {
                    newTab.fragment = Fragment.instantiate(mActivity, newTab.clss.getName(), newTab.args);
                    // Added under the tab tag, so findFragmentByTag in addTab finds it after a
                    // restart.
                    ft.add(mContainerId, newTab.fragment, newTab.tag);
                } else {
                    ft.attach(newTab.fragment);
                }
            }
            mLastTab = newTab;
            ft.commit();
            // The listener may call into the fragment, so its views and presenter must exist by
            // then.
            fm.executePendingTransactions();
        }
        if (mTabChangeListener != null) {
            mTabChangeListener.tabChange(tabId);
        }
    }
}
