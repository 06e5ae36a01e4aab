/*
 * Declares the Retrofit HTTP endpoints for offline orders and product categories. Retrofit
 * generates the implementation, and each method returns a Call that does nothing until it is
 * executed or enqueued. Every endpoint sends the session token in a header named token. The GET
 * and PUT endpoints pack their values into a JSON-shaped last path segment, and modifyOrderStatus
 * and generateOrder also send a NetReqBeanWrapper as the body.
 */
package com.zalsator.store.model.orderofflinemanager.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OrderOfflineManagerServices {
    /**
     * 获取线下订单管理列表
     * @param token 必要参数
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param status 订单状态
     * @param keyword    关键字
     * @param type  订单类型
     * @param pointPayType  积分支付类型
     * @param pageSize  页容量
     * @param page  开始页数
     * @return 返回订单列表
     */
    @GET("/bbt-api/v2/offorder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"type\":\"{type}\",\"pointPayType\":\"{pointPayType}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> loadOfflineManagementOrders(
            @Header("token") String token,
            @Path("startTime") String startTime,
            @Path("endTime") String endTime,
            @Path("status") String status,
            @Path("keyword") String keyword,
            @Path("type") String type,
            @Path("pointPayType") String pointPayType,
            @Path("pageSize") String pageSize,
            @Path("page") String page
    );

    /**
     * 获取用户所创建的线下订单
     * @param token 必要参数
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param status 订单状态
     * @param keyword    关键字
     * @param pageSize  页容量
     * @param page  开始页数
     */
    @GET("/bbt-api/v2/user/offorder/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> loadOfflineOrders(
            @Header("token") String token,
            @Path("startTime") String startTime,
            @Path("endTime") String endTime,
            @Path("status") String status,
            @Path("keyword") String keyword,
            @Path("pageSize") String pageSize,
            @Path("page") String page
    );

    /**
     * 根据id获取线下订单详情
     */
    @GET("/bbt-api/v2/offorder/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<OrderOfflineDetailBean>> orderDetail(
            @Header("token") String token,
            @Path("id") String id
    );

    /**
     * 修改订单状态
     */
    @PUT("/bbt-api/v2/offorder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOrderStatus(
            @Header("token") String token,
            @Path("id") String id,
            @Body NetReqBeanWrapper<ReqModifyOfflineOrder> reqBean
    );

    /**
     * 生成线下订单
     */
    @POST("/bbt-api/v2/offorder")
    Call<NetBeanWrapper<OrderOfflineDetailBean>> generateOrder(
            @Header("token") String token,
            @Body NetReqBeanWrapper<ReqGenerateOfflineOrder> reqBean
    );

    /**
     * Only {keyWord} is substituted. Retrofit placeholder names must start with a letter, so the
     * outer brace followed by a quote stays literal. Example: keyWord "tea" makes the segment read
     * {"keyWord":"tea"}. Because encoded is not set, a value like "green tea" goes in
     * percent-encoded as green%20tea.
     */
    @GET("/bbt-api/v2/product/category/{\"keyWord\":\"{keyWord}\"}")
    Call<NetListBeanWrapper<ProdCategoryBean>> getProdCategoryList(
            @Header("token") String token,
            @Path("keyWord") String keyWord
    );
}
