/*
 * Holds a result page's title and three description lines and can travel in a Parcel. Fields start
 * null and are filled by the setters or by the Parcel constructor. writeToParcel and that
 * constructor must use the same field order.
 */
package com.zalsator.store.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 结果页显示的标题和三行说明
 */
public class BaseCheckResultBean implements Parcelable
{
    private String title;
    private String desc1;
    private String desc2;
    private String desc3;

    public BaseCheckResultBean()
    {
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDesc1()
    {
        return desc1;
    }

    public void setDesc1(String desc1)
    {
        this.desc1 = desc1;
    }

    public String getDesc2()
    {
        return desc2;
    }

    public void setDesc2(String desc2)
    {
        this.desc2 = desc2;
    }

    public String getDesc3()
    {
        return desc3;
    }

    public void setDesc3(String desc3)
    {
        this.desc3 = desc3;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written as title, desc1, desc2, desc3. Swapping two writes without swapping
        // the reads would swap those two fields after a round trip.
        dest.writeString(title);
        dest.writeString(desc1);
        dest.writeString(desc2);
        dest.writeString(desc3);
    }

    /**
     * Called only through CREATOR. A field written as null is read back as null.
     */
    protected BaseCheckResultBean(Parcel in)
    {
        title = in.readString();
        desc1 = in.readString();
        desc2 = in.readString();
        desc3 = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object. newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<BaseCheckResultBean> CREATOR = new Creator<BaseCheckResultBean>() {
        @Override
        public BaseCheckResultBean createFromParcel(Parcel source) {
            return new BaseCheckResultBean(source);
        }

        @Override
        public BaseCheckResultBean[] newArray(int size) {
            return new BaseCheckResultBean[size];
        }
    };
}
