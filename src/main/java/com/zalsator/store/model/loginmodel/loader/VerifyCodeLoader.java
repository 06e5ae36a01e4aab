/*
 * Checks a verification code through the repository and returns a NetBeanWrapper whose payload
 * type is ReqUserBean. Every exception is turned into an error wrapper instead of being thrown.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 校验验证码(type, phone, code)
 */
public class VerifyCodeLoader extends BaseSupportLoader<NetBeanWrapper<ReqUserBean>>{
    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    public VerifyCodeLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        // Kept by reference and passed unchanged to verifyVerificaionCode.
        this.reqUserBean = reqUserBean;
    }

    @Override
    public NetBeanWrapper<ReqUserBean> loadInBackground() {
        NetBeanWrapper<ReqUserBean> result;
        try {
            // The same ReqUserBean class serves as both the request and the wrapped result.
            result = loginModuleRepository.verifyVerificaionCode(reqUserBean);
        } catch (SocketTimeoutException | SocketException e){
            // This catch comes before IOException because both socket types extend it; for
            // example, a read timeout reports exception_net_timeout rather than exception_io.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Unchecked exceptions land here too and give exception_default.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
