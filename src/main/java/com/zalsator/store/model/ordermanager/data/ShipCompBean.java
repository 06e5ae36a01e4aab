/*
 * One shipping company entry from the company list: an id and a display name with getters only,
 * Parcelable so a choice can be passed along.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流公司
 */
public class ShipCompBean implements Parcelable {
    /**
     * This id is the value ShipBean's setId takes when a shipment names its company.
     */
    private String id;
    private String name;

    public ShipCompBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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
    }

    /**
     * Reads id and then name, matching writeToParcel; reversing them would swap the two values.
     */
    protected ShipCompBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<ShipCompBean> CREATOR = new Creator<ShipCompBean>() {
        @Override
        public ShipCompBean createFromParcel(Parcel source) {
            return new ShipCompBean(source);
        }

        @Override
        public ShipCompBean[] newArray(int size) {
            return new ShipCompBean[size];
        }
    };
}
