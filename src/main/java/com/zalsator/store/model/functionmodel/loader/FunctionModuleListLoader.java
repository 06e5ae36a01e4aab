/*
 * Fetches the module list through the repository and always yields a NetListBeanWrapper, so
 * callers check the wrapper rather than handle exceptions.
 */
package com.zalsator.store.model.functionmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.functionmodel.FunctionModuleRepository;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取首页功能模块列表
 */
public class FunctionModuleListLoader extends BaseSupportLoader<NetListBeanWrapper<FunctionModuleBean>> {

    private FunctionModuleRepository repository;

    public FunctionModuleListLoader(Context context) {
        super(context);
        // Uses the application context, so the repository keeps no reference to the calling
        // screen.
        repository = new FunctionModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<FunctionModuleBean> loadInBackground() {
        NetListBeanWrapper<FunctionModuleBean> result;
        try {
            result = repository.getFunctionList();
        } catch (SocketTimeoutException | SocketException e) {
            // Socket timeouts and socket errors are caught before the broader IOException, which
            // they subclass, so they get the network-timeout message.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Anything else, including unchecked exceptions, maps to exception_default, so
            // loadInBackground never throws.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
