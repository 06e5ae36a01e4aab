package com.zalsator.store.model.ordermanager.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 线上订单管理接口，参数以json对象写在路径最后一段
 */
public interface OrderManagerServices {

    /**
     * 获取店铺的线上订单列表
     */
    @GET("/bbt-api/v2/order/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderManagerStoreBean>> loadOrderList(
            @Header("token") String token,
            @Path("startTime") String startTime,
            @Path("endTime") String endTime,
            @Path("status") String status,
            @Path("keyword") String keyword,
            @Path("pageSize") String pageSize,
            @Path("page") String page
    );

    /**
     * 根据id获取订单详情
     */
    @GET("/bbt-api/v2/order/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<OrderDetailBean>> orderDetail(@Header("token") String token, @Path("id") String id);

    /**
     * 修改订单状态（发货）
     */
    @PUT("/bbt-api/v2/order/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOrderStatus(@Header("token") String token, @Path("id") String id,
                                           @Body NetReqBeanWrapper<ReqModifyOrder> reqBean);

    /**
     * 获取订单的物流信息
     */
    @GET("/bbt-api/v2/order/ship/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<ShipBean>> getShipInfo(@Header("token") String token, @Path("id") String id);

    /**
     * 获取物流公司列表
     */
    @GET("/bbt-api/v2/ship/company")
    Call<NetListBeanWrapper<ShipCompBean>> getShipCompList(@Header("token") String token);
}
