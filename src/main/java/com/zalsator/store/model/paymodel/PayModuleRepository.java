/*
 * Implements PayModuleSource with blocking calls. Each method creates the service, passes the
 * stored token, and runs the call on the current thread with execute. It then hands the response
 * to the base class check, which returns a wrapper. An IOException from execute propagates to the
 * caller.
 */
package com.zalsator.store.model.paymodel;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.netmodel.PayServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付的网络实现，请求会阻塞，只能在后台线程调用
 */
public class PayModuleRepository extends BaseTokenRepository implements PayModuleSource {

    public PayModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<PayInfoBean> pay(ReqPay reqPay) throws IOException {
        // pay wraps its request in NetReqBeanWrapper before sending, while updatePayResult passes
        // orderId and payType as separate arguments.
        NetReqBeanWrapper<ReqPay> reqBean = new NetReqBeanWrapper<>(reqPay);
        PayServices services = ServiceGenerator.createService(PayServices.class);
        Call<NetBeanWrapper<PayInfoBean>> call = services.pay(getToken(), reqBean);
        // execute blocks until the response arrives; on Android, a network call made this way on
        // the main thread fails.
        Response<NetBeanWrapper<PayInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper updatePayResult(String orderId, String payType) throws IOException {
        PayServices services = ServiceGenerator.createService(PayServices.class);
        Call<NetBaseWrapper> call = services.updatePayResult(getToken(), orderId, payType);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }
}
