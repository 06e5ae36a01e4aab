/*
 * Triggers paging on scroll. When a scroll settles, it checks whether loading is allowed, a
 * listener is set, and the last adapter row is visible, and if so calls autoLoadMore. The owner
 * usually sets setCanLoadMore from LoadMoreUtils.isCanLoadMore after each page and turns it off
 * while a request is running.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks its LoadMoreListener for the next page when scrolling stops at the
 * last row, while setCanLoadMore(true) is set (it starts false).
 */
public class LoadMoreRecycleView extends RecyclerView {

    /**
     * This stays false until the owner enables it, so a freshly shown list never asks for a page
     * on its own.
     */
    private boolean isCanLoadMore = false;

    private LoadMoreListener mAutoLoadListener;

    public LoadMoreRecycleView(Context context) {
        super(context);
    }

    public LoadMoreRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checking only on SCROLL_STATE_IDLE fires once per settled scroll instead of on every
        // scrolled pixel.
        if (state == SCROLL_STATE_IDLE && isCanLoadMore && mAutoLoadListener != null && isAtLastItem()) {
            mAutoLoadListener.autoLoadMore();
        }
    }

    private boolean isAtLastItem() {
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        // An empty adapter never triggers loading, because there is no last row to reach.
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return false;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null makes the layout manager allocate the array, with one entry per span.
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = -1;
            // Spans end at different rows, so the largest last-visible position across them stands
            // for the list's end.
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return false;
        }
        // Partial visibility counts: any part of the last row on screen is enough. A position of
        // -1, meaning nothing is laid out, never matches.
        return lastVisible == adapter.getItemCount() - 1;
    }

    /**
     * Loading stays off after autoLoadMore fires unless the owner turns it off itself. Until then,
     * another idle scroll at the bottom asks again.
     */
    public void setCanLoadMore(boolean isCanLoadMore) {
        this.isCanLoadMore = isCanLoadMore;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.mAutoLoadListener = loadMoreListener;
    }

    public void scrollToTop() {
        scrollToPosition(0);
    }
}
