/*
 * Serves both directions of shipping data. shipUrl has only a getter and is read from a response,
 * while id and number have only setters and are filled in for a shipment request inside
 * ReqModifyOrder. All three fields are parceled, so it can travel as a Parcelable either way.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流信息：id为物流公司id，number为运单号，shipUrl为查看物流的网页地址
 */
public class ShipBean implements Parcelable {
    private String shipUrl;
    private String id;
    private String number;

    public ShipBean() {
    }

    public String getShipUrl() {
        return shipUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.shipUrl);
        dest.writeString(this.id);
        dest.writeString(this.number);
    }

    /**
     * Reads shipUrl, id and number in the write order; a field that was never set comes back null.
     */
    protected ShipBean(Parcel in) {
        this.shipUrl = in.readString();
        this.id = in.readString();
        this.number = in.readString();
    }

    public static final Creator<ShipBean> CREATOR = new Creator<ShipBean>() {
        @Override
        public ShipBean createFromParcel(Parcel source) {
            return new ShipBean(source);
        }

        @Override
        public ShipBean[] newArray(int size) {
            return new ShipBean[size];
        }
    };
}
