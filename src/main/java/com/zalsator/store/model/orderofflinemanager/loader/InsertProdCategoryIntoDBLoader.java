/*
 * Stores one product category in the local database on a background thread. It calls the
 * repository's delete and then its insert for the same bean and returns the insert's wrapper. Any
 * thrown exception becomes a wrapper built from true and a localized message picked by exception
 * type.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 将产品分类写入本地数据库（先删除已有的同一条记录）
 */

public class InsertProdCategoryIntoDBLoader extends BaseSupportLoader<NetBaseWrapper>{
    private OrderOfflineManagerModuleRepository repository;
    private ProdCategoryBean prodCategoryBean;

    public InsertProdCategoryIntoDBLoader(Context context, ProdCategoryBean prodCategoryBean) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        this.prodCategoryBean = prodCategoryBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper orderOfflineResult;

        try {
            // The delete must run before the insert, and its return value is discarded. If it
            // throws, the insert is skipped and the catch clauses below build the result instead.
            repository.deleteProdCateFromDB(prodCategoryBean);
            orderOfflineResult = repository.insertProdCateIntoDB(prodCategoryBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // This list wrapper is returned through the NetBaseWrapper result type, which it must
            // extend for this assignment to compile.
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<ProdCategoryBean>(
                    true,
                    getContext().getString(R.string.exception_default));
        }

        return orderOfflineResult;
    }
}
