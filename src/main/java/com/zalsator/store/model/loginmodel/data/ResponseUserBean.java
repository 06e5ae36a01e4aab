/*
 * Lookup result that exposes only the user's real name, read-only.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 按手机号查询到的用户
 */
public class ResponseUserBean {
    private String realName;

    public String getRealName() {
        return realName;
    }
}
