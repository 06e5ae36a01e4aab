/*
 * Turns order beans into RecyclerView rows and fills them. convertData lays out a title row
 * followed by the order's product rows, and onCreateViewHolder inflates a holder for each row
 * type. onBindViewHolder finds the order through the row's outPosition and the product through
 * innerPosition. Product images load through Glide.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderTitleHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Products of the order shown in the detail screen: a title row (number and time) and one row per
 * product. The detail screen shows status and price elsewhere, so there is no sum row.
 */
public class OrderManagerDetailAdapter extends BaseProdListAdapter<OrderManagerStoreBean> {
    private static final int TITLE_TYPE = 1;
    private static final int PROD_TYPE = 2;

    public OrderManagerDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<ConverType> convertData(List<OrderManagerStoreBean> list) {
        // Example: order A with two products and order B with a null product list give
        // (TITLE,0,-1), (PROD,0,0), (PROD,0,1), (TITLE,1,-1), so getItemCount is 4. A null or
        // empty product list yields just the title row.
        List<ConverType> types = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            types.add(new ConverType(TITLE_TYPE, i, -1));
            List<OrderManagerProdBean> productList = list.get(i).getProductList();
            for (int j = 0; productList != null && j < productList.size(); j++) {
                types.add(new ConverType(PROD_TYPE, i, j));
            }
        }
        return types;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TITLE_TYPE gets a product holder; onBindViewHolder relies on this
        // mapping when it casts.
        if (viewType == TITLE_TYPE) {
            return new OrderTitleHolder(layoutInflater.inflate(R.layout.order_manager_title, parent, false));
        }
        return new OrderProdHolder(layoutInflater.inflate(R.layout.order_manager_prod, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConverType item = getItem(position);
        OrderManagerStoreBean order = originList.get(item.getOutPosition());
        // The holder class decides the branch. At position 2 in the example above the row is
        // (PROD,0,1), so the second product of the first order is bound.
        if (holder instanceof OrderTitleHolder) {
            OrderTitleHolder titleHolder = (OrderTitleHolder) holder;
            titleHolder.getOrderId().setText(mContext.getString(R.string.order_num) + order.getId());
            titleHolder.getOrderTime().setText(mContext.getString(R.string.order_time) + AndroidUtils.getConvTime(order.getTime()));
        } else {
            OrderProdHolder prodHolder = (OrderProdHolder) holder;
            OrderManagerProdBean prod = order.getProductList().get(item.getInnerPosition());
            Glide.with(mContext).load(prod.getImage()).into(prodHolder.getProdImg());
            prodHolder.getProdName().setText(prod.getName());
            // The price goes through the money_head_with_space format string, and the count is the
            // multiply string followed by getSales.
            prodHolder.getProdPrice().setText(String.format(mContext.getString(R.string.money_head_with_space), prod.getPrice()));
            prodHolder.getProdNum().setText(mContext.getString(R.string.multiply) + prod.getSales());
        }
    }
}
