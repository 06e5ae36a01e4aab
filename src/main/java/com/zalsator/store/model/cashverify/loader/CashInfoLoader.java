/*
 * Fetches withdrawal info on the loader's background thread through the cash repository. Any
 * thrown exception is turned into a network-error wrapper carrying a localized message, so the
 * caller receives a wrapper instead of an exception. Caching and redelivery come from
 * BaseSupportLoader.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取提现信息：余额、可提现额度和银行卡列表
 */
public class CashInfoLoader extends BaseSupportLoader<NetBeanWrapper<CashInfoBean>> {

    private CashManagerModuleRepository repository;

    public CashInfoLoader(Context context) {
        super(context);
        // The repository is built from the application context, the same context AsyncTaskLoader
        // itself keeps.
        repository = new CashManagerModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<CashInfoBean> loadInBackground() {
        NetBeanWrapper<CashInfoBean> result;
        try {
            result = repository.cashInfo();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // The final catch also covers runtime failures, so any exception reaches the UI as a
            // failed wrapper.
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
