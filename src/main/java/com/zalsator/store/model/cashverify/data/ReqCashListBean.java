/*
 * Parameters for one page of the withdrawal list: date range, status, keyword, page size, page
 * number and list type. All are strings so they can be placed into the request path directly. The
 * object can travel in a Parcel, and the field order must match between writeToParcel and the
 * Parcel constructor.
 */
package com.zalsator.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现单列表请求，字段都放进路径，所以默认都是空串（Retrofit不接受null的@Path）
 * type：1 自己的提现记录，2 需要自己审核的提现单
 */
public class ReqCashListBean implements Parcelable {
    /**
     * Every field starts as "", so a request built without calling some setters still has a
     * non-null value in each path slot.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String keyWord = "";
    private String pageSize = "";
    private String page = "";
    private String type = "";

    public ReqCashListBean() {
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The setters store whatever they are given, null included, which replaces the empty default.
     * Numbers are passed as text, for example setPageSize("20").
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.keyWord);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
        dest.writeString(this.type);
    }

    /**
     * Reads in the write order: startTime, endTime, status, keyWord, pageSize, page, type. A ""
     * written earlier reads back as "", but a null set through a setter comes back null.
     */
    protected ReqCashListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.keyWord = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
        this.type = in.readString();
    }

    /**
     * Android finds this field by name to rebuild the request. newArray gives an array of nulls of
     * the given size.
     */
    public static final Creator<ReqCashListBean> CREATOR = new Creator<ReqCashListBean>() {
        @Override
        public ReqCashListBean createFromParcel(Parcel source) {
            return new ReqCashListBean(source);
        }

        @Override
        public ReqCashListBean[] newArray(int size) {
            return new ReqCashListBean[size];
        }
    };
}
