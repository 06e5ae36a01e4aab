/*
 * Request body for a payment, filled through setters; PayModuleRepository.pay wraps it in
 * NetReqBeanWrapper and sends it. getPayType is its only getter, so the pay type is the one value
 * callers can read back.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付下单：billType 1 充值；payType 1 支付宝，2 微信；money支付宝为元，微信为分
 * billType 2 支付线下订单的平台服务费：orderId，point（100积分抵1元）和storeMoney（店铺余额）先抵扣，
 * 余下的money用余额（payType 3）或支付宝、微信支付；password为支付密码
 */
public class ReqPay implements Parcelable {
    /**
     * All fields start as empty strings, so for a top-up (billType 1) orderId, point, storeMoney
     * and password stay empty unless they are set.
     */
    private String billType = "";
    private String money = "";
    private String payType = "";
    private String orderId = "";
    /**
     * Example of the deduction order: for a 10 yuan fee, a point of 300 covers 3 yuan and a
     * storeMoney of 2 covers 2 yuan, leaving 5 yuan. That is sent as money 5 for Alipay or 500 for
     * WeChat.
     */
    private String point = "";
    private String storeMoney = "";
    private String password = "";

    public ReqPay() {
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setStoreMoney(String storeMoney) {
        this.storeMoney = storeMoney;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.billType);
        dest.writeString(this.money);
        dest.writeString(this.payType);
        dest.writeString(this.orderId);
        dest.writeString(this.point);
        dest.writeString(this.storeMoney);
        dest.writeString(this.password);
    }

    protected ReqPay(Parcel in) {
        this.billType = in.readString();
        this.money = in.readString();
        this.payType = in.readString();
        this.orderId = in.readString();
        this.point = in.readString();
        this.storeMoney = in.readString();
        this.password = in.readString();
    }

    public static final Creator<ReqPay> CREATOR = new Creator<ReqPay>() {
        @Override
        public ReqPay createFromParcel(Parcel source) {
            return new ReqPay(source);
        }

        @Override
        public ReqPay[] newArray(int size) {
            return new ReqPay[size];
        }
    };
}
