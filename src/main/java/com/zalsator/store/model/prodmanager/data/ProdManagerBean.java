/*
 * Read-only list item: the fields are private with no setters or constructor, so only
 * reflection-based deserialization of the list response can fill them.
 */
package com.zalsator.store.model.prodmanager.data;

/**
 * 商品管理列表的一项：status 1 上架，2 下架，qrCode为商品二维码图片地址
 */
public class ProdManagerBean {
    private String id;
    private String name;
    private String image;
    private String price;
    private String status;
    private String qrCode;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getQrCode() {
        return qrCode;
    }
}
