/*
 * Fetches shipping info for one order in the loader's background load, using the order id fixed at
 * construction. The repository's answer is returned as is. Any exception becomes a NetBeanWrapper
 * holding a localized message, chosen by exception type: socket errors, other I/O errors, or
 * anything else.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.ShipBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取订单的物流信息（查看物流的网页地址）
 */
public class GetLogisticsInfoLoader extends BaseSupportLoader<NetBeanWrapper<ShipBean>> {

    private OrderManagerModuleRepository repository;
    private String orderId;

    public GetLogisticsInfoLoader(Context context, String orderId) {
        super(context);
        // Uses the application context so the repository does not keep the calling screen's
        // context.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        this.orderId = orderId;
    }

    @Override
    public NetBeanWrapper<ShipBean> loadInBackground() {
        NetBeanWrapper<ShipBean> result;
        try {
            // The socket exceptions must precede IOException because they extend it; otherwise the
            // compiler rejects the unreachable catch. The last catch turns runtime failures into
            // the default message.
            result = repository.getShipInfo(orderId);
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
