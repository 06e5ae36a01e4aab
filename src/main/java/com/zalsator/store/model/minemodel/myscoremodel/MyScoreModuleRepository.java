/*
 * Fetches support info over the network with the current token. The raw response goes to the base
 * class's checkResponseBean, which produces the final result.
 */
package com.zalsator.store.model.minemodel.myscoremodel;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.netmodel.MyScoreServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 客服信息的网络实现，请求会阻塞，只能在后台线程调用
 */
public class MyScoreModuleRepository extends BaseTokenRepository implements MyScoreModuleSource {

    public MyScoreModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> getSupportInfo() throws IOException {
        // A service proxy is created from the shared ServiceGenerator on every call.
        MyScoreServices services = ServiceGenerator.createService(MyScoreServices.class);
        // 未登录时没有token（找回密码页面），header为null时Retrofit不发送
        Call<NetBeanWrapper<SupportInfoBean>> call = services.getSupportInfo(getToken());
        // execute runs the request synchronously; network failures throw IOException, which
        // propagates to the caller.
        Response<NetBeanWrapper<SupportInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }
}
