/*
 * Lets code outside MainFrameTabManager react to switches, given the new tab's tag.
 */
package com.zalsator.store.mainFrame;

/**
 * Told by MainFrameTabManager after a tab switch, once the tab's fragment is in place.
 */
public interface TabChangeListener {
    void tabChange(String tabId);
}
