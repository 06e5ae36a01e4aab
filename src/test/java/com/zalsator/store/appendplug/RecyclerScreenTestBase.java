/*
 * Adds RecyclerView helpers to the logged-in test base. One reads a row's text by binding a
 * throwaway view holder, one fetches a real laid-out row to tap, and one forces a layout at the
 * list's end so a screen's paging on scroll-stop runs.
 */
package com.zalsator.store.appendplug;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsator.store.mainFrame.LoggedInTestBase;

/**
 * Logged-in screens: rows of RecyclerViews.
 */
public abstract class RecyclerScreenTestBase extends LoggedInTestBase
{
    /** Text of a view in a row the adapter binds for the position. */
    protected static String rowText(RecyclerView list, int position, int id)
    {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Created and bound apart from the list, so any position can be read without scrolling.
        // Views in this holder are not on screen, so taps should use row().
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView.findViewById(id));
    }

    /** A view of the row shown for the position (scrolled to first). */
    protected static View row(RecyclerView list, int position, int id)
    {
        list.scrollToPosition(position);
        idle();
        // If the row is still not laid out after idling, the holder is null and this line throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 asks for the whole row view.
        return id == 0 ? row : row.findViewById(id);
    }

    /** Scrolls to the last row and lets the list stop there, as a user's fling does. */
    protected static void scrollToEnd(RecyclerView list)
    {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // A fixed 480x800 measure and layout lets the list place its last rows. Reporting the idle
        // scroll state then runs the screen's scroll-stop handling, as the end of a real fling
        // would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
