/*
 * Read-only payment breakdown for an order, with the same seven string fields as BPayBean;
 * OrderDetailBean holds one. Values are kept as text and never parsed or checked here.
 */
package com.zalsator.store.model.ordermanager.data;

/**
 * 订单支付信息：现金、余额、店铺余额、使用积分、赠送积分、平台服务费和支付方式名称
 */
public class PayBean {
    private String cash;
    private String balance;
    private String store;
    private String point;
    private String givenPoint;
    private String bbtFee;
    private String typeName;

    public String getCash() {
        return cash;
    }

    public String getBalance() {
        return balance;
    }

    public String getStore() {
        return store;
    }

    public String getPoint() {
        return point;
    }

    public String getGivenPoint() {
        return givenPoint;
    }

    public String getBbtFee() {
        return bbtFee;
    }

    public String getTypeName() {
        return typeName;
    }
}
