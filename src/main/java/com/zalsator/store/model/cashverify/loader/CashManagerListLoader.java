/*
 * Loads one page of withdrawal orders on the loader's background thread, as described by a request
 * object. Each thrown exception becomes a list wrapper with netErr true and a localized message,
 * so callers handle failures through the wrapper's status rather than an exception. Caching and
 * redelivery come from BaseSupportLoader.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 分页加载提现单列表
 */
public class CashManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<CashVerifyBean>> {

    private CashManagerModuleRepository repository;
    /**
     * The request object is kept by reference, not copied, so each loadInBackground() reads the
     * field values it holds at that moment.
     */
    private ReqCashListBean reqBean;

    public CashManagerListLoader(Context context, ReqCashListBean reqBean) {
        super(context);
        repository = new CashManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<CashVerifyBean> loadInBackground() {
        NetListBeanWrapper<CashVerifyBean> result;
        try {
            result = repository.loadCashOrders(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Runtime failures also end as a failed wrapper with the default message, and
            // getList() then returns null.
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
