/*
 * Member list query that can be passed between components as a Parcelable.
 * UserInfoModuleRepository reads its five getters in the order startTime, endTime, keyWord,
 * pageSize, page when building the request. A setter given null stores null, so leave unused
 * filters at their defaults.
 */
package com.zalsator.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员列表请求，字段都放进路径，所以默认都是空串（Retrofit不接受null的@Path）
 */
public class ReqMemberManageListBean implements Parcelable {
    private String startTime = "";
    private String endTime = "";
    private String keyWord = "";
    private String pageSize = "";
    private String page = "";

    public ReqMemberManageListBean() {
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * startTime and endTime are free text here; nothing checks that they are numeric or that start
     * comes before end.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.keyWord);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
    }

    /**
     * Must read the five strings in writeToParcel's order. Swapping two reads would silently
     * exchange values, for example pageSize and page.
     */
    protected ReqMemberManageListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.keyWord = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
    }

    /**
     * Parcelable requires this exact field name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<ReqMemberManageListBean> CREATOR = new Creator<ReqMemberManageListBean>() {
        @Override
        public ReqMemberManageListBean createFromParcel(Parcel source) {
            return new ReqMemberManageListBean(source);
        }

        @Override
        public ReqMemberManageListBean[] newArray(int size) {
            return new ReqMemberManageListBean[size];
        }
    };
}
