/*
 * Parcelable so ConfirmDialogFragment can keep it in its arguments. writeToParcel and the Parcel
 * constructor must handle the three strings in the same order (title1, leftText, rightText), or
 * the fields get swapped.
 */
package com.zalsator.store.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Texts of a ConfirmDialogFragment: the question and the left (cancel) and right (confirm)
 * buttons.
 */
public class DialogBean implements Parcelable {
    private String title1;
    private String leftText;
    private String rightText;

    /**
     * Used when building a bean through the setters.
     */
    public DialogBean() {
    }

    /**
     * Reads in the order writeToParcel writes; a null string comes back as null.
     */
    protected DialogBean(Parcel in) {
        title1 = in.readString();
        leftText = in.readString();
        rightText = in.readString();
    }

    public static final Creator<DialogBean> CREATOR = new Creator<DialogBean>() {
        @Override
        public DialogBean createFromParcel(Parcel in) {
            return new DialogBean(in);
        }

        @Override
        public DialogBean[] newArray(int size) {
            return new DialogBean[size];
        }
    };

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title1);
        dest.writeString(leftText);
        dest.writeString(rightText);
    }
}
