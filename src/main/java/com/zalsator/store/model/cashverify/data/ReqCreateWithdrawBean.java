/*
 * Request to create a withdrawal, carrying the card id, amount, password and balance type as
 * strings. The fields default to "" and are set only through setters. The object can travel in a
 * Parcel with a fixed field order.
 */
package com.zalsator.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现申请：id为银行卡id，password为支付密码，type：1 充值余额，2 店铺余额
 */
public class ReqCreateWithdrawBean implements Parcelable {
    /**
     * Empty defaults keep every field non-null until a setter passes null.
     */
    private String id = "";
    private String money = "";
    private String password = "";
    private String type = "";

    public ReqCreateWithdrawBean() {
    }

    /**
     * There are no getters, so in this code the values are read back only through the Parcel.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.id);
        dest.writeString(this.money);
        dest.writeString(this.password);
        dest.writeString(this.type);
    }

    /**
     * Reads id, money, password, type, the order writeToParcel uses. Mixing the order would, for
     * example, put the amount into id.
     */
    protected ReqCreateWithdrawBean(Parcel in) {
        this.id = in.readString();
        this.money = in.readString();
        this.password = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ReqCreateWithdrawBean> CREATOR = new Creator<ReqCreateWithdrawBean>() {
        @Override
        public ReqCreateWithdrawBean createFromParcel(Parcel source) {
            return new ReqCreateWithdrawBean(source);
        }

        @Override
        public ReqCreateWithdrawBean[] newArray(int size) {
            return new ReqCreateWithdrawBean[size];
        }
    };
}
