/*
 * Holds the two support strings from the response; both fields are read-only, with getters and no
 * setters.
 */
package com.zalsator.store.model.minemodel.myscoremodel.data;

/**
 * 客服电话和关于我们的网页地址
 */
public class SupportInfoBean {
    private String phone;
    private String url_store;

    public String getPhone() {
        return phone;
    }

    public String getUrl_store() {
        return url_store;
    }
}
