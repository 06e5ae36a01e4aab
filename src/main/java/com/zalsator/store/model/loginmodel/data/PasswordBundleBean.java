/*
 * Carries the state of the password-recovery flow from screen to screen as a Parcelable. Each
 * screen fills its part with setters and passes the bundle on.
 */
package com.zalsator.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 找回/修改密码流程中各界面之间传递的数据
 * type是验证码和修改密码的类型，innerType决定改完密码后去哪个界面
 */
public class PasswordBundleBean implements Parcelable {
    private String title;
    private String type;
    /**
     * A plain int, so it is 0 until setInnerType is called and can never be null, unlike the
     * string fields.
     */
    private int innerType;
    private String phone;
    private String verifyCode;

    public PasswordBundleBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.title);
        dest.writeString(this.type);
        // innerType is the only int. It must stay third on both sides, or readInt would consume
        // bytes belonging to a string and shift every later field.
        dest.writeInt(this.innerType);
        dest.writeString(this.phone);
        dest.writeString(this.verifyCode);
    }

    /**
     * Mirrors writeToParcel field for field. Null strings survive the round trip because
     * writeString and readString both handle null.
     */
    protected PasswordBundleBean(Parcel in) {
        this.title = in.readString();
        this.type = in.readString();
        this.innerType = in.readInt();
        this.phone = in.readString();
        this.verifyCode = in.readString();
    }

    public static final Creator<PasswordBundleBean> CREATOR = new Creator<PasswordBundleBean>() {
        @Override
        public PasswordBundleBean createFromParcel(Parcel source) {
            return new PasswordBundleBean(source);
        }

        @Override
        public PasswordBundleBean[] newArray(int size) {
            return new PasswordBundleBean[size];
        }
    };
}
