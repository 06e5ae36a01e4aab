/*
 * Runs the create-order request on the loader's background thread and always returns a wrapper. On
 * success this is the server's result; when any exception is thrown, it is an error wrapper with a
 * localized message. The caller therefore never has to catch an exception from this loader.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 生成线下订单，返回新订单的详情（含平台服务费）
 */
public class GenerateOfflineOrderLoader extends BaseSupportLoader<NetBeanWrapper<OrderOfflineDetailBean>> {

    private OrderOfflineManagerModuleRepository repository;
    private ReqGenerateOfflineOrder reqBean;

    public GenerateOfflineOrderLoader(Context context, ReqGenerateOfflineOrder reqBean) {
        super(context);
        // The repository gets the application context, so it does not keep a reference to the
        // screen that started the loader.
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> loadInBackground() {
        NetBeanWrapper<OrderOfflineDetailBean> result;
        try {
            result = repository.generateOrder(reqBean);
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
