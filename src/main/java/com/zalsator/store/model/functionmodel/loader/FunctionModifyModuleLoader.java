/*
 * Runs one read-status change through the repository and always returns a NetBaseWrapper. Any
 * thrown exception becomes an error wrapper with a localized message instead of escaping.
 */
package com.zalsator.store.model.functionmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.functionmodel.FunctionModuleRepository;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 修改功能模块的阅读状态
 */
public class FunctionModifyModuleLoader extends BaseSupportLoader<NetBaseWrapper> {

    private FunctionModuleRepository repository;
    private String id;
    private ReqFuncStatusBean reqBean;

    public FunctionModifyModuleLoader(Context context, String id, ReqFuncStatusBean reqBean) {
        super(context);
        // The repository gets the application context, so it holds no reference to the screen that
        // created the loader.
        repository = new FunctionModuleRepository(context.getApplicationContext());
        this.id = id;
        this.reqBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            // The id and the body go through unchanged, and whatever the repository returns,
            // success or server error, is returned as is.
            result = repository.modifyFuncStatus(id, reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            // The socket catch must come before IOException because both types subclass it; a read
            // timeout, for example, ends here with exception_net_timeout.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
