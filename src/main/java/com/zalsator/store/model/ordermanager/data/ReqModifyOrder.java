/*
 * Carries a requested status change, plus optional shipping details, for modifyOrderStatus, which
 * wraps it in NetReqBeanWrapper before sending. From outside it can only be written, since it has
 * setters and no getters, and it is Parcelable so a pending change can be passed along.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改订单状态：发货时status为30，ship带物流公司id和运单号
 */
public class ReqModifyOrder implements Parcelable {
    /**
     * Defaults to an empty string, so a new object already has a non-null status; setStatus can
     * still replace it with null.
     */
    private String status = "";
    /**
     * Stays null unless setShip is called; writeParcelable and readParcelable carry a null through
     * the parcel unchanged.
     */
    private ShipBean ship;

    public ReqModifyOrder() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShip(ShipBean ship) {
        this.ship = ship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.status);
        dest.writeParcelable(this.ship, flags);
    }

    protected ReqModifyOrder(Parcel in) {
        this.status = in.readString();
        // ShipBean's class loader is needed so the class named in the parcel can be found.
        this.ship = in.readParcelable(ShipBean.class.getClassLoader());
    }

    public static final Creator<ReqModifyOrder> CREATOR = new Creator<ReqModifyOrder>() {
        @Override
        public ReqModifyOrder createFromParcel(Parcel source) {
            return new ReqModifyOrder(source);
        }

        @Override
        public ReqModifyOrder[] newArray(int size) {
            return new ReqModifyOrder[size];
        }
    };
}
