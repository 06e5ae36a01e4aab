/*
 * Only phone has an accessor; id, name and realName are held but have no getter.
 */
package com.zalsator.store.model.userinfo.data;

/**
 * 扫码得到的顾客信息
 */
public class CustomerUser {
    private String id;
    private String phone;
    private String name;
    private String realName;

    public String getPhone() {
        return phone;
    }
}
