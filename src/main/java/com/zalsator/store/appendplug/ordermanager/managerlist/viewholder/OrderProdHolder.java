/*
 * Holds the image, name, count and price views of an order's product row. They are looked up once
 * in the constructor, so a recycled row is rebound without searching the view tree again.
 * OrderManagerDetailAdapter fills them through the getters.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.R;

/**
 * One product row of an order (layout order_manager_prod).
 */
public class OrderProdHolder extends RecyclerView.ViewHolder {

    private ImageView prodImg;
    private TextView prodName;
    private TextView prodNum;
    private TextView prodPrice;

    /**
     * The item view must be inflated from a layout with all four ids, or the matching getter
     * returns null.
     */
    public OrderProdHolder(View itemView) {
        super(itemView);
        prodImg = (ImageView) itemView.findViewById(R.id.order_prod_img);
        prodName = (TextView) itemView.findViewById(R.id.order_prod_name);
        prodNum = (TextView) itemView.findViewById(R.id.order_prod_num);
        prodPrice = (TextView) itemView.findViewById(R.id.order_prod_price);
    }

    public ImageView getProdImg() {
        return prodImg;
    }

    public TextView getProdName() {
        return prodName;
    }

    public TextView getProdNum() {
        return prodNum;
    }

    public TextView getProdPrice() {
        return prodPrice;
    }
}
