/*
 * Loads one page of the shop's product list in the background: loadInBackground passes reqBean to
 * ProdManagerModuleRepository.loadProdManagerList and returns its list wrapper. Any thrown
 * exception is printed and turned into a new NetListBeanWrapper. Its message comes from string
 * resources chosen by exception type, so no exception leaves the loader.
 */
package com.zalsator.store.model.prodmanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.ProdManagerModuleRepository;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 分页加载店铺商品列表
 */
public class LoadProdManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<ProdManagerBean>> {

    private ProdManagerModuleRepository repository;
    private ReqProdManagerListBean reqBean;

    public LoadProdManagerListLoader(Context context, ReqProdManagerListBean reqBean) {
        super(context);
        repository = new ProdManagerModuleRepository(context.getApplicationContext());
        // The loader keeps a reference to reqBean rather than a copy, so changes made to it before
        // the load runs are what gets sent.
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadInBackground() {
        NetListBeanWrapper<ProdManagerBean> result;
        try {
            // Socket errors get the timeout text and other IOExceptions the I/O text. Anything
            // else, for example an IllegalArgumentException, gets the default text.
            result = repository.loadProdManagerList(reqBean);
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
