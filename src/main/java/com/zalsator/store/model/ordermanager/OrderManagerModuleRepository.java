/*
 * Implements the online order operations. Each method builds an OrderManagerServices call with the
 * token from getToken as its first argument, runs it synchronously with execute, and hands the raw
 * Retrofit Response to the inherited checkResponseList, checkResponseBean or checkResponseBase
 * helper that matches the response shape. That helper's return value is what callers receive.
 * Nothing is cached between calls, and an IOException from execute propagates to the loaders,
 * which turn it into a message.
 */
package com.zalsator.store.model.ordermanager;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.model.ordermanager.netmodel.OrderManagerServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 线上订单管理的网络实现，每个请求带token并阻塞到返回，只能在后台线程调用
 */
public class OrderManagerModuleRepository extends BaseTokenRepository implements OrderManagerModuleSource {

    /**
     * Passes the context to BaseTokenRepository, which supplies the getToken used by every request
     * here.
     */
    public OrderManagerModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<OrderManagerStoreBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        // The service is obtained inside each method rather than stored in a field, so every
        // request goes through ServiceGenerator again.
        OrderManagerServices services = ServiceGenerator.createService(OrderManagerServices.class);
        // 参数按loadOrderList声明的顺序传入
        Call<NetListBeanWrapper<OrderManagerStoreBean>> call = services.loadOrderList(getToken(), reqBean.getStartTime(),
                reqBean.getEndTime(), reqBean.getStatus(), reqBean.getKeyWord(), reqBean.getPageSize(), reqBean.getPage());
        // execute blocks until the server answers and throws IOException on a network failure; an
        // HTTP error status still returns a Response, so the check helper sees it. The reqBean's
        // type and pointPayType are not sent by this request.
        Response<NetListBeanWrapper<OrderManagerStoreBean>> response = call.execute();
        return checkResponseList(response);
    }

    @Override
    public NetBeanWrapper<OrderDetailBean> orderDetail(String orderId) throws IOException {
        OrderManagerServices services = ServiceGenerator.createService(OrderManagerServices.class);
        // The order id is the only request data besides the token.
        Call<NetBeanWrapper<OrderDetailBean>> call = services.orderDetail(getToken(), orderId);
        Response<NetBeanWrapper<OrderDetailBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper modifyOrderStatus(String orderId, ReqModifyOrder reqBean) throws IOException {
        // The change is wrapped in NetReqBeanWrapper before sending, so the server receives it
        // inside that envelope and not as a bare ReqModifyOrder.
        NetReqBeanWrapper<ReqModifyOrder> reqModifyOrder = new NetReqBeanWrapper<>(reqBean);
        OrderManagerServices services = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetBaseWrapper> call = services.modifyOrderStatus(getToken(), orderId, reqModifyOrder);
        Response<NetBaseWrapper> response = call.execute();
        // A status change returns no data item, so the base-shaped check is used instead of the
        // bean or list one.
        return checkResponseBase(response);
    }

    @Override
    public NetBeanWrapper<ShipBean> getShipInfo(String orderId) throws IOException {
        OrderManagerServices services = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetBeanWrapper<ShipBean>> call = services.getShipInfo(getToken(), orderId);
        Response<NetBeanWrapper<ShipBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetListBeanWrapper<ShipCompBean> getShipCompList() throws IOException {
        OrderManagerServices services = ServiceGenerator.createService(OrderManagerServices.class);
        // Only the token is sent, so the company list does not depend on any order.
        Call<NetListBeanWrapper<ShipCompBean>> call = services.getShipCompList(getToken());
        Response<NetListBeanWrapper<ShipCompBean>> response = call.execute();
        return checkResponseList(response);
    }
}
