/*
 * Collects the list filters and paging values, all as strings, so one object can be built by a
 * screen, passed along as a Parcelable, and read field by field when the request is made.
 * loadOrderList in OrderManagerModuleRepository sends start and end time, status, keyword, page
 * size and page. type and pointPayType are kept here but not read by that call. Every field has a
 * getter and a setter, and the parcel carries all eight.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单列表请求（线上订单和线下订单共用），字段都放进路径，所以默认都是空串
 * （Retrofit不接受null的@Path）；""或"0"表示不筛选
 */
public class ReqOrderManagerListBean implements Parcelable {
    /**
     * Times are passed through unchanged; their format is whatever the caller sets.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String keyWord = "";
    private String type = "";
    private String pointPayType = "";
    /**
     * Paging is text too: setPageSize("20") and setPage("1") are sent as the strings 20 and 1, and
     * nothing here checks that they are numeric.
     */
    private String pageSize = "";
    private String page = "";

    public ReqOrderManagerListBean() {
    }

    public String getStartTime() {
        return startTime;
    }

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

    /**
     * A setter given null replaces the empty default, so that field is no longer non-null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPointPayType() {
        return pointPayType;
    }

    public void setPointPayType(String pointPayType) {
        this.pointPayType = pointPayType;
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
        dest.writeString(this.type);
        dest.writeString(this.pointPayType);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
    }

    /**
     * Eight reads in the exact order of the eight writes; a new field must be added at the same
     * position in both methods.
     */
    protected ReqOrderManagerListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.keyWord = in.readString();
        this.type = in.readString();
        this.pointPayType = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
    }

    public static final Creator<ReqOrderManagerListBean> CREATOR = new Creator<ReqOrderManagerListBean>() {
        @Override
        public ReqOrderManagerListBean createFromParcel(Parcel source) {
            return new ReqOrderManagerListBean(source);
        }

        @Override
        public ReqOrderManagerListBean[] newArray(int size) {
            return new ReqOrderManagerListBean[size];
        }
    };
}
