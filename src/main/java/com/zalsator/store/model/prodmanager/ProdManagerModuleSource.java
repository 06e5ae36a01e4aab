/*
 * Declares the product list query. The IOException in its signature leaves network failure
 * handling to callers such as LoadProdManagerListLoader.
 */
package com.zalsator.store.model.prodmanager;

import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;

/**
 * 商品管理
 */
public interface ProdManagerModuleSource {

    NetListBeanWrapper<ProdManagerBean> loadProdManagerList(ReqProdManagerListBean reqBean) throws IOException;
}
