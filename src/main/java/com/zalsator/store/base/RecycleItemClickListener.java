/*
 * Callbacks an adapter calls for a tap or a long press on a row, passing the row view and its
 * position.
 */
package com.zalsator.store.base;

import android.view.View;

/**
 * Row clicks of a RecyclerView adapter, with the row's adapter position.
 */
public interface RecycleItemClickListener {

    void onItemClick(View view, int position);

    /**
     * @return true when the long press was consumed
     */
    boolean onItemLongClick(View view, int position);
}
