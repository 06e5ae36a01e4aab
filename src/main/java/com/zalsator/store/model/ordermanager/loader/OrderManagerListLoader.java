/*
 * Loads one page of the online order list in the loader's background load, using the filters and
 * paging held in the request object given to the constructor. The repository's list wrapper is
 * returned directly. Any exception is replaced by a NetListBeanWrapper with a localized message
 * chosen by exception type, so the failure reaches the caller as data.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 分页加载线上订单列表
 */
public class OrderManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<OrderManagerStoreBean>> {

    private OrderManagerModuleRepository repository;
    private ReqOrderManagerListBean reqBean;

    public OrderManagerListLoader(Context context, ReqOrderManagerListBean reqBean) {
        super(context);
        // Built from the application context so the repository does not keep the calling screen's
        // context.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        // Kept by reference, so page or filter changes made to the object before the load runs are
        // included in the request.
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<OrderManagerStoreBean> loadInBackground() {
        NetListBeanWrapper<OrderManagerStoreBean> result;
        try {
            // Socket exceptions are caught before IOException because they extend it; in the other
            // order that catch would not compile. The final catch also handles runtime failures.
            result = repository.loadOrderList(reqBean);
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
