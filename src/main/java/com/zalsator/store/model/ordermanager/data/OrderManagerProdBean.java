/*
 * Represents one product line of an order and can be passed between components as a Parcelable.
 * writeToParcel writes the four strings, and the Parcel constructor reads them back in the same
 * order. Every field is a string, including price, and the empty public constructor leaves them
 * all null.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单里的一个商品，sales为整数字符串
 */
public class OrderManagerProdBean implements Parcelable {
    private String image;
    private String name;
    private String sales;
    private String price;

    public OrderManagerProdBean() {
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSales() {
        return sales;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.sales);
        dest.writeString(this.price);
    }

    /**
     * Reads image, name, sales and price in exactly that order; swapping two reads would silently
     * put one string into the other field.
     */
    protected OrderManagerProdBean(Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
        this.sales = in.readString();
        this.price = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances, so its name and
     * modifiers must stay as they are; newArray gives the framework typed arrays.
     */
    public static final Creator<OrderManagerProdBean> CREATOR = new Creator<OrderManagerProdBean>() {
        @Override
        public OrderManagerProdBean createFromParcel(Parcel source) {
            return new OrderManagerProdBean(source);
        }

        @Override
        public OrderManagerProdBean[] newArray(int size) {
            return new OrderManagerProdBean[size];
        }
    };
}
