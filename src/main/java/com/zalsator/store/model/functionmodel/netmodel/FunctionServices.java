package com.zalsator.store.model.functionmodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 首页功能模块接口
 */
public interface FunctionServices {

    /**
     * 获取当前用户的功能模块列表
     */
    @GET("/bbt-api/v2/function")
    Call<NetListBeanWrapper<FunctionModuleBean>> getFunctionList(@Header("token") String token);

    /**
     * 修改功能模块的阅读状态
     */
    @PUT("/bbt-api/v2/function/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyFuncStatus(@Header("token") String token, @Path("id") String id,
                                          @Body NetReqBeanWrapper<ReqFuncStatusBean> reqBean);
}
