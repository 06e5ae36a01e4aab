/*
 * Loads one offline order's detail by id on a background thread. Any failure becomes an error
 * wrapper with a localized message instead of a thrown exception.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取线下订单详情
 */
public class OrderOfflineDetailLoader extends BaseSupportLoader<NetBeanWrapper<OrderOfflineDetailBean>> {

    private OrderOfflineManagerModuleRepository repository;
    /**
     * The id is fixed when the loader is built; showing a different order needs a new loader, not
     * a reload of this one.
     */
    private String orderId;

    public OrderOfflineDetailLoader(Context context, String orderId) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        this.orderId = orderId;
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> loadInBackground() {
        NetBeanWrapper<OrderOfflineDetailBean> result;
        try {
            result = repository.orderDetail(orderId);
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
