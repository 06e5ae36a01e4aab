/*
 * Reuses MakeOrderListAdapter for the offline order list without adding anything; the constructor
 * only passes the context up.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.content.Context;

import com.zalsator.store.mainFrame.order.orderlist.MakeOrderListAdapter;

/**
 * Rows of the order-check list: the same offline-order items and item_order rows as the order
 * tab's list.
 */
public class OfflineOrderListAdapter extends MakeOrderListAdapter {

    public OfflineOrderListAdapter(Context context) {
        super(context);
    }
}
