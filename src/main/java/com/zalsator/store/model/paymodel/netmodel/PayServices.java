package com.zalsator.store.model.paymodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 支付接口
 */
public interface PayServices {

    /**
     * 支付下单，返回支付宝或微信的支付参数；订单用余额支付（billType 2，payType 3）时当场付清，返回空对象
     */
    @POST("/bbt-api/v2/pay")
    Call<NetBeanWrapper<PayInfoBean>> pay(@Header("token") String token, @Body NetReqBeanWrapper<ReqPay> reqBean);

    /**
     * 支付完成后通知服务器更新支付结果
     */
    @PUT("/bbt-api/v2/pay/{\"id\":\"{id}\",\"payType\":\"{payType}\"}")
    Call<NetBaseWrapper> updatePayResult(@Header("token") String token, @Path("id") String id,
                                         @Path("payType") String payType);
}
