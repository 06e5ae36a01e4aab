/*
 * Sets the contract the offline-order repository meets: six operations backed by network calls and
 * four backed by the local category table. Every method returns a wrapper and declares
 * IOException, so both kinds are called and their failures handled in the same way.
 */
package com.zalsator.store.model.orderofflinemanager;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;

public interface OrderOfflineManagerModuleSource {
    /**
     * The same request bean also feeds loadManageOrderList, which in the shown repository reads
     * type and point-pay type as well.
     */
    NetListBeanWrapper<OrderOfflineManagerItemBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException;

    NetBeanWrapper<OrderOfflineDetailBean> generateOrder(ReqGenerateOfflineOrder reqGenerateOfflineOrder) throws IOException;

    NetListBeanWrapper<OrderOfflineManagerItemBean> loadManageOrderList(ReqOrderManagerListBean reqBean) throws IOException;

    NetBeanWrapper<OrderOfflineDetailBean> orderDetail(String orderId) throws IOException;

    NetBaseWrapper modifyOrderStatus(String id,ReqModifyOfflineOrder reqModifyOfflineOrder) throws IOException;

    NetListBeanWrapper<ProdCategoryBean> getProdCategoryList(String keyword) throws IOException;

    /**
     * Declares IOException even though the shown implementation reads only the local table.
     */
    NetListBeanWrapper<ProdCategoryBean> getProdCategoryDBList() throws IOException;

    NetBaseWrapper clearProdCateDBList() throws IOException;

    NetBaseWrapper insertProdCateIntoDB(ProdCategoryBean prodCategoryBean) throws IOException;

    NetBaseWrapper deleteProdCateFromDB(ProdCategoryBean prodCategoryBean) throws IOException;
}
