/*
 * Holds the two TextViews of an order's sum row, found once by id in the constructor so that a
 * rebound row doesn't search its view tree again.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalsator.store.R;

/**
 * Closing row of an order (layout order_manager_price_sum): its price and product count.
 */
public class OrderPriceSumHolder extends RecyclerView.ViewHolder {

    private TextView priceSum;
    private TextView prodSum;

    /**
     * findViewById returns null for an id that isn't in the inflated layout, so the item view must
     * come from a layout holding both ids.
     */
    public OrderPriceSumHolder(View itemView) {
        super(itemView);
        priceSum = (TextView) itemView.findViewById(R.id.order_price_sum);
        prodSum = (TextView) itemView.findViewById(R.id.order_prod_sum);
    }

    public TextView getPriceSum() {
        return priceSum;
    }

    public TextView getProdSum() {
        return prodSum;
    }
}
