package com.zalsator.store.model.orderofflinemanager.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 最近选择的商品分类(本地表)
 * dbId自增，loadAll的顺序就是选择的先后顺序；id是服务器的分类id
 */
@Entity
public class ProdCategoryDBBean {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String name;
    private String image;

    @Generated
    public ProdCategoryDBBean(Long dbId, String id, String name, String image) {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Generated
    public ProdCategoryDBBean() {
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

    // 转为界面用的分类
    public ProdCategoryBean convert() {
        ProdCategoryBean bean = new ProdCategoryBean();
        bean.setId(id);
        bean.setName(name);
        bean.setImage(image);
        return bean;
    }
}
