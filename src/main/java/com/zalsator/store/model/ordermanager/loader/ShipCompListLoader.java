/*
 * Fetches the shipping company list in the loader's background load; it takes no parameters, so
 * every instance makes the same request. The repository's list wrapper is returned directly. Any
 * exception is turned into a NetListBeanWrapper carrying a localized timeout, I/O or default
 * message.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取物流公司列表
 */
public class ShipCompListLoader extends BaseSupportLoader<NetListBeanWrapper<ShipCompBean>> {

    private OrderManagerModuleRepository repository;

    public ShipCompListLoader(Context context) {
        super(context);
        // The application context keeps the repository free of the calling screen's context.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<ShipCompBean> loadInBackground() {
        NetListBeanWrapper<ShipCompBean> result;
        try {
            // The socket exceptions must be caught before IOException, which they extend, or the
            // compiler rejects the later catch; the last catch maps runtime failures to the
            // default message.
            result = repository.getShipCompList();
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
