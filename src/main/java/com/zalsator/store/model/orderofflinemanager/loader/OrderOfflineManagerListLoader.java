/*
 * Fetches one page of offline orders that are waiting for review. It uses the paging and filter
 * request type shared with the online order list, and turns every failure into a list wrapper
 * built from a localized message.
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
 * 分页加载需要审核的线下订单列表（订单审核）
 */
public class OrderOfflineManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<OrderOfflineManagerItemBean>> {

    private OrderOfflineManagerModuleRepository repository;
    /**
     * This request type comes from the online order module, so page, page size and filters follow
     * that type's fields.
     */
    private ReqOrderManagerListBean reqBean;

    public OrderOfflineManagerListLoader(Context context, ReqOrderManagerListBean reqBean) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadInBackground() {
        NetListBeanWrapper<OrderOfflineManagerItemBean> result;
        try {
            // Failures return a wrapper rather than throwing, so callers handle success and
            // failure through the same return value.
            result = repository.loadManageOrderList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
