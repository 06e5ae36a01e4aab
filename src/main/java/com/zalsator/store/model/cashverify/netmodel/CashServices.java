package com.zalsator.store.model.cashverify.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for store withdrawal info, bank cards and withdrawal orders. Every call sends
 * the login token in the "token" header. Paths begin with "/", so they resolve from the host root
 * of the base URL. Some paths carry their arguments as a JSON object written into the path. Only
 * the inner {name} tokens are Retrofit placeholders. The outer braces, quotes and key names are
 * literal text. That is why every list filter, even pageSize and page, is passed as a String.
 */
public interface CashServices {

    /**
     * 查询提现信息
     *
     * @param token 令牌
     * @return 提现信息
     */
    @GET("/bbt-api/v2/store/cash")
    Call<NetBeanWrapper<CashInfoBean>> cashInfo(@Header("token") String token);

    /**
     * 添加银行卡
     *
     * @param token       令牌
     * @param cardReqBody 参数
     * @return 银行卡列表数据
     */
    @POST("/bbt-api/v2/store/cash/card")
    Call<NetBeanWrapper<CardListBean>> addBankCard(@Header("token") String token, @Body NetReqBeanWrapper<CardListBean> cardReqBody);

    /**
     * 删除银行卡
     *
     * @param token       令牌
     * @param cardid      银行卡id
     * @return 请求结果
     */
    @DELETE("/bbt-api/v2/store/cash/card/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> deleteBankCard(@Header("token") String token, @Path("id") String cardid);

    /**
     * 获取提现单列表
     *
     * @param token     令牌
     * @param startTime 起始时间
     * @param endTime   结束时间
     * @param status    提现单状态
     * @param keyword   关键字
     * @param pageSize  每页数据量
     * @param page      页数
     * @param type      请求类型
     * @return 提现单数据和分页数据
     */
    @GET("/bbt-api/v2/cashOrder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\",\"type\":\"{type}\"}")
    Call<NetListBeanWrapper<CashVerifyBean>> loadCashOrders(@Header("token") String token, @Path("startTime") String startTime, @Path("endTime") String endTime,
                                                            @Path("status") String status, @Path("keyword") String keyword, @Path("pageSize") String pageSize,
                                                            @Path("page") String page, @Path("type") String type);

    /**
     * 生成提现单
     *
     * @param token     令牌
     * @param request   提现申请参数
     * @return 提现详情
     */
    @POST("/bbt-api/v2/cashOrder")
    Call<NetBeanWrapper<CreateCashInfoBean>> generateCashOrder(@Header("token") String token, @Body NetReqBeanWrapper<ReqCreateWithdrawBean> request);

    /**
     * 修改提现状态
     * @param token     令牌
     * @param id        提现单id
     * @param request   状态请求参数
     * @return 成功与否
     */
    @PUT("/bbt-api/v2/cashOrder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyCashOrderStatus(@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<ReqModifyCashBean> request);

}
