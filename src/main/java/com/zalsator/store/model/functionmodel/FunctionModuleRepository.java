/*
 * Network implementation of the home-screen function modules: fetching the module list and
 * changing one module's status. Each method asks ServiceGenerator for a service, builds a call
 * with the token from getToken(), and runs it synchronously. The response is then passed through
 * the base class checks, so HTTP failures come back as wrappers, while an IOException from the
 * call itself goes to the caller.
 */
package com.zalsator.store.model.functionmodel;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;
import com.zalsator.store.model.functionmodel.netmodel.FunctionServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页功能模块的网络实现，请求会阻塞，只能在后台线程调用
 */
public class FunctionModuleRepository extends BaseTokenRepository implements FunctionModuleSource {

    public FunctionModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<FunctionModuleBean> getFunctionList() throws IOException {
        FunctionServices services = ServiceGenerator.createService(FunctionServices.class);
        // The token is read anew for every request, not stored in this repository.
        Call<NetListBeanWrapper<FunctionModuleBean>> call = services.getFunctionList(getToken());
        // execute() throws IOException on a transport failure. A non-2xx status still returns
        // normally and is handled by checkResponseList.
        Response<NetListBeanWrapper<FunctionModuleBean>> response = call.execute();
        return checkResponseList(response);
    }

    @Override
    public NetBaseWrapper modifyFuncStatus(String id, ReqFuncStatusBean reqBean) throws IOException {
        // The status body is sent wrapped under data, and the module id travels as its own call
        // argument.
        NetReqBeanWrapper<ReqFuncStatusBean> reqStatus = new NetReqBeanWrapper<>(reqBean);
        FunctionServices services = ServiceGenerator.createService(FunctionServices.class);
        Call<NetBaseWrapper> call = services.modifyFuncStatus(getToken(), id, reqStatus);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }
}
