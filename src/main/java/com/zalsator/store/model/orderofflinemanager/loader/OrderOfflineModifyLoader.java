/*
 * Sends an approve or reject review for one offline order on a background thread. The order id
 * travels alongside the request body. Any exception becomes a base wrapper holding a localized
 * message.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 审核线下订单（通过或驳回）
 */
public class OrderOfflineModifyLoader extends BaseSupportLoader<NetBaseWrapper> {

    private OrderOfflineManagerModuleRepository repository;
    /**
     * orderId names the order under review and is kept apart from reqBean, which holds only the
     * new status and review details.
     */
    private String orderId;
    private ReqModifyOfflineOrder reqBean;

    public OrderOfflineModifyLoader(Context context, String orderId, ReqModifyOfflineOrder reqBean) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        this.orderId = orderId;
        this.reqBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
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
