/*
 * One row of the offline order list, carried between screens as a Parcelable. Its nested
 * StatusBean is written as its own parcelable inside the parent parcel. Both classes rebuild
 * themselves through their protected Parcel constructors, which their CREATOR fields call. No
 * method here sets a field after construction.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线下订单列表的一项，time为毫秒字符串，realName为会员姓名
 */
public class OrderOfflineManagerItemBean implements Parcelable {
    private String id;
    private StatusBean status;
    private String price;
    private String phone;
    private String time;
    private String realName;

    /**
     * The public no-arg constructor lets a row be created empty and filled from response data,
     * since this class has no setters.
     */
    public OrderOfflineManagerItemBean() {
    }

    public String getId() {
        return id;
    }

    public StatusBean getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public String getRealName() {
        return realName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.id);
        // writeParcelable records the status object's class name before its fields, which is why
        // the read side must pass a class loader that can find StatusBean.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.price);
        dest.writeString(this.phone);
        dest.writeString(this.time);
        dest.writeString(this.realName);
    }

    protected OrderOfflineManagerItemBean(Parcel in) {
        this.id = in.readString();
        // Passing StatusBean's class loader lets readParcelable resolve the class name written
        // earlier; a status that was written as null comes back as null.
        this.status = in.readParcelable(StatusBean.class.getClassLoader());
        this.price = in.readString();
        this.phone = in.readString();
        this.time = in.readString();
        this.realName = in.readString();
    }

    /**
     * Android looks up this public static field by name when it unparcels the object, for example
     * from an Intent extra or a parcelled list.
     */
    public static final Creator<OrderOfflineManagerItemBean> CREATOR = new Creator<OrderOfflineManagerItemBean>() {
        @Override
        public OrderOfflineManagerItemBean createFromParcel(Parcel source) {
            return new OrderOfflineManagerItemBean(source);
        }

        @Override
        public OrderOfflineManagerItemBean[] newArray(int size) {
            return new OrderOfflineManagerItemBean[size];
        }
    };

    /**
     * 线下订单状态：1 待店铺审核，2 店铺驳回，3 待区域审核，4 区域驳回，5 审核通过
     */
    public static class StatusBean implements Parcelable {
        /**
         * id holds the status code as a string, one of the five codes listed above, and name holds
         * the text shown for it.
         */
        private String id;
        private String name;

        public StatusBean() {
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

        protected StatusBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
            @Override
            public StatusBean createFromParcel(Parcel source) {
                return new StatusBean(source);
            }

            @Override
            public StatusBean[] newArray(int size) {
                return new StatusBean[size];
            }
        };
    }
}
