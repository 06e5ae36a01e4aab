package com.zalsator.store.base;

/**
 * A view with both a refresh indicator and a blocking progress dialog.
 */
public interface MyBaseAllLoadMoreView<T> extends MyBaseView<T> {

    /**
     * Shows or hides the refresh indicator.
     */
    void setProgressIndicator(boolean active);

    /**
     * Shows or hides a progress dialog the user cannot dismiss.
     */
    void setProgressNoInterrupt(boolean active);
}
