/*
 * Read-only snapshot of the shop owner, built from UserDBBean fields. It has no setters, so a
 * changed profile needs a new instance.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 当前登录的店主
 */
public class User {
    private String id;
    private String name;
    private String image;
    private String phone;

    public User(String id, String name, String image, String phone) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }
}
