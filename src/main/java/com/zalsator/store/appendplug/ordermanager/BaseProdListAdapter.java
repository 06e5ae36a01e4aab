/*
 * Adapts a list of orders to a RecyclerView in which one order spans several rows. Item count,
 * view type and getItem all read the row list. Subclasses decide the rows in convertData and bind
 * each one by reading the order at that row's outPosition in originList.
 */
package com.zalsator.store.appendplug.ordermanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.zalsator.store.mainFrame.homepage.RecycleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for lists that show each order as several rows. convertData flattens originList into
 * converTypeList, one ConverType per row; both lists start empty, never null.
 */
public abstract class BaseProdListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater layoutInflater;
    protected List<T> originList = new ArrayList<>();
    protected List<ConverType> converTypeList = new ArrayList<>();
    protected RecycleClickListener mListener;

    public BaseProdListAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(RecycleClickListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the given list and rebuilds the rows; the caller notifies the RecyclerView.
     */
    public void setList(List<T> list) {
        // The caller's list is kept by reference, not copied, so later edits to it don't change
        // the rows until setList runs again.
        originList = list;
        // convertData receives the list as given; the detail subclass calls list.size(), so
        // passing null fails there.
        converTypeList = convertData(originList);
    }

    protected abstract List<ConverType> convertData(List<T> list);

    public ConverType getItem(int position) {
        return converTypeList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is the value onCreateViewHolder receives, so subclasses pick the holder
        // from the values they stored in convertData.
        return converTypeList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return converTypeList.size();
    }

    /**
     * One row: its view type, the index of its order in originList (outPosition) and the index of
     * its product in that order (innerPosition, -1 for rows that are not products).
     */
    public static class ConverType {
        private int type;
        private int outPosition;
        private int innerPosition;

        public ConverType(int type, int outPosition, int innerPosition) {
            this.type = type;
            this.outPosition = outPosition;
            this.innerPosition = innerPosition;
        }

        public int getType() {
            return type;
        }

        public int getOutPosition() {
            return outPosition;
        }

        public int getInnerPosition() {
            return innerPosition;
        }
    }
}
