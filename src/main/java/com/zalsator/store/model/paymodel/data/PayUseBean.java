/*
 * Arguments for the order payment screen, filled through setters and passed in as a Parcelable.
 * type says which kind of order is being paid, and innerType says whether payment follows creation
 * or review.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单支付页的参数：type 3 店铺创建的订单，4 审核后的顾客订单
 * innerType 0 创建订单后支付，1 审核后支付；platformPay和bbtFee都是平台服务费
 */
public class PayUseBean implements Parcelable {
    /**
     * String fields start empty and innerType starts at 0, so a partly filled bean still parcels
     * without nulls and defaults to paying after creation.
     */
    private String orderID = "";
    private String price = "";
    /**
     * platformPay and bbtFee are separate fields, so setting one does not update the other even
     * though both describe the service fee.
     */
    private String platformPay = "";
    private String bbtFee = "";
    private String type = "";
    private int innerType;

    public PayUseBean() {
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlatformPay() {
        return platformPay;
    }

    public void setPlatformPay(String platformPay) {
        this.platformPay = platformPay;
    }

    public String getBbtFee() {
        return bbtFee;
    }

    public void setBbtFee(String bbtFee) {
        this.bbtFee = bbtFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.orderID);
        dest.writeString(this.price);
        dest.writeString(this.platformPay);
        dest.writeString(this.bbtFee);
        dest.writeString(this.type);
        // innerType is an int, so it uses writeInt here and readInt at the same position. It is
        // the last value in the parcel.
        dest.writeInt(this.innerType);
    }

    protected PayUseBean(Parcel in) {
        this.orderID = in.readString();
        this.price = in.readString();
        this.platformPay = in.readString();
        this.bbtFee = in.readString();
        this.type = in.readString();
        this.innerType = in.readInt();
    }

    public static final Creator<PayUseBean> CREATOR = new Creator<PayUseBean>() {
        @Override
        public PayUseBean createFromParcel(Parcel source) {
            return new PayUseBean(source);
        }

        @Override
        public PayUseBean[] newArray(int size) {
            return new PayUseBean[size];
        }
    };
}
