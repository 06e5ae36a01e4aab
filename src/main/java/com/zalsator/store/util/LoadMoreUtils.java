/*
 * Decides from the size of the page just loaded whether the list may load another one.
 */
package com.zalsator.store.util;

import java.util.List;

/**
 * Paging.
 */
public final class LoadMoreUtils {

    private LoadMoreUtils() {
    }

    /**
     * A full page (Constants.LIST_ITEM_LIMIT_INT rows) means another page may follow; a shorter
     * page or null means the list is complete.
     */
    public static boolean isCanLoadMore(List<?> list) {
        // A last page that is exactly full still gives true, so one more request follows and comes
        // back short or empty.
        return list != null && list.size() >= Constants.LIST_ITEM_LIMIT_INT;
    }
}
