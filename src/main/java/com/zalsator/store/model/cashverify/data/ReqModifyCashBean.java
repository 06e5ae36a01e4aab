/*
 * Request that reviews a withdrawal with a status and a reason. Both default to "" and can be set
 * only through setters, and the object travels in a Parcel with a fixed field order.
 */
package com.zalsator.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 审核提现单：status 2 通过，3 驳回（带reason）
 */
public class ReqModifyCashBean implements Parcelable {
    /**
     * reason stays "" unless a setter fills it, so a request without a reason still sends a
     * non-null value.
     */
    private String status = "";
    private String reason = "";

    public ReqModifyCashBean() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.status);
        dest.writeString(this.reason);
    }

    /**
     * Reads status then reason, the same order as writeToParcel.
     */
    protected ReqModifyCashBean(Parcel in) {
        this.status = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<ReqModifyCashBean> CREATOR = new Creator<ReqModifyCashBean>() {
        @Override
        public ReqModifyCashBean createFromParcel(Parcel source) {
            return new ReqModifyCashBean(source);
        }

        @Override
        public ReqModifyCashBean[] newArray(int size) {
            return new ReqModifyCashBean[size];
        }
    };
}
