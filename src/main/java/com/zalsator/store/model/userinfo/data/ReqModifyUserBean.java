/*
 * Profile edit request: set the value being changed before passing the object to
 * ModifyUserInfoLoader, which sends it through UserInfoModuleRepository. There are setters but no
 * getters, so values leave only through the parcel or through serialization.
 */
package com.zalsator.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改个人信息，每次只改一项，其余为空串表示不变
 * sex：1 男，2 保密，3 女；birth为毫秒字符串
 */
public class ReqModifyUserBean implements Parcelable {
    private String name = "";
    private String realName = "";
    private String image = "";
    private String sex = "";
    private String birth = "";

    public ReqModifyUserBean() {
    }

    /**
     * A setter called with null stores null in place of the empty default.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * To change sex to female, call setSex("3") and leave the other four fields empty.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须和写入顺序一致
        dest.writeString(this.name);
        dest.writeString(this.realName);
        dest.writeString(this.image);
        dest.writeString(this.sex);
        dest.writeString(this.birth);
    }

    /**
     * A null written by writeString comes back here as null, not as the empty default.
     */
    protected ReqModifyUserBean(Parcel in) {
        this.name = in.readString();
        this.realName = in.readString();
        this.image = in.readString();
        this.sex = in.readString();
        this.birth = in.readString();
    }

    public static final Creator<ReqModifyUserBean> CREATOR = new Creator<ReqModifyUserBean>() {
        @Override
        public ReqModifyUserBean createFromParcel(Parcel source) {
            return new ReqModifyUserBean(source);
        }

        @Override
        public ReqModifyUserBean[] newArray(int size) {
            return new ReqModifyUserBean[size];
        }
    };
}
