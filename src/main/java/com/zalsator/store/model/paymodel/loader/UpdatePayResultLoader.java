/*
 * Reports the outcome of a finished payment: loadInBackground forwards orderId and payType
 * unchanged to PayModuleRepository.updatePayResult. Failures never escape, since each exception
 * kind maps to its own localized message in a fresh NetBaseWrapper.
 */
package com.zalsator.store.model.paymodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.paymodel.PayModuleRepository;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 支付完成后更新支付结果，payType 1 支付宝，2 微信
 */
public class UpdatePayResultLoader extends BaseSupportLoader<NetBaseWrapper> {

    private PayModuleRepository repository;
    private String orderId;
    private String payType;

    public UpdatePayResultLoader(Context context, String orderId, String payType) {
        super(context);
        // The repository gets the application context, so it does not hold the caller's context,
        // which may be an Activity.
        repository = new PayModuleRepository(context.getApplicationContext());
        this.orderId = orderId;
        this.payType = payType;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        // The socket exceptions are IOException subtypes and must be caught first to get the
        // timeout message instead of the generic I/O one.
        try {
            result = repository.updatePayResult(orderId, payType);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
