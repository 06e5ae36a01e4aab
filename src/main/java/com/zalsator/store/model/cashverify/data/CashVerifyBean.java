/*
 * Parcelable withdrawal record. Money and both times are plain strings, and the status and type
 * are nested Parcelable objects, each with an id and a name. The outer and nested classes expose
 * only getters, so in this code their fields are set only by their Parcel constructors. Nested
 * objects go through writeParcelable and readParcelable, so each nested class needs its own
 * CREATOR.
 */
package com.zalsator.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现单，name为店铺名，card为银行卡描述，时间为毫秒字符串
 */
public class CashVerifyBean implements Parcelable {
    private String id;
    private String name;
    private CashVerifyStatus status;
    private CashVerifyType type;
    private String money;
    private String applyTime;
    private String checkTime;
    private String card;

    public CashVerifyBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CashVerifyStatus getStatus() {
        return status;
    }

    public CashVerifyType getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCard() {
        return card;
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
        // writeParcelable stores the nested object's class name before its fields. A null status
        // or type is written as a null marker.
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.money);
        dest.writeString(this.applyTime);
        dest.writeString(this.checkTime);
        dest.writeString(this.card);
    }

    protected CashVerifyBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // readParcelable needs a class loader that can find the nested class. A null written above
        // comes back as null.
        this.status = in.readParcelable(CashVerifyStatus.class.getClassLoader());
        this.type = in.readParcelable(CashVerifyType.class.getClassLoader());
        this.money = in.readString();
        this.applyTime = in.readString();
        this.checkTime = in.readString();
        this.card = in.readString();
    }

    /**
     * Rebuilds the outer record, which in turn rebuilds status and type through their own CREATOR
     * fields.
     */
    public static final Creator<CashVerifyBean> CREATOR = new Creator<CashVerifyBean>() {
        @Override
        public CashVerifyBean createFromParcel(Parcel source) {
            return new CashVerifyBean(source);
        }

        @Override
        public CashVerifyBean[] newArray(int size) {
            return new CashVerifyBean[size];
        }
    };

    /**
     * 提现单状态：1 区域审核中，2 平台审核中，3 区域驳回，4 平台驳回，5 已完成
     */
    public static class CashVerifyStatus implements Parcelable {
        private String id;
        private String name;

        public CashVerifyStatus() {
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
         * Reads id then name, the same order as writeToParcel. Reversing one side would swap the
         * code and the name.
         */
        protected CashVerifyStatus(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Lets readParcelable in the outer bean rebuild a status from the class name written with
         * it.
         */
        public static final Creator<CashVerifyStatus> CREATOR = new Creator<CashVerifyStatus>() {
            @Override
            public CashVerifyStatus createFromParcel(Parcel source) {
                return new CashVerifyStatus(source);
            }

            @Override
            public CashVerifyStatus[] newArray(int size) {
                return new CashVerifyStatus[size];
            }
        };
    }

    /**
     * 提现来源：1 充值余额，2 店铺余额
     */
    public static class CashVerifyType implements Parcelable {
        private String id;
        private String name;

        public CashVerifyType() {
        }

        /**
         * Only name has a getter. id still round-trips through the Parcel but cannot be read from
         * outside.
         */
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

        protected CashVerifyType(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Lets readParcelable in the outer bean rebuild a type from the class name written with
         * it.
         */
        public static final Creator<CashVerifyType> CREATOR = new Creator<CashVerifyType>() {
            @Override
            public CashVerifyType createFromParcel(Parcel source) {
                return new CashVerifyType(source);
            }

            @Override
            public CashVerifyType[] newArray(int size) {
                return new CashVerifyType[size];
            }
        };
    }
}
