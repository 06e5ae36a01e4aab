/*
 * Response payload holding only the new token; it is read-only and filled when the response is
 * parsed.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 用authcode刷新得到的新token
 */
public class RefreshTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
