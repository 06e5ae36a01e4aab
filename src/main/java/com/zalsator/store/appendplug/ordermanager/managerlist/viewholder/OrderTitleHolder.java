/*
 * Holds the number, time and status views of an order's title row, looked up once here.
 * OrderManagerDetailAdapter sets only the number and the time.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalsator.store.R;

/**
 * Title row of an order (layout order_manager_title): its number, time and status.
 */
public class OrderTitleHolder extends RecyclerView.ViewHolder {

    private TextView orderId;
    private TextView orderTime;
    private TextView status;

    /**
     * Each findViewById result is cast to TextView, so a different view type under one of these
     * ids throws ClassCastException here.
     */
    public OrderTitleHolder(View itemView) {
        super(itemView);
        orderId = (TextView) itemView.findViewById(R.id.order_title_id);
        orderTime = (TextView) itemView.findViewById(R.id.order_title_time);
        status = (TextView) itemView.findViewById(R.id.order_title_status);
    }

    public TextView getOrderId() {
        return orderId;
    }

    public TextView getOrderTime() {
        return orderTime;
    }

    public TextView getStatus() {
        return status;
    }
}
