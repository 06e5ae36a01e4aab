/*
 * Reads the saved login from the local database through the repository and returns it as a
 * NetBeanWrapper of TokenUserBean. Any exception becomes an error wrapper instead.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 从本地数据库读取登录信息
 */
public class LoginDBLoader extends BaseSupportLoader<NetBeanWrapper<TokenUserBean>>{
    private LoginModuleRepository loginModuleRepository;

    public LoginDBLoader(Context context) {
        super(context);
        // The repository receives the application context, so it does not keep the creating screen
        // alive.
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<TokenUserBean> loadInBackground() {
        NetBeanWrapper<TokenUserBean> result;
        try {
            // Takes no arguments; what is loaded depends only on what the repository finds in
            // storage.
            result = loginModuleRepository.loadLoginInfoInDB();
        } catch (SocketTimeoutException | SocketException e){
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Catching Exception last means unchecked failures also become exception_default
            // rather than propagating.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
