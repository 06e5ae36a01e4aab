/*
 * Holds the context given at construction, final, for every ListView adapter built on this class.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * Base of the ListView adapters; keeps the context rows are inflated with.
 */
public abstract class MyBaseAdapter extends BaseAdapter {

    protected final Context context;

    public MyBaseAdapter(Context context) {
        this.context = context;
    }
}
