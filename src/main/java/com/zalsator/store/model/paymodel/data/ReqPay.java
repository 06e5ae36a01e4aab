package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付下单：billType 1 充值；payType 1 支付宝，2 微信；money支付宝为元，微信为分
 */
public class ReqPay implements Parcelable {
    private String billType = "";
    private String money = "";
    private String payType = "";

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
    }

    protected ReqPay(Parcel in) {
        this.billType = in.readString();
        this.money = in.readString();
        this.payType = in.readString();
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
