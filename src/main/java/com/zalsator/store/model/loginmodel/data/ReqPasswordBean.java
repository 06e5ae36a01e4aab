/*
 * Write-only request body: setters fill password and vcode, and only serialization reads them
 * back.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 修改密码请求：新密码和验证码
 */
public class ReqPasswordBean {
    private String password;
    private String vcode;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
