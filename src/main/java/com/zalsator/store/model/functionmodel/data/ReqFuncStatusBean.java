/*
 * Request body carrying the new read status for one module; it can also travel between screens as
 * a Parcelable.
 */
package com.zalsator.store.model.functionmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改功能模块的阅读状态
 */
public class ReqFuncStatusBean implements Parcelable {
    private String status = "";

    public ReqFuncStatusBean() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.status);
    }

    /**
     * Reads the single string that writeToParcel writes; a new field must be added at the same
     * position on both sides.
     */
    protected ReqFuncStatusBean(Parcel in) {
        this.status = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the bean from a Parcel.
     */
    public static final Creator<ReqFuncStatusBean> CREATOR = new Creator<ReqFuncStatusBean>() {
        @Override
        public ReqFuncStatusBean createFromParcel(Parcel source) {
            return new ReqFuncStatusBean(source);
        }

        @Override
        public ReqFuncStatusBean[] newArray(int size) {
            return new ReqFuncStatusBean[size];
        }
    };
}
