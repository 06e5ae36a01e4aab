/*
 * Read-only holder for a merchant-side payment breakdown: seven strings with getters and no
 * setters. Amounts stay as text, and nothing here parses or checks them.
 */
package com.zalsator.store.model.ordermanager.data;

/**
 * 商家方的支付信息（json里的bPay），字段同PayBean
 */
public class BPayBean {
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
