/*
 * Holds one offline order's detail as the server returns it, exposed only through getters. Status
 * reuses the list row's parcelable StatusBean, so status handling is shared with the list.
 * Product, pay and bPay are nested objects, and type decides which payment object applies.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import com.zalsator.store.model.ordermanager.data.BPayBean;
import com.zalsator.store.model.ordermanager.data.PayBean;

/**
 * 线下订单详情，状态沿用OrderOfflineManagerItemBean.StatusBean
 * type为1时支付信息在pay里，为2时在bPay里（json里叫bPay）
 * checkFlag 1 当前用户有审核权，2 没有；needPay 1 审核通过需要店铺支付平台服务费，2 不需要
 */
public class OrderOfflineDetailBean {
    private String id;
    private String type;
    private String price;
    private String name;
    private String realName;
    private String phone;
    private String time;
    private String checkFlag;
    private String rejectReason;
    private String needPay;
    /**
     * Uses the same StatusBean type as the list rows, so code that reads a status id and name
     * works for both the list and the detail.
     */
    private OrderOfflineManagerItemBean.StatusBean status;
    private ProductBean product;
    private PayBean pay;
    private BPayBean bPay;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getNeedPay() {
        return needPay;
    }

    public OrderOfflineManagerItemBean.StatusBean getStatus() {
        return status;
    }

    public ProductBean getProduct() {
        return product;
    }

    public PayBean getPay() {
        return pay;
    }

    /**
     * The getter name keeps the lower-case b of the field; read this one instead of getPay when
     * type is 2.
     */
    public BPayBean getbPay() {
        return bPay;
    }

    /**
     * 订单里的商品：type为分类id，typeName为分类名称
     */
    public static class ProductBean {
        /**
         * sales is kept as a string, like every other field here, so callers must parse it before
         * doing any arithmetic.
         */
        private String name;
        private String type;
        private String typeName;
        private String sales;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getSales() {
            return sales;
        }
    }
}
