/*
 * Passes the keyword captured at construction to the repository's category lookup on a background
 * thread and returns the repository's wrapper. Any thrown exception is replaced with a wrapper
 * built from true and a localized message.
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
 * 获取订单管理的产品分类数据
 */

public class GetProdCategoryListLoader extends BaseSupportLoader<NetListBeanWrapper<ProdCategoryBean>>{
    private OrderOfflineManagerModuleRepository repository;
    private String keyword;

    public GetProdCategoryListLoader(Context context, String keyword) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        // The keyword is fixed for this loader's lifetime. There is no setter, so a different
        // search term needs a new loader instance.
        this.keyword = keyword;
    }

    @Override
    public NetListBeanWrapper<ProdCategoryBean> loadInBackground() {
        NetListBeanWrapper<ProdCategoryBean> orderOfflineResult;

        try {
            // keyword is handed over unchanged, so how a null or empty value is treated depends on
            // the repository.
            orderOfflineResult = repository.getProdCategoryList(keyword);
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
            // Catch-all mapping any other Exception to exception_default. The three clauses run
            // from most to least specific, which Java requires because the socket types extend
            // IOException.
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_default));
        }

        return orderOfflineResult;
    }
}
