package com.zalsator.store.model.prodmanager.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 商品(本地表)
 */
@Entity
public class ProdManagerDBBean {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String image;
    private String price;
    private String status;
    private String qrCode;

    @Generated
    public ProdManagerDBBean(Long id, String name, String image, String price, String status, String qrCode) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.status = status;
        this.qrCode = qrCode;
    }

    @Generated
    public ProdManagerDBBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
