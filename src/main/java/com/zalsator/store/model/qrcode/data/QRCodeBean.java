/*
 * Read-only holder; with no setter, image can only be filled by deserialization.
 */
package com.zalsator.store.model.qrcode.data;

/**
 * 店铺收款二维码，image为二维码图片地址
 */
public class QRCodeBean {
    private String image;

    public String getImage() {
        return image;
    }
}
