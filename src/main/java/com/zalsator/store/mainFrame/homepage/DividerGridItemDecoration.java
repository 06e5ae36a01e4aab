/*
 * getItemOffsets reserves a bottom gap for every cell and a right gap for every cell except the
 * last in its row. onDraw paints the drawable into exactly those gaps for the visible children.
 * Both rely on isLastColumn, which works only from the adapter position and the span count.
 */
package com.zalsator.store.mainFrame.homepage;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the drawable as grid lines of a GridLayoutManager list: a line below every cell and one
 * to the right of every cell but the last of its row. The line thickness is the drawable's
 * intrinsic size, at least 1 px.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mWidth;
    private final int mHeight;

    public DividerGridItemDecoration(Drawable divider) {
        mDivider = divider;
        // A drawable without an intrinsic size, reporting -1, still gives 1 px lines.
        mWidth = Math.max(divider.getIntrinsicWidth(), 1);
        mHeight = Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // For example, with spanCount 3 and a 2 px wide drawable, positions 0 and 1 get a right
        // offset of 2 and position 2 gets 0.
        outRect.set(0, 0, isLastColumn(parent, position) ? 0 : mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // below the cell, across the cell and its right line
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                    child.getRight() + params.rightMargin + mWidth, top + mHeight);
            mDivider.draw(c);
            // This right line matches the right offset from getItemOffsets and runs the cell's
            // full height, margins included.
            if (!isLastColumn(parent, position)) {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop() - params.topMargin, left + mWidth,
                        child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }

    private static boolean isLastColumn(RecyclerView parent, int position) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A layout manager that is not a grid counts as one column, so every cell is last in its
        // row and no vertical lines appear.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // Decided from the position alone, so every cell is taken to fill one span. With spanCount
        // 4, positions 3, 7 and 11 close their rows.
        return (position + 1) % spanCount == 0;
    }
}
