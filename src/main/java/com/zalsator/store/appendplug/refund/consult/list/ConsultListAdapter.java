/*
 * Shows consult records in a RecyclerView, choosing each row's layout from the record's type.
 * getItemViewType passes getType through unchanged. onCreateViewHolder inflates the store layout
 * only for 2 and the buyer layout for any other value, so a type of 0 or 3 appears as a buyer row.
 * No data is bound into the rows.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.store.R;
import com.zalsator.store.model.refund.data.RefundConsultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The consult history: a record's type picks its row, 1 for the buyer's side and 2 for the
 * store's.
 */
public class ConsultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BUYER_TYPE = 1;
    private static final int STORE_TYPE = 2;

    private LayoutInflater layoutInflater;
    private List<RefundConsultBean> dataList = new ArrayList<>();

    public ConsultListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify the RecyclerView; set the data before attaching the adapter.
     */
    public void setDataList(List<RefundConsultBean> list) {
        if (list != null) {
            // The list is kept by reference, so later changes by the caller appear once the view
            // refreshes. A null list leaves the previous list in place.
            dataList = list;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Called for every position, so each record in the list must be non-null.
        return dataList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == STORE_TYPE ? R.layout.item_consult_store : R.layout.item_consult_buyer;
        return new ConsultHolder(layoutInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A record holds no more than its type, which its row layout already shows.
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ConsultHolder extends RecyclerView.ViewHolder {
        ConsultHolder(View itemView) {
            super(itemView);
        }
    }
}
