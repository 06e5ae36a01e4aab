/*
 * Carries a titled list of product categories and the selected one between Android components
 * inside a Parcel. writeToParcel and the Parcel constructor form a matched pair, and CREATOR is
 * how the platform rebuilds an instance from those bytes.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProdCateBundleBean implements Parcelable{
    private String title;
    /**
     * The chosen entry is parceled on its own, apart from dataList, so after unparceling it is a
     * separate object, not a reference to one of the list's elements.
     */
    private ProdCategoryBean selItem;
    private List<ProdCategoryBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ProdCategoryBean getSelItem() {
        return selItem;
    }

    public void setSelItem(ProdCategoryBean selItem) {
        this.selItem = selItem;
    }

    public List<ProdCategoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProdCategoryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the Parcel constructor must follow exactly this order (title, then selItem,
        // then dataList), because a Parcel stores values by position and not by field name.
        dest.writeString(this.title);
        dest.writeParcelable(this.selItem, flags);
        dest.writeTypedList(this.dataList);
    }

    public ProdCateBundleBean() {
    }

    protected ProdCateBundleBean(Parcel in) {
        this.title = in.readString();
        this.selItem = in.readParcelable(ProdCategoryBean.class.getClassLoader());
        this.dataList = in.createTypedArrayList(ProdCategoryBean.CREATOR);
    }

    public static final Creator<ProdCateBundleBean> CREATOR = new Creator<ProdCateBundleBean>() {
        @Override
        public ProdCateBundleBean createFromParcel(Parcel source) {
            return new ProdCateBundleBean(source);
        }

        @Override
        public ProdCateBundleBean[] newArray(int size) {
            return new ProdCateBundleBean[size];
        }
    };
}
