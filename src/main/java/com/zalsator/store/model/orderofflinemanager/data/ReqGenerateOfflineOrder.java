/*
 * Request for creating an offline order. The caller fills it through setters, and
 * GenerateOfflineOrderLoader hands it to the repository. It is parcelable so a filled request can
 * be passed between screens before it is sent.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生成线下订单：storeId为店铺（当前用户）id，type为订单类型，phone为会员手机号
 * productType为分类id，productTypeName为分类名称
 */
public class ReqGenerateOfflineOrder implements Parcelable {
    /**
     * Every field starts as an empty string, so a field the caller never sets is an empty string
     * rather than null, both here and after a parcel round trip.
     */
    private String storeId = "";
    private String type = "";
    private String phone = "";
    private String price = "";
    private String sales = "";
    private String productName = "";
    private String productTypeName = "";
    private String productType = "";

    public ReqGenerateOfflineOrder() {
    }

    /**
     * storeId and type have setters but no getters, so no method in this class reads them back;
     * they reach the server through the request body.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    /**
     * productType takes the category id and productTypeName takes that category's name. Set both
     * from the same chosen category so the two agree.
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.storeId);
        dest.writeString(this.type);
        dest.writeString(this.phone);
        dest.writeString(this.price);
        dest.writeString(this.sales);
        dest.writeString(this.productName);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productType);
    }

    /**
     * Values are read back in exactly the order writeToParcel wrote them. Adding a field means
     * adding it at the same position in both methods, or every later value shifts.
     */
    protected ReqGenerateOfflineOrder(Parcel in) {
        this.storeId = in.readString();
        this.type = in.readString();
        this.phone = in.readString();
        this.price = in.readString();
        this.sales = in.readString();
        this.productName = in.readString();
        this.productTypeName = in.readString();
        this.productType = in.readString();
    }

    public static final Creator<ReqGenerateOfflineOrder> CREATOR = new Creator<ReqGenerateOfflineOrder>() {
        @Override
        public ReqGenerateOfflineOrder createFromParcel(Parcel source) {
            return new ReqGenerateOfflineOrder(source);
        }

        @Override
        public ReqGenerateOfflineOrder[] newArray(int size) {
            return new ReqGenerateOfflineOrder[size];
        }
    };
}
