/*
 * Request for reviewing an offline order. OrderOfflineModifyLoader sends it together with the
 * order id. Callers can only set its fields, because the class has setters but no getters.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 审核线下订单：status为新状态，驳回时带rejectReason，通过时带商品名称name、分类id type和数量sales
 */
public class ReqModifyOfflineOrder implements Parcelable {
    /**
     * Fields start as empty strings, so on a rejection name, type and sales stay empty, and on an
     * approval rejectReason stays empty, unless the caller sets them.
     */
    private String status = "";
    private String rejectReason = "";
    private String name = "";
    private String type = "";
    private String sales = "";

    public ReqModifyOfflineOrder() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * type is the category id, the same value that ReqGenerateOfflineOrder keeps in productType.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.status);
        dest.writeString(this.rejectReason);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.sales);
    }

    /**
     * A read out of order would shift the values, for example putting name into rejectReason and
     * type into name.
     */
    protected ReqModifyOfflineOrder(Parcel in) {
        this.status = in.readString();
        this.rejectReason = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.sales = in.readString();
    }

    public static final Creator<ReqModifyOfflineOrder> CREATOR = new Creator<ReqModifyOfflineOrder>() {
        @Override
        public ReqModifyOfflineOrder createFromParcel(Parcel source) {
            return new ReqModifyOfflineOrder(source);
        }

        @Override
        public ReqModifyOfflineOrder[] newArray(int size) {
            return new ReqModifyOfflineOrder[size];
        }
    };
}
