package com.zalsator.store.model.minemodel.myscoremodel.netmodel;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * 客服和关于我们的信息接口
 */
public interface MyScoreServices {

    /**
     * 获取客服电话和关于我们的网页地址
     */
    @GET("/bbt-api/v2/support")
    Call<NetBeanWrapper<SupportInfoBean>> getSupportInfo(@Header("token") String token);
}
