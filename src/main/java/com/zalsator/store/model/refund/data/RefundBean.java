/*
 * Holds a refund's products as order manager product beans. The list is null until set, and the
 * getter returns the stored list itself rather than a copy, so changes made through it affect this
 * bean.
 */
package com.zalsator.store.model.refund.data;

import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;

import java.util.List;

/**
 * 退款单，列表里按商品展开显示
 */
public class RefundBean {
    private List<OrderManagerProdBean> productList;

    public List<OrderManagerProdBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderManagerProdBean> productList) {
        this.productList = productList;
    }
}
