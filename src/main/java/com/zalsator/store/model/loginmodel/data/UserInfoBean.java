/*
 * Read-only profile and account figures for a user as returned by the server, with no setters.
 * Because amounts and points arrive as text, callers must parse them before doing arithmetic.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 用户信息，金额和积分都是字符串
 */
public class UserInfoBean {
    private String name;
    private String image;
    private String level;
    private String balance;
    private String totalBalance;
    private String storeBalance;
    private String point;
    private String availPoint;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLevel() {
        return level;
    }

    public String getBalance() {
        return balance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getStoreBalance() {
        return storeBalance;
    }

    public String getPoint() {
        return point;
    }

    public String getAvailPoint() {
        return availPoint;
    }
}
