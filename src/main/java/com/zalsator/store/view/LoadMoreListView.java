/*
 * A ListView that acts as its own scroll listener and asks a caller-supplied listener for more
 * rows. It does so each time scrolling comes to rest with the final adapter item on screen.
 * Callers must both enable loading with setCanLoadMore and attach a LoadMoreListener; if either is
 * missing, reaching the end does nothing. The flag keeps its value until the caller changes it, so
 * clearing it during a load stops repeat requests.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zalsator.store.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Starts false, so no load is requested until a caller opts in.
     */
    private boolean isCanLoadMore = false;

    private LoadMoreListener mAutoLoadListener;

    public LoadMoreListView(Context context) {
        super(context);
        initInternalView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternalView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInternalView(context);
    }


    /**
     * All three constructors end here, so the scroll hook is installed however the view is built.
     */
    private void initInternalView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.load_more_footer, null);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only the idle state is checked, so the end-of-list test runs once when scrolling stops
        // rather than on every scroll frame.
        switch (scrollState) {
            // With 20 items the test passes only while position 19 is visible; an empty list
            // (count 0) never triggers a load.
            case OnScrollListener.SCROLL_STATE_IDLE :
                //判断是否滚动到底部
                if (absListView.getCount() > 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1
                        && isCanLoadMore) {
                    //加载更多功能的代码
                    if (mAutoLoadListener != null) {
                        mAutoLoadListener.autoLoadMore();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void setCanLoadMore(boolean isCanLoadMore) {
            this.isCanLoadMore = isCanLoadMore;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.mAutoLoadListener = loadMoreListener;
    }

    public void smoothScrollToTop() {
        smoothScrollToPosition(0);
    }
    /**
     * Jumps to the first row at once, where smoothScrollToTop animates there.
     */
    public void scrollToTop() {
        setSelection(0);
    }

}
