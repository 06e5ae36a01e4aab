/*
 * A single callback that LoadMoreRecycleView calls to ask its owner for the next page.
 */
package com.zalsator.store.view;

/**
 * Told when a list that may load more has been scrolled to its last row.
 */
public interface LoadMoreListener {

    void autoLoadMore();
}
