/*
 * Loads offline orders on a background thread by passing the request bean given at construction to
 * the repository's order-list call. The repository's wrapper is returned as is. Any exception
 * becomes a new wrapper built from true and a localized message picked by exception type, with
 * socket failures, other I/O failures and everything else each mapped to their own string.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 加载线下订单列表数据
 */

public class MakeOrderListLoader extends BaseSupportLoader<NetListBeanWrapper<OrderOfflineManagerItemBean>>{
    private OrderOfflineManagerModuleRepository repository;
    /**
     * The bean is stored by reference. Changes the caller makes to it after construction but
     * before the load runs are therefore seen by loadInBackground.
     */
    private ReqOrderManagerListBean reqBean;

    public MakeOrderListLoader(Context context, ReqOrderManagerListBean bean) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadInBackground() {
        NetListBeanWrapper<OrderOfflineManagerItemBean> orderOfflineResult;

        try {
            orderOfflineResult = repository.loadOrderList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<OrderOfflineManagerItemBean>(
                    true,
                    getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<OrderOfflineManagerItemBean>(
                    true,
                    getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<OrderOfflineManagerItemBean>(
                    true,
                    getContext().getString(R.string.exception_default));
        }

        return orderOfflineResult;
    }
}
