/*
 * Flattens a list of orders, each holding products, into RecyclerView rows: one title row, one row
 * per product and one sum row for each order. convertData turns the orders into ConverType records
 * of (row type, order index, product index), kept in converTypeList. Every bind looks the real
 * data back up in originList through those indexes, so the two lists must be rebuilt together
 * whenever the data changes. Callers then call notifyDataSetChanged, as the fragment does after
 * setList and addList.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderTitleHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerListAdapter extends BaseProdListAdapter<OrderManagerStoreBean> {
    /**
     * Row view types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    protected static final int STORE_TITLE_TYPE = 1;
    protected static final int STORE_PROD_TYPE = 2;
    protected static final int STORE_PROD_SUM_TYPE = 3;

    public OrderManagerListAdapter(Context context) {
        super(context);
    }


    @Override
    public void setList(List<OrderManagerStoreBean> lists) {
        if (originList != null) {
            originList = lists;
            converTypeList = convertData(originList);
        }
    }

    public void addList(List<OrderManagerStoreBean> lists) {
        // Appends in place and flattens the whole list again, so existing rows keep their
        // positions and the new orders' rows follow them.
        if (originList != null) {
            originList.addAll(lists);
            converTypeList = convertData(originList);
        }
    }

    /**
     * outPosition is an index into the order list, not a row position; ConverType.getOutPosition
     * supplies it for any row.
     */
    public OrderManagerStoreBean getOriginItem(int outPosition){
        return originList.get(outPosition);
    }

    @Override
    protected List<ConverType> convertData(List<OrderManagerStoreBean> list) {
        List<ConverType> converTypeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderManagerStoreBean storeBeanItem = list.get(i);
            ConverType typeTitleItem = new ConverType(STORE_TITLE_TYPE, i, -1);
            converTypeList.add(typeTitleItem);
            List<OrderManagerProdBean> productList = storeBeanItem.getProductList();
            for (int j = 0; j < productList.size(); j++) {
                ConverType typeChildItem = new ConverType(STORE_PROD_TYPE, i, j);
                converTypeList.add(typeChildItem);
            }
            ConverType sumItem = new ConverType(STORE_PROD_SUM_TYPE, i, -1);
            converTypeList.add(sumItem);

        }

        return converTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // A viewType other than the three constants leaves viewHolder null.
        switch (viewType) {
            case STORE_TITLE_TYPE:
                viewHolder = new OrderTitleHolder(layoutInflater.inflate(R.layout.order_manager_title, viewGroup, false));
                break;
            case STORE_PROD_TYPE:
                viewHolder = new OrderProdHolder(layoutInflater.inflate(R.layout.order_manager_prod, viewGroup, false));
                break;
            case STORE_PROD_SUM_TYPE:
                viewHolder = new OrderPriceSumHolder(layoutInflater.inflate(R.layout.order_manager_price_sum, viewGroup, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return converTypeList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return converTypeList.size();
    }

    @Override
    public ConverType getItem(int position){
        return converTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ConverType item = getItem(position);

        if (holder instanceof OrderTitleHolder) {
            OrderTitleHolder itemHolder = (OrderTitleHolder)holder;
            itemHolder.getOrderId();

            int  outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            // Title row: order id, the time converted by AndroidUtils.getConvTime, and the status
            // name only when the order has a status.
            itemHolder.getOrderId().setText(mContext.getString(R.string.order_num)+orderManagerStoreBean.getId());

            itemHolder.getOrderTime().setText(mContext.getString(R.string.order_time)+ AndroidUtils.getConvTime(orderManagerStoreBean.getTime()));
            OrderManagerStoreBean.OrderStatus orderStatus = orderManagerStoreBean.getStatus();
            if(orderStatus != null) {
                String status = orderStatus.getName();
                itemHolder.getStatus().setText(status);
            }

        } else if (holder instanceof OrderProdHolder) {
            OrderProdHolder itemHolder = (OrderProdHolder)holder;
            int  outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            // Product row needs both indexes: the order through outPosition and the product inside
            // it through innerPosition.
            OrderManagerProdBean orderManagerProdBean = orderManagerStoreBean.getProductList().get(item.getInnerPosition());
           Glide.with(mContext).load(orderManagerProdBean.getImage()).into(itemHolder.getProdImg());
            itemHolder.getProdName().setText(orderManagerProdBean.getName());
            itemHolder.getProdNum().setText(orderManagerProdBean.getSales());
            String format = mContext.getString(R.string.money_head_with_space);
            // money_head_with_space is used as a format string, and the product's price is the
            // value put into it.
            String price = String.format(format, orderManagerProdBean.getPrice());
            itemHolder.getProdPrice().setText(price);
            itemHolder.getProdNum().setText(mContext.getString(R.string.multiply)+orderManagerProdBean.getSales());
        } else if (holder instanceof OrderPriceSumHolder) {
            OrderPriceSumHolder itemHolder = (OrderPriceSumHolder)holder;
            int  outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            List<OrderManagerProdBean> productList = orderManagerStoreBean.getProductList();
            // Sum row adds up the sales quantity of each product in the order; each getSales value
            // must be a decimal integer string or parseInt throws. Example: sales "2" and "3" give
            // 5. The money shown is the order's own price, not a sum computed here.
            int count = 0;
            for (OrderManagerProdBean bean:productList){
                count+=Integer.parseInt(bean.getSales());
            }

            itemHolder.getPriceSum().setText(mContext.getString(R.string.prod_money)+orderManagerStoreBean.getPrice());
            itemHolder.getProdSum().setText(mContext.getString(R.string.together)+count+mContext.getString(R.string.prod_count));
        }


        // Handlers are attached only when a listener was registered; the listener receives the row
        // view and must map it back to a position itself, as the fragment does with
        // getChildAdapterPosition.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    return mListener.onItemLongClick(v);
                }
            });
        }

    }
}
