/*
 * Product list query that can travel in a Bundle or Intent as a Parcelable, and whose four getters
 * feed the path of the list request. Paging is sent as text, so setPage("2") with
 * setPageSize("10") goes out as "2" and "10".
 */
package com.zalsator.store.model.prodmanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品列表请求，字段都放进路径，所以默认都是空串；name为按名称搜索的关键字
 */
public class ReqProdManagerListBean implements Parcelable {
    private String type = "";
    private String name = "";
    private String pageSize = "";
    private String page = "";

    public ReqProdManagerListBean() {
    }

    public String getType() {
        return type;
    }

    /**
     * The setters accept null, which bypasses the empty-string defaults, so pass "" for an unused
     * field.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Nothing here is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A field that was null when written
     * comes back null, not "".
     */
    protected ReqProdManagerListBean(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR. newArray only allocates an empty typed
     * array.
     */
    public static final Creator<ReqProdManagerListBean> CREATOR = new Creator<ReqProdManagerListBean>() {
        @Override
        public ReqProdManagerListBean createFromParcel(Parcel source) {
            return new ReqProdManagerListBean(source);
        }

        @Override
        public ReqProdManagerListBean[] newArray(int size) {
            return new ReqProdManagerListBean[size];
        }
    };
}
