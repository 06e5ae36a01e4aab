/*
 * Represents one order in the online order list. It is Parcelable, so an item can be handed to
 * another component whole, including its nested status and product list. id, time and the product
 * list have setters, while status and price are only read. The parcel layout is id, time, status,
 * price, products, and the Parcel constructor must mirror it exactly, because a Parcel stores
 * values without names.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 线上订单列表的一项：订单号、下单时间、状态、金额和商品
 */
public class OrderManagerStoreBean implements Parcelable {
    private String id;
    private String time;
    /**
     * A nested object with its own id and name rather than a plain code string; OrderDetailBean
     * uses the same type.
     */
    private OrderStatus status;
    private String price;
    private List<OrderManagerProdBean> productList;

    public OrderManagerStoreBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public List<OrderManagerProdBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderManagerProdBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.id);
        dest.writeString(this.time);
        // writeParcelable records the status's class name before its data, so a null status also
        // round-trips as null.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.price);
        // writeTypedList writes only the count and each item, with no class names, so the reader
        // must supply OrderManagerProdBean.CREATOR; a null list is written as a marker and read
        // back as null.
        dest.writeTypedList(this.productList);
    }

    protected OrderManagerStoreBean(Parcel in) {
        this.id = in.readString();
        this.time = in.readString();
        // OrderStatus's class loader lets the framework resolve the class named in the parcel,
        // which the framework's default loader may not see.
        this.status = in.readParcelable(OrderStatus.class.getClassLoader());
        this.price = in.readString();
        // Rebuilds the list with OrderManagerProdBean.CREATOR to match writeTypedList; the result
        // is an ArrayList, or null when null was written.
        this.productList = in.createTypedArrayList(OrderManagerProdBean.CREATOR);
    }

    public static final Creator<OrderManagerStoreBean> CREATOR = new Creator<OrderManagerStoreBean>() {
        @Override
        public OrderManagerStoreBean createFromParcel(Parcel source) {
            return new OrderManagerStoreBean(source);
        }

        @Override
        public OrderManagerStoreBean[] newArray(int size) {
            return new OrderManagerStoreBean[size];
        }
    };

    /**
     * 订单状态：10 待付款，20 待发货，30 已发货，40 待收货，50 已收货，60 售后，70 已完成，80 已取消
     */
    public static class OrderStatus implements Parcelable {
        /**
         * A status code kept as a string, for example "20" for an order waiting to ship; nothing
         * here converts it to a number.
         */
        private String id;
        private String name;

        public OrderStatus() {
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
         * Reads id and then name, mirroring writeToParcel; reordering them would swap the code and
         * the label.
         */
        protected OrderStatus(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
            @Override
            public OrderStatus createFromParcel(Parcel source) {
                return new OrderStatus(source);
            }

            @Override
            public OrderStatus[] newArray(int size) {
                return new OrderStatus[size];
            }
        };
    }
}
