/*
 * Parcelable bank-card record with id, name, number, idCard and phone. It is read through getters
 * for id, name and number. idCard and phone have setters only, so in this code they are read back
 * only through the Parcel constructor. Field order must match between writeToParcel and that
 * constructor.
 */
package com.zalsator.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡：name为银行名，number为卡号
 * 添加银行卡时id填的是输入的卡号，另带idCard和phone
 */
public class CardListBean implements Parcelable {
    private String id;
    private String name;
    private String number;
    private String idCard;
    private String phone;

    public CardListBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * number has a getter but no setter, so in this code it is filled only by the Parcel
     * constructor.
     */
    public String getNumber() {
        return number;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.idCard);
        dest.writeString(this.phone);
    }

    /**
     * Reads id, name, number, idCard, phone. If name and number were swapped on only one side, the
     * card number would land in name.
     */
    protected CardListBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.idCard = in.readString();
        this.phone = in.readString();
    }

    /**
     * Android finds this field by name to rebuild cards. newArray gives an array of nulls of the
     * given size.
     */
    public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
        @Override
        public CardListBean createFromParcel(Parcel source) {
            return new CardListBean(source);
        }

        @Override
        public CardListBean[] newArray(int size) {
            return new CardListBean[size];
        }
    };
}
