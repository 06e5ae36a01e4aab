/*
 * Lets a pull-to-refresh begin over any of several registered descendants, not only the one child
 * SwipeRefreshLayout normally tracks. The gesture code asks canChildScrollUp before starting a
 * pull. Returning false there, when some visible registered view is at its top, allows the
 * refresh.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A SwipeRefreshLayout whose pull may start from any of several children (e.g. a list and the
 * "no data" view shown in its place), not only its single direct child. Pulling starts only when
 * a shown registered child is scrolled to its top.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * null until setSwipeableChildren is called, which makes canChildScrollUp fall back to the
     * default behaviour.
     */
    private int[] mSwipeableChildrenIds;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ids of the descendants a pull may start from.
     */
    public void setSwipeableChildren(int... ids) {
        // The varargs array itself is kept. Calling with no ids leaves an empty array, which also
        // falls back to the default.
        mSwipeableChildrenIds = ids;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mSwipeableChildrenIds == null || mSwipeableChildrenIds.length == 0) {
            return super.canChildScrollUp();
        }
        for (int id : mSwipeableChildrenIds) {
            // findViewById searches all descendants, so the registered views can be nested at any
            // depth.
            View child = findViewById(id);
            // isShown requires every ancestor to be visible, so a "no data" view hidden behind the
            // list cannot start a pull.
            if (child != null && child.isShown() && !child.canScrollVertically(-1)) {
                // This child is at its top, so a pull here means refresh.
                return false;
            }
        }
        // true means every visible registered child can still scroll up, or none is shown, so the
        // pull is left to scrolling.
        return true;
    }
}
