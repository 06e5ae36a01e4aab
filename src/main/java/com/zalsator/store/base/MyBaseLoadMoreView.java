package com.zalsator.store.base;

/**
 * A view with a list that refreshes and loads more pages.
 */
public interface MyBaseLoadMoreView<T> extends MyBaseView<T> {

    /**
     * Shows or hides the refresh indicator.
     */
    void setProgressIndicator(boolean active);
}
