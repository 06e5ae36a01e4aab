/*
 * Two callbacks for RecyclerView rows, one for a tap and one for a long press, each given the row
 * view.
 */
package com.zalsator.store.mainFrame.homepage;

import android.view.View;

/**
 * Row taps of a RecyclerView; the listener works out the position from the tapped row view.
 */
public interface RecycleClickListener {

    void onItemClick(View view);

    boolean onItemLongClick(View view);
}
