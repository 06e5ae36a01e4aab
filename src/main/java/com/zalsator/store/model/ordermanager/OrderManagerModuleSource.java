/*
 * Declares the online order operations that OrderManagerModuleRepository implements and the
 * loaders call. Each may throw IOException, and each result comes back as a list, bean or base
 * wrapper according to the response shape.
 */
package com.zalsator.store.model.ordermanager;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import java.io.IOException;

/**
 * 线上订单管理：列表、详情、发货、物流信息和物流公司
 */
public interface OrderManagerModuleSource {

    NetListBeanWrapper<OrderManagerStoreBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException;

    NetBeanWrapper<OrderDetailBean> orderDetail(String orderId) throws IOException;

    /**
     * The order id is passed apart from the change body; the body carries the target status and
     * any shipping details.
     */
    NetBaseWrapper modifyOrderStatus(String orderId, ReqModifyOrder reqBean) throws IOException;

    NetBeanWrapper<ShipBean> getShipInfo(String orderId) throws IOException;

    /**
     * Takes no arguments, so the company list is the same for every order.
     */
    NetListBeanWrapper<ShipCompBean> getShipCompList() throws IOException;
}
