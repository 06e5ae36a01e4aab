/*
 * Mutable holder of the token and authcode with a fixed user. The user may be null when neither a
 * stored user nor a returned user was found.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 内存中的登录信息(MyApplication持有)，由TokenUserDBBean转换而来
 */
public class TokenUserBean {
    private String token;
    private String authcode;
    private User user;

    public TokenUserBean(String token, String authcode, User user) {
        this.token = token;
        this.authcode = authcode;
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    /**
     * Token and authcode have setters, so they can be replaced in place without rebuilding the
     * holder.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public User getUser() {
        return user;
    }
}
