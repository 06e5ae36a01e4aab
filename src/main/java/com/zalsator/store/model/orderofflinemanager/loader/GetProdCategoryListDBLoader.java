/*
 * Reads the product categories saved in the local database through the repository on a background
 * thread. It returns the repository's list wrapper, or, if an exception escapes, a new wrapper
 * built from true and a message picked by exception type.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 从本地数据库获取产品分类数据
 */

public class GetProdCategoryListDBLoader extends BaseSupportLoader<NetListBeanWrapper<ProdCategoryBean>>{
    private OrderOfflineManagerModuleRepository repository;
    private String keyword;

    public GetProdCategoryListDBLoader(Context context) {
        super(context);
        // The repository gets the application context, so it does not keep the caller's context
        // alive.
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<ProdCategoryBean> loadInBackground() {
        NetListBeanWrapper<ProdCategoryBean> orderOfflineResult;

        try {
            orderOfflineResult = repository.getProdCategoryDBList();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Last clause, which maps any other Exception to exception_default. Errors are not
            // caught and still propagate out of loadInBackground.
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_default));
        }

        return orderOfflineResult;
    }
}
