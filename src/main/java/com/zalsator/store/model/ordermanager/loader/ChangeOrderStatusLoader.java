/*
 * Sends one order status change in the loader's background load. It calls modifyOrderStatus with
 * the order id and change object given to the constructor, and turns any exception into a
 * NetBaseWrapper holding a localized message. The request is fixed at construction, so a different
 * order or status needs a new loader.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 修改线上订单状态（发货）
 */
public class ChangeOrderStatusLoader extends BaseSupportLoader<NetBaseWrapper> {

    private OrderManagerModuleRepository repository;
    private String orderId;
    private ReqModifyOrder reqBean;

    public ChangeOrderStatusLoader(Context context, String orderId, ReqModifyOrder reqBean) {
        super(context);
        // Built from the application context, so the repository is not tied to the calling
        // screen's context.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        this.orderId = orderId;
        // Kept by reference, so changes made to this object before the load runs are what get
        // sent.
        this.reqBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            // Socket exceptions are caught first because they are IOException subclasses, and
            // after IOException their catch would not compile; the last catch also covers runtime
            // failures.
            result = repository.modifyOrderStatus(orderId, reqBean);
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
