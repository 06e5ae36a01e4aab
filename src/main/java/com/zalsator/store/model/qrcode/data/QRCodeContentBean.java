/*
 * Read-only; type stays a String, so callers compare it with "1", "2" or "3", not with ints.
 */
package com.zalsator.store.model.qrcode.data;

/**
 * 二维码内容：type 1 店铺，2 顾客，3 商品；id为对应的id
 */
public class QRCodeContentBean {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
