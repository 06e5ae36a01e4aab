/*
 * Fetches one online order's detail in the loader's background load, using the order id given to
 * the constructor. The repository's result is returned directly. Every exception is caught and
 * replaced by a NetBeanWrapper with a localized message, so the failure reaches the caller as data
 * rather than as a throw.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取线上订单详情
 */
public class OrderManagerDetailLoader extends BaseSupportLoader<NetBeanWrapper<OrderDetailBean>> {

    private OrderManagerModuleRepository repository;
    private String orderId;

    public OrderManagerDetailLoader(Context context, String orderId) {
        super(context);
        // The application context is used so the repository is not tied to the screen that created
        // the loader.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        this.orderId = orderId;
    }

    @Override
    public NetBeanWrapper<OrderDetailBean> loadInBackground() {
        NetBeanWrapper<OrderDetailBean> result;
        try {
            // SocketTimeoutException and SocketException come first because both are IOException
            // subclasses; with IOException first, their catch would be unreachable and fail to
            // compile.
            result = repository.orderDetail(orderId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Catches anything else, including runtime exceptions, and maps it to the default
            // message.
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
