/*
 * A product category in the form the screens use. Its fields are mutable so it can be filled from
 * the server or converted from the local recent-selection table. It is parcelable so it can be
 * passed between screens.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品分类
 */
public class ProdCategoryBean implements Parcelable {
    private String id;
    private String name;
    private String image;

    /**
     * convert in ProdCategoryDBBean builds this object through the no-arg constructor and the
     * setters, one field at a time.
     */
    public ProdCategoryBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.id);
        // image may be null; writeString and readString carry a null through the parcel unchanged.
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    protected ProdCategoryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }

    public static final Creator<ProdCategoryBean> CREATOR = new Creator<ProdCategoryBean>() {
        @Override
        public ProdCategoryBean createFromParcel(Parcel source) {
            return new ProdCategoryBean(source);
        }

        @Override
        public ProdCategoryBean[] newArray(int size) {
            return new ProdCategoryBean[size];
        }
    };
}
