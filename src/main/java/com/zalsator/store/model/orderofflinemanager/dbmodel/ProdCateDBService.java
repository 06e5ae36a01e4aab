/*
 * Binds the generic database helper to the product-category record type and passes it the session
 * it receives, declaring nothing beyond that constructor.
 */
package com.zalsator.store.model.orderofflinemanager.dbmodel;

import com.zalsator.store.model.BaseDBServiceHelper;
import com.zalsator.store.model.loginmodel.data.DaoSession;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryDBBean;

public class ProdCateDBService extends BaseDBServiceHelper<ProdCategoryDBBean> {
    public ProdCateDBService(DaoSession daoSession) {
        super(daoSession);
    }
}
