/*
 * Runs the repository's clearing of locally stored product categories on the loader's background
 * thread. Any thrown exception is turned into a result wrapper built from true and a localized
 * message chosen by exception type, so callers get a wrapper rather than an exception.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 清空本地数据库中的产品分类数据
 */

public class ClearProdCategoryListDBLoader extends BaseSupportLoader<NetBaseWrapper>{
    private OrderOfflineManagerModuleRepository repository;

    public ClearProdCategoryListDBLoader(Context context) {
        super(context);
        // The repository is handed the application context, not the possibly short-lived context
        // the caller passed in.
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper orderOfflineResult;

        try {
            orderOfflineResult = repository.clearProdCateDBList();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // A NetListBeanWrapper can be assigned here only because it is a NetBaseWrapper, the
            // type this loader returns.
            orderOfflineResult = new NetListBeanWrapper<>(
                    true,
                    getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<>(
                    true,
                    getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<>(
                    true,
                    getContext().getString(R.string.exception_default));
        }

        return orderOfflineResult;
    }
}
