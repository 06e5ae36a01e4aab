/*
 * Request body shared by several user calls. The same instance can also be passed between screens
 * as a Parcelable, keeping whichever fields were set.
 */
package com.zalsator.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户相关请求：登录、查询手机号、获取和校验验证码
 * 每个请求只填用到的字段，没填的字段为null，Gson不输出
 */
public class ReqUserBean implements Parcelable {
    private String login;
    private String phone;
    /**
     * Has a setter but no getter, so the password leaves this object only through serialization or
     * the Parcel.
     */
    private String password;
    private String type;
    private String code;

    public ReqUserBean() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.login);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.type);
        dest.writeString(this.code);
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them. Unset fields were
     * written as null and come back as null, so the omit-when-null behaviour survives a round
     * trip.
     */
    protected ReqUserBean(Parcel in) {
        this.login = in.readString();
        this.phone = in.readString();
        this.password = in.readString();
        this.type = in.readString();
        this.code = in.readString();
    }

    /**
     * Required static field that the framework uses to recreate the bean from a Parcel.
     */
    public static final Creator<ReqUserBean> CREATOR = new Creator<ReqUserBean>() {
        @Override
        public ReqUserBean createFromParcel(Parcel source) {
            return new ReqUserBean(source);
        }

        @Override
        public ReqUserBean[] newArray(int size) {
            return new ReqUserBean[size];
        }
    };
}
