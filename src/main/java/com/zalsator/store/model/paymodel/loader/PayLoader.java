/*
 * Submits a payment order from a loader: loadInBackground hands reqPay to PayModuleRepository.pay
 * and then tags the returned wrapper with that same request. Network, I/O and any other exception
 * is printed and replaced by a new wrapper holding a localized message, so no exception ever
 * leaves the loader.
 */
package com.zalsator.store.model.paymodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.paymodel.PayModuleRepository;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 支付下单，成功时把请求放进extraObj，收到结果后据此判断支付方式
 */
public class PayLoader extends BaseSupportLoader<NetBeanWrapper<PayInfoBean>> {

    private PayModuleRepository repository;
    private ReqPay reqPay;

    public PayLoader(Context context, ReqPay reqPay) {
        super(context);
        repository = new PayModuleRepository(context.getApplicationContext());
        this.reqPay = reqPay;
    }

    @Override
    public NetBeanWrapper<PayInfoBean> loadInBackground() {
        NetBeanWrapper<PayInfoBean> result;
        // SocketTimeoutException and SocketException both extend IOException, so their catch must
        // stay before the IOException one; otherwise that clause is unreachable and the class does
        // not compile.
        try {
            result = repository.pay(reqPay);
            // Only this path sets extraObj. The wrappers built in the catch blocks below carry no
            // request.
            result.setExtraObj(reqPay);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
