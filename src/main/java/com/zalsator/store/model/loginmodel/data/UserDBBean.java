package com.zalsator.store.model.loginmodel.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录返回的用户，本地只存一条
 * dbId是本地主键；id是服务器的用户id(Gson按字段名填充，JSON里没有dbId)
 */
@Entity
public class UserDBBean {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String name;
    private String image;
    private String phone;

    @Generated
    public UserDBBean(Long dbId, String id, String name, String image, String phone) {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
        this.image = image;
        this.phone = phone;
    }

    @Generated
    public UserDBBean() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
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

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
