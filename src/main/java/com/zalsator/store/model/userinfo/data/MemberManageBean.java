/*
 * Read-only member row; with no setters, every field is filled by deserializing the member list
 * response.
 */
package com.zalsator.store.model.userinfo.data;

/**
 * 店铺会员：time为加入时间（毫秒字符串）
 */
public class MemberManageBean {
    private String id;
    private String name;
    private String realName;
    private String phone;
    private String image;
    /**
     * Because time is a string, it must be parsed before use, e.g. Long.parseLong(getTime()) for a
     * Date. An empty or null value makes that parse throw NumberFormatException.
     */
    private String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }
}
