/*
 * Performs a login with the given request bean through the repository and returns the resulting
 * TokenUserBean in a NetBeanWrapper. Exceptions are converted into error wrappers with localized
 * messages.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 登录，成功后登录信息存入本地数据库
 */
public class LoginLoader extends BaseSupportLoader<NetBeanWrapper<TokenUserBean>>{
    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    public LoginLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        // The bean holds only the login fields the caller set, and null fields are passed through
        // as they are.
        this.reqUserBean = reqUserBean;
    }

    @Override
    public NetBeanWrapper<TokenUserBean> loadInBackground() {
        NetBeanWrapper<TokenUserBean> result;
        try {
            result = loginModuleRepository.loginClient(reqUserBean);
        } catch (SocketTimeoutException | SocketException e){
            e.printStackTrace();
            // Socket exceptions subclass IOException, so this catch must come first; a timeout
            // during login reports exception_net_timeout.
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Catches every other exception, including unchecked ones, so a failed login never
            // crashes the loader.
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
